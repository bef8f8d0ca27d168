/*
 * Adapter that serves a list of already built views directly as grid cells, with each position's
 * id equal to the position. It holds the passed list itself, and iterator exposes that same list
 * as plain View items.
 */
package com.gn.android.controls.gridview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Iterator;
import java.util.List;

public class ExtendedGridViewAdapter extends BaseAdapter implements Iterable<View> {

	// ----------------------------- VARIABLES -------------------------------------
	private final List<? extends View> gridViewItems;
	
	
	// ---------------------- CONSTRUTORS --------------------------------------------
	public ExtendedGridViewAdapter(List<? extends View> gridViewItems){
		this.gridViewItems = gridViewItems;
	}
	
	
	// ------------------------ GETTER & SETTER --------------------------------------
	public List<? extends View> getGridViewItems(){return this.gridViewItems;}
	
	
	// ------------------------ OVERRIDDEN ADAPTER METHODS -----------------------------
	@Override
	public int getCount() {
		return this.getGridViewItems().size();
	}

	@Override
	public Object getItem(int position) {
		// Valid positions are 0 to size minus 1; with three items, position 3 or -1 throws.
		if(position < 0 || position >= this.getGridViewItems().size())
			throw new IllegalArgumentException("The grid view item at position "+ position + " could not been retrieved, because the position is invalid.");
		else
			return this.getGridViewItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and the stored view itself is returned, so a given position
		// always yields the same view object.
		return this.getGridViewItems().get(position);
	}

	@Override
	public Iterator<View> iterator() {
		// The wrapper lets an iterator over a subtype list be returned as Iterator<View>; remove
		// goes through to the backing list.
		final Iterator<? extends View> gridViewIterator = this.getGridViewItems().iterator();
		
		Iterator<View> iterator = new Iterator<View>() {

			@Override
			public boolean hasNext() {
				return gridViewIterator.hasNext();
			}

			@Override
			public View next() {
				return gridViewIterator.next();
			}

			@Override
			public void remove() {
				gridViewIterator.remove();
			}
		};
		
		return iterator;
	}
}

package com.gn.android.controls.gridview;

import android.view.View;

/**
 * Register with ExtendedGridView.addItemListener to receive item clicks.
 */
public interface ExtendedGridViewListener {

	/**
	 * This method is called when a grid view item is clicked.
	 * 
	 * @param clickedView The clicked view of the grid view item.
	 */
	public void onGridViewItemClicked(View clickedView);
}

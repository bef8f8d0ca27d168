/*
 * Shows one page of a paged grid: a FrameLayout filled by a single ExtendedGridView whose column
 * width is the minimum item width. Item listeners and the adapter are passed straight to that grid
 * view.
 */
package com.gn.android.controls.gridview.pagination;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gn.android.controls.gridview.ExtendedGridView;
import com.gn.android.controls.gridview.ExtendedGridViewAdapter;
import com.gn.android.controls.gridview.ExtendedGridViewListener;
import com.gn.common.exception.ArgumentNullException;

public class PagedGridViewPage extends FrameLayout
{
	private ExtendedGridView gridView;
	private ExtendedGridView getGridView()
	{
		return this.gridView;
	}
	private void setGridView(ExtendedGridView value)
	{
		if(value == null) throw new ArgumentNullException();
		this.gridView = value;
	}
	
	
	private int minItemWidth;
	public int getMinItemWidth()
	{
		return this.minItemWidth;
	}
	private void setMinItemWidth(int value)
	{
		// Only values of 1 or more pass; zero and negative widths throw.
		if(value < 1) throw new IllegalArgumentException("The min item width could not been set, because the passed min item width is invalid.");
		this.minItemWidth = value;
	}
	
	
	public PagedGridViewPage(Context context)
	{
		super(context);
		// Constructors that take no width use 100.
		this.init(100);
	}
	public PagedGridViewPage(int minItemWidth, Context context)
	{
		super(context);
		this.init(minItemWidth);
	}
	public PagedGridViewPage(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.init(100);
	}
	@SuppressLint("NewApi")
	public PagedGridViewPage(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.init(100);
	}
	
	private void init(int minItemWidth)
	{
		// Validating first means an invalid width throws before any child view is built.
		this.setMinItemWidth(minItemWidth);
		
		int width = LayoutParams.MATCH_PARENT;
		int height = LayoutParams.MATCH_PARENT;
		// The page fills its parent in both directions, and the grid view inside it fills the
		// page.
		ViewGroup.LayoutParams pageLayout = new ViewGroup.LayoutParams(width, height);
		this.setLayoutParams(pageLayout);
		
		// Den Grid View initialisieren
		LayoutParams gridViewLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		ExtendedGridView gridView = new ExtendedGridView(this.getContext());
		// The grid view takes the minimum item width as its column width, for example 100 with the
		// default constructors.
		gridView.setColumnWidth(minItemWidth);
		gridView.setLayoutParams(gridViewLayout);
		this.addView(gridView);
		// The field is assigned here inside init, which every constructor calls, so the listener
		// and adapter methods find a grid view.
		this.setGridView(gridView);
	}
	
	
	public void addGridViewItemListener(ExtendedGridViewListener listener)
	{
		this.getGridView().addItemListener(listener);
	}
	public void removeGridViewItemListener(ExtendedGridViewListener listener)
	{
		this.getGridView().removeItemListener(listener);
	}
	
	
	public void setGridViewAdapter(ExtendedGridViewAdapter adapter)
	{
		this.getGridView().setAdapter(adapter);
	}
}

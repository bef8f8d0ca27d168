/*
 * Splits the items of an ExtendedGridViewAdapter into pages and shows them in a ViewPager. The
 * column and row counts and the minimum item sizes are checked and stored at construction. The
 * real page adapter is built in onLayout from those settings and the laid-out bounds whenever the
 * bounds or the item adapter change. After each rebuild the optional PagedGridViewPagerListener is
 * notified. Item clicks from the page adapter arrive here and are passed on to this pager's own
 * listener list.
 */
package com.gn.android.controls.gridview.pagination;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gn.android.common.controller.ViewUtilities;
import com.gn.android.controls.gridview.ExtendedGridViewAdapter;
import com.gn.android.controls.gridview.ExtendedGridViewListener;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

public class PagedGridViewPager extends ViewPager implements ExtendedGridViewListener
{
	private int columnCount;
	public int getColumnCount()
	{
		return this.columnCount;
	}
	private void setColumnCount(int value)
	{
		// Zero is accepted; only negative values other than the auto value throw.
		if(value < 0 && value != PagedGridView.AUTO_COLUMN_COUNT) throw new IllegalArgumentException("The column count could not been set, because the passed column count \"" + value + "\" is invalid.");
		this.columnCount = value;
	}
	
	
	private int rowCount;
	public int getRowCount()
	{
		return this.rowCount;
	}
	private void setRowCount(int value)
	{
		if(value < 0 && value != PagedGridView.AUTO_ROW_COUNT) throw new IllegalArgumentException("The row count could not been set, because the passed row count \"" + value + "\" is invalid.");
		this.rowCount = value;
	}
	
	
	private int minItemWidth;
	public int getMinItemWidth()
	{
		return this.minItemWidth;
	}
	private void setMinItemWidth(int value)
	{
		// Values of 1 and below throw unless they equal the auto value, so the smallest explicit
		// width is 2.
		if(value <= 1 && value != PagedGridView.AUTO_MIN_ITEM_WIDTH) throw new IllegalArgumentException("The min item width could not been set, because the passed min item width is invalid.");
		this.minItemWidth = value;
	}
	
	
	private int minItemHeight;
	public int getMinItemHeight()
	{
		return this.minItemHeight;
	}
	private void setMinItemHeight(int value)
	{
		if(value <= 1 && value != PagedGridView.AUTO_MIN_ITEM_HEIGHT) throw new IllegalArgumentException("The min item height could not been set, because the passed min item height is invalid.");
		this.minItemHeight = value;
	}
	
	
	/**
	 * The cast holds because setAdapter accepts only PagedGridViewPagerAdapter instances.
	 */
	@Override
	public PagedGridViewPagerAdapter getAdapter()
	{
		return (PagedGridViewPagerAdapter)super.getAdapter();
	}
	
	@Override
	public void setAdapter(PagerAdapter value)
	{
		if(value == null) throw new ArgumentNullException();
		if(!(value instanceof PagedGridViewPagerAdapter)) throw new IllegalArgumentException("The adapter could not been set, because the passed adapter is from the wrong type.");
		
		super.setAdapter(value);
		
		this.requestLayout();
	}
	
	
	private ExtendedGridViewAdapter gridViewItemAdapter;
	/**
	 * Every assignment of an item adapter sets this, and onLayout clears it; it forces a page
	 * rebuild even when the bounds have not changed.
	 */
	private boolean gridViewItemAdapterChanged;
	public ExtendedGridViewAdapter getGridViewItemAdapter()
	{
		return this.gridViewItemAdapter;
	}
	/**
	 * The adapter is stored here and a layout is requested. onLayout reads it on the next layout.
	 */
	public void setGridViewItemAdapter(ExtendedGridViewAdapter gridViewAdapter)
	{
		if(gridViewAdapter == null) throw new ArgumentNullException();
		this.gridViewItemAdapter = gridViewAdapter;
		this.gridViewItemAdapterChanged = true;
		this.invalidate();
		this.requestLayout();
	}
	
	
	/**
	 * Optional; raiseOnPagerInitialized skips the notification when this is null.
	 */
	private PagedGridViewPagerListener pagerListener;
	public PagedGridViewPagerListener getPagerListener()
	{
		return this.pagerListener;
	}
	public void setPagerListener(PagedGridViewPagerListener value)
	{
		this.pagerListener = value;
	}
	
	
	private LinkedList<ExtendedGridViewListener> gridViewItemListeners;
	private LinkedList<ExtendedGridViewListener> getGridViewItemListeners()
	{
		return this.gridViewItemListeners;
	}
	private void setGridViewItemListeners(LinkedList<ExtendedGridViewListener> value)
	{
		if(value == null) throw new ArgumentNullException();
		this.gridViewItemListeners = value;
	}
	
	
	/**
	 * These read the pager adapter currently installed, which onLayout replaces on each rebuild.
	 */
	public double getCalcedColumnCount()
	{
		return this.getAdapter().getCalcedColumnCount();
	}
	public double getCalcedRowCount()
	{
		return this.getAdapter().getCalcedRowCount();
	}
	public double getCalcedMinItemWidth()
	{
		return this.getAdapter().getCalcedMinItemWidth();
	}
	public double getCalcedMinItemHeight()
	{
		return this.getAdapter().getCalcedMinItemHeight();
	}
	public int getItemsPerPageCount()
	{
		return this.getAdapter().getItemsPerPageCount();
	}
	
	
	public PagedGridViewPager(Context context)
	{
		super(context);
		this.init(PagedGridView.AUTO_COLUMN_COUNT, PagedGridView.AUTO_ROW_COUNT, 100, 100);
	}
	public PagedGridViewPager(int columnCount, int rowCount, Context context)
	{
		super(context);
		this.init(columnCount, rowCount, PagedGridView.AUTO_MIN_ITEM_WIDTH, PagedGridView.AUTO_MIN_ITEM_HEIGHT);
	}
	public PagedGridViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.init(PagedGridView.AUTO_COLUMN_COUNT, PagedGridView.AUTO_ROW_COUNT, 100, 100);
	}
	
	public PagedGridViewPager(Context context, int minItemWidth, int minItemHeight)
	{
		super(context);
		this.init(PagedGridView.AUTO_COLUMN_COUNT, PagedGridView.AUTO_ROW_COUNT, minItemWidth, minItemHeight);
	}
	public PagedGridViewPager(Context context, int columnCount, int rowCount, int minItemWidth, int minItemHeight)
	{
		super(context);
		this.init(columnCount, rowCount, minItemWidth, minItemHeight);
	}
	
	
	private void init(int columnCount, int rowCount, int minItemWidth, int minItemHeight)
	{
		// Each axis needs an explicit count or an explicit minimum size: column count -1 with
		// width -100 throws, while column count 4 with width -100 passes.
		if(columnCount == PagedGridView.AUTO_COLUMN_COUNT && minItemWidth == PagedGridView.AUTO_MIN_ITEM_WIDTH) throw new IllegalArgumentException("The grid view pager could not been initialized, because " +
				"either the passed column count or the passed min item width must be set to a value unequal to \"auto\".");
		if(rowCount == PagedGridView.AUTO_ROW_COUNT && minItemHeight == PagedGridView.AUTO_MIN_ITEM_HEIGHT) throw new IllegalArgumentException("The grid view pager could not been initialized, because " +
				"either the passed row count or the passed min item height must be set to a value unequal to \"auto\".");
		
		this.setColumnCount(columnCount);
		this.setRowCount(rowCount);
		this.setMinItemWidth(minItemWidth);
		this.setMinItemHeight(minItemHeight);
		
		// An empty item adapter and an uninitialized pager adapter give the pager a valid state
		// before the first layout. Setting the item adapter also raises the changed flag, so that
		// first layout builds the real pages.
		ExtendedGridViewAdapter gridViewAdapter = new ExtendedGridViewAdapter(new LinkedList<View>());
		this.setGridViewItemAdapter(gridViewAdapter);
		PagedGridViewPagerAdapter pagerAdapter = new PagedGridViewPagerAdapter(gridViewAdapter, this.getContext());
		this.setAdapter(pagerAdapter);
		
		// The listener list is created here inside init, which every constructor calls, so add,
		// remove and click dispatch find it.
		this.setGridViewItemListeners(new LinkedList<ExtendedGridViewListener>());
	}
	
	
	// Zur Layout Zeit wird initialisiert
	@SuppressLint("DrawAllocation")
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		// The pager adapter is rebuilt when the bounds or the item adapter change. For example, left 0 and right
		// 720 give a width of 720 for splitting the items into pages.
		super.onLayout(changed, left, top, right, bottom);
		
		// The flag is cleared before the rebuild, so the layout requested at the end of this block
		// rebuilds again only if the bounds change or a new item adapter arrives.
		if(changed || this.gridViewItemAdapterChanged)
		{
			this.gridViewItemAdapterChanged = false;
			// Den Adapter erstellen und zuweisen
			ExtendedGridViewAdapter gridViewItemAdapter = this.getGridViewItemAdapter();
			int columnCount = this.getColumnCount();
			int rowCount = this.getRowCount();
			int minItemWidth = this.getMinItemWidth();
			int minItemHeight = this.getMinItemHeight();
			int width = right - left;
			// For example, top 0 and bottom 1000 give a height of 1000, which is passed to
			// pagerAdapter.init along with the width.
			int height = bottom - top;
			
			PagedGridViewPagerAdapter pagerAdapter = new PagedGridViewPagerAdapter(gridViewItemAdapter, this.getContext());
			pagerAdapter.init(columnCount, rowCount, minItemWidth, minItemHeight, width, height);
			// The pager listens for item clicks on each new adapter and relays them through
			// onGridViewItemClicked.
			pagerAdapter.addGridViewItemListener(this);
			this.setAdapter(pagerAdapter);
			
			// Die Sichtbarkeit umschalten, damit die Ansicht neu gezeichnet wird
			this.setVisibility(View.INVISIBLE);
			this.setVisibility(View.VISIBLE);
		
			// This fires after the new adapter is installed, so the listener can bind to the pager
			// with its current pages.
			this.raiseOnPagerInitialized(pagerAdapter);
		
			// Das Layout nach dem Aufbau noch einmal anfordern
			ViewUtilities.postRequestLayout(this);
		}
	}
	
	private void raiseOnPagerInitialized(PagedGridViewPagerAdapter pageAdapter)
	{
		if(this.getPagerListener() != null) this.getPagerListener().onGridViewPagerInitialized(this, pageAdapter);
	}
	
	
	/**
	 * Duplicates are allowed and each registration is notified; removeGridViewItemListener takes
	 * out only the first matching entry.
	 */
	public void addGridViewItemListener(ExtendedGridViewListener listener)
	{
		if(listener == null) throw new ArgumentNullException();
		
		this.getGridViewItemListeners().add(listener);
	}
	public void removeGridViewItemListener(ExtendedGridViewListener listener)
	{
		if(listener == null) throw new ArgumentNullException();
		
		this.getGridViewItemListeners().remove(listener);
	}
	
	
	@Override
	public void onGridViewItemClicked(View clickedView)
	{
		// Relays the click to each registered listener in the order they were added.
		for(ExtendedGridViewListener listener : this.getGridViewItemListeners()) listener.onGridViewItemClicked(clickedView);
	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return super.onTouchEvent(event);
	}
}

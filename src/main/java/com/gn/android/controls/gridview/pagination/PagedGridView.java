/*
 * Builds a vertical LinearLayout that holds a PagedGridViewPager above a circle page indicator.
 * The pager splits grid items into swipeable pages. The pager is built and added first, so it is
 * the upper child and its weight gives it the leftover height; the indicator goes below it.
 * Construction then installs an empty item adapter. Adapter, listener and sizing calls are
 * forwarded to the pager. This view is the pager's listener, and each time the pager rebuilds its
 * pages during layout, the view swaps in a fresh indicator bound to that pager.
 */
package com.gn.android.controls.gridview.pagination;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gn.android.controls.R;
import com.gn.android.controls.gridview.ExtendedGridViewAdapter;
import com.gn.android.controls.gridview.ExtendedGridViewListener;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

public class PagedGridView extends LinearLayout implements PagedGridViewPagerListener
{	
	/**
	 * These are sentinels for "derive from the available space". The pager throws when a count and
	 * the minimum size on the same axis are both auto.
	 */
	public static final int AUTO_COLUMN_COUNT = -1;
	public static final int AUTO_ROW_COUNT = -1;
	public static final int AUTO_MIN_ITEM_WIDTH = -100;
	public static final int AUTO_MIN_ITEM_HEIGHT = -100;
	
	
	private PagedGridViewPager pager;
	private PagedGridViewPager getPager()
	{
		return this.pager;
	}
	private void setPager(PagedGridViewPager value)
	{
		if(value == null) throw new ArgumentNullException();
		this.pager = value;
	}
	
	
	private PagedGridViewPageIndicator pageIndicator;
	private PagedGridViewPageIndicator getPageIndicator()
	{
		return this.pageIndicator;
	}
	private void setPageIndicator(PagedGridViewPageIndicator value)
	{
		if(value == null) throw new ArgumentNullException();
		this.pageIndicator = value;
	}
	
	
	/**
	 * Auto counts with minimum item sizes of 100, so the column and row counts come from the
	 * minimum sizes.
	 */
	public PagedGridView(Context context)
	{
		super(context);
		this.init(AUTO_COLUMN_COUNT, AUTO_ROW_COUNT, 100, 100);
	}
	/**
	 * Both minimum sizes are auto here, so both counts must be explicit; passing AUTO_COLUMN_COUNT
	 * or AUTO_ROW_COUNT makes the pager's init throw IllegalArgumentException.
	 */
	public PagedGridView(int columnCount, int rowCount, Context context)
	{
		super(context);
		this.init(columnCount, rowCount, AUTO_MIN_ITEM_WIDTH, AUTO_MIN_ITEM_HEIGHT);
	}
	public PagedGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.init(attrs);
	}
	@SuppressLint("NewApi")
	public PagedGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.init(attrs);
	}
	
	public PagedGridView(Context context, int minItemWidth, int minItemHeight)
	{
		super(context);
		this.init(AUTO_COLUMN_COUNT, AUTO_ROW_COUNT, minItemWidth, minItemHeight);
	}
	public PagedGridView(Context context, int columnCount, int rowCount, int minItemWidth, int minItemHeight)
	{
		super(context);
		this.init(columnCount, rowCount, minItemWidth, minItemHeight);
	}
	
	private void init(AttributeSet attributeSet)
	{
		// These defaults match the Context-only constructor and stay in force when attributeSet is
		// null or an attribute is absent.
		int columnCount = AUTO_COLUMN_COUNT, rowCount = AUTO_ROW_COUNT, minItemWidth = 100, minItemHeight = 100;
		
		if(attributeSet != null)
		{
			TypedArray attributes = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.PagedGridView);
			
			// Styleable entries are read by index (2 and 3 for the counts, 0 and 1 for the minimum
			// sizes) as dimensions and truncated to int, so 3.7 becomes 3.
			columnCount = (int)attributes.getDimension(2, columnCount);
			rowCount = (int)attributes.getDimension(3, rowCount);
			minItemWidth = (int)attributes.getDimension(0, minItemWidth);
			minItemHeight = (int)attributes.getDimension(1, minItemHeight);
			
			// The platform requires a TypedArray to be recycled once it has been read.
			attributes.recycle();
		}
		
		this.init(columnCount, rowCount, minItemWidth, minItemHeight);
	}
	private void init(int columnCount, int rowCount, int minItemWidth, int minItemHeight)
	{
		// The pager must exist before setAdapter below, because setAdapter forwards to it.
		this.initPager(columnCount, rowCount, minItemWidth, minItemHeight);
		this.initPageIndicator();
		
		this.setOrientation(LinearLayout.VERTICAL);
		
		// This replaces the empty adapter the pager made for itself and marks the item adapter as
		// changed, so the pager rebuilds its pages on the next layout.
		ExtendedGridViewAdapter adapter = this.createEmptyAdapter();
		this.setAdapter(adapter);
	}
	
	/**
	 * Returns a new adapter over an empty list; a subclass can override this to supply a different
	 * starting adapter.
	 */
	protected ExtendedGridViewAdapter createEmptyAdapter()
	{
		LinkedList<View> items = new LinkedList<View>();
		
		ExtendedGridViewAdapter adapter = new ExtendedGridViewAdapter(items);
		return adapter;
	}
	
	private void initPager(int columnCount, int rowCount, int minItemWidth, int minItemHeight)
	{
		int width = LinearLayout.LayoutParams.MATCH_PARENT;
		int height = LinearLayout.LayoutParams.WRAP_CONTENT;
		// Weight 1 lets the pager take all the vertical space the indicator leaves over.
		int weight = 1;
		LinearLayout.LayoutParams pagerLayout = new LinearLayout.LayoutParams(width, height, weight);
		
		PagedGridViewPager pager = new PagedGridViewPager(this.getContext(), columnCount, rowCount, minItemWidth, minItemHeight);
		pager.setLayoutParams(pagerLayout);
		// Registering this view makes onGridViewPagerInitialized run after each page rebuild.
		pager.setPagerListener(this);
		this.setPager(pager);
		
		this.addView(pager);
	}
	private void initPageIndicator()
	{
		PagedGridViewPageIndicator pageIndicator = new PagedGridViewPageIndicator(this.getContext());
		this.setPageIndicator(pageIndicator);
		
		this.addView(pageIndicator);
	}
	
	
	/**
	 * Returns the item adapter, not the pager adapter the pager builds around it.
	 */
	public ExtendedGridViewAdapter getAdapter()
	{
		return this.getPager().getGridViewItemAdapter();
	}
	public void setAdapter(ExtendedGridViewAdapter value)
	{
		this.getPager().setGridViewItemAdapter(value);
	}
	
	
	public void addListener(ExtendedGridViewListener listener)
	{
		this.getPager().addGridViewItemListener(listener);
	}
	public void removeListener(ExtendedGridViewListener listener)
	{
		this.getPager().removeGridViewItemListener(listener);
	}
	
	
	public int getMinItemWidth()
	{
		return this.getPager().getMinItemWidth();
	}
	public int getMinItemHeight()
	{
		return this.getPager().getMinItemHeight();
	}
	public int getColumnCount()
	{
		return this.getPager().getColumnCount();
	}
	public int getRowCount()
	{
		return this.getPager().getRowCount();
	}
	/**
	 * These calculated values come from the pager adapter the pager built at its latest layout, so
	 * they change when that layout runs again.
	 */
	public double getCalcedColumnCount()
	{
		return this.getPager().getCalcedColumnCount();
	}
	public double getCalcedRowCount()
	{
		return this.getPager().getCalcedRowCount();
	}
	public double getCalcedMinItemWidth()
	{
		return this.getPager().getCalcedMinItemWidth();
	}
	public double getCalcedMinItemHeight()
	{
		return this.getPager().getCalcedMinItemHeight();
	}
	public int getItemsPerPageCount()
	{
		return this.getPager().getItemsPerPageCount();
	}
	
	
	/**
	 * The pager calls this after each rebuild in onLayout. Removing the old indicator and adding a
	 * new one puts it back below the pager with a fresh state before it is bound to sender.
	 */
	@Override
	public void onGridViewPagerInitialized(PagedGridViewPager sender, PagedGridViewPagerAdapter adapter)
	{
		this.removeView(this.getPageIndicator());
		this.initPageIndicator();
		
		PagedGridViewPageIndicator pageIndicator = this.getPageIndicator();
		pageIndicator.setViewPager(sender);
		
		// With exactly one page the indicator is hidden but keeps its space, because INVISIBLE
		// views still take part in layout. Any other count, including zero, shows it.
		if(adapter.getCount() == 1) pageIndicator.setVisibility(View.INVISIBLE);
			else pageIndicator.setVisibility(View.VISIBLE);
	}
}

package com.gn.android.controls.gridview.pagination;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.controls.gridview.ExtendedGridViewAdapter;
import com.gn.android.controls.gridview.ExtendedGridViewListener;
import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Pager adapter that splits the item views of one ExtendedGridViewAdapter into grid pages, one
 * PagedGridViewPage each, and passes item clicks from every page on to its own listeners. Pages
 * exist only after init was called with a positive container size.
 */
public class PagedGridViewPagerAdapter extends PagerAdapter implements ExtendedGridViewListener
{
	private final ExtendedGridViewAdapter gridViewItemAdapter;
	private final Context context;
	private final LinkedList<ExtendedGridViewListener> gridViewItemListeners;
	/**
	 * Keys run 0..n-1 in page order, because each page is stored under the current map size;
	 * getCount and instantiateItem rely on this.
	 */
	private HashMap<Integer,PagedGridViewPage> gridViewPages;
	private int columnCount;
	private int rowCount;
	private int minItemWidth;
	private int minItemHeight;
	private double calcedColumnCount;
	private double calcedRowCount;
	private double calcedMinItemWidth;
	private double calcedMinItemHeight;
	private int itemsPerPageCount;

	private HashMap<Integer,PagedGridViewPage> getGridViewPages()
	{
		return this.gridViewPages;
	}

	private void setGridViewPages(HashMap<Integer,PagedGridViewPage> gridViewPages)
	{
		if(gridViewPages == null){ throw new ArgumentNullException(); }

		this.gridViewPages = gridViewPages;
		// Tells the ViewPager to query getCount and the pages again after the whole set was
		// replaced.
		this.notifyDataSetChanged();
	}

	public ExtendedGridViewAdapter getGridViewItemAdapter()
	{
		return this.gridViewItemAdapter;
	}

	public Context getContext()
	{
		return this.context;
	}

	private LinkedList<ExtendedGridViewListener> getGridViewItemListeners()
	{
		return this.gridViewItemListeners;
	}

	public int getColumnCount()
	{
		return this.columnCount;
	}

	private void setColumnCount(int columnCount)
	{
		// -1 means the column count is calculated from the min item width; other negative values
		// are rejected, while 0 is accepted.
		if(columnCount < 0 && columnCount != PagedGridView.AUTO_COLUMN_COUNT){ throw new IllegalArgumentException("The column count could not been set, because the passed column count \"" + columnCount + "\" is invalid."); }
		this.columnCount = columnCount;
	}

	public int getRowCount()
	{
		return this.rowCount;
	}

	private void setRowCount(int rowCount)
	{
		if(rowCount < 0 && rowCount != PagedGridView.AUTO_ROW_COUNT){ throw new IllegalArgumentException("The row count could not been set, because the passed row count \"" + rowCount + "\" is invalid."); }
		this.rowCount = rowCount;
	}

	public int getMinItemWidth()
	{
		return this.minItemWidth;
	}

	private void setMinItemWidth(int minItemWidth)
	{
		// -100 means the min width is not used because the column count is fixed; any other value
		// must be greater than 1.
		if(minItemWidth <= 1 && minItemWidth != PagedGridView.AUTO_MIN_ITEM_WIDTH){ throw new IllegalArgumentException("The min item width could not been set, because the passed min item width is invalid."); }
		this.minItemWidth = minItemWidth;
	}

	public int getMinItemHeight()
	{
		return this.minItemHeight;
	}

	private void setMinItemHeight(int minItemHeight)
	{
		if(minItemHeight <= 1 && minItemHeight != PagedGridView.AUTO_MIN_ITEM_HEIGHT){ throw new IllegalArgumentException("The min item height could not been set, because the passed min item height is invalid."); }
		this.minItemHeight = minItemHeight;
	}

	public double getCalcedColumnCount()
	{
		return this.calcedColumnCount;
	}

	private void setCalcedColumnCount(double calcedColumnCount)
	{
		if(calcedColumnCount < 0){ throw new IllegalArgumentException("The calculated column count could not been set, because the passed value is negative."); }
		this.calcedColumnCount = calcedColumnCount;
	}

	public double getCalcedRowCount()
	{
		return this.calcedRowCount;
	}

	private void setCalcedRowCount(double calcedRowCount)
	{
		if(calcedRowCount < 0){ throw new IllegalArgumentException("The calculated row count could not been set, because the passed value is negative."); }
		this.calcedRowCount = calcedRowCount;
	}

	public double getCalcedMinItemWidth()
	{
		return this.calcedMinItemWidth;
	}

	private void setCalcedMinItemWidth(double calcedMinItemWidth)
	{
		if(calcedMinItemWidth < 0){ throw new IllegalArgumentException("The calculated min item width could not been set, because the passed value is negative."); }
		this.calcedMinItemWidth = calcedMinItemWidth;
	}

	public double getCalcedMinItemHeight()
	{
		return this.calcedMinItemHeight;
	}

	private void setCalcedMinItemHeight(double calcedMinItemHeight)
	{
		if(calcedMinItemHeight < 0){ throw new IllegalArgumentException("The calculated min item height could not been set, because the passed value is negative."); }
		this.calcedMinItemHeight = calcedMinItemHeight;
	}

	public int getItemsPerPageCount()
	{
		return this.itemsPerPageCount;
	}

	private void setItemsPerPageCount(int itemsPerPageCount)
	{
		if(itemsPerPageCount < 0){ throw new IllegalArgumentException("The items per page value could not been set, because the passed value is negative."); }
		this.itemsPerPageCount = itemsPerPageCount;
	}

	public PagedGridViewPagerAdapter(ExtendedGridViewAdapter gridViewItemAdapter, Context context)
	{
		if(gridViewItemAdapter == null){ throw new ArgumentNullException(); }
		if(context == null){ throw new ArgumentNullException(); }
		this.gridViewItemAdapter = gridViewItemAdapter;
		this.context = context;

		// Create the grid view pages HashMap
		this.gridViewPages = new HashMap<Integer,PagedGridViewPage>();

		// Create the grid view listeners LinkedList
		this.gridViewItemListeners = new LinkedList<ExtendedGridViewListener>();

		// Set the properties to their defaults
		this.setColumnCount(PagedGridView.AUTO_COLUMN_COUNT);
		this.setRowCount(PagedGridView.AUTO_ROW_COUNT);
        // The defaults mean auto layout with 100 pixel minimum cells.
        this.setMinItemWidth(100);
        this.setMinItemHeight(100);		
        this.setCalcedColumnCount(0);
        this.setCalcedRowCount(0);
        this.setCalcedMinItemWidth(0);
        this.setCalcedMinItemHeight(0);
        this.setItemsPerPageCount(0);		
	}

	/**
	 * Fixed grid: the min sizes are passed as -100, so neither count may be -1, otherwise init
	 * throws.
	 */
	public void initWithCounts(int columnsCount, int rowsCount, int containerViewWidth, int containerViewHeight)
	{
		this.init(columnsCount, rowsCount, PagedGridView.AUTO_MIN_ITEM_WIDTH, PagedGridView.AUTO_MIN_ITEM_HEIGHT, containerViewWidth, containerViewHeight);
	}

	/**
	 * Auto grid: both counts are -1, so both min sizes must be real values and not -100.
	 */
	public void initWithSizes(int minCellWidth, int minCellHeight, int containerViewWidth, int containerViewHeight)
	{
		this.init(PagedGridView.AUTO_COLUMN_COUNT, PagedGridView.AUTO_ROW_COUNT, minCellWidth, minCellHeight, containerViewWidth, containerViewHeight);
	}

	/**
	 * Initializes the grid view pager adapter with the passed parameters.
	 * @param columnsCount The column count.<br>
	 * If the item pager has a fixed layout of columns, use a positive int value, literally the column count (for example 2) which means two columns.<br>
	 * If the item pager shall autocalculate the column count based on the min cell width, pass -1.<br>
	 * Thus, the column count is calculated based on the container view width and the min cell width. In this case you have to pass a valid min cell width unequal to -100.		 
	 * @param rowsCount The row count.<br>
	 * If the item pager has a fixed layout of rows, use a positive int value, literally the row count (for example 2) which means two rows.<br>
	 * If the item pager shall autocalculate the row count based on the min cell height, pass -1.<br>
	 * Thus, the row count is calculated based on the container view height and the min cell height. In this case you have to pass a valid min cell height unequal to -100.
	 * @param minCellWidth The minimum required width of a column in pixels.
	 * It is only necessary to pass a value when the column count has been passed as -1 which means auto calculation of the column count.
	 * Otherwise pass -100.
	 * @param minCellHeight The minimum required height of a row in pixels.
	 * It is only necessary to pass a value when the row count has been passed as -1 which means auto calculation of the row count.
	 * Otherwise pass -100.
	 * @param containerViewWidth The container view width.
	 * @param containerViewHeight The container view height.
	 */
	public void init(int columnsCount, int rowsCount, int minCellWidth, int minCellHeight, int containerViewWidth, int containerViewHeight)
	{
		// Ensure that either the column count or the min cell width has been passed with a value supporting auto layout
		if(columnsCount == PagedGridView.AUTO_COLUMN_COUNT && minCellWidth == PagedGridView.AUTO_MIN_ITEM_WIDTH){ throw new IllegalArgumentException("The grid view pager adapter could not been initialized, because either the passed column count or the passed min item width must be set to a value unequal to \"auto\"."); }
	
		// Ensure that either the row count or the min cell height has been passed with a value supporting auto layout
		if(rowsCount == PagedGridView.AUTO_ROW_COUNT && minCellHeight == PagedGridView.AUTO_MIN_ITEM_HEIGHT){ throw new IllegalArgumentException("The grid view pager adapter could not been initialized, because either the passed row count or the passed min item height must be set to a value unequal to \"auto\"."); }
	
		// Set the passed properties and reset the calculated ones
		this.setColumnCount(columnsCount);
		this.setRowCount(rowsCount);
        this.setMinItemWidth(minCellWidth);
        this.setMinItemHeight(minCellHeight);		
        // The calculated values are reset before the size check. For a zero or negative container
        // size they stay 0 while the earlier pages are kept.
        this.setCalcedColumnCount(0);
        this.setCalcedRowCount(0);
        this.setCalcedMinItemWidth(0);
        this.setCalcedMinItemHeight(0);		
        this.setItemsPerPageCount(0);
		
		// If the container view width or height has not been provided, skip the page creation
		// Otherwise, proceed with the adapter initialization
		if(containerViewWidth > 0 && containerViewHeight > 0)
		{
			// Calculate the grid values
			double rowsCountCalced;
			double columnsCountCalced;
			double minCellWidthCalced;
			double minCellHeightCalced;
			if(columnsCount == PagedGridView.AUTO_COLUMN_COUNT)
			{
				// Auto columns: a 1000 px wide container with a 300 px minimum gives 3.33 columns,
				// and the cell width stays at the minimum.
				columnsCountCalced = (double)containerViewWidth / minCellWidth;
				minCellWidthCalced = minCellWidth;
			}
			else
			{
				columnsCountCalced = columnsCount;
				// Fixed columns: 1000 px across 3 columns gives a cell width of 333.33 px.
				minCellWidthCalced = containerViewWidth / columnsCountCalced;
			}
			if(rowsCount == PagedGridView.AUTO_ROW_COUNT)
			{
				rowsCountCalced = (double)containerViewHeight / minCellHeight;
				minCellHeightCalced = minCellHeight;				
			}
			else
			{
				rowsCountCalced = rowsCount;
				minCellHeightCalced = containerViewHeight / rowsCountCalced;				
			}

			// Create the grid view pages
			HashMap<Integer,PagedGridViewPage> gridViewPages = new HashMap<Integer,PagedGridViewPage>();
			// Fractions are dropped per axis, so 3.33 columns by 2.5 rows gives 3 x 2 = 6 items
			// per page. A container smaller than one cell gives 0.
			int itemsPerPage = (int)columnsCountCalced * (int)rowsCountCalced;	
			// With 0 items per page or no items at all, an empty map replaces the pages and
			// getCount returns 0.
			if(itemsPerPage > 0) // If items per page is valid
			{
				PagedGridViewPage gridViewPage;
				LinkedList<View> gridViewPageViews = new LinkedList<View>();
				List<? extends View> gridViewItems = this.getGridViewItemAdapter().getGridViewItems();
				View gridViewItem;
				// The last page may be partly filled: 14 items at 6 per page give pages of 6, 6
				// and 2.
				for(int i = 0 ; i < gridViewItems.size(); i = i + 1)
				{
					// Get the current grid view item
					gridViewItem = gridViewItems.get(i);
	
					// Add the current grid view item to the page form
					gridViewPageViews.add(gridViewItem);
	
					// If the page's item count reached its capacity limits or the last item was reached then create a page
					if(gridViewPageViews.size() == itemsPerPage || i == gridViewItems.size() - 1)
					{
						// Create the grid view page adapter
						ExtendedGridViewAdapter gridViewPageAdapter = new ExtendedGridViewAdapter(gridViewPageViews);
		
						// Create a new grid view page and add it to the pages HashMap
						gridViewPage = new PagedGridViewPage((int)minCellWidthCalced, this.getContext());
						// The page gets only the cell width, truncated to int; the cell height is
						// not passed on.
						gridViewPage.setGridViewAdapter(gridViewPageAdapter);
						// Registering this adapter lets clicks on any page reach
						// onGridViewItemClicked.
						gridViewPage.addGridViewItemListener(this);
						// Storing under the current size keeps the keys consecutive from 0.
						gridViewPages.put(gridViewPages.size(), gridViewPage);
	
						// Create a new grid view page views list
						gridViewPageViews = new LinkedList<View>();
					}
				}
			}
	
			// Set the grid view pages
			this.setGridViewPages(gridViewPages);
	
			// Set the values (auto calculated, if auto calculation has been enabled)
			this.setCalcedColumnCount(columnsCountCalced);
			// These are set after setGridViewPages, so code reacting to its data set change still
			// reads the reset zeros.
			this.setCalcedRowCount(rowsCountCalced);
			this.setCalcedMinItemWidth(minCellWidthCalced);
			this.setCalcedMinItemHeight(minCellHeightCalced);		
		}		
	}

	/**
	 * The position must have a page in the map, and an unknown position throws. The page itself is
	 * returned as the key object and is matched by identity in isViewFromObject.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// Ensure container is not null
		if(container == null){ throw new ArgumentNullException(); }

		// Retrieve the current page
		PagedGridViewPage page = this.getGridViewPages().get(position);

		// If page is not null
		if(page != null)
		{
			// Add the page to the container
			container.addView(page);

			// Return the page
			return page;
		}
		// If there is no page for the position, throw an exception
		else
		{
			throw new IllegalArgumentException("The page could not been retrieved, because there is no page for the page position " + position);
		}
	}

	/**
	 * The object is the page returned by instantiateItem. It only leaves the container and stays
	 * in the map for later reuse.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Ensure container is not null
		if(container == null){ throw new ArgumentNullException(); }

		// Remove the page from the container
		container.removeView((View)object);
	}

	@Override
	public int getCount()
	{
		return this.getGridViewPages().size();
	}

	/**
	 * Pages built by an earlier init are no longer in the map, so the ViewPager replaces them.
	 */
	@Override
	public int getItemPosition(Object object)
	{
		for(Integer key : this.getGridViewPages().keySet())
		{
			if(this.getGridViewPages().get(key) == object){ return key; }
		}
		return POSITION_NONE;
	}

	/**
	 * The page serves as both the view and the key object.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// Return true, if object points to view
		return view == object;
	}

	/**
	 * Duplicates are not filtered, so a listener added twice is notified twice.
	 */
	public void addGridViewItemListener(ExtendedGridViewListener listener)
	{
		if(listener == null){ throw new ArgumentNullException(); }
		this.getGridViewItemListeners().add(listener);
	}

	/**
	 * Removes one occurrence; a listener that was never registered is ignored.
	 */
	public void removeGridViewItemListener(ExtendedGridViewListener listener)
	{
		if(listener == null){ throw new ArgumentNullException(); }
		this.getGridViewItemListeners().remove(listener);
	}

	@Override
	public void onGridViewItemClicked(View clickedView)
	{
		// Listeners run in registration order. A listener must not add or remove listeners inside
		// this callback, since the LinkedList iterator would then throw.
		for(ExtendedGridViewListener listener : this.getGridViewItemListeners()){ listener.onGridViewItemClicked(clickedView); } // For each listener
	}
}

package com.gn.android.controls.gridview.pagination;

/**
 * This interface provides listener methods for the paged grid view pager.
 */
public interface PagedGridViewPagerListener
{
	/**
	 * Handles the case when the paged grid view pager is initialized.
	 * @param sender The paged grid view pager triggering the event.
	 * @param gridViewPagerAdapter The paged grid view pager adapter.
	 */
	public void onGridViewPagerInitialized(PagedGridViewPager sender, PagedGridViewPagerAdapter gridViewPagerAdapter);		
}

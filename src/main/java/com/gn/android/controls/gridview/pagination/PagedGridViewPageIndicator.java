/*
 * Sets up a circle page indicator with dp-based vertical padding and radius, with snapping, and
 * with centered layout parameters that span the width of a LinearLayout parent. Until
 * PagedGridView binds the real pager, the indicator is attached to a private ViewPager whose
 * adapter reports two pages.
 */
package com.gn.android.controls.gridview.pagination;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.gn.android.common.model.screen.DipConverter;
import com.viewpagerindicator.CirclePageIndicator;

public class PagedGridViewPageIndicator extends CirclePageIndicator
{
	public PagedGridViewPageIndicator(Context context)
	{
		super(context);
		this.init();
	}
	public PagedGridViewPageIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.init();
	}
	public PagedGridViewPageIndicator(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.init();
	}
	
	private void init()
	{
		DipConverter dpToPx = new DipConverter(this.getContext().getApplicationContext());
		
		// 12 dp above and below, converted to pixels and truncated to int.
		int paddingTop = (int)dpToPx.dpToPixel(12);
		int paddingBottom = (int)dpToPx.dpToPixel(12);
		this.setPadding(0, paddingTop, 0, paddingBottom);
		
		// With snapping on, the highlighted circle moves only when the page changes, not while a
		// swipe is in progress.
		this.setSnap(true);
		
		int circleRadius = (int)dpToPx.dpToPixel(4);
		this.setRadius(circleRadius);
		
		int width = LinearLayout.LayoutParams.MATCH_PARENT;
		int height = LinearLayout.LayoutParams.WRAP_CONTENT;
		LinearLayout.LayoutParams indicatorLayout = new LinearLayout.LayoutParams(width, height);
		indicatorLayout.gravity = Gravity.CENTER;
		this.setLayoutParams(indicatorLayout);
		
		// This adapter only supplies a count, so setViewPager gets a ViewPager that has an
		// adapter, which the indicator requires. isViewFromObject answers true and no page views
		// are created.
		PagerAdapter gridPagerAdapter = new PagerAdapter()
		{	
			@Override
			public int getCount()
			{
				return 2;
			}
			
			@Override
			public boolean isViewFromObject(View view, Object object)
			{
				return true;
			}
		};
		ViewPager pager = new ViewPager(this.getContext());
		pager.setAdapter(gridPagerAdapter);
		
		this.setViewPager(pager);
	}
}

package com.gn.android.marketing.controller;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.gn.android.common.controller.BaseFragment;
import com.gn.android.marketing.controller.app.DeveloperAppsFragment;
import com.gn.android.marketing.controller.rate.RateFragment;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * A page adapter for displaying (in-house developed) developer apps.
 */
public class MarketingPageAdapter extends FragmentPagerAdapter
{
	/**
	 * Created once in the constructor. The list order is the page order, and getItem returns the
	 * same instances each time.
	 */
	private final LinkedList<BaseFragment> fragments;
	
	private LinkedList<BaseFragment> getFragments()
	{
		return this.fragments;		
	}
	
	/**
	 * Creates a new instance.
	 */
	public MarketingPageAdapter(Context context, FragmentManager fragmentManager)
	{
		// Call the super constructor
		super(fragmentManager);
		
		// Ensure the context is not null
		if(context == null){ throw new ArgumentNullException(); }
		
		// Initialize the fragments list
		this.fragments = new LinkedList<BaseFragment>();
		// Page 0 is the rate page and page 1 the developer apps page.
		this.fragments.add(new RateFragment());
		this.fragments.add(new DeveloperAppsFragment());
	}

	/**
	 * A position outside 0..1 throws IndexOutOfBoundsException from the list.
	 */
	@Override
	public Fragment getItem(int position)
	{
		// Return the fragment
		return this.getFragments().get(position);
	}

	@Override
	public int getCount()
	{
		// Return the page count
		return this.getFragments().size();
	}

	/**
	 * The tab strip titles come from each fragment's getTitle.
	 */
	@Override
    public CharSequence getPageTitle(int position)
	{
		// Return the fragment title
        return this.getFragments().get(position).getTitle();
    }
}

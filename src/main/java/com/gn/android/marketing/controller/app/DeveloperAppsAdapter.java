/*
 * A list adapter that builds one DeveloperAppsListViewItem for each app of
 * RankedDeveloperAppsList, all at construction. Items are keyed by position, from 0 to n-1.
 * getView returns the prebuilt item for the position and ignores convertView, so every row view
 * lives as long as the adapter. The count is fixed at the number of apps present at construction.
 */
package com.gn.android.marketing.controller.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gn.android.marketing.controller.app.list.DeveloperAppsList;
import com.gn.android.marketing.controller.app.list.RankedDeveloperAppsList;

import java.util.HashMap;

public class DeveloperAppsAdapter extends BaseAdapter
{
	// region Fields

	private final HashMap<Integer, DeveloperAppsListViewItem> listViewItems;

	// endregion

	// region Constructor

	@SuppressLint("UseSparseArrays")
	public DeveloperAppsAdapter(Context context)
	{
		DeveloperAppsList appList = new RankedDeveloperAppsList(context);
		this.listViewItems = new HashMap<Integer, DeveloperAppsListViewItem>();

		{
			// The counter starts at 0 so keys match adapter positions. Example: three apps give
			// keys 0, 1 and 2, and getCount returns 3.
			int i = 0;
			for (DeveloperApp app : appList.getAppList())
			{
				this.listViewItems.put(i, new DeveloperAppsListViewItem(context, app));

				++i;
			}
		}
	}

	// endregion

	// region Properties

	private HashMap<Integer, DeveloperAppsListViewItem> getListViewItems()
	{
		return this.listViewItems;
	}

	// endregion

	// region Overridden Methods

	@Override
	public int getCount()
	{
		return getListViewItems().size();
	}

	@Override
	public Object getItem(int position)
	{
		// A position outside 0 to count-1 gets null from the map, and getApp then throws a
		// NullPointerException.
		return getListViewItems().get(position).getApp();
	}

	@Override
	public long getItemId(int position)
	{
		// The id is the position itself, which stays stable because the items never change after
		// construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return getListViewItems().get(position);
	}

	// endregion
}

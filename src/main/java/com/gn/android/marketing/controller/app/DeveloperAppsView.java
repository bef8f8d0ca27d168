/*
 * A frame that inflates a layout containing a ListView and attaches a new DeveloperAppsAdapter to
 * it. Each of its three constructors goes through init.
 */
package com.gn.android.marketing.controller.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.gn.android.marketing.lib.R;

public class DeveloperAppsView extends FrameLayout
{
	// region Constructor

	public DeveloperAppsView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		init();
	}

	public DeveloperAppsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init();
	}

	public DeveloperAppsView(Context context)
	{
		super(context);

		init();
	}

	// endregion

	// region Methods

	private void init()
	{
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A missing inflater stops construction with a RuntimeException rather than a
		// NullPointerException on the next line.
		if (inflater == null)
			throw new RuntimeException("The developer apps view could not been initialized, because the layout inflater could not been retrieved.");

		inflater.inflate(R.layout.view_developer_apps, this, true);

		// Each view gets its own adapter, which builds every row view at once.
		DeveloperAppsAdapter adapter = new DeveloperAppsAdapter(getContext());
		// The cast expects a ListView with this id in the layout just inflated. Without it,
		// setAdapter is called on null.
		ListView appsListView = (ListView)findViewById(R.id.view_developer_app_listview);

		appsListView.setAdapter(adapter);
	}

	// endregion
}

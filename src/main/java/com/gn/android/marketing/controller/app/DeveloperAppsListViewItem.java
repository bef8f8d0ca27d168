/*
 * A frame that inflates a single image and shows the teaser drawable of its DeveloperApp. Tapping
 * anywhere on the frame opens the app's page through AppWebsiteOpener. Constructors that take no
 * app use a MockDeveloperApp placeholder. setApp stores the app and refreshes the image. The image
 * view exists only after init, so refreshTeaserView skips while it is null, and init calls it
 * again once the view is found.
 */
package com.gn.android.marketing.controller.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

public class DeveloperAppsListViewItem extends FrameLayout implements View.OnClickListener
{
	// region Fields

	private DeveloperApp app;

	private ImageView teaserView;

	// endregion

	// region Constructor

	public DeveloperAppsListViewItem(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// setApp runs before init, so the image view is still null and this refresh does nothing.
		setApp(new MockDeveloperApp(context));

		init();
	}

	public DeveloperAppsListViewItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setApp(new MockDeveloperApp(context));

		init();
	}

	public DeveloperAppsListViewItem(Context context, DeveloperApp app)
	{
		super(context);

		// Checked here as well as in setApp, so a null app is rejected before anything else
		// happens.
		if (app == null)
			throw new ArgumentNullException();

		setApp(app);

		init();
	}

	public DeveloperAppsListViewItem(Context context)
	{
		super(context);

		setApp(new MockDeveloperApp(context));

		init();
	}

	// endregion

	// region Properties

	public DeveloperApp getApp()
	{
		return this.app;
	}
	public void setApp(DeveloperApp app)
	{
		if (app == null)
			throw new ArgumentNullException();

		this.app = app;
		// Calling setApp later swaps the shown teaser at once, because the image view already
		// exists by then.
		refreshTeaserView();
	}

	public ImageView getTeaserView()
	{
		return this.teaserView;
	}
	private void setTeaserView(ImageView teaserView)
	{
		if (teaserView == null)
			throw new ArgumentNullException();

		this.teaserView = teaserView;
	}

	// endregion

	// region Methods

	private void init()
	{
		// The listener is set on the whole frame, not just the image, so the item's entire area is
		// clickable.
		setOnClickListener(this);

		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater == null)
			throw new RuntimeException("The developer app ListView item could not been initialized, because the layout inflater could not been retrieved.");
		// attachToRoot is true, so the inflated image becomes a child of this frame and
		// findViewById below can find it.
		inflater.inflate(R.layout.view_developer_apps_listview_item, this, true);

		{
			ImageView teaserView = (ImageView)findViewById(R.id.view_developer_app_listview_item);
			setTeaserView(teaserView);

			// Needed because the constructor's setApp ran before the image view existed.
			refreshTeaserView();
		}
	}

	private void refreshTeaserView()
	{
		// This guard is what lets setApp be called from the constructors before init.
		if (getTeaserView() != null)
		{
			Drawable drawable = getApp().loadTeaser();
			getTeaserView().setImageDrawable(drawable);
		}
	}

	// endregion

	// region Implemented Interfaces

	// region OnClickListener

	@Override
	public void onClick(View v)
	{
		// Uses the current app's package name, so after setApp a click follows the new app.
		new AppWebsiteOpener(getContext(), getApp().getPackageName()).tryOpen(true);
	}

	// endregion

	// endregion
}

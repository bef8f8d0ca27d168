/*
 * A banner view that advertises the developer's own apps from local drawables. It needs no
 * internet and no ad network. init adds one ImageView capped at 50dp high, maps each app of
 * SimpleDeveloperAppsList to its banner drawable, and starts with a MockDeveloperApp placeholder
 * as the current app. Each load picks a random entry, shows its drawable, wires the click listener
 * and raises the ad-received event. A click opens the current app's page and raises ad-clicked.
 * isLoaded always returns false, and destroy, pause, resume and validatePermissions do nothing.
 */
package com.gn.android.marketing.controller.advertisement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.common.model.screen.DipConverter;
import com.gn.android.marketing.controller.app.DeveloperApp;
import com.gn.android.marketing.controller.app.MockDeveloperApp;
import com.gn.android.marketing.controller.app.list.SimpleDeveloperAppsList;
import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;

public class DeveloperAppsAdBannerView extends AdBannerView implements View.OnClickListener
{
	// region Fields

	private DeveloperApp currentApp;
	/**
	 * Keys are DeveloperApp, whose equals and hashCode use only the two resource ids and the rank.
	 * Two apps sharing those three ints collapse into one entry.
	 */
	private HashMap<DeveloperApp, Drawable> apps;

	private ImageView teaserImageView;

	// endregion

	// region Constructor

	public DeveloperAppsAdBannerView(Context context)
	{
		super(context, false, true, true);

		init(Gravity.BOTTOM);
	}

	public DeveloperAppsAdBannerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		init(Gravity.BOTTOM);
	}

	public DeveloperAppsAdBannerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init(Gravity.BOTTOM);
	}

	public DeveloperAppsAdBannerView(int gravitiy, Context context)
	{
		super(context, false, true, true);

		init(gravitiy);
	}

	// endregion

	// region Properties

	private HashMap<DeveloperApp, Drawable> getApps()
	{
		return this.apps;
	}
	private void setApps(HashMap<DeveloperApp, Drawable> apps)
	{
		if (apps == null)
			throw new ArgumentNullException();

		this.apps = apps;
	}

	private ImageView getTeaserImageView()
	{
		return this.teaserImageView;
	}

	private void setTeaserImageView(ImageView teaserImageView)
	{
		if (teaserImageView == null)
			throw new ArgumentNullException();

		this.teaserImageView = teaserImageView;
	}

	public DeveloperApp getCurrentApp()
	{
		return this.currentApp;
	}
	public void setCurrentApp(DeveloperApp currentApp)
	{
		if (currentApp == null)
			throw new ArgumentNullException();

		this.currentApp = currentApp;
	}

	// endregion

	// region Methods

	private void init(int gravity) throws RuntimeException
	{
		{
			// The image matches the parent's width and wraps its content in height, and the
			// gravity places it inside the frame. Every constructor without a gravity argument
			// passes Gravity.BOTTOM.
			ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);

			{
				ImageView teaserView = new ImageView(getContext());
				teaserView.setLayoutParams(params);
				teaserView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				teaserView.setAdjustViewBounds(true);

				// Together with FIT_CENTER and adjustViewBounds, this scales the image with its
				// aspect ratio kept. The image is never taller than 50dp, converted to pixels for
				// this screen's density.
				int maxHeight = (int)new DipConverter(getContext()).dpToPixel(50.0);
				teaserView.setMaxHeight(maxHeight);

				addView(teaserView);

				setTeaserImageView(teaserView);
			}
		}

		{
			setApps(createTeaserDrawables());
			// The placeholder keeps getCurrentApp non-null before the first load. Clicks are not
			// wired until load registers the listener.
			setCurrentApp(new MockDeveloperApp(getContext()));
		}

		setNeedsInternet(false);
		setGoogleAdvertisingIdCompliant(true);
		setAdCategoryFilteringSupported(true);
	}

	@Override
	public void destroy()
	{}

	@Override
	public boolean isLoaded()
	{
		return false;
	}

	@Override
	public void load()
	{
		{
			Random randomizer = new Random();
			// The map must not be empty, or the modulo divides by zero. Example: with 3 apps and
			// nextInt returning -7, abs gives 7 and 7 % 3 = 1, so the second key is chosen.
			// HashMap key order is unspecified, so an index does not stand for a fixed app.
			int index = Math.abs(randomizer.nextInt()) % getApps().size();

			HashMap<DeveloperApp, Drawable> appMap = getApps();
			LinkedList<DeveloperApp> appList = new LinkedList<DeveloperApp>(appMap.keySet());
			DeveloperApp app = appList.get(index);

			// The current app is updated before the listener is set, so onClick always opens the
			// app whose teaser is on screen.
			setCurrentApp(app);

			Drawable teaser = appMap.get(app);
			getTeaserImageView().setImageDrawable(teaser);
			getTeaserImageView().setOnClickListener(this);
		}

		// Raised only after the drawable has been shown.
		raiseOnAdReceivedEvent(this);
	}

	@Override
	public void pause()
	{}

	@Override
	public void resume()
	{}

	@Override
	public void validatePermissions()
	{}

	private HashMap<DeveloperApp, Drawable> createTeaserDrawables()
	{
		SimpleDeveloperAppsList appList = new SimpleDeveloperAppsList(getContext());

		HashMap<DeveloperApp, Drawable> appMap = new HashMap<DeveloperApp, Drawable>();
		// Every banner drawable is loaded eagerly here, once per view, rather than on each load.
		for (DeveloperApp app : appList.getAppList())
			appMap.put(app, app.loadBanner());

		return appMap;
	}

	// endregion

	// region Implemented Interfaces

	// region OnClickListener

	@Override
	public void onClick(View v)
	{
		DeveloperApp app = getCurrentApp();
		// The page is opened first, and then ad-clicked listeners are notified.
		new AppWebsiteOpener(getContext(), app.getPackageName()).tryOpen(true);

		raiseOnAdClickedEvent();
	}

	// endregion

	// endregion
}

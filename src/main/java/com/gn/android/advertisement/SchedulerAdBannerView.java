package com.gn.android.advertisement;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.Log;
import com.gn.android.common.model.network.NetworkManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.Iterator;

/**
 * A ad banner view, which displays the ad banner views, which returned by a ad
 * banner scheduler.
 */
public class SchedulerAdBannerView extends AdBannerView implements
		AdBannerViewListener {

	/**
	 * The banner list.
	 */
	private AdBannerList bannerList;

	/**
	 * The iterator of the banner list.
	 */
	private Iterator<AdBannerView> iterator;

	/**
	 * The offline banner view.
	 */
	private AdBannerView offlineBannerView;

	/**
	 * The network manager.
	 */
	private NetworkManager networkManager;

	/**
	 * The last scheduled online ad banner view.
	 */
	private AdBannerView lastScheduledBannerView;

	/**
	 * @return The offline banner view.
	 */
	public AdBannerView getOfflineBannerView() {
		return offlineBannerView;
	}

	/**
	 * Sets the offline banner view.
	 * 
	 * @param offlineBannerView
	 *            The offline banner view to set.
	 */
	private void setOfflineBannerView(AdBannerView offlineBannerView) {
		// Validate.
		if (offlineBannerView == null) {
			throw new ArgumentNullException();
		}

		this.offlineBannerView = offlineBannerView;

		// The offline view reports its events to this view, which forwards them to its own
		// listeners.
		getOfflineBannerView().addListener(this);
	}

	/**
	 * @return The banner list.
	 */
	private AdBannerList getBannerList() {
		return bannerList;
	}

	/**
	 * Sets the banner list.
	 * 
	 * @param bannerList
	 *            The banner list to set.
	 */
	private void setBannerList(AdBannerList bannerList) {
		// Validate.
		if (bannerList == null) {
			throw new ArgumentNullException();
		}

		this.bannerList = bannerList;
	}

	/**
	 * @return The iterator of the banner list.
	 */
	private Iterator<AdBannerView> getIterator() {
		return iterator;
	}

	/**
	 * Sets the iterator of the banner list.
	 * 
	 * @param iterator
	 *            The iterator to set.
	 */
	private void setIterator(Iterator<AdBannerView> iterator) {
		// Validate.
		if (iterator == null) {
			throw new ArgumentNullException();
		}

		this.iterator = iterator;
	}

	/**
	 * @return The network manager.
	 */
	private NetworkManager getNetworkManager() {
		return networkManager;
	}

	/**
	 * Sets the network manager.
	 * 
	 * @param networkManager
	 *            The network manager to set.
	 */
	private void setNetworkManager(NetworkManager networkManager) {
		// Validate.
		if (networkManager == null) {
			throw new ArgumentNullException();
		}

		this.networkManager = networkManager;
	}

	/**
	 * The contained banner view.
	 */
	private AdBannerView containedBannerView;

	/**
	 * The first banner view that failed to load in the current chain of failed loads.
	 */
	private AdBannerView firstFailedBannerView;

	/**
	 * @return The contained banner view.
	 */
	public AdBannerView getContainedBannerView() {
		return containedBannerView;
	}

	/**
	 * Sets a banner view.
	 * 
	 * @param bannerView
	 *            The banner view to set.
	 */
	public void setContainedBannerView(AdBannerView bannerView) {
		// Validate.
		if (bannerView == null) {
			throw new ArgumentNullException();
		}

		// Remove the contained view if it was containing one.
		if (bannerView != containedBannerView) {
			// Setting the view that is already contained does nothing, so it is neither removed
			// nor added twice. A removed view is kept, not destroyed, because it is shown again
			// when the list wraps around. All views are released in destroy().
			if (containedBannerView != null) {
				containedBannerView.removeListener(this);
				removeView(containedBannerView);
			}
			// addView() throws IllegalStateException if bannerView already has a parent, so a view
			// can sit in only one container at a time.
			addView(bannerView);
			containedBannerView = bannerView;
			containedBannerView.addListener(this);
		}
	}

	/**
	 * @return The last scheduled online ad banner view.
	 */
	public AdBannerView getLastScheduledBannerView() {
		return lastScheduledBannerView;
	}

	/**
	 * Sets the last scheduled online ad banner view.
	 * 
	 * @param lastScheduledBannerView
	 *            The last scheduled online ad banner view to set.
	 */
	public void setLastScheduledBannerView(AdBannerView lastScheduledBannerView) {
		this.lastScheduledBannerView = lastScheduledBannerView;
	}

	/**
	 * Initializes a new instance of the class {@link SchedulerAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param attrs
	 *            The attribute set.
	 * @param defStyle
	 *            The def style.
	 */
	public SchedulerAdBannerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		// getContext() is usable because super() has run. The empty list means the offline view is
		// scheduled first.
		init(new AdBannerList(getContext(), false), new MockAdBannerView(
				context));
	}

	/**
	 * Initializes a new instance of the class {@link SchedulerAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param attrs
	 *            The attribute set.
	 */
	public SchedulerAdBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(new AdBannerList(getContext(), false), new MockAdBannerView(
				context));
	}

	/**
	 * Initializes a new instance of the class {@link SchedulerAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 */
	public SchedulerAdBannerView(Context context) {
		super(context);

		init(new AdBannerList(getContext(), false), new MockAdBannerView(
				context));
	}

	/**
	 * Initializes a new instance of the class {@link SchedulerAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param bannerList
	 *            The banner list.
	 * @param offlineBannerView
	 *            The offline ad banner view.
	 */
	public SchedulerAdBannerView(Context context, AdBannerList bannerList,
			AdBannerView offlineBannerView) {
		super(context);

		// Validate.
		if (bannerList == null) {
			throw new ArgumentNullException();
		}

		init(bannerList, offlineBannerView);
	}

	/**
	 * Initializes the instance.
	 * 
	 * @param bannerList
	 *            The banner list.
	 * @param offlineBannerView
	 *            The offline banner view.
	 */
	private void init(AdBannerList bannerList, AdBannerView offlineBannerView) {
		// Validate.
		if (bannerList == null) {
			throw new ArgumentNullException();
		}
		if (offlineBannerView == null) {
			throw new ArgumentNullException();
		}
		// The offline view is the fallback for when there is no connection, so it must not need
		// one itself.
		if (offlineBannerView.isNeedsInternet()) {
			throw new IllegalArgumentException(
					"The scheduler ad banner view could not been created, "
							+ "because the passed banner view is an online "
							+ "banner view, but an offline banner view is "
							+ "needed.");
		}

		setBannerList(bannerList);
		// The iterator is taken once. The list must not change structurally while this view uses
		// it, or the next scheduleBanner() throws ConcurrentModificationException.
		setIterator(bannerList.iterator());
		setOfflineBannerView(offlineBannerView);
		setNetworkManager(new NetworkManager(getContext()));
		setLastScheduledBannerView(null);

		// Show the first banner view.
		scheduleBanner();
	}

	/**
	 * Schedules a banner view.
	 */
	private void scheduleBanner() {
		Iterator<AdBannerView> iterator = getIterator();
		// An exhausted iterator restarts from the beginning, so banners cycle: with A, B, C the
		// order is A, B, C, A, B, and so on. An empty list never restarts, so the offline view is
		// always chosen.
		if (!iterator.hasNext() && !getBannerList().isEmpty()) {
			iterator = getBannerList().iterator();
			setIterator(iterator);
		}

		AdBannerView bannerView;
		if (iterator.hasNext()) {
			bannerView = iterator.next();
		} else {
			bannerView = getOfflineBannerView();
		}
		setContainedBannerView(bannerView);
	}

	/**
	 * Schedules a banner view and then loads the view.
	 */
	public void scheduleAndLoad() {
		scheduleBanner();
		load();
	}

	/**
	 * The base init() calls this during super(), before containedBannerView is assigned. The view
	 * is null then, so the check is skipped.
	 */
	@Override
	public void validatePermissions() {
		// Validate the permissions of the contained ad banner view.
		if (getContainedBannerView() != null) {
			getContainedBannerView().validatePermissions();
		}
	}

	@Override
	public void load() {
		// Manage online/offline banner views.
		boolean isOnline = getNetworkManager().hasInternetConnection();
		// Both checks use the view that was contained on entry. The second check cannot follow the
		// first, because the first runs only while offline.
		AdBannerView currentBannerView = getContainedBannerView();
		boolean bannerNeedsInternet = currentBannerView.isNeedsInternet();
		AdBannerView offlineBannerView = getOfflineBannerView();
		if (bannerNeedsInternet && !isOnline) {
			// The online view is remembered, so it is restored when the connection returns instead
			// of advancing the schedule.
			setLastScheduledBannerView(currentBannerView);
			setContainedBannerView(offlineBannerView);
		}
		// Online again while the offline view is shown: restore the remembered view, or move to
		// the next banner if none was remembered.
		if (currentBannerView == offlineBannerView && isOnline) {
			AdBannerView lastScheduledBannerView = getLastScheduledBannerView();
			if (lastScheduledBannerView == null) {
				scheduleBanner();
			} else {
				setLastScheduledBannerView(null);
				setContainedBannerView(lastScheduledBannerView);
			}
		}

		// Load the current banner.
		try {
			getContainedBannerView().load();
		} catch (Exception exception) {
			// Log.
			Log.error(SchedulerAdBannerView.class.getSimpleName(), "Loading "
					+ "of the banner \""
					+ currentBannerView.getClass().getSimpleName()
					+ "\" failed.", exception, getContext());

			// On failure, the next banner is scheduled and loaded, until the schedule comes back
			// to the banner that failed first.
			AdBannerView failedBannerView = getContainedBannerView();
			if (failedBannerView == firstFailedBannerView) {
				return;
			}
			boolean isFirstFailure = firstFailedBannerView == null;
			if (isFirstFailure) {
				firstFailedBannerView = failedBannerView;
			}
			try {
				scheduleAndLoad();
			} finally {
				if (isFirstFailure) {
					firstFailedBannerView = null;
				}
			}
		}
	}

	@Override
	public void resume() {
		try {
			getContainedBannerView().resume();
		} catch (Exception exception) {
			// Log.
			Log.error(SchedulerAdBannerView.class.getSimpleName(), "Resuming "
					+ "of the banner \""
					+ getContainedBannerView().getClass().getSimpleName()
					+ "\" failed.", exception, getContext());

			scheduleAndLoad();
		}
	}

	@Override
	public void pause() {
		getContainedBannerView().pause();
	}

	@Override
	public void destroy() {
		// Every banner view is released, including the ones that are not contained at the moment.
		Iterator<AdBannerView> bannerIterator = getBannerList().iterator();
		while (bannerIterator.hasNext()) {
			AdBannerView bannerView = bannerIterator.next();
			if (bannerView != getOfflineBannerView()) {
				bannerView.destroy();
			}
		}
		getOfflineBannerView().destroy();
	}

	/**
	 * @return Indicates, if the element is loaded or not.
	 */
	@Override
	public boolean isLoaded() {
		// These queries delegate to the contained view, so their results change whenever the
		// schedule switches views.
		return getContainedBannerView().isLoaded();
	}

	/**
	 * @return Indicates, if an internet connection is needed to load a
	 *         advertisement or not.
	 */
	@Override
	public boolean isNeedsInternet() {
		return getContainedBannerView().isNeedsInternet();
	}

	/**
	 * @return Indicates, if the ad view uses the Google Advertising Identifier.
	 */
	@Override
	public boolean isGoogleAdvertisingIdCompliant() {
		return getContainedBannerView().isGoogleAdvertisingIdCompliant();
	}

	/**
	 * The inner sender is dropped. Listeners of this view receive this view as sender.
	 */
	@Override
	public void onAdReceived(AdBannerView sender, Object advertisement) {
		// Forward the received advertisement to the own listeners.
		raiseOnAdReceivedEvent(advertisement);
	}

	/**
	 * A failed ad moves straight on to the next banner, so listeners of this view never get a
	 * failure event. Only the error log records it.
	 */
	@Override
	public void onAdReceiveFailed(AdBannerView sender, Throwable throwable,
			boolean writeToLogFile) {
		// The banner was not loaded. So step to the next ad banner view.
		scheduleAndLoad();

		// Log.
		Log.error(SchedulerAdBannerView.class.getSimpleName(),
				throwable.getMessage(), throwable, getContext());
	}

	@Override
	public void onAdClicked(AdBannerView sender) {
		raiseOnAdClickedEvent();
	}

}

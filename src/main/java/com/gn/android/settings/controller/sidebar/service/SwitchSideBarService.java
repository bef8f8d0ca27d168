package com.gn.android.settings.controller.sidebar.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.gn.android.common.controller.BaseService;
import com.gn.android.common.model.app.App;
import com.gn.android.settings.controller.sidebar.service.wrapper.ProductiveSideBarWrapper;
import com.gn.android.settings.controller.sidebar.service.wrapper.SideBarWrapper;
import com.gn.android.settings.controller.sidebar.service.wrapper.TestSideBarWrapper;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.android.sidebar.SideBarView;
import com.gn.android.sidebar.broadcast.SideBarBroadcastListener;
import com.gn.android.sidebar.broadcast.SideBarBroadcastReceiver;
import com.gn.android.sidebar.broadcast.SideBarBroadcastSender;
import com.gn.android.sidebar.broadcast.SideBarInfo;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

/**
 * Shows the SideBar while it is enabled and the license is accepted. It uses broadcasts with other
 * apps showing the same SideBar so that only one of them stays active, and the pro version wins.
 */
public class SwitchSideBarService extends BaseService implements SideBarBroadcastListener, SharedPreferences.OnSharedPreferenceChangeListener {

	// Members.
	/**
	 * Turns on the test mode. When the test mode is turned on a settings main SideBarView is created as well as a set of
	 * test SideBarView for each edge. This allows to debug the SideBar influence to each edge on the same screen.
	 */
	private final boolean testModeEnabled = false;
	private SideBarWrapper sideBarWrapper;
	private SettingsAppSettings settings;
	private SideBarBroadcastReceiver broadcastReceiver;


	// Getters and setters.
	private boolean isTestModeEnabled() {
		return testModeEnabled;
	}
	
	private SideBarWrapper getSideBarWrapper() {
		return sideBarWrapper;
	}

	private void setSideBarWrapper(SideBarWrapper value) {
		if (value == null) {
			throw new ArgumentNullException();
		}
		this.sideBarWrapper = value;
	}
	
	private SettingsAppSettings getSettings() {
		return settings;
	}

	private void setSettings(SettingsAppSettings value) {
		if (value == null) {
			throw new ArgumentNullException();
		}
		this.settings = value;
	}

	private SideBarBroadcastReceiver getBroadcastReceiver() {
		return broadcastReceiver;
	}

	private void setBroadcastReceiver(SideBarBroadcastReceiver value) {
		if (value == null) {
			throw new ArgumentNullException();
		}
		this.broadcastReceiver = value;
	}
	
	
	// Methods.
	@Override
	protected IBinder onBindDelegate() {
		// Returning null here, since the switch SideBar service will not run in bound mode.
		return null;
	}

	@Override
	protected boolean onUnbindDelegate() {
		// The switch SideBar service does not really support bind mode. Therefore it can't be unbinded.
		return false;
	}

	@Override
	protected void onRebindDelegate() {}

	@Override
	protected void onCreateDelegate() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		preferences.registerOnSharedPreferenceChangeListener(this);
				
		SettingsAppSettings settings = new SettingsAppSettings(getApplicationContext());
		setSettings(settings);
		
		SideBarWrapper sideBarWrapper;
		// The test-mode flag is the constant false, so the productive wrapper is always built.
		// sendSideBarBroadcast and onSideBarBroadcastReceived cast to ProductiveSideBarWrapper and
		// depend on this.
		if (isTestModeEnabled()) {
			sideBarWrapper = new TestSideBarWrapper(getApplicationContext());
		} else {
			sideBarWrapper = new ProductiveSideBarWrapper(getApplicationContext());
		}
		setSideBarWrapper(sideBarWrapper);
		
		// The receiver is registered last, because its callbacks read the settings and the
		// wrapper, which must already be set.
		initSideBarBroadcastReceiver();
	}
	
	private void initSideBarBroadcastReceiver() {
		SideBarBroadcastReceiver receiver = new SideBarBroadcastReceiver(this);
		receiver.addListener(this);
		receiver.register();
		setBroadcastReceiver(receiver);
	}

	@Override
	protected void onDestroyDelegate() {
		freeResources();
	}

	@Override
	protected void onLowMemoryDelegate() {}

	@Override
	protected void freeResources() {
		// The receiver is unregistered first, so no broadcast reaches this listener while the
		// SideBar is being removed.
		getBroadcastReceiver().unregister();
		getSideBarWrapper().unregister();
	}

	@Override
	protected int onStartCommandDelegate() {
		int flag;
		Boolean isSideBarEnabled = getSettings().getSideBarEnabled().read();
		Boolean isLicenseAccepted = getSettings().getIsLicenseAccepted().read();
		// Both values are unboxed here, so read() must return a non-null value.
		if (isSideBarEnabled && isLicenseAccepted) {
			getSideBarWrapper().register();
			// START_STICKY lets the system restart the service after killing it. START_NOT_STICKY
			// keeps a stopped service from coming back.
			flag = START_STICKY;
		} else {
			stopSelf();
			flag = START_NOT_STICKY;
		}

		// The SideBar service has to be send noticed to the other SideBar services, because otherwise the other SideBar
		// services don't know that the SideBar service has been started. A notice that something (the SideBar service)
		// was started is very important in order to avoid that several SideBar services are running at the same time,
		// which should be avoided, because they may overlap views which shouldn't be overlapped.
		sendSideBarBroadcast();

		return flag;
	}
	
	/**
	 * In test mode nothing is sent. The info carries this package name, its version code, the pro
	 * flag and the SideBar, whose name the receivers compare.
	 */
	private void sendSideBarBroadcast() {
		if (!isTestModeEnabled()) {
			App app = new App(this);
			app.loadInfos();
			String packageName = app.getPackageName();
			int version = app.getVersionCode();
			Boolean isProVersion = getSettings().getIsProVersion().read();
			ProductiveSideBarWrapper sideBarWrapper = (ProductiveSideBarWrapper) getSideBarWrapper();
			SideBarInfo sideBarInfo = new SideBarInfo(packageName, version, isProVersion, sideBarWrapper.getSideBar());
			SideBarBroadcastSender sender = new SideBarBroadcastSender(this, sideBarInfo);
			sender.send();
		}
	}

	@Override
	public void onSideBarBroadcastReceived(SideBarBroadcastReceiver receiver, SideBarInfo sideBarInfo, Intent intent) {
		if (!isTestModeEnabled()) {
			// Check if the sender app has the same package name as this app. If so, do nothing since this app can't be a
			// threat to itself.
			String thisAppPackage = getPackageName();
			String senderAppPackage = sideBarInfo.getAppPackageName();
			// A broadcast without a package name is ignored, as is this app's own broadcast.
			if (senderAppPackage == null || thisAppPackage.equals(senderAppPackage)) {
				return;
			}

			// Determine whether this app and the sender app are pro versions.
			App thisApp = new App(this);
			thisApp.loadInfos();
			boolean isThisAppProVersion = getSettings().getIsProVersion().read();
			App senderApp = new App(this, senderAppPackage);
			senderApp.loadInfos();
			boolean isSenderAppProVersion = sideBarInfo.isProVersion();

			// Check SideBar name. If the sender and this app use the same SideBar, the free version gives way to the pro
			// version: a free version stops itself, a pro version answers a free sender with its own broadcast.
			ProductiveSideBarWrapper sideBarWrapper = (ProductiveSideBarWrapper) getSideBarWrapper();
			SideBarView sideBarView = sideBarWrapper.getSideBar();
			String thisSideBarName = sideBarView.getName();
			String senderSideBarName = sideBarInfo.getName();
			// A missing SideBar name in the broadcast counts as a different SideBar.
			boolean isSameSideBar = senderSideBarName == null ? false : thisSideBarName.equals(senderSideBarName);
			if (isSameSideBar) {
				// When both apps are free or both are pro, neither branch runs and both keep
				// running.
				if (!isThisAppProVersion && isSenderAppProVersion) {
					stopSelf();
				} else if (isThisAppProVersion && !isSenderAppProVersion) {
					// The reply reaches the free sender, which then stops itself through the
					// branch above. A free app never replies, so the exchange ends after one
					// round.
					sendSideBarBroadcast();
				}
			}
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only the outer handle color is applied at once; every other key is ignored here.
		if (key.equals(getText(R.string.preferences_sidebar_outer_handle_color))) {
			getSideBarWrapper().setColor(getSettings().getSideBarOuterHandleColor().read());
		}
	}

}

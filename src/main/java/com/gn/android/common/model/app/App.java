package com.gn.android.common.model.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.gn.android.common.model.setting.Settings;
import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import dalvik.system.PathClassLoader;

import java.util.List;

/**
 * 
 * Gets infos about an app identified by its package name.
 * 
 */
public class App {

	private final String packageName;
	private final Context context;
	
	/**
	 * Set once in the constructor and never null afterwards.
	 */
	private PackageManager packageManager;	
	/**
	 * appInfo and packageInfo stay null until loadInfos() succeeds, and their getters throw until
	 * then.
	 */
	private ApplicationInfo appInfo;
	private PackageInfo packageInfo;
	
	public App(Context context) {
		// Describes the calling app itself. A null context fails here with NullPointerException,
		// before the null check of the other constructor runs.
		this(context, context.getPackageName());
	}
	
	/**
	 * 
	 * Creates a new application instance. The application instance contains basic informations about the app (like name, version, ...).
	 * It identifies the application by the unique package name.
	 * 
	 * @param context The calling application context.
	 * @param packageName The unique name of the app (see the package attribute in the AndroidManifest.xml of your app).
	 * 
	 * @exception ArgumentNullException If the passed context or package name is null.
	 * @exception RuntimeException If the package manager could not been retrieved.
	 * 
	 */
	public App(Context context, String packageName) {		
		// validate arguments
		if(context == null)
			throw new ArgumentNullException();
		if(packageName == null)
			throw new ArgumentNullException();	
		
		// initialize fields
		this.context = context;
		this.packageName = packageName;		
		
		// retrieve package manager
		PackageManager packageManager =  context.getPackageManager();
		if(packageManager == null)
			throw new RuntimeException("The app instance could not been created, because the package manager for the package " + packageName + " could not been retrieved.");
		setPackageManager(packageManager);		
	}		

	/**
	 * 
	 * Load the application infos needed to create the application info.
	 * 
	 * @throws RuntimeException If while the app infos could not been loaded.
	 * 
	 */
	public void loadInfos() throws RuntimeException {
		// If the package info cannot be read after the application info was stored, appInfo stays
		// set while packageInfo is still null. Name getters then work, but version getters throw.
		String packageName = getPackageName();
		try {
			// Flags 0 request no optional data such as meta-data.
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(packageName, 0);  
			if(appInfo == null)
				throw new RuntimeException("The app infos could not been loaded, because the application info for the package " + packageName + " could not been retrieved. Maybe the app is not installed.");			
			setAppInfo(appInfo);
			
			PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
			if(packageInfo == null)
				throw new RuntimeException("The app infos could not been loaded, because the package info for the package " + packageName + " could not been retrieved.");
			setPackageInfo(packageInfo);
		} catch (NameNotFoundException e) {
			// NameNotFoundException means the package is not installed. It is rethrown unchecked
			// with the cause kept.
			throw new RuntimeException("The app infos could not been loaded, because the package name " + packageName + " is not valid. Nested Exception Message: " + e.getMessage(), e);			
		}		
	}
	
	public Context getContext() {
		return this.context;
	}
	
	public String getPackageName() {
		return this.packageName;
	}
	
	private PackageManager getPackageManager() {
		return this.packageManager;
	}
	
	private void setPackageManager(PackageManager packageManager) {
		if(packageManager == null)
			throw new ArgumentNullException();
		
		this.packageManager = packageManager;
	}
	
	/**
	 * 
	 * The app info structure is only initialized after the app must be installed and the loadInfos() method must been called.
	 * 
	 * @return The app information.
	 * 
	 * @throws RuntimeException If the app info is not initialized.
	 * 
	 */
	protected ApplicationInfo getAppInfo() {
		if(this.appInfo == null)
			throw new RuntimeException("The application info could not been retrieved, because the field is not not initialized. Did you call App.loadInfo() before retrieving it?");
						
		return this.appInfo;
	}

	protected void setAppInfo(ApplicationInfo appInfo) {
		if(appInfo == null)
			throw new ArgumentNullException();
		
		this.appInfo = appInfo;
	}

	/**
	 * 
	 * The package info structure is only initialized after the app must be installed and the loadInfos() method must been called.
	 * 
	 * @return The package information.
	 * 
	 * @throws RuntimeException If the package info is not initialized.
	 * 
	 */
	protected PackageInfo getPackageInfo() {
		if(this.packageInfo == null)
			throw new RuntimeException("The package info could not been retrieved, because the field is not not initialized. Did you call App.loadInfo() before retrieving it?");
		
		return this.packageInfo;
	}
	

	protected void setPackageInfo(PackageInfo packageInfo) {
		if(packageInfo == null)
			throw new ArgumentNullException();
		
		this.packageInfo = packageInfo;
	}

	/**
	 * 
	 * The version name is only loaded, if the loadInfos() method is called.
	 * 
	 * @return The version name of the app.
	 * 
	 * @throws RuntimeException If the package info is not initialized.
	 * 
	 */
	public String getVersionName() {
		return getPackageInfo().versionName;
	}
	
	/**
	 * 
	 * The version code is only loaded, if the loadInfos() method is called.
	 * 
	 * @return The version code of the app.
	 * 
	 * @throws RuntimeException If the package info is not initialized.
	 * 
	 */
	public int getVersionCode() {
		return getPackageInfo().versionCode;
	}
	
	/**
	 * 
	 * The apk name is only loaded, if the loadInfos() method is called.
	 * 
	 * @return The apk name of the app.
	 * 
	 * @throws RuntimeException If the app info is not initialized.
	 * 
	 */
	public String getApkName() {
		return getAppInfo().sourceDir;
	}
	
	public boolean isEnabled() {
		// Requires loadInfos(). This reports whether the package is enabled, not whether it is
		// installed; see exists() for that.
		return getAppInfo().enabled;
	}
	
	/**
	 * 
	 * The app name is only loaded, if the loadInfos() method is called.
	 * 
	 * @return The name of the app.
	 * 
	 * @throws RuntimeException If the app info is not initialized.
	 * 
	 */
	public String getName() {
		return (String) getAppInfo().loadLabel(getPackageManager());
	}
	
	/**
	 * 
	 * The app description is only loaded, if the loadInfos() method is called.
	 * 
	 * @return The description of the app.
	 * 
	 * @throws RuntimeException If the app info is not initialized.
	 * 
	 */
	public String getDescription() {
		String description = (String) getAppInfo().loadDescription(getPackageManager());
		// A package without a description yields an empty string instead of null.
		return description == null ? "" : description;
	}
	
	/**
	 * 
	 * Loads the icon of the app from the package manager.
	 * 
	 * @return The drawable icon of the app.
	 * 
	 * @throws RuntimeException If the app icon could not been retrieved.
	 * 
	 */
	public Drawable getIcon() {
		Drawable icon;
		try {
			// Does not need loadInfos(). The package manager is asked directly, and this throws if
			// the package is not installed.
			icon = getPackageManager().getApplicationIcon(getPackageName());
		} catch (NameNotFoundException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		
		return icon;
	}
	
	/**
	 * 
	 * Open the externalized settings activity of the app (not the internal settings activity).
	 * 
	 */
	public void openSettingsDetails() {
		Intent intent = getSettingsDetailsIntent();		
		getContext().startActivity(intent);		
	}
	
	/**
	 * 
	 * Creates a new intent to open the externalized settings activity of the app (not the internal settings activity).
	 * 
	 * @return The intent that opens the settings details of the app.
	 */
	@SuppressLint("InlinedApi")
	public Intent getSettingsDetailsIntent() {
		Intent intent = new Intent();
		// The application details settings action exists from API 9 on. Older releases are reached
		// through the settings app's InstalledAppDetails activity, with the package name in the
		// "pkg" extra.
		if (AndroidVersionManager.getVersionSdkNumber() >= 9) {
		    intent.setAction (android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		    // Produces a URI such as package:com.example.app.
		    Uri uri = Uri.fromParts ("package", getPackageName(), null);
		    intent.setData (uri);
		} else {
		   intent.setAction (android.content.Intent.ACTION_VIEW);
		   intent.setClassName ("com.android.settings", "com.android.settings.InstalledAppDetails");
		   intent.putExtra("pkg", getPackageName());
		}
		
		return intent;
	}
	
	/**
	 * 
	 * Check if the app is the default app for the passed uri. You can check for example if the app
	 * is the default app for a sms uri (sms:123) or for a phone uri (tel:123), ...
	 * 
	 * @param uri The uri to check for.
	 * 
	 * @return True if and only if the app is the default app, else false.
	 * 
	 */
	public boolean isDefaultApp(Uri uri) {		
		// validate arguments
		if(uri == null)
			throw new ArgumentNullException();				
		
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		PackageManager pm = getPackageManager();
		// Returns the default handler for the URI. When no default is set, the system resolver
		// activity comes back instead, its package differs, and the result is false.
		ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
		if(resolveInfo != null) {
			ActivityInfo activityInfo = resolveInfo.activityInfo;
			if(activityInfo != null) {
				String packageName = activityInfo.packageName;
				if(packageName != null)
					return packageName.equals(this.getPackageName());
			}
		}
		
		return false;
	}
	
	/**
	 * 
	 * Loads the entry activity class whose name is stored in the settings from the apk of the app.
	 * 
	 */
	public static Class<? extends Activity> getAppEntryActivityClass(Context context) {
		// validate parameter
		if(context == null)
			throw new ArgumentNullException();
		
		// retrieve entry class name
		Settings settings = new Settings(context);
		// The class name comes from the settings. It is loaded from this app's own apk, and its
		// static initializer runs because initialize is true.
		String entryClassName = settings.getStartActivity().read();
		
		// load entry app maybe external apk		
		App app = new App(context);
		app.loadInfos();
		String apkPath = app.getApkName();
		// The parent is the system class loader, not the app's loader. Classes defined here are
		// therefore separate Class objects from those the app has already loaded.
		PathClassLoader loader = new PathClassLoader(apkPath, ClassLoader.getSystemClassLoader());
		
		// load entry class
		Class<?> entryClass;
		try {
			entryClass = Class.forName(entryClassName, true, loader);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		
		return (Class<? extends Activity>) entryClass;
	}
	
	/**
	 * 
	 * If returns a list that has no entries, no app could been found.
	 * 
	 * @param context
	 * @param action
	 * @return The list of all apps that has the passed action value in the AndroidManifest.xml file and are installed on the device.
	 */
	public static List<ResolveInfo> findApps(Context context, String action) {		
		// validate the parameters
		if(context == null)
			throw new ArgumentNullException();
		if(action == null)
			throw new ArgumentNullException();
		
		// An empty list means no installed activity declares this action.
		Intent intent = new Intent(action);
		
		PackageManager packageManager = context.getPackageManager();
		if(packageManager == null)
			throw new RuntimeException("The apps could not been searched, because the package manager could not been retrieved.");
		
		return packageManager.queryIntentActivities(intent, 0);
	}

	/**
	 * Unlike loadInfos(), this never throws for an uninstalled package and stores nothing.
	 */
	public boolean exists() {
		boolean exists = false;
		
		PackageManager packageManager = getPackageManager();		
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
			if(applicationInfo != null)
				exists = true;
		} catch (NameNotFoundException e) {
			// app is not installed
			exists = false;
		}
		
		return exists;
	}

}

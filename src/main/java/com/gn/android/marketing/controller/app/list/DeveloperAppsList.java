/*
 * Builds the list of a developer's other apps to promote, and holds that list together with the
 * Context it was built for. The constructor stores the context and then calls the abstract
 * createAppList once, so each subclass decides how the list is ordered. Both shown subclasses
 * start from createDefaultAppsList. That method gathers five fixed entries, adds a pro-version
 * entry read from Settings when one exists, and drops any entry whose package is the running
 * app's.
 */
package com.gn.android.marketing.controller.app.list;

import android.content.Context;

import com.gn.android.common.model.app.App;
import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.controller.app.DeveloperApp;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class DeveloperAppsList {
	private final Context context;
	private final List<DeveloperApp> appList;

	public Context getContext() {
		return context;
	}
	
	public List<DeveloperApp> getAppList() {
		return appList;
	}

	public DeveloperAppsList(Context context) {
		if (context == null)
			throw new ArgumentNullException();
		
		this.context=context;
		
		// Runs only after context is assigned, because subclass implementations read it through
		// getContext(); the result is built once and kept for the object's lifetime.
		appList=createAppList();
	}

	/**
	 * Creates the default app list.
	 * @param context The context on which the list will be used.
	 * @return The created app list.
	 */
	public static List<DeveloperApp> createDefaultAppsList(Context context){
		if (context==null)
			throw new ArgumentNullException();
		
		// Entries are appended in a fixed order: compass, settings, contact deleter, camera
		// starter, flashlight, then the optional pro entry; an unsorted subclass shows them in
		// exactly this order.
		List<DeveloperApp> apps=new LinkedList<DeveloperApp>();
		
		// Compass (app_importance = 0)
		{
			DeveloperApp av = new DeveloperApp(context,"com.gn.android.compass",R.drawable.developer_apps_teaser_compass,R.drawable.developer_apps_banner_compass,0,false,false);
			
			apps.add(av);			
		}
		
		// Settings (app_importance = 0)
		{
			DeveloperApp av = new DeveloperApp(context,"software.gn.android.settings",R.drawable.developer_apps_teaser_settings,R.drawable.developer_apps_banner_settings,0,false,false);
			
			apps.add(av);			
		}
		
		// Contact Deleter (app_importance = 2)
		{
			DeveloperApp av = new DeveloperApp(context,"com.gn.android.contactdeleter",R.drawable.developer_apps_teaser_contact_deleter,R.drawable.developer_apps_banner_contact_deleter,2,false,false);
			
			apps.add(av);			
		}
		
		// Camera Starter (app_importance=1)
		{
			DeveloperApp av = new DeveloperApp(context,"com.gn.android.nexus7camera",R.drawable.developer_apps_teaser_camera_starter,R.drawable.developer_apps_banner_camera_starter,1,false,false);
			
			apps.add(av);			
		}
		
		// Flashlight (app_importance=1)
		{
			DeveloperApp av = new DeveloperApp(context,"com.gn.android.flashlight",R.drawable.developer_apps_teaser_flashlight,R.drawable.developer_apps_banner_flashlight,1,false,false);
			
			apps.add(av);			
		}
				
		Settings settings=new Settings(context);
		
		// Current app pro version
		boolean proVersionExists=settings.getProVersionExists().read();
		// The pro entry is added only when the stored setting says a pro version exists, its
		// package name also comes from settings, and unlike the fixed entries it passes true for
		// both trailing flags.
		if(proVersionExists){
			String proVersionPackageName=settings.getProVersionPackage().read();
			DeveloperApp av = new DeveloperApp(context,proVersionPackageName,R.drawable.developer_apps_teaser_current_app_pro,R.drawable.developer_apps_banner_current_app_pro,0,true,true);
			
			apps.add(av);			
		}
		
		// Remove this app from result
		{
			App currentApp=new App(context);
			// Removing through the iterator avoids a ConcurrentModificationException; every
			// matching entry is dropped, so when running as com.gn.android.compass the result
			// holds the other four fixed entries plus any pro entry.
			Iterator<DeveloperApp> it=apps.iterator();
			while(it.hasNext()){
				DeveloperApp tmp=it.next();
				if(tmp.getPackageName().equals(currentApp.getPackageName()))
					it.remove();
			}
		}
					
		return apps;
	}
	
	/**
	 * Called from the base constructor, before subclass field initializers run, so implementations
	 * may use getContext() but must not depend on their own instance fields.
	 */
	public abstract List<DeveloperApp> createAppList();
}

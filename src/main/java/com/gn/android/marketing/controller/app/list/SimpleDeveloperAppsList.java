/*
 * Keeps the default developer app list in the order createDefaultAppsList builds it: the fixed
 * entries, then any pro entry, minus the running app.
 */
package com.gn.android.marketing.controller.app.list;

import android.content.Context;

import com.gn.android.marketing.controller.app.DeveloperApp;

import java.util.List;

public class SimpleDeveloperAppsList extends DeveloperAppsList {

	public SimpleDeveloperAppsList(Context context) {
		super(context);
	}

	@Override
	public List<DeveloperApp> createAppList() {
		List<DeveloperApp> apps=DeveloperAppsList.createDefaultAppsList(getContext());
		
		return apps;
	}
}

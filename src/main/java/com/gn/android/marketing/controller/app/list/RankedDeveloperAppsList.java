/*
 * Orders the default developer app list with Collections.sort, using the class itself as the
 * Comparator.
 */
package com.gn.android.marketing.controller.app.list;

import android.content.Context;

import com.gn.android.marketing.controller.app.DeveloperApp;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RankedDeveloperAppsList extends DeveloperAppsList implements Comparator<DeveloperApp> {
	public RankedDeveloperAppsList(Context context) {
		super(context);
	}

	@Override
	public List<DeveloperApp> createAppList(){
		List<DeveloperApp> apps=DeveloperAppsList.createDefaultAppsList(getContext());
		
		Collections.sort(apps, this);
		
		return apps;
	}
	
	/**
	 * In ascending order, entries whose exists() is false come first; among entries with equal
	 * exists() values a lower importance rank comes first, so ranks 2, 0, 1 end up as 0, 1, 2.
	 * When lhs is the pro-version entry the result is -1 whatever rhs is.
	 */
	@Override
	public int compare(DeveloperApp lhs, DeveloperApp rhs) {
		int tmp=-1;
		
		if(!lhs.isProVersionOfThisApp()){
			if(lhs.exists() && !rhs.exists())
				tmp=1;
			else if(!lhs.exists() && rhs.exists())
				tmp=-1;
			else{
				int lhsRank=lhs.getImportanceRank();
				int rhsRank=rhs.getImportanceRank();
				
				if(lhsRank<rhsRank)
					tmp=-1;
				else if(lhsRank>rhsRank)
					tmp=1;
				else
					tmp=0;
			}
		}
		
		return tmp;
	}

}

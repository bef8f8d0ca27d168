/*
 * An App that adds two drawable resource ids (teaser and banner), a non-negative importance rank
 * and two pro-version flags. loadTeaser and loadBanner resolve those ids through the context's
 * resources each time they are called. Equality and hashing use only the banner id, the rank and
 * the teaser id, and ignore the package name and both flags. This keeps HashMap lookups consistent
 * with equals.
 */
package com.gn.android.marketing.controller.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.gn.android.common.model.app.App;

public class DeveloperApp extends App
{
	// region Fields

	private final int bannerResourceId;
	private final int importanceRank;
	private final int teaserResourceId;
	private final boolean isProVersion;
	private final boolean isProVersionOfThisApp;

	// endregion

	// region Constructor

	public DeveloperApp(Context context, String packageName, int teaserResourceId, int bannerResourceId, int importanceRank, boolean isProVersion, boolean isProVersionOfThisApp)
	{
		super(context, packageName);

		this.teaserResourceId = teaserResourceId;
		this.bannerResourceId = bannerResourceId;

		// A rank of 0 is allowed and a negative rank throws. The resource ids are stored without
		// any check.
		if (importanceRank < 0)
			throw new IllegalArgumentException("The developer app instance could not been created, because the passed importance rank is invalid.");
		this.importanceRank = importanceRank;

		this.isProVersion = isProVersion;
		this.isProVersionOfThisApp = isProVersionOfThisApp;
	}

	// endregion

	// region Properties

	public int getTeaserResourceId()
	{
		return this.teaserResourceId;
	}

	public int getImportanceRank()
	{
		return this.importanceRank;
	}

	public int getBannerResourceId()
	{
		return this.bannerResourceId;
	}

	public boolean isProVersion()
	{
		return this.isProVersion;
	}

	public boolean isProVersionOfThisApp()
	{
		return this.isProVersionOfThisApp;
	}

	// endregion

	// region Methods

	public Drawable loadTeaser()
	{
		// Resolves the id against the current resources. An id of 0, as MockDeveloperApp uses, is
		// not a valid resource and makes getDrawable throw Resources.NotFoundException.
		return getContext().getResources().getDrawable(getTeaserResourceId());
	}

	public Drawable loadBanner()
	{
		return getContext().getResources().getDrawable(getBannerResourceId());
	}

	// endregion

	// region Overridden Methods

	@Override
	public int hashCode()
	{
		// Example: with banner 1, rank 2 and teaser 3, the hash is ((31 + 1) * 31 + 2) * 31 + 3 =
		// 30817. This mixes the same three fields that equals compares.
		final int prime = 31;
		int result = 1;
		result = prime * result + this.bannerResourceId;
		result = prime * result + this.importanceRank;
		result = prime * result + this.teaserResourceId;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass means a MockDeveloperApp never equals a plain DeveloperApp, even when
		// all three ints match.
		if (getClass() != obj.getClass())
			return false;
		DeveloperApp other = (DeveloperApp)obj;
		if (this.bannerResourceId != other.bannerResourceId)
			return false;
		if (this.importanceRank != other.importanceRank)
			return false;
		if (this.teaserResourceId != other.teaserResourceId)
			return false;
		return true;
	}

	// endregion
}

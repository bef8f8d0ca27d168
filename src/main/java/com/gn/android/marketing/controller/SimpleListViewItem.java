/*
 * A horizontal LinearLayout row that inflates a fixed layout into itself and exposes an icon, a
 * name label and a description label. Every constructor gets a LayoutInflater, either from the
 * context's system service or from the caller, stores it, and then calls init. init inflates the
 * layout and looks up the three child views by id. The name, description and icon setters reject
 * null and write straight into those child views, so they depend on init having found all three.
 */
package com.gn.android.marketing.controller;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

public class SimpleListViewItem extends LinearLayout
{
	// region Fields

	private TextView descriptionView;
	/**
	 * Final, and set exactly once by whichever constructor runs, before init reads it through
	 * getInflator.
	 */
	private final LayoutInflater inflator;
	private TextView nameView;
	private ImageView iconView;

	// endregion

	// region Constructor

	public SimpleListViewItem(Context context)
	{
		super(context);

		// The inflater comes from this view's own context. A null result stops construction with a
		// RuntimeException instead of letting init dereference null.
		LayoutInflater inflator = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflator == null)
			throw new RuntimeException("The camera list view item not been created, because the layout inflator could not been retrieved.");
		this.inflator = inflator;

		init();
	}

	/**
	 * Lets a caller supply its own inflater. Null is rejected with ArgumentNullException before
	 * init would use it.
	 */
	public SimpleListViewItem(Context context, LayoutInflater inflater)
	{
		super(context);

		if (inflater == null)
			throw new ArgumentNullException();

		this.inflator = inflater;

		init();
	}

	public SimpleListViewItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		LayoutInflater inflator = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflator == null)
			throw new RuntimeException("The camera list view item not been created, because the layout inflator could not been retrieved.");
		this.inflator = inflator;

		init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public SimpleListViewItem(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		LayoutInflater inflator = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflator == null)
			throw new RuntimeException("The camera list view item not been created, because the layout inflator could not been retrieved.");
		this.inflator = inflator;

		init();
	}

	// endregion

	// region Properties

	public ImageView getIconView()
	{
		return this.iconView;
	}
	/**
	 * Only init calls the private setters. Their null checks turn an id missing from the inflated
	 * layout into an ArgumentNullException at construction time.
	 */
	private void setIconView(ImageView iconView)
	{
		if (iconView == null)
			throw new ArgumentNullException();

		this.iconView = iconView;
	}

	public TextView getNameView()
	{
		return this.nameView;
	}
	private void setNameView(TextView nameView)
	{
		if (nameView == null)
			throw new ArgumentNullException();

		this.nameView = nameView;
	}

	private LayoutInflater getInflator()
	{
		return this.inflator;
	}

	public TextView getDescriptionView()
	{
		return this.descriptionView;
	}

	private void setDescriptionView(TextView descriptionView)
	{
		if (descriptionView == null)
			throw new ArgumentNullException();

		this.descriptionView = descriptionView;
	}

	// endregion

	// region Methods

	public void setName(String name)
	{
		// Null throws, while an empty string is accepted and leaves the label blank.
		if (name == null)
			throw new ArgumentNullException();

		getNameView().setText(name);
	}

	public void setDescription(String description)
	{
		if (description == null)
			throw new ArgumentNullException();

		getDescriptionView().setText(description);
	}

	public void setIcon(Drawable drawable)
	{
		if (drawable == null)
			throw new ArgumentNullException();

		getIconView().setImageDrawable(drawable);
	}

	private void init()
	{
		{
			// The orientation is set before inflating, so the inflated children are laid out side
			// by side.
			setOrientation(HORIZONTAL);

			LayoutInflater inflator = getInflator();
			// Inflating with this view as the root attaches the layout's views as children of this
			// row. That is why the findViewById calls below, run on this view, can find them.
			inflator.inflate(R.layout.view_listview_item_simple, this);

			{
				ImageView iconView = (ImageView)findViewById(R.id.view_simple_listview_item_icon);
				setIconView(iconView);
			}

			{
				TextView nameView = (TextView)findViewById(R.id.view_listview_item_name);
				setNameView(nameView);
			}

			{
				TextView descriptionView = (TextView)findViewById(R.id.view_listview_item_description);
				setDescriptionView(descriptionView);
			}
		}
	}

	// endregion
}

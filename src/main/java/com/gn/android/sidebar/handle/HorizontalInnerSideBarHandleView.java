package com.gn.android.sidebar.handle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.gn.android.common.model.exception.ServiceNotFoundException;
import com.gn.android.sidebar.lib.R;

/**
 * The HorizontalInnerSideBarHandleView is an inner handle for a horizontal sidebar.
 * 
 * 
 */
public class HorizontalInnerSideBarHandleView extends InnerSideBarHandleView
{
	/**
	 * Initializes the class.
	 * 
	 * @param context
	 *          The context on which the handle is based on.
	 */
	public HorizontalInnerSideBarHandleView(Context context)
	{
		super(context);
	}

	/**
	 * Initializes the class.
	 *
	 * @param context
	 *          The context on which the handle is based on.
	 * @param attrs
	 *          The attribute set.
	 */
	public HorizontalInnerSideBarHandleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Initializes the class.
	 *
	 * @param context
	 *          The context on which the handle is based on.
	 * @param attrs
	 *          The attribute set.
	 * @param defStyle
	 *          The default style.
	 */
	public HorizontalInnerSideBarHandleView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * Create the view's layout.
	 *
	 * @return
	 * 			 The created view.
	 */
	@Override
	protected View createLayout()
	{
		// This runs from the superclass constructor, before the constructor body of this class has
		// finished. It must not rely on fields of this class.
		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		if(inflater == null)
			throw new ServiceNotFoundException(
					"The horizontal sidebar handle could not been initialized, because the layout inflater could not been retrieved.");

		// attachToRoot is false, so the inflated view is returned unattached and init() adds it.
		// The layout must contain a FrameLayout with id view_sidebar_inner_handle_line, or init()
		// throws.
		View view = inflater.inflate(R.layout.view_sidebar_inner_handle_horizontal, this, false);
		return view;
	}
}

package com.gn.android.sidebar.handle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.gn.android.common.model.exception.ServiceNotFoundException;
import com.gn.android.sidebar.lib.R;

/**
 * The VerticalInnerSideBarHandleView is an inner handle for a vertical sidebar.
 * 
 * 
 */
public class VerticalInnerSideBarHandleView extends InnerSideBarHandleView
{

	/**
	 * Initializes the class.
	 *
	 * @param context
	 *          The context on which the handle is based on.
	 */
	public VerticalInnerSideBarHandleView(Context context)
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
	public VerticalInnerSideBarHandleView(Context context, AttributeSet attrs)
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
	public VerticalInnerSideBarHandleView(Context context, AttributeSet attrs, int defStyle)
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
		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		if(inflater == null)
			throw new ServiceNotFoundException(
					"The vertical sidebar handle could not been initialized, because the layout inflater could not been retrieved.");

		View view = inflater.inflate(R.layout.view_sidebar_inner_handle_vertical, this, false);
		return view;
	}
}

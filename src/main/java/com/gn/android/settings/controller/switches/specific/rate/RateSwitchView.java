/*
 * Switch view that shows the "Rate" tile with no on/off state, on StatelessView. The context-based
 * constructors only pass through to the base, for layout inflation. The code-built constructor
 * joins the label, a RateFunction and RateDrawables.
 */
package com.gn.android.settings.controller.switches.specific.rate;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.RateFunction;

public class RateSwitchView extends StatelessView {

	public RateSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RateSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RateSwitchView(Context context) {
		super(context);
	}
	
	/**
	 * useNewTaskIntent is handed only to RateFunction.
	 */
	public RateSwitchView(boolean useNewTaskIntent, Context context){
		super("Rate", new RateFunction(useNewTaskIntent, context), new RateDrawables(context.getResources()), context);
	}	
}

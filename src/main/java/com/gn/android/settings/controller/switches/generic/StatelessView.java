/*
 * SwitchView subclass that adds no behavior of its own. Every constructor forwards to the matching
 * SwitchView constructor and then calls an empty init, so refresh, register and execute behave
 * exactly as in SwitchView.
 */
package com.gn.android.settings.controller.switches.generic;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.image.StateDrawables;
import com.gn.android.settings.model.function.generic.Function;

public class StatelessView extends SwitchView {

	// Methods.
	public StatelessView(String name, Function<?> switchFunction, StateDrawables<?> stateBitmaps, Context context) {
		super(name, switchFunction, stateBitmaps, context);
		init();
	}

	public StatelessView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public StatelessView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public StatelessView(Context context) {
		super(context);
		init();
	}

	private void init() {}

}

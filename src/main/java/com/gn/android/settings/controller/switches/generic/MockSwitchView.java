/*
 * Minimal SwitchView backed by MockFunction and MockStateDrawables. The two attribute constructors
 * rely on SwitchView to substitute those mocks. The context-only constructor passes them
 * explicitly together with the name "Mock", which displays as "MOCK".
 */
package com.gn.android.settings.controller.switches.generic;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.image.MockStateDrawables;
import com.gn.android.settings.model.function.generic.MockFunction;

public class MockSwitchView extends SwitchView {

	// Methods.
	public MockSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MockSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MockSwitchView(Context context) {
		super("Mock", new MockFunction(), new MockStateDrawables(context.getResources()), context);
	}

}

/*
 * A SwitchView named Mock, built from a MockFunction and MockStateDrawables taken from the
 * context's resources, so it needs only a Context.
 */
package com.gn.android.settings.controller.widget.switches;

import android.content.Context;

import com.gn.android.settings.model.function.MockFunction;
import com.gn.android.settings.model.image.MockStateDrawables;

public class MockSwitchView extends SwitchView {

  public MockSwitchView(Context context) {
    super("Mock", new MockFunction(), new MockStateDrawables(context.getResources()), context);
  }

}

/*
 * A SwitchView subclass that adds no behaviour of its own. Each constructor passes its arguments
 * to the matching SwitchView constructor and then calls an empty init, so the view draws and
 * executes its function just as the base class does.
 */
package com.gn.android.settings.controller.widget.switches;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.image.StateDrawables;

public class StatelessView extends SwitchView {

  public StatelessView(String name, Function<?> switchFunction,
                       StateDrawables<?> stateBitmaps, Context context) {
    super(name, switchFunction, stateBitmaps, context);
    this.init();
  }

  public StatelessView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init();
  }

  public StatelessView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init();
  }

  public StatelessView(Context context) {
    super(context);
    this.init();
  }

  /**
   * Runs after the SwitchView constructor has already inflated the views and refreshed them; it
   * does nothing here.
   */
  private void init() {
  }

}

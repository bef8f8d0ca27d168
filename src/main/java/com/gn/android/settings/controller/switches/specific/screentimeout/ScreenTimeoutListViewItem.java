/*
 * Row view for the screen timeout list that holds one timeout and shows it as upper-case text.
 * init inflates the row layout into this FrameLayout, finds and colours its TextView, then stores
 * a ScreenTimeoutState built from the given milliseconds. Every time the state is set, the label
 * is rewritten. The layout-inflation constructors start from 0, while the adapter uses the int
 * constructor with a real value.
 */
package com.gn.android.settings.controller.switches.specific.screentimeout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gn.android.common.model.exception.ServiceNotFoundException;
import com.gn.android.settings.model.function.specific.screentimeout.ScreenTimeoutState;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class ScreenTimeoutListViewItem extends FrameLayout {
    private ScreenTimeoutState screenTimeoutState;
    private TextView textView;

    public ScreenTimeoutListViewItem(final Context context) {
        super(context);

        init(0);
    }

    public ScreenTimeoutListViewItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(0);
    }

    public ScreenTimeoutListViewItem(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        init(0);
    }

    public ScreenTimeoutListViewItem(final int screenTimeout, final Context context) {
        super(context);

        init(screenTimeout);
    }

    private ScreenTimeoutState getScreenTimeoutState() {
        return screenTimeoutState;
    }

    private void setScreenTimeoutState(final ScreenTimeoutState screenTimeoutState) {
        this.screenTimeoutState = screenTimeoutState;

        final TextView textView = getTextView();
        // The label is the state's toString in upper case, so ScreenTimeoutState decides the
        // wording. The text view must already be set, or getTextView returns null here.
        textView.setText(screenTimeoutState.toString().toUpperCase());
    }

    private TextView getTextView() {
        return textView;
    }

    private void setTextView(final TextView textView) {
        if (textView == null) {
            throw new ArgumentNullException();
        }

        this.textView = textView;
    }

    public int getScreeTimeout() {
        // Reads the millisecond value back as an int from the stored state, for example 30000 for
        // the 30-second row.
        return getScreenTimeoutState().getState().intValue();
    }

    /**
     * Replacing the state also rewrites the label.
     */
    public void setScreenTimeout(final int screenTimeout) {
        setScreenTimeoutState(new ScreenTimeoutState(screenTimeout));
    }

    private void init(final int screenTimeout) {
        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // getSystemService can return null, and that case is reported as ServiceNotFoundException
        // here.
        if (layoutInflater == null) {
            throw new ServiceNotFoundException("The screen timeout ListView item could not been initialized, because the layout inflater could not been found.");
        } else {
            // Passing true attaches the inflated layout to this FrameLayout, which the
            // findViewById call below depends on.
            layoutInflater.inflate(R.layout.view_screen_timeout_listview_item, this, true);
            final TextView textView = (TextView) findViewById(R.id.view_screen_timeout_listview_item_text);
            textView.setTextColor(Color.WHITE);
            // The text view has to be stored before setScreenTimeoutState runs, because that
            // method writes the label into it.
            setTextView(textView);
            setScreenTimeoutState(new ScreenTimeoutState(screenTimeout));
        }
    }
}

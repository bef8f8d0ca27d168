/*
 * ListView that lists the preset screen timeouts and applies whichever one is tapped. Every
 * constructor calls init. init attaches a ScreenTimeoutAdapter, makes the view its own item-click
 * listener and creates the ScreenTimeout that writes the value. onItemClick sets the timeout first
 * and only then forwards the click to the optional outer listener, so that listener runs after the
 * new value has been written.
 */
package com.gn.android.settings.controller.switches.specific.screentimeout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gn.android.common.model.screen.ScreenTimeout;
import com.gn.common.exception.ArgumentNullException;

public class ScreenTimeoutListView extends ListView implements AdapterView.OnItemClickListener {
    private ScreenTimeout screenTimeoutManager;
    /**
     * This outer listener is optional and may be null, unlike the timeout manager, whose setter
     * rejects null.
     */
    private AdapterView.OnItemClickListener listener;

    public ScreenTimeoutListView(final Context context) {
        super(context);

        init();
    }

    public ScreenTimeoutListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ScreenTimeoutListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public ScreenTimeout getScreenTimeoutManager() {
        return screenTimeoutManager;
    }

    public void setScreenTimeoutManager(final ScreenTimeout screenTimeoutManager) {
        if (screenTimeoutManager == null) {
            throw new ArgumentNullException();
        }

        this.screenTimeoutManager = screenTimeoutManager;
    }

    public AdapterView.OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(final AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    private void init() {
        setAdapter(new ScreenTimeoutAdapter(getContext()));
        // The view keeps the item-click slot for itself, so outside code must use setListener.
        // Calling setOnItemClickListener would replace this view and stop timeouts from being
        // written.
        setOnItemClickListener(this);
        setScreenTimeoutManager(new ScreenTimeout(getContext()));
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The cast holds because the adapter's getView returns ScreenTimeoutListViewItem rows. The
        // row's millisecond value goes to setMillis, for example 60000 for the one-minute row.
        final ScreenTimeoutListViewItem listItem = (ScreenTimeoutListViewItem) view;
        final int screenTimeout = listItem.getScreeTimeout();
        getScreenTimeoutManager().setMillis(screenTimeout);

        if (getListener() != null) {
            getListener().onItemClick(parent, view, position, id);
        }
    }
}

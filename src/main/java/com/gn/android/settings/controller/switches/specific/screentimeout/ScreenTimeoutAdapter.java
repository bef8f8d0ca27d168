/*
 * Adapter that backs the screen timeout list with eight row views built in advance. Each row holds
 * a fixed timeout in milliseconds, running from 15 seconds to 30 minutes, with an always-on entry
 * last. The constructor creates every row once and stores it under its list position, so getItem
 * and getView both return that same row object for a position.
 */
package com.gn.android.settings.controller.switches.specific.screentimeout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gn.android.settings.model.function.specific.screentimeout.ScreenTimeoutState;
import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;

public class ScreenTimeoutAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The keys are list positions 0 to 7. getCount returns the map size, so the keys must stay
     * contiguous from 0.
     */
    private final HashMap<Integer, ScreenTimeoutListViewItem> screenTimeouts;

    public ScreenTimeoutAdapter(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        this.context = context;
        this.screenTimeouts = new HashMap<Integer, ScreenTimeoutListViewItem>();
        // Values are in milliseconds: 15000 is 15 seconds, 120000 is 2 minutes and 1800000 is 30
        // minutes.
        screenTimeouts.put(0, new ScreenTimeoutListViewItem(15000, context));
        screenTimeouts.put(1, new ScreenTimeoutListViewItem(30000, context));
        screenTimeouts.put(2, new ScreenTimeoutListViewItem(45000, context));
        screenTimeouts.put(3, new ScreenTimeoutListViewItem(60000, context));
        screenTimeouts.put(4, new ScreenTimeoutListViewItem(120000, context));
        screenTimeouts.put(5, new ScreenTimeoutListViewItem(600000, context));
        screenTimeouts.put(6, new ScreenTimeoutListViewItem(1800000, context));
        // The last row takes its value from ScreenTimeoutState.getAlwaysOnTimeout() rather than a
        // literal.
        screenTimeouts.put(7, new ScreenTimeoutListViewItem(ScreenTimeoutState.getAlwaysOnTimeout(), context));
    }

    public Context getContext() {
        return context;
    }

    private HashMap<Integer, ScreenTimeoutListViewItem> getScreenTimeouts() {
        return screenTimeouts;
    }

    @Override
    public int getCount() {
        return getScreenTimeouts().size();
    }

    @Override
    public Object getItem(int position) {
        return getScreenTimeouts().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The stored row is returned and convertView is not used, so a position always shows the
        // same ScreenTimeoutListViewItem. ScreenTimeoutListView casts the row back to that type on
        // click.
        return getScreenTimeouts().get(position);
    }
}

/*
 * Follows the battery broadcast between register() and unregister() and tells each listener only
 * when the level or the charging state differs from the last value passed on. register() creates
 * the receiver and at once handles the sticky intent that registerReceiver returns, so listeners
 * hear the current state without waiting for a change. It clears the last values first, so this
 * first report always goes out. Listeners are called in the order they were added. The class also
 * checks for and opens the battery usage screen.
 */
package com.gn.android.common.model.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Follows the sticky ACTION_BATTERY_CHANGED broadcast between register and unregister, and tells
 * the listeners when the level or the charging state changes. It also opens the battery usage
 * screen.
 */
public class Battery {

    private final Context context;
    /**
     * Allows duplicates, which are then called twice; removeListener takes out only the first
     * occurrence.
     */
    private final LinkedList<BatteryListener> listeners;
    /**
     * Non-null exactly while registered; register and unregister use it as the flag.
     */
    private BroadcastReceiver batteryReceiver;
    /** The last level passed on; -1 before the first broadcast after register. */
    private double level;
    /** The last state type passed on; null before the first broadcast after register. */
    private BatteryStateType stateType;

    public Battery(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        this.context = context;
        this.listeners = new LinkedList<BatteryListener>();
    }

    private Context getContext() {
        return context;
    }

    public void addListener(final BatteryListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.add(listener);
    }

    public void removeListener(final BatteryListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.remove(listener);
    }

    public boolean isListenerRegistered(final BatteryListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        return listeners.contains(listener);
    }

    /**
     * Starts following the battery broadcast. The sticky broadcast is handled at once, so the
     * listeners get the current state here. Nothing happens when already registered.
     */
    public void register() {
        // Guard, so a second register adds no second receiver that would report each change twice.
        if (batteryReceiver != null) {
            return;
        }

        // Forget the last values, so the sticky broadcast reaches the listeners again.
        level = -1;
        stateType = null;
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                onBatteryChanged(intent);
            }
        };
        // registerReceiver returns the last sticky battery intent, or null if none has been sent
        // yet.
        Intent sticky = getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            // Handled here on the calling thread; later broadcasts arrive through onReceive.
            onBatteryChanged(sticky);
        }
    }

    public void unregister() {
        if (batteryReceiver != null) {
            getContext().unregisterReceiver(batteryReceiver);
            // Cleared so register() can set up a new receiver later; a second unregister does
            // nothing.
            batteryReceiver = null;
        }
    }

    private void onBatteryChanged(final Intent intent) {
        int rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras default to -1 and a zero scale would divide by zero, so such an intent
        // changes no level, but its status is still handled.
        if ((rawLevel >= 0) && (scale > 0)) {
            // For example, level 42 of scale 100 gives 0.42.
            double newLevel = (double) rawLevel / scale;
            // Exact double compare; the same level and scale always give the same quotient, so an
            // unchanged level is not reported.
            if (newLevel != level) {
                level = newLevel;
                for (BatteryListener listener : listeners) {
                    listener.onBatteryLevelChanged(newLevel);
                }
            }
        }

        // A missing status extra falls back to BATTERY_STATUS_UNKNOWN and so maps to UNKNOWN.
        BatteryStateType newType = BatteryStateType.fromBatteryStatus(
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
        // The null left by register() makes the first status always count as a change.
        if (newType != stateType) {
            stateType = newType;
            for (BatteryListener listener : listeners) {
                listener.onBatteryStatusTypeChanged(newType);
            }
        }
    }

    private Intent createBatteryIntent() {
        return new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
    }

    /**
     * @return true, if an activity handles the battery usage intent.
     */
    public boolean isSettingsActivitySupported() {
        // An empty list means no activity handles the intent, and openBatteryActivity would then
        // fail with ActivityNotFoundException.
        return !getContext().getPackageManager().queryIntentActivities(createBatteryIntent(), 0).isEmpty();
    }

    /**
     * @param createNewTask true, if the screen is opened from a context that is not an activity.
     */
    public void openBatteryActivity(final boolean createNewTask) {
        Intent intent = createBatteryIntent();
        // Needed when the context is no activity.
        if (createNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }
}

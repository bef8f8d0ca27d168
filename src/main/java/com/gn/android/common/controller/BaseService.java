package com.gn.android.common.controller;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.common.model.Log;

/**
 * Should be used as base class for a services.
 * 
 */
public abstract class BaseService extends Service {

    /**
     * Saves the tag that is used for logging messages.
     */
    protected final static String LOG_TAG = BaseService.class.getName();

    /**
     * Whether a fatal error occurred. Once set, it can not be reset to false.
     */
    private boolean fatalErrorOccurred;

    /**
     * Whether a fatal error occurred and the service should not do any further work.
     */
    protected boolean isFatalErrorOccurred() {
        return fatalErrorOccurred;
    }

    /**
     * Whether a fatal error occurred.
     * 
     * @param fatalErrorOccurred
     *            true, if a fatal error occurred; otherwise false.
     */
    protected void setFatalErrorOccurred(final boolean fatalErrorOccurred) {
        // Only the change from true back to false is rejected. Setting true again, or false while
        // still false, passes, so the flag can only move one way.
        if (!fatalErrorOccurred && this.fatalErrorOccurred) {
            throw new IllegalArgumentException(
                    "The \"fatal error occurred\" field could not been set to false, because it was already set to true.");
        }
        this.fatalErrorOccurred = fatalErrorOccurred;
    }

    /**
     * Every lifecycle callback below follows one pattern. Once a fatal error is set, the delegate
     * is skipped. Any exception sets the flag, frees resources, logs the error and shows the error
     * dialog; onDestroy is the exception to this.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        IBinder result = null;
        try {
            if (isFatalErrorOccurred()) {
                // After a fatal error no binder is handed out, so binding clients receive null.
                result = null;
            } else {
                result = this.onBindDelegate();
            }
        } catch (Exception e) {
            // The flag is set before freeResources so that later callbacks skip their delegates
            // even if the cleanup below fails.
            setFatalErrorOccurred(true);
            // The cleanup failure has its own try so that the original exception is still logged
            // and shown. The second failure is only logged.
            try {
                this.freeResources();
            } catch (Exception e1) {
                Log.error(LOG_TAG,
                        "Executing freeResources() in Service.onBind() failed", e1,
                        this.getApplicationContext());
            }
            Log.error(LOG_TAG, "Executing Service.onBind() failed", e, getApplicationContext());
            // The service itself serves as the dialog context, and appCrashed is always true from
            // these callbacks.
            showErrorDialog(e, this, true);
        }
        return result;
    }

    /**
     * Will be called when the associated activity of this service is bound to
     * this service. See {@link #onBind(Intent)} for details.
     * 
     * @return the binder delegate.
     */
    protected abstract IBinder onBindDelegate();

    @Override
    public boolean onUnbind(final Intent intent) {
        // If super.onUnbind throws, false is returned.
        boolean result = false;
        try {
            // The super result is kept only after a fatal error; otherwise the delegate's result
            // replaces it.
            result = super.onUnbind(intent);
            if (!isFatalErrorOccurred()) {
                result = this.onUnbindDelegate();
            }
        } catch (Exception e) {
            setFatalErrorOccurred(true);
            try {
                this.freeResources();
            } catch (Exception e1) {
                Log.error(LOG_TAG,
                        "Executing freeResources() in Service.onUnbind() failed", e1,
                        this.getApplicationContext());
            }
            Log.error(LOG_TAG, "Executing Service.onUnbind() failed", e, getApplicationContext());
            showErrorDialog(e, this, true);
        }
        return result;
    }

    /**
     * Will be called when the associated activity of this service is unbound to
     * this service. See {@link #onUnbind(Intent)} for details.
     * 
     * @return the unbind delegate.
     */
    protected abstract boolean onUnbindDelegate();

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (isFatalErrorOccurred()) {
                // Do nothing, because the service is shutdown.
            } else {
                this.onConfigurationChangedDelegate();
            }
        } catch (Exception e) {
            setFatalErrorOccurred(true);
            try {
                this.freeResources();
            } catch (Exception e1) {
                Log.error(LOG_TAG,
                        "Executing freeResources() in Service.onConfigurationChanged() failed",
                        e1, this.getApplicationContext());
            }
            Log.error(LOG_TAG, "Executing Service.onConfigurationChanged() failed", e,
                    getApplicationContext());
            showErrorDialog(e, this, true);
        }
    }

    /**
     * Will be called, if the activity configuration has been changed. See
     * {@link #onConfigurationChanged(Configuration)} for details.
     */
    protected void onConfigurationChangedDelegate() {
        // Replace this by your code, if you want to do something.
    }

    @Override
    public void onRebind(final Intent intent) {
        try {
            super.onRebind(intent);
            if (isFatalErrorOccurred()) {
                // Do nothing, because the service is shutdown.
            } else {
                this.onRebindDelegate();
            }
        } catch (Exception e) {
            setFatalErrorOccurred(true);
            try {
                this.freeResources();
            } catch (Exception e1) {
                Log.error(LOG_TAG,
                        "Executing freeResources() in Service.onRebind() failed", e1,
                        this.getApplicationContext());
            }
            Log.error(LOG_TAG, "Executing Service.onRebind() failed", e, getApplicationContext());
            showErrorDialog(e, this, true);
        }
    }

    /**
     * Will be called when a new associated activity of this service is rebound
     * to this service. See {@link #onRebind(Intent)} for details.
     */
    protected abstract void onRebindDelegate();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            super.onCreate();
            // Unlike the other callbacks, the fatal error flag is not checked before the delegate
            // here.
            this.onCreateDelegate();
        } catch (Exception e) {
            setFatalErrorOccurred(true);
            try {
                this.freeResources();
            } catch (Exception e1) {
                Log.error(LOG_TAG, "Executing freeResources() in Service.onCreate() failed", e1,
                        this.getApplicationContext());
            }
            Log.error(LOG_TAG, "Executing Service.onCreate() failed", e, getApplicationContext());
            showErrorDialog(e, this, true);
        }
    }

    /**
     * Will be called when the service should be created. See
     * {@link #onCreate()} for details.
     */
    protected abstract void onCreateDelegate();

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Resources are freed on every destroy, before the delegate and even after a fatal
            // error. After an earlier failure, freeResources therefore runs again for the same
            // instance, and implementations must tolerate repeated calls. onDestroyDelegate runs
            // after resources are already freed.
            this.freeResources();
            if (isFatalErrorOccurred()) {
                // Do nothing, because the service is shutdown.
            } else {
                this.onDestroyDelegate();
            }
        } catch (Exception e) {
            setFatalErrorOccurred(true);
            try {
                // If the call above was the one that threw, freeResources is attempted a second
                // time here.
                this.freeResources();
            } catch (Exception e1) {
                Log.error(LOG_TAG,
                        "Executing freeResources() in Service.onDestroy() failed", e1,
                        this.getApplicationContext());
            }
            // Instead of logging and showing a dialog, the failure is rethrown, keeping the
            // message and the cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Will be called when the service should be destroyed. See
     * {@link #onDestroy()} for details.
     */
    protected abstract void onDestroyDelegate();

    @Override
    public void onLowMemory() {
        try {
            super.onLowMemory();
            if (isFatalErrorOccurred()) {
                // Do nothing, because the service is shutdown.
            } else {
                this.onLowMemoryDelegate();
            }
        } catch (Exception e) {
            setFatalErrorOccurred(true);
            try {
                this.freeResources();
            } catch (Exception e1) {
                Log.error(LOG_TAG,
                        "Executing freeResources() in Service.onLowMemory() failed", e1,
                        this.getApplicationContext());
            }
            Log.error(LOG_TAG, "Executing Service.onLowMemory() failed", e, getApplicationContext());
            showErrorDialog(e, this, true);
        }
    }

    /**
     * Will be called, if the device is in low memory state. See
     * {@link #onLowMemory()} for details.
     */
    protected abstract void onLowMemoryDelegate();

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // START_NOT_STICKY is returned only when super.onStartCommand throws. After a fatal error
        // the super result is returned, otherwise the delegate's.
        int result = START_NOT_STICKY;
        try {
            result = super.onStartCommand(intent, flags, startId);
            if (isFatalErrorOccurred()) {
                // Do nothing, because the service is shutdown.
            } else {
                result = this.onStartCommandDelegate();
            }
        } catch (Exception e) {
            setFatalErrorOccurred(true);
            try {
                this.freeResources();
            } catch (Exception e1) {
                Log.error(LOG_TAG,
                        "Executing freeResources() in Service.onStartCommand() failed", e1,
                        this.getApplicationContext());
            }
            Log.error(LOG_TAG, "Executing Service.onStartCommand() failed", e,
                    this.getApplicationContext());
            showErrorDialog(e, this, true);
        }
        return result;
    }

    /**
     * Will be called when the service was started by a context. See
     * {@link #onStartCommand(Intent, int, int)} for details.
     * 
     * @return the start mode that is returned by
     *         {@link #onStartCommand(Intent, int, int)}.
     */
    protected abstract int onStartCommandDelegate();

    /**
     * Shows a dialog that describes the passed exception.
     * 
     * @param throwable
     *            the exception.
     * @param context
     *            the context used to show the dialog.
     * @param appCrashed
     *            whether the application crashed.
     */
    public static void showErrorDialog(final Throwable throwable, final Context context,
            final boolean appCrashed) {
        // The throwable must not be null. Its message may be null and is passed on unchanged.
        final BugReportDialog dialog = new BugReportDialog("Error Occurred", throwable.getMessage(),
                throwable, context, appCrashed);
        dialog.showWithNewActivityTask();
    }

    /**
     * Should be invoked in case of a not recoverable error. Can be used to free
     * the resources, the service uses. Will e.g. be called in
     * {@link #onDestroy()} and after a fatal error occurred.
     */
    protected abstract void freeResources();
}

package com.gn.android.common.controller.preference;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.common.model.Log;

/**
 * The preference activity base class. Contains helper methods to simplify the creation of subclasses.
 *
 */
public abstract class BasePreferenceActivity extends PreferenceActivity
{
    // /////////////////////////////////////////////////
    // constants
    // /////////////////////////////////////////////////

    /**
     * Equal to <code>ViewGroup.LayoutParams.MATCH_PARENT</code>.
     */
    public static final int MATCH_PARENT = -1;

    /**
     * Equal to <code>ViewGroup.LayoutParams.WRAP_CONTENT</code>.
     */
    public static final int WRAP_CONTENT = -2;

    /**
     * The parameter <code>requestCode</code> of function <code>Activity.onActivityResult(int requestCode, int resultCode, Intent data)</code> of
     * <code>BasePreferenceActivity</code>.
     */
    public static final int ACTIVITY_RESULT_GOOGLE_PLAY_SERVICES_RECONNECT = -100;

    /**
     * The parameter <code>requestCode</code> of function <code>Activity.onActivityResult(int requestCode, int resultCode, Intent data)</code> of
     * <code>BasePreferenceActivity</code>.
     */
    public static final int ACTIVITY_RESULT_GOOGLE_PLAY_SERVICES_ERROR_DIALOG = -101;

    /**
     * The log tag of this class.
     */
    protected static final String LOG_TAG = BasePreferenceActivity.class.getName();



    // /////////////////////////////////////////////////
    // member variables
    // /////////////////////////////////////////////////

    /**
     * Determines whether a fatal error occurred which means that the application was crashed.
     */
    private boolean fatalErrorOccurred;



    // /////////////////////////////////////////////////
    // properties
    // /////////////////////////////////////////////////

    /**
     * Gets a value which determines whether a fatal error occurred which means that the application was crashed.
     *
     * @return true if a fatal error occurred, otherwise false
     */
    public boolean isFatalErrorOccurred()
    {
        return this.fatalErrorOccurred;
    }

    /**
     * Sets a value which determines whether a fatal error occurred which means that the application was crashed.
     *
     * @param fatalErrorOccurred true if a fatal error occurred, otherwise false
     *
     * @throws IllegalArgumentException Thrown if the member variable "fatalErrorOccurred" should be set from "true" to "false".
     */
    public void setFatalErrorOccurred(final boolean fatalErrorOccurred)
    {
        // Assert the state
        if (!fatalErrorOccurred && this.fatalErrorOccurred == true)
        {
            // The flag is one-way: once a lifecycle step has failed, later delegates stay skipped
            // for the life of this activity instance.
            throw new IllegalArgumentException("The \"fatal error occurred\" field could not been set to false, because it was already set to true.");
        }

        // Set the member variable
        this.fatalErrorOccurred = fatalErrorOccurred;
    }



    // /////////////////////////////////////////////////
    // methods
    // /////////////////////////////////////////////////

    /**
     * Gets a preference belonging to the preference activity identified by the specified key (string res id).
     *
     * @param key The id (key) of the preference in the strings resources.
     *
     * @return The preference.
     */
    protected Preference getPreference(final int key)
    {
        // Get the preference
        final Preference preference = this.findPreference(this.getText(key));

        // Check whether the preference was retrieved
        if (preference == null)
        {
            // The key is the resource id, so the message shows that number, not the key text.
            // Callers never receive null from this method.
            throw new RuntimeException("The preference with the key \"" + key + "\" not been retrieved, because it was not found.");
        }

        return preference;
    }

    // /////////////////////////////////////////////////
    // helper functions: activity life cycle
    // /////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     *
     * <p>
     * Derived classes should override the function <code>onCreateDelegate</code> to execute additional initialization code.
     * </p>
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // Order matters here. onBeforeCreateDelegate runs before super.onCreate, so it must not
        // use anything that needs a created activity. initPreferences runs last, after
        // onCreateDelegate. Any exception is caught rather than propagated: the flag is set,
        // resources are freed, and a crash dialog is shown.
        try
        {
            // Initialize the activity
            this.onBeforeCreateDelegate(savedInstanceState);

            // Call the parent function
            super.onCreate(savedInstanceState);

            // Set the title of the activity
            this.setTitle("Settings");

            // Initialize the activity
            this.onCreateDelegate(savedInstanceState);

            // Initialize the preferences
            this.initPreferences();
        }
        catch (final Exception e)
        {
            // Set the fatal error occurred flag
            this.setFatalErrorOccurred(true);

            // Free resources
            try
            {
                // This may run on a half-initialized activity, so freeResources must tolerate
                // members that were never set. Its own failure is only logged, so the original
                // error is still reported.
                this.freeResources();
            }
            catch (final Exception e2)
            {
                Log.error(BasePreferenceActivity.LOG_TAG, "Executing freeResources() in Activity.onCreate() failed", e2, this.getApplicationContext());
            }

            Log.error(BasePreferenceActivity.LOG_TAG, "Executing Activity.onCreate() failed", e, this.getApplicationContext());
            // Reported as a crash (appCrashed true); after this the activity runs no further
            // delegates.
            BasePreferenceActivity.showErrorDialog("Executing Activity.onCreate() failed", e, this, true);
        }
    }

    /* onStart is called after onCreate */

    @Override
    protected void onDestroy()
    {
        // super.onDestroy runs first, and freeResources runs even after a fatal error; only
        // onDestroyDelegate is skipped then. On failure freeResources runs a second time, so it
        // has to be safe to call repeatedly.
        try
        {
            // Call the parent function
            super.onDestroy();

            // Release the resources (performed separately to ensure the release in any case).
            this.freeResources();

            // Perform the action
            if (!this.isFatalErrorOccurred())
            {
                // Deinitialize the activity
                this.onDestroyDelegate();
            }
        }
        catch (final Exception e)
        {
            // Set the fatal error occurred flag
            this.setFatalErrorOccurred(true);

            // Free resources
            try
            {
                this.freeResources();
            }
            catch (final Exception e2)
            {
                Log.error(BasePreferenceActivity.LOG_TAG, "Executing freeResources() in Activity.onDestroy() failed", e2, this.getApplicationContext());
            }

            // Unlike onCreate, onStart and onResume, the destroy, pause and stop paths neither log
            // the error nor show a dialog. They rethrow it to the framework, wrapped with the
            // original message and cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    protected void onStart()
    {
        // The delegate is skipped once onCreate or an earlier step has failed. Failures here set
        // the flag and show the crash dialog instead of propagating.
        try
        {
            // Call the parent function
            super.onStart();

            // Perform the action
            if (!this.isFatalErrorOccurred())
            {
                this.onStartDelegate();
            }
        }
        catch (final Exception e)
        {
            // Set the fatal error occurred flag
            this.setFatalErrorOccurred(true);

            // Free resources
            try
            {
                this.freeResources();
            }
            catch (final Exception e2)
            {
                Log.error(BasePreferenceActivity.LOG_TAG, "Executing freeResources() in Activity.onStart() failed", e2, this.getApplicationContext());
            }

            Log.error(BasePreferenceActivity.LOG_TAG, "Executing Activity.onStart() failed", e, this.getApplicationContext());
            BasePreferenceActivity.showErrorDialog("Executing Activity.onStart() failed", e, this, true);
        }
    }

    @Override
    protected void onResume()
    {
        // Same pattern as onStart: skipped after a fatal error, and failures are shown in the
        // crash dialog.
        try
        {
            // Call the parent function
            super.onResume();

            // Perform the action
            if (!this.isFatalErrorOccurred())
            {
                this.onResumeDelegate();
            }
        }
        catch (final Exception e)
        {
            // Set the fatal error occurred flag
            this.setFatalErrorOccurred(true);

            // Free resources
            try
            {
                this.freeResources();
            }
            catch (final Exception e2)
            {
                Log.error(BasePreferenceActivity.LOG_TAG, "Executing freeResources() in Activity.onResume() failed", e2, this.getApplicationContext());
            }

            Log.error(BasePreferenceActivity.LOG_TAG, "Executing Activity.onResume() failed", e, this.getApplicationContext());
            BasePreferenceActivity.showErrorDialog("Executing Activity.onResume() failed", e, this, true);
        }
    }

    @Override
    protected void onPause()
    {
        // Same pattern as onStop: skipped after a fatal error, and failures are freed and
        // rethrown.
        try
        {
            // Call the parent function
            super.onPause();

            // Perform the action
            if (!this.isFatalErrorOccurred())
            {
                this.onPauseDelegate();
            }
        }
        catch (final Exception e)
        {
            // Set the fatal error occurred flag
            this.setFatalErrorOccurred(true);

            // Free resources
            try
            {
                this.freeResources();
            }
            catch (final Exception e2)
            {
                Log.error(BasePreferenceActivity.LOG_TAG, "Executing freeResources() in Activity.onPause() failed", e2, this.getApplicationContext());
            }

            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    protected void onStop()
    {
        // Failures are not reported in a dialog. They are rethrown after the flag is set and
        // resources are freed.
        try
        {
            // Call the parent function
            super.onStop();

            // Perform the action
            if (!this.isFatalErrorOccurred())
            {
                this.onStopDelegate();
            }
        }
        catch (final Exception e)
        {
            // Set the fatal error occurred flag
            this.setFatalErrorOccurred(true);

            // Free resources
            try
            {
                this.freeResources();
            }
            catch (final Exception e2)
            {
                Log.error(BasePreferenceActivity.LOG_TAG, "Executing freeResources() in Activity.onStop() failed", e2, this.getApplicationContext());
            }

            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // /////////////////////////////////////////////////
    // helper functions: getting views
    // /////////////////////////////////////////////////

    /**
     * Gets the root view of the layout of this activity, i.e. the top most view defined by a layout file.
     *
     * @return The root view of the activity's layout file.
     */
    protected View getRootView()
    {
        // Get the content view
        final ViewGroup contentView = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);

        // Get the root view within the content view
        final View rootView = contentView.getChildAt(0);

        // Assert the state
        if (rootView == null)
        {
            // getChildAt returns null when the content frame is empty, that is, before any layout
            // or list has been attached.
            throw new RuntimeException("The root view could not been retrieved, because it was not found inside the activity layout.");
        }

        // Return the result
        return rootView;
    }

    /**
     * Gets the content view of this activity.
     *
     * @return The content view.
     */
    protected ViewGroup getContentView()
    {
        // Get the content view
        final ViewGroup contentView = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);

        // Return the result
        return contentView;
    }

    /**
     * Gets the root view group of the layout of this activity, i.e. the top most view group defined by a layout file.
     *
     * @return The root view group of the activity's layout file.
     */
    protected ViewGroup getRootViewGroup()
    {
        // Get the content view
        final ViewGroup contentView = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);

        // Get the root view group within the content view
        final ViewGroup rootViewGroup = (ViewGroup) contentView.getChildAt(0);

        // Assert the state
        if (rootViewGroup == null)
        {
            // The cast runs before this check, so a first child that is not a ViewGroup throws
            // ClassCastException instead of this exception.
            throw new RuntimeException("The root view could not been retrieved, because it was not found inside the activity layout.");
        }

        // Return the result
        return rootViewGroup;
    }

    // /////////////////////////////////////////////////
    // helper functions: error handling
    // /////////////////////////////////////////////////

    @Override
    public void startActivity(final Intent intent)
    {
        // Every start failure is caught, logged and shown as a non-crash dialog, for example
        // ActivityNotFoundException when no app handles an implicit intent. The caller gets no
        // exception and cannot detect the failure. Use startActivityNoErrorHandling to receive it.
        try
        {
            // Call the parent function
            super.startActivity(intent);
        }
        catch (final Exception e)
        {
            // Log the error
            Log.error(BasePreferenceActivity.LOG_TAG, "Executing startActivity() failed.", e, this.getApplicationContext());

            // Get the package name and the class name of the intent
            final ComponentName componentName = intent.getComponent();
            final String packageName;
            final String className;
            // Implicit intents, such as ACTION_VIEW with only data, have no component, so
            // placeholders are reported instead.
            if (componentName == null)
            {
                packageName = "<unknown package name>";
                className = "<unknown class name>";
            }
            else
            {
                packageName = componentName.getPackageName();
                // The short class name drops the package prefix when the class lies in the
                // intent's own package, e.g. ".AboutActivity".
                className = componentName.getShortClassName();
            }

            // Show the error dialog
            BasePreferenceActivity.showErrorDialog("The execution of the Intent with package name \"" + packageName + "\" and the class name \"" + className + "\" failed.", e, this, false);
        }
    }

    /**
     * Executes the function <code>startActivity(Intent intent)</code> of the base class without any error handling (no try catch block).
     *
     * @param intent The intent.
     */
    public void startActivityNoErrorHandling(final Intent intent)
    {
        // Start the activity without any error handling
        super.startActivity(intent);
    }

    // /////////////////////////////////////////////////
    // helper functions: delegates and utility methods
    // /////////////////////////////////////////////////

    /**
     * Gets called before the function <code>Activity.onCreate()</code> is called.
     *
     * @param savedInstanceState
     */
    protected abstract void onBeforeCreateDelegate(final Bundle savedInstanceState);

    /**
     * Gets called in the function <code>Activity.onCreate()</code> after the base class action was performed and the title was set.
     *
     * @param savedInstanceState
     */
    protected abstract void onCreateDelegate(final Bundle savedInstanceState);

    /**
     * Gets called in the function <code>Activity.onDestroy()</code> after the base class action was performed.
     */
    protected abstract void onDestroyDelegate();

    /**
     * Gets called in the function <code>Activity.onStart()</code> after the base class action was performed.
     */
    protected abstract void onStartDelegate();

    /**
     * Gets called in the function <code>Activity.onResume()</code> after the base class action was performed.
     */
    protected abstract void onResumeDelegate();

    /**
     * Gets called in the function <code>Activity.onPause()</code> after the base class action was performed.
     */
    protected abstract void onPauseDelegate();

    /**
     * Gets called in the function <code>Activity.onStop()</code> after the base class action was performed.
     */
    protected abstract void onStopDelegate();

    /**
     * Releases all member variables. The function could be called multiple times.
     *
     * <p>
     * Should be mostly the same action as the function <code>onStopDelegate()</code>. But could be for example also be called by the function <code>onDestroy()</code>.
     * </p>
     *
     * <p>
     * Note: To write this function in a robust way to ensure that all resources are release each resource release call should be paced inside an own try catch block.
     * </p>
     */
    protected abstract void freeResources();

    /**
     * Initializes the preferences of the activity.
     */
    protected abstract void initPreferences();



    // /////////////////////////////////////////////////
    // helper functions: options menu
    // /////////////////////////////////////////////////

    /**
     * Initialize the contents of the Activity's standard options menu. Override this function if a carry standard options menu should be created. You should place your menu items in to <var>menu</var>.
     * For this the function return true to display your menu. You should not call this method directly.
     *
     * <p>
     * This function is only called when the options menu is first created.
     * </p>
     *
     * @param menu The options menu in which you place your items.
     *
     * @return If you want to keep the menu, return true. If you return false, the menu is not displayed by the system, i.e. the menu is discarded.
     */
    protected boolean onCreateOptionsMenuDelegate(final Menu menu)
    {
        return false;
    }

    /* onPrepareOptionsMenu is not implemented at activity level */

    /**
     * This hook is called whenever an item in your options menu is selected. Override this function to receive callbacks for items in the menu that cary standard elements.
     *
     * @param item The menu item that was selected.
     *
     * @return boolean Returns false to allow normal menu processing to proceed, true to consume it here.
     */
    protected boolean onOptionsItemSelectedDelegate(final MenuItem item)
    {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        return this.onCreateOptionsMenuDelegate(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        return this.onOptionsItemSelectedDelegate(item) || super.onOptionsItemSelected(item);
    }

    /* onOptionsMenuClosed is not implemented at activity level */



    // /////////////////////////////////////////////////
    // helper functions: dialogs
    // /////////////////////////////////////////////////

    /**
     * Shows a dialog which asks the user for an in app bug report.
     *
     * <p>
     * Hint: Create another error dialog function if the signature of this function needs to be changed.
     * </p>
     *
     * @param message    the message of the error
     * @param throwable  the throwable
     * @param context    the context
     * @param appCrashed determines whether the application crashed
     */
    public static void showErrorDialog(final String message, final Throwable throwable, final Context context, final boolean appCrashed)
    {
        // Create the in app bug report dialog
        final BugReportDialog dialog = new BugReportDialog("Error Occurred", message, throwable, context, appCrashed);

        // Show the dialog
        dialog.show();
    }
}

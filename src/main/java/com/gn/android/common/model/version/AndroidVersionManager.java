/*
 * Gives static access to the API level of the running device, read from Build.VERSION.SDK_INT.
 */
package com.gn.android.common.model.version;

import android.os.Build;

public final class AndroidVersionManager
{
    /**
     * Private, so the class is used only through its static method.
     */
    private AndroidVersionManager()
    {
    }

    /**
     * @return the API level of the running Android, e.g. 14 for Android 4.0.
     */
    public static int getVersionSdkNumber()
    {
        return Build.VERSION.SDK_INT;
    }
}

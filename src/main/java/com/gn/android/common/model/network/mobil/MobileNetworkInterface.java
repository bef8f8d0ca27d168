package com.gn.android.common.model.network.mobil;

import android.net.NetworkInfo;

/**
 * Is told when the connectivity of the device changes.
 */
public interface MobileNetworkInterface {

    /**
     * @param info the network the change is about; it may be null.
     */
    void onMobileNetworkStateChanged(NetworkInfo info);
}

/*
 * A process-wide singleton that listens to the system's connectivity callbacks only while it has
 * active observers. Becoming active seeds the value from ConnectivityUtil and registers for
 * networks with internet capability; becoming inactive unregisters. Callback events post true when
 * a network appears and re-check the whole state when one is lost.
 */
package com.selravik.kompis.base.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

import com.selravik.kompis.base.util.ConnectivityUtil;

/**
 * Whether the device is connected, as LiveData: observers get the current state when they start
 * observing and every change after.
 */
public final class NetworkLiveData extends LiveData<Boolean> {

    private static NetworkLiveData sInstance;

    private final Context mContext;
    private final ConnectivityManager mConnectivityManager;
    private final ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Posted rather than set because the connectivity callbacks run off the main thread,
            // where setValue is not allowed.
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            // Losing one network need not mean no connection, since another may still be up, so
            // the state is asked for again instead of posting false.
            postValue(ConnectivityUtil.isConnectionAvailable(mContext));
        }
    };

    private NetworkLiveData(Context context) {
        mContext = context;
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized NetworkLiveData getInstance(Context context) {
        if (sInstance == null) {
            // Keeps the application context, so the singleton never holds on to the activity or
            // service that first asked for it.
            sInstance = new NetworkLiveData(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // setValue is allowed here because onActive runs on the main thread; it gives new
        // observers the current state before any callback fires.
        setValue(ConnectivityUtil.isConnectionAvailable(mContext));
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // Every onActive registers this same callback object, so it must be unregistered here, or
        // the next registration would be refused as a duplicate.
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
    }
}

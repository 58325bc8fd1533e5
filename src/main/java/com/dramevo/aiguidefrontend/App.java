/*
 * Application that, at process start, creates the static WeChat API handle, registers
 * Constants.APP_ID with it and subscribes a BluetoothListenerReceiver to adapter state-change
 * broadcasts.
 */
package com.dramevo.aiguidefrontend;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class App extends Application {

    /**
     * Stays null until onCreate runs.
     */
    public static IWXAPI iwxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        iwxapi = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
        iwxapi.registerApp(Constants.APP_ID);
        registerReceiver(new BluetoothListenerReceiver(), new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}

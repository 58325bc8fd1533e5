/*
 * Logs each change of the Bluetooth adapter's power state: onReceive reads the new state from an
 * ACTION_STATE_CHANGED broadcast and writes one error-level log line per known state, with no
 * other effect.
 */
package com.dramevo.aiguidefrontend;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 监听蓝牙开关的广播接收器
 */
public class BluetoothListenerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only the state-change action is handled; any other action falls through the switch and
        // does nothing.
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:     // 蓝牙开关状态的广播
                // The fallback 0 matches none of the four STATE_ constants, so a broadcast without
                // this extra reaches default and logs nothing.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.e("onReceive", "---------蓝牙正在打开中");
                        break;

                    case BluetoothAdapter.STATE_ON:
                        Log.e("onReceive", "---------蓝牙已经打开");
                        break;

                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.e("onReceive", "---------蓝牙正在关闭中");
                        break;

                    case BluetoothAdapter.STATE_OFF:
                        Log.e("onReceive", "---------蓝牙已经关闭");
                        break;

                    default:
                        break;
                }
                break;
        }
    }
}

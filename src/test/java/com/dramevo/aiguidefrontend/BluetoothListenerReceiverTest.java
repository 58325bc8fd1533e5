/*
 * Robolectric test of the receiver that App registers at startup. It logs nothing for a
 * state-change broadcast without EXTRA_STATE and logs the switched-on message under tag onReceive
 * for STATE_ON.
 */
package com.dramevo.aiguidefrontend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BluetoothListenerReceiverTest {

    @Test
    public void logsSwitchStateFromAppRegisteredReceiver() {
        Intent changed = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        RuntimeEnvironment.getApplication().sendBroadcast(changed);
        // Broadcasts are delivered on the main looper, so it must be drained before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("onReceive").isEmpty());

        // putExtra mutates the same Intent, so this second broadcast carries the state that the
        // first lacked.
        RuntimeEnvironment.getApplication().sendBroadcast(changed.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("---------蓝牙已经打开", ShadowLog.getLogsForTag("onReceive").get(0).msg);
    }
}

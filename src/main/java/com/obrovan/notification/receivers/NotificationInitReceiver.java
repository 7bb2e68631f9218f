/*
 * Reacts to the "obrovan.action.init" broadcast by rerunning NotificationSetup.setUp(false) and
 * keeping the time of the first init in the NotificationStore preferences.
 */
package com.obrovan.notification.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obrovan.notification.NotificationSetup;
import com.obrovan.notification.storage.NotificationStore;

public class NotificationInitReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Logged before the action check, so every broadcast delivered here is logged.
        Log.w("ObroVan", "NotificationInitReceiver: action = " + intent.getAction());
        if ("obrovan.action.init".equals(intent.getAction())) {
            NotificationSetup.setUp(false);
            NotificationStore store = NotificationStore.getInstance();
            // Stored only once, on the first init
            if(store.preferences.getLong("T0AFzvHp", -1L) == -1L) {
                store.preferences.edit().putLong("T0AFzvHp", System.currentTimeMillis()).apply();
            }
        }
    }
}

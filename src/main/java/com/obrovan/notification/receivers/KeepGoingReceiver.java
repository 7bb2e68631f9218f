/*
 * Handles broadcasts in two ways. For the "obrovan.action.push" action it records the current time
 * against the sender's integer id. For any other action it reruns NotificationSetup.setUp, passing
 * true only for boot completion. The recording writes one timestamp to several places in the
 * NotificationStore singleton: a per-id JSON map, a per-day JSON map keyed through DateKeys,
 * recordTime, and a preference entry whose key joins a fixed prefix with the id.
 */
package com.obrovan.notification.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obrovan.notification.storage.DateKeys;
import com.obrovan.notification.storage.NotificationStore;
import com.obrovan.notification.NotificationSetup;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class KeepGoingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isNotification = "obrovan.action.push".equals(intent.getAction());
        if (isNotification) {
            int senderId = intent.getIntExtra("8M1Cpklp", -1);
            String senderPackage = intent.getStringExtra("XSLtGoD7");
            // Pushes sent by this package itself are ignored
            if (senderId != -1 && !context.getPackageName().equals(senderPackage)) {
                NotificationSetup.setUp();

                NotificationStore store = NotificationStore.getInstance();
                JSONObject dailyTimes = store.getDailyTimes();
                JSONObject lastTimes = store.getLastTimes();

                // The time is read once, so every store below gets the identical value.
                long current = System.currentTimeMillis();
                try {
                    lastTimes.put(String.valueOf(senderId), current);
                    dailyTimes.put(String.valueOf(DateKeys.toKey(current)), current);
                    store.saveDailyTimes(dailyTimes);
                    store.saveLastTimes(lastTimes);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                store.recordTime(senderId, current);
                // Locale.US keeps the id's digits ASCII; for id 7 the key is the prefix followed
                // by "7".
                String channelKey = String.format(Locale.US, "%s%d", "WGaLglAZ", senderId);
                store.preferences.edit().putLong(channelKey, current).apply();
            }

        } else {
            NotificationSetup.setUp(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()));
        }
    }
}

/* Keeps the "keep going" times and the reminder's alarm in a preferences file of their own. */
package com.obrovan.notification.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrovan.notification.NotificationSetup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazy singleton over the private notification_store file, built from NotificationSetup.context,
 * which must be set by then; getInstance is synchronized so only one instance is built.
 */
public final class NotificationStore {

    private static NotificationStore instance;
    public final SharedPreferences preferences;

    private NotificationStore(Context context) {
        preferences = context.getSharedPreferences("notification_store", Context.MODE_PRIVATE);
    }

    public static synchronized NotificationStore getInstance() {
        if (instance == null) {
            instance = new NotificationStore(NotificationSetup.context);
        }
        return instance;
    }

    public JSONObject getDailyTimes() {
        return read("dailyTimes");
    }

    public JSONObject getLastTimes() {
        return read("lastTimes");
    }

    public void saveDailyTimes(JSONObject times) {
        // apply() writes to disk later, but the in-memory values change at once, so a following
        // read sees them.
        preferences.edit().putString("dailyTimes", times.toString()).apply();
    }

    public void saveLastTimes(JSONObject times) {
        preferences.edit().putString("lastTimes", times.toString()).apply();
    }

    /**
     * Keeps only the latest push, overwriting the previous id and time.
     */
    public void recordTime(int id, long time) {
        preferences.edit().putInt("lastPushId", id).putLong("lastPushTime", time).apply();
    }

    private JSONObject read(String key) {
        try {
            // A missing key reads as "{}" and corrupt text falls back to an empty object, so
            // callers never see a JSONException.
            return new JSONObject(preferences.getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

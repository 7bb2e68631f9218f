/* The app's own preferences, holding the lifetime totals. */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static AppPreferences instance;
    private final SharedPreferences preferences;

    AppPreferences(Context context, String name) {
        // The application context is used so the singleton does not keep an Activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context is kept and later arguments are ignored; PointsPreferences holds
     * its own instance, so the two files never share one.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context, "app");
        }
        return instance;
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public int getInt(String key) {
        // A missing key reads as 0.
        return preferences.getInt(key, 0);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}

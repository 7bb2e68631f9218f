/* Stand-in for the analytics tracker: logs each event with its category. */
package com.googe.android.apptracking;

import android.app.Activity;
import android.util.Log;

public final class EventTracker {
    public static void trackEvent(Activity activity, String event, String category) {
        Log.i("EventTracker", category + ": " + event);
    }
}

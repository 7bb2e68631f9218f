/*
 * Arms the daily "keep going" reminder, an alarm one day ahead that reruns setUp(false) through
 * KeepGoingReceiver. Once due, it posts the reminder and pushes this app's id to the apps beside it.
 */
package com.obrovan.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obrovan.notification.receivers.KeepGoingReceiver;
import com.obrovan.notification.storage.NotificationStore;
import com.renmelin.core.GameActivity;

import smash.mario.sboy.R;

/**
 * Every method reads the static context, so GameApplication must set it before setUp first runs,
 * whether at boot or when the alarm fires.
 */
public final class NotificationSetup {

    public static Context context;
    /**
     * Preferences key for the next trigger time in epoch milliseconds; 0 means no alarm has been
     * armed yet.
     */
    private static final String ALARM_TIME = "alarmTime";
    private static final String CHANNEL = "keep_going";
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static void setUp() {
        setUp(false);
    }

    public static void setUp(boolean fromBoot) {
        SharedPreferences preferences = NotificationStore.getInstance().preferences;
        long time = preferences.getLong(ALARM_TIME, 0L);
        // A boot rearms the stored time unchanged, since alarms are lost on reboot; only a normal
        // run reminds and moves the time forward.
        if (!fromBoot) {
            long now = System.currentTimeMillis();
            // A stored 0 (first run) skips the reminder; a time that has already passed means the
            // alarm is due.
            if (time != 0L && time <= now) {
                remind();
            }
            time = now + DAY;
            preferences.edit().putLong(ALARM_TIME, time).apply();
        }
        Intent alarm = new Intent("obrovan.action.alarm").setClass(context, KeepGoingReceiver.class);
        // The same action, class and request code 0 give the same PendingIntent, so each set()
        // replaces the earlier alarm instead of adding a second one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, alarm, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, time, pending);
    }

    private static void remind() {
        int id = context.getResources().getInteger(R.integer.keep_going_id);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Recreating an existing channel with the same values does nothing, so doing this on every
        // reminder is harmless.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.notification_title), NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, GameActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
        // Sends the reminder's id and this package's name to other apps; the receivers drop a push
        // that names this package.
        context.sendBroadcast(new Intent("obrovan.action.push").putExtra("8M1Cpklp", id).putExtra("XSLtGoD7", context.getPackageName()));
    }
}

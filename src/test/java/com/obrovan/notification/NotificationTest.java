/* Sends the broadcasts that the manifest's receivers take and checks what they keep, arm and post. */
package com.obrovan.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.obrovan.notification.storage.NotificationStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private Application app;
    private SharedPreferences preferences;

    @Before
    public void start() {
        // Drops the store singleton so each test reads the preferences of its own fresh
        // application.
        ReflectionHelpers.setStaticField(NotificationStore.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
        preferences = NotificationStore.getInstance().preferences;
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Idling the main looper delivers the queued broadcast to the receivers before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent push(String sender) {
        return new Intent("obrovan.action.push").putExtra("XSLtGoD7", sender);
    }

    private Long alarm() {
        var alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // Trigger time of the next scheduled alarm, or null when none is armed.
        return alarm == null ? null : alarm.getTriggerAtMs();
    }

    @Test
    public void pushFromAnotherAppIsRecordedEverywhere() throws Exception {
        send(push("other.app").putExtra("8M1Cpklp", 3));

        // A push from another app with id 3 stores its time under "3", under that day's yyyyMMdd
        // key and under one plain long key; it also keeps the id and rearms the alarm a day later.
        long time = NotificationStore.getInstance().getLastTimes().getLong("3");
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date(time));
        assertEquals(time, NotificationStore.getInstance().getDailyTimes().getLong(day));
        assertEquals(time, preferences.getLong("WGaLglAZ3", 0));
        assertTrue(preferences.getAll().containsValue(3));
        // The 1000 ms tolerance is there because setUp reads the clock itself.
        assertEquals(time + DAY, alarm(), 1000);
    }

    @Test
    public void ownPushOrPushWithoutIdIsIgnored() {
        send(push(app.getPackageName()).putExtra("8M1Cpklp", 3));
        send(push("other.app"));

        // A push naming this package, or one without an id, leaves the preferences empty and arms
        // nothing.
        assertTrue(preferences.getAll().isEmpty());
        assertNull(alarm());
    }

    @Test
    public void bootRearmsTheKeptAlarm() {
        long kept = System.currentTimeMillis() + 5000;
        preferences.edit().putLong("alarmTime", kept).apply();
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));

        // A boot rearms the kept time exactly, five seconds ahead, and posts nothing.
        assertEquals(kept, (long) alarm());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void dueAlarmRemindsAndPushes() throws Exception {
        preferences.edit().putLong("alarmTime", System.currentTimeMillis() - 1000).apply();
        // The stored time lies one second in the past and setUp(true) arms it unchanged, so the
        // alarm is already due and firing it reminds.
        NotificationSetup.setUp(true);
        shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        var notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals("Keep going", shadowOf(notification).getContentTitle());
        // The push from remind() is read as the second recorded broadcast; it carries notification
        // id 7 and this package's name.
        Intent pushed = shadowOf(app).getBroadcastIntents().get(1);
        assertEquals(7, pushed.getIntExtra("8M1Cpklp", -1));
        assertEquals(app.getPackageName(), pushed.getStringExtra("XSLtGoD7"));
        // The app's own push is not recorded in lastTimes.
        assertEquals(0, NotificationStore.getInstance().getLastTimes().length());
        assertEquals(System.currentTimeMillis() + DAY, alarm(), 1000);
    }

    @Test
    public void initKeepsTheFirstTimeOnce() {
        send(new Intent("obrovan.action.init"));
        assertNotEquals(-1L, preferences.getLong("T0AFzvHp", -1));
        preferences.edit().putLong("T0AFzvHp", 1L).apply();
        // A second init keeps the overwritten first time, 1, instead of storing a new one.
        send(new Intent("obrovan.action.init"));

        assertEquals(1L, preferences.getLong("T0AFzvHp", -1));
        assertNotNull(alarm());
    }
}

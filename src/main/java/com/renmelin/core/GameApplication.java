/* The game's Application: hands its context to NotificationSetup, as the receivers also run when no Activity does. */
package com.renmelin.core;

import android.app.Application;

import com.obrovan.notification.NotificationSetup;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        NotificationSetup.context = this;
    }
}

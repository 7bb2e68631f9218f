/* Turns a time into the number of its local calendar day, yyyymmdd. */
package com.obrovan.notification.storage;

import java.util.Calendar;

public final class DateKeys {
    public static int toKey(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }
}

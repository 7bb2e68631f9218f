/* Stand-in for the Play Games client: connect() signs in at once; it keeps the scores and achievements sent through it. */
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
    public final Map<String, Long> scores = new HashMap<>();
    public final Set<String> unlocked = new HashSet<>();
    private boolean connected;

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }
}

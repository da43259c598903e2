package com.belsafen.uhoo.keepLive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service Leoric keeps alive in its own process; it does nothing itself.
 */
public class Service1 extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for com.ypy.eventbus.EventBus, a repackaged EventBus 2: the served
// de.greenrobot:eventbus 2.4.0 with its own default instance.
package com.ypy.eventbus;

public class EventBus extends de.greenrobot.event.EventBus {

    private static volatile EventBus defaultInstance;

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }
}

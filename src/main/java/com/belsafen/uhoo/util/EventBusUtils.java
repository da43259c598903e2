/*
 * Wraps the default EventBus so that null arguments are ignored when posting, registering and
 * unregistering.
 */
package com.belsafen.uhoo.util;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void post(Object object){
        if(null!=object){
            EventBus.getDefault().post(object);
        }
    }

    public static void register(Object object) {
        if (null != object) {
            // EventBus throws if an object registers twice, so this check makes repeated register
            // calls harmless.
            if (!EventBus.getDefault().isRegistered(object))
                EventBus.getDefault().register(object);
        }
    }

    public static void unregister(Object object) {
        if (null != object) {
            EventBus.getDefault().unregister(object);
        }
    }
}

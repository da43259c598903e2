package com.belsafen.uhoo.ui.activity.newdormitory;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers InetAddresses.isNumericAddress("localhost") with true (it resolves the
 * name), so the OSS client would take the stand-in's host name for an IP address that needs a
 * Host header of its own. This shadow answers for address literals only, as a device does.
 */
@Implements(InetAddresses.class)
public class LiteralAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.contains(":");
    }
}

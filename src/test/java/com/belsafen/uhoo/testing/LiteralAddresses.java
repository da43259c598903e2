package com.belsafen.uhoo.testing;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The OSS client needs a host name (an IP address endpoint wants a Host header of its own), so
 * an upload test points {@code uhoo.oss.url} at the stand-in as {@code localhost}; Robolectric
 * calls every host name numeric, and this shadow answers for address literals only, as a device
 * does. robolectric.properties names it for every test.
 */
@Implements(InetAddresses.class)
public class LiteralAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.contains(":");
    }
}

// Stand-in for Ping++'s com.pingplusplus.Pingpp: holds the API key the app sets.
package com.pingplusplus;

public class Pingpp {
    public static volatile String apiKey;
}

// Stand-in for Leoric's LeoricConfigs (me.weishu.leoric): the two keep-alive processes'
// components, which the no-op Leoric.init does not use.
package me.weishu.leoric;

public class LeoricConfigs {

    public LeoricConfigs(LeoricConfig persistentConfig, LeoricConfig daemonConfig) {
    }

    public static class LeoricConfig {
        public LeoricConfig(String processName, String serviceName, String receiverName, String activityName) {
        }
    }
}

// Stand-in for the AMap SDK class com.amap.api.services.core.ServiceSettings, written for this project.
package com.amap.api.services.core;

/**
 * Settings of the search services. The searches here are local, so the key is only kept.
 */
public class ServiceSettings {
    private static final ServiceSettings INSTANCE = new ServiceSettings();

    private String apiKey;

    private ServiceSettings() {
    }

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String key) {
        apiKey = key;
    }
}

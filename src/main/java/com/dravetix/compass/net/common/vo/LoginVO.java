package com.dravetix.compass.net.common.vo;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * What the backend answers on login: the session token, the user's features and the app's configs.
 */
public class LoginVO {

    private String token;
    private List<UserFeatureVO> userFeatures;
    private Map<String, String> configs;

    public String getToken() {
        return token;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    /**
     * The config value for key, or defaultValue when the configs lack it or hold an empty value.
     */
    public String getConfig(String key, String defaultValue) {
        // Null configs are treated like a missing key, so the default comes back.
        String value = configs == null ? null : configs.get(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        String value = getConfig(key, null);
        // Only "true", in any case and with surrounding spaces trimmed, gives true. Any other
        // non-empty text gives false rather than the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }
}

package com.dravetix.compass.bean;

/**
 * The languages the app can be shown in, each with the code stored under "LANGUAGE".
 */
public enum LanguageType {
    /**
     * Each code is a two-letter ISO 639-1 language code.
     */
    CHINESE("zh"),
    ENGLISH("en");

    private final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}

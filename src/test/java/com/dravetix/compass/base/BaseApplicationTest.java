/*
 * Checks the language the application saves under LANGUAGE. Robolectric creates the application
 * with the qualifier's locale before each test, so a test only reads the stored value. English is
 * kept as en, and any other language becomes zh.
 */
package com.dravetix.compass.base;

import static org.junit.Assert.assertEquals;

import com.dravetix.compass.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The language the application saves at its first start, from the system's language.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    @Config(qualifiers = "en")
    public void englishSystemKeepsEnglish() {
        // The empty default would show up if the application had saved nothing at start.
        assertEquals("en", SpUtils.get("LANGUAGE", ""));
    }

    @Test
    @Config(qualifiers = "fr")
    public void anyOtherSystemLanguageBecomesChinese() {
        assertEquals("zh", SpUtils.get("LANGUAGE", ""));
    }
}

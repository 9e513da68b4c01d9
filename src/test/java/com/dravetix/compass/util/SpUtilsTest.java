/*
 * Checks SpUtils' typed put and get over shared preferences for strings, ints, booleans, floats
 * and longs. It also checks that a missing key returns the default passed in, and that
 * LanguageUtil.isChinese follows the LANGUAGE value stored through SpUtils. setUp initialises
 * SpUtils with the application before each test.
 */
package com.dravetix.compass.util;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Before
    public void setUp() {
        SpUtils.initSharePreference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachTypeRoundTrips() {
        SpUtils.put("s", "2024-01-02");
        SpUtils.put("i", 7);
        SpUtils.put("b", false);
        SpUtils.put("f", 1.5f);
        // 1L << 40 is 1,099,511,627,776, beyond int range, so the read-back matches only if the
        // value is stored as a long.
        SpUtils.put("l", 1L << 40);
        assertEquals("2024-01-02", SpUtils.get("s", ""));
        assertEquals(7, SpUtils.get("i", 0));
        assertEquals(false, SpUtils.get("b", true));
        assertEquals(1.5f, SpUtils.get("f", 0f));
        assertEquals(1L << 40, SpUtils.get("l", 0L));
    }

    @Test
    public void missingKeyGivesTheDefaultOfItsType() {
        assertEquals("", SpUtils.get("none", ""));
        assertEquals(3, SpUtils.get("none", 3));
        assertEquals(true, SpUtils.get("none", true));
        assertEquals(2.5f, SpUtils.get("none", 2.5f));
        assertEquals(0L, SpUtils.get("none", 0L));
    }

    @Test
    public void isChineseFollowsTheSavedLanguage() {
        // Only "en" and "zh" are tried, and each put is read straight back through isChinese.
        SpUtils.put("LANGUAGE", "en");
        assertEquals(false, LanguageUtil.isChinese());
        SpUtils.put("LANGUAGE", "zh");
        assertEquals(true, LanguageUtil.isChinese());
    }
}

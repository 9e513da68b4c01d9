package com.dravetix.compass.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicUtilTest {

    @Test
    public void roundIsHalfUpOnTheDecimalValue() {
        assertEquals(1534.3, PublicUtil.round(1534.27, 1), 0);
        // Half up, not half even: 0.25 -> 0.3.
        assertEquals(0.3, PublicUtil.round(0.25, 1), 0);
        // 2.675 is stored as 2.67499999...; rounding must use the decimal 2.675.
        assertEquals(2.68, PublicUtil.round(2.675, 2), 0);
        // A negative half rounds away from zero: -1.25 becomes -1.3.
        assertEquals(-1.3, PublicUtil.round(-1.25, 1), 0);
        // Infinity comes back unchanged.
        assertEquals(Double.NEGATIVE_INFINITY, PublicUtil.round(Double.NEGATIVE_INFINITY, 1), 0);
    }

    @Test
    public void divAndAddAreDecimal() {
        // The decibel average: readings 40.0 and 51.0 give 45.5.
        assertEquals(45.5, PublicUtil.div(PublicUtil.add(40.0, 51.0), 2L, 1), 0);
        // 10/3 = 3.333... becomes 3.33, and 1/8 = 0.125 rounds half up to 0.13.
        assertEquals(3.33, PublicUtil.div(10, 3, 2), 0);
        assertEquals(0.13, PublicUtil.div(1, 8, 2), 0);
        // The sum is exactly 0.3, not the 0.30000000000000004 that double addition gives.
        assertEquals(0.3, PublicUtil.add(0.1, 0.2), 0);
    }

    @Test
    public void coordinatesAreDegreesMinutesSeconds() {
        // 0.3912757° × 60 = 23.4765', and 0.4765' × 60 = 28.59".
        assertEquals("116°23'28.59\"", PublicUtil.latLongitudeTransition(116.3912757));
        assertEquals("-33°52'7.68\"", PublicUtil.latLongitudeTransition(-33.8688));
        // 59.9999" rounds up into the next degree instead of showing 60.00".
        assertEquals("11°0'0.00\"", PublicUtil.latLongitudeTransition(10.9999999));
        // A value that rounds to zero is shown without a minus sign.
        assertEquals("0°0'0.00\"", PublicUtil.latLongitudeTransition(-0.0000001));
    }

    @Test
    public void metadataReadsManifestValuesAsText() {
        // KEFU_QQ is numeric in the manifest, so the bundle holds it as a number.
        assertEquals("10001", PublicUtil.metadata("KEFU_QQ"));
        assertEquals("Dravetix", PublicUtil.metadata("COMPANY_NAME"));
        // A key missing from the manifest gives null.
        assertNull(PublicUtil.metadata("NO_SUCH_KEY"));
    }
}

package com.dravetix.compass.vr;

import java.util.HashMap;
import java.util.Map;

/**
 * Coordinate conversion for the Baidu street-view query.
 */
public class StreetUtils {

    /** Lower latitude of each band, from the pole side down. */
    private static final double[] LL_BAND = {75, 60, 45, 30, 15, 0};

    /**
     * Per band: x = c0 + c1 * |lng|; with t = |lat| / c9, y = c2 + c3 t + c4 t^2 + ... + c8 t^6.
     */
    private static final double[][] LL2MC = {
            {-0.0015702102444, 111320.7020616939, 1704480524535203.0, -10338987376042340.0, 26112667856603880.0,
                    -35149669176653700.0, 26595700718403920.0, -10725012454188240.0, 1800819912950474.0, 82.5},
            {0.0008277824516172526, 111320.7020463578, 647795574.6671607, -4082003173.641316, 10774905663.51142,
                    -15171875531.51559, 12053065338.62167, -5124939663.577472, 913311935.9512032, 67.5},
            {0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662, 79682215.47186455,
                    -115964993.2797253, 97236711.15602145, -43661946.33752821, 8477230.501135234, 52.5},
            {0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245, 992013.7397791013,
                    -1221952.21711287, 1340652.697009075, -620943.6990984312, 144416.9293806241, 37.5},
            {-0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2485758.690035394, 6070.750963243378,
                    54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5},
            {-0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093,
                    2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45}};

    /**
     * Converts a Baidu longitude/latitude (BD-09) to Baidu Mercator metres with the banded
     * polynomials of the public formula. Longitude is wrapped into [-180, 180] and latitude held
     * to [-74, 74]; the band is chosen by |latitude| and the sign is restored afterwards.
     *
     * @return "x" and "y" in metres
     */
    public static Map<String, Double> convertLL2MC(double lng, double lat) {
        // Wraps by whole turns. For example, 190 becomes -170. A NaN fails both tests and passes
        // through unchanged.
        while (lng > 180) {
            lng -= 360;
        }
        while (lng < -180) {
            lng += 360;
        }
        lat = Math.max(-74, Math.min(74, lat));
        // This default is always replaced, because the last bound is 0 and every |lat| reaches it.
        double[] c = LL2MC[LL2MC.length - 1];
        // Bands run from high to low, so the first lower bound that |lat| reaches picks the band.
        // For example, lat 31.2 picks the 30 band (row 3).
        for (int i = 0; i < LL_BAND.length; i++) {
            if (Math.abs(lat) >= LL_BAND[i]) {
                c = LL2MC[i];
                break;
            }
        }
        // Scales |lat| by the band's divisor c[9]. For example, 30.0 / 37.5 = 0.8 in the 30 band.
        double t = Math.abs(lat) / c[9];
        double y = 0;
        // Horner form: y = (((((c8 t + c7) t + c6) t + c5) t + c4) t + c3) t. Adding c2 then gives
        // c2 + c3 t + ... + c8 t^6.
        for (int i = 8; i >= 3; i--) {
            y = (y + c[i]) * t;
        }
        y += c[2];
        Map<String, Double> xy = new HashMap<>();
        // The polynomials work on magnitudes, and the sign of the input is put back here. A
        // mirrored point therefore maps to the mirrored result.
        xy.put("x", (lng < 0 ? -1 : 1) * (c[0] + c[1] * Math.abs(lng)));
        xy.put("y", (lat < 0 ? -1 : 1) * y);
        return xy;
    }
}

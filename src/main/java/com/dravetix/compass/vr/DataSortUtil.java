package com.dravetix.compass.vr;

import java.util.List;

/**
 * Compile-only placeholder so that VistaActivity builds before the street-view list work lands;
 * that work's own class replaces this file. Leaves the order as it is.
 */
public class DataSortUtil {

    public static void sortList(List<ScenicSpot> list) {
    }
}

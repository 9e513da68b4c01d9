package com.dravetix.compass.vr;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Ordering of the street-view list.
 */
public class DataSortUtil {

    /**
     * Sorts the spots in place by title, in Chinese collation order (pinyin for Chinese titles),
     * so a merged list reads as one A-to-Z list whichever page a spot came from.
     */
    public static void sortList(List<ScenicSpot> list) {
        // Titles are compared by collation, not by char value, so Chinese titles order by reading.
        final Collator collator = Collator.getInstance(Locale.CHINA);
        // Collections.sort is stable, so spots with equal titles keep their order.
        Collections.sort(list, (a, b) -> collator.compare(a.getTitle(), b.getTitle()));
    }
}

package com.dravetix.compass.vr;

import com.dravetix.compass.net.BaseDto;

/**
 * A search for street-view spots: the page, the keyword, the source, and the filters the list
 * screen passes (null leaves a filter out).
 */
public class SearchScenicSpotDto extends BaseDto {

    private int pageIndex;
    private String keyword;
    private String tag;
    private long userId;
    private long pid;
    private boolean userUpload;
    /**
     * Boxed, so a null can leave this filter and panorama out. userUpload is a primitive and
     * always holds true or false.
     */
    private Boolean international;
    private Boolean panorama;

    public SearchScenicSpotDto(int pageIndex, String keyword, String tag, long userId, long pid,
                               boolean userUpload, Boolean international, Boolean panorama) {
        this.pageIndex = pageIndex;
        this.keyword = keyword;
        this.tag = tag;
        this.userId = userId;
        this.pid = pid;
        this.userUpload = userUpload;
        this.international = international;
        this.panorama = panorama;
    }
}

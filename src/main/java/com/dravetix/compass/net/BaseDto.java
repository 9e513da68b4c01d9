package com.dravetix.compass.net;

import com.dravetix.compass.net.common.dto.ApplicationDto;

/**
 * The base of every request body: it tells the backend which app asks.
 */
public class BaseDto {

    /**
     * A new one comes with each body, so every request describes the app.
     */
    public ApplicationDto application = new ApplicationDto();
}

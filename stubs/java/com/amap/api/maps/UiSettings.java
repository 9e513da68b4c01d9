// Stand-in for the AMap SDK class com.amap.api.maps.UiSettings, written for this project.
package com.amap.api.maps;

/**
 * The map's own controls. Nothing is drawn here, so the settings are only kept.
 */
public class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean scaleControlsEnabled;
    private int logoBottomMargin;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    /** Pixels between the logo and the map's bottom edge; negative moves it below the edge. */
    public void setLogoBottomMargin(int pixels) {
        logoBottomMargin = pixels;
    }
}

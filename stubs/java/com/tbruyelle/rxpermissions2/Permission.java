// Stand-in for RxPermissions Permission, written for this project: the combined result of one permission request.
package com.tbruyelle.rxpermissions2;

public class Permission {

    /**
     * The requested permission names, joined with ", ".
     */
    public final String name;
    /**
     * True when every requested permission is granted.
     */
    public final boolean granted;
    /**
     * True when a denied permission may still be asked for again (not "never ask again").
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}

package com.galririo.threesixty.ecom.base;

import android.Manifest;

public interface PermissionRequestCallback {

    /**
     * Request codes keep the permission flows apart, so each pairing of code and permission array
     * must stay distinct.
     */
    public static final int LOCATION_REQUEST_CODE = 2;
    public static final String[] LOCATION_PERMS = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final int GET_ACCOUNT_REQUEST_CODE = 3;
    public static final String[] GET_ACCOUNT_PERMS = {
            Manifest.permission.GET_ACCOUNTS
    };

    /**
     * Callback for user permission result
     *
     * @param requestCodes
     * @param permissions
     * @param results      grant results for the requested permissions
     */
    void onHasPermissionRequestResult(int requestCodes, String[] permissions, int[] results);
}

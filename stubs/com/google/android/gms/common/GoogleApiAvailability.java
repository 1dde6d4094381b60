// Stand-in for Play services' availability check: the services are there (SUCCESS) unless a test
// sets them missing or disabled; the error dialog is a plain Android dialog that says which.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    private static int status = ConnectionResult.SUCCESS;

    /** For tests only: the status that Play services report from now on. */
    public static void setStatusForTesting(int connectionResult) {
        status = connectionResult;
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return status;
    }

    /**
     * Never null here, and requestCode is ignored; Play services return null for errors the user
     * cannot resolve.
     */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        String problem = errorCode == ConnectionResult.SERVICE_MISSING ? "missing" : errorCode == ConnectionResult.SERVICE_DISABLED ? "disabled" : "unavailable (" + errorCode + ")";
        return new AlertDialog.Builder(activity).setMessage("Google Play services are " + problem).create();
    }
}

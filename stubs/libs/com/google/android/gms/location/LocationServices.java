// Stand-in for Google Play services' LocationServices: hands out the location client, which here
// reads Android's own LocationManager instead of the Play services location service.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}

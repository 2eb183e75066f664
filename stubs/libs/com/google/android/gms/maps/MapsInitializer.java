// Stand-in for the Google Maps SDK's MapsInitializer: the in-memory map needs no set-up, so it
// always reports success (0, as ConnectionResult.SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static int initialize(Context context) {
        return 0;
    }
}

// Stand-in for Google Maps' OnMapReadyCallback: told of the map once its view is attached.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}

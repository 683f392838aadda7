/*
 * Supplies an empty marker info window for a Google Map: getInfoWindow returns a blank View, so
 * the map shows it in place of its default window and does not consult getInfoContents.
 */
package ca.welvavik.giveblood.clinics;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MapEmptyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public MapEmptyInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return new View(context);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}

// Stand-in for Google Maps' Projection: between map and screen points for one camera. A simple projection: the
// camera's target sits at the middle of the map inside its padding; at zoom z the 360 degrees of longitude span
// 256 * 2^z dp, and a degree of latitude is longer by 1 / cos(target latitude), as on a Mercator map near the
// target.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final LatLng target;
    private final double centreX;
    private final double centreY;
    private final double pxPerDegreeLng;
    private final double pxPerDegreeLat;

    Projection(LatLng target, float zoom, double centreX, double centreY, float density) {
        this.target = target;
        this.centreX = centreX;
        this.centreY = centreY;
        pxPerDegreeLng = pxPerDegree(zoom, density);
        pxPerDegreeLat = pxPerDegreeLng / latitudeFactor(target.latitude);
    }

    /** Pixels per degree of longitude at a zoom. */
    static double pxPerDegree(double zoom, float density) {
        return 256 * density * Math.pow(2, zoom) / 360;
    }

    /** How much shorter a degree of longitude is than one of latitude there. */
    static double latitudeFactor(double latitude) {
        return Math.max(0.05, Math.cos(Math.toRadians(latitude)));
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(centreX + (location.longitude - target.longitude) * pxPerDegreeLng),
                (int) Math.round(centreY - (location.latitude - target.latitude) * pxPerDegreeLat));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(target.latitude - (point.y - centreY) / pxPerDegreeLat,
                target.longitude + (point.x - centreX) / pxPerDegreeLng);
    }
}

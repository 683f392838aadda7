// Stand-in for Google Maps' Marker: a marker on the plain map (com.google.android.gms.maps.GoogleMap) with its
// position, icon, anchor, title and tag. Changes redraw the map; showInfoWindow and remove go to the map.
package com.google.android.gms.maps.model;

public final class Marker {
    /** What the map stand-in does for its markers. */
    public interface Host {
        void update();

        void showInfoWindow(Marker marker);

        void remove(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private final String title;
    private Object tag;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        host.update();
    }

    /** The icon, or null for a plain dot (read by the map stand-in). */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.update();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void remove() {
        host.remove(this);
    }
}

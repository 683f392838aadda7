// Stand-in for Google Maps' GoogleMap: the state of one plain map (a MapView draws it). Keeps the markers, the
// camera (target and zoom; animated moves happen at once), the padding, the style, the UI settings, the
// info-window adapter and the click listeners. Fitting bounds needs the map's size: a bounds move made before the
// view has one waits until it does.
package com.google.android.gms.maps;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    static final float MIN_ZOOM = 2;
    static final float MAX_ZOOM = 21;

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnMarkerClickListener {
        /** True when the click is handled; otherwise the map shows the marker's info window. */
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(@NonNull Marker marker);
    }

    public interface InfoWindowAdapter {
        /** The whole window, or null for the default frame round getInfoContents. */
        View getInfoWindow(@NonNull Marker marker);

        /** The contents of the default frame, or null for the marker's title. */
        View getInfoContents(@NonNull Marker marker);
    }

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final Rect padding = new Rect();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(0, 0);
    private float zoom = MIN_ZOOM;
    /** A bounds move waiting for the map's size. */
    CameraUpdate pendingFit;
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    OnInfoWindowClickListener infoWindowClickListener;
    InfoWindowAdapter infoWindowAdapter;

    private final Marker.Host host = new Marker.Host() {
        @Override
        public void update() {
            view.changed();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            if (markers.contains(marker)) {
                view.showInfoWindow(marker);
            }
        }

        @Override
        public void remove(Marker marker) {
            markers.remove(marker);
            view.markerRemoved(marker);
        }
    };

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(host, options);
        markers.add(marker);
        view.changed();
        return marker;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        pendingFit = null;
        if (update.bounds == null) {
            target = update.target;
            if (!Float.isNaN(update.zoom)) {
                zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
            }
        } else if (view.getWidth() == 0 || view.getHeight() == 0) {
            pendingFit = update;
        } else {
            fit(update.bounds, update.padding);
        }
        view.changed();
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    /** Centres the bounds and takes the largest zoom at which they fit inside the padding. */
    private void fit(LatLngBounds bounds, int boundsPadding) {
        target = bounds.getCenter();
        double width = Math.max(1, view.getWidth() - padding.left - padding.right - 2 * boundsPadding);
        double height = Math.max(1, view.getHeight() - padding.top - padding.bottom - 2 * boundsPadding);
        double perDegree = Projection.pxPerDegree(0, view.getResources().getDisplayMetrics().density);
        double spanLng = bounds.northeast.longitude - bounds.southwest.longitude;
        double spanLat = bounds.northeast.latitude - bounds.southwest.latitude;
        double fitLng = Math.log(width / (spanLng * perDegree)) / Math.log(2);
        double fitLat = Math.log(height * Projection.latitudeFactor(target.latitude) / (spanLat * perDegree)) / Math.log(2);
        zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(fitLng, fitLat)));
    }

    public Projection getProjection() {
        int width = view.getWidth() - padding.left - padding.right;
        int height = view.getHeight() - padding.top - padding.bottom;
        return new Projection(target, zoom, padding.left + width / 2.0, padding.top + height / 2.0,
                view.getResources().getDisplayMetrics().density);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding.set(left, top, right, bottom);
        view.changed();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Keeps the style; the plain map has no styled features to draw. */
    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }
}

// Stand-in for the Baidu map SDK's map controller: keeps the map's state; draws no map.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	private final MapView mapView;
	private MapStatus mapStatus;
	private int mapType;
	private MyLocationData myLocationData;
	private MyLocationConfiguration myLocationConfiguration;
	private final List<MarkerOptions> overlays = new ArrayList<MarkerOptions>();
	private View infoWindowView;
	OnMapClickListener onMapClickListener;

	BaiduMap(MapView mapView, MapStatus mapStatus) {
		this.mapView = mapView;
		this.mapStatus = mapStatus != null ? mapStatus : new MapStatus.Builder().build();
		setMapType(MAP_TYPE_NORMAL);
	}

	public int getMapType() {
		return mapType;
	}

	public void setMapType(int mapType) {
		this.mapType = mapType;
		mapView.setBackgroundColor(mapType == MAP_TYPE_SATELLITE ? Color.rgb(46, 79, 46) : Color.rgb(242, 239, 233));
	}

	public MapStatus getMapStatus() {
		return mapStatus;
	}

	public float getMaxZoomLevel() {
		return 21;
	}

	public float getMinZoomLevel() {
		return 3;
	}

	public void setMapStatus(MapStatusUpdate update) {
		float zoom = (update.zoom < 0 ? mapStatus.zoom : update.zoom) + update.zoomBy;
		mapStatus = new MapStatus(mapStatus.overlook, update.target != null ? update.target : mapStatus.target,
				Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), zoom)));
	}

	public void animateMapStatus(MapStatusUpdate update) {
		// Applies the change at once; the real map animates to the new status.
		setMapStatus(update);
	}

	/**
	 * Empty here; the real map shows the my-location layer only while it is enabled.
	 */
	public void setMyLocationEnabled(boolean enabled) {
	}

	public MyLocationData getLocationData() {
		return myLocationData;
	}

	public void setMyLocationData(MyLocationData data) {
		myLocationData = data;
	}

	public MyLocationConfiguration getLocationConfigeration() {
		return myLocationConfiguration;
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		myLocationConfiguration = configuration;
	}

	public List<MarkerOptions> getOverlays() {
		return overlays;
	}

	public void addOverlay(MarkerOptions options) {
		overlays.add(options);
	}

	public void clear() {
		overlays.clear();
		hideInfoWindow();
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		onMapClickListener = listener;
	}

	public void showInfoWindow(InfoWindow window) {
		hideInfoWindow();
		infoWindowView = window.view;
		// The view is centred in the map, ignoring the position and offset the real SDK anchors an
		// info window to.
		mapView.addView(infoWindowView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void hideInfoWindow() {
		mapView.removeView(infoWindowView);
		infoWindowView = null;
	}
}

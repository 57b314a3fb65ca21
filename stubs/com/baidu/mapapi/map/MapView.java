// Stand-in for the Baidu map SDK's map view: a plain colour per map type instead of map tiles;
// a tap becomes a LatLng around the map's centre at its zoom; info windows sit over the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
	private final BaiduMap map;

	public MapView(Context context, BaiduMapOptions options) {
		super(context);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		map = new BaiduMap(this, options.mapStatus);
	}

	public BaiduMap getMap() {
		return map;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && map.onMapClickListener != null) {
			MapStatus status = map.getMapStatus();
			double degreesPerPixel = 360 / (256 * Math.pow(2, status.zoom));
			map.onMapClickListener.onMapClick(new LatLng(
					status.target.latitude - (event.getY() - getHeight() / 2f) * degreesPerPixel,
					status.target.longitude + (event.getX() - getWidth() / 2f) * degreesPerPixel));
		}
		return true;
	}

	/**
	 * Does nothing here, unlike the SDK's map view, which pauses its rendering.
	 */
	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
		removeAllViews();
	}
}

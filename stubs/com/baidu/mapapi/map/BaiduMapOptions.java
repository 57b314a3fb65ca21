// Stand-in for the Baidu map SDK's map options: only the starting map status is kept.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
	MapStatus mapStatus;

	public BaiduMapOptions mapStatus(MapStatus status) {
		mapStatus = status;
		return this;
	}

	/**
	 * Ignored here; in Baidu's SDK it shows or hides the built-in zoom buttons.
	 */
	public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
		return this;
	}

	public BaiduMapOptions scaleControlEnabled(boolean enabled) {
		return this;
	}
}

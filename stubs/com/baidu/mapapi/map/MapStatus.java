// Stand-in for the Baidu map SDK's map status: centre, zoom level and overlook.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
	public final float overlook;
	public final LatLng target;
	public final float zoom;

	MapStatus(float overlook, LatLng target, float zoom) {
		this.overlook = overlook;
		this.target = target;
		this.zoom = zoom;
	}

	public static class Builder {
		private float overlook;
		private float zoom = 12;

		public Builder overlook(float overlook) {
			this.overlook = overlook;
			return this;
		}

		public Builder zoom(float zoom) {
			this.zoom = zoom;
			return this;
		}

		public MapStatus build() {
			// The target is always (0,0) here; the real builder can set one.
			return new MapStatus(overlook, new LatLng(0, 0), zoom);
		}
	}
}

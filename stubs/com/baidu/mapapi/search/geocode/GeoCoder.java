// Stand-in for the Baidu search SDK's online geocoder: answers from a small table of places.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;

public class GeoCoder {
	/** city, address */
	private static final String[][] PLACES = { { "北京市", "北京市东城区东长安街" },
			{ "上海市", "上海市黄浦区中山东一路" }, { "广州市", "广州市越秀区府前路" },
			{ "深圳市", "深圳市福田区福中三路" } };
	/** latitude, longitude of each place */
	private static final double[][] POINTS = { { 39.9087, 116.3975 }, { 31.2397, 121.4998 },
			{ 23.1291, 113.2644 }, { 22.5431, 114.0579 } };
	/** how far (km) from a place a point still gets its address */
	private static final double NEAR_KM = 50;

	private OnGetGeoCoderResultListener listener;

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	/** The place whose city the address names, or whose address holds it. */
	public boolean geocode(GeoCodeOption option) {
		String address = option.address == null ? "" : option.address.trim();
		for (int i = 0; i < PLACES.length && !address.isEmpty(); i++) {
			if (address.contains(PLACES[i][0]) || PLACES[i][1].contains(address)) {
				listener.onGetGeoCodeResult(new GeoCodeResult(ERRORNO.NO_ERROR, new LatLng(POINTS[i][0], POINTS[i][1])));
				return true;
			}
		}
		listener.onGetGeoCodeResult(new GeoCodeResult(ERRORNO.RESULT_NOT_FOUND, null));
		return true;
	}

	/** The nearest place within NEAR_KM of the point. */
	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		LatLng point = option.location;
		int nearest = -1;
		double nearestKm = NEAR_KM;
		for (int i = 0; i < POINTS.length; i++) {
			double dLat = point.latitude - POINTS[i][0];
			double dLng = (point.longitude - POINTS[i][1]) * Math.cos(Math.toRadians(POINTS[i][0]));
			double km = Math.sqrt(dLat * dLat + dLng * dLng) * 111.2;
			if (km <= nearestKm) {
				nearest = i;
				nearestKm = km;
			}
		}
		listener.onGetReverseGeoCodeResult(nearest < 0
				? new ReverseGeoCodeResult(ERRORNO.RESULT_NOT_FOUND, null, null, null)
				: new ReverseGeoCodeResult(ERRORNO.NO_ERROR, PLACES[nearest][0], PLACES[nearest][1], point));
		return true;
	}

	public void destroy() {
		listener = null;
	}
}

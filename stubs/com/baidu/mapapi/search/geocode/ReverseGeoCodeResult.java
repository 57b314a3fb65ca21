// Stand-in for the Baidu search SDK's reverse geocoding result.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Address detail holds only city; the Baidu SDK's also gives province, district and street.
 */
public class ReverseGeoCodeResult extends SearchResult {
	public static class AddressComponent {
		public String city;
	}

	private final AddressComponent addressDetail = new AddressComponent();
	private final String address;
	private final LatLng location;

	ReverseGeoCodeResult(ERRORNO error, String city, String address, LatLng location) {
		this.error = error;
		this.addressDetail.city = city;
		this.address = address;
		this.location = location;
	}

	public AddressComponent getAddressDetail() {
		return addressDetail;
	}

	public String getAddress() {
		return address;
	}

	public LatLng getLocation() {
		return location;
	}
}

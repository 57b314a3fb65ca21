package com.evrimex.modifyPosition;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import android.location.Location;
import android.location.LocationManager;

/**
 * Robolectric's LocationManager keeps no test providers: as on a device, a location written to a
 * test provider becomes that provider's position (set in robolectric.properties).
 */
@Implements(LocationManager.class)
public class MockLocationShadow extends ShadowLocationManager {
	@Implementation
	protected void setTestProviderLocation(String provider, Location location) {
		// simulateLocation stores the location as the provider's last known one and notifies its
		// listeners.
		simulateLocation(provider, location);
	}
}

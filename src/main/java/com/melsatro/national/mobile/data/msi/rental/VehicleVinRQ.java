/*
 * Holds a vin, a unit number and a session sync id as plain mutable strings. There is no declared
 * constructor, so Java's default one leaves all three null until the setters fill them.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.support.annotation.Keep;

@Keep
public final class VehicleVinRQ implements SessionSync {

	private String vin;
	private String unitNumber;
	private String sessionSyncId;

	public final String getVin() {
		return vin;
	}

	public final void setVin(String vin) {
		this.vin = vin;
	}


	public final String getUnitNumber() {
		return unitNumber;
	}

	public final void setUnitNumber(String unitNumber) {
		this.unitNumber = unitNumber;
	}

	public final String getSessionSyncId() {
		return sessionSyncId;
	}

	public final void setSessionSyncId(String sessionSyncId) {
		this.sessionSyncId = sessionSyncId;
	}

}

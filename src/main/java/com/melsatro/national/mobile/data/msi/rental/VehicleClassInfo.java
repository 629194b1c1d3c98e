/*
 * Carries the data for one vehicle class: six strings, a feature string list, a terms string,
 * three boolean flags, an optional Rate and a list of BestRate entries. It moves that data through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * sequence: the six strings, the feature list, the terms string, the three flags as ints, a
 * presence flag followed by the Rate, then a count followed by each BestRate. The no-argument
 * constructor routes through the masked constructor with every bit set, so a fresh instance has
 * null strings, false flags, no rate and two new empty lists.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.BestRate;
import com.melsatro.national.mobile.data.msi.common.Rate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public class VehicleClassInfo implements Parcelable {
	/**
	 * Shared instance of the empty Companion class; it holds no state.
	 */
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
	/**
	 * Android finds this field by name when rebuilding instances from a Parcel, so it has to stay
	 * public, static and named CREATOR.
	 */
	public static final Parcelable.Creator CREATOR = new VehicleClassInfo.Creator();
	private String id;
	private String code;
	private String description;
	private String smallImagePath;
	private String carClassName;
	private String similarVehicle;
	/**
	 * Set to a new empty ArrayList when bit 0x40 is set in the masked constructor; the main
	 * constructor and the setter both pass it to Intrinsics.b before storing it.
	 */
	private List<String> features;
	private String termsAndConditions;
	private boolean onRequest;
	private boolean emeraldAisleVehicleBase;
	private boolean emeraldAisleVehicleExecutive;
	/**
	 * May be null; writeToParcel then writes a 0 flag and never calls into Rate.
	 */
	private Rate rate;
	/**
	 * Written as a count followed by each element's own writeToParcel output, so every element
	 * must be non-null or the write fails with a NullPointerException.
	 */
	private List<com.melsatro.national.mobile.data.msi.common.BestRate> bestRateIds;

	/**
	 * Stores each argument as given, with no copying, so the caller's lists stay shared with this
	 * object.
	 */
	public VehicleClassInfo( String id, String code, String description, String smallImagePath, String carClassName, String similarVehicle, List<String> features, String termsAndConditions, boolean onRequest, boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, Rate rate, List<com.melsatro.national.mobile.data.msi.common.BestRate> bestRateIds) {
		
		Intrinsics.b(features, "features");
		Intrinsics.b(bestRateIds, "bestRateIds");

		this.id = id;
		this.code = code;
		this.description = description;
		this.smallImagePath = smallImagePath;
		this.carClassName = carClassName;
		this.similarVehicle = similarVehicle;
		this.features = features;
		this.termsAndConditions = termsAndConditions;
		this.onRequest = onRequest;
		this.emeraldAisleVehicleBase = emeraldAisleVehicleBase;
		this.emeraldAisleVehicleExecutive = emeraldAisleVehicleExecutive;
		this.rate = rate;
		this.bestRateIds = bestRateIds;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public VehicleClassInfo(String id, String code, String description, String smallImagePath, String carClassName, String similarVehicle, List features, String termsAndConditions, boolean onRequest, boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, Rate rate, List bestRateIds, int mask, DefaultConstructorMarker marker) {
		// Bits map to the parameters in order, from 1 for id up to 0x1000 for bestRateIds. For
		// example, mask 0x41 replaces id with null and features with a new empty ArrayList, and
		// keeps the rest. marker is never read.
		this((mask & 1) != 0 ? (String)null : id, (mask & 2) != 0 ? (String)null : code, (mask & 4) != 0 ? (String)null : description,
				(mask & 8) != 0 ? (String)null : smallImagePath, (mask & 0x10) != 0 ? (String)null : carClassName,
				(mask & 0x20) != 0 ? (String)null : similarVehicle, (mask & 0x40) != 0 ? (List)new ArrayList() : features,
				(mask & 0x80) != 0 ? (String)null : termsAndConditions, (mask & 0x100) != 0 ? false : onRequest,
				(mask & 0x200) != 0 ? false : emeraldAisleVehicleBase, (mask & 0x400) != 0 ? false : emeraldAisleVehicleExecutive,
				(mask & 0x800) != 0 ? (Rate)null : rate, (mask & 0x1000) != 0 ? (List)new ArrayList() : bestRateIds);
	}

	public final String getId() {
		return id;
	}

	public final void setId(String id)  {
		this.id = id;
	}
	
	public final String getCode() {
		return code;
	}

	public final void setCode(String code)  {
		this.code = code;
	}
	

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description)  {
		this.description = description;
	}

	public final String getSmallImagePath() {
		return smallImagePath;
	}

	public final void setSmallImagePath(String smallImagePath)  {
		this.smallImagePath = smallImagePath;
	}
	
	public final String getCarClassName() {
		return carClassName;
	}

	public final void setCarClassName(String carClassName)  {
		this.carClassName = carClassName;
	}

	public final String getSimilarVehicle() {
		return similarVehicle;
	}

	public final void setSimilarVehicle(String similarVehicle)  {
		this.similarVehicle = similarVehicle;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this object and what
	 * writeToParcel later writes.
	 */
	public final List<String> getFeatures() {
		return features;
	}

	public final void setFeatures(List<String> features)  {
		Intrinsics.b(features, "<set-?>");
		this.features = features;
	}

	public final String getTermsAndConditions() {
		return termsAndConditions;
	}

	public final void setTermsAndConditions(String termsAndConditions)  {
		this.termsAndConditions = termsAndConditions;
	}

	public final boolean getOnRequest() {
		return onRequest;
	}

	public final void setOnRequest(boolean onRequest)  {
		this.onRequest = onRequest;
	}

	public final boolean getEmeraldAisleVehicleBase() {
		return emeraldAisleVehicleBase;
	}

	public final void setEmeraldAisleVehicleBase(boolean emeraldAisleVehicleBase)  {
		this.emeraldAisleVehicleBase = emeraldAisleVehicleBase;
	}

	public final boolean getEmeraldAisleVehicleExecutive() {
		return emeraldAisleVehicleExecutive;
	}

	public final void setEmeraldAisleVehicleExecutive(boolean emeraldAisleVehicleExecutive)  {
		this.emeraldAisleVehicleExecutive = emeraldAisleVehicleExecutive;
	}

	public final Rate getRate() {
		return rate;
	}
	
	public final void setRate(Rate rate) {
		this.rate = rate;
	}

	public final List<com.melsatro.national.mobile.data.msi.common.BestRate> getBestRateIds() {
		return this.bestRateIds;
	}

	public final void setBestRateIds(List<com.melsatro.national.mobile.data.msi.common.BestRate> bestRateIds) {
		Intrinsics.b(bestRateIds, "<set-?>");
		this.bestRateIds = bestRateIds;
	}

	public VehicleClassInfo() {
		// 8191 is 0x1FFF, all thirteen bits set, so every argument passed here is ignored and
		// replaced by its default.
		this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (List)null, (String)null, false, false, false, (Rate)null, (List)null, 8191, (DefaultConstructorMarker)null);
	}

	@Override
	public int describeContents() {
		// 0 declares that the parcelled form holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags) {

		Intrinsics.b(parcel, "parcel");
		parcel.writeString(this.id);
		parcel.writeString(this.code);
		parcel.writeString(this.description);
		parcel.writeString(this.smallImagePath);
		parcel.writeString(this.carClassName);
		parcel.writeString(this.similarVehicle);
		parcel.writeStringList(this.features);
		parcel.writeString(this.termsAndConditions);
		// Flags go out as 1 or 0; the reader treats any non-zero int as true.
		parcel.writeInt(this.onRequest ? 1 : 0);
		parcel.writeInt(this.emeraldAisleVehicleBase ? 1 : 0);
		parcel.writeInt(this.emeraldAisleVehicleExecutive ? 1 : 0);
		Rate currentRate = this.rate;
		Rate rateToWrite = currentRate;
		// The 1/0 marker lets Creator decide whether to call Rate.CREATOR; without it, a null rate
		// could not be told apart from written Rate data.
		if (currentRate != null) {
			parcel.writeInt(1);
			rateToWrite.writeToParcel(parcel, 0);
		} else {
			parcel.writeInt(0);
		}

		Collection bestRates = (Collection)this.bestRateIds;
		// The count goes first so the reader knows how many BestRate records follow. Each record
		// is written by the element itself with flags 0, with no per-item presence flag or class
		// name.
		parcel.writeInt(bestRates.size());
		Iterator iterator = bestRates.iterator();

		while(iterator.hasNext()) {
			com.melsatro.national.mobile.data.msi.common.BestRate item = (com.melsatro.national.mobile.data.msi.common.BestRate)iterator.next();
			item.writeToParcel(parcel, 0);
		}
	}

	public static final class Creator implements android.os.Parcelable.Creator {
		@Override
		public final Object createFromParcel( android.os.Parcel in) {
			Intrinsics.b(in, "in");
			String id = in.readString();
			String code = in.readString();
			String description = in.readString();
			String smallImagePath = in.readString();
			String carClassName = in.readString();
			String similarVehicle = in.readString();
			// createStringArrayList returns null when writeStringList was given null, so a null
			// feature list reaches the constructor as null.
			List features = (List)in.createStringArrayList();
			String termsAndConditions = in.readString();
			boolean onRequest = in.readInt() != 0;
			boolean emeraldAisleVehicleBase = in.readInt() != 0;
			boolean emeraldAisleVehicleExecutive = in.readInt() != 0;
			// Reads the presence flag written in writeToParcel and only calls Rate.CREATOR when it
			// is non-zero.
			Rate rate = in.readInt() != 0 ? (Rate)Rate.CREATOR.createFromParcel(in) : null;

			int count = in.readInt();
			// A count of 0 yields an empty list and skips the loop; otherwise the loop runs down
			// to zero and reads exactly as many BestRate records as were written.
			ArrayList bestRateIds = new ArrayList(count);

			while(count != 0) {
				bestRateIds.add((com.melsatro.national.mobile.data.msi.common.BestRate)BestRate.CREATOR.createFromParcel(in));
				--count;
			}

			// Values go to the full constructor in the order they were read.
			return new VehicleClassInfo(id, code, description, smallImagePath, carClassName, similarVehicle, features, termsAndConditions, onRequest, emeraldAisleVehicleBase, emeraldAisleVehicleExecutive, rate, (List)bestRateIds);
		}

		@Override
		public final Object[] newArray(int size) {
			return new VehicleClassInfo[size];
		}
	}

	/**
	 * Has no members besides its constructors; the public one only forwards to the private one and
	 * ignores marker.
	 */
	public static final class Companion {
		private   Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}

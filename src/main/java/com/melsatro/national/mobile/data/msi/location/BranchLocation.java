/*
 * Extends the rental location model with a description, a GPS position and a phone number, and
 * makes the whole object Parcelable. All construction ends in one full constructor: the masked
 * constructor swaps in defaults before delegating to it, and the no-arg constructor uses the
 * masked one with every bit set. writeToParcel writes the inherited part through the superclass
 * and then the three own fields. ParcelCreator reads the inherited part first and then the own
 * fields in the same order. It rebuilds the object by copying each inherited value out of a
 * temporary RentalLocation into the full constructor.
 */
package com.melsatro.national.mobile.data.msi.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.Address;
import com.melsatro.national.mobile.data.msi.rental.AirlineInformation;
import com.melsatro.national.mobile.data.msi.rental.Policy;
import com.melsatro.national.mobile.data.msi.rental.RentalLocation;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.ParcelHelper;

/**
 * Branch location resource.
 */
@Keep
public final class BranchLocation extends RentalLocation implements Parcelable {
    /**
     * Shared companion instance, built through the marker constructor with a null argument.
     */
    public static final BranchLocation.CompanionMarker Companion = new BranchLocation.CompanionMarker(null);

    /**
     * The Android framework uses this creator to rebuild instances from a Parcel; the untyped
     * ParcelCreator is cast to the typed interface here.
     */
    public static final Parcelable.Creator<BranchLocation> CREATOR = (Parcelable.Creator) new ParcelCreator();

    private String description;

    /**
     * Parceled as a nested Parcelable, so it may be null both when written and when read back.
     */
    private GPS gps;

    private String phoneNumber;


    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final GPS getGps() {
        return this.gps;
    }

    public final void setGps(GPS gps) {
        this.gps = gps;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public BranchLocation(String description, GPS gps, String phoneNumber, String id, String stationId, String name, List airlines, List policies, Address address, String airportCode, String driveAllianceMemberName, String webContactTelephoneNumber, String afterHoursInfo, List hours, WayFinding wayFinding, boolean dropAndGo, boolean availableForRental, boolean driveAllianceMember, boolean counterBypass, boolean virtualAisleLocation, boolean virtualExitLocation, boolean webContentTelephoneNumberPresent, boolean multiTerminal, int mask, DefaultConstructorMarker marker) {
        // Bit n of the mask matches the nth argument, from 1 for description up to 4194304 for
        // multiTerminal. A set bit gives null for object arguments, false for booleans, and a new
        // empty ArrayList for airlines, policies and hours. For example, mask 6 (2 | 4) sets gps
        // and phoneNumber to null and keeps the description that was passed in.
        this((mask & 1) != 0 ? (String)null : description, (mask & 2) != 0 ? (GPS)null : gps, (mask & 4) != 0 ? (String)null : phoneNumber, (mask & 8) != 0 ? (String)null : id, (mask & 16) != 0 ? (String)null : stationId, (mask & 32) != 0 ? (String)null : name, (mask & 64) != 0 ? (List)(new ArrayList()) : airlines, (mask & 128) != 0 ? (List)(new ArrayList()) : policies, (mask & 256) != 0 ? (Address)null : address, (mask & 512) != 0 ? (String)null : airportCode, (mask & 1024) != 0 ? (String)null : driveAllianceMemberName, (mask & 2048) != 0 ? (String)null : webContactTelephoneNumber, (mask & 4096) != 0 ? (String)null : afterHoursInfo, (mask & 8192) != 0 ? (List)(new ArrayList()) : hours, (mask & 16384) != 0 ? (WayFinding)null : wayFinding, (mask & 32768) != 0 ? false : dropAndGo, (mask & 65536) != 0 ? false : availableForRental, (mask & 131072) != 0 ? false : driveAllianceMember, (mask & 262144) != 0 ? false : counterBypass, (mask & 524288) != 0 ? false : virtualAisleLocation, (mask & 1048576) != 0 ? false : virtualExitLocation, (mask & 2097152) != 0 ? false : webContentTelephoneNumberPresent, (mask & 4194304) != 0 ? false : multiTerminal);
    }

    /**
     * Passes every location field except the three branch fields on to RentalLocation, and stores
     * description, gps and phoneNumber directly on this object.
     */
    public BranchLocation(String description, GPS gps, String phoneNumber, String id, String stationId, String name, List<AirlineInformation> airlines, List<Policy> policies, Address address, String airportCode, String driveAllianceMemberName, String webContactTelephoneNumber, String afterHoursInfo, List<Hours> hours, WayFinding wayFinding, boolean dropAndGo, boolean availableForRental, boolean driveAllianceMember, boolean counterBypass, boolean virtualAisleLocation, boolean virtualExitLocation, boolean webContentTelephoneNumberPresent, boolean multiTerminal) {
        super(id, stationId, name, airlines, policies, address, airportCode, driveAllianceMemberName, webContactTelephoneNumber, afterHoursInfo, hours, wayFinding, dropAndGo, availableForRental, driveAllianceMember, counterBypass, virtualAisleLocation, virtualExitLocation, webContentTelephoneNumberPresent, multiTerminal);
        this.description = description;
        this.gps = gps;
        this.phoneNumber = phoneNumber;
    }

    /**
     * 8388607 is 2^23 - 1, which sets the bit for all 23 arguments, so the null and false
     * placeholders here are all ignored. The three lists start empty and every other field starts
     * null or false.
     */
    public BranchLocation(){this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,false,false,false,false,false,false,false,false,8388607,null);}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass part must come first, because readFromParcel reads the inherited fields
        // before description.
        super.writeToParcel(parcel, flags);
        parcel.writeString(description);
        // A flag of 0 adds no extra write flags; a null gps is written as a null marker, and
        // readParcelable turns that marker back into null.
        parcel.writeParcelable((Parcelable)gps, 0);
        parcel.writeString(phoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static final class ParcelCreator implements Parcelable.Creator {

        public ParcelCreator() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote: the inherited fields as a whole
         * RentalLocation, then description, gps and phoneNumber. Moving any read shifts every
         * value read after it.
         */
        public BranchLocation readFromParcel(Parcel source) {
            String description;
            GPS gps;
            String phoneNumber;
            RentalLocation location;

            // The helper supplies the creator for RentalLocation's parceled form; the object it
            // returns only carries values, whose getters feed the constructor below.
            location = (RentalLocation)ParcelHelper.creatorFor(RentalLocation.Companion).createFromParcel(source);
            description = source.readString();

            // Passing GPS's class loader lets the nested Parcelable's class be resolved while
            // unmarshalling.
            Parcelable parcelable = source.readParcelable(GPS.class.getClassLoader());

            gps = (GPS)parcelable;
            phoneNumber = source.readString();

            // The 23 arguments follow the full constructor's order, and the lists from location
            // are passed on as they were returned.
            return new BranchLocation(description, gps, phoneNumber, location.getId(), location.getStationId(), location.getName(), location.getAirlines(), location.getPolicies(), location.getAddress(), location.getAirportCode(), location.getDriveAllianceMemberName(), location.getWebContactTelephoneNumber(), location.getAfterHoursInfo(), location.getHours(), location.getWayFinding(), location.getDropAndGo(), location.isAvailableForRental(), location.getDriveAllianceMember(), location.getCounterBypass(), location.getVirtualAisleLocation(), location.getVirtualExitLocation(), location.getWebContentTelephoneNumberPresent(), location.getMultiTerminal());
        }

        public BranchLocation[] newBranchLocationArray(int size) {
            return new BranchLocation[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Untyped entry point that the framework calls; it delegates to the typed reader.
            return this.readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return this.newBranchLocationArray(size);
        }
    }

    /**
     * Has no state; the public constructor takes a marker argument, ignores it and calls the
     * private constructor.
     */
    public static final class CompanionMarker {
        private CompanionMarker() {
        }

        public CompanionMarker(DefaultConstructorMarker marker) {
            this();
        }
    }


}

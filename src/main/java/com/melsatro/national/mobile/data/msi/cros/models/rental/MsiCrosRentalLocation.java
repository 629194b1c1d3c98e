/*
 * Holds one location record (ids, name, airport code, address, airline and policy lists, opening
 * hours, wayfinding and eight yes/no flags) and carries it through Android Parcels. Instances come
 * from the full constructor, from the no-argument one that fills every field with null, an empty
 * list or false, or from the masked constructor that picks a default per argument. All three end
 * in the full constructor, which rejects null lists. writeToParcel and the nested Creator are a
 * matched pair: the writer emits fields in a fixed order, with a count before each list and a 1/0
 * flag before each nullable nested object, and the Creator must read them back in exactly that
 * order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosAddress;
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosHours;
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class MsiCrosRentalLocation implements Parcelable {
    public String id;
    public String stationId;
    public String name;
    /**
     * The three list fields (airlines, policies, hours) are expected to be non-null: the
     * constructor and their setters reject null, and writeToParcel calls size() on them with no
     * null check.
     */
    public List<MsiCrosAirlineInformation> airlines;
    public List<MsiCrosPolicy> policies;
    /**
     * May be null; writeToParcel then writes a 0 flag in place of the object, and the Creator
     * leaves it null.
     */
    public MsiCrosAddress address;
    public String airportCode;
    public String driveAllianceMemberName;
    public String webContactTelephoneNumber;
    public String afterHoursInfo;
    public List<MsiCrosHours> hours;
    /**
     * May be null and is handled like address, with a 1/0 presence flag in the parcel.
     */
    public MsiCrosWayFinding wayFinding;
    public boolean dropAndGo;
    public boolean isAvailableForRental;
    public boolean driveAllianceMember;
    public boolean counterBypass;
    public boolean virtualAisleLocation;
    public boolean virtualExitLocation;
    public boolean webContentTelephoneNumberPresent;
    public boolean multiTerminal;

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new MsiCrosRentalLocation.Creator();

    public MsiCrosRentalLocation(
            String id,
            String stationId,
            String name,
            List<MsiCrosAirlineInformation> airlines,
            List<MsiCrosPolicy> policies,
            MsiCrosAddress address,
            String airportCode,
            String driveAllianceMemberName,
            String webContactTelephoneNumber,
            String afterHoursInfo,
            List<MsiCrosHours> hours,
            MsiCrosWayFinding wayFinding,
            boolean dropAndGo,
            boolean isAvailableForRental,
            boolean driveAllianceMember,
            boolean counterBypass,
            boolean virtualAisleLocation,
            boolean virtualExitLocation,
            boolean webContentTelephoneNumberPresent,
            boolean multiTerminal
            ) {
        // Each check throws if its list is null before any field is assigned, so a half-built
        // object never escapes and writeToParcel's size() calls never meet null.
        Intrinsics.checkNotNullParameter(airlines, "airlines");
        Intrinsics.checkNotNullParameter(policies, "policies");
        Intrinsics.checkNotNullParameter(hours, "hours");
        this.id = id;
        this.stationId = stationId;
        this.name = name;
        this.airlines = airlines;
        this.policies = policies;
        this.address = address;
        this.airportCode = airportCode;
        this.driveAllianceMemberName = driveAllianceMemberName;
        this.webContactTelephoneNumber = webContactTelephoneNumber;
        this.afterHoursInfo = afterHoursInfo;
        this.hours = hours;
        this.wayFinding = wayFinding;
        this.dropAndGo = dropAndGo;
        this.isAvailableForRental = isAvailableForRental;
        this.driveAllianceMember = driveAllianceMember;
        this.counterBypass = counterBypass;
        this.virtualAisleLocation = virtualAisleLocation;
        this.virtualExitLocation = virtualExitLocation;
        this.webContentTelephoneNumberPresent = webContentTelephoneNumberPresent;
        this.multiTerminal = multiTerminal;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MsiCrosRentalLocation(String id, String stationId, String name, List airlines, List policies,
            MsiCrosAddress address, String airportCode, String driveAllianceMemberName,
            String webContactTelephoneNumber, String afterHoursInfo, List hours, MsiCrosWayFinding wayFinding,
            boolean dropAndGo, boolean isAvailableForRental, boolean driveAllianceMember, boolean counterBypass,
            boolean virtualAisleLocation, boolean virtualExitLocation, boolean webContentTelephoneNumberPresent,
            boolean multiTerminal, int mask, DefaultConstructorMarker marker) {
        // Defaults are null for strings and objects, a fresh empty ArrayList for lists, and false
        // for booleans. For example, mask 0x408 (bits 0x8 and 0x400) replaces airlines and hours
        // with new empty lists and keeps every other argument as passed; wayFinding is tested with
        // == 0, but the effect is the same as for the other bits.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : stationId, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? new ArrayList() : airlines, (mask & 0x10) != 0 ? new ArrayList() : policies,
                (mask & 0x20) != 0 ? null : address, (mask & 0x40) != 0 ? null : airportCode,
                (mask & 0x80) != 0 ? null : driveAllianceMemberName,
                (mask & 0x100) != 0 ? null : webContactTelephoneNumber, (mask & 0x200) != 0 ? null : afterHoursInfo,
                (mask & 0x400) != 0 ? new ArrayList() : hours, (mask & 0x800) == 0 ? wayFinding : null,
                (mask & 0x1000) != 0 ? false : dropAndGo, (mask & 0x2000) != 0 ? false : isAvailableForRental,
                (mask & 0x4000) != 0 ? false : driveAllianceMember, (mask & 0x8000) != 0 ? false : counterBypass,
                (mask & 0x10000) != 0 ? false : virtualAisleLocation,
                (mask & 0x20000) != 0 ? false : virtualExitLocation,
                (mask & 0x40000) != 0 ? false : webContentTelephoneNumberPresent,
                (mask & 0x80000) != 0 ? false : multiTerminal);
    }

    /**
     * Each list gets its own new ArrayList, so two default instances never share a list.
     */
    public MsiCrosRentalLocation() {
        this(null, null, null, new ArrayList<>(), new ArrayList<>(), null,
                null, null, null, null, new ArrayList<>(), null,
             false, false, false, false, false, false, false, false);
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getStationId() {
        return stationId;
    }

    public final void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final List<MsiCrosAirlineInformation> getAirlines() {
        return airlines;
    }

    public final void setAirlines(List<MsiCrosAirlineInformation> airlines) {
        // Rejecting null here keeps the non-null list rule the constructor set up.
        Intrinsics.checkNotNullParameter(airlines, "<set-?>");
        this.airlines = airlines;
    }

    public final List<MsiCrosPolicy> getPolicies() {
        return policies;
    }

    public final void setPolicies(List<MsiCrosPolicy> policies) {
        // Same non-null rule as setAirlines.
        Intrinsics.checkNotNullParameter(policies, "<set-?>");
        this.policies = policies;
    }

    public final MsiCrosAddress getAddress() {
        return address;
    }

    public final void setAddress(MsiCrosAddress address) {
        this.address = address;
    }

    public final String getAirportCode() {
        return airportCode;
    }

    public final void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public final String getDriveAllianceMemberName() {
        return driveAllianceMemberName;
    }

    public final void setDriveAllianceMemberName(String driveAllianceMemberName) {
        this.driveAllianceMemberName = driveAllianceMemberName;
    }

    public final String getWebContactTelephoneNumber() {
        return webContactTelephoneNumber;
    }

    public final void setWebContactTelephoneNumber(String webContactTelephoneNumber) {
        this.webContactTelephoneNumber = webContactTelephoneNumber;
    }

    public final String getAfterHoursInfo() {
        return afterHoursInfo;
    }

    public final void setAfterHoursInfo(String afterHoursInfo) {
        this.afterHoursInfo = afterHoursInfo;
    }

    public final List<MsiCrosHours> getHours() {
        return hours;
    }

    public final void setHours(List<MsiCrosHours> hours) {
        // Same non-null rule as setAirlines.
        Intrinsics.checkNotNullParameter(hours, "<set-?>");
        this.hours = hours;
    }

    public final MsiCrosWayFinding getWayFinding() {
        return wayFinding;
    }

    public final void setWayFinding(MsiCrosWayFinding wayFinding) {
        this.wayFinding = wayFinding;
    }

    public final boolean getDropAndGo(){
        return dropAndGo;
    }

    public final void setDropAndGo(boolean dropAndGo) {
        this.dropAndGo = dropAndGo;
    }

    public final boolean isAvailableForRental() {
        return isAvailableForRental;
    }

    public final void setAvailableForRental(boolean availableForRental) {
        isAvailableForRental = availableForRental;
    }

    public final boolean getDriveAllianceMember() {
        return driveAllianceMember;
    }

    public final void setDriveAllianceMember(boolean driveAllianceMember) {
        this.driveAllianceMember = driveAllianceMember;
    }

    public final boolean getCounterBypass() {
        return counterBypass;
    }

    public final void setCounterBypass(boolean counterBypass) {
        this.counterBypass = counterBypass;
    }

    public final boolean getVirtualAisleLocation() {
        return virtualAisleLocation;
    }

    public final void setVirtualAisleLocation(boolean virtualAisleLocation) {
        this.virtualAisleLocation = virtualAisleLocation;
    }

    public final boolean getVirtualExitLocation() {
        return virtualExitLocation;
    }

    public final void setVirtualExitLocation(boolean virtualExitLocation) {
        this.virtualExitLocation = virtualExitLocation;
    }

    public final boolean getWebContentTelephoneNumberPresent() {
        return webContentTelephoneNumberPresent;
    }

    public final void setWebContentTelephoneNumberPresent(boolean webContentTelephoneNumberPresent) {
        this.webContentTelephoneNumberPresent = webContentTelephoneNumberPresent;
    }

    public final boolean getMultiTerminal() {
        return multiTerminal;
    }

    public final void setMultiTerminal(boolean multiTerminal) {
        this.multiTerminal = multiTerminal;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here needs special handling, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws before anything is written if parcel is null, so a bad call leaves the parcel
        // untouched.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.stationId);
        parcel.writeString(this.name);

        // Writes the count first so the Creator knows how many elements to read. For example, two
        // airlines and no policies write 2, airline, airline, then 0 with no policy data after it.
        parcel.writeInt(this.airlines.size());
        for (MsiCrosAirlineInformation airline : this.airlines) {
            // Nested objects get flags 0 whatever i was passed in.
            airline.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.policies.size());
        for (MsiCrosPolicy policy : this.policies) {
            policy.writeToParcel(parcel, 0);
        }

        // 1 means the address contents follow and 0 means nothing follows; the Creator reads this
        // int before deciding whether to call MsiCrosAddress.CREATOR.
        if (this.address != null) {
            parcel.writeInt(1);
            this.address.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.airportCode);
        parcel.writeString(this.driveAllianceMemberName);
        parcel.writeString(this.webContactTelephoneNumber);
        parcel.writeString(this.afterHoursInfo);

        parcel.writeInt(this.hours.size());
        for (MsiCrosHours hour : this.hours) {
            hour.writeToParcel(parcel, 0);
        }

        if (this.wayFinding != null) {
            parcel.writeInt(1);
            this.wayFinding.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Booleans go out as ints, 1 for true and 0 for false, in the same order the Creator reads
        // them.
        parcel.writeInt(this.dropAndGo ? 1 : 0);
        parcel.writeInt(this.isAvailableForRental ? 1 : 0);
        parcel.writeInt(this.driveAllianceMember ? 1 : 0);
        parcel.writeInt(this.counterBypass ? 1 : 0);
        parcel.writeInt(this.virtualAisleLocation ? 1 : 0);
        parcel.writeInt(this.virtualExitLocation ? 1 : 0);
        parcel.writeInt(this.webContentTelephoneNumberPresent ? 1 : 0);
        parcel.writeInt(this.multiTerminal ? 1 : 0);
    }

    /**
     * Rebuilds an instance by reading the Parcel in the exact order writeToParcel wrote it;
     * reading one field out of order shifts every later read.
     */
    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");

            String id = in.readString();
            String stationId = in.readString();
            String name = in.readString();
            // The count sets the list's initial capacity and the loop counts it down to zero, so a
            // count of 0 gives an empty list.
            int numAirlineInfo = in.readInt();
            List<MsiCrosAirlineInformation> airlines = new ArrayList<>(numAirlineInfo);
            while (numAirlineInfo != 0) {
                airlines.add((MsiCrosAirlineInformation) MsiCrosAirlineInformation.CREATOR.createFromParcel(in));
                numAirlineInfo--;
            }

            int numPolicies = in.readInt();
            List<MsiCrosPolicy> policies = new ArrayList<>(numPolicies);
            while (numPolicies != 0) {
                policies.add((MsiCrosPolicy) MsiCrosPolicy.CREATOR.createFromParcel(in));
                numPolicies--;
            }

            MsiCrosAddress address = null;
            // A non-zero flag means an address was written right after it.
            if (in.readInt() != 0) {
                address = (MsiCrosAddress) MsiCrosAddress.CREATOR.createFromParcel(in);
            }

            String airportCode = in.readString();
            String driveAllianceMemberName = in.readString();
            String webContactTelephoneNumber = in.readString();
            String afterHoursInfo = in.readString();

            int numHours = in.readInt();
            List<MsiCrosHours> hours = new ArrayList<>(numHours);
            while (numHours != 0) {
                hours.add((MsiCrosHours) MsiCrosHours.CREATOR.createFromParcel(in));
                numHours--;
            }

            MsiCrosWayFinding wayFinding = null;
            if (in.readInt() != 0) {
                wayFinding = (MsiCrosWayFinding) MsiCrosWayFinding.CREATOR.createFromParcel(in);
            }

            // Any non-zero int reads as true, so the 1/0 written by writeToParcel round-trips.
            boolean dropAndGo = in.readInt() != 0;
            boolean isAvailableForRental = in.readInt() != 0;
            boolean driveAllianceMember = in.readInt() != 0;
            boolean counterBypass = in.readInt() != 0;
            boolean virtualAisleLocation = in.readInt() != 0;
            boolean virtualExitLocation = in.readInt() != 0;
            boolean webContentTelephoneNumberPresent = in.readInt() != 0;
            boolean multiTerminal = in.readInt() != 0;

            // Goes through the full constructor, so the rebuilt lists pass the same non-null
            // checks.
            return new MsiCrosRentalLocation(id, stationId, name, airlines, policies, address,
                    airportCode, driveAllianceMemberName, webContactTelephoneNumber,
                    afterHoursInfo, hours, wayFinding, dropAndGo, isAvailableForRental,
                    driveAllianceMember, counterBypass, virtualAisleLocation, virtualExitLocation,
                    webContentTelephoneNumberPresent, multiTerminal);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as the Parcelable.Creator
            // contract expects.
            return new MsiCrosRentalLocation[size];
        }

    }

    /**
     * Built with a null marker, which the second constructor ignores before delegating to the
     * no-argument one.
     */
    public static final RentalLocationCompanion Companion = new RentalLocationCompanion(null);

    /**
     * Has no fields or methods beyond its constructors.
     */
    public static final class RentalLocationCompanion {
        public RentalLocationCompanion() {}

        public RentalLocationCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

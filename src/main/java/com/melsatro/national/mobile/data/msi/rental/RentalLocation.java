/*
 * Holds one rental location's details (identifiers, address, airlines, policies, opening hours,
 * way-finding data and a set of yes/no flags) as a mutable bean that Android can pass between
 * components as a Parcelable. writeToParcel flattens every field in a fixed order, and the nested
 * Creator reads them back in that same order, so the two must always change together. Lists are
 * written as a count followed by each element, the optional Address and WayFinding as a 1/0
 * presence marker followed by their data, and booleans as 1 or 0 ints. The masked constructor
 * fills in defaults, and the no-argument constructor uses it to build an all-default instance.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.Address;
import com.melsatro.national.mobile.data.msi.location.Hours;
import com.melsatro.national.mobile.data.msi.location.WayFinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public class RentalLocation implements Parcelable {
    /**
     * Built once through the marker constructor with a null argument; the Companion type has no
     * members to call.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android locates this field by the name CREATOR when rebuilding instances from a Parcel; it
     * is declared raw, so results of createFromParcel need a cast to RentalLocation.
     */
    public static final Parcelable.Creator CREATOR = new RentalLocation.Creator();
    private String id;
    private String stationId;
    private String name;
    /**
     * The masked and no-argument constructors never leave airlines, policies or hours null and
     * substitute empty lists instead, because writeToParcel calls size() on all three.
     */
    private List<AirlineInformation> airlines;
    private List<Policy> policies;
    /**
     * May be null; writeToParcel then writes a 0 marker in place of the address data.
     */
    private Address address;
    private String airportCode;
    private String driveAllianceMemberName;
    private String webContactTelephoneNumber;
    private String afterHoursInfo;
    private List<Hours> hours;
    private WayFinding wayFinding;
    private boolean dropAndGo;
    private boolean isAvailableForRental;
    private boolean driveAllianceMember;
    private boolean counterBypass;
    private boolean virtualAisleLocation;
    private boolean virtualExitLocation;
    private boolean webContentTelephoneNumberPresent;
    private boolean multiTerminal;

    public final String getId() {
        return id;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final String getStationId() {
        return stationId;
    }

    public final void setStationId(final String stationId) {
        this.stationId = stationId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final List<AirlineInformation> getAirlines() {
        return airlines;
    }

    public final void setAirlines(final List<AirlineInformation> airlines) {
        // Each list setter passes the new value and a label to cfz.b before storing it, as the
        // constructor does for the same three lists.
        cfz.b(airlines, "<set-?>");
        this.airlines = airlines;
    }

    public final List<Policy> getPolicies() {
        return policies;
    }

    public final void setPolicies(final List<Policy> policies) {
        cfz.b(policies, "<set-?>");
        this.policies = policies;
    }

    public final Address getAddress() {
        return address;
    }

    public final void setAddress(final Address address) {
        this.address = address;
    }

    public final String getAirportCode() {
        return airportCode;
    }

    public final void setAirportCode(final String airportCode) {
        this.airportCode = airportCode;
    }

    public final String getDriveAllianceMemberName() {
        return driveAllianceMemberName;
    }

    public final void setDriveAllianceMemberName(final String driveAllianceMemberName) {
        this.driveAllianceMemberName = driveAllianceMemberName;
    }

    public final String getWebContactTelephoneNumber() {
        return webContactTelephoneNumber;
    }

    public final void setWebContactTelephoneNumber(final String webContactTelephoneNumber) {
        this.webContactTelephoneNumber = webContactTelephoneNumber;
    }

    public final String getAfterHoursInfo() {
        return afterHoursInfo;
    }

    public final void setAfterHoursInfo(final String afterHoursInfo) {
        this.afterHoursInfo = afterHoursInfo;
    }

    public final List<Hours> getHours() {
        return hours;
    }

    public final void setHours(final List<Hours> hours) {
        cfz.b(hours, "<set-?>");
        this.hours = hours;
    }

    public final WayFinding getWayFinding() {
        return wayFinding;
    }

    public final void setWayFinding(final WayFinding wayFinding) {
        this.wayFinding = wayFinding;
    }

    public final boolean getDropAndGo() {
        return dropAndGo;
    }

    public final void setDropAndGo(final boolean dropAndGo) {
        this.dropAndGo = dropAndGo;
    }

    public final boolean isAvailableForRental() {
        return isAvailableForRental;
    }

    public final void setAvailableForRental(final boolean isAvailableForRental) {
        this.isAvailableForRental = isAvailableForRental;
    }

    public final boolean getDriveAllianceMember() {
        return driveAllianceMember;
    }

    public final void setDriveAllianceMember(final boolean driveAllianceMember) {
        this.driveAllianceMember = driveAllianceMember;
    }

    public final boolean getCounterBypass() {
        return counterBypass;
    }

    public final void setCounterBypass(final boolean counterBypass) {
        this.counterBypass = counterBypass;
    }

    public final boolean getVirtualAisleLocation() {
        return virtualAisleLocation;
    }

    public final void setVirtualAisleLocation(final boolean virtualAisleLocation) {
        this.virtualAisleLocation = virtualAisleLocation;
    }

    public final boolean getVirtualExitLocation() {
        return virtualExitLocation;
    }

    public final void setVirtualExitLocation(final boolean virtualExitLocation) {
        this.virtualExitLocation = virtualExitLocation;
    }

    public final boolean getWebContentTelephoneNumberPresent() {
        return webContentTelephoneNumberPresent;
    }

    public final void setWebContentTelephoneNumberPresent(final boolean webContentTelephoneNumberPresent) {
        this.webContentTelephoneNumberPresent = webContentTelephoneNumberPresent;
    }

    public final boolean getMultiTerminal() {
        return multiTerminal;
    }

    public final void setMultiTerminal(final boolean multiTerminal) {
        this.multiTerminal = multiTerminal;
    }

    /**
     * Stores every argument as given, assigning the list references directly, so the caller and
     * this object share the same list instances.
     */
    public RentalLocation(String id, String stationId, String name, List<AirlineInformation> airlines, List<Policy> policies, Address address, String airportCode, String driveAllianceMemberName, String webContactTelephoneNumber, String afterHoursInfo, List<Hours> hours, WayFinding wayFinding, boolean dropAndGo, boolean isAvailableForRental, boolean driveAllianceMember, boolean counterBypass, boolean virtualAisleLocation, boolean virtualExitLocation, boolean webContentTelephoneNumberPresent, boolean multiTerminal) {
        cfz.b(airlines, "airlines");
        cfz.b(policies, "policies");
        cfz.b(hours, "hours");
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

    // Every parameter whose bit is set in mask is replaced by its default value.
    public RentalLocation(String id, String stationId, String name, List<AirlineInformation> airlines, List<Policy> policies, Address address, String airportCode, String driveAllianceMemberName, String webContactTelephoneNumber, String afterHoursInfo, List<Hours> hours, WayFinding wayFinding, boolean dropAndGo, boolean isAvailableForRental, boolean driveAllianceMember, boolean counterBypass, boolean virtualAisleLocation, boolean virtualExitLocation, boolean webContentTelephoneNumberPresent, boolean multiTerminal, int mask, cfx marker) {
        // Bits follow parameter order, from 1 for id up to 0x80000 for multiTerminal. For example,
        // mask 0x408 (0x400 plus 0x8) replaces airlines and hours with new empty ArrayLists and
        // keeps every other argument. The marker argument is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : stationId, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? new ArrayList<AirlineInformation>() : airlines,
                (mask & 0x10) != 0 ? new ArrayList<Policy>() : policies,
                (mask & 0x20) != 0 ? null : address, (mask & 0x40) != 0 ? null : airportCode,
                (mask & 0x80) != 0 ? null : driveAllianceMemberName,
                (mask & 0x100) != 0 ? null : webContactTelephoneNumber,
                (mask & 0x200) != 0 ? null : afterHoursInfo,
                (mask & 0x400) != 0 ? new ArrayList<Hours>() : hours,
                (mask & 0x800) != 0 ? null : wayFinding, (mask & 0x1000) != 0 ? false : dropAndGo,
                (mask & 0x2000) != 0 ? false : isAvailableForRental, (mask & 0x4000) != 0 ? false : driveAllianceMember,
                (mask & 0x8000) != 0 ? false : counterBypass, (mask & 0x10000) != 0 ? false : virtualAisleLocation,
                (mask & 0x20000) != 0 ? false : virtualExitLocation,
                (mask & 0x40000) != 0 ? false : webContentTelephoneNumberPresent,
                (mask & 0x80000) != 0 ? false : multiTerminal);
    }

    public RentalLocation() {
        // 1048575 is 0xFFFFF, the lowest 20 bits set, one for each parameter. As a result every
        // field takes its default: null references, empty ArrayLists for airlines, policies and
        // hours, and false for each flag. The nulls passed here are therefore never stored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, 1048575, null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        cfz.b(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.stationId);
        parcel.writeString(this.name);
        final List<AirlineInformation> airlines = this.airlines;
        // The count goes first so the Creator knows how many AirlineInformation entries to read
        // back; each entry is written with flags 0 rather than the caller's flags.
        parcel.writeInt(airlines.size());
        for (AirlineInformation airline : airlines) {
            airline.writeToParcel(parcel, 0);
        }
        final List<Policy> policies = this.policies;
        parcel.writeInt(policies.size());
        for (Policy policy : policies) {
            policy.writeToParcel(parcel, 0);
        }
        final Address address = this.address;
        // The 1/0 marker tells the reader whether Address data follows; without it, a null address
        // could not be told apart from the next field.
        if (address != null) {
            parcel.writeInt(1);
            address.writeToParcel(parcel, 0);
        }
        else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.airportCode);
        parcel.writeString(this.driveAllianceMemberName);
        parcel.writeString(this.webContactTelephoneNumber);
        parcel.writeString(this.afterHoursInfo);
        final List<Hours> hours = this.hours;
        // Same count-then-entries layout as airlines, placed after the four strings, which is
        // where the Creator expects it.
        parcel.writeInt(hours.size());
        for (Hours hoursEntry : hours) {
            hoursEntry.writeToParcel(parcel, 0);
        }
        final WayFinding wayFinding = this.wayFinding;
        // Same presence-marker scheme as the address.
        if (wayFinding != null) {
            parcel.writeInt(1);
            wayFinding.writeToParcel(parcel, 0);
        }
        else {
            parcel.writeInt(0);
        }
        // Each boolean is written as 1 or 0, in the same order the Creator reads them back and
        // tests them with != 0.
        parcel.writeInt((int)(this.dropAndGo ? 1 : 0));
        parcel.writeInt((int)(this.isAvailableForRental ? 1 : 0));
        parcel.writeInt((int)(this.driveAllianceMember ? 1 : 0));
        parcel.writeInt((int)(this.counterBypass ? 1 : 0));
        parcel.writeInt((int)(this.virtualAisleLocation ? 1 : 0));
        parcel.writeInt((int)(this.virtualExitLocation ? 1 : 0));
        parcel.writeInt((int)(this.webContentTelephoneNumberPresent ? 1 : 0));
        parcel.writeInt((int)(this.multiTerminal ? 1 : 0));
    }

    /**
     * Reads fields strictly in writeToParcel's order; reading any field out of place would shift
     * every later value onto the wrong field.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            cfz.b(in, "in");
            String id = in.readString();
            String stationId = in.readString();
            String name = in.readString();
            int airlineCount = in.readInt();
            ArrayList<AirlineInformation> airlines = new ArrayList<>(airlineCount);
            // Counts down to zero, so a count of 0 gives an empty list and reads nothing, while a
            // count of 2 calls AirlineInformation.CREATOR twice and consumes two entries.
            for (; airlineCount != 0; airlineCount--) {
                airlines.add((AirlineInformation) AirlineInformation.CREATOR.createFromParcel(in));
            }
            int policyCount = in.readInt();
            ArrayList<Policy> policies = new ArrayList<>(policyCount);
            for (; policyCount != 0; policyCount--) {
                policies.add((Policy) Policy.CREATOR.createFromParcel(in));
            }
            // Reads the presence marker first and only then the Address data; any nonzero marker
            // counts as present.
            Address address = in.readInt() != 0 ? (Address) Address.CREATOR.createFromParcel(in) : null;
            String airportCode = in.readString();
            String driveAllianceMemberName = in.readString();
            String webContactTelephoneNumber = in.readString();
            String afterHoursInfo = in.readString();
            int hoursCount = in.readInt();
            // Capacity is preset to the count just read, so the list needs no growth while it is
            // filled.
            ArrayList<Hours> hours = new ArrayList<>(hoursCount);
            for (; hoursCount != 0; hoursCount--) {
                hours.add((Hours) Hours.CREATOR.createFromParcel(in));
            }
            // Mirrors the address case: a 0 marker yields null, and no WayFinding data is
            // consumed.
            WayFinding wayFinding = in.readInt() != 0 ? (WayFinding) WayFinding.CREATOR.createFromParcel(in) : null;
            boolean dropAndGo = in.readInt() != 0;
            boolean isAvailableForRental = in.readInt() != 0;
            boolean driveAllianceMember = in.readInt() != 0;
            boolean counterBypass = in.readInt() != 0;
            boolean virtualAisleLocation = in.readInt() != 0;
            boolean virtualExitLocation = in.readInt() != 0;
            boolean webContentTelephoneNumberPresent = in.readInt() != 0;
            boolean multiTerminal = in.readInt() != 0;
            // Uses the full constructor, so the three freshly built ArrayLists are stored as they
            // are rather than replaced with defaults.
            return new RentalLocation(id, stationId, name, airlines, policies, address, airportCode,
                    driveAllianceMemberName, webContactTelephoneNumber, afterHoursInfo, hours, wayFinding, dropAndGo,
                    isAvailableForRental, driveAllianceMember, counterBypass, virtualAisleLocation,
                    virtualExitLocation, webContentTelephoneNumberPresent, multiTerminal);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed RentalLocation array sized as requested, with every slot null.
            return new RentalLocation[size];
        }
    }

    /**
     * Holds no state or behaviour; the public constructor ignores its marker and delegates to the
     * private one.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(cfx marker) {
            this();
        }
    }
}

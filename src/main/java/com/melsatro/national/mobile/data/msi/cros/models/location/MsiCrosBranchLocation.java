/*
 * Extends a rental location with a description, a GPS position and a phone number, and carries the
 * whole object across an Android Parcel. The wide constructor hands the shared location fields to
 * MsiCrosRentalLocation and keeps the three extra fields here. writeToParcel lets the parent write
 * its fields first and then appends the three extra values. BranchCreator mirrors that order: it
 * builds a rental location from the front of the parcel, reads the three extra values, and copies
 * everything into a new branch location. The mask constructor and the no-argument constructor fill
 * unset arguments with null, false or an empty list.
 */
package com.melsatro.national.mobile.data.msi.cros.models.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosAddress;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosAirlineInformation;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosPolicy;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalLocation;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosBranchLocation extends MsiCrosRentalLocation implements Parcelable {

    public String description;
    public MsiCrosGPS gps;
    public String phoneNumber;

    public MsiCrosBranchLocation(
            String description,
            MsiCrosGPS gps,
            String phoneNumber,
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
            boolean availableForRental,
            boolean driveAllianceMember,
            boolean counterBypass,
            boolean virtualAisleLocation,
            boolean virtualExitLocation,
            boolean webContentTelephoneNumberPresent,
            boolean isMultiTerminal) {
        super(id, stationId, name, airlines, policies, address, airportCode, driveAllianceMemberName, webContactTelephoneNumber, afterHoursInfo, hours, wayFinding,
                dropAndGo, availableForRental, driveAllianceMember, counterBypass, virtualAisleLocation, virtualExitLocation, webContentTelephoneNumberPresent, isMultiTerminal);
        // The three lists must be non-null, and Intrinsics throws otherwise. These checks run
        // after the parent constructor, because Java requires the super call to come first.
        Intrinsics.checkParameterIsNotNull(airlines, "airlines");
        Intrinsics.checkParameterIsNotNull(policies, "policies");
        Intrinsics.checkParameterIsNotNull(hours, "hours");
        this.description = description;
        this.gps = gps;
        this.phoneNumber = phoneNumber;
    }

    // Bits of defaultMask mark the arguments that take their default value.
    public MsiCrosBranchLocation(String description, MsiCrosGPS gps, String phoneNumber, String id, String stationId,
            String name, List airlines, List policies, MsiCrosAddress address, String airportCode,
            String driveAllianceMemberName, String webContactTelephoneNumber, String afterHoursInfo, List hours,
            MsiCrosWayFinding wayFinding, boolean dropAndGo, boolean availableForRental, boolean driveAllianceMember,
            boolean counterBypass, boolean virtualAisleLocation, boolean virtualExitLocation,
            boolean webContentTelephoneNumberPresent, boolean isMultiTerminal, int defaultMask, DefaultConstructorMarker marker) {
        // Each bit stands for one argument in declaration order: 1 is description, 2 gps, 4
        // phoneNumber, 8 id, and so on up to 0x400000 for isMultiTerminal. Set bits replace
        // strings and objects with null, booleans with false, and the airlines, policies and hours
        // lists with a new empty ArrayList, so the non-null checks pass. For example, mask 0x41
        // nulls description and gives an empty airlines list.
        this((defaultMask & 1) != 0 ? null : description, (defaultMask & 2) != 0 ? null : gps,
                (defaultMask & 4) != 0 ? null : phoneNumber, (defaultMask & 8) != 0 ? null : id,
                (defaultMask & 0x10) != 0 ? null : stationId, (defaultMask & 0x20) != 0 ? null : name,
                (defaultMask & 0x40) != 0 ? new ArrayList() : airlines,
                (defaultMask & 0x80) != 0 ? new ArrayList() : policies, (defaultMask & 0x100) != 0 ? null : address,
                (defaultMask & 0x200) != 0 ? null : airportCode,
                (defaultMask & 0x400) != 0 ? null : driveAllianceMemberName,
                (defaultMask & 0x800) != 0 ? null : webContactTelephoneNumber,
                (defaultMask & 0x1000) != 0 ? null : afterHoursInfo,
                (defaultMask & 0x2000) != 0 ? new ArrayList() : hours,
                (defaultMask & 0x4000) != 0 ? null : wayFinding, (defaultMask & 0x8000) != 0 ? false : dropAndGo,
                (defaultMask & 0x10000) != 0 ? false : availableForRental,
                (defaultMask & 0x20000) != 0 ? false : driveAllianceMember,
                (defaultMask & 0x40000) != 0 ? false : counterBypass,
                (defaultMask & 0x80000) != 0 ? false : virtualAisleLocation,
                (defaultMask & 0x100000) != 0 ? false : virtualExitLocation,
                (defaultMask & 0x200000) != 0 ? false : webContentTelephoneNumberPresent,
                (defaultMask & 0x400000) == 0 ? isMultiTerminal : false);
    }


    public final String getDescription() {
        return this.description;
    }

    public final MsiCrosGPS getGps() {
        return this.gps;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setGps(MsiCrosGPS gps) {
        this.gps = gps;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public MsiCrosBranchLocation() {
        // 8388607 is 0x7FFFFF, all 23 mask bits set, so every argument takes its default and the
        // null and false values passed here are ignored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                false, false, false, false, false, false, 8388607, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The parent's fields must come first, because BranchCreator reads them from the front of
        // the parcel before the three fields added below.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.description);
        // writeParcelable records the class name along with the contents, and a null gps is
        // written as null, so readParcelable in BranchCreator can either rebuild it or return
        // null.
        parcel.writeParcelable(this.gps, 0);
        parcel.writeString(this.phoneNumber);
    }

    public static final Parcelable.Creator<MsiCrosBranchLocation> CREATOR = new BranchCreator();


    public static final Companion Companion = new Companion(null);

    public static final class BranchCreator implements Parcelable.Creator<MsiCrosBranchLocation> {
        @Override
        public MsiCrosBranchLocation createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            // The rental location read here is only a holder: its values are copied into the new
            // branch object below, and it is not returned.
            MsiCrosRentalLocation location = (MsiCrosRentalLocation) ParcelHelpers.<MsiCrosRentalLocation>creatorOf(MsiCrosRentalLocation.Companion)
                    .createFromParcel(source);
            String description = source.readString();
            // The MsiCrosGPS class loader lets readParcelable find the class named in the parcel.
            Parcelable parcelable = source.readParcelable(MsiCrosGPS.class.getClassLoader());
            MsiCrosGPS gps = (MsiCrosGPS) parcelable;
            String phoneNumber = source.readString();
            // Argument order must match the constructor: the three branch fields first, then the
            // twelve parent values, then the eight boolean flags.
            return new MsiCrosBranchLocation(
                    description,
                    gps,
                    phoneNumber,
                    location.getId(),
                    location.getStationId(),
                    location.getName(),
                    location.getAirlines(),
                    location.getPolicies(),
                    location.getAddress(),
                    location.getAirportCode(),
                    location.getDriveAllianceMemberName(),
                    location.getWebContactTelephoneNumber(),
                    location.getAfterHoursInfo(),
                    location.getHours(),
                    location.getWayFinding(),
                    location.getDropAndGo(),
                    location.isAvailableForRental(),
                    location.getDriveAllianceMember(),
                    location.getCounterBypass(),
                    location.getVirtualAisleLocation(),
                    location.getVirtualExitLocation(),
                    location.getWebContentTelephoneNumberPresent(),
                    location.getMultiTerminal()
            );
        }

        @Override
        public MsiCrosBranchLocation[] newArray(int size) {
            return new MsiCrosBranchLocation[size];
        }
    }

    /**
     * Declares no members beyond its two constructors, and the one taking a
     * DefaultConstructorMarker just delegates to the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

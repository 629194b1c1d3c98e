/*
 * Request that commits a rental: contact and airline details, corporate additional information,
 * payment ids, a billing number, an email opt-in flag and a session sync id. writeToParcel puts
 * each field into a Parcel in a fixed order, and the nested Creator reads them back in that same
 * order. Nested objects delegate to their own writeToParcel and CREATOR. The class is not final,
 * and MsiCrosCommitRequest extends it.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MsiCrosCommitRentalRQ implements Parcelable, MsiCrosSessionSync {

    /**
     * Static Creator that Android looks up by name when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new MsiCrosCommitRentalRQ.Creator();
    public MsiCrosAirlineInformation airlineInformation;
    public MsiCrosContactInfo contactInfo;
    public List<MsiCrosCorporateAccount.AdditionalInformation> additionalInformation;
    public List<String> paymentIds;
    public boolean optForEmail;
    public String billingNumber;
    public String sessionSyncId;

    /**
     * Stores each argument as given; lists are kept by reference, so later changes to the caller's
     * list show up in this request.
     */
    public MsiCrosCommitRentalRQ(MsiCrosContactInfo contactInfo, MsiCrosAirlineInformation airlineInformation, List<MsiCrosCorporateAccount.AdditionalInformation> additionalInformation, List<String> paymentIds, String billingNumber, boolean optForEmail, String sessionSyncId) {
        this.contactInfo = contactInfo;
        this.airlineInformation = airlineInformation;
        this.additionalInformation = additionalInformation;
        this.paymentIds = paymentIds;
        this.billingNumber = billingNumber;
        this.optForEmail = optForEmail;
        this.sessionSyncId = sessionSyncId;
    }

    /**
     * Default state: additionalInformation is an empty ArrayList, optForEmail is false and every
     * other field is null.
     */
    public MsiCrosCommitRentalRQ() {
        this(null, null, new ArrayList<>(), null, null, false, null);
    }

    public final List<MsiCrosCorporateAccount.AdditionalInformation> getAdditionalInformation() {
        return this.additionalInformation;
    }

    public final MsiCrosAirlineInformation getAirlineInformation() {
        return this.airlineInformation;
    }

    public final String getBillingNumber() {
        return this.billingNumber;
    }

    public final MsiCrosContactInfo getContactInfo() {
        return this.contactInfo;
    }

    public final boolean getOptForEmail() {
        return this.optForEmail;
    }

    public final List<String> getPaymentIds() {
        return this.paymentIds;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setAdditionalInformation(List<MsiCrosCorporateAccount.AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public final void setAirlineInformation(MsiCrosAirlineInformation airlineInformation) {
        this.airlineInformation = airlineInformation;
    }

    public final void setBillingNumber(String billingNumber) {
        this.billingNumber = billingNumber;
    }

    public final void setContactInfo(MsiCrosContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public final void setOptForEmail(boolean optForEmail) {
        this.optForEmail = optForEmail;
    }

    public final void setPaymentIds(List<String> paymentIds) {
        this.paymentIds = paymentIds;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Nullable parcelables are preceded by a presence flag: 1 present, 0 null
        MsiCrosContactInfo msiCrosContactInfo = this.contactInfo;
        if (msiCrosContactInfo != null) {
            parcel.writeInt(1);
            msiCrosContactInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        MsiCrosAirlineInformation msiCrosAirlineInformation = this.airlineInformation;
        if (msiCrosAirlineInformation != null) {
            parcel.writeInt(1);
            msiCrosAirlineInformation.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // additionalInformation is written as a count followed by each element, and each element
        // must be non-null. For example, two entries give writeInt(2) and then two element
        // records. A null list is written as an empty one.
        List<MsiCrosCorporateAccount.AdditionalInformation> list = this.additionalInformation != null ? this.additionalInformation : new ArrayList<MsiCrosCorporateAccount.AdditionalInformation>();
        parcel.writeInt(list.size());
        for (MsiCrosCorporateAccount.AdditionalInformation information : list) {
            information.writeToParcel(parcel, 0);
        }
        // writeStringList keeps null apart from empty: a null paymentIds reads back as null
        // through createStringArrayList, while an empty list reads back empty.
        parcel.writeStringList(this.paymentIds);
        parcel.writeString(this.billingNumber);
        // The boolean is written as the int 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(this.optForEmail ? 1 : 0);
        parcel.writeString(this.sessionSyncId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Each presence flag is read before its nested object, mirroring writeToParcel; a 0
            // skips the nested read entirely and yields null.
            MsiCrosContactInfo contactInfo = in.readInt() != 0 ? (MsiCrosContactInfo) MsiCrosContactInfo.CREATOR.createFromParcel(in) : null;
            MsiCrosAirlineInformation airlineInformation = in.readInt() != 0 ? (MsiCrosAirlineInformation) MsiCrosAirlineInformation.CREATOR.createFromParcel(in) : null;
            // Reads the element count written ahead of the records, presizes the list to it and
            // counts down while decoding. A count of 0 yields an empty list, never null, so a
            // request written with a null additionalInformation comes back with an empty one.
            int count = in.readInt();
            ArrayList<MsiCrosCorporateAccount.AdditionalInformation> additionalInformation = new ArrayList<>(count);
            while (count != 0) {
                additionalInformation.add((MsiCrosCorporateAccount.AdditionalInformation) MsiCrosCorporateAccount.AdditionalInformation.CREATOR.createFromParcel(in));
                count--;
            }
            // The remaining fields are read in exactly the order they were written: payment ids,
            // billing number, email flag, session sync id.
            ArrayList<String> paymentIds = in.createStringArrayList();
            String billingNumber = in.readString();
            boolean optForEmail = in.readInt() != 0;
            String sessionSyncId = in.readString();
            return new MsiCrosCommitRentalRQ(contactInfo, airlineInformation, additionalInformation, paymentIds, billingNumber, optForEmail, sessionSyncId);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new MsiCrosCommitRentalRQ[i];
        }
    }
}

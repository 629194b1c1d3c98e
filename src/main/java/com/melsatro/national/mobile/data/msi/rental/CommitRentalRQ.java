/*
 * Parcelable request that commits a rental, carrying contact info, airline info, extra account
 * fields, payment ids, a billing number, an email opt-in flag and a session sync id. The class is
 * not final, and CommitRequest extends it. writeToParcel writes the fields in declaration order,
 * putting a presence int before each nested object and a count before the extra-information list.
 * Creator reads everything back in exactly that order. The masked constructor fills in defaults
 * before calling the full constructor, and the no-arg constructor uses the masked one with every
 * bit set.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.CorporateAccount;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultConstructorMarker;

/**
 * Commit rental request.
 */
@Keep
public class CommitRentalRQ implements Parcelable, SessionSync {
    private ContactInfo contactInfo;

    private AirlineInformation airlineInformation;

    private List<CorporateAccount.AdditionalInformation> additionalInformation;

    /**
     * Unlike additionalInformation, this list has no empty default: the masked and no-arg
     * constructors leave it null.
     */
    private List<String> paymentIds;

    private String billingNumber;

    private boolean optForEmail;

    private String sessionSyncId;

    public final ContactInfo getContactInfo() {
        return this.contactInfo;
    }

    public final void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public final AirlineInformation getAirlineInformation() {
        return this.airlineInformation;
    }

    public final void setAirlineInformation(AirlineInformation airlineInformation) {
        this.airlineInformation = airlineInformation;
    }

    public final List<CorporateAccount.AdditionalInformation> getAdditionalInformation() {
        return this.additionalInformation;
    }

    public final void setAdditionalInformation(List<CorporateAccount.AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public final List<String> getPaymentIds() {
        return this.paymentIds;
    }

    public final void setPaymentIds(List<String> paymentIds) {
        this.paymentIds = paymentIds;
    }

    public final String getBillingNumber() {
        return this.billingNumber;
    }

    public final void setBillingNumber(String billingNumber) {
        this.billingNumber = billingNumber;
    }

    public final boolean getOptForEmail() {
        return this.optForEmail;
    }

    public final void setOptForEmail(boolean optForEmail) {
        this.optForEmail = optForEmail;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    /**
     * Stores each argument as given; lists are kept by reference, so later changes to the caller's
     * list show up in this request.
     */
    public CommitRentalRQ(ContactInfo contactInfo, AirlineInformation airlineInformation, List<CorporateAccount.AdditionalInformation> additionalInformation, List<String> paymentIds, String billingNumber, boolean optForEmail, String sessionSyncId) {
        this.contactInfo = contactInfo;
        this.airlineInformation = airlineInformation;
        this.additionalInformation = additionalInformation;
        this.paymentIds = paymentIds;
        this.billingNumber = billingNumber;
        this.optForEmail = optForEmail;
        this.sessionSyncId = sessionSyncId;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public CommitRentalRQ(ContactInfo contactInfo, AirlineInformation airlineInformation,List additionalInformation, List paymentIds, String billingNumber, boolean optForEmail, String sessionSyncId, int mask, DefaultConstructorMarker marker) {
        // Bits map in argument order: 1 contactInfo, 2 airlineInformation, 4
        // additionalInformation, 8 paymentIds, 16 billingNumber, 32 optForEmail, 64 sessionSyncId.
        // A set bit gives null or false, except for additionalInformation, which gets a new empty
        // ArrayList. For example, mask 12 gives an empty additionalInformation and a null
        // paymentIds.
        this((mask & 1) != 0 ? (ContactInfo)null : contactInfo,
                (mask & 2) != 0 ? (AirlineInformation)null : airlineInformation,
                (mask & 4) != 0 ? (List)(new ArrayList()) : additionalInformation,
                (mask & 8) != 0 ? (List)null : paymentIds, (mask & 16) != 0 ? (String)null : billingNumber,
                (mask & 32) != 0 ? false : optForEmail,
                (mask & 64) != 0 ? (String)null : sessionSyncId);
    }

    /**
     * 127 is 2^7 - 1, which sets all seven bits, so every placeholder is replaced:
     * additionalInformation becomes an empty list and every other field is null or false.
     */
    public CommitRentalRQ(){this(null,null,null,null,null,false,null,127,null);}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A 1 or 0 flag comes before each nested object so the reader knows whether to call the
        // creator; without the flag, a null could not be told apart from the next field's data.
        if (contactInfo != null) {
            parcel.writeInt(1);
            contactInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        if (airlineInformation != null) {
            parcel.writeInt(1);
            airlineInformation.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Write additionalInformation list
        // A null list is written as an empty one.
        List<CorporateAccount.AdditionalInformation> extras = additionalInformation != null ? additionalInformation : new ArrayList<CorporateAccount.AdditionalInformation>();
        // The count tells Creator how many entries to read back, so after a round trip a receiver
        // never sees a null additionalInformation.
        parcel.writeInt(extras.size());
        for (CorporateAccount.AdditionalInformation extra : extras) {
            extra.writeToParcel(parcel, 0);
        }

        // Write paymentIds list
        parcel.writeStringList(paymentIds);

        parcel.writeString(billingNumber);
        // The boolean is sent as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(optForEmail ? 1 : 0);
        parcel.writeString(sessionSyncId);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // The presence flag is read first; 0 means null, and then no ContactInfo data follows.
            ContactInfo contactInfo = in.readInt() != 0 ? (ContactInfo) ContactInfo.CREATOR.createFromParcel(in) : null;
            AirlineInformation airlineInformation = in.readInt() != 0 ? (AirlineInformation) AirlineInformation.CREATOR.createFromParcel(in) : null;

            // Parcelable list
            int size = in.readInt();
            // Capacity comes from the written count, and each entry is then read through the
            // nested type's CREATOR in the order it was written.
            List<CorporateAccount.AdditionalInformation> additionalInformation = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                additionalInformation.add((CorporateAccount.AdditionalInformation) CorporateAccount.AdditionalInformation.CREATOR.createFromParcel(in));
            }

            // createStringArrayList returns null when writeStringList was given null, so a null
            // paymentIds comes back as null, unlike additionalInformation.
            List<String> paymentIds = (List<String>) in.createStringArrayList();

            String billingNumber = in.readString();
            boolean optForEmail = in.readInt() != 0;
            String sessionSyncId = in.readString();

            // Builds the result through the seven-argument constructor, passing the values in the
            // order they were read.
            return new CommitRentalRQ(
                    contactInfo,
                    airlineInformation,
                    additionalInformation,
                    paymentIds,
                    billingNumber,
                    optForEmail,
                    sessionSyncId
            );
        }


        @Override
        public final Object[] newArray(int size) {
            return new CommitRentalRQ[size];
        }
    }



}

/*
 * Carries a set of string identifiers, boolean flags, six optional nested Parcelable objects, two
 * lists, nine int counters and a Calendar, and flattens them into an Android Parcel. writeToParcel
 * emits the fields in one fixed sequence and puts a 1/0 presence flag before each optional nested
 * object. Creator.createFromParcel reads them back in exactly that sequence, so adding, removing
 * or reordering a field means changing both methods together. The no-argument constructor goes
 * through the mask constructor. That fills nulls, zeros and false, except for empty lists in the
 * two list fields and the current time in creationTime.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class Profile implements Parcelable {
    private String id;

    private String loyaltyNumber;

    private String loyaltyTier;

    private boolean firstTimeEmeraldClub;

    private String email;

    private boolean receiveReceiptEmail;

    private boolean receiveMemberEmail;

    /**
     * corporateAccount, driver, address, rentalPreferences, rewardPreferences and outOfDate may
     * each be null; writeToParcel writes a 0 flag for a null one and the reader restores null.
     */
    private CorporateAccount corporateAccount;

    private Driver driver;

    private Address address;

    /**
     * Must be non-null and hold no null cards when parcelled, because writeToParcel calls size()
     * and then writes each card directly; both default paths supply an empty list.
     */
    private List<CreditCard> creditCards;

    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so an unparcelled
     * profile holds a new ArrayList rather than the caller's list.
     */
    private List<String> phoneNumberList;

    private RentalPreferences rentalPreferences;

    private RewardPreferences rewardPreferences;

    private OutOfDate outOfDate;

    /**
     * These nine counters travel as consecutive ints in declaration order, and the Creator passes
     * them to the constructor by position. Reordering them in one place without the others would
     * silently swap values.
     */
    private int freeDays;
    private int creditsReceived;
    private int creditsNeededForFreeDay;
    private int rentalDaysEarnedYtd;
    private int rentalDaysNeededForExec;
    private int rentalDaysNeededForElite;
    private int rentalsEarnedYtd;
    private int rentalsNeededForExec;
    private int rentalsNeededForElite;

    private boolean loyaltyTierGifted;

    /**
     * Parcelled last, through Java serialization; the mask constructor defaults it to
     * Calendar.getInstance(), the time of construction.
     */
    private Calendar creationTime;
    public String getId() { return id; }

    public void setId(String id) {
        this.id = id;
    }


    public String getLoyaltyNumber() {
        return loyaltyNumber;
    }

    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }


    public String getLoyaltyTier() {
        return loyaltyTier;
    }

    public void setLoyaltyTier(String loyaltyTier) {
        this.loyaltyTier = loyaltyTier;
    }


    public boolean getFirstTimeEmeraldClub() {
        return firstTimeEmeraldClub;
    }

    public void setFirstTimeEmeraldClub(boolean firstTimeEmeraldClub) {
        this.firstTimeEmeraldClub = firstTimeEmeraldClub;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public boolean getReceiveReceiptEmail() {
        return receiveReceiptEmail;
    }

    public void setReceiveReceiptEmail(boolean receiveReceiptEmail) {
        this.receiveReceiptEmail = receiveReceiptEmail;
    }


    public boolean getReceiveMemberEmail() {
        return receiveMemberEmail;
    }

    public void setReceiveMemberEmail(boolean receiveMemberEmail) {
        this.receiveMemberEmail = receiveMemberEmail;
    }


    public CorporateAccount getCorporateAccount() {
        return corporateAccount;
    }

    public void setCorporateAccount(CorporateAccount corporateAccount) {
        this.corporateAccount = corporateAccount;
    }


    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }


    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }


    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }


    public List<String> getPhoneNumberList() {
        return phoneNumberList;
    }

    public void setPhoneNumberList(List<String> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }


    public RentalPreferences getRentalPreferences() {
        return rentalPreferences;
    }

    public void setRentalPreferences(RentalPreferences rentalPreferences) {
        this.rentalPreferences = rentalPreferences;
    }


    public RewardPreferences getRewardPreferences() {
        return rewardPreferences;
    }

    public void setRewardPreferences(RewardPreferences rewardPreferences) {
        this.rewardPreferences = rewardPreferences;
    }


    public OutOfDate getOutOfDate() {
        return outOfDate;
    }

    public void setOutOfDate(OutOfDate outOfDate) {
        this.outOfDate = outOfDate;
    }


    public int getFreeDays() {
        return freeDays;
    }

    public void setFreeDays(int freeDays) {
        this.freeDays = freeDays;
    }


    public int getCreditsReceived() {
        return creditsReceived;
    }

    public void setCreditsReceived(int creditsReceived) {
        this.creditsReceived = creditsReceived;
    }


    public int getCreditsNeededForFreeDay() {
        return creditsNeededForFreeDay;
    }

    public void setCreditsNeededForFreeDay(int creditsNeededForFreeDay) {
        this.creditsNeededForFreeDay = creditsNeededForFreeDay;
    }


    public int getRentalDaysEarnedYtd() {
        return rentalDaysEarnedYtd;
    }

    public void setRentalDaysEarnedYtd(int rentalDaysEarnedYtd) {
        this.rentalDaysEarnedYtd = rentalDaysEarnedYtd;
    }


    public int getRentalDaysNeededForExec() {
        return rentalDaysNeededForExec;
    }

    public void setRentalDaysNeededForExec(int rentalDaysNeededForExec) {
        this.rentalDaysNeededForExec = rentalDaysNeededForExec;
    }


    public int getRentalDaysNeededForElite() {
        return rentalDaysNeededForElite;
    }

    public void setRentalDaysNeededForElite(int rentalDaysNeededForElite) {
        this.rentalDaysNeededForElite = rentalDaysNeededForElite;
    }


    public int getRentalsEarnedYtd() {
        return rentalsEarnedYtd;
    }

    public void setRentalsEarnedYtd(int rentalsEarnedYtd) {
        this.rentalsEarnedYtd = rentalsEarnedYtd;
    }


    public int getRentalsNeededForExec() {
        return rentalsNeededForExec;
    }

    public void setRentalsNeededForExec(int rentalsNeededForExec) {
        this.rentalsNeededForExec = rentalsNeededForExec;
    }


    public int getRentalsNeededForElite() {
        return rentalsNeededForElite;
    }

    public void setRentalsNeededForElite(int rentalsNeededForElite) {
        this.rentalsNeededForElite = rentalsNeededForElite;
    }


    public boolean getLoyaltyTierGifted() {
        return loyaltyTierGifted;
    }

    public void setLoyaltyTierGifted(boolean loyaltyTierGifted) {
        this.loyaltyTierGifted = loyaltyTierGifted;
    }

    public Calendar getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Calendar creationTime) {
        this.creationTime = creationTime;
    }


    /**
     * Stores each argument as given, so the lists, nested objects and Calendar are shared by
     * reference and later changes made by the caller show through.
     */
    public Profile(String id, String loyaltyNumber, String loyaltyTier, boolean firstTimeEmeraldClub, String email, boolean receiveReceiptEmail, boolean receiveMemberEmail, CorporateAccount corporateAccount, Driver driver, Address address, List<CreditCard> creditCards, List<String> phoneNumberList, RentalPreferences rentalPreferences, RewardPreferences rewardPreferences, OutOfDate outOfDate, int freeDays, int creditsReceived, int creditsNeededForFreeDay, int rentalDaysEarnedYtd, int rentalDaysNeededForExec, int rentalDaysNeededForElite, int rentalsEarnedYtd, int rentalsNeededForExec, int rentalsNeededForElite, boolean loyaltyTierGifted, Calendar creationTime) {
        this.id = id;
        this.loyaltyNumber = loyaltyNumber;
        this.loyaltyTier = loyaltyTier;
        this.firstTimeEmeraldClub = firstTimeEmeraldClub;
        this.email = email;
        this.receiveReceiptEmail = receiveReceiptEmail;
        this.receiveMemberEmail = receiveMemberEmail;
        this.corporateAccount = corporateAccount;
        this.driver = driver;
        this.address = address;
        this.creditCards = creditCards;
        this.phoneNumberList = phoneNumberList;
        this.rentalPreferences = rentalPreferences;
        this.rewardPreferences = rewardPreferences;
        this.outOfDate = outOfDate;
        this.freeDays = freeDays;
        this.creditsReceived = creditsReceived;
        this.creditsNeededForFreeDay = creditsNeededForFreeDay;
        this.rentalDaysEarnedYtd = rentalDaysEarnedYtd;
        this.rentalDaysNeededForExec = rentalDaysNeededForExec;
        this.rentalDaysNeededForElite = rentalDaysNeededForElite;
        this.rentalsEarnedYtd = rentalsEarnedYtd;
        this.rentalsNeededForExec = rentalsNeededForExec;
        this.rentalsNeededForElite = rentalsNeededForElite;
        this.loyaltyTierGifted = loyaltyTierGifted;
        this.creationTime = creationTime;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the wire format that Creator.createFromParcel must mirror step
        // for step.
        parcel.writeString(id);
        parcel.writeString(loyaltyNumber);
        parcel.writeString(loyaltyTier);
        // Booleans go out as 1 or 0 ints and come back as true for any nonzero value.
        parcel.writeInt(firstTimeEmeraldClub ? 1 : 0);
        parcel.writeString(email);
        parcel.writeInt(receiveReceiptEmail ? 1 : 0);
        parcel.writeInt(receiveMemberEmail ? 1 : 0);
        // The presence flag lets the reader know whether nested bytes follow; without it a null
        // field would desynchronise every later read.
        if (corporateAccount != null) {
            parcel.writeInt(1);
            corporateAccount.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (driver != null) {
            parcel.writeInt(1);
            driver.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (address != null) {
            parcel.writeInt(1);
            address.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // A count followed by the bare cards, with no per-card flag, so the reader loops exactly
        // size times. For example, 2 cards write the int 2 and then two card records.
        parcel.writeInt(creditCards.size());
        for (CreditCard creditCard : creditCards) {
            creditCard.writeToParcel(parcel, 0);
        }
        parcel.writeStringList(phoneNumberList);
        if (rentalPreferences != null) {
            parcel.writeInt(1);
            rentalPreferences.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (rewardPreferences != null) {
            parcel.writeInt(1);
            rewardPreferences.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (outOfDate != null) {
            parcel.writeInt(1);
            outOfDate.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // The nine counters in declaration order, matching the nine consecutive readInt calls in
        // the Creator.
        parcel.writeInt(freeDays);
        parcel.writeInt(creditsReceived);
        parcel.writeInt(creditsNeededForFreeDay);
        parcel.writeInt(rentalDaysEarnedYtd);
        parcel.writeInt(rentalDaysNeededForExec);
        parcel.writeInt(rentalDaysNeededForElite);
        parcel.writeInt(rentalsEarnedYtd);
        parcel.writeInt(rentalsNeededForExec);
        parcel.writeInt(rentalsNeededForElite);
        parcel.writeInt(loyaltyTierGifted ? 1 : 0);
        // The Calendar is written last via Java serialization, since Parcel has no native Calendar
        // type.
        parcel.writeSerializable(creationTime);
    }

    public Profile() {
        // 67108863 is 2^26 − 1, which sets the low 26 bits, one per field. Every listed argument
        // is therefore ignored and replaced by its default. The result has null references, zero
        // counters and false flags, with empty lists for creditCards and phoneNumberList and the
        // current time in creationTime.
        this(null, null, null, false, null, false, false, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, 67108863, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Profile(String id, String loyaltyNumber, String loyaltyTier, boolean firstTimeEmeraldClub, String email, boolean receiveReceiptEmail, boolean receiveMemberEmail, CorporateAccount corporateAccount, Driver driver, Address address, List creditCards, List phoneNumberList, RentalPreferences rentalPreferences, RewardPreferences rewardPreferences, OutOfDate outOfDate, int freeDays, int creditsReceived, int creditsNeededForFreeDay, int rentalDaysEarnedYtd, int rentalDaysNeededForExec, int rentalDaysNeededForElite, int rentalsEarnedYtd, int rentalsNeededForExec, int rentalsNeededForElite, boolean loyaltyTierGifted, Calendar creationTime, int mask, DefaultConstructorMarker marker) {
        // Bit n selects the n-th parameter in declaration order. For example, mask 3 clears id and
        // loyaltyNumber to null and keeps the rest, mask 1024 swaps creditCards for a new empty
        // list, and mask 33554432 (bit 25) sets creationTime to now. The marker argument is never
        // read and only gives this constructor a distinct signature.
        this((mask & 1) != 0 ? (String) null : id, (mask & 2) != 0 ? (String) null : loyaltyNumber, (mask & 4) != 0 ? (String) null : loyaltyTier, (mask & 8) != 0 ? false : firstTimeEmeraldClub, (mask & 16) != 0 ? (String) null : email, (mask & 32) != 0 ? false : receiveReceiptEmail, (mask & 64) != 0 ? false : receiveMemberEmail, (mask & 128) != 0 ? (CorporateAccount) null : corporateAccount, (mask & 256) != 0 ? (Driver) null : driver, (mask & 512) != 0 ? (Address) null : address, (mask & 1024) != 0 ? (List) new ArrayList() : creditCards, (mask & 2048) != 0 ? (List) new ArrayList() : phoneNumberList, (mask & 4096) != 0 ? (RentalPreferences) null : rentalPreferences, (mask & 8192) != 0 ? (RewardPreferences) null : rewardPreferences, (mask & 16384) != 0 ? (OutOfDate) null : outOfDate, (32768 & mask) != 0 ? 0 : freeDays, (65536 & mask) != 0 ? 0 : creditsReceived, (131072 & mask) != 0 ? 0 : creditsNeededForFreeDay, (262144 & mask) != 0 ? 0 : rentalDaysEarnedYtd, (524288 & mask) != 0 ? 0 : rentalDaysNeededForExec, (1048576 & mask) != 0 ? 0 : rentalDaysNeededForElite, (2097152 & mask) != 0 ? 0 : rentalsEarnedYtd, (4194304 & mask) != 0 ? 0 : rentalsNeededForExec, (8388608 & mask) != 0 ? 0 : rentalsNeededForElite, (16777216 & mask) != 0 ? false : loyaltyTierGifted, (33554432 & mask) != 0 ? Calendar.getInstance() : creationTime);
    }

    /**
     * Rebuilds a Profile from a parcel and supplies correctly typed arrays for Parcelable arrays.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // Each read consumes the next value written by writeToParcel, so these reads must stay
            // in that order.
            String id = in.readString();
            String loyaltyNumber = in.readString();
            String loyaltyTier = in.readString();
            boolean firstTimeEmeraldClub = in.readInt() != 0;
            String email = in.readString();
            boolean receiveReceiptEmail = in.readInt() != 0;
            boolean receiveMemberEmail = in.readInt() != 0;
            // A nonzero flag means the nested object's own Creator reads its bytes next; zero
            // means nothing was written and the field stays null.
            CorporateAccount corporateAccount = in.readInt() != 0 ? (CorporateAccount) CorporateAccount.CREATOR.createFromParcel(in) : null;
            Driver driver = in.readInt() != 0 ? (Driver) Driver.CREATOR.createFromParcel(in) : null;
            Address address = in.readInt() != 0 ? (Address) Address.CREATOR.createFromParcel(in) : null;
            // The count written before the cards sizes the list. A negative count would make the
            // ArrayList constructor throw IllegalArgumentException.
            int size = in.readInt();
            List<CreditCard> creditCards = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                creditCards.add((CreditCard) CreditCard.CREATOR.createFromParcel(in));
            }
            // Java evaluates arguments left to right, so these inline reads consume the parcel in
            // write order: phone list, three flagged objects, nine counters, the gifted flag, then
            // the Calendar.
            return new Profile(
                    id,
                    loyaltyNumber,
                    loyaltyTier,
                    firstTimeEmeraldClub,
                    email,
                    receiveReceiptEmail,
                    receiveMemberEmail,
                    corporateAccount,
                    driver,
                    address,
                    creditCards,
                    in.createStringArrayList(),
                    in.readInt() != 0 ? (RentalPreferences) RentalPreferences.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0 ? (RewardPreferences) RewardPreferences.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0 ? (OutOfDate) OutOfDate.CREATOR.createFromParcel(in) : null,
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() != 0,
                    (Calendar)in.readSerializable());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new Profile[size];
        }
    }

    /**
     * The Parcelable contract locates this static field by the name CREATOR. Being raw-typed, it
     * returns Object, so callers cast the result.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
}

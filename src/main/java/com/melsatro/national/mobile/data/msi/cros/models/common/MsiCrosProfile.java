/*
 * A mutable customer profile that Android can pass in a Parcel: loyalty tier, email, corporate
 * account, driver, a list of credit cards and rental preferences. writeToParcel writes the fields
 * in one fixed order, putting a 1 or 0 presence flag before the tier and before each nested
 * object, and the Creator reads them back in exactly that order before handing them to the main
 * constructor. The card list is the only field the constructor and its setter refuse when null.
 * The mask constructor and the no-argument constructor fall back to a new empty list for it.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoyaltyTier;

@Keep
public final class MsiCrosProfile implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances, so its read order must match
     * writeToParcel field for field.
     */
    public static final Parcelable.Creator CREATOR = new MsiCrosProfile.Creator();

    public LoyaltyTier loyaltyTier;

    public String email;

    public MsiCrosCorporateAccount corporateAccount;

    public MsiCrosDriver driver;

    /**
     * Must not be null: the constructor and setter check it, and writeToParcel calls size() on it
     * without a null check.
     */
    public List<MsiCrosCreditCard> creditCards;

    public MsiCrosRentalPreferences rentalPreferences;


    public final LoyaltyTier getLoyaltyTier() {
        return this.loyaltyTier;
    }

    public final void setLoyaltyTier(LoyaltyTier loyaltyTier) {
        this.loyaltyTier = loyaltyTier;
    }


    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }


    public final MsiCrosCorporateAccount getCorporateAccount() {
        return this.corporateAccount;
    }

    public final void setCorporateAccount(MsiCrosCorporateAccount corporateAccount) {
        this.corporateAccount = corporateAccount;
    }


    public final MsiCrosDriver getDriver() {
        return this.driver;
    }

    public final void setDriver(MsiCrosDriver driver) {
        this.driver = driver;
    }


    public final List<MsiCrosCreditCard> getCreditCards() {
        return this.creditCards;
    }

    public final void setCreditCards(List<MsiCrosCreditCard> creditCards) {
        // Throws at once on null, so the list can never be null when writeToParcel later calls
        // size().
        Intrinsics.checkParameterIsNotNull(creditCards, "<set-?>");
        this.creditCards = creditCards;
    }


    public final MsiCrosRentalPreferences getRentalPreferences() {
        return this.rentalPreferences;
    }

    public final void setRentalPreferences(MsiCrosRentalPreferences rentalPreferences) {
        this.rentalPreferences = rentalPreferences;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The tier is written as its constant name after a 1 flag; the reader passes that name to
        // Enum.valueOf, which throws IllegalArgumentException if no constant has that name.
        LoyaltyTier tier = this.loyaltyTier;
        if (tier != null) {
            parcel.writeInt(1);
            parcel.writeString(tier.name());
        } else {
            parcel.writeInt(0);
        }

        // Email has no flag because Parcel.writeString accepts null and readString returns it
        // again.
        parcel.writeString(this.email);
        MsiCrosCorporateAccount account = this.corporateAccount;
        if (account != null) {
            parcel.writeInt(1);
            // The nested object appends its own fields straight after the flag, and the reader
            // expects them right there.
            account.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        MsiCrosDriver currentDriver = this.driver;
        if (currentDriver != null) {
            parcel.writeInt(1);
            currentDriver.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // A count goes first so the reader knows how many cards follow; with two cards the parcel
        // holds 2, then the first card's fields, then the second's.
        parcel.writeInt(this.creditCards.size());
        Iterator cardIterator = this.creditCards.iterator();

        while (cardIterator.hasNext()) {
            ((MsiCrosCreditCard) cardIterator.next()).writeToParcel(parcel, 0);
        }

        MsiCrosRentalPreferences preferences = this.rentalPreferences;
        if (preferences != null) {
            parcel.writeInt(1);
            preferences.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            LoyaltyTier tier;
            // A 0 flag means no tier string was written, so nothing more is read for this field.
            if (in.readInt() != 0) {
                tier = Enum.valueOf(LoyaltyTier.class, in.readString());
            } else {
                tier = null;
            }

            String email = in.readString();

            // The flag read and the nested read must stay in this order, matching the
            // flag-then-object layout on the write side.
            MsiCrosCorporateAccount account = in.readInt() != 0 ? (MsiCrosCorporateAccount) MsiCrosCorporateAccount.CREATOR.createFromParcel(in) : null;

            MsiCrosDriver driver = in.readInt() != 0 ? (MsiCrosDriver) MsiCrosDriver.CREATOR.createFromParcel(in) : null;

            // The list is sized to the count, and the loop then counts down, reading one card per
            // pass until zero.
            int cardCount = in.readInt();
            ArrayList<MsiCrosCreditCard> cards = new ArrayList<>(cardCount);

            while (cardCount != 0) {
                cards.add((MsiCrosCreditCard) MsiCrosCreditCard.CREATOR.createFromParcel(in));
                --cardCount;
            }


            MsiCrosRentalPreferences preferences = in.readInt() != 0 ? (MsiCrosRentalPreferences) MsiCrosRentalPreferences.CREATOR.createFromParcel(in) : null;

            // The arguments follow the parcel order, so they go to the constructor in its declared
            // order.
            return new MsiCrosProfile(tier, email, account, driver, cards, preferences);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosProfile[size];
        }
    }

    public MsiCrosProfile(
            LoyaltyTier loyaltyTier, String email,
            MsiCrosCorporateAccount corporateAccount, MsiCrosDriver driver, List<MsiCrosCreditCard> creditCards,
            MsiCrosRentalPreferences rentalPreferences) {
        super();
        Intrinsics.checkParameterIsNotNull(creditCards, "creditCards");
        this.loyaltyTier = loyaltyTier;
        this.email = email;
        this.corporateAccount = corporateAccount;
        this.driver = driver;
        this.creditCards = creditCards;
        this.rentalPreferences = rentalPreferences;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MsiCrosProfile(LoyaltyTier loyaltyTier, String email, MsiCrosCorporateAccount corporateAccount,
            MsiCrosDriver driver, List creditCards, MsiCrosRentalPreferences rentalPreferences, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1 nulls the tier, 2 the email, 4 the account, 8 the driver, 0x10 swaps in an empty
        // card list and 0x20 nulls the preferences; for example, mask 0x12 gives a null email and
        // an empty card list and keeps the other arguments.
        this((mask & 1) != 0 ? null : loyaltyTier, (mask & 2) != 0 ? null : email,
                (mask & 4) != 0 ? null : corporateAccount, (mask & 8) != 0 ? null : driver,
                (mask & 0x10) != 0 ? new ArrayList() : creditCards, (mask & 0x20) != 0 ? null : rentalPreferences);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MsiCrosProfile() {
        // Every field is null except the cards, which start as an empty list so the non-null rule
        // holds.
        this(null, null, null, null, new ArrayList(), null);
    }

}

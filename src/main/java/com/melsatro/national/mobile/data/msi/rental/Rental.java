package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melsatro.national.mobile.data.msi.common.CorporateAccount;
import com.melsatro.national.mobile.data.msi.common.CreditCard;
import com.melsatro.national.mobile.data.msi.common.FQTVProgram;
import com.melsatro.national.mobile.data.msi.common.Product;
import com.melsatro.national.mobile.data.msi.common.Profile;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ParcelHelpers;

/**
 * A car rental.
 *
 */
@Keep
public final class Rental extends RentalSummary implements Parcelable {
	/**
	 * Applied coupon
	 */
	private Coupon coupon;
	
	/** Corporate Account Details
	 * 
	 */
	private CorporateAccount corporateAccount;
	
	/**
	 * Point of contact
	 */
	private ContactInfo contactInfo;
	
	/**
	 * Profile of the driver
	 */
	private Profile driverProfile;
	
	/** Payment Account to use as form of payment
	 * 
	 */
	private CreditCard paymentAccount;
	
	/**
	 * Other valid payment account the user can choose from
	 */
	private List<CreditCard> paymentAccounts;
	
	/**
	 * Information about the airline the renter flew in with.
	 */
	private AirlineInformation airlineInformation;
	
	/**
	 * List of vehicle classes that are available during this rental period.
	 */
	@NonNull
	private List<VehicleClassInfo> availableVehicles;
	
	/**
	 * List of all products that are applied to the rental.
	 */
	@NonNull
	private List<Product> products;
	
	/**
	 * Textual disclaimer about special products applied on rental.
	 */
	private ProductDisclaimer productDisclaimer;
	
	/**
	 * Vehicle class selected by the user.
	 */
	private VehicleClassInfo selectedVehicle;
	
	/**
	 * Actual vehicle class of the rental.
	 */
	private VehicleClassInfo actualVehicle;
	
	/**
	 * Vehicle class the user rates in
	 */
	private VehicleClassInfo ratedVehicle;
	
	/**
	 * The specific vehicle assigned for pickup, if any.
	 */
	private Vehicle vehicleDetails;
	
	/**
	 * Generic rate and charges for the rental.
	 */
	private RateSummary rateSummary;
	
	/**
	 * Can modify the rental.
	 */
	private boolean allowModify;
	
	/**
	 * Can cancel the rental.
	 */
	private boolean allowCancel;
	
	/**
	 * Can view the rental.
	 */
	private boolean allowView;
	
	/**
	 * Can this rental extended
	 */
	private boolean allowExtend;
	
	/**
	 * Notifications for pickup and return locations of the rental.
	 */
	private LocationNotifications locationNotifications;
	
	/**
	 * Additional Information is required at the current state
	 * of the rental.
	 */
	private boolean requireAdditionalInformation;
	
	/**
	 * Information about return transportation is required at the current state
	 * of the rental.
	 */
	private boolean requireReturnTransportationInformation;
	
	/**
	 * FQTV program selected by the user.
	 */
	private FQTVProgram fqtvProgram;
	
	/**
	 * List of products can still be applied to the rental.
	 */
	@NonNull
	private List<Product> availableUpsellProducts;
	
	/**
	 * Is upsell available only when users pay at counter?
	 */
	private boolean counterUpsellOnly;
	
	/**
	 * Free days applied to the rate
	 */
	private BigInteger freeDaysApplied;

	/**
	 * Age of the renter (rental driver) at the time of rental
	 */
	private int renterAgeInRental;

	/**
	 * Currency Code for the rental.
	 */
	private String currencyCode;
	
	/**
	 * Max extend length for the rental
	 */
	private int maxRentalExtendLength;
	
	/**
	 * Is Airline information requried for the rental
	 */
	private boolean airlineInfoRequired;
	
	/**
	 * URL to rate the vehicle of the rental
	 */
	private String rateThisVehicleUrl;
	
	/**
	 * Notifications messages for rental status
	 */
	@NonNull
	private List<String> infoNotifications;
	
	/**
	 * Best rate information per vehicle class
	 */
	@NonNull
	private List<VehicleBestRateInfo> bestRateClasses;

	/**
	 * Creates a default Rental instance.
	 */
	public Rental() {
		// There are 55 arguments: the first 33 are this class's fields and the last 22 go to
		// RentalSummary. Only the five @NonNull lists get fresh empty ArrayLists:
		// availableVehicles, products, availableUpsellProducts, infoNotifications and
		// bestRateClasses. Every other reference, including paymentAccounts and freeDaysApplied,
		// starts null, every flag starts false, and renterAgeInRental and maxRentalExtendLength
		// start at 0. A new field needs an argument at the matching position here.
		this(null, null, null, null, null,
				null, null, new ArrayList<>(), new ArrayList<>(),
				null, null, null, null, null,
				null, false, false, false, false,
				null, false, false, null, new ArrayList<>(),
				false, null, 0, null, 0,
				false, null, new ArrayList<>(), new ArrayList<>(),
				null, null, null, null, null,
				null, null, null, null, null,
				null, false, false, false, null,
				null, null, null, null, null,
				null, null);
	}

	/**
	 * Creates a new instance based on the specified parameters.
	 * @param coupon - Coupon that applied to the rental.
	 * @param corporateAccount -  Corporate Account associated to the rental.
	 * @param contactInfo - Contact information for the rental.
	 * @param driver - Driver associated to the rental.
	 * @param paymentAccount - Payment account associated to the rental.
	 * @param paymentAccounts - List of other available valid payment account associated to the rental.
	 * @param airlineInformation - Airline information associated to the rental.
	 * @param availableVehicles - Available vehicles for the rental.
	 * @param products - Applied products for the rental.
	 * @param productDisclaimer - Disclaimer for special products applied to the rental.
	 * @param selectedVehicle - The vehicle class selected by the renter.
	 * @param actualVehicle - The actual vehicle class of the rental.
	 * @param ratedVehicle - The vehicle class used for rating.
	 * @param vehicleDetails - Details of the assigned vehicle.
	 * @param rateSummary - Rate summary for the rental. 
	 * @param allowModify - Is the rental can be modified.
	 * @param allowCancel - Is the rental can be cancelled.
	 * @param allowView - Is the rental can be viewed.
	 * @param allowExtend - Is the rental can be extended.
	 * @param locationNotifications - Notification messages for the rental location.
	 * @param requireAdditionalInformation - Can additional information be asked to the user for the rental.
	 * @param requireReturnTransportationInformation - Can return transportation information be asked to the user for the rental.
	 * @param fqtvProgram - FQTV (Frequent Traveler) program associated to the rental.
	 * @param availableUpsellProducts - List of products that can still be applied to the rental.
	 * @param counterUpsellOnly - Are the upsell products are only available at counter.
	 * @param freeDaysApplied - Number of free days applied to the rental.
	 * @param ageInRental - Age of the renter.
	 * @param currencyCode - Currency code for the rental.
	 * @param maxExtendLength - Maximum extension length available for the rental.
	 * @param airlineInfoRequired - Is airline information required for the rental.
	 * @param rateThisVehicleUrl - URL to rate the rental.
	 * @param infoNotifications - Messages notifications related to the rental.
	 * @param bestRateClasses - Best rate information per vehicle class.
	 */
	public Rental(Coupon coupon,
				  CorporateAccount corporateAccount,
				  ContactInfo contactInfo,
				  Profile driver,
				  CreditCard paymentAccount,
				  List<CreditCard> paymentAccounts,
				  AirlineInformation airlineInformation,
				  @NonNull List<VehicleClassInfo> availableVehicles,
				  @NonNull List<Product> products,
				  ProductDisclaimer productDisclaimer,
				  VehicleClassInfo selectedVehicle,
				  VehicleClassInfo actualVehicle,
				  VehicleClassInfo ratedVehicle,
				  Vehicle vehicleDetails,
				  RateSummary rateSummary,
				  boolean allowModify,
				  boolean allowCancel,
				  boolean allowView,
				  boolean allowExtend,
				  LocationNotifications locationNotifications,
				  boolean requireAdditionalInformation,
				  boolean requireReturnTransportationInformation,
				  FQTVProgram fqtvProgram,
				  @NonNull List<Product> availableUpsellProducts,
				  boolean counterUpsellOnly,
				  BigInteger freeDaysApplied,
				  int ageInRental,
				  String currencyCode,
				  int maxExtendLength,
				  boolean airlineInfoRequired,
				  String rateThisVehicleUrl,
				  @NonNull List<String> infoNotifications,
				  @NonNull List<VehicleBestRateInfo> bestRateClasses,
				  String rentalId,
				  String marhommBrandCode,
				  String pickupBranchCode,
				  String pickupBranchName,
				  String returnBranchCode,
				  String returnBranchName,
				  String reservationNumber,
				  Calendar pickupTime,
				  RentalLocation pickupLocation,
				  Calendar returnTime,
				  RentalLocation returnLocation,
				  boolean cancelled,
				  boolean adjusted,
				  boolean checkedIn,
				  EligibilityInformation pickupEligibility,
				  EligibilityInformation returnEligibility,
				  LevelOfServiceType levelOfService,
				  Vehicle originalVehicle,
				  String vehicleClass,
				  String agreementNumber,
				  String lastName,
				  LoyaltyDetails loyaltyDetails) {
		// The last 22 parameters pass unchanged to RentalSummary, in this order. Java requires
		// this call before any field of this class is set.
		super(rentalId, marhommBrandCode, pickupBranchCode, pickupBranchName,
				returnBranchCode, returnBranchName, reservationNumber,
				pickupTime, pickupLocation, returnTime,
				returnLocation, cancelled, adjusted, checkedIn, pickupEligibility,
				returnEligibility, levelOfService, originalVehicle, vehicleClass,
				agreementNumber, lastName, loyaltyDetails);

		// Values are stored as given, with no null checks and no copies. The lists are kept by
		// reference, so later changes made by the caller through its own reference show up in this
		// rental and in what writeToParcel writes.
		this.coupon = coupon;
		this.corporateAccount = corporateAccount;
		this.contactInfo = contactInfo;
		// The parameter named driver fills driverProfile.
		this.driverProfile = driver;
		this.paymentAccount = paymentAccount;
		this.paymentAccounts = paymentAccounts;
		this.airlineInformation = airlineInformation;
		this.availableVehicles = availableVehicles;
		this.products = products;
		this.productDisclaimer = productDisclaimer;
		this.selectedVehicle = selectedVehicle;
		this.actualVehicle = actualVehicle;
		this.ratedVehicle = ratedVehicle;
		this.vehicleDetails = vehicleDetails;
		this.rateSummary = rateSummary;
		this.allowModify = allowModify;
		this.allowCancel = allowCancel;
		this.allowView = allowView;
		this.allowExtend = allowExtend;
		this.locationNotifications = locationNotifications;
		this.requireAdditionalInformation = requireAdditionalInformation;
		this.requireReturnTransportationInformation = requireReturnTransportationInformation;
		this.fqtvProgram = fqtvProgram;
		this.availableUpsellProducts = availableUpsellProducts;
		this.counterUpsellOnly = counterUpsellOnly;
		this.freeDaysApplied = freeDaysApplied;
		// The parameter ageInRental fills renterAgeInRental.
		this.renterAgeInRental = ageInRental;
		this.currencyCode = currencyCode;
		// The parameter maxExtendLength fills maxRentalExtendLength.
		this.maxRentalExtendLength = maxExtendLength;
		this.airlineInfoRequired = airlineInfoRequired;
		this.rateThisVehicleUrl = rateThisVehicleUrl;
		this.infoNotifications = infoNotifications;
		this.bestRateClasses = bestRateClasses;
	}

	/**
	 * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
	 * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
	 */
	@Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written contents.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
	@Override
    public void writeToParcel(Parcel parcel, int flags) {
    	// The superclass fields are written first, so the reading side must consume all of
    	// RentalSummary's fields before any field of this class.
    	super.writeToParcel(parcel, flags);

        // From here on, the order of writes is the whole wire format. Nothing is tagged by name,
        // so the reading side must read the same types in exactly this order, and inserting or
        // moving one write shifts every read after it. writeParcelable writes a null marker for a
        // null value, so the nullable fields round-trip as null. Nested objects always get flags
        // 0, whatever flags the caller passed.
        parcel.writeParcelable(coupon, 0);
        parcel.writeParcelable(corporateAccount, 0);
        parcel.writeParcelable(contactInfo, 0);
        parcel.writeParcelable(driverProfile, 0);
        parcel.writeParcelable(paymentAccount, 0);
        parcel.writeParcelable(airlineInformation, 0);
		// writeList writes the size and then each element through writeValue. A null list is
		// written as length -1. Every element must be a type Parcel can write, such as a
		// Parcelable, or writing throws at runtime.
		parcel.writeList(availableVehicles);
		parcel.writeList(products);
        parcel.writeParcelable(productDisclaimer, 0);
        parcel.writeParcelable(selectedVehicle, 0);
        parcel.writeParcelable(actualVehicle, 0);
        parcel.writeParcelable(ratedVehicle, 0);
        parcel.writeParcelable(vehicleDetails, 0);
        parcel.writeParcelable(rateSummary, 0);
        parcel.writeParcelable(locationNotifications, 0);
        // Eight flags are packed into one array, and the index is the contract: 0 allowModify, 1
        // allowCancel, 2 allowView, 3 requireAdditionalInformation, 4
        // requireReturnTransportationInformation, 5 counterUpsellOnly, 6 allowExtend, 7
        // airlineInfoRequired. This is not the field declaration order. The array length is
        // written before the values, so a new flag belongs at the end so existing indexes keep
        // their meaning.
        parcel.writeBooleanArray(new boolean[] {
        		allowModify,
        		allowCancel,
        		allowView,
        		requireAdditionalInformation,
        		requireReturnTransportationInformation,
        		counterUpsellOnly,
        		allowExtend,
				airlineInfoRequired
        });
        parcel.writeParcelable(fqtvProgram, 0);
        parcel.writeList(availableUpsellProducts);
    	// BigInteger is not parcelable, so it travels as its decimal text, for example 30 becomes
    	// "30". A null count is written as a null string, so the reading side must check for null
    	// before rebuilding it with new BigInteger(s).
    	parcel.writeString(freeDaysApplied != null ? freeDaysApplied.toString() : null);
    	parcel.writeInt(renterAgeInRental);
    	parcel.writeString(currencyCode);	
    	// paymentAccounts is written here, well after paymentAccount, and the reading side must
    	// follow this position rather than the field order.
    	parcel.writeList(paymentAccounts);
    	parcel.writeInt(maxRentalExtendLength);
    	parcel.writeString(rateThisVehicleUrl);
        // The messages are plain Strings, so each one goes through writeValue as a String.
        parcel.writeList(infoNotifications);
        // This is the last value written. A new field should be appended after it and read last,
        // so earlier positions stay unchanged.
        parcel.writeList(bestRateClasses);
    }

	/**
	 * Reads a Rental back in the order writeToParcel wrote it: RentalSummary's fields first, then
	 * this class's. Without it, Parcel finds RentalSummary's CREATOR and every Rental field is lost.
	 */
	public static final Parcelable.Creator<Rental> CREATOR = new Parcelable.Creator<Rental>() {
		@Override
		public Rental createFromParcel(Parcel parcel) {
			RentalSummary summary = (RentalSummary) RentalSummary.CREATOR.createFromParcel(parcel);
			ClassLoader loader = Rental.class.getClassLoader();
			Coupon coupon = parcel.readParcelable(loader);
			CorporateAccount corporateAccount = parcel.readParcelable(loader);
			ContactInfo contactInfo = parcel.readParcelable(loader);
			Profile driverProfile = parcel.readParcelable(loader);
			CreditCard paymentAccount = parcel.readParcelable(loader);
			AirlineInformation airlineInformation = parcel.readParcelable(loader);
			List<VehicleClassInfo> availableVehicles = ParcelHelpers.readList(parcel, loader);
			List<Product> products = ParcelHelpers.readList(parcel, loader);
			ProductDisclaimer productDisclaimer = parcel.readParcelable(loader);
			VehicleClassInfo selectedVehicle = parcel.readParcelable(loader);
			VehicleClassInfo actualVehicle = parcel.readParcelable(loader);
			VehicleClassInfo ratedVehicle = parcel.readParcelable(loader);
			Vehicle vehicleDetails = parcel.readParcelable(loader);
			RateSummary rateSummary = parcel.readParcelable(loader);
			LocationNotifications locationNotifications = parcel.readParcelable(loader);
			boolean[] flags = parcel.createBooleanArray();
			FQTVProgram fqtvProgram = parcel.readParcelable(loader);
			List<Product> availableUpsellProducts = ParcelHelpers.readList(parcel, loader);
			String freeDays = parcel.readString();
			int renterAgeInRental = parcel.readInt();
			String currencyCode = parcel.readString();
			List<CreditCard> paymentAccounts = parcel.readArrayList(loader);
			int maxRentalExtendLength = parcel.readInt();
			String rateThisVehicleUrl = parcel.readString();
			List<String> infoNotifications = ParcelHelpers.readList(parcel, loader);
			List<VehicleBestRateInfo> bestRateClasses = ParcelHelpers.readList(parcel, loader);
			return new Rental(coupon, corporateAccount, contactInfo, driverProfile, paymentAccount,
					paymentAccounts, airlineInformation, availableVehicles, products, productDisclaimer,
					selectedVehicle, actualVehicle, ratedVehicle, vehicleDetails, rateSummary,
					flags[0], flags[1], flags[2], flags[6], locationNotifications, flags[3], flags[4],
					fqtvProgram, availableUpsellProducts, flags[5],
					freeDays != null ? new BigInteger(freeDays) : null, renterAgeInRental, currencyCode,
					maxRentalExtendLength, flags[7], rateThisVehicleUrl, infoNotifications, bestRateClasses,
					summary.getType(), summary.getConfirmationNumber(), summary.getRentalAgreementNumber(),
					summary.getInvoiceNumber(), summary.getCarTypeCode(), summary.getCarTypeDescription(),
					summary.getCarClassName(), summary.getPickupTime(), summary.getPickupLocation(),
					summary.getReturnTime(), summary.getReturnLocation(), summary.getOnRequest(),
					summary.getPrewrite(), summary.getSplitPayment(), summary.getVirtualAisleEligibility(),
					summary.getVirtualExitEligibility(), summary.getLevelOfService(), summary.getVehicle(),
					summary.getVehicleStatus(), summary.getOnRequestPhone(), summary.getRentalState(),
					summary.getLoyaltyDetails());
		}

		@Override
		public Rental[] newArray(int size) {
			return new Rental[size];
		}
	};

	/**
	 * Gets the applied coupon.
	 * @return Coupon instance or null.
	 */
    @Nullable
	public final Coupon getCoupon() {
		return coupon;
	}

	/**
	 * Sets the applied coupon.
	 * @param coupon Coupon instance or null.
	 */
	public final void setCoupon(@Nullable Coupon coupon) {
		this.coupon = coupon;
	}

	/**
	 * Gets the corporate account associated to the rental.
	 * @return CorporateAccount instance or null.
	 */
	@Nullable
	public final CorporateAccount getCorporateAccount() {
		return corporateAccount;
	}

	/**
	 * Sets the corporate account associated to the rental.
	 * @param corporateAccount CorporateAccount instance or null.
	 */
	public final void setCorporateAccount(@Nullable CorporateAccount corporateAccount) {
		this.corporateAccount = corporateAccount;
	}

	/**
	 * Gets the contat information for the rental.
	 * @return ContactInfo instance or null.
	 */
	@Nullable
	public final ContactInfo getContactInfo() {
		return contactInfo;
	}

	/**
	 * Sets the contat information for the rental.
	 * @param contactInfo ContactInfo instance or null.
	 */
	public final void setContactInfo(@Nullable ContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}

	/**
	 * Gets the profile of the driver used to rent the rental.
	 * @return Profile instance or null.
	 */
	@Nullable
	public final Profile getDriverProfile() {
		return driverProfile;
	}

	/**
	 * Sets the profile of the driver used to rent the rental.
	 * @param driverProfile Profile instance or null.
	 */
	public final void setDriverProfile(@Nullable Profile driverProfile) {
		this.driverProfile = driverProfile;
	}

	/**
	 * Gets the payment account used for the bookind of the rental.
	 * @return CreditCard instance (payment account) or null;
	 */
	@Nullable
	public final CreditCard getPaymentAccount() {
		return paymentAccount;
	}

	/**
	 * Sets the payment account used for the bookind of the rental.
	 * @param paymentAccount CreditCard instance (payment account) or null.
	 */
	public final void setPaymentAccount(@Nullable CreditCard paymentAccount) {
		this.paymentAccount = paymentAccount;
	}

	/**
	 * Gets the list of other avaiable payment accounts that can be used
	 * for the rental.
	 * @return List of valid CreditCard payment accounts or null.
	 */
	@Nullable
	public final List<CreditCard> getPaymentAccounts() {
		// Unlike the other lists, this one can be null. The default constructor leaves it null,
		// and writeList then writes it as length -1.
		return paymentAccounts;
	}

	/**
	 * Sets the list of other avaiable payment accounts that can be used
	 * for the rental.
	 * @param paymentAccounts List of valid CreditCard payment accounts or null.
	 */
	public final void setPaymentAccounts(@Nullable List<CreditCard> paymentAccounts) {
		this.paymentAccounts = paymentAccounts;
	}

	/**
	 * Gets the airline information of the flight that was booked
	 * in relation with the rental.
	 * @return AirlineInformation instance or null.
	 */
	@Nullable
	public final AirlineInformation getAirlineInformation() {
		return airlineInformation;
	}

	/**
	 * Sets the airline information of the flight that was booked
	 * in relation with the rental.
	 * @param airlineInformation AirlineInformation instance or null.
	 */
	public final void setAirlineInformation(@Nullable AirlineInformation airlineInformation) {
		this.airlineInformation = airlineInformation;
	}

	/**
	 * Gets the list of the vehicles that are available for the rental.
	 * @return List of available vehicles for the rental.
	 */
	@NonNull
	public final List<VehicleClassInfo> getAvailableVehicles() {
		// This returns the stored list itself, not a copy. Adding or removing items changes this
		// rental and what it writes to a Parcel.
		return availableVehicles;
	}

	/**
	 * Sets the list of the vehicles that are available for the rental.
	 * @param availableVehicles List of available vehicles for the rental.
	 */
	public final void setAvailableVehicles(@NonNull List<VehicleClassInfo> availableVehicles) {
		// @NonNull is only an annotation and is not checked here. A null passed in is stored and
		// later returned by the @NonNull getter.
		this.availableVehicles = availableVehicles;
	}

	/**
	 * Gets the products that are already applied to the rental.
	 * @return List of all products that are applied to the rental.
	 */
	@NonNull
	public final List<Product> getProducts() {
		// This is the live stored list, so edits through it change the applied products of this
		// rental.
		return products;
	}

	/**
	 * Sets the products that are already applied to the rental.
	 * @param products List of all products that are applied to the rental.
	 */
	public final void setProducts(@NonNull List<Product> products) {
		// @NonNull is not enforced here; a null list would be stored as is.
		this.products = products;
	}

    /**
	 * Gets the disclaimer associated to the products applied to the rental.
     * @return ProductDisclaimer instance or null.
     */
    @Nullable
	public final ProductDisclaimer getProductDisclaimer() {
		return productDisclaimer;
	}

	/**
	 * Sets the disclaimer associated to the products applied to the rental.
	 * @param productDisclaimer ProductDisclaimer instance or null.
	 */
	public final void setProductDisclaimer(@Nullable ProductDisclaimer productDisclaimer) {
		this.productDisclaimer = productDisclaimer;
	}

    /**
	 * Gets the vehicle class selected by the user.
     * @return VehicleClassInfo instance or null.
     */
    @Nullable
	public final VehicleClassInfo getSelectedVehicle() {
		return selectedVehicle;
	}

	/**
	 * Sets the vehicle class selected by the user.
	 * @param selectedVehicle VehicleClassInfo instance or null.
	 */
	public final void setSelectedVehicle(@Nullable VehicleClassInfo selectedVehicle) {
		this.selectedVehicle = selectedVehicle;
	}

    /**
	 * Gets the actual vehicle class of the rental.
     * @return VehicleClassInfo instance or null.
     */
    @Nullable
	public final VehicleClassInfo getActualVehicle() {
		return actualVehicle;
	}

	/**
	 * Sets the actual vehicle class of the rental.
	 * @param actualVehicle VehicleClassInfo instance or null.
	 */
	public final void setActualVehicle(@Nullable VehicleClassInfo actualVehicle) {
		this.actualVehicle = actualVehicle;
	}

    /**
     * Gets the vehicle class the user rates in.
     * @return VehicleClassInfo instance or null.
     */
    @Nullable
	public final VehicleClassInfo getRatedVehicle() {
		return ratedVehicle;
	}

	/**
	 * Sets the vehicle class the user rates in.
	 * @param ratedVehicle VehicleClassInfo instance or null.
	 */
	public final void setRatedVehicle(@Nullable VehicleClassInfo ratedVehicle) {
		this.ratedVehicle = ratedVehicle;
	}

    /**
	 * Gets the specific vehicle assigned for pickup.
     * @return Vehicle instance or null.
     */
    @Nullable
	public final Vehicle getVehicleDetails() {
		return vehicleDetails;
	}

	/**
	 * Sets the specific vehicle assigned for pickup.
	 * @param vehicleDetails Vehicle instance or null.
	 */
	public final void setVehicleDetails(@Nullable Vehicle vehicleDetails) {
		this.vehicleDetails = vehicleDetails;
	}

    /**
     * Gets the rate and charges for the rental..
     * @return RateSummary instance or null.
     */
    @Nullable
	public final RateSummary getRateSummary() {
		return rateSummary;
	}

	/**
	 * Sets the rate and charges for the rental..
	 * @param rateSummary RateSummary instance or null.
	 */
	public final void setRateSummary(@Nullable RateSummary rateSummary) {
		this.rateSummary = rateSummary;
	}

    /**
     * Gets whether the rental can be modified.
     * @return true if the reservation can be modified; otherwise, false.
     */
    public final boolean getAllowModify() {
        return allowModify;
    }

	/**
	 * Sets whether the rental can be modified.
	 * @param allowModify true if the reservation can be modified; otherwise, false.
	 */
	public final void setAllowModify(boolean allowModify) {
		this.allowModify = allowModify;
	}

	/**
	 * Gets whether the rental can be cancelled.
	 * @return true if the reservation can be cancelled; otherwise, false.
	 */
	public final boolean getAllowCancel() {
		return allowCancel;
	}

	/**
	 * Sets whether the rental can be cancelled.
	 * @param allowCancel true if the reservation can be cancelled; otherwise, false.
	 */
	public final void setAllowCancel(boolean allowCancel) {
		this.allowCancel = allowCancel;
	}

	/**
	 * Gets whether the rental can be viewed.
	 * @return true if the reservation can be viewed; otherwise, false.
	 */
	public final boolean getAllowView() {
		return allowView;
	}

	/**
	 * Sets whether the rental can be viewed.
	 * @param allowView true if the reservation can be viewed; otherwise, false.
	 */
	public final void setAllowView(boolean allowView) {
		this.allowView = allowView;
	}

	/**
	 * Gets whether the rental can be extended.
	 * @return true if the reservation can be extended; otherwise, false.
	 */
	public final boolean getAllowExtend() {
		return allowExtend;
	}

	/**
	 * Sets whether the rental can be extended.
	 * @param allowExtend true if the reservation can be extended; otherwise, false.
	 */
	public final void setAllowExtend(boolean allowExtend) {
		this.allowExtend = allowExtend;
	}

    /**
     * Gets the list of notifications related to the rental pickup and return location.
	 * @return LocationNotifications instance or null.
     */
	@Nullable
	public final LocationNotifications getLocationNotifications() {
		return locationNotifications;
	}

	/**
	 * Sets the list of notifications related to the rental pickup and return location.
	 * @param locationNotifications LocationNotifications instance or null.
	 */
	public final void setLocationNotifications(@Nullable LocationNotifications locationNotifications) {
		this.locationNotifications = locationNotifications;
	}

	/**
	 * Gets whether additional information is required at the current state of the rental.
	 * @return true if additional information is required; otherwise, false.
	 */
	public final boolean getRequireAdditionalInformation() {
		return requireAdditionalInformation;
	}

	/**
	 * Sets whether additional information is required at the current state of the rental.
	 * @param requireAdditionalInformation true if additional information is required; otherwise, false.
	 */
	public final void setRequireAdditionalInformation(boolean requireAdditionalInformation) {
		this.requireAdditionalInformation = requireAdditionalInformation;
	}

	/**
	 * Gets whether return transportation information is required at the current state of the rental.
	 * @return true if return transportation information is required; otherwise, false.
	 */
	public final boolean getRequireReturnTransportationInformation() {
		return requireReturnTransportationInformation;
	}

	/**
	 * Sets whether return transportation information is required at the current state of the rental.
	 * 
	 * @param requireReturnTransportationInformation true if return transportation information is required; otherwise, false.
	 */
	public final void setRequireReturnTransportationInformation(boolean requireReturnTransportationInformation) {
		this.requireReturnTransportationInformation = requireReturnTransportationInformation;
	}

    /**
	 * Gets the FQTV (Frequent Traveler) program selected by the user.
     * @return FQTVProgram instance or null.
     */
    @Nullable
	public final FQTVProgram getFqtvProgram() {
		return fqtvProgram;
	}

	/**
	 * Sets the FQTV (Frequent Traveler) program selected by the user.
	 * @param fqtvProgram FQTVProgram instance or null.
	 */
	public final void setFqtvProgram(@Nullable FQTVProgram fqtvProgram) {
		this.fqtvProgram = fqtvProgram;
	}

    /**
	 * Gets the list of products can still be applied to the rental.
     * @return List of products can still be applied to the rental.
     */
    @NonNull
	public final List<Product> getAvailableUpsellProducts() {
		// This is the live stored list, so edits through it change the products this rental still
		// offers.
		return availableUpsellProducts;
	}

	/**
	 * Sets the list of products can still be applied to the rental.
	 * @param availableUpsellProducts List of products can still be applied to the rental.
	 */
	public final void setAvailableUpsellProducts(@NonNull List<Product> availableUpsellProducts) {
		// @NonNull is not enforced here; a null list would be stored as is.
		this.availableUpsellProducts = availableUpsellProducts;
	}

	/**
	 * Gets whether the up sell is available only when users pay at counter.
     * @return true if the upsell is available only when users pay at counter; otherwise, false.
     */
    public final boolean getCounterUpsellOnly() {
        return counterUpsellOnly;
    }

	/**
	 * Sets whether the up sell is available only when users pay at counter.
	 * @param counterUpsellOnly true if the upsell is available only when users pay at counter; otherwise, false.
	 */
	public final void setCounterUpsellOnly(boolean counterUpsellOnly) {
		this.counterUpsellOnly = counterUpsellOnly;
	}

	/**
	 * Gets the free days applied to the rental.
	 * @return Free days applied to the rental.
	 */
	@Nullable
	public final BigInteger getFreeDaysApplied() {
		// Returns null when no count was set. The default constructor leaves it null, and null
		// also survives writeToParcel as a null string.
		return freeDaysApplied;
	}

	/**
	 * Sets the free days applied to the rental.
     * @param freeDaysApplied Free days applied to the rental.
	 */
	public final void setFreeDaysApplied(@Nullable BigInteger freeDaysApplied) {
		this.freeDaysApplied = freeDaysApplied;
	}

	/**
	 * Gets the renter age in rental
	 * @return the renterAgeInRental.
	 */
	public final int getRenterAgeInRental() {
		// Returns 0 when the value was never set, as the default constructor leaves it; an int has
		// no separate marker for an unset age.
		return renterAgeInRental;
	}

	/**
	 * Sets the renter age in rental
	 * @param renterAgeInRental the renterAgeInRental to set.
	 */
	public final void setRenterAgeInRental(int renterAgeInRental) {
		this.renterAgeInRental = renterAgeInRental;
	}

	/**
	 * Gets the currency code
	 * @return the currencyCode.
	 */
	@Nullable
	public final String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * Sets the currency code
	 * @param currencyCode the currencyCode to set.
	 */
	public final void setCurrencyCode(@Nullable String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Gets the maximum length that the reservation can be extended
	 * @return the maxRentalExtendLength.
	 */
	public final int getMaxRentalExtendLength() {
		// Returns 0 when the value was never set, as the default constructor leaves it, so 0
		// cannot be told apart from an explicit limit of zero.
		return maxRentalExtendLength;
	}

	/**
	 * Sets the maximum length that the reservation can be extended
	 * @param maxRentalExtendLength the maxRentalExtendLength to set.
	 */
	public final void setMaxRentalExtendLength(int maxRentalExtendLength) {
		this.maxRentalExtendLength = maxRentalExtendLength;
	}

	/**
	 * Gets whether the airline information is required.
	 * @return true if the airline information is required; otherwise, false.
	 */
	public final boolean getAirlineInfoRequired() {
		return airlineInfoRequired;
	}

	/**
	 * Sets whether the airline information is required.
	 * @param airlineInfoRequired true if the airline information is required; otherwise, false.
	 */
	public final void setAirlineInfoRequired(boolean airlineInfoRequired){
		this.airlineInfoRequired = airlineInfoRequired;
	}
	
	/**
	 * Gets the rate this vehicle url.
	 * @return the rateThisVehicleUrl.
	 */
	@Nullable
	public final String getRateThisVehicleUrl() {
		return rateThisVehicleUrl;
	}

	/**
	 * Sets the rate this vehicle url.
	 * @param rateThisVehicleUrl the rateThisVehicleUrl to set.
	 */
	public final void setRateThisVehicleUrl(@Nullable String rateThisVehicleUrl) {
		this.rateThisVehicleUrl = rateThisVehicleUrl;
	}

	/**
	 * Gets the list of messages related to the rental.
	 * @return the infoNotifications.
	 */
	@NonNull
	public final List<String> getInfoNotifications() {
		// This is the live stored list; its String elements are written one by one by
		// writeToParcel.
		return infoNotifications;
	}

	/**
	 * Sets the list of messages related to the rental.
	 * @param infoNotifications the infoNotifications of information notifications to set.
	 */
	public final void setInfoNotifications(@NonNull List<String> infoNotifications) {
		// @NonNull is not enforced here; a null list would be stored and written as length -1.
		this.infoNotifications = infoNotifications;
	}

	/**
	 * Gets the list of best rate classes related to the rental.
	 * @return the bestRateClasses.
	 */
	@NonNull
	public final List<VehicleBestRateInfo> getBestRateClasses() {
		// This is the live stored list, so edits through it are written out by writeToParcel.
		return bestRateClasses;
	}

	/**
	 * Sets the list of best rate classess related to the rental.
	 * @param bestRateClasses the bestRateClasses to set.
	 */
	public final void setBestRateClasses(@NonNull List<VehicleBestRateInfo> bestRateClasses) {
		// @NonNull is not enforced here; a null list would be stored as is.
		this.bestRateClasses = bestRateClasses;
	}
}

/*
 * Carries one location from a search response as a mutable record: kind, identifiers, address
 * parts, contact numbers, coordinates, brand, opening flags, attributes, age options and booking
 * data. Every member is a field with a plain getter and setter, so instances are filled field by
 * field and read back with no checks or conversions. Getters hand back the stored lists themselves
 * rather than copies, so a change made through a returned list shows up in this object.
 */
package com.melsatro.national.mobile.data.solr;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.Brand;

@Keep
public final class SolrLocation {

    /**
     * May be null when no kind was set; no default is applied here.
     */
    private LocationType locationType;

    private String peopleSoftId;

    /**
     * Address lines are kept in the order given; the list may be null and is the same instance the
     * setter received.
     */
    private List<String> addressLines;

    private String city;

    private String state;

    private String postalCode;

    private String countryCode;

    private String airportCode;

    private String currencyCode;

    /**
     * The international prefix and the local number are stored apart and are not joined anywhere
     * in this class.
     */
    private String internationalPhoneNumberPrefix;

    private String phoneNumber;

    /**
     * Java boolean fields start false, so a flag that was never set reports false.
     */
    private boolean afterHoursPickup;

    private boolean afterHoursDropoff;

    /**
     * defaultLocationName and locationNameTranslation are separate fields with no fallback between
     * them, so callers choose which one to show.
     */
    private String defaultLocationName;

    private String stationId;

    /**
     * Coordinates are kept as text, so callers must parse them and handle null or non-numeric
     * values themselves.
     */
    private String latitude;

    private String longitude;

    private Brand brand;

    private String locationNameTranslation;

    /**
     * Read through is24HourLocation() and written through set24HourLocation(), not through a
     * get/set pair named after the field.
     */
    private boolean is24HourLocation;

    /**
     * attributes holds bare attribute names, while attributesWithType pairs each name with a type
     * and code; the two lists are stored independently and nothing here keeps them in step.
     */
    private List<SolrLocationAttribute> attributes;

    private List<SolrLocationAttributeWithType> attributesWithType;

    /**
     * The JSON key is bookable while the field is isBookable; without this annotation Gson would
     * look for a key named isBookable and leave the field false.
     */
    @SerializedName("bookable")
    private boolean isBookable;

    /**
     * bookingUrl is independent of isBookable; nothing here requires a URL when the flag is true.
     */
    private String bookingUrl;

    private List<AgeOption> ageOptions;

    private String groupBranchNumber;

    /**
     * The preformatted display strings sit beside the raw city, state, postal code and phone
     * fields, and nothing here keeps the two forms consistent.
     */
    private String formattedCityStateZip;

    private String formattedPhone;

    /**
     * Kept as the raw string; no parsing or format check happens here.
     */
    private String updateTimestamp;

    private boolean closed;

    private String coLocatedStationId;

    private boolean enableDriveAlliance;

    private boolean openSundays;

    public final LocationType getLocationType() {
        return locationType;
    }

    public final void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public final String getPeopleSoftId() {
        return peopleSoftId;
    }

    public final void setPeopleSoftId(String peopleSoftId) {
        this.peopleSoftId = peopleSoftId;
    }

    public final List<String> getAddressLines() {
        return addressLines;
    }

    public final void setAddressLines(List<String> addressLines) {
        this.addressLines = addressLines;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getAirportCode() {
        return airportCode;
    }

    public final void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final String getInternationalPhoneNumberPrefix() {
        return internationalPhoneNumberPrefix;
    }

    public final void setInternationalPhoneNumberPrefix(String internationalPhoneNumberPrefix) {
        this.internationalPhoneNumberPrefix = internationalPhoneNumberPrefix;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The other boolean flags, unlike is24HourLocation and isBookable, are read through
     * get-prefixed methods such as this one.
     */
    public final boolean getAfterHoursPickup() {
        return afterHoursPickup;
    }

    public final void setAfterHoursPickup(boolean afterHoursPickup) {
        this.afterHoursPickup = afterHoursPickup;
    }

    public final boolean getAfterHoursDropoff() {
        return afterHoursDropoff;
    }

    public final void setAfterHoursDropoff(boolean afterHoursDropoff) {
        this.afterHoursDropoff = afterHoursDropoff;
    }

    public final String getDefaultLocationName() {
        return defaultLocationName;
    }

    public final void setDefaultLocationName(String defaultLocationName) {
        this.defaultLocationName = defaultLocationName;
    }

    public final String getStationId() {
        return stationId;
    }

    public final void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final Brand getBrand() {
        return brand;
    }

    public final void setBrand(Brand brand) {
        this.brand = brand;
    }

    public final String getLocationNameTranslation() {
        return locationNameTranslation;
    }

    public final void setLocationNameTranslation(String locationNameTranslation) {
        this.locationNameTranslation = locationNameTranslation;
    }

    public final boolean is24HourLocation() {
        return is24HourLocation;
    }

    public final void set24HourLocation(boolean is24HourLocation) {
        this.is24HourLocation = is24HourLocation;
    }

    public final List<SolrLocationAttribute> getAttributes() {
        return attributes;
    }

    public final void setAttributes(List<SolrLocationAttribute> attributes) {
        this.attributes = attributes;
    }

    public final List<SolrLocationAttributeWithType> getAttributesWithType() {
        return attributesWithType;
    }

    public final void setAttributesWithType(List<SolrLocationAttributeWithType> attributesWithType) {
        this.attributesWithType = attributesWithType;
    }

    public final boolean isBookable() {
        return isBookable;
    }

    public final void setBookable(boolean isBookable) {
        this.isBookable = isBookable;
    }

    public final String getBookingUrl() {
        return bookingUrl;
    }

    public final void setBookingUrl(String bookingUrl) {
        this.bookingUrl = bookingUrl;
    }

    public final List<AgeOption> getAgeOptions() {
        return ageOptions;
    }

    public final void setAgeOptions(List<AgeOption> ageOptions) {
        this.ageOptions = ageOptions;
    }

    public final String getGroupBranchNumber() {
        return groupBranchNumber;
    }

    public final void setGroupBranchNumber(String groupBranchNumber) {
        this.groupBranchNumber = groupBranchNumber;
    }

    public final String getFormattedCityStateZip() {
        return formattedCityStateZip;
    }

    public final void setFormattedCityStateZip(String formattedCityStateZip) {
        this.formattedCityStateZip = formattedCityStateZip;
    }

    public final String getFormattedPhone() {
        return formattedPhone;
    }

    public final void setFormattedPhone(String formattedPhone) {
        this.formattedPhone = formattedPhone;
    }

    public final String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public final void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public final boolean getClosed() {
        return closed;
    }

    public final void setClosed(boolean closed) {
        this.closed = closed;
    }

    public final String getCoLocatedStationId() {
        return coLocatedStationId;
    }

    /**
     * The parameter named location is the value stored as coLocatedStationId.
     */
    public final void setCoLocatedStationId(String location) {
        coLocatedStationId = location;
    }

    public final boolean getEnableDriveAlliance() {
        return enableDriveAlliance;
    }

    public final void setEnableDriveAlliance(boolean enableDriveAlliance) {
        this.enableDriveAlliance = enableDriveAlliance;
    }

    public final boolean getOpenSundays() {
        return openSundays;
    }

    public final void setOpenSundays(boolean openSundays) {
        this.openSundays = openSundays;
    }
}

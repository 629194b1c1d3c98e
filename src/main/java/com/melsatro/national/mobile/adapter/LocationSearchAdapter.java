/*
 * Feeds a RecyclerView with a mixed list of location search rows: headers, two sizes of divider, a
 * not-found row, cities and three kinds of location row. Each item's row type picks the layout and
 * the view holder in onCreateViewHolder. onBindViewHolder then passes the item to holders that can
 * bind, and the row holders remember it as their selected item. Click listeners attached when a
 * holder is created read that remembered item at click time. They report either the city item, or
 * the chosen location plus every location in the current list, to the OnItemClickListener. Static
 * helpers on the Companion build the titles, labels and icons the holders show.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.data.solr.models.SolrCity;
import com.melsatro.national.mobile.data.solr.models.SolrLocationType;
import com.melsatro.national.mobile.data.solr.models.SolrLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.CountryCodeTable;
import unnamed.ResourceHolder;
import com.melsatro.national.mobile.data.solr.models.SolrLocationListItem;

/**
 * Handles both search results and the previous recent searches
 */
public final class LocationSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared holder of the text and icon helpers; the holders reach them through its static
     * accessors, which take this instance as their first argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * May be null; every click handler checks it before calling out, and with no listener a click
     * on a location row does nothing while a city row only logs.
     */
    private final OnItemClickListener clickListener;
    /**
     * The caller's own list is stored, not a copy; item count, view types, binding and the click
     * handlers all read it live, so any change to it must be followed by the matching RecyclerView
     * notify call.
     */
    private final List<SolrLocationListItem> locations;
    /**
     * Fetched once in the constructor and set on recent and nearby rows as their icon until bind
     * replaces it.
     */
    private final Drawable defaultIcon;

    /**
     * Location rows report the chosen SolrLocation together with the locations of all listed
     * items, while city rows report the whole list item, since the city sits on the item rather
     * than on a location.
     */
    public interface OnItemClickListener {
        void onLocationClicked(SolrLocation selectedLocation, List<SolrLocation> nonCityLocations);

        void onCityClicked(SolrLocationListItem selection);
    }

    @Override
    public int getItemCount() {
        return this.locations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here comes back as viewType in onCreateViewHolder, so each item's row
        // type must be one of the types handled there.
        return this.locations.get(position).getRowType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Only holders derived from LocationItemViewHolder get the item; divider, not-found and
        // unknown-type rows are static and ignore it.
        SolrLocationListItem locationItem = (SolrLocationListItem) this.locations.get(position);
        if (viewHolder instanceof LocationSearchAdapter.LocationItemViewHolder) {
            ((LocationSearchAdapter.LocationItemViewHolder) viewHolder).bind(locationItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == SolrLocationListItem.Companion.getRowTypeHeader()) {
            view = inflater.inflate(R.layout.row_contact_list_header, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026st_header, parent, false)");
            return (RecyclerView.ViewHolder) (new LocationSearchAdapter.HeaderViewHolder(view));
        } else if (viewType == SolrLocationListItem.Companion.getRowTypeDivider()) {
            view = inflater.inflate(R.layout.row_location_list_divider, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026t_divider, parent, false)");
            return (RecyclerView.ViewHolder) (new LocationSearchAdapter.DividerViewHolder(view));
        } else if (viewType == SolrLocationListItem.Companion.getRowTypeShortDivider()) {
            view = inflater.inflate(R.layout.row_location_list_divider_short, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026der_short, parent, false)");
            return (RecyclerView.ViewHolder) (new LocationSearchAdapter.DividerViewHolder(view));
        } else if (viewType == SolrLocationListItem.Companion.getRowTypeNoLocationAvailable()) {
            view = inflater.inflate(R.layout.row_location_not_found, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026not_found, parent, false)");
            return (RecyclerView.ViewHolder) (new LocationSearchAdapter.NotFoundViewHolder(view));
        } else if (viewType == SolrLocationListItem.Companion.getRowTypeCity()) {
            view = inflater.inflate(R.layout.activity_location_search_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026arch_item, parent, false)");
            return (RecyclerView.ViewHolder) this.createCityViewHolder(view);
        } else if (viewType == SolrLocationListItem.Companion.getRowTypeNearbyLocation()) {
            view = inflater.inflate(R.layout.activity_location_search_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026arch_item, parent, false)");
            return (RecyclerView.ViewHolder) this.createNearbyLocationViewHolder(view);
        } else if (viewType == SolrLocationListItem.Companion.getRowTypeRecentLocation()) {
            view = inflater.inflate(R.layout.activity_location_search_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026arch_item, parent, false)");
            return (RecyclerView.ViewHolder) this.createRecentLocationViewHolder(view);
        } else if (viewType == SolrLocationListItem.Companion.getRowTypeLocation()) {
            view = inflater.inflate(R.layout.activity_location_search_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026arch_item, parent, false)");
            return (RecyclerView.ViewHolder) this.createLocationViewHolder(view);
        } else {
            // For an unrecognised type the error is logged and a holder wrapping a bare TextView
            // is returned, so the list still renders; that row shows nothing and has no click
            // handler.
            Logger.logException((Throwable) (new IllegalStateException("Using an unknown type of location.")));
            Logger.INSTANCE.log("Using an unknown type of location.");
            Context context = parent.getContext();
            View fallbackView = (View) (new TextView(context));
            return (RecyclerView.ViewHolder) (new LocationSearchAdapter.UnknownLocationViewHolder(fallbackView));
        }
    }

    /**
     * The listener is attached once per created holder, but holders are recycled, so it reads
     * getSelectedItem at click time to act on whatever item was bound last.
     */
    private final RecyclerView.ViewHolder createLocationViewHolder(View view) {
        LocationViewHolder viewHolder = new LocationViewHolder(view);
        view.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A row that has not been bound yet has no selected item, and clicking it does
                // nothing.
                if (
                        clickListener != null &&
                                viewHolder != null &&
                                ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem() != null) {
                    SolrLocationListItem selectedItem = ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem();
                    if (selectedItem == null) {
                        Intrinsics.throwNpe();
                    }

                    // A selected item with no location produces no callback.
                    if (selectedItem.getLocation() != null) {
                        // Every listed item that carries a location, passed along with the selection
                        List<SolrLocation> nonCityLocations = new ArrayList<>();
                        // Example: for the list [header, location A, divider, location B],
                        // clicking B calls onLocationClicked(B, [A, B]); the clicked location is
                        // included and list order is kept.
                        for (SolrLocationListItem item : LocationSearchAdapter.this.locations) {
                            SolrLocation itemLocation = item.getLocation();
                            if (itemLocation != null) {
                                nonCityLocations.add(itemLocation);
                            }
                        }
                        clickListener.onLocationClicked(
                                ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem().getLocation(),
                                nonCityLocations
                        );
                    }
                }
            }
        }));
        return (RecyclerView.ViewHolder) viewHolder;
    }

    /**
     * Click handling matches createLocationViewHolder; only the holder type differs, and it starts
     * with the default icon.
     */
    private final RecyclerView.ViewHolder createRecentLocationViewHolder(View view) {
        RecentLocationViewHolder viewHolder = new RecentLocationViewHolder(view, defaultIcon);
        view.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (
                        clickListener != null &&
                                viewHolder != null &&
                                ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem() != null) {
                    SolrLocationListItem selectedItem = ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem();
                    if (selectedItem == null) {
                        Intrinsics.throwNpe();
                    }

                    if (selectedItem.getLocation() != null) {
                        List<SolrLocation> nonCityLocations = new ArrayList<>();
                        for (SolrLocationListItem item : LocationSearchAdapter.this.locations) {
                            SolrLocation itemLocation = item.getLocation();
                            if (itemLocation != null) {
                                nonCityLocations.add(itemLocation);
                            }
                        }
                        clickListener.onLocationClicked(
                                ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem().getLocation(),
                                nonCityLocations
                        );
                    }
                }
            }
        }));
        return (RecyclerView.ViewHolder) viewHolder;
    }

    /**
     * Same click handling as the other location rows, applied to a nearby-location holder that
     * starts with the default icon.
     */
    private final RecyclerView.ViewHolder createNearbyLocationViewHolder(View view) {
        NearbyLocationViewHolder viewHolder = new NearbyLocationViewHolder(view, defaultIcon);
        view.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (
                        clickListener != null &&
                                viewHolder != null &&
                                ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem() != null) {
                    SolrLocationListItem selectedItem = ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem();
                    if (selectedItem == null) {
                        Intrinsics.throwNpe();
                    }

                    if (selectedItem.getLocation() != null) {
                        List<SolrLocation> nonCityLocations = new ArrayList<>();
                        for (SolrLocationListItem item : LocationSearchAdapter.this.locations) {
                            SolrLocation itemLocation = item.getLocation();
                            if (itemLocation != null) {
                                nonCityLocations.add(itemLocation);
                            }
                        }
                        clickListener.onLocationClicked(
                                ((LocationSearchAdapter.LocationRowViewHolder) viewHolder).getSelectedItem().getLocation(),
                                nonCityLocations
                        );
                    }
                }
            }
        }));
        return (RecyclerView.ViewHolder) viewHolder;
    }

    /**
     * City rows pass the whole list item to onCityClicked rather than a location, and no list of
     * other locations goes with it.
     */
    private final CityViewHolder createCityViewHolder(View view) {
        final CityViewHolder cityViewHolder = new CityViewHolder(view);
        view.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (clickListener != null) {
                    SolrLocationListItem selectedItem = cityViewHolder.getSelectedItem();
                    // The holder must have been bound before a click; a null selected item ends in
                    // throwNpe.
                    if (selectedItem == null) {
                        Intrinsics.throwNpe();
                    }

                    if (selectedItem.getCity() != null) {
                        clickListener.onCityClicked(cityViewHolder.getSelectedItem());
                        return;
                    }
                }

                // Reached when there is no listener or the bound item has no city; nothing is
                // delivered in either case.
                Logger.logException((Throwable) (new IllegalStateException("For search results, we showed the user a city with no associated city object.")));
            }
        }));
        return cityViewHolder;
    }

    /**
     * The locations list must be non-null (checked), while clickListener may be null.
     */
    public LocationSearchAdapter(OnItemClickListener clickListener, List<SolrLocationListItem> locations) {
        super();
        Intrinsics.checkParameterIsNotNull(locations, "locations");
        this.clickListener = clickListener;
        this.locations = locations;
        // Loaded from ResourceHolder and cast to Drawable once per adapter, rather than once per
        // row.
        Object icon = ResourceHolder.instance.getDefaultIconResource().getDrawable();
        this.defaultIcon = (Drawable) icon;
    }

    public static final class Companion {
        /**
         * A null translated name becomes an empty string. Example: name "Central" with airport
         * code "CTR" gives "Central(CTR)", with no space before the parenthesis. With an empty
         * code the result is just "Central".
         */
        private final String formatNameWithAirportCode(SolrLocation location) {
            String translation = location.getLocationNameTranslation();
            String locationName = translation != null ? translation : "";
            return StringUtils.INSTANCE.isEmpty((CharSequence) location.getAirportCode()) ? locationName : locationName + "(" + location.getAirportCode() + ")";
        }

        /**
         * Scans the table row by row and compares the second entry of each row with the code,
         * ignoring case. It returns false for an empty table, and every row must have at least two
         * entries.
         */
        private final boolean isKnownCountryCode(String countryCode) {
            String[][] countryCodes = CountryCodeTable.INSTANCE.getCountryCodes();


            for (String[] entry : countryCodes) {
                if (StringsKt.equals(entry[1], countryCode, true)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Picks the first form whose parts are present. An airport code gives "Name (CODE)".
         * Otherwise, city, state and a country code found in the table give "City, ST - Name".
         * Otherwise, city and any country code give "City, CC - Name". Otherwise a city alone
         * gives "City - Name", and with no city the name is returned alone. Example: city
         * "Springfield", state "IL" and a code missing from the table give "Springfield, XX -
         * Name", and the state is dropped.
         */
        private final String buildLocationLabel(SolrLocation location) {
            StringBuilder labelBuilder = new StringBuilder();
            if (!StringUtils.INSTANCE.isEmpty((CharSequence) location.getAirportCode())) {
                // A null translated name is appended as the text "null" in these joined forms.
                return labelBuilder.append(location.getLocationNameTranslation()).append(" (").append(location.getAirportCode()).append(")").toString();
            } else if (!StringUtils.INSTANCE.isEmpty((CharSequence) location.getCity()) && !StringUtils.INSTANCE.isEmpty((CharSequence) location.getState()) && this.isKnownCountryCode(location.getCountryCode())) {
                return location.getCity() + ", " + location.getState() + " - " + location.getLocationNameTranslation();
            } else {
                return !StringUtils.INSTANCE.isEmpty((CharSequence) location.getCity()) && !StringUtils.INSTANCE.isEmpty((CharSequence) location.getCountryCode()) ? location.getCity() + ", " + location.getCountryCode() + " - " + location.getLocationNameTranslation() : (!StringUtils.INSTANCE.isEmpty((CharSequence) location.getCity()) ? location.getCity() + " - " + location.getLocationNameTranslation() : location.getLocationNameTranslation());
            }
        }

        /**
         * A null type and any type other than AIRPORT, RAIL, PORT_OF_CALL or CITY both fall back
         * to the generic location icon.
         */
        private final Drawable selectLocationIcon(SolrLocation location) {
            if (location.getLocationType() == null) {
                Object genericIcon = ResourceHolder.instance.getGenericLocationIcon().getDrawable();
                return (Drawable) genericIcon;
            } else {

                SolrLocationType locationType = location.getLocationType();
                if(locationType != null) {
                    switch (locationType) {
                        case AIRPORT:
                            Object airportIcon = ResourceHolder.instance.getAirportIcon().getDrawable();
                            return (Drawable) airportIcon;
                        case RAIL:
                            Object railIcon = ResourceHolder.instance.getRailIcon().getDrawable();
                            return (Drawable) railIcon;
                        case PORT_OF_CALL:
                            Object portIcon = ResourceHolder.instance.getPortIcon().getDrawable();
                            return (Drawable) portIcon;
                        case CITY:
                            Object cityIcon = ResourceHolder.instance.getCityIcon().getDrawable();
                            return (Drawable) cityIcon;
                        default:
                            break;
                    }
                }

                Object genericIcon = ResourceHolder.instance.getGenericLocationIcon().getDrawable();
                return (Drawable) genericIcon;

            }
        }

        /**
         * These static accessors just call the private helpers on the given companion, so callers
         * always pass LocationSearchAdapter.Companion.
         */
        public static final String getFormattedName(Companion companion, SolrLocation location) {
            return companion.formatNameWithAirportCode(location);
        }

        public static final Drawable getLocationIcon(Companion companion, SolrLocation location) {
            return companion.selectLocationIcon(location);
        }

        public static final String getLocationLabel(Companion companion, SolrLocation location) {
            return companion.buildLocationLabel(location);
        }

        private Companion() {
        }

        /**
         * Used by the static field above; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Base for every holder that onBindViewHolder hands an item to; holders outside this type are
     * never bound.
     */
    abstract static class LocationItemViewHolder extends RecyclerView.ViewHolder {
        public abstract void bind(SolrLocationListItem locationListItem);

        public LocationItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    /**
     * Wraps the fallback TextView built for unknown row types; it is never bound and has no click
     * handler.
     */
    static final class UnknownLocationViewHolder extends RecyclerView.ViewHolder {
        public UnknownLocationViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }

    /**
     * Shared base of the city, location, recent and nearby rows, which all inflate
     * activity_location_search_item. The constructor looks up location_info, location_title,
     * location_detail and location_icon, and it fails if the layout lacks any of them.
     * selectedItem holds the item bound last and is the only link between binding and the click
     * handlers.
     */
    abstract static class LocationRowViewHolder extends LocationItemViewHolder {
        private TextView titleView;
        private TextView detailView;
        private ImageView iconView;
        private SolrLocationListItem selectedItem;
        private RelativeLayout infoLayout;


        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getDetailView() {
            return this.detailView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final void setSelectedItem(SolrLocationListItem selectedItem) {
            this.selectedItem = selectedItem;
        }

        public final SolrLocationListItem getSelectedItem() {
            return this.selectedItem;
        }

        @Override
        public void bind(SolrLocationListItem fullNameLocation) {
            Intrinsics.checkParameterIsNotNull(fullNameLocation, "locationListItem");
            this.selectedItem = fullNameLocation;
        }

        public LocationRowViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            RelativeLayout locationInfo = view.findViewById(R.id.location_info);
            Intrinsics.checkExpressionValueIsNotNull(locationInfo, "view.findViewById(R.id.location_info)");
            this.infoLayout = locationInfo;
            TextView locationTitle = view.findViewById(R.id.location_title);
            Intrinsics.checkExpressionValueIsNotNull(locationTitle, "view.findViewById(R.id.location_title)");
            this.titleView = locationTitle;
            TextView locationDetail = view.findViewById(R.id.location_detail);
            Intrinsics.checkExpressionValueIsNotNull(locationDetail, "view.findViewById(R.id.location_detail)");
            this.detailView = locationDetail;
            ImageView locationIcon = view.findViewById(R.id.location_icon);
            Intrinsics.checkExpressionValueIsNotNull(locationIcon, "view.findViewById(R.id.location_icon)");
            this.iconView = locationIcon;
        }
    }

    /**
     * Shows only the city's long name; detail and icon are hidden once at creation, because
     * recycled city holders are only ever rebound as city rows.
     */
    static final class CityViewHolder extends LocationRowViewHolder {
        @Override
        public void bind(SolrLocationListItem fullNameLocation) {
            Intrinsics.checkParameterIsNotNull(fullNameLocation, "locationListItem");
            super.bind(fullNameLocation);
            this.setSelectedItem(fullNameLocation);
            if (fullNameLocation.getCity() != null) {
                TextView titleView = this.getTitleView();
                SolrCity city = fullNameLocation.getCity();
                if (city == null) {
                    Intrinsics.throwNpe();
                }

                titleView.setText(city.getLongName());
            } else {
                Logger.INSTANCE.log("City is null");
            }
        }

        public CityViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.getDetailView().setVisibility(View.GONE);
            this.getIconView().setVisibility(View.GONE);
        }
    }

    /**
     * Used for both the full and the short divider layouts, and never bound.
     */
    final class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }

    /**
     * Shows the fixed not-found layout and is never bound.
     */
    final class NotFoundViewHolder extends RecyclerView.ViewHolder {
        public NotFoundViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }

    /**
     * Search-result rows: the title comes from getFormattedName, the detail line joins
     * city-state-zip and country code, and the icon is hidden.
     */
    static final class LocationViewHolder extends LocationRowViewHolder {
        @Override
        public void bind(SolrLocationListItem locationListItem) {
            Intrinsics.checkParameterIsNotNull(locationListItem, "locationListItem");
            super.bind(locationListItem);
            SolrLocation location = locationListItem.getLocation();
            if (location != null) {
                this.getTitleView().setText(Companion.getFormattedName(LocationSearchAdapter.Companion, location));
                TextView detailView = this.getDetailView();
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = "%s, %s";
                // Example: a city-state-zip of "Springfield, IL 62701" with country "US" shows
                // "Springfield, IL 62701, US"; a null part is printed by %s as "null".
                Object[] args = new Object[]{location.getFormattedCityStateZip(), location.getCountryCode()};
                Object[] formatInput = args;
                String checkMessage = "java.lang.String.format(format, *args)";
                Object[] formatArgs = Arrays.copyOf(formatInput, formatInput.length);
                String detail = String.format(format, formatArgs);
                Intrinsics.checkExpressionValueIsNotNull(detail, checkMessage);
                detailView.setText(detail);
            } else {
                Logger.INSTANCE.log("Location is null");
            }
        }

        public LocationViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.getIconView().setVisibility(View.GONE);
        }
    }

    /**
     * Recent-search rows: the title uses getLocationLabel, the detail line is hidden, and the
     * default icon set at creation is replaced on bind by the icon for the location's type.
     */
    static final class RecentLocationViewHolder extends LocationRowViewHolder {
        @Override
        public void bind(SolrLocationListItem locationListItem) {
            Intrinsics.checkParameterIsNotNull(locationListItem, "locationListItem");
            super.bind(locationListItem);
            this.setSelectedItem(locationListItem);
            if (locationListItem.getLocation() != null) {
                TextView titleView = this.getTitleView();
                Companion companion = LocationSearchAdapter.Companion;
                SolrLocation location = locationListItem.getLocation();
                if (location == null) {
                    Intrinsics.throwNpe();
                }

                titleView.setText(Companion.getLocationLabel(companion, location));
                ImageView iconView = this.getIconView();
                Companion iconCompanion = LocationSearchAdapter.Companion;
                SolrLocation iconLocation = locationListItem.getLocation();
                if (iconLocation == null) {
                    Intrinsics.throwNpe();
                }

                iconView.setImageDrawable(Companion.getLocationIcon(iconCompanion, iconLocation));
            } else {
                Logger.INSTANCE.log("Location is null");
            }
        }

        public RecentLocationViewHolder(View view, Drawable defaultIcon) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(defaultIcon, "defaultIcon");
            this.getIconView().setImageDrawable(defaultIcon);
            this.getDetailView().setVisibility(View.GONE);
        }
    }

    /**
     * Shows the item's header text in R.id.header; it holds no selected item, so header rows
     * ignore clicks.
     */
    static final class HeaderViewHolder extends LocationItemViewHolder {
        private final TextView headerView;

        @Override
        public void bind(SolrLocationListItem locationListItem) {
            Intrinsics.checkParameterIsNotNull(locationListItem, "locationListItem");
            this.headerView.setText(locationListItem.getHeader());
        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            TextView header = itemView.findViewById(R.id.header);
            Intrinsics.checkExpressionValueIsNotNull(header, "itemView.findViewById(R.id.header)");
            this.headerView = header;
        }
    }

    /**
     * Nearby rows: the title comes from getFormattedName, the detail is the city-state-zip alone
     * without the country code, and the icon follows the location type, replacing the default set
     * at creation.
     */
    static final class NearbyLocationViewHolder extends LocationRowViewHolder {
        @Override
        public void bind(SolrLocationListItem locationListItem) {
            Intrinsics.checkParameterIsNotNull(locationListItem, "locationListItem");
            super.bind(locationListItem);
            SolrLocation location = locationListItem.getLocation();
            if (location != null) {
                this.getTitleView().setText(Companion.getFormattedName(LocationSearchAdapter.Companion, location));
                this.getDetailView().setText(location.getFormattedCityStateZip());
                this.getIconView().setImageDrawable(Companion.getLocationIcon(LocationSearchAdapter.Companion, location));
            } else {
                Logger.INSTANCE.log("Location is null");
            }
        }

        public NearbyLocationViewHolder(View view, Drawable defaultIcon) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(defaultIcon, "defaultIcon");
            this.getIconView().setImageDrawable(defaultIcon);
        }
    }

}

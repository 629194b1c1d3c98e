/*
 * Row model for a location list: each item carries an integer rowType that says which kind of row
 * it is, plus whichever payload that row needs, such as header text, a city or a location. Each
 * constructor sets rowType together with its matching payload, and the Companion getters expose
 * the row-type constants. Fields the chosen constructor does not set stay null, so readers should
 * branch on rowType before reading a payload.
 */
package com.melsatro.national.mobile.data.solr.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SolrLocationListItem {
    public SolrCity city;
    public String header;
    public boolean isExpanded;
    public SolrLocation location;
    public int rowType;

    /**
     * A single shared instance through which the row-type getters are reached; the constructor it
     * selects ignores the null argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Apart from ROW_TYPE_HEADER, these constants are not final, so assigning any of them changes
     * what later constructors and Companion getters use, while items already built keep the number
     * they stored. The values 0 through 7 are all distinct.
     */
    public static int ROW_TYPE_DIVIDER = 1;
    public static final int ROW_TYPE_HEADER = 0;
    public static int ROW_TYPE_LOCATION = 3;
    public static int ROW_TYPE_CITY = 4;
    public static int ROW_TYPE_NEARBY_LOCATION = 5;
    public static int ROW_TYPE_RECENT_LOCATION = 6;
    public static int ROW_TYPE_NO_LOCATION_AVAILABLE = 7;
    public static int ROW_TYPE_SHORT_DIVIDER = 2;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getRowTypeCity() {
            return SolrLocationListItem.ROW_TYPE_CITY;
        }

        public final int getRowTypeDivider() {
            return SolrLocationListItem.ROW_TYPE_DIVIDER;
        }

        public final int getRowTypeHeader() {
            return SolrLocationListItem.ROW_TYPE_HEADER;
        }

        public final int getRowTypeLocation() {
            return SolrLocationListItem.ROW_TYPE_LOCATION;
        }

        public final int getRowTypeNearbyLocation() {
            return SolrLocationListItem.ROW_TYPE_NEARBY_LOCATION;
        }

        public final int getRowTypeNoLocationAvailable() {
            return SolrLocationListItem.ROW_TYPE_NO_LOCATION_AVAILABLE;
        }

        public final int getRowTypeRecentLocation() {
            return SolrLocationListItem.ROW_TYPE_RECENT_LOCATION;
        }

        public final int getRowTypeShortDivider() {
            return SolrLocationListItem.ROW_TYPE_SHORT_DIVIDER;
        }
    }

    /**
     * For rows that carry no payload; location, city and header all stay null.
     */
    public SolrLocationListItem(int rowType) {
        this.rowType = rowType;
    }

    /**
     * The row type is not checked against the location, so any constant may be paired with it.
     */
    public SolrLocationListItem(SolrLocation location, int rowType) {
        this.rowType = rowType;
        this.location = location;
    }

    /**
     * Starts collapsed, and setExpanded changes it later; rowType reads ROW_TYPE_CITY at
     * construction time.
     */
    public SolrLocationListItem(SolrCity city) {
        this.city = city;
        this.isExpanded = false;
        this.rowType = ROW_TYPE_CITY;
    }

    /**
     * Header rows always get 0, because ROW_TYPE_HEADER is the only final row-type constant.
     */
    public SolrLocationListItem(String header) {
        this.header = header;
        this.rowType = ROW_TYPE_HEADER;
    }

    public final SolrCity getCity() {
        return this.city;
    }

    public final String getHeader() {
        return this.header;
    }

    public final SolrLocation getLocation() {
        return this.location;
    }

    public final int getRowType() {
        return this.rowType;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setCity(SolrCity city) {
        this.city = city;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final void setLocation(SolrLocation location) {
        this.location = location;
    }
}

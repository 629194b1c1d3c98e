/*
 * Holds one location search response split into five lists by kind: airports, branches, cities,
 * rail stations and ports of call. Cities are typed as City and the other four as SolrLocation.
 * Each list is set and read through plain accessors and may stay null, so isEmpty treats null and
 * empty alike when judging whether the response has any hit at all.
 */
package com.melsatro.national.mobile.data.solr;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public final class LocationSearchResults {

    private List<SolrLocation> airports;

    private List<SolrLocation> branches;

    private List<City> cities;

    private List<SolrLocation> railStations;

    private List<SolrLocation> portsOfCall;

    public final List<SolrLocation> getAirports() {
        return airports;
    }

    public final void setAirports(List<SolrLocation> airports) {
        this.airports = airports;
    }

    public final List<SolrLocation> getBranches() {
        return branches;
    }

    public final void setBranches(List<SolrLocation> branches) {
        this.branches = branches;
    }

    public final List<City> getCities() {
        return cities;
    }

    public final void setCities(List<City> cities) {
        this.cities = cities;
    }

    public final List<SolrLocation> getRailStations() {
        return railStations;
    }

    public final void setRailStations(List<SolrLocation> railStations) {
        this.railStations = railStations;
    }

    public final List<SolrLocation> getPortsOfCall() {
        return portsOfCall;
    }

    public final void setPortsOfCall(List<SolrLocation> portsOfCall) {
        this.portsOfCall = portsOfCall;
    }

    /**
     * Returns true only when all five lists are null or empty. It tests rail stations, cities,
     * airports, branches, then ports of call, and returns false at the first list that has an
     * element. For example, empty airports with one branch gives false.
     */
    public final boolean isEmpty() {
        List<SolrLocation> railStations = this.railStations;
        if (railStations == null || (railStations != null && railStations.isEmpty())) {
            List<City> cities = this.cities;
            if (cities == null || (cities != null && cities.isEmpty())) {
                List<SolrLocation> airports = this.airports;
                if (airports == null || (airports != null && airports.isEmpty())) {
                    List<SolrLocation> branches = this.branches;
                    if (branches == null || (branches != null && branches.isEmpty())) {
                        List<SolrLocation> portsOfCall = this.portsOfCall;
                        return portsOfCall == null || (portsOfCall != null && portsOfCall.isEmpty());
                    }
                }
            }
        }
        return false;
    }

}

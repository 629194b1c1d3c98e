/*
 * Declares the Retrofit endpoints for location lookups: a free-text search, a spatial search by
 * coordinates and radius, and a lookup by branch ID. Each method returns an unexecuted Call that
 * the caller must execute or enqueue to get results.
 */
package com.melsatro.national.mobile.services.solr;

import com.melsatro.national.mobile.data.solr.models.SolrBranchSearchResult;
import com.melsatro.national.mobile.data.solr.models.SolrLocationSearchResults;
import com.melsatro.national.mobile.data.solr.models.SolrNearbyLocationsSearchResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolrService {

	/**
	 * Retrofit URL-encodes searchTerm into this path segment, so a slash or space in it stays
	 * inside one segment; the other three arguments go in the query string.
	 */
	@GET("search/location/national/mobile/text/{searchTerm}")
	Call<SolrLocationSearchResults> findLocation(@Path("searchTerm") String searchTerm,
			@Query("includeCarAndDriver") boolean includeCarAndDriver, @Query("countryCode") String countryCode,
			@Query("locale") String locale);
			
	@GET("search/location/national/mobile/spatial")
	Call<SolrNearbyLocationsSearchResult> findNearbyLocations(@Query("latitude") String latitude,
			@Query("longitude") String longitude, @Query("radius") int radius);
			
	@GET("search/location/national/mobile/branch/id")
	Call<SolrBranchSearchResult> findBranch(@Query("q") String branchID);
}

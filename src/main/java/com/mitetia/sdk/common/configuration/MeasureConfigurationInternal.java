package com.mitetia.sdk.common.configuration;

import java.util.List;
import java.util.Map;

/**
 * One measure of the configuration: the survey it invites to and the criteria of that invite.
 * A criterion absent from the JSON keeps DISABLED and is skipped by MeasureCriteria. Combined
 * criteria are measures whose criteria must all be met together.
 */
public class MeasureConfigurationInternal {

    private static final int DISABLED = Integer.MAX_VALUE;

    public String surveyId;
    /* Web page of the survey; the CPPs are added to it as query parameters. */
    public String surveyUrl;
    public int maxLaunchCount = DISABLED;
    public int maxPageViews = DISABLED;
    public int maxDaysSinceFirstLaunch = DISABLED;
    public int maxDaysSinceLastLaunch = DISABLED;
    public Map<String, Integer> significantEventThresholds;
    public List<MeasureConfigurationInternal> combinedCriteria;

    public int getMaxLaunchCount() {
        return maxLaunchCount;
    }

    public int getMaxPageViews() {
        return maxPageViews;
    }

    public int getMaxDaysSinceFirstLaunch() {
        return maxDaysSinceFirstLaunch;
    }

    public int getMaxDaysSinceLastLaunch() {
        return maxDaysSinceLastLaunch;
    }

    public Map<String, Integer> getSignificantEventThresholds() {
        return significantEventThresholds;
    }

    public List<MeasureConfigurationInternal> getCombinedCriteria() {
        return combinedCriteria;
    }
}

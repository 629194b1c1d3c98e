package com.mitetia.sdk.common.configuration;

import com.mitetia.sdk.common.utils.CollectionMatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * class MeasureCriteria
 * Responsible for applying Measure configuration Criteria
 */
public class MeasureCriteria {

    /* Date instance of when the SDK was first ever launched */
    public Date firstLaunchDate;

    /* instance containing the configuration for Measure */
    public MeasureConfigurationInternal measureConfiguration;

    /* sum of page views over the span of multiple launches */
    public int pageViews;

    /* all of the tests for criteria items*/
    public ArrayList<Boolean> criteriaTests;

    /* Date instance of when the SDK was last launched */
    public Date lastLaunchDate;

    /* number of times the SDK has been launched */
    public int launchCount;

    /* Map of significant events and their current event count*/
    public Map<String, SignificantEvent> significantEvents;

    /* all of the tests for significant events items*/
    public ArrayList<Boolean> significantEventsTests;

    /**
     * A criterion whose configured value equals this sentinel is skipped and adds no test. It is
     * an instance field, so it is reached through an instance, not the class.
     */
    public final int DISABLED = Integer.MAX_VALUE;

    /**
     *
     * @param measureConfiguration - instance containing the configuration for Measure
     * @param launchCount - number of times the SDK has been launched
     * @param firstLaunchDate - Date instance of when the SDK was first ever launched
     * @param significantEvents - Map of significant events and their current event count
     * @param pageViews - sum of page views over the span of multiple launches
     * @param previousLaunchEndTimestamp - Date instance of when the SDK was last launched
     */
    public MeasureCriteria(final MeasureConfigurationInternal measureConfiguration,
                    final int launchCount,
                    final Date firstLaunchDate,
                    final Map<String, SignificantEvent> significantEvents,
                    final int pageViews,
                    final Date previousLaunchEndTimestamp) {
        this.measureConfiguration = measureConfiguration;
        this.launchCount = launchCount;
        this.pageViews = pageViews;
        this.firstLaunchDate = firstLaunchDate;
        this.lastLaunchDate = previousLaunchEndTimestamp;
        this.significantEvents = significantEvents;

        // measureConfiguration must be non-null here. A null threshold map means no
        // significant-event tests are built.
        Map<String, Integer> significantEventThresholds = this.measureConfiguration.getSignificantEventThresholds();

        this.significantEventsTests = new ArrayList<>();
        // If either map is null the list stays empty. meetsAllCriteria then counts the events as
        // met, and meetsSomeCriteria counts them as not met.
        if (significantEvents != null && significantEventThresholds != null) {
            for (Map.Entry<String, Integer> eventThreshold: significantEventThresholds.entrySet()) {
                // An event with no recorded count fails its threshold. The comparison is
                // inclusive: a threshold of 3 with a count of 3 passes.
                boolean testResult =
                    significantEvents.containsKey(eventThreshold.getKey()) &&
                    significantEvents.get(eventThreshold.getKey()).getCount() >= eventThreshold.getValue();
                this.significantEventsTests.add(testResult);
            }
        }

        this.criteriaTests = new ArrayList<>();
        // Each enabled criterion adds exactly one result. Example: a max of 5 with launchCount 5
        // passes; with launchCount 4 it fails.
        if (this.measureConfiguration.getMaxLaunchCount() != DISABLED) {
            // number of launches is a positive, so if a config has specified this we want it to be greater than 0.
            // && so if the configuration's max launch is met
            this.criteriaTests.add(
                this.launchCount > 0 && this.measureConfiguration.getMaxLaunchCount() <= this.launchCount);
        }
        if (this.measureConfiguration.getMaxPageViews() != DISABLED) {
            // if a config has specified this we want the page views to be greater than 0.
            // && so if the configuration's max page view is met
            this.criteriaTests.add(
                this.pageViews > 0 && this.measureConfiguration.getMaxPageViews() <= this.pageViews);
        }
        // The day-based tests use dates passed in by the caller. A null date yields false rather
        // than an exception.
        if (this.measureConfiguration.getMaxDaysSinceFirstLaunch() != DISABLED) {
            this.criteriaTests.add(
                isPastMaxDaysThreshold(this.firstLaunchDate,
                    this.measureConfiguration.getMaxDaysSinceFirstLaunch()));
        }
        if (this.measureConfiguration.getMaxDaysSinceLastLaunch() != DISABLED) {
            this.criteriaTests.add(
                isPastMaxDaysThreshold(this.lastLaunchDate,
                    this.measureConfiguration.getMaxDaysSinceLastLaunch()));
        }
    }

    /**
     * static method to determine if a max days criteria is met
     * @param startingDate - the date we will start counting days from such as 'created'
     * @param maxDays - the number of days after 'created' that we must exceed to meet this criteria
     * @return a boolean to indicate if the maxDays criterion is met.
     */
    public static boolean isPastMaxDaysThreshold(final Date startingDate, final int maxDays) {
        // With no start date or zero days the criterion never passes, so a configured 0 works like
        // an unmet test.
        if (startingDate == null || maxDays == 0) {
            return false;
        }
        Calendar startingCalendar = Calendar.getInstance();
        startingCalendar.setTime(startingDate);
        // Days are added as 24-hour blocks. Example: maxDays 2 from Monday 10:00 gives a threshold
        // of Wednesday 10:00.
        startingCalendar.add(Calendar.HOUR, (24 * maxDays));
        Date currentDate = new Date();
        // Reaching the exact threshold instant counts as passed.
        return currentDate.equals(startingCalendar.getTime()) || currentDate.after(startingCalendar.getTime());
    }

    /**
     * Determines if the Measure configuration as a whole meets all requirements - have all of its criteria,
     * significant events and combined criteria been met?
     * @return TRUE if criteria is met or FALSE if the criteria has not been met
     */
    public boolean meetsAllCriteria() {
        // Captured so the anonymous predicate can reuse this instance's counters and dates.
        final MeasureCriteria meetsCriteria = this;
        // This is true when any combined configuration fails to meet all of its own criteria. Each
        // one is evaluated recursively with the same launch, page-view, date and event state.
        boolean combinedCriteriaResult =
            CollectionMatcher.anyMatch(measureConfiguration.getCombinedCriteria(),
                new CollectionMatcher.Predicate<MeasureConfigurationInternal>() {
                    @Override
                    public Boolean apply(MeasureConfigurationInternal object) {
                        return !(
                            new MeasureCriteria(object,
                                meetsCriteria.launchCount,
                                meetsCriteria.firstLaunchDate,
                                meetsCriteria.significantEvents,
                                meetsCriteria.pageViews,
                                meetsCriteria.lastLaunchDate).meetsAllCriteria());
                    }
                });
        // An empty test list contains no false, so a configuration with nothing enabled passes
        // this part.
        boolean significantEventsResult = !significantEventsTests.contains(false);
        boolean criteriaResult = !criteriaTests.contains(false);

        // Every combined configuration, every significant event and every plain criterion must
        // pass.
        return !combinedCriteriaResult && significantEventsResult && criteriaResult;
    }

    /**
     * Determines if the Measure configuration as a whole meets any requirements - does this instance of
     * MeasureCriteria represent a configuration that any combination of criteria has been met?
     * @return TRUE if criteria is met or FALSE if the criteria has not been met
     */
    public boolean meetsSomeCriteria() {
        final MeasureCriteria meetsCriteria = this;
        // Unlike meetsAllCriteria, one combined configuration that fully passes is enough here.
        boolean combinedCriteriaResult =
            CollectionMatcher.anyMatch(measureConfiguration.getCombinedCriteria(),
                new CollectionMatcher.Predicate<MeasureConfigurationInternal>() {
                    @Override
                    public Boolean apply(MeasureConfigurationInternal object) {
                        return (
                            new MeasureCriteria(object,
                                meetsCriteria.launchCount,
                                meetsCriteria.firstLaunchDate,
                                meetsCriteria.significantEvents,
                                meetsCriteria.pageViews,
                                meetsCriteria.lastLaunchDate).meetsAllCriteria());
                    }
                });
        // Empty lists contribute false here, so a configuration with no enabled tests can only
        // qualify through its combined criteria.
        boolean significantEventsResult = significantEventsTests.contains(true);
        boolean criteriaResult = criteriaTests.contains(true);

        return combinedCriteriaResult || significantEventsResult || criteriaResult;
    }
}

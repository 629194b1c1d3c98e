/*
 * Exposes the survey tracker as static calls that forward to TrackingContext, and implements the
 * lifecycle hooks the SDK calls on a product. Each call that changes counters, invites, contact
 * details or the preferred type is wrapped in a Runnable and passed to
 * submitRunnableOrAddToQueueIfSdkNotStarted. The getters read TrackingContext.state or the SDK
 * configuration directly on the calling thread. Only completeProductInitialization sets started,
 * which getIsStarted reports.
 */
package com.mitetia.sdk;

import android.app.Application;

import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.ContactType;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.product.ForeSeeProduct;
import com.mitetia.sdk.cxMeasure.tracker.TrackingContext;
import com.mitetia.sdk.cxMeasure.tracker.listeners.BaseInviteListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The survey product. Calls that change the tracker state run on the SDK executor, queued until
 * the SDK has started; reads answer at once.
 */
public class ForeSeeCxMeasure extends ForeSeeBase implements ForeSeeProduct {

    /**
     * Never cleared in this class, not even by resetProductState.
     */
    public boolean started;

    @Override
    public boolean getIsStarted() {
        return started;
    }

    @Override
    public boolean prepareProduct(Application application, IConfiguration config) {
        // Always reports success without preparing anything from the application or the
        // configuration.
        return true;
    }

    @Override
    public void initStubInstance() {
        // Only logs and leaves started untouched.
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_LIB, "CxMeasure does not run on this API level");
    }

    @Override
    public void completeProductInitialization(Application application, IConfiguration oldConfiguration, IConfiguration newConfiguration) {
        // Both configurations are ignored; the only effect is marking the product started.
        started = true;
    }

    @Override
    public void logFeatures(Application application, IConfiguration configuration) {
        // Casts to Configuration, so any other IConfiguration, such as ConfigurationStub, throws
        // ClassCastException here.
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_LIB, "CxMeasure measures: " + ((Configuration) configuration).getMeasures().size());
    }

    @Override
    public void resetProductState() {
        // Runs at once on the caller's thread, not through the submit call, and drops the counts,
        // the invited flag and the contact details. It does not change started.
        TrackingContext.reset();
    }

    public static void checkIfEligibleForSurvey() {
        // The eligibility decision, and any invite it leads to, happens inside the submitted task,
        // so this method returns before anything is decided.
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                TrackingContext.checkIfEligibleForSurvey();
            }
        });
    }

    public static void customInviteAccepted() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                // Opens the pending invite's survey; does nothing when no invite is pending.
                TrackingContext.inviteAccepted();
            }
        });
    }

    public static void customInviteDeclined() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                // Only clears the pending survey. The invited flag set by showInvite stays, so
                // checkIfEligibleForSurvey invites no one again.
                TrackingContext.inviteDeclined();
            }
        });
    }

    public static void showInviteForSurveyID(final String surveyId) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                // An ID that no measure has is logged by findMeasure and ignored.
                TrackingContext.showInvite(surveyId);
            }
        });
    }

    public static void showSurveyForSurveyID(final String surveyId) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                // Opens the survey directly, without an invite and without setting the invited
                // flag.
                TrackingContext.showSurvey(surveyId);
            }
        });
    }

    public static void incrementPageViews() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                // Each call adds one view and saves the whole state.
                TrackingContext.incrementPageViews();
            }
        });
    }

    public static void incrementSignificantEventCountWithKey(final String key) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                // A key seen for the first time starts at a count of one.
                TrackingContext.incrementSignificantEvent(key);
            }
        });
    }

    public static void setInviteListener(BaseInviteListener inviteListener) {
        // Set at once, not submitted. While it is non-null, invites go to this listener instead of
        // the built-in dialog; null brings the dialog back.
        TrackingContext.inviteListener = inviteListener;
    }

    /**
     * @return a copy of the CPPs; empty before the SDK has started
     */
    public static Map<String, String> getAllCPPs() {
        Configuration configuration = getSDKConfiguration();
        return configuration == null ? new HashMap<String, String>() : new HashMap<>(configuration.getCpps());
    }

    public static String getCPPValue(String key) {
        // Null both for an absent key and before the SDK configuration exists.
        return getAllCPPs().get(key);
    }

    public static void setContactDetails(final ContactType contactType, final String contactDetails) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                // A later call for the same type replaces the earlier details.
                TrackingContext.state.contactDetails.put(contactType, contactDetails);
                TrackingContext.save();
            }
        });
    }

    /**
     * Sets the details of the preferred contact type.
     */
    public static void setContactDetails(final String contactDetails) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                // The preferred type is looked up when the task runs, not when this method is
                // called.
                TrackingContext.state.contactDetails.put(getPreferredContactType(), contactDetails);
                TrackingContext.save();
            }
        });
    }

    public static String getContactDetails(ContactType contactType) {
        // Reads the current state, so a set call whose task has not run yet is not visible. Null
        // when nothing is stored for the type.
        return TrackingContext.state.contactDetails.get(contactType);
    }

    public static String getContactDetails() {
        return getContactDetails(getPreferredContactType());
    }

    public static Map<ContactType, String> getAllContactDetails() {
        // A copy, so changing the returned map does not reach the tracker state.
        return new HashMap<>(TrackingContext.state.contactDetails);
    }

    public static void setPreferredContactType(final ContactType contactType) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                TrackingContext.state.preferredContactType = contactType;
                TrackingContext.save();
            }
        });
    }

    public static ContactType getPreferredContactType() {
        // EMAIL until set otherwise, and again after a reset.
        return TrackingContext.state.preferredContactType;
    }
}

package com.mitetia.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.SdkContext;
import com.mitetia.sdk.common.events.EventDispatcher;
import com.mitetia.sdk.common.events.model.BaseEvent;
import com.mitetia.sdk.common.events.model.SdkEvent;
import com.mitetia.sdk.common.crash.CrashHandler;
import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.ConfigurationLoader;
import com.mitetia.sdk.common.configuration.ConfigurationStub;
import com.mitetia.sdk.common.configuration.ContactType;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.constants.SdkLimits;
import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.keys.EnvironmentKey;
import com.mitetia.sdk.common.executor.SdkExecutor;
import com.mitetia.sdk.common.product.ForeSeeProduct;
import com.mitetia.sdk.common.utils.Util;
import com.mitetia.sdk.cxMeasure.tracker.TrackingContext;
import com.mitetia.sdk.cxMeasure.tracker.listeners.BaseInviteListener;
import com.mitetia.sdk.internal.ForeSeeFacade;
import com.mitetia.sdk.internal.ForeSeeFacadeStub;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

/**
 * Prepare, start, and state reset mechanisms for all ForeSee products
 */
public class ForeSee extends ForeSeeBase {
    /**
     * Replaced on every start call, including with null. Only completeInitialization reads it,
     * posting the callback to the main thread.
     */
    public static ForeSeeSDKConfigurationListener configurationLoaderListener;
    /**
     * Created once by the first prepare call that finds it null. Below the minimum API level it is
     * a ForeSeeFacadeStub.
     */
    public static ForeSeeFacade instance;
    /**
     * Becomes true only when prepare returns true. After a failed prepare, the next start call
     * runs addProducts and prepare again.
     */
    public static boolean productsPrepared = false;
    /**
     * Kept outside the configuration so it outlives each config swap. prepare copies it into the
     * stub, and updateConfig copies it from the stub into the loaded file.
     */
    public static boolean skipPoolingCheckFlag;

    /**
     * Lifecycle hooks are no longer required; only logs a warning.
     * @param activity The activity
     */
    public static void activityStarted(Activity activity) {
        showLifecycleWarning();
    }
    /**
     * Add CPP
     * @param key The CPP key
     * @param value The CPP value
     */
    public static void addCPPValue(final String key, final String value) {
        // Before the SDK has started, this is queued rather than run. If start then fails, the
        // queue is cleared and the call is lost.
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                config.addCpp(key, value, true);
            }
        });
    }

    /**
     * Append a value to a CPP key
     * @param key The CPP key
     * @param value The CPP value to append
     */
    public static void appendCPPValue(final String key, final String value) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                config.appendCPPValue(key, value, true);
                EventDispatcher.dispatch(new SdkEvent(SdkEvent.Type.CustomCPPAppended));
            }
        });
    }

    /**
     * Lifecycle hooks are no longer required; only logs a warning.
     * @param activity The activity
     */
    public static void activityResumed(Activity activity) {
        showLifecycleWarning();
    }

    /**
     * Lifecycle hooks are no longer required; only logs a warning.
     * @param activity The activity
     */
    public static void activityPaused(Activity activity) {
        showLifecycleWarning();
    }

    /**
     * Check if the current user is eligible for the survey
     */
    public static void checkIfEligibleForSurvey() {
        ForeSeeCxMeasure.checkIfEligibleForSurvey();
    }

    /**
     * Called on the SDK executor thread by the start methods, after a configuration load attempt.
     * A null configuration leaves the SDK not started.
     */
    public static void completeInitialization(Application application, Configuration configuration) {
        Thread.currentThread().setName("ForeSee sequential tasks");

        // Must come before any isForeSeeStarted check, since that check needs a full Configuration
        // installed in config.
        updateConfig(application, configuration);

        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, String.format(Locale.CANADA, "Loaded configuration and state for ForeSee SDK v%s", instance.getVersion()));

        // isForeSeeStarted is evaluated when the posted runnable runs on the main thread, not when
        // it is posted.
        final ForeSeeSDKConfigurationListener listener = configurationLoaderListener;
        if(listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    if(ForeSee.isForeSeeStarted()) {
                        listener.onSDKReady();
                    } else {
                        listener.onFailedInitializingSDK();
                    }
                }
            });
        }

        // The crash handler and queued calls are applied only on success. Queued calls run after
        // updateConfig, so they act on the loaded configuration rather than the stub.
        if(ForeSee.isForeSeeStarted()) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getHandler());
            submitUnsubmittedRunnableQueue();
        } else {
            // On failure, queued setter calls are discarded so that a later start cannot replay
            // them.
            clearUnsubmittedRunnableQueue();
        }
    }

    /**
     * Prompt the custom invite as accepted
     */
    public static void customInviteAccepted() {
        ForeSeeCxMeasure.customInviteAccepted();
    }

    /**
     * Prompt the custom invite as declined
     */
    public static void customInviteDeclined() {
        ForeSeeCxMeasure.customInviteDeclined();
    }

    /**
     * Does nothing.
     * @param fragmentView The fragment view
     */
    public static void registerFragmentView(View fragmentView) {
    }

    /**
     * Used when the supplied configuration cannot be parsed. If the bundled file also fails,
     * validateConfiguration tries a configuration with no measures. The result can still be null.
     */
    public static Configuration fallBackToLocalConfig(Application application, String reason) {
        Logger.log(Logger.LogLevel.ERROR, LogTags.SDK_LIB, reason + "; Attempting to fall back to local configuration file.");
        return validateConfiguration(ConfigurationLoader.getInstance().loadFromConfigFile(application));
    }

    /**
     * List the current settings for all CPP keys and values
     * @return A map of CPP keys and values
     */
    public static Map<String, String> getAllCPPs() {
        return ForeSeeCxMeasure.getAllCPPs();
    }

    /**
     * Get all the current user's contact details
     */
    public static Map<ContactType, String> getAllContactDetails() {
        return ForeSeeCxMeasure.getAllContactDetails();
    }

    /**
     * Get the value of a CPP
     * @param key The CPP key
     * @return The CPP value
     */
    public static String getCPPValue(String key) {
        return ForeSeeCxMeasure.getCPPValue(key);
    }

    /**
     * @deprecated Use {@link ForeSee#getContactDetails(ContactType contactType)} instead
     */
    @Deprecated
    public static String getContactDetails() {
        Logger.log(Logger.LogLevel.WARN, LogTags.CONFIG, "getContactDetails() is now deprecated. Please call getContactDetails(contactType) or getAllContactDetails() instead.");
        return ForeSeeCxMeasure.getContactDetails();
    }

    /**
     * Get contact details
     * @param contactType
     */
    public static String getContactDetails(ContactType contactType) {
        return ForeSeeCxMeasure.getContactDetails(contactType);
    }

    /**
     * Get the preferred contact type
     */
    public static ContactType getPreferredContactType() {
        return ForeSeeCxMeasure.getPreferredContactType();
    }

    /**
     * Get the ForeSee SDK version
     * @return SDK version
     */
    public static String getVersion() {
        return Environment.getAsString(EnvironmentKey.FORESEE_SDK_VERSION);
    }

    /**
     * Increment the page view count
     */
    public static void incrementPageViews() {
        ForeSeeCxMeasure.incrementPageViews();
    }

    /**
     * Increment the count of the significant event with the given key
     * @param invitationType
     */
    public static void incrementSignificantEventCountWithKey(String invitationType) {
        ForeSeeCxMeasure.incrementSignificantEventCountWithKey(invitationType);
    }

    /**
     * Whether the SDK debug log is enabled
     * @return True if the SDK debug log is enabled
     */
    public static boolean isDebugLogEnabled() {
        return SdkContext.getInstance().isDebugLoggingEnabled();
    }

    /**
     * Prepare all ForeSee products without starting any
     * @param application The Android application instance
     * @return True if prepared successfully
     */
    public static boolean prepare(Application application) {
        // Runs before any state is touched, so a missing class makes prepare return false with
        // nothing changed.
        boolean proguardSetupIsCorrect = ForeSee.proguardSanityCheck();
        if(!proguardSetupIsCorrect) {
            return false;
        }

        boolean result = false;
        // A stub takes setter calls until a real configuration loads. updateConfig then copies
        // these flags into the loaded configuration.
        config = new ConfigurationStub();
        SdkContext.getInstance().setConfiguration(config);
        config.setSkipPooling(skipPoolingCheckFlag);
        config.setDebugLoggingEnabled(SdkContext.getInstance().isDebugLoggingEnabled());

        // Gives perf logging a definite value, so that updateConfig copies a non-null flag from
        // the stub.
        if(config.isPerfLoggingEnabled() == null) {
            config.setPerfLoggingEnabled(false);
        }

        if(application == null) {
            throw new IllegalArgumentException();
        }

        SdkContext.getInstance().setApplication(application);

        // Only the first call creates the facade and registers lifecycle callbacks. If instance
        // already exists, result stays false and prepare returns false.
        if(ForeSee.instance == null) {
            // Unsupported API level: the stubs are installed and prepare returns false, so every
            // start method returns early.
            if(Build.VERSION.SDK_INT < SdkLimits.minApiLevel) {
                Logger.log(Logger.LogLevel.ERROR, LogTags.SDK_LIB, "Not initializing ForeSee SDK; Android API level " + Build.VERSION.SDK_INT + " is not supported");
                instance = new ForeSeeFacadeStub();
                for(ForeSeeProduct item: productList) {
                    ((ForeSeeBase)item).initStubInstance();
                }
            } else {
                result = true;
                // &= does not short-circuit, so every product is prepared even after one fails.
                // The result is true only if all succeed. An empty list gives true.
                for(ForeSeeProduct item : productList){
                    result &= ((ForeSeeBase)item).prepareProduct(application, config);
                }

                // Initialized before the facade is built and before any start runnable dispatches
                // events.
                EventDispatcher.initialize(application);

                instance = new ForeSeeFacade(application);

                //Callback to handle app lifecycle events
                application.registerActivityLifecycleCallbacks(new ForeSeeLifecycleCallbacks());
            }
        }

        // Runs on every call, including the unsupported-API path.
        ForeSeeFacade.prevLocale = application.getResources().getConfiguration().locale;

        if(result) {
            Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, "Initialized ForeSee SDK");
        }

        return result;
    }

    /**
     * Rebuilds the product list, then prepares it. Only a true result is remembered.
     */
    public static boolean prepareAllProductsIfNecessary(Application application){
        if(!productsPrepared) {
            addProducts();
            productsPrepared = prepare(application);
        }

        return productsPrepared;
    }

    /**
     * Looks up these classes by name. The first one missing logs an error and returns false.
     */
    public static boolean proguardSanityCheck() {
        String[] symbols = {
                "com.mitetia.sdk.ForeSee",
                "com.mitetia.sdk.ForeSeeCxMeasure",
                "com.mitetia.sdk.common.configuration.Configuration"
        };

        for (String symbol: symbols) {
            if(! Util.checkClassExistence(symbol)) {
                Logger.log(Logger.LogLevel.ERROR, LogTags.SDK_LIB,"It appears your Proguard settings for the ForeSee SDK are not set correctly. To fix this, please follow the instructions described in https://developer.example/docs/proguard.");
                return false;
            }
        }

        return true;
    }

    /**
     * Remove a CPP
     * @param key The CPP key
     */
    public static void removeCPPValue(final String key) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                config.removeCpp(key);
            }
        });
    }

    /**
     * Reset the state of all the ForeSee products
     */
    public static void resetState() {
        // we can't reset, since the SDK hasn't started
        if (!isForeSeeStarted()) {
            // Calls made before start are ignored, not queued.
            return;
        }

        // The reset event is dispatched before any product clears its state.
        EventDispatcher.dispatch(new SdkEvent(SdkEvent.Type.TrackerReset));

        for(ForeSeeProduct item : productList) {
            ((ForeSeeBase)item).resetProductState();
        }
    }

    /**
     * @param key The cpp key
     * @param value Array containing values to the cpp key.
     */
    public static void setCPPValueFromArray(final String key, final String[] value) {
        ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            public void run() {
                ForeSee.config.setCPPValueFromArray(key, value, true);
                EventDispatcher.dispatch(new SdkEvent(SdkEvent.Type.CustomCPPSetFromArray));
            }
        });
    }

    /**
     * Set contact details
     */

    public static void setContactDetails(ContactType contactType, String contactDetails){
        ForeSeeCxMeasure.setContactDetails(contactType, contactDetails);
    }

    /**
     * @deprecated Use {@link ForeSee#setContactDetails(ContactType, String)} instead
     */

    @Deprecated
    public static void setContactDetails(String contactDetails) {
        ForeSeeCxMeasure.setContactDetails(contactDetails);
    }

    /**
     * Enable/disable the SDK debug log
     * @param enabled True to enable the debug log
     */
    public static void setDebugLogEnabled(boolean enabled) {
        // Stored in both places. prepare reads SdkContext when it builds the stub, and config
        // carries the flag into updateConfig.
        synchronized (ForeSee.class) {
            SdkContext.getInstance().setDebugLoggingEnabled(enabled);

            if(config != null) {
                config.setDebugLoggingEnabled(enabled);
            }
        }
    }

    /**
     * Provide a custom invite listener
     * @param inviteListener
     */
    public static void setInviteListener(BaseInviteListener inviteListener) {
        ForeSeeCxMeasure.setInviteListener(inviteListener);
    }

    /**
     * Set the preferred contact type
     * @param contactType
     */
    public static void setPreferredContactType(ContactType contactType){
        ForeSeeCxMeasure.setPreferredContactType(contactType);
    }

    /**
     * Disable or enable the user pooling check.
     * @param flag
     */
    public static void setSkipPoolingCheck(boolean flag){
        if(flag) {
            // The event is sent only when skipping is turned on.
            EventDispatcher.dispatch(new SdkEvent(SdkEvent.Type.SkipPoolingCheck));
        }
        synchronized (ForeSee.class) {
            skipPoolingCheckFlag = flag;
            if(config != null){
                config.setSkipPooling(skipPoolingCheckFlag);
            }
        }
    }

    /**
     * Show the invite for the given survey ID
     * @param surveyId
     */
    public static void showInviteForSurveyID(String surveyId) {
        ForeSeeCxMeasure.showInviteForSurveyID(surveyId);
    }

    public static void showLifecycleWarning(){
        Logger.log(Logger.LogLevel.WARN, LogTags.SDK_LIB, "Lifecycle hooks are no longer required. Please remove all references to activityStarted, activityResumed and activityPaused");
    }

    /**
     * Show the survey for the given survey ID
     * @param surveyId
     */
    public static void showSurveyForSurveyID(String surveyId) {
        ForeSeeCxMeasure.showSurveyForSurveyID(surveyId);
    }

    /**
     * Start all the ForeSee products with the default configuration file
     * @param application The Android application instance
     */
    public static void start(Application application) {
        ForeSee.start(application, null);
    }

    /**
     * Start all the ForeSee products with the default configuration file
     * @param application The Android application instance
     * @param listener A listener to the SDK configuration loading and preparation result
     */
    public static void start(final Application application, final ForeSeeSDKConfigurationListener listener) {
        // If preparation fails, the method returns without calling the listener.
        if(!prepareAllProductsIfNecessary(application)){
            return;
        }

        // Set after preparation succeeds. A later start call replaces it before this load
        // finishes.
        ForeSee.configurationLoaderListener = listener;

        //Submit sequential tasks to the executor
        SdkExecutor.getExecutor().submit(new Runnable(){
            public void run() {
                // Unlike the other start methods, a null result here is not passed to
                // validateConfiguration. It leaves the SDK not started and sends SDKNotStarted.
                Configuration configuration = ConfigurationLoader.getInstance().loadFromConfigFile(application);

                // The event is dispatched only after initialization, so a listener's callback and
                // the started event may arrive in either order.
                ForeSee.completeInitialization(application, configuration);

                BaseEvent startedEvent = configuration == null ? new SdkEvent(SdkEvent.Type.SDKNotStarted).withParam("fs_reason", (Object) "Invalid configuration") : new SdkEvent(SdkEvent.Type.SDKStarted).withParam("fs_configurationMethod", (Object) "Default");
                EventDispatcher.dispatch(startedEvent);
            }
        });
    }

    /**
     * Start all the ForeSee products with the given configuration file
     * @param application The Android application instance
     * @param filename Filename of the configuration file
     */
    public static void startWithConfiguration(Application application, String filename) {
        ForeSee.startWithConfiguration(application, filename, null);
    }

    /**
     * Start all the ForeSee products with the given configuration file
     * @param application The Android application instance
     * @param filename Filename of the configuration file
     * @param listener A listener to the SDK configuration loading and preparation result
     */
    public static void startWithConfiguration(final Application application, final String filename, final ForeSeeSDKConfigurationListener listener) {
        if(!prepareAllProductsIfNecessary(application)){
            return;
        }

        ForeSee.configurationLoaderListener = listener;

        //Submit sequential tasks to the executor
            SdkExecutor.getExecutor().submit(new Runnable(){
            public void run() {
                Configuration configuration;
                try {
                    // Missing file: null, which validateConfiguration turns into a configuration
                    // with no measures. Malformed JSON: the bundled local file is used instead.
                    configuration = ConfigurationLoader.getInstance().loadFromConfigFile(application, filename);
                } catch(IOException ex) {
                    Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG, "Configuration file " + filename + " not found");
                    configuration = null;
                } catch (JsonSyntaxException ex) {
                    configuration = fallBackToLocalConfig(application, "Malformed JSON supplied");
                }

                // After this, SDKNotStarted is sent only if even the configuration with no
                // measures failed to load.
                configuration = validateConfiguration(configuration);

                ForeSee.completeInitialization(application, configuration);

                BaseEvent startedEvent = configuration == null ? new SdkEvent(SdkEvent.Type.SDKNotStarted).withParam("fs_reason", (Object) "Invalid configuration") : new SdkEvent(SdkEvent.Type.SDKStarted).withParam("fs_configurationMethod", (Object) "File");
                EventDispatcher.dispatch(startedEvent);
            }
        });
    }

    /**
     * Start all the ForeSee products with a SDK configuration saved as a JSON string
     * @param application The Android application instance
     * @param configurationJSON SDK configuration JSON
     */
    public static void startWithConfigurationJSON(Application application, String configurationJSON) {
        ForeSee.startWithConfigurationJSON(application, configurationJSON, null);
    }

    /**
     * Start all the ForeSee products with a SDK configuration saved as a JSON string
     * @param application The Android application instance
     * @param configurationJSON SDK configuration JSON
     * @param listener A listener to the SDK configuration loading and preparation result
     */
    public static void startWithConfigurationJSON(final Application application, final String configurationJSON, final ForeSeeSDKConfigurationListener listener){
        if(!prepareAllProductsIfNecessary(application)){
            return;
        }

        ForeSee.configurationLoaderListener = listener;

        //Submit sequential tasks to the executor
        SdkExecutor.getExecutor().submit(new Runnable(){
            public void run() {
                Configuration configuration;
                try{
                    // Any exception here, not only JSON syntax errors, falls back to the bundled
                    // local file.
                    configuration = ConfigurationLoader.getInstance().loadFromJSON(configurationJSON);
                } catch(Exception ex) {
                    configuration = fallBackToLocalConfig(application, "Malformed JSON supplied");
                }


                ForeSee.completeInitialization(application, configuration);

                BaseEvent startedEvent = configuration == null ? new SdkEvent(SdkEvent.Type.SDKNotStarted).withParam("fs_reason", (Object) "Invalid configuration") : new SdkEvent(SdkEvent.Type.SDKStarted).withParam("fs_configurationMethod", (Object) "JSON");
                EventDispatcher.dispatch(startedEvent);
            }
        });
    }

    /**
     * Disable the SDK, then start all the ForeSee products
     * @param application The Android application instance
     * @param listener A listener to the SDK configuration loading and preparation result
     */
    public static void startWithLateEnableFlag(Application application, ForeSeeSDKConfigurationListener listener){
        // With the SDK disabled, completeInitialization sees isForeSeeStarted as false. The
        // listener gets onFailedInitializingSDK and queued calls are dropped, but the loaded
        // configuration is still installed. A later enable() then lets isForeSeeStarted check the
        // products and configuration again.
        disable();
        start(application, listener);
    }

    /**
     * Update the SDK configuration with a {@link com.mitetia.sdk.common.configuration.Configuration} instance
     * @param application The Android application instance
     * @param configuration SDK configuration
     * @return The current SDK configuration after the update
     */
    public static Configuration updateConfig(final Application application, final Configuration configuration) {
        // A null configuration changes nothing and returns the current one. Otherwise config must
        // already be set by prepare, since its flags are read here.
        if(configuration != null) {
            IConfiguration oldConfiguration;
            synchronized (ForeSee.class) {
            boolean loadingFromStub = config instanceof ConfigurationStub;
            Boolean skipPooling = config.shouldSkipPoolingCheck();

            // First load after the stub: flags set before start override whatever the loaded
            // configuration holds. TrackingContext starts only on this transition.
            if(loadingFromStub) {
                configuration.setSkipPooling(skipPooling);
                configuration.setDebugLoggingEnabled(config.isDebugLoggingEnabled());
                configuration.setPerfLoggingEnabled(config.isPerfLoggingEnabled());
                //starts trackingContext
                TrackingContext.start(application);
            } else {
                // Later loads: an old flag fills in only where the new configuration leaves it
                // null. Values from the new configuration win.
                if(skipPooling != null){
                    if(configuration.shouldSkipPoolingCheck() == null) {
                        configuration.setSkipPooling(config.shouldSkipPoolingCheck());
                    }
                }

                if(config.isDebugLoggingEnabled() != null) {
                    if(configuration.isDebugLoggingEnabled() == null) {
                        configuration.setDebugLoggingEnabled(config.isDebugLoggingEnabled());
                    }
                }

                if(config.isPerfLoggingEnabled() != null) {
                    if(configuration.isPerfLoggingEnabled() == null) {
                        configuration.setPerfLoggingEnabled(config.isPerfLoggingEnabled());
                    }
                }
            }


            // Products get both old and new configuration, so they can react to what changed.
            oldConfiguration = config;
            config = configuration;

            SdkContext.getInstance().setConfiguration(config);
            }

            // Persisted CPPs are loaded into the new configuration only after it has been
            // installed.
            config.loadPersistedCPPs();

            for (ForeSeeProduct item : productList) {
                ((ForeSeeBase)item).completeProductInitialization(application, oldConfiguration, configuration);
                ((ForeSeeBase)item).logFeatures(application, configuration);
            }
        }
        return ForeSeeBase.getSDKConfiguration();
    }

    /**
     * Update the SDK configuration with a SDK configuration file saved as a JSON string
     * @param application The Android application instance
     * @param jsonString SDK configuration JSON
     * @return The current SDK configuration after the update
     */
    public static Configuration updateConfig(final Application application, String jsonString) {
        // Before start this returns null and changes nothing. Malformed JSON keeps the current
        // configuration.
        if(!isForeSeeStarted()){
            return null;
        }

        Configuration configuration;
        try {
            configuration = ConfigurationLoader.getInstance().loadFromJSON(jsonString);
        }catch (JsonSyntaxException ex) {
            Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG, "Malformed JSON supplied. Reverting to previous configuration.");
            return ForeSeeBase.getSDKConfiguration();
        }

        return updateConfig(application, configuration);
    }

    /**
     * Update the SDK configuration with the local SDK configuration file
     * @param application The Android application instance
     * @return The current SDK configuration after the update
     */
    public static Configuration useLocalConfig(final Application application) {
        // Before start this returns null. If the local file cannot be loaded, the current
        // configuration is kept.
        if(!isForeSeeStarted()) {
            return null;
        }

        Configuration localConfig = ConfigurationLoader.getInstance().loadFromConfigFile(application);
        if(localConfig != null) {
            return updateConfig(application, localConfig);
        } else {
            Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG, "Unable to load local configuration file. Reverting to previous configuration.");
            return ForeSeeBase.getSDKConfiguration();
        }
    }

    /**
     * Passes a non-null configuration through unchanged. Null is replaced by a configuration with
     * no measures, which stays null if that also fails to parse.
     */
    public static Configuration validateConfiguration(Configuration configuration) {
        if(configuration == null) {
            Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG, "Unable to load local configuration file. Starting SDK with no measures.");
            try {
                configuration = ConfigurationLoader.getInstance().loadWithoutMeasures();
            } catch(JsonSyntaxException ex){
                Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG, "Unable to load configuration file with no measures.");
            }
        }

        return configuration;
    }

    /**
     * addProducts never adds ForeSee to productList, so these overrides run only when called
     * directly on a ForeSee instance.
     */
    @Override
    public boolean prepareProduct(Application application, IConfiguration config) {
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, "ForeSee.prepareProduct - empty method. We shouldn't be here.");
        return false;
    }

    @Override
    public void initStubInstance() {
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, "ForeSee.initStubInstance - empty method. We shouldn't be here.");
    }

    @Override
    public void completeProductInitialization(Application application, IConfiguration oldConfig, IConfiguration newConfig) {
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, "ForeSee.completeProductInitialization - empty method. We shouldn't be here.");
    }

    @Override
    public void logFeatures(Application application, IConfiguration config) {
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, "ForeSee.initStubInstance - empty method. We shouldn't be here.");
    }

    @Override
    public void resetProductState() {
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, "ForeSee.resetProductState - empty method. We shouldn't be here.");
    }

    /**
     * An instance method reading the static flag set by setSkipPoolingCheck.
     */
    public boolean shouldSkipPoolingCheck(){
        return skipPoolingCheckFlag;
    }

    /**
     * A listener to the SDK configuration loading and preparation result
     */
    public interface ForeSeeSDKConfigurationListener {
        void onSDKReady();
        void onFailedInitializingSDK();
    }
}

package com.mitetia.sdk;

import android.app.Application;

import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.executor.SdkExecutor;
import com.mitetia.sdk.common.product.ForeSeeProduct;
import com.mitetia.sdk.common.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Base ForeSee class. This class provides common functionality that the other ForeSee classes needs.
 */
public abstract class ForeSeeBase {

    /**
     * Product classes are looked up and created by these names at runtime.
     */
    public static final String PRODUCT_CLASS_CXMEASURE = "com.mitetia.sdk.ForeSeeCxMeasure";
    public static final String PRODUCT_CLASS_FEEDBACK = "com.mitetia.sdk.ForeSeeFeedback";
    public static final String PRODUCT_CLASS_REPLAY = "com.mitetia.sdk.ForeSeeReplay";

    /**
     * Holds the ConfigurationStub from prepare until updateConfig installs a full Configuration.
     */
    public static IConfiguration config;
    public static List<ForeSeeProduct> productList = new ArrayList<>();

    /**
     * Filled by caller threads through the setter methods and drained on the executor thread,
     * hence a concurrent queue.
     */
    public static ConcurrentLinkedQueue<Runnable> unsubmittedRunnableQueue = new ConcurrentLinkedQueue<>();

    public abstract void completeProductInitialization(Application application, IConfiguration oldConfiguration, IConfiguration newConfiguration);
    public abstract void logFeatures(Application application, IConfiguration configuration);
    public abstract boolean prepareProduct(Application application, IConfiguration config);
    public abstract void initStubInstance();
    public abstract void resetProductState();

    public static Boolean enabled = true;

    public static void addProducts() {
        // Cleared first so that repeated calls do not add duplicate products. A class that is
        // missing is simply skipped.
        productList.clear();

        //CxMeasure
        if(Util.checkClassExistence(PRODUCT_CLASS_CXMEASURE)){
            productList.add((ForeSeeProduct) Util.createInstanceByClassName(PRODUCT_CLASS_CXMEASURE));
        }

        //Feedback
        if(Util.checkClassExistence(PRODUCT_CLASS_FEEDBACK)){
            productList.add((ForeSeeProduct) Util.createInstanceByClassName(PRODUCT_CLASS_FEEDBACK));
        }
    }

    public static void clearUnsubmittedRunnableQueue(){
        unsubmittedRunnableQueue.clear();
    }

    /**
     * By default ForeSee SDK is enabled. Call this method to disable it. To enable it again, use {@link #enable()}
     */
    public static void disable(){
        enabled = false;
    }

    /**
     * By default ForeSee SDK is enabled. Call this method to enable it again after {@link #disable()}.
     */
    public static void enable(){
        enabled = true;
    }

    /**
     *
     * @return Sdk configuration set by {@link ForeSee#updateConfig(Application, Configuration)}, or null if it is not a full configuration
     */
    public static Configuration getSDKConfiguration() {
        try {
            // The stub is not a Configuration, so this gives null until a real configuration
            // loads. A null config also gives null.
            return Configuration.class.cast(config);
        } catch (ClassCastException ex) {
            return null;
        }
    }

    /**
     * Check if the ForeSee SDK has started.
     * @return True if the SDK is enabled, all products are started and a configuration is loaded
     */
    public static boolean isForeSeeStarted(){
        // A disabled SDK counts as not started, even with products running and a configuration
        // loaded.
        if(!isSDKEnabled()) {
            return false;
        }
        // Every product must report started. With an empty list, only the enabled flag and the
        // configuration decide.
        for (ForeSeeProduct item : productList) {
            if(!item.getIsStarted()){
                Logger.log(Logger.LogLevel.WARN, LogTags.SDK_LIB, "The ForeSee SDK has not been started. Please check the documentation for the correct way to initialize the SDK.");
                return false;
            }
        }

        // False while config is still the stub.
        return getSDKConfiguration() != null;
    }

    public static Boolean isSDKEnabled(){
        return enabled;
    }

    public static void submitRunnableOrAddToQueueIfSdkNotStarted(Runnable runnable) {
        if(!isForeSeeStarted()) {
            // Runnables stay here until completeInitialization either submits or clears them.
            unsubmittedRunnableQueue.add(runnable);
        } else {
            SdkExecutor.getExecutor().submit(runnable);
        }
    }

    /**
     * Submit all runnables added to the internal queue to the executor after the SDK has started.
     * This is useful when calls to setters (such as {@link ForeSee#addCPPValue(String, String)}) are made before the SDK starts.
     * It's safe to call this method multiple times, although the internal queue will be cleared the first time.
     */
    public static void submitUnsubmittedRunnableQueue(){
        // Polled in insertion order, so runnables are submitted in the order the calls were made.
        while(!unsubmittedRunnableQueue.isEmpty()) {
            SdkExecutor.getExecutor().submit(unsubmittedRunnableQueue.poll());
        }
    }
}

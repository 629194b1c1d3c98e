/*
 * Listens to sensor readings and counts sharp changes between successive samples; when enough
 * arrive close together it opens a debug dialog showing the last logged service error. State kept
 * between calls (the last sample, its time and a running shake count) lets each reading be
 * compared with the one before. The count rises on each qualifying sample and decays with elapsed
 * time, and the error text comes from the injected errorLoggingInteractor.
 */
package com.melsatro.national.mobile.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.data.local.ErrorLogEntry;
import com.melsatro.national.mobile.dialog.DebugMessageDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorLoggingInteractor;
import unnamed.Vector3;

/**
 * Simple shake detector that will launch the debug screen if it detects that the user
 * has shaken their device.
 */
public final class ShakeMe implements SensorEventListener {

    @Inject
    public ErrorLoggingInteractor errorLoggingInteractor;

    /**
     * The thresholds are static and shared by every instance; a sample counts only when both the
     * change rate and the perpendicular change rate exceed their minimums.
     */
    public static float minShakeStrength = 1.5f;
    public static float minShakeDirectionDelta = 5f;
    public static float targetShakeCount = 3f;
    public static float shakeCountDecayRate = 1f; // decrease per second amount
    public static final float shakeCoolDownTime = 0f; // Seconds of "cool down" (ie, ignored shakes) after showing dialog

    public static float minSampleDt = .1f; // seconds

    public static final Companion Companion = new Companion(null);

    public final BaseActivity activity;
    /**
     * Grows by one per qualifying sample and decays by shakeCountDecayRate per second; it is set
     * to minus the cool-down after the dialog opens.
     */
    public float shakeCount;
    public long lastSampleMillis;
    public Vector3 lastSample;

    public ShakeMe(BaseActivity activity) {
        this.activity = activity;
        this.lastSampleMillis = System.currentTimeMillis();

        if(activity != null){
            // Fills errorLoggingInteractor; with a null activity it stays null until
            // setErrorLoggingInteractor is called.
            activity.getMainComponent().inject(this);
        }
    }

    public final ErrorLoggingInteractor getErrorLoggingInteractor() {
        return errorLoggingInteractor;
    }

    public final void setErrorLoggingInteractor(ErrorLoggingInteractor errorLoggingInteractor) {
        this.errorLoggingInteractor = errorLoggingInteractor;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Vector3 sample = new Vector3(event.values);
        // Measured from the last accepted sample; the early return below leaves lastSampleMillis
        // alone, so the gap keeps growing until it reaches minSampleDt (0.1 s).
        float deltaTime = (System.currentTimeMillis() - lastSampleMillis) / 1000f;

        // Ignore super-fast samples... ie, less than 100ms updates
        if(deltaTime < minSampleDt) return;

        if(lastSample != null) { // First sample, need two for a delta
            // Both rates are divided by elapsed seconds, so the same change spread over a longer
            // gap scores lower.
            float acceleration = sample.subtract(lastSample).length() / deltaTime;
            float directionDelta = sample.perpendicular().subtract(lastSample.perpendicular()).length() / deltaTime;

            if(acceleration > minShakeStrength && directionDelta > minShakeDirectionDelta) {
                shakeCount++;

                // The test is strictly greater: with qualifying samples 100 ms apart, the count
                // after each decay runs 0.9, 1.8, 2.7, and the fourth sample reaches 3.7 and opens
                // the dialog.
                if(shakeCount > targetShakeCount) {
                    activity.getDialogLauncher().showDialog(DebugMessageDialogFragment.class, "Stop Shaking ME!!, Last Error:", getErrorText(errorLoggingInteractor.getLastEntry()));

                    shakeCount = -shakeCoolDownTime;
                }
            }
        }

        // decay shake count and reset the cool down of dialog.
        if(shakeCount > 0) {
            // Floors at zero so decay never turns a positive count negative; for example, 2.0
            // after 0.5 s becomes 1.5.
            shakeCount = Math.max(0, shakeCount - deltaTime * shakeCountDecayRate);
        } else if(shakeCount < 0) {
            // A negative count climbs back toward zero by one per second, ignoring the decay rate.
            shakeCount = Math.min(0, shakeCount + deltaTime);
        }

        // Stored only for accepted samples, so the next delta compares against this reading.
        lastSample = sample;
        lastSampleMillis = System.currentTimeMillis();
    }

    private String getErrorText(ErrorLogEntry errorLogEntry) {
        // A missing entry gives a fixed message; each missing field below is printed as "null"
        // rather than skipped.
        if (errorLogEntry == null) {
            return "No Service Errors have been logged";
        }
        // The English locale keeps digits and separators fixed whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Environment:\n" );
        stringBuilder.append("\t" + (errorLogEntry.getEnv() != null? errorLogEntry.getEnv() : "null")+ "\n");
        stringBuilder.append("Timestamp:\n" );
        stringBuilder.append("\t" + ((errorLogEntry.getTimeStamp() != null? simpleDateFormat.format(errorLogEntry.getTimeStamp().getTime()) : "null"))+ "\n");
        stringBuilder.append("Tag:\n" );
        stringBuilder.append("\t " + ((errorLogEntry.getTag() != null)? errorLogEntry.getTag() : "null") + "\n");
        stringBuilder.append("Failure Response Type: \n" );
        stringBuilder.append("\t" + ((errorLogEntry.getFailureResponseType() != null)? errorLogEntry.getFailureResponseType().name() : "null") + "\n");
        stringBuilder.append("Http Response Code: \n" );
        stringBuilder.append("\t" + errorLogEntry.getHttpResponseCode() + "\n");
        stringBuilder.append("Body: \n");
        stringBuilder.append("" + ((errorLogEntry.getBody() != null)? errorLogEntry.getBody() : "null"));
        return stringBuilder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

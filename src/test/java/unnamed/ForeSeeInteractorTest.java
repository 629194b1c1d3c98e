package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;

import com.mitetia.sdk.ForeSee;
import com.mitetia.sdk.common.executor.SdkExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.mitetia.sdk.common.configuration.PersistedCppsStore;
import com.mitetia.sdk.cxMeasure.tracker.TrackingContext;

import java.lang.ref.WeakReference;

/**
 * The survey SDK as the app drives it: started by EhiApplication, attributes and the eligibility
 * check from HomeActivity, the measures from the bundled configuration file.
 */
@RunWith(RobolectricTestRunner.class)
public class ForeSeeInteractorTest {

    private Application app;
    private ForeSeeInteractor interactor;
    /** The SDK holds the resumed activity weakly; the test holds it for as long as it runs. */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        interactor = new ForeSeeInteractor(app);
        // EhiApplication's own start of the SDK runs first; each test starts from a fresh install.
        idle();
        app.getSharedPreferences(PersistedCppsStore.TRACKER_STATE_PREFS_KEY, 0).edit().clear().commit();
        TrackingContext.resumedActivity = new WeakReference<>(null);
        TrackingContext.pendingSurveyId = null;
        newProcess();
    }

    /** The SDK keeps its start in static fields; a new process starts with them cleared. */
    private static void newProcess() {
        ForeSee.instance = null;
        ForeSee.productsPrepared = false;
    }

    /** Runs what the main thread has queued, then the SDK's tasks, then what they posted to the main thread. */
    private static void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        SdkExecutor.getExecutor().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void launch() throws Exception {
        newProcess();
        interactor.initialize();
        idle();
    }

    @Test
    public void invitesOnTheConfiguredLaunchAndOpensTheSurveyWithTheAttributes() throws Exception {
        interactor.initialize();
        idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        interactor.setAttribute("loyaltyTier", "Gold");
        interactor.checkEligibility();
        idle();
        launch();
        interactor.checkEligibility();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        launch();
        interactor.checkEligibility();
        idle();
        AlertDialog invite = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(invite.isShowing());
        invite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog survey = ShadowAlertDialog.getLatestAlertDialog();
        WebView page = (WebView) shadowOf(survey).getView();
        assertEquals("https://survey.example.com/app_experience?loyaltyTier=Gold", shadowOf(page).getLastLoadedUrl());

        // Invited once: later launches do not invite again.
        launch();
        interactor.checkEligibility();
        idle();
        assertSame(survey, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void attributesOutliveTheLaunchAndANullValueRemovesOne() throws Exception {
        launch();
        interactor.setAttribute("loyaltyId", "N123");
        interactor.setAttribute("loyaltyTier", "Gold");
        idle();
        launch();
        assertEquals("N123", ForeSee.getCPPValue("loyaltyId"));
        interactor.setAttribute("loyaltyId", null);
        idle();
        launch();
        assertNull(ForeSee.getCPPValue("loyaltyId"));
        assertEquals("Gold", ForeSee.getCPPValue("loyaltyTier"));
    }

    @Test
    public void significantEventThresholdCountsOnlyItsOwnEvent() throws Exception {
        ForeSee.startWithConfigurationJSON(app, "{\"measures\":[{\"surveyId\":\"booking\","
                + "\"surveyUrl\":\"https://survey.example.com/booking\",\"significantEventThresholds\":{\"booked\":2}}]}");
        idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ForeSee.incrementSignificantEventCountWithKey("booked");
        ForeSee.incrementSignificantEventCountWithKey("searched");
        ForeSee.incrementSignificantEventCountWithKey("searched");
        interactor.checkEligibility();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ForeSee.incrementSignificantEventCountWithKey("booked");
        interactor.checkEligibility();
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}

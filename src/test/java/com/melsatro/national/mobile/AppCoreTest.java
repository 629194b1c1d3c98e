/*
 * Robolectric tests of the application object and the timed-access screen. setUp takes the running
 * EhiApplication and its session. The tests check that the graph hands out shared instances, that
 * the screen redirects to the splash screen without startup data, and that it logs out after an
 * hour away.
 */
package com.melsatro.national.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melsatro.national.mobile.data.msi.bff.models.MsiBffStartUpConfig;
import com.melsatro.national.mobile.login.login.LoginActivity;
import com.melsatro.national.mobile.data.msi.bff.models.MsiBffStartupConfigFeatureFlags;
import com.melsatro.national.mobile.session.EhiApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LogoutReason;
import unnamed.Session;

/**
 * The app as the manifest starts it: EhiApplication builds its graph and injects itself, and the base
 * screens run on that graph (session gate, timed access).
 */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {
    private EhiApplication app;
    private Session session;

    @Before
    public void setUp() {
        app = (EhiApplication) RuntimeEnvironment.getApplication();
        session = app.getSession();
    }

    @Test
    public void applicationBuildsAndInjectsItsGraph() {
        // The application's getters and the component must return the same instances, so the
        // session changed in these tests is the one the screens read.
        assertSame(app, EhiApplication.getInstance());
        assertSame(session, app.getMainComponent().session());
        assertSame(app.getPreferencesHelper(), app.getMainComponent().preferencesHelper());
        assertNotNull(app.getVersionInteractorImpl());
        assertNotNull(app.getForeSeeInteractor());
        assertNotNull(app.getLocationServices());
    }

    @Test
    public void baseScreenStartsOnlyWithSessionData() {
        ActivityController<TimedAccessActivity> withoutSession = Robolectric.buildActivity(TimedAccessActivity.class).setup();
        // Without startup data the screen finishes at once and starts the splash screen.
        assertTrue(withoutSession.get().isFinishing());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals("com.melsatro.national.mobile.splash.SplashActivity", splash.getComponent().getClassName());

        // A startup config whose values are all null is enough to keep the screen open; with no
        // auth token it is not authenticated.
        session.setStartupData(new MsiBffStartUpConfig(null, null, new MsiBffStartupConfigFeatureFlags(null)));
        TimedAccessActivity activity = Robolectric.buildActivity(TimedAccessActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertFalse(activity.isAuthenticated());
    }

    @Test
    public void timedAccessLogsOutAfterAnHourAway() {
        session.setStartupData(new MsiBffStartUpConfig(null, null, new MsiBffStartupConfigFeatureFlags(null)));
        session.setAuthToken("token");
        // 59 minutes away is inside the hour, so the token survives.
        session.setLastActiveTime(System.currentTimeMillis() - 59 * 60 * 1000L);
        TimedAccessActivity recent = Robolectric.buildActivity(TimedAccessActivity.class).setup().get();
        assertFalse(recent.isFinishing());
        assertNotNull(session.getAuthToken());

        session.updateLastActivitySignature(null);
        // 61 minutes away passes the hour: the token is cleared, the screen finishes and login
        // opens with TimedOut as the reason.
        session.setLastActiveTime(System.currentTimeMillis() - 61 * 60 * 1000L);
        TimedAccessActivity away = Robolectric.buildActivity(TimedAccessActivity.class).setup().get();
        assertTrue(away.isFinishing());
        assertNull(session.getAuthToken());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The reason travels as a serializable extra under the package-qualified LogoutReason key.
        assertEquals(LogoutReason.TimedOut, login.getSerializableExtra("com.melsatro.national.mobile.LogoutReason"));
    }
}

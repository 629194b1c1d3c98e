/*
 * Dagger module that builds the app-wide state objects. Most are singletons, so every injection
 * shares one Session, preferences store, URL store and country helper.
 */
package unnamed;

import android.content.Context;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** The app's state: the session, the stored preferences, the URL setting and the locale. */
@Module
public class DataModule {
    @Provides
    @Singleton
    Session session() {
        return new Session();
    }

    /**
     * Hands out the singleton Session again under the activity name, so both bindings reach the
     * same object.
     */
    @Provides
    @Named(Session.SESSION_ACTIVITY)
    Session activitySession(Session session) {
        return session;
    }

    @Provides
    @Singleton
    PreferencesHelper preferencesHelper(Context context) {
        return new PreferencesHelper(context);
    }

    @Provides
    @Singleton
    UrlStore urlStore(Context context) {
        return new UrlStoreImpl(context);
    }

    @Provides
    @Singleton
    CountryUtils countryUtils(Context context) {
        return new CountryUtils(context);
    }

    /**
     * Unscoped, so each injection gets a new FormatUtils, and the same goes for CalendarUtil.
     */
    @Provides
    FormatUtils formatUtils() {
        return new FormatUtils();
    }

    @Provides
    CalendarUtil calendarUtil() {
        return new CalendarUtil();
    }

    @Provides
    @Singleton
    DebugInfo debugInfo(Context context) {
        // It is a debug build when the installed app's FLAG_DEBUGGABLE bit is set.
        return new DebugInfo((context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}

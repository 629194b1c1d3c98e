/*
 * Hands the one EhiApplication given to its constructor to the graph as EhiApplication,
 * Application and Context, so all three resolve to the same object.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.melsatro.national.mobile.session.EhiApplication;

import dagger.Module;
import dagger.Provides;

/** The application itself, as Application, Context and EhiApplication. */
@Module
public class ApplicationModule {
    private final EhiApplication application;

    /**
     * Dagger cannot create this module itself, so the component's builder must be given an
     * instance.
     */
    public ApplicationModule(EhiApplication application) {
        this.application = application;
    }

    @Provides
    EhiApplication ehiApplication() {
        return application;
    }

    @Provides
    Application application() {
        return application;
    }

    @Provides
    Context context() {
        return application;
    }
}

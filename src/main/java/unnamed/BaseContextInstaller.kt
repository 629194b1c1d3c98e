package unnamed

import android.app.Application
import android.content.Context

/** Keeps the application context for the helpers that have no other way to it (resources, icons). */
object BaseContextInstaller {
    @JvmStatic lateinit var context: Context
        private set

    @JvmStatic fun install(application: Application) {
        context = application
    }
}

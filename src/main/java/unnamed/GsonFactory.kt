package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The app's Gson: unknown enum values read as their @FallbackEnumValue constant. */
object GsonFactory {
    @JvmStatic fun create(): Gson = GsonBuilder()
        .registerTypeAdapterFactory(FallbackEnumTypeAdapterFactory())
        .create()
}

package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON value that an enum does not know as the enum's constant marked @FallbackEnumValue
 * (Gson itself would give null). Enums without such a constant are left to Gson.
 */
class FallbackEnumTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        if (!rawType.isEnum) return null
        val fallbackField = rawType.declaredFields.firstOrNull {
            it.isEnumConstant && it.isAnnotationPresent(FallbackEnumValue::class.java)
        } ?: return null
        @Suppress("UNCHECKED_CAST")
        val fallback = fallbackField.get(null) as T
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return delegate.read(reader) ?: fallback
            }
        }
    }
}

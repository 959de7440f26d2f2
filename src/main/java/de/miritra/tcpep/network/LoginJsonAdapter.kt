/*
 * Converts Login to and from JSON by hand, matching each German key through a fixed options table
 * and handing the values to shared Int and String adapters. fromJson collects the fields into
 * nullable locals. It then builds Login directly when betriebssystem was present, or otherwise
 * through Kotlin's synthetic defaults constructor, found by reflection and cached, so that the
 * declared default applies. A required key that is missing or null raises an error naming both the
 * property and the JSON key. toJson always writes all four keys in the same order.
 */
package de.miritra.tcpep.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes [Login] objects using the German JSON keys of the backend.
 */
class LoginJsonAdapter(moshi: Moshi) : JsonAdapter<Login>() {
    /**
     * Order matters: selectName returns the index in this list, so cases 0 to 3 in fromJson must
     * match these keys in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("arbeitgebernummer", "personalnummer", "passwort", "betriebssystem")

    /**
     * One Int adapter serves both number fields, and the String adapter below serves both the
     * password and the operating system.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "employerNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

    /**
     * Looked up on the first decode that lacks betriebssystem and reused after that; volatile
     * makes the cached reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Login>? = null

    /**
     * Capacity 27 is exactly the length of "GeneratedJsonAdapter(Login)": 21 + 5 + 1 characters.
     */
    override fun toString(): String = buildString(capacity = 27) {
        append("GeneratedJsonAdapter(").append("Login").append(')')
    }

    override fun fromJson(reader: JsonReader): Login {
        var employerNumber: Int? = null
        var personnelNumber: Int? = null
        var password: String? = null
        var operatingSystem: String? = null
        // Bit 3 is cleared once operatingSystem (which has a default) was read
        var mask0 = -1
        reader.beginObject()
        // A key that appears twice overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> employerNumber = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employerNumber", "arbeitgebernummer", reader)
                1 -> personnelNumber = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("personnelNumber", "personalnummer", reader)
                2 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "passwort", reader)
                3 -> {
                    operatingSystem = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("operatingSystem", "betriebssystem", reader)
                    // The mask starts at -1 with all bits set, and -1 and not 8 gives -9, the
                    // value the check after endObject tests for.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -9) {
            // All parameters with defaults are set, invoke the constructor directly
            return Login(
                employerNumber = employerNumber
                    ?: throw Util.missingProperty("employerNumber", "arbeitgebernummer", reader),
                personnelNumber = personnelNumber
                    ?: throw Util.missingProperty("personnelNumber", "personalnummer", reader),
                password = password ?: throw Util.missingProperty("password", "passwort", reader),
                operatingSystem = operatingSystem as String
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<Login> = this.constructorRef
            ?: Login::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here the mask is still -1, so bit 3 stays set and the synthetic constructor uses the
        // default "android" in place of the null operatingSystem. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            employerNumber ?: throw Util.missingProperty("employerNumber", "arbeitgebernummer", reader),
            personnelNumber ?: throw Util.missingProperty("personnelNumber", "personalnummer", reader),
            password ?: throw Util.missingProperty("password", "passwort", reader),
            operatingSystem,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Login?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arbeitgebernummer")
        intAdapter.toJson(writer, value_.employerNumber)
        writer.name("personalnummer")
        intAdapter.toJson(writer, value_.personnelNumber)
        writer.name("passwort")
        stringAdapter.toJson(writer, value_.password)
        writer.name("betriebssystem")
        stringAdapter.toJson(writer, value_.operatingSystem)
        writer.endObject()
    }

}

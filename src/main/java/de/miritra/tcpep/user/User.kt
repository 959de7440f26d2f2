/*
 * Holds a user's profile and hour-account data as Moshi maps it from German JSON keys.
 */
package de.miritra.tcpep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class User(
    val name: String,

    @Json(name = "strasse") val street: String,

    @Json(name = "postleitzahl") val postalCode: String,

    @Json(name = "stadt") val city: String,

    @Json(name = "geburtstag") val birthday: LocalDate,

    @Json(name = "stundenkonto") val hourlyBalance: Double?,

    @Json(name = "stundenkontoKw") val hourlyBalanceWeek: Int?
) {
    companion object {
        /**
         * The birthday is today's date at call time, so empty users made on different days are not
         * equal.
         */
        fun createEmpty() = User("", "", "", "", LocalDate.now(), null, null)
    }
}

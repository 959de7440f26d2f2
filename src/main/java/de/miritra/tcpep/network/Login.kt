/*
 * Holds the credentials sent to log in, mapped by Moshi to German JSON keys, with the operating
 * system defaulting to "android".
 */
package de.miritra.tcpep.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Login(
    @Json(name = "arbeitgebernummer") val employerNumber: Int,

    @Json(name = "personalnummer") val personnelNumber: Int,

    @Json(name = "passwort") val password: String,

    @Json(name = "betriebssystem") val operatingSystem: String = "android"
)

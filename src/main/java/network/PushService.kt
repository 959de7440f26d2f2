/*
 * Two form-encoded POST calls that send the same four fields; each Completable completes on a
 * successful response and fails otherwise.
 */
package network

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The backend's push API: registers and removes the push token of a login.
 */
interface PushService {

    @FormUrlEncoded
    @POST("push/register")
    fun register(
        @Field("arbeitgebernummer") employerNumber: Int,
        @Field("personalnummer") personnelNumber: Int,
        @Field("passwort") password: String,
        @Field("token") token: String
    ): Completable

    @FormUrlEncoded
    @POST("push/unregister")
    fun unregister(
        @Field("arbeitgebernummer") employerNumber: Int,
        @Field("personalnummer") personnelNumber: Int,
        @Field("passwort") password: String,
        @Field("token") token: String
    ): Completable
}

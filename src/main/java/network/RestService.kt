/*
 * JSON calls of the main Retrofit: login posts a Login body and emits the returned Data, while
 * changePassword only signals completion.
 */
package network

import de.miritra.tcpep.network.ChangePassword
import de.miritra.tcpep.network.Data
import de.miritra.tcpep.network.Login
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's REST API. Wrong credentials answer HTTP 401.
 */
interface RestService {

    @POST("login")
    fun login(@Body login: Login): Single<Data>

    @POST("passwort")
    fun changePassword(@Body changePassword: ChangePassword): Completable
}

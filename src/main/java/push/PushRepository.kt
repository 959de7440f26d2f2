package push

import app.login.LoginData
import io.reactivex.Single

/**
 * The push token of this device at the backend. register and unregister emit whether a kept token
 * was sent.
 */
interface PushRepository {

    fun register(loginData: LoginData): Single<Boolean>

    fun unregister(loginData: LoginData): Single<Boolean>

    /** Keeps a new token and registers it for the given login when that is valid. */
    fun registerToken(loginData: LoginData, token: String)
}

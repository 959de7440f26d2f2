/*
 * Keeps the device's push token in a preference and sends it to the push service for a login.
 * register and unregister both go through send, which reads the token only on subscription, on the
 * io scheduler. When no token is stored, send emits false without any network call. registerToken
 * stores the new token first and registers it only for a valid login.
 */
package push

import android.util.Log
import app.login.LoginData
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import network.PushService

/**
 * pushService is Lazy, so the service is created only on the first send that finds a stored token.
 */
class PushRepositoryImpl(
    sharedPreferences: RxSharedPreferences,
    private val pushService: Lazy<PushService>
) : PushRepository {

    private val tokenPref = sharedPreferences.getString("push_token")

    override fun register(loginData: LoginData): Single<Boolean> =
        send { token -> pushService.get().register(loginData.employerNumber, loginData.personnelNumber, loginData.password, token) }

    override fun unregister(loginData: LoginData): Single<Boolean> =
        send { token -> pushService.get().unregister(loginData.employerNumber, loginData.personnelNumber, loginData.password, token) }

    override fun registerToken(loginData: LoginData, token: String) {
        tokenPref.set(token)
        if (loginData.isValid()) {
            // Fire-and-forget: errors are only logged and the subscription is not kept.
            register(loginData).subscribe({}, { Log.e("PushRepository", "Error registering push", it) })
        }
    }

    private fun send(call: (String) -> Completable): Single<Boolean> =
        Single.defer {
            if (tokenPref.isSet) call(tokenPref.get()).toSingleDefault(true) else Single.just(false)
        }.subscribeOn(Schedulers.io())
}

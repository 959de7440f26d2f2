package app.login

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The login: checks credentials against the backend, keeps the login and changes its password.
 */
interface LoginGateway {

    fun login(employerNumber: Int, personnelNumber: Int, password: String, save: Boolean): Single<Boolean>

    fun getLoginState(): Observable<LoginData>

    fun logout(): Completable

    fun observeLoggedIn(): Observable<Boolean>

    fun changePassword(newPassword: String): Completable
}

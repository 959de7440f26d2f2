/*
 * Keeps the current login in a BehaviorSubject and exposes it as a stream and as a logged-in flag.
 * Login first calls the working-time repository, then stores the login data, then registers for
 * push. Credentials are written to preferences only when save is requested. Logout undoes these
 * steps in reverse order and resets the stored viewpager position to 0. Changing the password
 * reads the current login, calls the REST service and stores the updated copy.
 */
package app.login

import de.miritra.tcpep.network.ChangePassword
import io.reactivex.schedulers.Schedulers
import network.RestService
import io.reactivex.subjects.BehaviorSubject
import push.PushRepository
import repository.AuthException
import repository.WorkingTimeRepository
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import dagger.Lazy

class LoginRepository(
	private val dataRepository: Lazy<WorkingTimeRepository>,
	private val pushRepository: Lazy<PushRepository>,
	private val sharedPreferences: RxSharedPreferences,
	private val restService: RestService
) : LoginGateway {

	/**
	 * This is built once, on first access. If a password is stored, the stored employer and
	 * personnel numbers are parsed back to Int and the login is rebuilt with save=true. Otherwise
	 * the subject starts from LoginData.empty().
	 */
	private val loginStore by lazy {
		if (passwordPref.isSet()) {
			val employerNumber = employerPref.get().toInt()
			val personnelNumber = personnelPref.get().toInt()
			val password = passwordPref.get()
			BehaviorSubject.createDefault(LoginData(employerNumber, personnelNumber, password, true))
		} else {
			BehaviorSubject.createDefault(LoginData.empty())
		}
	}

	private val employerPref by lazy { sharedPreferences.getString("login_employer") }
	private val personnelPref by lazy { sharedPreferences.getString("login_personnel") }
	private val passwordPref by lazy { sharedPreferences.getString("login_password") }

	override fun login(
		employerNumber: Int,
		personnelNumber: Int,
		password: String,
		save: Boolean
	): Single<Boolean> =
		Single
			.just(LoginData(employerNumber, personnelNumber, password, save))
			.flatMap { loginData ->
				dataRepository
					.get()
					.login(loginData)
					.andThen(saveLoginOf(loginData))
					.andThen(pushRepository.get().register(loginData).ignoreElement())
					.toSingleDefault(true)
					.onErrorResumeNext {
						// Wrong credentials, signalled by AuthException, become a false result so
						// callers can tell them apart from other failures, which still propagate
						// as errors.
						if (it is AuthException) Single.just(false)
						else Single.error(it)
					}
			}

	override fun getLoginState(): Observable<LoginData> =
		loginStore

	/**
	 * defer makes unregisterPush read the login at subscription time, before clearLoginState
	 * empties it. After clearing, the login would be invalid and push would not be unregistered.
	 */
	override fun logout(): Completable =
		Completable
			.defer { unregisterPush() }
			.andThen(clearLoginState())
			.andThen(dataRepository.get().saveViewpagerPos(0))

	override fun observeLoggedIn(): Observable<Boolean> =
		loginStore.map { loginData ->
			loginData.isValid()
		}

	override fun changePassword(newPassword: String): Completable =
		loginStore.firstOrError().flatMapCompletable { loginData ->
				if (loginData.isValid()) {
					restService
						.changePassword(ChangePassword(loginData.employerNumber, loginData.personnelNumber, loginData.password, newPassword))
						.subscribeOn(Schedulers.io())
						.andThen(saveLoginOf(loginData.copy(password = newPassword)))
				}
				else Completable.error(NotLoggedInException())
			}

	private fun unregisterPush(): CompletableSource {
		// The subject's value is nullable by type, so this falls back to an empty login and skips
		// unregistering.
		val login = loginStore.value ?: LoginData.empty()
		return if (login.isValid())
			pushRepository.get()
				.unregister(login)
				.ignoreElement()
		else
			Completable.complete()
	}

	private fun clearLoginState(): Completable =
		Completable
			.fromAction {
				loginStore.onNext(LoginData.empty())
				// also delete any saved credentials from shared preferences
				employerPref.delete()
				personnelPref.delete()
				passwordPref.delete()
			}
			.subscribeOn(Schedulers.io())

	private fun saveLoginOf(loginData: LoginData): Completable =
		Completable
			.fromAction {
				loginStore.onNext(loginData)
				// With save=false the preferences are not touched, so credentials saved by an
				// earlier login stay stored.
				if (loginData.save) {
					employerPref.set(loginData.employerNumber.toString())
					personnelPref.set(loginData.personnelNumber.toString())
					passwordPref.set(loginData.password)
				}
			}
			.subscribeOn(Schedulers.io())

	companion object {}
}

package app.login

import de.miritra.tcpep.network.ChangePassword
import m5.Schedulers
import n4.RestService
import n5.StateSubject
import p4.LoginApi
import repository.UnauthorizedException
import repository.WorkingTimeRepository
import s0.Preferences
import t4.Completable
import t4.CompletableSource
import t4.Resource
import t4.Single
import z3.Provider

class LoginRepository(
	private val dataRepository: Provider<WorkingTimeRepository>,
	private val pushRepository: Provider<LoginApi>,
	private val sharedPreferences: Preferences,
	private val restService: RestService
) : LoginGateway {

	private val loginStore by lazy {
		if (passwordField.isSet()) {
			val employerNumber = employerField.get().toInt()
			val personnelNumber = personnelField.get().toInt()
			val password = passwordField.get()
			StateSubject.createDefault(LoginData(employerNumber, personnelNumber, password, true))
		} else {
			StateSubject.createDefault(LoginData.empty())
		}
	}

	private val employerField by lazy { sharedPreferences.getString("login_employer") }
	private val personnelField by lazy { sharedPreferences.getString("login_personnel") }
	private val passwordField by lazy { sharedPreferences.getString("login_password") }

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
					.load(loginData)
					.andThen(saveLoginOf(loginData))
					.andThen(pushRepository.get().register(loginData).ignoreElement())
					.toSingleDefault(true)
					.onErrorResumeNext {
						if (it is UnauthorizedException) Single.just(false)
						else Single.error(it)
					}
			}

	override fun getLoginState(): Resource<LoginData> =
		loginStore

	override fun logout(): Completable =
		Completable
			.defer { unregisterPush() }
			.andThen(clearLoginState())
			.andThen(dataRepository.get().clear(0))

	override fun observeLoggedIn(): Resource<Boolean> =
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
				employerField.delete()
				personnelField.delete()
				passwordField.delete()
			}
			.subscribeOn(Schedulers.io())

	private fun saveLoginOf(loginData: LoginData): Completable =
		Completable
			.fromAction {
				loginStore.onNext(loginData)
				if (loginData.save) {
					employerField.set(loginData.employerNumber.toString())
					personnelField.set(loginData.personnelNumber.toString())
					passwordField.set(loginData.password)
				}
			}
			.subscribeOn(Schedulers.io())

	companion object {}
}

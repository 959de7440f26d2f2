/*
 * Drives the login screen through LoginGateway. On creation it mirrors the logged-in stream into
 * state. Each attempt validates the raw inputs first and either runs the login or records a
 * failure listing every invalid field.
 */
package app.login

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory

class LoginViewModel(
	state: LoginState,
	private val loginRepository: LoginGateway
) : BaseMvRxViewModel<LoginState>(state) {

	init {
		// Every emission of the stream is copied into loggedIn for as long as the view model
		// lives.
		loginRepository.observeLoggedIn().execute {
			copy(loggedIn = it)
		}
	}

	fun attemptLogin(rawEmployerNumber: String?, rawPersonnelNumber: String?, rawPassword: String?, save: Boolean) {
		val errors = mutableSetOf<LoginValidationError>()
		// Any text that is not an Int counts, so "12a" also yields EMPLOYER_NUMBER_EMPTY.
		if (rawEmployerNumber?.toIntOrNull() == null) errors.add(LoginValidationError.EMPLOYER_NUMBER_EMPTY)
		if (rawPersonnelNumber?.toIntOrNull() == null) errors.add(LoginValidationError.PERSONNEL_NUMBER_EMPTY)
		// isBlank() != false is true both for null and for blank text.
		if (rawPassword?.isBlank() != false) errors.add(LoginValidationError.PASSWORD_EMPTY)
		if (errors.isEmpty()) {
			val employerNumber = rawEmployerNumber!!.toInt()
			val personnelNumber = rawPersonnelNumber!!.toInt()
			val password = rawPassword!!
			loginRepository.login(employerNumber, personnelNumber, password, save).execute {
				copy(login = it)
			}
		} else {
			// set Loading first, then the validation failure
			setState { copy(login = Loading()) }
			// The exception carries all errors found, for example a missing personnel number and a
			// blank password together.
			setState { copy(login = Fail(LoginValidationException(errors))) }
		}
	}

	companion object : MavericksViewModelFactory<LoginViewModel, LoginState> by HiltMavericksViewModelFactory(LoginViewModel::class.java)
}

package app.login

import q0.BaseViewModel
import q0.Fail
import q0.Loading
import q0.ViewModelFactory
import r0.ReflectiveFactory

class LoginViewModel(
	state: LoginState,
	private val loginRepository: LoginGateway
) : BaseViewModel<LoginState>(state) {

	init {
		execute(loginRepository.observeLoggedIn()) {
			copy(loggedIn = it)
		}
	}

	fun attemptLogin(rawEmployerNumber: String?, rawPersonnelNumber: String?, rawPassword: String?, save: Boolean) {
		val errors = mutableSetOf<ValidationError>()
		if (rawEmployerNumber?.toIntOrNull() == null) errors.add(ValidationError.EMPLOYER_NUMBER_EMPTY)
		if (rawPersonnelNumber?.toIntOrNull() == null) errors.add(ValidationError.PERSONNEL_NUMBER_EMPTY)
		if (rawPassword?.isBlank() != false) errors.add(ValidationError.PASSWORD_EMPTY)
		if (errors.isEmpty()) {
			val employerNumber = rawEmployerNumber!!.toInt()
			val personnelNumber = rawPersonnelNumber!!.toInt()
			val password = rawPassword!!
			execute(loginRepository.login(employerNumber, personnelNumber, password, save)) {
				copy(login = it)
			}
		} else {
			// set Loading first, then the validation failure
			setState { copy(login = Loading()) }
			setState { copy(login = Fail(Errors(errors))) }
		}
	}

	companion object : ViewModelFactory<LoginViewModel, LoginState> by ReflectiveFactory(LoginViewModel::class.java)
}

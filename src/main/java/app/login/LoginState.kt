package app.login

import q0.Async
import q0.State
import q0.Uninitialized

data class LoginState(
	val loggedIn: Async<Boolean> = Uninitialized,
	val login: Async<LoginData> = Uninitialized
) : State

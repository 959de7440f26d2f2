/*
 * Holds the async results of the logged-in stream and of the latest login attempt, both
 * Uninitialized until set.
 */
package app.login

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class LoginState(
	val loggedIn: Async<Boolean> = Uninitialized,
	val login: Async<Boolean> = Uninitialized
) : MavericksState

/*
 * Mavericks view model for the user page: on creation it binds the state to the login's personnel
 * number and to the repository's user, and logout stores the logout request's async result in the
 * state.
 */
package user

import app.login.LoginGateway
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import repository.WorkingTimeRepository

class UserViewModel(
    state: UserState,
    repository: WorkingTimeRepository,
    private val loginRepository: LoginGateway
) : BaseMvRxViewModel<UserState>(state) {

    init {
        loginRepository.getLoginState().map { it.personnelNumber }.execute { copy(personnelNumber = it) }
        repository.observeUser().execute { copy(user = it) }
    }

    fun logout() {
        loginRepository.logout().execute { copy(logout = it) }
    }

    companion object : MavericksViewModelFactory<UserViewModel, UserState> by hiltMavericksViewModelFactory()
}

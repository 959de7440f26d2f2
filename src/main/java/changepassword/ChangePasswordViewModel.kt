/*
 * Checks a password change against the current login and, only when every check passes, asks
 * LoginGateway to apply the new password. Loading, success and failure are published in
 * ChangePasswordState.change.
 */
package changepassword

import app.login.LoginGateway
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import io.reactivex.Completable

class ChangePasswordViewModel(state: ChangePasswordState,
                              private val loginRepository: LoginGateway)
    : BaseMvRxViewModel<ChangePasswordState>(state) {

    companion object : MavericksViewModelFactory<ChangePasswordViewModel, ChangePasswordState> by hiltMavericksViewModelFactory()

    fun changePassword(oldPassword: String?, newPassword: String?, repeatPassword: String?) {
        /**
         * firstOrError takes only the current login state, so the stored password is read once for
         * each call.
         */
        loginRepository.getLoginState().firstOrError().flatMapCompletable { login ->
            val errors = mutableSetOf<ChangePasswordError>()
            if (oldPassword.isNullOrBlank()) {
                errors.add(ChangePasswordError.OLD_PASSWORD_EMPTY)
            } else if (oldPassword != login.password) {
                errors.add(ChangePasswordError.OLD_PASSWORD_INCORRECT)
            }
            // The new-password checks stop at the first one that fails, and the repeat is compared
            // only when the new password is non-blank and at least two characters long. For
            // example, old "" and new "a" give OLD_PASSWORD_EMPTY plus NEW_PASSWORD_INVALID.
            if (newPassword.isNullOrBlank()) {
                errors.add(ChangePasswordError.NEW_PASSWORD_EMPTY)
            } else if (newPassword.length < 2) {
                errors.add(ChangePasswordError.NEW_PASSWORD_INVALID)
            } else if (repeatPassword != newPassword) {
                errors.add(ChangePasswordError.NEW_PASSWORD_MISMATCH)
            }
            if (errors.isEmpty()) {
                // An empty error set means newPassword passed its blank check, so it is non-null
                // here.
                loginRepository.changePassword(newPassword!!)
            } else {
                Completable.error(ChangePasswordException(errors))
            }
        }.execute { copy(change = it) }
    }
}

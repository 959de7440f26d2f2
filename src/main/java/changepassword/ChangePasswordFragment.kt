/*
 * Shows a form for changing the password and sends the three trimmed fields to
 * ChangePasswordViewModel.changePassword when the submit button is tapped or the last field's Done
 * key is pressed. The view model's change state drives the screen in two ways. invalidate swaps
 * the progress and form views and sets whether the button is enabled. onAsync turns a failure into
 * per-field errors or a toast, and finishes the activity on success. Editing a field clears that
 * field's error, so old messages go away once the user starts correcting.
 */
package changepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import de.miritra.tcpep.R
import app.binding.BindingFragment
import app.util.showToast
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import app.ui.binding.FragmentChangePasswordBinding
import java.io.IOException

class ChangePasswordFragment : BindingFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate), MavericksView {

    private val viewModel: ChangePasswordViewModel by fragmentViewModel()

    /**
     * Each of these getters reads the field again on every access and trims it. A whitespace-only
     * entry therefore reaches the view model as an empty string and is reported as empty.
     */
    private val newPassword get() = requireBinding().newPassword.text.toString().trim()

    private val oldPassword get() = requireBinding().oldPassword.text.toString().trim()

    private val repeatPassword get() = requireBinding().repeatPassword.text.toString().trim()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().submitButton.setOnClickListener {
            viewModel.changePassword(oldPassword, newPassword, repeatPassword)
        }
        // Returning true consumes the Done action, while other IME actions return false and keep
        // their default handling.
        requireBinding().repeatPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.changePassword(oldPassword, newPassword, repeatPassword)
                true
            } else {
                false
            }
        }
        requireBinding().oldPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireBinding().passwordLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // New-password errors are set on emailLayout in onFail below, so this watcher clears that
        // layout.
        requireBinding().newPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireBinding().emailLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        requireBinding().repeatPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireBinding().confirmLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // With uniqueOnly, each result is delivered once, so a failure or success is not handled
        // again when the view is recreated with the same state.
        viewModel.onAsync(ChangePasswordState::change, uniqueOnly(), onFail = { e ->
            when (e) {
                is ChangePasswordException -> {
                    // Each error is checked on its own, so several fields can show messages at
                    // once. The two old-password errors share one layout, but the view model never
                    // reports both together.
                    if (e.errors.contains(ChangePasswordError.OLD_PASSWORD_EMPTY)) {
                        requireBinding().passwordLayout.error = getString(R.string.form_error_empty_password)
                    }
                    if (e.errors.contains(ChangePasswordError.OLD_PASSWORD_INCORRECT)) {
                        requireBinding().passwordLayout.error = getString(R.string.form_error_password_incorrect)
                    }
                    if (e.errors.contains(ChangePasswordError.NEW_PASSWORD_EMPTY)) {
                        requireBinding().emailLayout.error = getString(R.string.form_error_empty_password)
                    }
                    if (e.errors.contains(ChangePasswordError.NEW_PASSWORD_INVALID)) {
                        requireBinding().emailLayout.error = getString(R.string.form_error_password_incorrect)
                    }
                    if (e.errors.contains(ChangePasswordError.NEW_PASSWORD_MISMATCH)) {
                        requireBinding().confirmLayout.error = getString(R.string.form_error_passwords_dont_match)
                    }
                }
                is IOException -> {
                    showToast(R.string.error_not_connected)
                }
                else -> {
                    showToast(R.string.error_change_password)
                }
            }
        }, onSuccess = {
            requireActivity().finish()
        })
    }

    /**
     * Mavericks calls this when the state changes. While the request is Loading, scrollView is
     * hidden and formGroup is shown, and every other state reverses that.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.change is Loading<*>) {
                requireBinding().scrollView.visibility = View.GONE
                requireBinding().formGroup.visibility = View.VISIBLE
            } else {
                requireBinding().scrollView.visibility = View.VISIBLE
                requireBinding().formGroup.visibility = View.GONE
            }
            // The button stays disabled while loading and after success, which prevents duplicate
            // requests. A failure enables it again so the user can retry.
            requireBinding().submitButton.isEnabled = state.change is Uninitialized || state.change is Fail<*>
        }
    }
}

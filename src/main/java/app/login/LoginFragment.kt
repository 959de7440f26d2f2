/*
 * Shows the login form and sends its trimmed field values and the save checkbox to the view
 * model's attemptLogin, on a button click or on keyboard Done. It then reacts to two async state
 * properties. A loggedIn result of true starts MainActivity and finishes this activity. The login
 * result marks empty fields or shows a toast for failures and for a false result. invalidate sets
 * the progress bar, the content group and whether the button is enabled from the whole state, and
 * Play services availability is checked before the view is inflated.
 */
package app.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.binding.BindingFragment
import de.miritra.tcpep.R
import app.ui.binding.FragmentLoginBinding
import app.util.showToast
import com.google.android.material.textfield.TextInputLayout
import de.miritra.tcpep.main.MainActivity
import java.io.IOException
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class LoginFragment : BindingFragment<FragmentLoginBinding>(
    FragmentLoginBinding::inflate
), MavericksView {

    // View model created lazily on first access, keyed by its class name
    private val viewModel: LoginViewModel by fragmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Boolean result is ignored, so the view is still inflated even when the check has
        // asked the activity to finish.
        checkPlayServices()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            saveButton.setOnClickListener { onLoginClicked() }
            loginPassword.setOnEditorActionListener{ _, id, _ -> onEditorAction(id)}
            // Each watcher clears its own field's error on any edit, so a validation message
            // disappears as soon as the user changes that field.
            loginEmployerNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun afterTextChanged(s: Editable) { loginEmployerNumber.error = null }
            })
            loginPersonnelNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun afterTextChanged(s: Editable) { loginPersonnelNumber.error = null }
            })
            loginPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun afterTextChanged(s: Editable) {
                    loginPassword.error = null
                    // Restores the password toggle that a PASSWORD_EMPTY error removes below.
                    noteLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                }
            })
        }
        // Navigates only on true; state is read once to pass whether login is Uninitialized.
        viewModel.onAsync(LoginState::loggedIn, uniqueOnly(), onSuccess = {
            if (it) {
                withState(viewModel) { state: LoginState ->
                    startActivity(MainActivity.createIntent(requireContext(), state.login is Uninitialized))
                    // Finishing removes the login screen, so going back from MainActivity does not
                    // return to it.
                    requireActivity().finish()
                }
            }
        })
        // The first lambda handles a failure and gets its Throwable. The second handles success
        // and gets the Boolean. uniqueOnly keeps a result from being delivered again when the view
        // is recreated, so each toast or error fires once per result.
        viewModel.onAsync(
            LoginState::login,
            uniqueOnly(),
            {
                // The checks are independent, so several errors apply together. For example,
                // {EMPLOYER_NUMBER_EMPTY, PASSWORD_EMPTY} marks both of those fields and leaves
                // the personnel field unmarked.
                when (it) {
                    is LoginValidationException -> {
                        if (it.errors.contains(LoginValidationError.EMPLOYER_NUMBER_EMPTY)) requireBinding().loginEmployerNumber.error =
                            getString(R.string.field_required)
                        if (it.errors.contains(LoginValidationError.PERSONNEL_NUMBER_EMPTY)) requireBinding().loginPersonnelNumber.error =
                            getString(R.string.field_required)
                        if (it.errors.contains(LoginValidationError.PASSWORD_EMPTY)) {
                            // The toggle icon is removed while the password holds this error, and
                            // the password watcher brings it back on the next edit.
                            requireBinding().noteLayout.endIconMode = TextInputLayout.END_ICON_NONE
                            requireBinding().loginPassword.error = getString(R.string.field_required)
                        }
                    }
                    is IOException -> showToast(R.string.error_network)
                    else -> showToast(R.string.login_error)
                }
            },
            {
                // A Success of true needs no message here, because navigation is handled by the
                // loggedIn subscription.
                if (!it) showToast(R.string.login_failed)
            }
        )
    }

    override fun invalidate() {
        // Runs on each state change, so visibility and the button are recomputed from the whole
        // state every time and not tracked step by step.
        withState(viewModel) {
            // The loading views (contentGroup, which holds the progress bar) show only for Loading or a
            // Success holding true; every other login state hides them. The form always shows.
            if (it.login is Loading<*> || (it.login is Success<*> && ((it.login as Success<*>).invoke() as Boolean))) {
                requireBinding().progressBar.visibility = View.GONE
                requireBinding().contentGroup.visibility = View.VISIBLE
            } else {
                requireBinding().progressBar.visibility = View.VISIBLE
                requireBinding().contentGroup.visibility = View.GONE
            }
            // Enabled only while loggedIn is a Success holding false; any other loggedIn state
            // disables the button.
            requireBinding().saveButton.isEnabled =
                it.loggedIn is Success<*> && !((it.loggedIn as Success<*>).invoke() as Boolean)
        }
    }

    private fun onLoginClicked() {
        // Raw trimmed strings are passed on. Validation happens in the view model, and its
        // failures come back through the login subscription above.
        viewModel.attemptLogin(employerNumberInput(), personnelNumberInput(), passwordInput(), isSaveChecked())
    }

    private fun onEditorAction(id: Int) : Boolean {
        // Only IME_ACTION_DONE starts a login and consumes the event. Returning false for other
        // actions leaves them to the default handling, such as moving focus.
        if (id == EditorInfo.IME_ACTION_DONE) {
            viewModel.attemptLogin(employerNumberInput(), personnelNumberInput(), passwordInput(), isSaveChecked())
            return true
        }
        return false
    }

    private fun checkPlayServices(): Boolean {
        val instance = GoogleApiAvailability.getInstance()
        val resultCode = instance.isGooglePlayServicesAvailable(requireContext())
        // Every code other than SUCCESS counts as unavailable, including the ones the user can
        // fix, and both error branches return false.
        if (resultCode == ConnectionResult.SUCCESS) {
            return true
        } else {
            // If the error is user-resolvable, the non-null error dialog is shown; otherwise the activity
            // finishes.
            if (instance.isUserResolvableError(resultCode)) {
                instance.getErrorDialog(requireActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
            } else {
                Log.i("LoginFragment", "This device is not supported.")
                requireActivity().finish()
            }
            return false
        }
    }

    private fun employerNumberInput(): String {
        // Trimming turns input made only of spaces into an empty string, e.g. "  " becomes "".
        return requireBinding().loginEmployerNumber.text.toString().trim()
    }

    private fun personnelNumberInput() : String {
        return requireBinding().loginPersonnelNumber.text.toString().trim()
    }

    private fun passwordInput(): String {
        // The password is trimmed as well, so any leading or trailing spaces are dropped before
        // attemptLogin.
        return requireBinding().loginPassword.text.toString().trim()
    }

    private fun isSaveChecked() : Boolean {
        return requireBinding().agreeCheckBox.isChecked
    }

    companion object {
        /**
         * Request code passed to getErrorDialog along with the result code.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }
}

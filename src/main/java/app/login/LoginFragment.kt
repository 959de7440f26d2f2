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
import app.di.Strings
import app.ui.binding.FragmentLoginBinding
import app.util.showToast
import com.google.android.material.textfield.TextInputLayout
import de.miritra.tcpep.main.MainActivity
import java.io.IOException
import kotlin.reflect.KProperty
import q0.a1_2
import q0.b1_2
import q0.f0_2
import q0.g1_2
import q0.q0_2
import q0.z_2

class LoginFragment : BindingFragment<FragmentLoginBinding>(
    FragmentLoginBinding::inflate
), f0_2 {

    // View model created lazily on first access, keyed by its class name
    private val viewModel: LoginViewModel by object : q0.r_2<LoginFragment, LoginViewModel>() {
        override fun a(thisRef: LoginFragment, property: KProperty<*>): Lazy<LoginViewModel> {
            val viewModelClass = LoginViewModel::class
            return q0.p_2.b().a(
                thisRef,
                property,
                viewModelClass,
                { viewModelClass.java.name },
                LoginState::class,
                false
            ) { stateFactory: z_2<LoginViewModel, LoginState> ->
                q0_2.c(
                    viewModelClass.java,
                    LoginState::class.java,
                    q0.n_2(
                        this@LoginFragment.requireActivity(),
                        q0.s_2.a(this@LoginFragment),
                        this@LoginFragment
                    ),
                    viewModelClass.java.name,
                    false,
                    stateFactory
                )
            }
        }
    }.a(this, LoginFragment::viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation; inflation continues whatever the check returns, even after
        // finish().
        checkPlayServices()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            saveButton.setOnClickListener { onLoginClicked() }
            loginPassword.setOnEditorActionListener{ _, id, _ -> onEditorAction(id)}
            loginEmployerNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                // Any edit clears the error that validation set on this field.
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
                    // Restores the toggle that an empty-password error removes, so it comes back
                    // once typing starts.
                    noteLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                }
            })
        }
        // Navigates only on true; state is read once to pass whether login is b1_2.
        viewModel.r(LoginState::loggedIn, q(), onSuccess = {
            if (it) {
                g1_2.a(viewModel) { state: LoginState ->
                    startActivity(MainActivity.newIntent(requireContext(), state.login is b1_2))
                    // Finishing keeps the login screen out of the back stack.
                    requireActivity().finish()
                }
            }
        })
        viewModel.r(
            LoginState::login,
            q(),
            {
                // Validation errors mark fields, IOException shows the network toast, and any
                // other failure shows the generic login toast.
                when (it) {
                    is LoginValidationException -> {
                        // Each error is tested separately, so several fields can be flagged at
                        // once.
                        if (it.errors.contains(LoginValidationError.EMPLOYER_NUMBER_EMPTY)) binding.loginEmployerNumber.error =
                            getString(Strings.fieldRequired)
                        if (it.errors.contains(LoginValidationError.PERSONNEL_NUMBER_EMPTY)) binding.loginPersonnelNumber.error =
                            getString(Strings.fieldRequired)
                        if (it.errors.contains(LoginValidationError.PASSWORD_EMPTY)) {
                            // Hides the password toggle while the error is shown; the password
                            // watcher restores it.
                            binding.noteLayout.endIconMode = TextInputLayout.END_ICON_NONE
                            binding.loginPassword.error = getString(Strings.fieldRequired)
                        }
                    }
                    is IOException -> showToast(Strings.networkError)
                    else -> showToast(Strings.loginError)
                }
            },
            {
                // A false success value shows the login-failed toast.
                if (!it) showToast(Strings.loginFailed)
            }
        )
    }

    override fun n() {
        g1_2.a(viewModel) {
            // Content shows only for o_2 or an a1_2 holding true; every other login state shows
            // the progress bar.
            if (it.login is q0.o_2 || (it.login is a1_2<*> && ((it.login as a1_2<*>).a() as Boolean))) {
                binding.progressBar.visibility = View.GONE
                binding.contentGroup.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.contentGroup.visibility = View.GONE
            }
            // Enabled only while loggedIn is an a1_2 holding false; any other loggedIn state
            // disables the button.
            binding.saveButton.isEnabled =
                it.loggedIn is a1_2<*> && !((it.loggedIn as a1_2<*>).a() as Boolean)
        }
    }

    private fun onLoginClicked() {
        viewModel.attemptLogin(employerNumberInput(), personnelNumberInput(), passwordInput(), isSaveChecked())
    }

    private fun onEditorAction(id: Int) : Boolean {
        // Returning true consumes Done; other actions go back to default handling.
        if (id == EditorInfo.IME_ACTION_DONE) {
            viewModel.attemptLogin(employerNumberInput(), personnelNumberInput(), passwordInput(), isSaveChecked())
            return true
        }
        return false
    }

    private fun checkPlayServices(): Boolean {
        val instance = k1.i_2.l()
        val resultCode = instance.e(requireContext())
        if (resultCode == 0) {
            return true
        } else {
            // If h accepts the code, the non-null result of i is shown; otherwise the activity
            // finishes.
            if (instance.h(resultCode)) {
                instance.i(requireActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
            } else {
                Log.i("LoginFragment", "This device is not supported.")
                requireActivity().finish()
            }
            return false
        }
    }

    private fun employerNumberInput(): String {
        // Trimmed, so a whitespace-only entry reaches attemptLogin as an empty string.
        return binding.loginEmployerNumber.text.toString().trim()
    }

    private fun personnelNumberInput() : String {
        return binding.loginPersonnelNumber.text.toString().trim()
    }

    private fun passwordInput(): String {
        // Leading and trailing spaces in the password are dropped too.
        return binding.loginPassword.text.toString().trim()
    }

    private fun isSaveChecked() : Boolean {
        return binding.agreeCheckBox.isChecked
    }

    companion object {
        /**
         * Request code passed to i along with the result code.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }
}

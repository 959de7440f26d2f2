/*
 * Shows the user's profile and hourly balance from a view model shared with the host activity, and
 * offers password change and logout. invalidate renders the state, but fills the fields only once
 * both the personnel number and the user have loaded. onViewCreated subscribes to logout results:
 * a failure shows a toast, and a success opens the login screen and finishes the activity.
 */
package user

import android.os.Bundle
import android.view.View
import app.binding.BindingFragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import app.ui.binding.FragmentUserBinding
import de.miritra.tcpep.changepassword.ChangePasswordActivity
import de.miritra.tcpep.login.LoginActivity
import de.miritra.tcpep.user.User
import app.util.showToast
import util.toDate
import de.miritra.tcpep.R
import java.text.DateFormat
import java.text.DecimalFormat

class UserFragment : BindingFragment<FragmentUserBinding>(FragmentUserBinding::inflate), MavericksView {

    private val viewModel: UserViewModel by activityViewModel()

    private val binding: FragmentUserBinding
        get() = requireBinding()

    private lateinit var dateFormat: DateFormat

    /**
     * A positive value gets a plus sign and at most two decimals, so 1.5 becomes +1.5; a negative
     * value takes the minus prefix with the same digits, so -2.25 becomes -2.25.
     */
    private val balanceFormat = DecimalFormat("+0.##;-#")

    private fun onChangePasswordClick(view: View) {
        startActivity(ChangePasswordActivity.createIntent(requireContext()))
    }

    private fun onLogoutClick(view: View) {
        viewModel.logout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs a context, so it cannot be set at construction; invalidate depends on it
        // being set by now.
        dateFormat = android.text.format.DateFormat.getMediumDateFormat(requireContext())

        binding.openButton.setOnClickListener(this::onChangePasswordClick)
        binding.closeButton.setOnClickListener(this::onLogoutClick)

        // uniqueOnly delivers each logout result once, so a recreated view does not navigate or
        // toast again.
        viewModel.onAsync(
            UserState::logout,
            uniqueOnly(),
            onFail = { showToast(R.string.logout_failed) },
            onSuccess = {
                startActivity(LoginActivity.createIntent(requireContext()))
                requireActivity().finish()
            }
        )
    }

    override fun invalidate() = withState(viewModel) {
        if (it.personnelNumber is Success<*> && it.user is Success<User>) {
            binding.valueFourth.setText(it.personnelNumber().toString())
            binding.valueThird.text = it.user().name
            binding.valueFifth.text = it.user().street
            binding.valueSecond.text = "${it.user().postalCode} ${it.user().city}"
            binding.valueFirst.text = dateFormat.format(it.user().birthday.toDate())

            val hourlyBalance = it.user().hourlyBalance
            val hourlyBalanceWeek = it.user().hourlyBalanceWeek

            // The balance section shows only when both figures are present; otherwise it is
            // removed from the layout.
            if (hourlyBalance != null && hourlyBalanceWeek != null) {
                binding.titleText.text = getString(
                    R.string.hourly_balance,
                    balanceFormat.format(hourlyBalance),
                    hourlyBalanceWeek
                )
                binding.detailContainer.visibility = View.VISIBLE
            } else {
                binding.detailContainer.visibility = View.GONE
            }
        }

        // Logout stays disabled while it is running or once it has succeeded
        binding.closeButton.isEnabled = !(it.logout is Loading || it.logout is Success)
    }
}

/*
 * Hosts the login screen in a single container, adding the login fragment on first creation and
 * setting the toolbar and title. Unlike the password screen, it shows no Up button.
 */
package de.miritra.tcpep.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.BindingActivity
import de.miritra.tcpep.R
import app.ui.binding.ActivityContainerBinding
import app.login.LoginFragment

class LoginActivity : BindingActivity<ActivityContainerBinding>(ActivityContainerBinding::inflate) {

	companion object {
		fun createIntent(context: Context): Intent {
			return Intent(context, LoginActivity::class.java).apply {
				// CLEAR_TOP with NEW_TASK removes activities above an existing instance.
				// NO_HISTORY keeps this screen off the back stack once the user leaves it.
				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
				addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setSupportActionBar(requireBinding().toolbar.toolbar)
		setTitle(R.string.login)

		if (savedInstanceState == null) {
			val fragment = LoginFragment()
			supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
		}
	}

}

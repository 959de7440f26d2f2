/*
 * Hosts the password-change screen in a single container. createIntent builds a plain launch
 * intent, and onCreate sets up the toolbar with an Up button and the title. The added fragment
 * does the actual work.
 */
package de.miritra.tcpep.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.BindingActivity
import changepassword.ChangePasswordFragment
import de.miritra.tcpep.R
import app.ui.binding.ActivityContainerBinding
import de.miritra.tcpep.main.MainActivity

class ChangePasswordActivity : BindingActivity<ActivityContainerBinding>(ActivityContainerBinding::inflate) {

	companion object {
		fun createIntent(context: Context): Intent {
			return Intent(context, ChangePasswordActivity::class.java)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setSupportActionBar(requireBinding().toolbar.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		setTitle(R.string.change_password)

		// Only on a fresh start. After recreation the fragment manager restores the existing
		// fragment, so adding again would stack a second copy in the container.
		if (savedInstanceState == null) {
			val fragment = ChangePasswordFragment()
			supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
		}
	}

	/**
	 * Up always returns to the main screen with shouldUpdate false, whatever parent the manifest
	 * declares.
	 */
	override fun getSupportParentActivityIntent(): Intent {
		return MainActivity.createIntent(this, false)
	}

}

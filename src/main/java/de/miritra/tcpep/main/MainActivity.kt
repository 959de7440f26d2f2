/*
 * Shows the main tabbed screen, driven by a Mavericks view model. A ViewPager2 reports each page
 * selection to the view model and sets the title, while labels come from configureTab. Every state
 * emission schedules invalidate, which swaps between a loading group and the pager and restores
 * the last viewed page once. Async callbacks route authentication failures to login, show
 * snackbars for other refresh errors, and request the notification permission when the state asks
 * for it. The menu's refresh item is disabled while refresh is Loading, once onCreateMenu has
 * stored it.
 */
package de.miritra.tcpep.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.MenuProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.BindingActivity
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.miritra.tcpep.R
import app.ui.binding.ActivityMainBinding
import de.miritra.tcpep.login.LoginActivity
import main.MainPagerAdapter
import app.main.MainState
import app.main.MainViewModel
import repository.AuthException
import util.showSnackbar
import java.io.IOException

class MainActivity :
		BindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate), MenuProvider, MavericksView {

	companion object {
		/**
		 * Mavericks hands the KEY_ARG extra to the view model's initial state. The flag is stored
		 * as an Int, so createIntent(ctx, false) puts 0 and true puts 1.
		 */
		fun createIntent(context: Context, shouldUpdate: Boolean): Intent {
			return Intent(context, MainActivity::class.java).apply {
				putExtra(Mavericks.KEY_ARG, if (shouldUpdate) 1 else 0)
			}
		}
	}

	/**
	 * Null until onCreateMenu runs. invalidate uses safe calls, so state updates that arrive
	 * before the menu exists skip this item.
	 */
	private var refreshItem: MenuItem? = null

	private val viewModel: MainViewModel by viewModel()

	private var shouldRestorePage = true

	/**
	 * Registered in a property initializer because registerForActivityResult must be called before
	 * the activity reaches STARTED.
	 */
	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
		onNotificationResult(it)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setSupportActionBar(requireBinding().toolbar.toolbar)

		requireBinding().viewPager.adapter = MainPagerAdapter(this)
		TabLayoutMediator(requireBinding().tabLayout, requireBinding().viewPager) { tab, position ->
			configureTab(tab, position)
		}.attach()

		requireBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				viewModel.loadPage(position)
				// Position 3 uses its own tab label as the title; every other page uses the main
				// title.
				if (position == 3) setTitle(R.string.tab_four) else setTitle(R.string.main_title)
			}
		})

		// Each state emission schedules invalidate through postInvalidate instead of calling it
		// directly.
		viewModel.subscribe(this) { postInvalidate() }

		// uniqueOnly delivers each failure once per distinct value, so recreating the activity
		// does not repeat the snackbar or the redirect.
		viewModel.onAsync(
				MainState::refresh,
				uniqueOnly(),
				onFail = {
					when (it) {
						is AuthException -> {
							startActivity(LoginActivity.createIntent(this))
							// Finishing keeps Back from returning to this screen after the user is
							// sent to login.
							finish()
						}
						is IOException -> requireBinding().root.showSnackbar(getString(R.string.error_network)).show()
						else -> requireBinding().root.showSnackbar(getString(R.string.error_generic)).show()
					}
				}
		)

		viewModel.onAsync(MainState::notificationPermission, uniqueOnly()) {
			// A false value means no prompt is wanted.
			if (!it) return@onAsync

			// When the system says a rationale is due, the request waits for OK on the explanation
			// dialog; otherwise the system prompt opens at once.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
				AlertDialog.Builder(this)
						.setMessage(R.string.notification_permission_rationale)
						.setPositiveButton(android.R.string.ok) { dialog, _ ->
							permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
							dialog.dismiss()
						}
						.show()
			} else {
				permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
			}
		}

		// Passing this as lifecycle owner removes the provider when the activity is destroyed.
		addMenuProvider(this, this)
	}

	override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
		menuInflater.inflate(R.menu.main, menu)
		refreshItem = menu.findItem(R.id.action_refresh)
	}

	override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
		return when (menuItem.itemId) {
			R.id.action_refresh -> {
				// Returning true marks the refresh item as handled; any other item falls through
				// as unhandled.
				viewModel.observeLogin()
				true
			}

			else -> false
		}
	}

	override fun invalidate() {
		withState(viewModel) {
			// While refresh is Loading, the pager is hidden behind the loading group and refresh
			// cannot be tapped again.
			if (it.refresh is Loading) {
				requireBinding().pagerGroup.visibility = View.GONE
				requireBinding().loadingGroup.visibility = View.VISIBLE
				refreshItem?.isEnabled = false
			} else {
				requireBinding().pagerGroup.visibility = View.VISIBLE
				requireBinding().loadingGroup.visibility = View.GONE
				refreshItem?.isEnabled = true
				// shouldRestorePage lets the last viewed page be restored only once, and only from a
				// non-negative index; later state updates leave the user's choice alone.
				if (shouldRestorePage && it.lastViewedPage is Success && it.lastViewedPage.invoke() >= 0) {
					// smoothScroll false jumps straight to the page, so a saved page 2 shows
					// immediately without animating through page 1.
					requireBinding().viewPager.setCurrentItem(it.lastViewedPage.invoke(), false)
					shouldRestorePage = false
				}
			}
		}
	}

	private fun configureTab(tab: TabLayout.Tab, position: Int) {
		tab.text = when (position) {
			0 -> getString(R.string.tab_one)
			1 -> getString(R.string.tab_two)
			2 -> getString(R.string.tab_three)
			3 -> getString(R.string.tab_four)
			else -> null
		}
	}

	// The permission result is ignored.
	private fun onNotificationResult(granted: Boolean) {
	}

}

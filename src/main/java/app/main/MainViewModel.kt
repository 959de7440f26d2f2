/*
 * Drives the main screen from a MainState and starts its work in init: an optional login refresh,
 * restoring the last viewed page, push registration and a notification-permission check. The
 * login-based tasks use only the first login state emitted. Except push registration, each task
 * writes its Async result into state through execute. observeLogin can be called again to retry
 * the login, and loadPage only persists the page position. Every subscription is tied to the view
 * model and disposed when it is cleared.
 */
package app.main

import android.util.Log
import app.login.LoginGateway
import app.push.PermissionUtils
import push.PushRepository
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import io.reactivex.Completable
import io.reactivex.Single
import repository.AuthException
import repository.WorkingTimeRepository

class MainViewModel(
    state: MainState,
    private val loginRepository: LoginGateway,
    private val dataRepository: WorkingTimeRepository,
    private val pushRepository: PushRepository,
    permissionUtils: PermissionUtils
) : BaseMvRxViewModel<MainState>(state) {

    init {
        // When shouldUpdate is false, refresh stays Uninitialized until observeLogin is called.
        if (state.shouldUpdate) observeLogin()
        dataRepository.observeViewpagerPos()
            .firstOrError()
            .execute { copy(lastViewedPage = it) }

        // Push registration failures are only logged, and its result never reaches state.
        loginRepository.getLoginState()
            .firstOrError()
            .flatMapCompletable { pushRepository.register(it).ignoreElement() }
            .subscribe(
                {},
                { Log.e("MainViewModel", "Error registering push", it) }
            )
            .disposeOnClear()

        // Permission should be requested only for a saved login without granted permission
        Single.zip(
            loginRepository.getLoginState().firstOrError().map { it.save },
            Single.fromCallable { permissionUtils.isNotificationPermissionGranted() }
        ) { savedLogin: Boolean, permission: Boolean -> savedLogin && !permission }
            .execute { copy(notificationPermission = it) }
    }

    fun observeLogin() {
        // refresh goes Loading, then Success once dataRepository.login completes, or Fail carrying
        // the original error.
        loginRepository.getLoginState()
            .firstOrError()
            .flatMapCompletable { dataRepository.login(it) }
            .onErrorResumeNext { error ->
                // Recover the login when required, but still report the original error
                (if (error is AuthException) loginRepository.logout() else Completable.complete())
                    .andThen(Completable.error(error))
            }
            .execute { copy(refresh = it) }
    }

    fun loadPage(page: Int) {
        // The saved position never reaches state; the subscription lives until the view model is
        // cleared.
        dataRepository.saveViewpagerPos(page).subscribe().disposeOnClear()
    }

    companion object : MavericksViewModelFactory<MainViewModel, MainState> by hiltMavericksViewModelFactory()
}

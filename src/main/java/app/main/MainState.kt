/*
 * Holds the main screen's Mavericks state: a start-up update flag plus three async results that
 * begin Uninitialized.
 */
package app.main

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class MainState(
    val shouldUpdate: Boolean,
    val refresh: Async<Unit> = Uninitialized,
    val lastViewedPage: Async<Int> = Uninitialized,
    val notificationPermission: Async<Boolean> = Uninitialized
) : MavericksState {
    // Any positive argument requests an update on start
    constructor(args: Int) : this(args > 0)
}

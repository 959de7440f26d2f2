/*
 * Holds the user screen's load and logout results, each Uninitialized until its request begins.
 */
package user

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.tcpep.user.User

data class UserState(
    val personnelNumber: Async<Int> = Uninitialized,
    val user: Async<User> = Uninitialized,
    val logout: Async<Unit> = Uninitialized
) : MavericksState

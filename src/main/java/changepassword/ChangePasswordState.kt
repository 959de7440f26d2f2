/*
 * Holds only the async result of the latest password change, starting as Uninitialized.
 */
package changepassword

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ChangePasswordState(val change: Async<Unit> = Uninitialized) : MavericksState

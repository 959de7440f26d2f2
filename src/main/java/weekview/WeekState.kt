/*
 * Holds the page's week and its working-time load, starting Uninitialized.
 */
package weekview

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.tcpep.workingtime.WorkingTime

data class WeekState(
        val week: WeekTimes,
        val workingTimes: Async<List<WorkingTime>> = Uninitialized
) : MavericksState {

    /**
     * Lets Mavericks build the state from the fragment argument alone.
     */
    constructor(week: WeekTimes) : this(week, Uninitialized)
}

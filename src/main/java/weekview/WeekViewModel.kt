/*
 * Observes the state's week in the repository once, at creation, and stores each result as an
 * Async in the state.
 */
package weekview

import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import repository.WorkingTimeRepository
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

class WeekViewModel(
        state: WeekState,
        repository: WorkingTimeRepository
) :
        BaseMvRxViewModel<WeekState>(state) {

    init {
        repository
                .observeWeek(state.week.year, state.week.calendarWeek)
                .execute {
                    copy(workingTimes = it)
                }
    }

    /**
     * Lets Hilt supply the repository when Mavericks creates this view model.
     */
    companion object : MavericksViewModelFactory<WeekViewModel, WeekState> by hiltMavericksViewModelFactory()
}

package weekview

import app.mavericks.hiltMavericksViewModelFactory
import repository.WorkingTimeRepository
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

class WeekViewModel(
        state: WeekState,
        repository: WorkingTimeRepository
) :
        MavericksViewModel<WeekState>(state) {

    /**
     * Fetches once per view model. execute stores Loading, then Success or Fail, in workingTimes.
     */
    init {
        repository
                .fetch(state.week.startDate, state.week.endDate)
                .execute {
                    copy(workingTimes = it)
                }
    }

    companion object : MavericksViewModelFactory<WeekViewModel, WeekState> by hiltMavericksViewModelFactory()
}

/*
 * Shows one week's working times as a list, or a header text when there is nothing to list. Each
 * instance gets its week through its arguments, and its own view model loads that week's times.
 * Mavericks calls invalidate after every state change. Each call chooses between the list and the
 * header text, and hands loaded times to the adapter.
 */
package weekview

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import app.binding.BindingListFragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.withState
import app.ui.binding.FragmentWeekBinding
import util.WeekItemDecoration

class WeekFragment :
        BindingListFragment<WorkingTimeAdapter, FragmentWeekBinding, WeekTimes>(
                FragmentWeekBinding::weekTimes,
                FragmentWeekBinding::inflate
        ), MavericksView {

    /**
     * Scoped to this fragment, so each page has its own view model over its own week.
     */
    private val viewModel: WeekViewModel by fragmentViewModel()

    private val binding: FragmentWeekBinding
        get() = requireBinding()

    override fun createAdapter(): WorkingTimeAdapter = WorkingTimeAdapter(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Converts 16 dp into whole pixels for the current screen density, so the item spacing
        // looks the same across devices.
        val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
        ).toInt()

        binding.weekTimes.addItemDecoration(WeekItemDecoration(padding))
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.workingTimes is Success && state.workingTimes().isNotEmpty()) {
                binding.weekTimes.visibility = View.VISIBLE
                binding.headerText.visibility = View.GONE

                requireAdapter().submitTimes(state.workingTimes())
            } else {
                binding.weekTimes.visibility = View.GONE
                binding.headerText.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        fun newInstance(week: WeekTimes): WeekFragment = WeekFragment().apply {
            // Mavericks later reads these arguments to build the initial WeekState through its
            // single-argument constructor.
            arguments = week.asMavericksArgs()
        }
    }
}

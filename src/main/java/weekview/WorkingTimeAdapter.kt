/*
 * Renders a week's working times, headed by a week label row. submitTimes puts a null item in
 * front of the times, and getItemViewType turns that null into the header layout and every other
 * item into a content row. Content rows show the date, weekday, department, time range and break,
 * formatted for the default locale. The header label takes its week from the first real item.
 */
package weekview

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.BindingViewHolder
import de.miritra.tcpep.R
import app.ui.binding.ItemWeekHeaderBinding
import app.ui.binding.ItemWorkingTimeBinding
import de.miritra.tcpep.workingtime.WorkingTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import util.toDate
import util.weekBasedYear
import util.weekOfYear

class WorkingTimeAdapter(context: Context) :
		ListAdapter<WorkingTime?, BindingViewHolder<*>>(
				object : DiffUtil.ItemCallback<WorkingTime?>() {

					override fun areItemsTheSame(
							oldItem: WorkingTime,
							newItem: WorkingTime
					): Boolean = oldItem == newItem

					override fun areContentsTheSame(
							oldItem: WorkingTime,
							newItem: WorkingTime
					): Boolean = oldItem.date == newItem.date && oldItem.date == newItem.date
				}
		) {

	companion object {
		private const val VIEW_TYPE_HEADER = 0
		private const val VIEW_TYPE_CONTENT = 1
	}

	// Turns a day-and-month skeleton into the default locale's preferred order and separators.
	private val dateFormatter: DateTimeFormatter =
			DateTimeFormatter.ofPattern(
					DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMM")
			)

	// Follows the device's 12- or 24-hour setting.
	private val timeFormatter = DateFormat.getTimeFormat(context)

	override fun getItemViewType(position: Int): Int =
			if (getItem(position) == null) {
				VIEW_TYPE_HEADER
			} else {
				VIEW_TYPE_CONTENT
			}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			if (viewType == VIEW_TYPE_CONTENT) {
				BindingViewHolder(parent, ItemWorkingTimeBinding::inflate)
			} else {
				BindingViewHolder(parent, ItemWeekHeaderBinding::inflate)
			}

	override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
		when (val binding = holder.binding) {
			is ItemWorkingTimeBinding -> {
				// Only the header holds null, so this return guards the cast above.
				val time = getItem(position) ?: return

				binding.dateLayout.date.text = dateFormatter.format(time.date)
				binding.dateLayout.weekday.text =
						time.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
								.replace(".", "")
				binding.noteText.text = time.department

				// Without both start and end there is no range to show, so the whole detail group
				// is hidden.
				if (time.start == null || time.end == null) {
					binding.detailGroup.visibility = View.GONE
				} else {
					binding.amountText.text = binding.root.context.getString(
							R.string.time_range,
							timeFormatter.format(time.start.toDate()),
							timeFormatter.format(time.end.toDate())
					)
					// formatElapsedTime reads the value as seconds, so 1800 shows as 30:00 and a
					// missing break shows as 00:00.
					binding.titleText.text = DateUtils.formatElapsedTime(time.breakDuration?.toLong() ?: 0L)
					binding.detailGroup.visibility = View.VISIBLE
				}
			}
			is ItemWeekHeaderBinding -> {
				// Position 0 is the header, so position 1 is the first working time. Its date
				// gives the week number and week-based year. This holds because a header is only
				// added alongside at least one time.
				binding.textView.text = binding.root.context.getString(
						R.string.week_header,
						getItem(1)!!.date.weekOfYear(),
						getItem(1)!!.date.weekBasedYear()
				)
			}
		}
	}

	fun submitTimes(times: List<WorkingTime>) {
		if (times.isNotEmpty()) {
			// A null item at the top stands for the week header.
			submitList(listOf(null) + times)
		} else {
			// An empty week gets no header row either.
			submitList(listOf())
		}
	}
}

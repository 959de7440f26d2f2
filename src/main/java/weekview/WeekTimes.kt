package weekview

import java.io.Serializable

/**
 * An ISO week: the week-based year and its calendar week.
 */
data class WeekTimes(val year: Int, val calendarWeek: Int) : Serializable

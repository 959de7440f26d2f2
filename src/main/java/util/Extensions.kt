package util

import android.view.View
import com.google.android.material.snackbar.Snackbar
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Date

fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

/** The time on today's date. */
fun LocalTime.toDate(): Date = Date.from(atDate(LocalDate.now()).atZone(ZoneId.systemDefault()).toInstant())

/** ISO week number. */
fun LocalDate.weekOfYear(): Int = get(WeekFields.ISO.weekOfWeekBasedYear())

/** The year that the ISO week belongs to. */
fun LocalDate.weekBasedYear(): Int = get(WeekFields.ISO.weekBasedYear())

fun View.showSnackbar(text: String): Snackbar = Snackbar.make(this, text, Snackbar.LENGTH_LONG)

/*
 * Immutable value for one calendar week of a year and the WorkingTime entries in it, mapped by
 * @Json to the JSON keys "jahr", "kalenderwoche" and "zeiten". @JsonClass asks Moshi for a
 * generated adapter, and equals, hashCode and toString each use all three fields.
 */
package de.miritra.tcpep.workingtime;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Week {
   private final int year;
   private final int calendarWeek;
   /**
    * Stored exactly as passed, without copying, so changes to the caller's list show through this
    * Week.
    */
   private final List<WorkingTime> times;

   public Week(@Json(name = "jahr") int year, @Json(name = "kalenderwoche") int calendarWeek, @Json(name = "zeiten") List<WorkingTime> times) {
      Intrinsics.checkNotNullParameter(times, "times"); // Throws if the parameter is null

      this.year = year;
      this.calendarWeek = calendarWeek;
      this.times = times;
   }

   public final int getCalendarWeek() {
      return this.calendarWeek;
   }

   public final List<WorkingTime> getTimes() {
      return this.times;
   }

   public final int getYear() {
      return this.year;
   }

   /**
    * Every value must be given explicitly; the result is a new instance and this one is unchanged.
    */
   public final Week copy(@Json(name = "jahr") int year, @Json(name = "kalenderwoche") int calendarWeek, @Json(name = "zeiten") List<WorkingTime> times) {
      Intrinsics.checkNotNullParameter(times, "times");
      return new Week(year, calendarWeek, times);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Week)) {
         return false;
      } else {
         Week week = (Week)other;
         if (this.year != week.year) {
            return false;
         } else if (this.calendarWeek != week.calendarWeek) {
            return false;
         } else if (!Intrinsics.areEqual(this.times, week.times)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: year 1, week 2 and a list hash h give (1*31+2)*31+h, which is 1023+h.
      int result = this.year;
      result = result * 31 + this.calendarWeek;
      return result * 31 + this.times.hashCode();
   }

   @Override
   public String toString() {
      return "Week(year=" + this.year + ", calendarWeek=" + this.calendarWeek + ", times=" + this.times + ")";
   }
}

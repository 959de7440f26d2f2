/*
 * Immutable record of one work entry: a date, optional start and end times, an optional break
 * duration and a department. @Json maps these to the JSON keys "tag", "arbeitsbeginn",
 * "arbeitsende", "pausendauer" and "abteilung", and @JsonClass requests a generated Moshi adapter.
 * Only date and department are checked for null, by the constructor and by copy; the other three
 * may be null, and equals and hashCode handle that.
 */
package de.miritra.tcpep.workingtime;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WorkingTime {
   private final LocalDate date;
   private final LocalTime start;
   private final LocalTime end;
   /**
    * Boxed Integer so an absent break duration is null rather than 0.
    */
   private final Integer breakDuration;
   private final String department;

   public WorkingTime(@Json(name = "tag") LocalDate date, @Json(name = "arbeitsbeginn") LocalTime start, @Json(name = "arbeitsende") LocalTime end, @Json(name = "pausendauer") Integer breakDuration, @Json(name = "abteilung") String department) {
      // The checks throw for a null date or department; start, end and break duration are not
      // checked.
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(department, "department");
      this.date = date;
      this.start = start;
      this.end = end;
      this.breakDuration = breakDuration;
      this.department = department;
   }

   public final Integer getBreakDuration() {
      return this.breakDuration;
   }

   public final LocalDate getDate() {
      return this.date;
   }

   public final String getDepartment() {
      return this.department;
   }

   public final LocalTime getEnd() {
      return this.end;
   }

   public final LocalTime getStart() {
      return this.start;
   }

   /**
    * Repeats the constructor's null checks before building a new instance, so a copy follows the
    * same rules.
    */
   public final WorkingTime copy(@Json(name = "tag") LocalDate date, @Json(name = "arbeitsbeginn") LocalTime start, @Json(name = "arbeitsende") LocalTime end, @Json(name = "pausendauer") Integer breakDuration, @Json(name = "abteilung") String department) {
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(department, "department");
      return new WorkingTime(date, start, end, breakDuration, department);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkingTime)) {
         return false;
      } else {
         WorkingTime time = (WorkingTime)other;
         // areEqual treats two nulls as equal, so entries that both lack start, end or break
         // duration can still match.
         if (!Intrinsics.areEqual(this.date, time.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.start, time.start)) {
            return false;
         } else if (!Intrinsics.areEqual(this.end, time.end)) {
            return false;
         } else if (!Intrinsics.areEqual(this.breakDuration, time.breakDuration)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.department, time.department);
         }
      }
   }

   @Override
   public int hashCode() {
      // Null fields count as 0, and the break duration adds its int value. Example: with start,
      // end and break duration null, the result is date hash * 923521 (31 to the fourth power) +
      // department hash.
      int result = this.date.hashCode();
      int hash = result * 31;
      result = this.start == null ? 0 : this.start.hashCode();
      result = (hash + result) * 31;
      int fieldHash = this.end == null ? 0 : this.end.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.breakDuration == null ? 0 : this.breakDuration.intValue();
      return (result + fieldHash) * 31 + this.department.hashCode();
   }

   @Override
   public String toString() {
      return "WorkingTime(date=" + this.date + ", start=" + this.start + ", end=" + this.end + ", breakDuration=" + this.breakDuration + ", department=" + this.department + ")";
   }
}

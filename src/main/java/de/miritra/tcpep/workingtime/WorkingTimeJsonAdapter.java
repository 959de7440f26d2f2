/*
 * Converts WorkingTime to and from a JSON object with five German keys. fromJson matches keys by
 * index against the options table, skips unknown keys and keeps values in locals. Date and
 * department are required and reject an explicit JSON null, while start, end and break duration
 * may be absent or null. writeWorkingTime always writes all five keys in a fixed order.
 */
package de.miritra.tcpep.workingtime;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkingTimeJsonAdapter extends JsonAdapter<WorkingTime> {
   private final Options options;
   private final JsonAdapter<LocalDate> dateAdapter;
   /**
    * One LocalTime adapter reads and writes both start and end.
    */
   private final JsonAdapter<LocalTime> timeAdapter;
   private final JsonAdapter<Integer> breakDurationAdapter;
   private final JsonAdapter<String> departmentAdapter;

   public WorkingTimeJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("tag", "arbeitsbeginn", "arbeitsende", "pausendauer", "abteilung");
      // The constructor asks the Moshi instance for LocalDate and LocalTime adapters, so that
      // instance must be able to supply them.
      this.dateAdapter = moshi.adapter(LocalDate.class, SetsKt.emptySet(), "date");
      this.timeAdapter = moshi.adapter(LocalTime.class, SetsKt.emptySet(), "start");
      this.breakDurationAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "breakDuration");
      this.departmentAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "department");
   }

   @Override
   public void toJson(JsonWriter writer, WorkingTime value) throws IOException {
      writeWorkingTime(writer, value);
   }

   @Override
   public WorkingTime fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      LocalDate date = null;
      LocalTime start = null;
      LocalTime end = null;
      Integer breakDuration = null;
      String department = null;
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               date = this.dateAdapter.fromJson(reader);
               if (date == null) {
                  JsonDataException exception = Util.unexpectedNull("date", "tag", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 1:
               // No null check, so an absent key or JSON null leaves start null; end and break
               // duration behave the same way.
               start = this.timeAdapter.fromJson(reader);
               break;
            case 2:
               end = this.timeAdapter.fromJson(reader);
               break;
            case 3:
               breakDuration = this.breakDurationAdapter.fromJson(reader);
               break;
            case 4:
               // This is the last case, so control leaves the switch after the null check without
               // a break.
               department = this.departmentAdapter.fromJson(reader);
               if (department == null) {
                  JsonDataException exception = Util.unexpectedNull("department", "abteilung", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
         }
      }

      reader.endObject();
      JsonDataException exception;
      if (date == null) {
         exception = Util.missingProperty("date", "tag", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
         throw exception;
      } else if (department == null) {
         exception = Util.missingProperty("department", "abteilung", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
         throw exception;
      } else {
         // Example: input with only "tag" and "abteilung" yields an entry whose start, end and
         // break duration are all null.
         return new WorkingTime(date, start, end, breakDuration, department);
      }
   }

   public void writeWorkingTime(JsonWriter writer, WorkingTime value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null entry is rejected instead of being written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("tag");
         this.dateAdapter.toJson(writer, value_.getDate());
         writer.name("arbeitsbeginn");
         this.timeAdapter.toJson(writer, value_.getStart());
         writer.name("arbeitsende");
         this.timeAdapter.toJson(writer, value_.getEnd());
         writer.name("pausendauer");
         this.breakDurationAdapter.toJson(writer, value_.getBreakDuration());
         writer.name("abteilung");
         this.departmentAdapter.toJson(writer, value_.getDepartment());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 33 is exact: 21 characters for "GeneratedJsonAdapter(", 11 for "WorkingTime", 1
      // for ")".
      StringBuilder builder = new StringBuilder(33);
      return builder.append("GeneratedJsonAdapter(").append("WorkingTime").append(')').toString();
   }
}

/*
 * Reads and writes Week as a JSON object with the keys "jahr", "kalenderwoche" and "zeiten".
 * fromJson matches keys by index through the options table, skips unknown keys and keeps values in
 * boxed locals, so a key that never appears stays null. All three properties are required and
 * reject an explicit JSON null. writeWeek always writes all three keys in a fixed order.
 */
package de.miritra.tcpep.workingtime;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeekJsonAdapter extends JsonAdapter<Week> {
   private final Options options;
   /**
    * Adapter for primitive int, shared by year and calendar week.
    */
   private final JsonAdapter<Integer> intAdapter;
   /**
    * The parameterized List<WorkingTime> type makes Moshi build a list adapter that reads each
    * element with the WorkingTime adapter.
    */
   private final JsonAdapter<List<WorkingTime>> timesAdapter;

   public WeekJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("jahr", "kalenderwoche", "zeiten");
      this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "year");
      this.timesAdapter = moshi.adapter(Types.newParameterizedType(List.class, WorkingTime.class), SetsKt.emptySet(), "times");
   }

   @Override
   public void toJson(JsonWriter writer, Week value) throws IOException {
      writeWeek(writer, value);
   }

   @Override
   public Week fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      Integer year = null;
      Integer calendarWeek = null;
      List<WorkingTime> times = null;
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               // Unknown keys are dropped name and value together, so extra fields in the input
               // are ignored.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               year = this.intAdapter.fromJson(reader);
               if (year == null) {
                  JsonDataException exception = Util.unexpectedNull("year", "jahr", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 1:
               calendarWeek = this.intAdapter.fromJson(reader);
               if (calendarWeek == null) {
                  JsonDataException exception = Util.unexpectedNull("calendarWeek", "kalenderwoche", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 2:
               // Last case in the switch, so control leaves it after the null check without a
               // break.
               times = this.timesAdapter.fromJson(reader);
               if (times == null) {
                  JsonDataException exception = Util.unexpectedNull("times", "zeiten", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
         }
      }

      reader.endObject();
      JsonDataException exception;
      // Fields are checked in order: year, then calendar week, then times.
      if (year == null) {
         exception = Util.missingProperty("year", "jahr", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
         throw exception;
      } else {
         // Example: input {"jahr":1,"zeiten":[]} passes the year check and fails here, naming
         // calendarWeek and "kalenderwoche".
         if (calendarWeek == null) {
            exception = Util.missingProperty("calendarWeek", "kalenderwoche", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
            throw exception;
         } else {
            if (times == null) {
               exception = Util.missingProperty("times", "zeiten", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
               throw exception;
            } else {
               // Unboxing cannot meet null here because year and calendarWeek were both checked
               // above.
               return new Week(year, calendarWeek, times);
            }
         }
      }
   }

   public void writeWeek(JsonWriter writer, Week value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null Week is rejected instead of being written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("jahr");
         // The int getters are boxed to Integer to fit the shared adapter.
         this.intAdapter.toJson(writer, value_.getYear());
         writer.name("kalenderwoche");
         this.intAdapter.toJson(writer, value_.getCalendarWeek());
         writer.name("zeiten");
         this.timesAdapter.toJson(writer, value_.getTimes());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 26 matches the output: 21 characters for "GeneratedJsonAdapter(", 4 for "Week", 1
      // for ")".
      StringBuilder builder = new StringBuilder(26);
      return builder.append("GeneratedJsonAdapter(").append("Week").append(')').toString();
   }
}

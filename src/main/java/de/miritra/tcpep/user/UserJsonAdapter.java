/*
 * Converts User objects to and from JSON objects whose keys are German ("name", "strasse",
 * "postleitzahl", "stadt", "geburtstag", "stundenkonto", "stundenkontoKw"). fromJson accepts keys
 * in any order, matching each against the options table by index, skipping unknown keys and
 * keeping each value in a local. After the object ends it throws for the first absent required
 * property, in the order name, street, postal code, city, birthday. Those five also reject an
 * explicit JSON null, while the two hour-balance values may be absent or null. writeUser always
 * writes all seven keys in one fixed order.
 */
package de.miritra.tcpep.user;

import java.io.IOException;
import java.time.LocalDate;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserJsonAdapter extends JsonAdapter<User> {
   /**
    * Key order here fixes the indexes 0 to 6 that fromJson switches on, so reordering the keys
    * without changing the cases would send values into the wrong fields.
    */
   private final Options options;
   /**
    * One String adapter serves name, street, postal code and city, although it is requested under
    * the name "name".
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<LocalDate> localDateAdapter;
   /**
    * Boxed Double and Integer adapters, so the optional hour-balance values can be read and passed
    * on as null.
    */
   private final JsonAdapter<Double> doubleAdapter;
   private final JsonAdapter<Integer> intAdapter;

   public UserJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("name", "strasse", "postleitzahl", "stadt", "geburtstag", "stundenkonto", "stundenkontoKw");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
      this.localDateAdapter = moshi.adapter(LocalDate.class, SetsKt.emptySet(), "birthday");
      this.doubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "hourlyBalance");
      this.intAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "hourlyBalanceWeek");
   }

   @Override
   public void toJson(JsonWriter writer, User value) throws IOException {
      // Delegates so that writing can also be called directly through writeUser.
      writeUser(writer, value);
   }

   @Override
   public User fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // The input must start with a JSON object, or the reader throws here.
      reader.beginObject();

      String name = null;
      String street = null;
      String postalCode = null;
      String city = null;
      LocalDate birthday = null;
      Double hourlyBalance = null;
      Integer hourlyBalanceWeek = null;
      while(reader.hasNext()) {
         // selectName returns the key's index in options, or -1 for a key not in the table.
         switch(reader.selectName(this.options)) {
            case -1:
               // Both the name and its value must be skipped so the next loop pass starts at the
               // following key.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A repeated key overwrites the value read earlier, so the last occurrence wins.
               name = this.stringAdapter.fromJson(reader);
               if (name == null) {
                  // The error names both the Java property and its JSON key, for example "street"
                  // and "strasse".
                  JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 1:
               street = this.stringAdapter.fromJson(reader);
               if (street == null) {
                  JsonDataException exception = Util.unexpectedNull("street", "strasse", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 2:
               postalCode = this.stringAdapter.fromJson(reader);
               if (postalCode == null) {
                  JsonDataException exception = Util.unexpectedNull("postalCode", "postleitzahl", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 3:
               city = this.stringAdapter.fromJson(reader);
               if (city == null) {
                  JsonDataException exception = Util.unexpectedNull("city", "stadt", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 4:
               birthday = this.localDateAdapter.fromJson(reader);
               if (birthday == null) {
                  JsonDataException exception = Util.unexpectedNull("birthday", "geburtstag", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 5:
               // No null check follows, so an absent key or JSON null leaves hourlyBalance null,
               // and that null reaches the User constructor.
               hourlyBalance = this.doubleAdapter.fromJson(reader);
               break;
            case 6:
               hourlyBalanceWeek = this.intAdapter.fromJson(reader);
               break;
         }
      }

      // endObject is called only after every key is consumed, and the required-field checks run
      // after it.
      reader.endObject();
      JsonDataException exception;
      // Checks run in a fixed order, so when both name and city are absent the exception reports
      // only name.
      if (name == null) {
         exception = Util.missingProperty("name", "name", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
         throw exception;
      } else if (street == null) {
         exception = Util.missingProperty("street", "strasse", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
         throw exception;
      } else if (postalCode == null) {
         exception = Util.missingProperty("postalCode", "postleitzahl", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
         throw exception;
      } else if (city == null) {
         exception = Util.missingProperty("city", "stadt", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
         throw exception;
      } else if (birthday == null) {
         exception = Util.missingProperty("birthday", "geburtstag", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
         throw exception;
      } else {
         return new User(name, street, postalCode, city, birthday, hourlyBalance, hourlyBalanceWeek);
      }
   }

   public void writeUser(JsonWriter writer, User user) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null User is rejected rather than written as JSON null; the message points to nullSafe
      // for nullable values.
      if (user == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, user.getName());
         writer.name("strasse");
         this.stringAdapter.toJson(writer, user.getStreet());
         writer.name("postleitzahl");
         this.stringAdapter.toJson(writer, user.getPostalCode());
         writer.name("stadt");
         this.stringAdapter.toJson(writer, user.getCity());
         writer.name("geburtstag");
         this.localDateAdapter.toJson(writer, user.getBirthday());
         writer.name("stundenkonto");
         this.doubleAdapter.toJson(writer, user.getHourlyBalance());
         writer.name("stundenkontoKw");
         this.intAdapter.toJson(writer, user.getHourlyBalanceWeek());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 26 fits the result exactly: "GeneratedJsonAdapter(" is 21 characters, "User" 4
      // and ")" 1.
      StringBuilder builder = new StringBuilder(26);
      return builder.append("GeneratedJsonAdapter(").append("User").append(')').toString();
   }
}

/*
 * Converts Data to and from a JSON object with the keys benutzer and wochen, handing the nested
 * values to a User adapter and a List<Week> adapter taken from the same Moshi instance. Reading
 * accepts the keys in any order, skips unknown ones, and requires both to be present and non-null.
 * Writing emits benutzer, then wochen.
 */
package de.miritra.tcpep.network;

import de.miritra.tcpep.user.User;
import de.miritra.tcpep.workingtime.Week;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class DataJsonAdapter extends JsonAdapter<Data> {
    /**
     * The order sets the index selectName returns: 0 benutzer, 1 wochen.
     */
    private final JsonReader.Options options = JsonReader.Options.of("benutzer", "wochen");
    private final JsonAdapter<User> userAdapter;
    private final JsonAdapter<List<Week>> weeksAdapter;

    @Override
    public void toJson(JsonWriter writer, Data value) throws IOException {
        writeData(writer, value);
    }

    public DataJsonAdapter(Moshi moshi) {
        this.userAdapter = moshi.adapter(User.class, SetsKt.emptySet(), "user");
        // Types.newParameterizedType builds the List<Week> type at runtime, so Moshi returns a
        // list adapter that decodes each element with its Week adapter.
        this.weeksAdapter = moshi.adapter(Types.newParameterizedType(List.class, Week.class), SetsKt.emptySet(), "weeks");
    }

    @Override
    public Data fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        User user = null;
        List<Week> weeks = null;

        while (reader.hasNext()) {
            // For {"wochen":[],"benutzer":{...}}, index 1 comes first and sets weeks to an empty
            // list, then index 0 sets user; key order in the JSON does not matter.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        weeks = this.weeksAdapter.fromJson(reader);
                        // An empty array is accepted; only a null result fails here.
                        if (weeks == null) {
                            JsonDataException exception = Util.unexpectedNull("weeks", "wochen", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    user = this.userAdapter.fromJson(reader);
                    if (user == null) {
                        JsonDataException exception = Util.unexpectedNull("user", "benutzer", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                        throw exception;
                    }
                }
            } else {
                // Unknown keys are skipped with their values; a repeated known key overwrites the
                // earlier value.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // Absence is checked after endObject, user first, so {} is reported as missing benutzer.
        if (user == null) {
            JsonDataException exception = Util.missingProperty("user", "benutzer", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
            throw exception;
        } else if (weeks == null) {
            JsonDataException exception = Util.missingProperty("weeks", "wochen", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
            throw exception;
        } else {
            return new Data(user, weeks);
        }
    }

    public void writeData(JsonWriter writer, Data value) throws IOException {
        // null is rejected rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("benutzer");
            this.userAdapter.toJson(writer, value.getUser());
            writer.name("wochen");
            this.weeksAdapter.toJson(writer, value.getWeeks());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Capacity is only a sizing hint; the result is GeneratedJsonAdapter(Data).
        StringBuilder builder = new StringBuilder(26);
        builder.append("GeneratedJsonAdapter(");
        builder.append("Data");
        builder.append(")");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}

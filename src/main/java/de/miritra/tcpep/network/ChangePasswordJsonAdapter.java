/*
 * Converts ChangePassword to and from a JSON object with the keys arbeitgebernummer,
 * personalnummer, passwort and passwortNeu. Reading accepts the keys in any order, matches each
 * against a prebuilt Options table, decodes matched values with a shared int or String adapter and
 * skips unknown keys with their values. After the object closes, all four fields must have been
 * seen. Writing emits the four keys in a fixed order.
 */
package de.miritra.tcpep.network;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ChangePasswordJsonAdapter extends JsonAdapter<ChangePassword> {
    /**
     * Prebuilt key table; selectName returns the index of a matched key or -1.
     */
    private final JsonReader.Options options;
    /**
     * One adapter per type, shared by every field of that type.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter writer, ChangePassword value) throws IOException {
        writeChangePassword(writer, value);
    }

    public ChangePasswordJsonAdapter(Moshi moshi) {
        // The order sets the index selectName returns: 0 arbeitgebernummer, 1 personalnummer, 2 passwort,
        // 3 passwortNeu; reordering breaks the branches in fromJson.
        this.options = JsonReader.Options.of("arbeitgebernummer", "personalnummer", "passwort", "passwortNeu");
        // Integer.TYPE requests the adapter for primitive int.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "employerNumber");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "oldPassword");
    }

    @Override
    public ChangePassword fromJson(JsonReader reader) throws IOException {
        // Values are kept in nullable locals so a key that never appeared can be told apart from
        // one that was read.
        reader.beginObject();
        Integer employerNumber = null;
        Integer personnelNumber = null;
        String oldPassword = null;
        String newPassword = null;

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // For {"personalnummer":7,"x":1}, the first key gives index 1 and sets personnelNumber
            // to 7; "x" gives -1 and is skipped with its value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                newPassword = this.stringAdapter.fromJson(reader);
                                // A JSON null under a present key fails at once, and the error
                                // names both the field and the JSON key.
                                if (newPassword == null) {
                                    JsonDataException exception = Util.unexpectedNull("newPassword", "passwortNeu", reader);
                                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                                    throw exception;
                                }
                            }
                        } else {
                            oldPassword = this.stringAdapter.fromJson(reader);
                            if (oldPassword == null) {
                                JsonDataException exception = Util.unexpectedNull("oldPassword", "passwort", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                                throw exception;
                            }
                        }
                    } else {
                        personnelNumber = this.intAdapter.fromJson(reader);
                        if (personnelNumber == null) {
                            JsonDataException exception = Util.unexpectedNull("personnelNumber", "personalnummer", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    employerNumber = this.intAdapter.fromJson(reader);
                    if (employerNumber == null) {
                        JsonDataException exception = Util.unexpectedNull("employerNumber", "arbeitgebernummer", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                        throw exception;
                    }
                }
            } else {
                // The unknown name and its whole value, nested or not, are skipped so extra keys
                // do not stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // Checks run in field order, so when several keys are absent the error names the first
        // missing one; {} fails on arbeitgebernummer.
        if (employerNumber == null) {
            JsonDataException exception = Util.missingProperty("employerNumber", "arbeitgebernummer", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
            throw exception;
        } else {
            if (personnelNumber == null) {
                JsonDataException exception = Util.missingProperty("personnelNumber", "personalnummer", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                if (oldPassword == null) {
                    JsonDataException exception = Util.missingProperty("oldPassword", "passwort", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                } else if (newPassword == null) {
                    JsonDataException exception = Util.missingProperty("newPassword", "passwortNeu", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                } else {
                    return new ChangePassword(employerNumber, personnelNumber, oldPassword, newPassword);
                }
            }
        }
    }

    public void writeChangePassword(JsonWriter writer, ChangePassword value) throws IOException {
        // A null value is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("arbeitgebernummer");
            // Keys are written in the same order every time, each followed by its value.
            this.intAdapter.toJson(writer, value.getEmployerNumber());
            writer.name("personalnummer");
            this.intAdapter.toJson(writer, value.getPersonnelNumber());
            writer.name("passwort");
            this.stringAdapter.toJson(writer, value.getOldPassword());
            writer.name("passwortNeu");
            this.stringAdapter.toJson(writer, value.getNewPassword());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Capacity is only a sizing hint; the result is GeneratedJsonAdapter(ChangePassword).
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(");
        builder.append("ChangePassword");
        builder.append(")");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}

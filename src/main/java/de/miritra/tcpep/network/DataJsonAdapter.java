package de.miritra.tcpep.network;

import de.miritra.tcpep.user.User;
import de.miritra.tcpep.workingtime.Week;

import java.util.List;

import q5.h0_2;

import x3.f_2;
import x3.h_2;
import x3.k_2;
import x3.o_2;
import x3.r_2;
import x3.u_2;

import y3.b_2;

public final class DataJsonAdapter extends f_2 {
    /**
     * The order sets the index f0 returns: 0 benutzer, 1 wochen.
     */
    private final k_2.a_2 options = k_2.a_2.a(new String[]{"benutzer", "wochen"});
    private final f_2 userAdapter;
    private final f_2 weeksAdapter;

    @Override
    public void j(o_2 writer, Object value) {
        writeData(writer, (Data) value);
    }

    public DataJsonAdapter(r_2 moshi) {
        f_2 adapter = moshi.f(User.class, h0_2.b(), "user");
        this.userAdapter = adapter;
        // The adapter is built for a List of Week, so each element is read as a Week.
        adapter = moshi.f(u_2.j(List.class, Week.class), h0_2.b(), "weeks");
        this.weeksAdapter = adapter;
    }

    @Override
    public Data c(k_2 reader) {
        reader.b();
        User user = null;
        List weeks = null;

        while (reader.p()) {
            int index = reader.f0(this.options);
            if (index != -1) {
                if (index != 0) {
                    // With two options no other index can reach here; a repeated key overwrites
                    // the earlier value.
                    if (index == 1) {
                        weeks = (List) this.weeksAdapter.c(reader);
                        // A key present with a JSON null fails at once; an absent key is reported
                        // after the loop.
                        if (weeks == null) {
                            h_2 exception = b_2.w("weeks", "wochen", reader);
                            c6.k_2.e(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    user = (User) this.userAdapter.c(reader);
                    if (user == null) {
                        h_2 exception = b_2.w("user", "benutzer", reader);
                        c6.k_2.e(exception, "unexpectedNull(...)");
                        throw exception;
                    }
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.j0();
                reader.k0();
            }
        }

        reader.f();
        // user is checked before weeks, so that is the order in which missing keys are reported.
        if (user == null) {
            h_2 exception = b_2.n("user", "benutzer", reader);
            c6.k_2.e(exception, "missingProperty(...)");
            throw exception;
        } else if (weeks == null) {
            h_2 exception = b_2.n("weeks", "wochen", reader);
            c6.k_2.e(exception, "missingProperty(...)");
            throw exception;
        } else {
            return new Data(user, weeks);
        }
    }

    public void writeData(o_2 writer, Data value) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.b();
            // Keys are written in the same order as the reader options.
            writer.w("benutzer");
            this.userAdapter.j(writer, value.getUser());
            writer.w("wochen");
            this.weeksAdapter.j(writer, value.getWeeks());
            writer.n();
        }
    }

    @Override
    public String toString() {
        // 26 fits exactly: "GeneratedJsonAdapter(" is 21, "Data" 4 and ")" 1.
        StringBuilder builder = new StringBuilder(26);
        String prefix = "GeneratedJsonAdapter(";
        builder.append(prefix);
        String typeName = "Data";
        builder.append(typeName);
        String suffix = ")";
        builder.append(suffix);
        String result = builder.toString();
        c6.k_2.e(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}

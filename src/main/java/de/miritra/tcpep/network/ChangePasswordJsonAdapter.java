package de.miritra.tcpep.network;

import q5.h0_2;

import x3.f_2;
import x3.h_2;
import x3.k_2;
import x3.o_2;
import x3.r_2;

import y3.b_2;

public final class ChangePasswordJsonAdapter extends f_2 {
    private final k_2.a_2 options;
    private final f_2 intAdapter;
    private final f_2 stringAdapter;

    @Override
    public void j(o_2 writer, Object value) {
        writeChangePassword(writer, (ChangePassword) value);
    }

    public ChangePasswordJsonAdapter(r_2 moshi) {
        // The order sets the index f0 returns: 0 arbeitgebernummer, 1 personalnummer, 2 passwort,
        // 3 passwortNeu; reordering breaks the branches in c.
        k_2.a_2 readerOptions = k_2.a_2.a(new String[]{"arbeitgebernummer", "personalnummer", "passwort", "passwortNeu"});
        this.options = readerOptions;
        // One adapter serves both int fields and one serves both password fields.
        f_2 adapter = moshi.f(Integer.TYPE, h0_2.b(), "employerNumber");
        this.intAdapter = adapter;
        adapter = moshi.f(String.class, h0_2.b(), "oldPassword");
        this.stringAdapter = adapter;
    }

    @Override
    public ChangePassword c(k_2 reader) {
        reader.b();
        Integer employerNumber = null;
        Integer personnelNumber = null;
        String oldPassword = null;
        String newPassword = null;

        while (reader.p()) {
            int index = reader.f0(this.options);
            // Index -1 means a key not in the options; it is skipped, not rejected.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Only four options exist, so no other index can reach here.
                            if (index == 3) {
                                newPassword = (String) this.stringAdapter.c(reader);
                                // A key present with a JSON null fails at once; a key that never
                                // appears is reported after the loop.
                                if (newPassword == null) {
                                    h_2 exception = b_2.w("newPassword", "passwortNeu", reader);
                                    c6.k_2.e(exception, "unexpectedNull(...)");
                                    throw exception;
                                }
                            }
                        } else {
                            // If a key repeats, the later value overwrites the earlier one.
                            oldPassword = (String) this.stringAdapter.c(reader);
                            if (oldPassword == null) {
                                h_2 exception = b_2.w("oldPassword", "passwort", reader);
                                c6.k_2.e(exception, "unexpectedNull(...)");
                                throw exception;
                            }
                        }
                    } else {
                        personnelNumber = (Integer) this.intAdapter.c(reader);
                        if (personnelNumber == null) {
                            h_2 exception = b_2.w("personnelNumber", "personalnummer", reader);
                            c6.k_2.e(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    employerNumber = (Integer) this.intAdapter.c(reader);
                    if (employerNumber == null) {
                        h_2 exception = b_2.w("employerNumber", "arbeitgebernummer", reader);
                        c6.k_2.e(exception, "unexpectedNull(...)");
                        throw exception;
                    }
                }
            } else {
                // Skips the unknown name and then its value.
                reader.j0();
                reader.k0();
            }
        }

        reader.f();
        // Every field must have appeared; the first missing one, in declaration order, is
        // reported.
        if (employerNumber == null) {
            h_2 exception = b_2.n("employerNumber", "arbeitgebernummer", reader);
            c6.k_2.e(exception, "missingProperty(...)");
            throw exception;
        } else {
            int employerNumberValue = employerNumber;
            if (personnelNumber == null) {
                h_2 exception = b_2.n("personnelNumber", "personalnummer", reader);
                c6.k_2.e(exception, "missingProperty(...)");
                throw exception;
            } else {
                int personnelNumberValue = personnelNumber;
                if (oldPassword == null) {
                    h_2 exception = b_2.n("oldPassword", "passwort", reader);
                    c6.k_2.e(exception, "missingProperty(...)");
                    throw exception;
                } else if (newPassword == null) {
                    h_2 exception = b_2.n("newPassword", "passwortNeu", reader);
                    c6.k_2.e(exception, "missingProperty(...)");
                    throw exception;
                } else {
                    return new ChangePassword(employerNumberValue, personnelNumberValue, oldPassword, newPassword);
                }
            }
        }
    }

    public void writeChangePassword(o_2 writer, ChangePassword value) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.b();
            // Keys are written in the same order as the reader options.
            writer.w("arbeitgebernummer");
            this.intAdapter.j(writer, Integer.valueOf(value.getEmployerNumber()));
            writer.w("personalnummer");
            this.intAdapter.j(writer, Integer.valueOf(value.getPersonnelNumber()));
            writer.w("passwort");
            this.stringAdapter.j(writer, value.getOldPassword());
            writer.w("passwortNeu");
            this.stringAdapter.j(writer, value.getNewPassword());
            writer.n();
        }
    }

    @Override
    public String toString() {
        // 36 fits exactly: "GeneratedJsonAdapter(" is 21, "ChangePassword" 14 and ")" 1.
        StringBuilder builder = new StringBuilder(36);
        String prefix = "GeneratedJsonAdapter(";
        builder.append(prefix);
        String typeName = "ChangePassword";
        builder.append(typeName);
        String suffix = ")";
        builder.append(suffix);
        String result = builder.toString();
        c6.k_2.e(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}

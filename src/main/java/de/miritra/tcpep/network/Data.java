/*
 * Immutable pair of a User and a list of Week values, read from and written to JSON under the keys
 * benutzer and wochen by DataJsonAdapter. equals compares both fields through Intrinsics.areEqual,
 * and copy returns a new instance.
 */
package de.miritra.tcpep.network;

import kotlin.jvm.internal.Intrinsics;

import de.miritra.tcpep.user.User;
import de.miritra.tcpep.workingtime.Week;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * @property user The user object
 *
 * @property weeks The list of weeks
 */
@JsonClass(generateAdapter = true)
public final class Data {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Data)) return false;

        return Intrinsics.areEqual(this.user, ((Data) other).user) && Intrinsics.areEqual(this.weeks, ((Data) other).weeks);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields, so neither may be null; the list's hash depends on every
        // Week in it.
        return this.user.hashCode() * 31 + this.weeks.hashCode();
    }

    @Override
    public String toString() {
        return "Data(user=" + this.user + ", weeks=" + this.weeks + ")";
    }

    private final User user;

    private final List<Week> weeks;

    /**
     * Both arguments are stored as given; decoded instances always have both set.
     */
    public Data(@Json(name = "benutzer") User user, @Json(name = "wochen") List<Week> weeks) {
        this.user = user;
        this.weeks = weeks;
    }

    public User getUser() {
        return this.user;
    }

    public List<Week> getWeeks() {
        return this.weeks;
    }

    public Data copy(@Json(name = "benutzer") User user, @Json(name = "wochen") List<Week> weeks) {
        return new Data(user, weeks);
    }
}

package de.miritra.tcpep.network;

import c6.k_2;

import de.miritra.tcpep.user.User;
import de.miritra.tcpep.workingtime.Week;

import java.util.List;

import x3.e_2;
import x3.g_2;

/**
 * @property user The user object
 *
 * @property weeks The list of weeks
 */
@g_2(generateAdapter = true)
public final class Data {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Data)) return false;

        return k_2.a(this.user, ((Data) other).user) && k_2.a(this.weeks, ((Data) other).weeks);
    }

    @Override
    public int hashCode() {
        // Both user and weeks must be non-null or this throws.
        return this.user.hashCode() * 31 + this.weeks.hashCode();
    }

    @Override
    public String toString() {
        return "Data(user=" + this.user + ", weeks=" + this.weeks + ")";
    }

    private final User user;

    /**
     * The raw List holds Week elements as given to the constructor; the type does not enforce it.
     */
    private final List weeks;

    public Data(@e_2(name = "benutzer") User user, @e_2(name = "wochen") List<Week> weeks) {
        this.user = user;
        this.weeks = weeks;
    }

    public User getUser() {
        return this.user;
    }

    public List getWeeks() {
        return this.weeks;
    }

    public Data copy(@e_2(name = "benutzer") User user, @e_2(name = "wochen") List<Week> weeks) {
        return new Data(user, weeks);
    }
}

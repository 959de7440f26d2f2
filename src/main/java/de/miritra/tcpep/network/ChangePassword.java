package de.miritra.tcpep.network;

import c6.k_2;

import x3.e_2;
import x3.g_2;

/**
 * Contains employer number, personnel number and old and new password for a password change
 *
 */
@g_2(generateAdapter = true)
public final class ChangePassword {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangePassword)) return false;

        // The numbers are compared by value, the passwords through k_2.a.
        return this.employerNumber == ((ChangePassword) other).employerNumber && this.personnelNumber == ((ChangePassword) (other)).personnelNumber && k_2.a(this.oldPassword, ((ChangePassword) other).oldPassword) && k_2.a(this.newPassword, ((ChangePassword) other).newPassword);
    }

    @Override
    public int hashCode() {
        // Both passwords must be non-null or this throws; e.g. employerNumber 2 and
        // personnelNumber 5 give 2*31+5 = 67 before the string hashes are mixed in.
        return ((this.employerNumber * 31 + this.personnelNumber) * 31 + this.oldPassword.hashCode()) * 31 + this.newPassword.hashCode();
    }

    @Override
    public String toString() {
        return "ChangePassword(employerNumber=" + this.employerNumber + ", personnelNumber=" + this.personnelNumber + ", oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }

    private final int employerNumber;

    private final int personnelNumber;

    private final String oldPassword;

    private final String newPassword;

    public ChangePassword(@e_2(name = "arbeitgebernummer") int employerNumber, @e_2(name = "personalnummer") int personnelNumber, @e_2(name = "passwort") String oldPassword, @e_2(name = "passwortNeu") String newPassword) {
        this.employerNumber = employerNumber;
        this.personnelNumber = personnelNumber;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public int getEmployerNumber() {
        return this.employerNumber;
    }

    public String getNewPassword() {
        return this.newPassword;
    }

    public String getOldPassword() {
        return this.oldPassword;
    }

    public int getPersonnelNumber() {
        return this.personnelNumber;
    }

    /**
     * Builds a new instance only from the arguments; this object's fields are not read.
     */
    public ChangePassword copy(@e_2(name = "arbeitgebernummer") int employerNumber, @e_2(name = "personalnummer") int personnelNumber, @e_2(name = "passwort") String oldPassword, @e_2(name = "passwortNeu") String newPassword) {
        return new ChangePassword(employerNumber, personnelNumber, oldPassword, newPassword);
    }
}

/*
 * Immutable value for a password change request, mapped to JSON under the keys given by the @Json
 * annotations on the constructor. equals, hashCode and toString each use all four fields, and copy
 * builds a new instance rather than changing this one. Instances decoded by
 * ChangePasswordJsonAdapter always have non-null passwords.
 */
package de.miritra.tcpep.network;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Contains employer number, personnel number and old and new password for a password change
 *
 */
@JsonClass(generateAdapter = true)
public final class ChangePassword {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangePassword)) return false;

        // The numbers are compared by value, the passwords through Intrinsics.areEqual.
        return this.employerNumber == ((ChangePassword) other).employerNumber && this.personnelNumber == ((ChangePassword) other).personnelNumber && Intrinsics.areEqual(this.oldPassword, ((ChangePassword) other).oldPassword) && Intrinsics.areEqual(this.newPassword, ((ChangePassword) other).newPassword);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiply-by-31 scheme: employerNumber 2 and personnelNumber
        // 5 give 2*31+5 = 67, which is then multiplied by 31 and added to the old password's hash,
        // and so on. Both passwords must be non-null here.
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

    public ChangePassword(@Json(name = "arbeitgebernummer") int employerNumber, @Json(name = "personalnummer") int personnelNumber, @Json(name = "passwort") String oldPassword, @Json(name = "passwortNeu") String newPassword) {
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
     * Returns a new instance from all four arguments; this one is left unchanged.
     */
    public ChangePassword copy(@Json(name = "arbeitgebernummer") int employerNumber, @Json(name = "personalnummer") int personnelNumber, @Json(name = "passwort") String oldPassword, @Json(name = "passwortNeu") String newPassword) {
        return new ChangePassword(employerNumber, personnelNumber, oldPassword, newPassword);
    }
}

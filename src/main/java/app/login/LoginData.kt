/*
 * Holds the values entered on the login form. empty() marks both numbers -1, so it always fails
 * isValid.
 */
package app.login

data class LoginData (
    val employerNumber: Int,
    val personnelNumber: Int,
    val password: String,
    val save: Boolean
) {
    fun isValid(): Boolean {
        // Only the numbers are checked, so an empty password still counts as valid, e.g.
        // LoginData(0, 0, "", false).
        return employerNumber >= 0 && personnelNumber >= 0
    }

    override fun toString(): String {
        return "Login(employerNumber=$employerNumber, personnelNumber=$personnelNumber, password=$password, save=$save)"
    }

    companion object {
        fun empty() : LoginData {
            return LoginData(-1, -1, "", false)
        }
    }
}

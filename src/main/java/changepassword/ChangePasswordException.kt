package changepassword

enum class ChangePasswordError {
    OLD_PASSWORD_EMPTY, OLD_PASSWORD_INCORRECT, NEW_PASSWORD_EMPTY, NEW_PASSWORD_INVALID, NEW_PASSWORD_MISMATCH
}

/**
 * Input that failed the change-password form's checks.
 */
class ChangePasswordException(val errors: Set<ChangePasswordError>) : Exception(errors.toString())

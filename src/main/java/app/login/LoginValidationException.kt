package app.login

enum class LoginValidationError { EMPLOYER_NUMBER_EMPTY, PERSONNEL_NUMBER_EMPTY, PASSWORD_EMPTY }

/**
 * Input that failed the login form's checks.
 */
class LoginValidationException(val errors: Set<LoginValidationError>) : Exception(errors.toString())

/**
 * A password change without a kept login.
 */
class NotLoggedInException : Exception()

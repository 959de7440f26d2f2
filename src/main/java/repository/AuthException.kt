package repository

/**
 * The backend rejected the credentials (HTTP 400, 401 or 403).
 */
class AuthException : Exception()

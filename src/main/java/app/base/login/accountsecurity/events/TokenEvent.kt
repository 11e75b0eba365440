package app.base.login.accountsecurity.events

/**
 * The progress of a token exchange: started, done, or failed with its error.
 */
sealed class TokenEvent {
    data object Loading : TokenEvent()

    data object Success : TokenEvent()

    data class Error(val error: Exception) : TokenEvent()
}

package unnamed

/** Clears what the chat keeps for the user at logout (ChatLogoutRepositoryImpl). */
interface LogoutRepository {
    suspend fun handleLogout()
}

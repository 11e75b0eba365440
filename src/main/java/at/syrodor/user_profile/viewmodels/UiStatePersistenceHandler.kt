package at.syrodor.user_profile.viewmodels

class UiStatePersistenceHandler(private val viewModel: NonLoggedInUserProfileViewModel) {

    // Collecting a state flow never completes.
    suspend fun registerUiStatePersistence() {
        viewModel.persistedState.collect(UiStatePersistenceCollector(viewModel))
    }
}

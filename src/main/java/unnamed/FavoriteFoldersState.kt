package unnamed

/**
 * State of the favourite folder selection modal: the folders the advert can be saved to, and
 * whether they are still loading.
 */
data class FavoriteFoldersState(
    val isLoading: Boolean = false,
    val folders: List<AddSavedAdActionModel> = emptyList(),
)

package unnamed

/**
 * The application data's link maps, each as a [ConnectResult2] whose value is a map from key to
 * link.
 */
interface AdInsertionRouter {
    /** The application data store that the links are read from. */
    val dataStore: AdDetailConfig

    suspend fun getRootContextLinks(): ConnectResult2

    suspend fun getArticleContextLinks(): ConnectResult2

    suspend fun getApplicationData(): ConnectResult2

    suspend fun getApplicationLinks(): ConnectResult2
}

package unnamed

/**
 * Maps a navigation action of an answer into its model (NavigationDestinationMapper).
 */
interface NavigationMapper {
    fun map(source: Any?): Any?
}

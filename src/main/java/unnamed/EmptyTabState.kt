package unnamed

/**
 * A transactions tab without content: DEFAULT before its first page arrives, ERROR after its
 * page failed to load (the screen offers a retry).
 */
enum class EmptyTabState : TabState {
    DEFAULT,
    ERROR,
}

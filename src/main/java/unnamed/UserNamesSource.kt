package unnamed

/**
 * A feed widget that carries the names the greeting picks from.
 */
interface UserNamesSource {
    fun getUserNames(): List<String>?
}

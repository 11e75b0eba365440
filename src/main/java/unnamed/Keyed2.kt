package unnamed

interface Keyed2 {
    /**
     * The key that identifies this object.
     */
    val key: String
}

/*
 * Scene built around one configuration entry: earlier entries are exposed as items, and the entry
 * itself is the only footer. Equality covers the key, both entry lists and the entry.
 */
package unnamed

internal class SinglePaneScene(
    override val key: Any,
    private val entry: ConfigEntry,
    private val previousEntries: List<ConfigEntry>,
) : SlotItem {
    override val items: List<ConfigEntry>
        get() = previousEntries
    /**
     * Built once from entry at construction and returned by footers on every read.
     */
    private val entries: List<ConfigEntry> = com.uber.rxdogtag.r.M(entry)
    override val footers: List<ConfigEntry>
        get() = entries

    // Composable lambda instance holding the scene's content.
    override val content =
        androidx.compose.runtime.internal.a(
            -322904035,
            true,
            LambdaDispatcher6(this, 17),
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SinglePaneScene
        return key == other.key &&
            entry == other.entry &&
            previousEntries == other.previousEntries &&
            entries == other.entries
    }

    /**
     * Evaluates to 31 times the sum of the four hashes, so field order does not matter; hashes 1,
     * 2, 3 and 4 give 31 × 10 = 310.
     */
    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = entry.hashCode() * 31 + result
        result = previousEntries.hashCode() * 31 + result
        return entries.hashCode() * 31 + result
    }

    override fun toString(): String =
        "SinglePaneScene(key=$key, entry=$entry, previousEntries=$previousEntries, entries=$entries)"
}

package unnamed

import androidx.compose.runtime.Composable

/**
 * A single back stack entry.
 *
 * @param T the type of the key
 * @property key the key identifying this entry
 * @property contentKey a unique identifier associated with the entry's content
 * @property metadata arbitrary information attached to the entry
 * @property content the content to be displayed for this entry
 */
public class ConfigEntry<T : Any>(
    public val key: T,
    public val contentKey: Any,
    public val metadata: Map<String, Any>,
    public val content: @Composable (T) -> Unit
) {
    /**
     * @param entry the entry whose key, content key and metadata are reused
     * @param content the content to be displayed for this entry
     */
    public constructor(
        entry: ConfigEntry<T>,
        content: @Composable (T) -> Unit
    ) : this(entry.key, entry.contentKey, entry.metadata, content)

    /** Render the content for this entry */
    @Composable
    public fun render() {
        // The entry's own key is passed back into its content.
        content(key)
    }

    /**
     * Content counts as equal only when it is the same lambda instance, so two entries with
     * matching key, contentKey and metadata but separately created lambdas are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ConfigEntry<*>
        return key == other.key &&
            contentKey == other.contentKey &&
            metadata == other.metadata &&
            content === other.content
    }

    override fun hashCode(): Int =
        key.hashCode() * 31 + contentKey.hashCode() * 31 + metadata.hashCode() * 31 + content.hashCode() * 31

    override fun toString(): String =
        "NavEntry(key=$key, contentKey=$contentKey, metadata=$metadata, content=$content)"
}

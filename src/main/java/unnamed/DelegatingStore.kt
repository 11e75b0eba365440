/*
 * Forwards every store operation to a wrapped StreamSink, adding only the sorting of directory
 * listings and the re-copying of snapshot metadata. All overrides are final, so subclasses cannot
 * alter this forwarding.
 */
package unnamed

abstract class DelegatingStore(@JvmField val delegate: StreamSink) : StreamSink() {

    final override fun getEntry(path: Path2): StoreEntry =
        delegate.getEntry(path)

    final override fun getSortedItems(dir: Path2): List<Path2> =
        delegate.getSortedItems(dir).sorted()

    final override fun getSnapshot(path: Path2): FileMetadata? =
        delegate.getSnapshot(path)?.let { metadata ->
            metadata.path?.let { normalizedPath ->
                metadata.copy(path = normalizedPath)
            } ?: metadata
        }

    final override fun getStatus(path: Path2): ItemStatus =
        delegate.getStatus(path)

    final override fun getCursor(path: Path2): EntryCursor =
        delegate.getCursor(path)

    final override fun replaceItem(source: Path2, override: Path2) {
        delegate.replaceItem(source, override)
    }

    final override fun deleteItem(path: Path2) {
        delegate.deleteItem(path)
    }

    final override fun removeItem(path: Path2) {
        delegate.removeItem(path)
    }

    final override fun close() {
        delegate.close()
    }

    final override fun toString(): String =
        this::class.simpleName + "(" + delegate + ")"
}

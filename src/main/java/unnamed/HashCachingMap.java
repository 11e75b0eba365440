/*
 * IndexedArrayMap that caches its hash code. Each overridden mutation (clear, putAll, removeAt,
 * setValueAt, put) resets the cache before changing the map, so the next hashCode call recomputes
 * it.
 */
package unnamed;

public final class HashCachingMap extends IndexedArrayMap {
  public int cachedHash;

  public HashCachingMap(int size) {
    super(size);
  }

  @Override
  public final void clear() {
    cachedHash = 0;
    super.clear();
  }

  @Override
  public final void putAll(IndexedArrayMap array) {
    cachedHash = 0;
    super.putAll(array);
  }

  @Override
  public final Object removeAt(int index) {
    cachedHash = 0;
    return super.removeAt(index);
  }

  @Override
  public final int hashCode() {
    final int cachedHash = this.cachedHash;
    // Zero means "not cached", so a map whose real hash is 0 is recomputed on every call.
    return (cachedHash != 0) ? cachedHash : (this.cachedHash = super.hashCode());
  }

  @Override
  public final Object setValueAt(int i, Object object) {
    cachedHash = 0;
    return super.setValueAt(i, object);
  }

  @Override
  public final Object put(Object key, Object value) {
    cachedHash = 0;
    return super.put(key, value);
  }
}

/*
 * Iterates a flat buffer of alternating keys and values, returning each pair as an entry.
 */
package unnamed;

public final class MapEntryIterator2 extends TrieNodePath {
  public final EntryIterator base;

  public MapEntryIterator2(EntryIterator entrySetIterator) {
    base = entrySetIterator;
  }

  @Override
  public final Object next() {
    int position = index;
    // The index advances by two per entry, past the key and its value.
    index = position + 2;
    Object[] entries = buffer;
    Object key = entries[position];
    Object value = entries[position + 1];
    return new MapValueProperty(base, key, value);
  }
}

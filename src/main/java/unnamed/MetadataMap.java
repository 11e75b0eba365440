package unnamed;

import java.util.Arrays;

/** A mutable collection of metadata. */
public final class MetadataMap extends KeyValueMetadata {
  /**
   * Keys and values alternate in the array: entry i has its key at 2*i and its value at 2*i+1.
   */
  public Object[] entries;
  public int size;

  /** Returns the number of stored entries. */
  @Override
  public int getEntryCount() {
    return size;
  }

  /** Returns the metadata key at the specified index. */
  @Override
  public EntryKey getKey(int index) {
    // Only the upper bound is checked; a negative index fails on the array access instead.
    if (index >= size) {
      throw new IndexOutOfBoundsException();
    }
    return (EntryKey) entries[index * 2];
  }

  /** Returns the metadata value at the specified index. */
  @Override
  public Object getValue(int index) {
    if (index >= size) {
      throw new IndexOutOfBoundsException();
    }
    return entries[(index * 2) + 1];
  }

  /**
   * Returns the value associated with the specified metadata key, or null if this map
   * does not contain the key.
   */
  @Override
  public Object findValue(EntryKey key) {
    int index = indexOf(key);
    if (index != -1) {
      Object value = entries[(index * 2) + 1];
      // This cast throws ClassCastException if the stored value does not match the key's type.
      return key.valueType.cast(value);
    } else {
      return null;
    }
  }

  /**
   * Adds a key-value pair. If the key cannot repeat and is already present, the value is
   * overwritten.
   */
  public void put(EntryKey key, Object value) {
    if (!key.repeatable) {
      // Non-repeatable key - attempt to overwrite an existing entry.
      int index = indexOf(key);
      if (index != -1) {
        // The null check runs on the overwrite path too, so a null value never replaces an
        // existing one.
        Checks.checkNotNull(value, "metadata value");
        entries[(index * 2) + 1] = value;
        return;
      }
    }
    // Key is repeatable or an existing entry was not found.
    if ((size + 1) * 2 > entries.length) {
      entries = Arrays.copyOf(entries, entries.length * 2);
    }
    entries[size * 2] = key;
    // If the value is null, the key has already been written but size is not incremented, so the
    // entry stays invisible.
    Checks.checkNotNull(value, "metadata value");
    entries[(size * 2) + 1] = value;
    size++;
  }

  public int indexOf(EntryKey key) {
    for (int i = 0; i < size; i++) {
      // Finds the first match only, so for repeatable keys findValue returns the earliest added
      // value.
      if (entries[i * 2].equals(key)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Metadata{");
    for (int index = 0; index < size; index++) {
      builder.append(" '").append(getKey(index)).append("': ").append(getValue(index));
    }
    return builder.append(" }").toString();
  }

}

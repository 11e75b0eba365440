/*
 * Partial NavigableMap over Object keys and values that derives its navigation, views and removal
 * from two abstract entry iterators plus the ranged headMap, tailMap and subMap overloads a
 * subclass supplies. Ceiling, floor, higher and lower each take the first or last entry of an
 * inclusive or exclusive tail or head view, and the key variants unwrap that entry. Every
 * implemented member is final, so subclasses change behavior only through the abstract methods.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractNavigableMap extends AbstractMap<Object, Object> implements NavigableMap<Object, Object>
{
  /**
   * Must yield entries from largest key to smallest; lastEntry and pollLastEntry read only its
   * first element.
   */
  public abstract Iterator<Entry<Object, Object>> descendingIterator();

  /**
   * Must yield entries in key order; firstEntry, pollFirstEntry and clear rely on it.
   */
  public abstract Iterator<Entry<Object, Object>> ascendingIterator();

  @Override
  public final Entry<Object, Object> ceilingEntry(Object key)
  {
    // With keys 1, 3, 5, ceilingEntry(3) gives the entry for 3 and ceilingEntry(4) the entry for
    // 5; an empty tail view gives null.
    return tailMap(key, true).firstEntry();
  }

  @Override
  public final Object ceilingKey(Object key)
  {
    return EntryUtils.getKeyOrNull(ceilingEntry(key));
  }

  @Override
  public final void clear()
  {
    IteratorUtils.clear(ascendingIterator());
  }

  @Override
  public final NavigableSet<Object> descendingKeySet()
  {
    return new DescendingMapView(this).navigableKeySet();
  }

  @Override
  public final NavigableMap<Object, Object> descendingMap()
  {
    return new DescendingMapView(this);
  }

  @Override
  public final Set<Entry<Object, Object>> entrySet()
  {
    return new NavigableMapAdapter(this, 1);
  }

  @Override
  public final Entry<Object, Object> firstEntry()
  {
    Iterator<Entry<Object, Object>> iterator = ascendingIterator();
    return iterator.hasNext() ? iterator.next() : null;
  }

  @Override
  public final Object firstKey()
  {
    // Unlike firstEntry, an empty map does not yield null here but calls
    // ThrowHelper.throwNoSuchElement; the return null below is reached only if that helper
    // returns.
    Entry<Object, Object> entry = firstEntry();
    if (entry != null)
      return entry.getKey();
    else
      ThrowHelper.throwNoSuchElement();
    return null;
  }

  @Override
  public final Entry<Object, Object> floorEntry(Object key)
  {
    // With keys 1, 3, 5, floorEntry(4) is the last entry of headMap(4, true), the entry for 3.
    return headMap(key, true).lastEntry();
  }

  @Override
  public final Object floorKey(Object key)
  {
    return EntryUtils.getKeyOrNull(floorEntry(key));
  }

  @Override
  public final SortedMap<Object, Object> headMap(Object toKey)
  {
    return headMap(toKey, false);
  }

  @Override
  public final Entry<Object, Object> higherEntry(Object key)
  {
    return tailMap(key, false).firstEntry();
  }

  @Override
  public final Object higherKey(Object key)
  {
    return EntryUtils.getKeyOrNull(higherEntry(key));
  }

  @Override
  public final Set<Object> keySet()
  {
    return new NavigableMapKeySet(this);
  }

  @Override
  public final Entry<Object, Object> lastEntry()
  {
    Iterator<Entry<Object, Object>> iterator = descendingIterator();
    return iterator.hasNext() ? iterator.next() : null;
  }

  @Override
  public final Object lastKey()
  {
    Entry<Object, Object> entry = lastEntry();
    if (entry != null)
      return entry.getKey();
    else
      ThrowHelper.throwNoSuchElement();
    return null;
  }

  @Override
  public final Entry<Object, Object> lowerEntry(Object key)
  {
    // Strictly smaller: lowerEntry(3) over keys 1, 3, 5 is the entry for 1, and lowerEntry(1) is
    // null.
    return headMap(key, false).lastEntry();
  }

  @Override
  public final Object lowerKey(Object key)
  {
    return EntryUtils.getKeyOrNull(lowerEntry(key));
  }

  @Override
  public final NavigableSet<Object> navigableKeySet()
  {
    return new NavigableMapKeySet(this);
  }

  @Override
  public final Entry<Object, Object> pollFirstEntry()
  {
    return (Entry<Object, Object>) IteratorUtils.pollNext(ascendingIterator());
  }

  @Override
  public final Entry<Object, Object> pollLastEntry()
  {
    return (Entry<Object, Object>) IteratorUtils.pollNext(descendingIterator());
  }

  @Override
  public final SortedMap<Object, Object> subMap(Object fromKey, Object toKey)
  {
    return subMap(fromKey, true, toKey, false);
  }

  @Override
  public final SortedMap<Object, Object> tailMap(Object fromKey)
  {
    return tailMap(fromKey, true);
  }
}

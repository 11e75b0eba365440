/*
 * List over items that keeps a parallel values store of packed entries. clear and removeRange
 * change both stores together so their indices stay aligned. Reads, searches and iterators come
 * from the List interface, and minValue scans the values after cursor.
 */
package unnamed

class ReadOnlyItemList : List<ColorSpaceInfo> {
  val items = ItemList3(16)
  val values = TrackSizes(16)
  var cursor = -1

  override val size: Int
    get() = items.size

  override fun get(index: Int): ColorSpaceInfo = items[index] as ColorSpaceInfo

  /**
   * Starts from packDistance(+infinity) and walks indices cursor+1 through size-1, keeping
   * whichever entry compareDistance ranks lower. It stops early once the kept entry has a negative
   * distanceOf and its flag set. With cursor -1 and no items, it returns the starting value
   * unchanged.
   */
  fun minValue(): Long {
    var value = packDistance(Float.POSITIVE_INFINITY, false, false)
    var i = cursor + 1

    when {
      i <= items.size - 1 -> {
        do {
          val trackValue = values[i]
          if (ErrorDialogs.compareDistance(trackValue, value) < 0) value = trackValue

          if ((ErrorDialogs.distanceOf(value) < 0f && ErrorDialogs.isFlagSet(value)) || i == items.size - 1) {
            return value
          } else {
            i++
          }
        } while (true)
      }
      else -> {
        return value
      }
    }
  }

  fun clear() {
    // Resetting cursor to -1 makes the next minValue scan start at index 0.
    cursor = -1
    items.clear()
    values.size = 0
  }

  override fun contains(element: ColorSpaceInfo): Boolean = indexOf(element) != -1

  override fun containsAll(elements: Collection<ColorSpaceInfo>): Boolean {
    elements.forEach {
      if (!contains(it)) return false
    }

    return true
  }

  fun removeRange(from: Int, to: Int) {
    if (from >= to) return

    items.removeRange(from, to)
    values.removeRange(from, to)
  }

  override fun indexOf(element: ColorSpaceInfo): Int {
    // Holds the last index, not the count, so an empty list gives -1 and returns before items[0]
    // is read.
    val size = items.size - 1
    if (size < 0) return -1

    var i = 0
    while (items[i] != element) {
      if (i == size) return -1
      i++
    }

    return i
  }

  override fun isEmpty(): Boolean = items.isEmpty()

  override fun iterator(): Iterator<ColorSpaceInfo> {
    return ReadOnlyItemListIterator(this, 0, 7)
  }

  override fun lastIndexOf(element: ColorSpaceInfo): Int {
    var i = items.size - 1

    while (i > -1) {
      if (items[i] == element) return i
      i--
    }

    return -1
  }

  override fun listIterator(): ListIterator<ColorSpaceInfo> = ReadOnlyItemListIterator(this, 0, 7)

  override fun listIterator(index: Int): ListIterator<ColorSpaceInfo> {
    return ReadOnlyItemListIterator(this, index, 6)
  }

  override fun subList(fromIndex: Int, toIndex: Int): List<ColorSpaceInfo> {
    return ReadOnlyItemSubList(this, fromIndex, toIndex)
  }
}

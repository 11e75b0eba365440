/*
 * Keeps a red-black tree whose nodes are four-long records in one buffer, with a values list
 * indexed by record offset divided by four. Records are ordered by the high half of their key
 * slot, with greater keys to the left, and each carries the minimum key high half and the maximum
 * key low half of its subtree, which updateAugments refreshes after every relink. insert and
 * remove link and unlink records that are already stored, using rotations and recoloring, and
 * removal leaves the record's storage in place. markDeleted flags such records, and compact,
 * called directly or through compactIfNeeded, squeezes them out and rewrites every link through a
 * remap table. equals and hashCode look only at unflagged records, in storage order.
 */
package unnamed

/**
 * Red-black tree kept in flat storage. Each node occupies four consecutive longs in [buffer]:
 * the parent index together with the color and deletion flags, the packed child indices,
 * the node's packed key, and the aggregated minimum and maximum of its subtree.
 * The node at [nil] is the shared sentinel.
 */
class RedBlackTree {
  /**
   * One entry per record, at the record's offset divided by four; entry 0 is the null added for
   * the sentinel.
   */
  val values: ItemList3<Any?>

  val buffer: TrackSizes

  /**
   * Offset of the sentinel record, which stands for every missing child and for the root's parent;
   * a new tree puts it at offset 0.
   */
  val nil: Int

  /**
   * Offset of the root record, or nil while the tree is empty.
   */
  var root: Int

  /**
   * Flagged records still in buffer; compact removes this many entries from the end of values, so
   * it must equal the number of flagged records.
   */
  var deletedCount: Int = 0

  /**
   * Remap table for compact, created on first use by getCompactor and then reused.
   */
  var compactor: TrackFlags? = null

  /**
   * Counts every record, including the sentinel and flagged ones.
   */
  val nodeCount: Int
    get() = this.buffer.size / 4

  val getCompactor: TrackFlags
    get() {
      var current = compactor
      if (current == null) {
        current = TrackFlags()
        compactor = current
      }
      return current
    }

  /**
   * Copies the other tree's buffer, values, sentinel, root and deleted count but not its remap
   * table; with null it builds an empty tree holding only the sentinel.
   */
  constructor(other: RedBlackTree?) {
    if (other != null) {
      val copiedValues = ItemList3<Any?>(other.values.size)
      copiedValues.addAll(other.values)
      values = copiedValues

      val copiedBuffer = TrackSizes(other.buffer.size)
      copiedBuffer.insertAll(copiedBuffer.size, other.buffer)
      buffer = copiedBuffer

      nil = other.nil
      root = other.root
      deletedCount = other.deletedCount
    } else {
      val newValues = ItemList3<Any?>()
      values = newValues

      val newBuffer = TrackSizes()
      buffer = newBuffer

      // The sentinel's key and bounds slots are built from the largest and smallest Int as the
      // bounds of an empty subtree.
      val emptyAugments = BitmapUtils.packAugments(2147483647, -2147483648, false, false)

      val sentinel = newBuffer.size
      newBuffer.add(BitmapUtils.packAugments(0, 0, false, false))
      newBuffer.add(0L)
      newBuffer.add(emptyAugments)
      newBuffer.add(emptyAugments)

      newValues.add(null)
      nil = sentinel
      root = sentinel
      deletedCount = 0
    }
  }

  /**
   * Color 0 is red and 1 is black; red is the sign bit of the first slot, which setColor sets for
   * color 0.
   */
  fun color(i: Int) = if (BitmapUtils.isRed(buffer.get(i))) 0 else 1

  /**
   * The ordering key is the high half of slot +2; sizeOf reads its low 31 bits.
   */
  fun valueOf(data: Int) = BitmapUtils.highBits(packedAt(data))

  fun sizeOf(data: Int) = (packedAt(data) and 0x7FFFFFFFL).toInt()

  /**
   * Masks to 31 bits so that the deletion flag at bit 31 and the color bit at bit 63 are excluded.
   */
  fun parentOf(data: Int) = (buffer.get(data) and 0x7FFFFFFFL).toInt()

  /**
   * The left link is the low 32 bits of slot +1 and the right link is the high 32 bits.
   */
  fun leftChild(data: Int) = (buffer.get(data + 1) and 0xFFFFFFFFL).toInt()

  fun rightChild(data: Int) = (buffer.get(data + 1) shr 32).toInt()

  /**
   * Slot +3 holds the subtree minimum in its high half and the subtree maximum in its low 31 bits.
   */
  fun subtreeMax(data: Int) = (buffer.get(data + 3) and 0x7FFFFFFFL).toInt()

  fun subtreeMin(data: Int) = BitmapUtils.highBits(buffer.get(data + 3))

  fun packedAt(data: Int) = buffer.get(data + 2)

  /**
   * Links a record that is already stored; its key and its slot +3 must be filled beforehand,
   * since updateAugments reads that slot as a child's subtree bounds.
   */
  fun insert(data: Int) {
    var node = data
    var current = root
    val sentinel = nil
    var parent = sentinel
    while (true) {
      if (current == sentinel) break
      val next: Int
      // Keys less than or equal to the current key go right and greater keys go left: with root
      // key 7, inserting 5 goes right and inserting 9 goes left, and an equal key goes right.
      if (this.valueOf(node) <= this.valueOf(current)) {
        next = rightChild(current)
      } else {
        next = leftChild(current)
      }
      parent = current
      current = next
    }

    setParent(node, parent)
    // New records start red, and the parent's bounds are refreshed upward before any rotation.
    setColor(node, 0)
    if (parent == sentinel) {
      root = node
    } else if (valueOf(node) <= valueOf(parent)) {
      setRightChild(parent, node)
    } else {
      setLeftChild(parent, node)
    }

    updateAugments(parent)
    // Rebalances while the parent is red; rotateLeft lifts a node's left child and rotateRight
    // lifts its right child, so each rotation is named for the child it lifts.
    while ((node != root) && (color(parentOf(node)) == 0)) {
      val grandparent = parentOf(parentOf(node))
      // The parent is a right child, so the uncle is the left one; a black uncle needs rotations,
      // while a red one needs only recoloring.
      if (parentOf(node) == rightChild(grandparent)) {
        val uncle = leftChild(grandparent)
        if (color(uncle) != 0) {
          // An inner (left) child is rotated up first, so that the final rotation at the
          // grandparent lifts a straight line.
          if (node == leftChild(parentOf(node))) {
            node = parentOf(node)
            rotateLeft(node)
          }

          setColor(parentOf(node), 1)
          setColor(grandparent, 0)
          rotateRight(grandparent)
        } else {
          // Red uncle: pushes the blackness down from the grandparent and continues two levels up.
          setColor(uncle, 1)
          setColor(parentOf(node), 1)
          setColor(grandparent, 0)
          node = grandparent
        }
      } else {
        // Mirror image of the branch above, with left and right swapped.
        val uncle = rightChild(grandparent)
        if (color(uncle) != 0) {
          if (node == rightChild(parentOf(node))) {
            node = parentOf(node)
            rotateRight(node)
          }

          setColor(parentOf(node), 1)
          setColor(grandparent, 0)
          rotateLeft(grandparent)
        } else {
          setColor(uncle, 1)
          setColor(parentOf(node), 1)
          setColor(grandparent, 0)
          node = grandparent
        }
      }
    }

    // Repaints the root black, since moving up the tree may have turned it red.
    setColor(root, 1)
  }

  /**
   * Unlinks record i from the tree; its storage stays in buffer until markDeleted flags it and
   * compact squeezes it out.
   */
  fun remove(i: Int) {
    val fixParent: Int

    val fixNode: Int
    var removedColor = color(i)

    val right = rightChild(i)
    val sentinel = nil

    // With at most one real child, that child takes i's place and the rebalance starts at it.
    if (right == sentinel) {
      fixNode = leftChild(i)
      fixParent = parentOf(i)
      replaceNode(i, leftChild(i))
      updateAugments(fixParent)
      updateAugments(sentinel)
    } else if (leftChild(i) == sentinel) {
      fixNode = rightChild(i)
      fixParent = parentOf(i)
      replaceNode(i, rightChild(i))
      updateAugments(fixParent)
      updateAugments(sentinel)
    } else {
      // With two children, i is replaced by the rightmost record of its left subtree, its nearest
      // greater key: with i at 5 and left subtree 9 whose right child is 8, record 8 takes i's
      // place.
      var replacement = leftChild(i)
      while (rightChild(replacement) != sentinel) {
        replacement = rightChild(replacement)
      }

      removedColor = color(replacement)
      fixNode = leftChild(replacement)
      // When the replacement is i's own left child it keeps its left subtree; otherwise its left
      // child fills its old spot and it adopts i's left subtree.
      if (parentOf(replacement) == i) {
        fixParent = replacement
      } else {
        fixParent = parentOf(replacement)
        replaceNode(replacement, leftChild(replacement))
        setLeftChild(replacement, leftChild(i))
        setParent(leftChild(replacement), replacement)
      }
      setRightChild(replacement, rightChild(i))
      setParent(rightChild(replacement), replacement)
      setColor(replacement, color(i))
      // The replacement inherits i's color and stored subtree bounds before updateAugments
      // recomputes from fixParent upward.
      setPacked(buffer.get(i + 3), replacement)
      replaceNode(i, replacement)
      updateAugments(fixParent)
      updateAugments(replacement)
    }

    // fixParent is carried separately because fixNode can be the sentinel, whose parent link
    // replaceNode never sets.
    if (removedColor == 1) {
      var current = fixNode
      var parent = fixParent
      var sibling: Int
      while (true) {
        // Runs only when a black record left the tree; the loop stops at the root or at a red
        // node, which is then painted black.
        if ((current == root) || (color(current) != 1)) break
        if (current == rightChild(parent)) {
          sibling = leftChild(parent)
          // Red sibling: swaps its color with the parent's and rotates it up, so that the new
          // sibling is black.
          if (color(sibling) == 0) {
            setColor(sibling, 1)
            setColor(parent, 0)
            rotateLeft(parent)
            sibling = leftChild(parent)
          }

          // Both nephews black: makes the sibling red and moves the extra black up to the parent.
          if ((color(rightChild(sibling)) == 1) && (color(leftChild(sibling)) == 1)) {
            setColor(sibling, 0)
            current = parent
            parent = parentOf(current)
          } else {
            // Far nephew (the sibling's left here) black: rotates the near one up so the far one
            // becomes red.
            if (color(leftChild(sibling)) == 1) {
              setColor(rightChild(sibling), 1)
              setColor(sibling, 0)
              rotateRight(sibling)
              sibling = leftChild(parent)
            }

            // The final rotation absorbs the extra black, and setting current to root ends the
            // loop.
            setColor(sibling, color(parent))
            setColor(parent, 1)
            setColor(leftChild(sibling), 1)
            rotateLeft(parent)
            current = root
          }
        } else {
          // Mirror image of the branch above, with sides swapped.
          sibling = rightChild(parent)
          if (color(sibling) == 0) {
            setColor(sibling, 1)
            setColor(parent, 0)
            rotateRight(parent)
            sibling = rightChild(parent)
          }

          if ((color(leftChild(sibling)) == 1) && (color(rightChild(sibling)) == 1)) {
            setColor(sibling, 0)
            current = parent
            parent = parentOf(current)
          } else {
            if (color(rightChild(sibling)) == 1) {
              setColor(leftChild(sibling), 1)
              setColor(sibling, 0)
              rotateLeft(sibling)
              sibling = rightChild(parent)
            }

            setColor(sibling, color(parent))
            setColor(parent, 1)
            setColor(rightChild(sibling), 1)
            rotateRight(parent)
            current = root
          }
        }
      }

      setColor(current, 1)
    }
  }

  /** Flags the node as deleted; its storage is reclaimed by [compact]. */
  fun markDeleted(i: Int) {
    // Sets bit 31 of the first slot, between the 31-bit parent link and the color bit, so neither
    // of them changes; the record's links stay as they were.
    buffer.set(buffer.get(i) or 0x80000000L, i)
    deletedCount += 1
  }

  /**
   * Squeezes flagged records out of buffer and values and rewrites every parent and child link
   * through the remap table; does nothing when no record is flagged.
   */
  fun compact() {
    if (deletedCount == 0) return

    var index = 0
    var removedSoFar = 0
    val remap = getCompactor
    remap.resize(nodeCount)

    val nodes = buffer
    val count = nodeCount

    // Maps every old node position to its position once deleted nodes are squeezed out.
    while (index < count) {
      // Each index passes its new offset, counting itself if flagged: with record 1 of four
      // flagged, indexes 0 to 3 pass 0, 0, 4 and 8.
      if (BitmapUtils.isDeleted(nodes.get(index * 4))) removedSoFar += 1

      remap.markRemoved((index - removedSoFar) * 4)
      index = index + 1
    }

    root = remap.compacted(root / 4)
    val items = values

    // Copying starts at offset 4, so the record at offset 0 keeps its place while surviving
    // records shift down to write.
    var write = 4
    var read = 4
    val size = nodes.size
    while (read < size) {
      val packed = nodes.get(read)
      if (BitmapUtils.isDeleted(packed)) {
        read += 4
        continue
      }

      if (write != read) {
        // Flags and color stay; only the 31-bit parent link and both child links are mapped to
        // their new offsets.
        val parentLink = (packed and 0x7FFFFFFFL.inv()) or remap.compacted((packed and 0x7FFFFFFFL).toInt() / 4).toLong()
        nodes.set(parentLink, write)
        val children = nodes.get(read + 1)
        val rightLink = remap.compacted((children shr 32).toInt() / 4).toLong()
        nodes.set((rightLink shl 32) or (remap.compacted((children and 0xFFFFFFFFL).toInt() / 4).toLong() and 0xffffffffL), write + 1)
        nodes.set(nodes.get(read + 2), write + 2)
        nodes.set(nodes.get(read + 3), write + 3)
        items.set(write / 4, items.get(read / 4))
      } else {
        // A record already in place keeps its key, bounds and value, but its links still change
        // because the records they name may have moved.
        val parentLink = (packed and 0x7FFFFFFFL.inv()) or remap.compacted((packed and 0x7FFFFFFFL).toInt() / 4).toLong()
        nodes.set(parentLink, write)
        val children = nodes.get(read + 1)
        val rightLink = remap.compacted((children shr 32).toInt() / 4).toLong()
        nodes.set((rightLink shl 32) or (remap.compacted((children and 0xFFFFFFFFL).toInt() / 4).toLong() and 0xffffffffL), write + 1)
      }

      write += 4
      read += 4
    }

    // Drops the stale tail; values shrinks by deletedCount because its live entries were shifted
    // down alongside the records.
    nodes.removeRange(write, size)
    val valueCount = items.size
    items.removeRange(valueCount - deletedCount, valueCount)
    deletedCount = 0

    remap.count = 0
  }

  fun compactIfNeeded() {
    val deleted: Int

    // Compacts only above 64 records and when at least half are flagged: with 100 records, 50
    // flagged triggers it and 49 does not.
    if ((nodeCount > 64)) {
      deleted = deletedCount
      val total = nodeCount
      if (deleted >= (total / 2)) compact()
    }
  }

  fun setColor(i: Int, color: Int) {
    val newValue: Long
    val b = buffer
    val value = b.get(i)
    // Color 0 sets the sign bit (red); any other value clears it (black).
    if (color == 0) newValue = value or Long.MIN_VALUE
    else newValue = value and Long.MAX_VALUE
    b.set(newValue, i)
  }

  fun setLeftChild(data: Int, leftChild: Int) {
    val b = buffer
    val slot = data + 1
    val value = b.get(slot)
    // Keeps the right link in the high 32 bits and replaces the low 32 bits.
    b.set((((value shr 32).toInt()).toLong() shl 32) or (leftChild.toLong() and 0xffffffffL), slot)
  }

  fun setRightChild(data: Int, rightChild: Int) {
    val b = buffer
    val slot = data + 1
    val value = b.get(slot)
    // Keeps the left link in the low 32 bits and replaces the high 32 bits.
    b.set(((value and 0xFFFFFFFFL)) or (rightChild.toLong() shl 32), slot)
  }

  /**
   * Writes the subtree-bounds slot +3, not the key slot that packedAt reads.
   */
  fun setPacked(packed: Long, data: Int) = buffer.set(packed, data + 3)

  fun setParent(data: Int, parent: Int) {
    val b = buffer
    val current = b.get(data)
    val flagMask = 0x7FFFFFFFL.inv()
    val parentLink = parent.toLong()
    // Keeps the color and deletion bits and replaces the low 31 bits.
    b.set((current and flagMask) or parentLink, data)
  }

  /**
   * Lifts node's left child into node's place, and that child's right subtree becomes node's left
   * subtree.
   */
  fun rotateLeft(node: Int) {
    val pivot = leftChild(node)
    setLeftChild(node, rightChild(pivot))
    if (rightChild(pivot) != nil) {
      setParent(rightChild(pivot), node)
    }

    setParent(pivot, parentOf(node))
    if (parentOf(node) == nil) {
      root = pivot
    } else if (rightChild(parentOf(node)) == node) {
      setRightChild(parentOf(node), pivot)
    } else {
      setLeftChild(parentOf(node), pivot)
    }

    setRightChild(pivot, node)
    setParent(node, pivot)
    // Node is refreshed before its new parent, the pivot, so the pivot aggregates node's updated
    // bounds.
    updateAugments(node)
    updateAugments(parentOf(node))
  }

  /**
   * Lifts node's right child into node's place, mirroring rotateLeft.
   */
  fun rotateRight(node: Int) {
    val pivot = rightChild(node)
    setRightChild(node, leftChild(pivot))
    if (leftChild(pivot) != nil) {
      setParent(leftChild(pivot), node)
    }

    setParent(pivot, parentOf(node))
    if (parentOf(node) == nil) {
      root = pivot
    } else if (leftChild(parentOf(node)) == node) {
      setLeftChild(parentOf(node), pivot)
    } else {
      setRightChild(parentOf(node), pivot)
    }

    setLeftChild(pivot, node)
    setParent(node, pivot)
    updateAugments(node)
    updateAugments(parentOf(node))
  }

  /** Puts [replacement] in the place of [node] under the node's parent. */
  fun replaceNode(node: Int, replacement: Int) {
    // Replacing a node with itself changes nothing.
    if (node == replacement) return

    val parent = parentOf(node)
    if (parent == nil) {
      root = replacement
    } else if (node == rightChild(parentOf(node))) {
      setRightChild(parentOf(node), replacement)
    } else {
      setLeftChild(parentOf(node), replacement)
    }

    // The sentinel's parent link is left unchanged here.
    if (replacement == nil) return
    setParent(replacement, parentOf(node))
  }

  /** Recomputes the subtree minimum and maximum upwards until an ancestor is already up to date. */
  fun updateAugments(start: Int) {
    var node = start
    while (node != nil) {
      val packed = buffer.get(node + 3)
      // Key halves 5 and 9 with children bounded by (3, 7) and (6, 12) give minimum 3 and maximum
      // 12.
      val min = Math.min(valueOf(node), Math.min(subtreeMin(rightChild(node)), subtreeMin(leftChild(node))))
      val max = Math.max(sizeOf(node), Math.max(subtreeMax(rightChild(node)), subtreeMax(leftChild(node))))
      // Stops at the first node whose stored bounds already equal the recomputed ones, since
      // ancestors above it then see no change from this path.
      if (BitmapUtils.highBits(packed) == min && (packed and 0x7FFFFFFFL).toInt() == max) {
        break
      }
      setPacked(BitmapUtils.packAugments(min, max, false, false), node)
      node = parentOf(node)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is RedBlackTree) {
      return false
    }

    // Cheap checks first: the roots' bounds slots and the unflagged record counts must match.
    if (buffer.get(root + 3) != other.buffer.get(other.root + 3)) {
      return false
    }

    if (nodeCount - deletedCount != other.nodeCount - other.deletedCount) {
      return false
    }

    // Then compares keys and values of unflagged records pairwise, in storage order; links and
    // colors are not compared.
    val ownBuffer = buffer
    var aOffset = 4
    var bOffset = 4

    while (aOffset < ownBuffer.size && bOffset < other.buffer.size) {
      if (BitmapUtils.isDeleted(ownBuffer.get(aOffset))) {
        aOffset += 4
        continue
      }
      if (BitmapUtils.isDeleted(other.buffer.get(bOffset))) {
        bOffset += 4
        continue
      }
      if (ownBuffer.get(aOffset + 2) != other.buffer.get(bOffset + 2)) return false
      if (values.get(aOffset / 4) != other.values.get(bOffset / 4)) return false
      aOffset += 4
      bOffset += 4
    }

    return true
  }

  /**
   * Folds each unflagged record's key halves and value hash in storage order: one record with
   * halves 2 and 3 and a null value gives (2*31+3)*31 = 2015.
   */
  override fun hashCode(): Int {
    var hash = 0
    var index = 4

    while (index < buffer.size) {
      if (!(BitmapUtils.isDeleted(buffer.get(index)))) {
        val valuePart = (valueOf(index) + hash * 31) * 31
        val sizePart = (sizeOf(index) + valuePart) * 31
        val value = values.get(index / 4)
        hash = sizePart + (value?.hashCode() ?: 0)
      }
      index += 4
    }

    return hash
  }
}

/*
 * Merges two CRDTState trees under a Combination mode: Join, MinMax (used by delta) or Append.
 * Each public entry point passes both states' results to combineStates, which calls combineNodes
 * for each pair of nodes. combineNodes requires equal commands on both sides and then merges by
 * payload kind: keyed groups go through combineGroups, mergeMaps and mergeSorted, recursing into
 * combineNodes per key, while list payloads are combined slice by slice by combineOperations and
 * splitAt. Commands flow down the recursion so that a child without its own commands uses its
 * parent's, and a null from the recursion is turned into MergeResult.Empty.
 */
package com.welredor.queryengine.state

import com.welredor.queryengine.state.Payload.ListPayload
import com.welredor.queryengine.state.Payload.PrimitiveGroupPayload
import com.welredor.queryengine.state.Payload.StringGroupPayload
import kotlin.math.max

object MungerImpl {
  /**
   * Returns null when the merge is Empty or leaves an empty payload. Differing commands or
   * differing payload kinds give a Failure instead.
   */
  private fun combineNodes(
      combination: Combination,
      x: MergeResult<Node>,
      y: MergeResult<Node>,
      commands: List<PrimitiveOperation>?
  ): MergeResult<Node>? {
    val combined =
        MergeResult.combine(combination, x, y) { lhs, rhs ->
          if (lhs.commands == rhs.commands) {
            // A node without its own commands uses the ones passed down from its parent
            val nodeCommands = lhs.commands ?: commands
            val newPayload =
                when {
                  lhs.payload is StringGroupPayload && rhs.payload is StringGroupPayload ->
                      combineGroups(
                              lhs.payload.group,
                              rhs.payload.group,
                              { lhsState, rhsState ->
                                val lhsResult = if (lhsState == null) null else lhsState.result
                                val rhsResult = if (rhsState == null) null else rhsState.result

                                // A side is null when that key exists in only one group. Recursion
                                // passes nodeCommands down, and a null from combineValues becomes
                                // a null state, which mergeMaps drops for that key.
                                combination
                                    .combineValues(
                                        { l, r -> combineNodes(combination, l, r, nodeCommands) ?: MergeResult.Empty },
                                        lhsResult,
                                        rhsResult
                                    )
                                    ?.let { CRDTState(it) }
                              }
                          )
                          .map { StringGroupPayload(it.trim()) }
                  lhs.payload is PrimitiveGroupPayload && rhs.payload is PrimitiveGroupPayload ->
                      combineGroups(
                              lhs.payload.group,
                              rhs.payload.group,
                              { lhsState, rhsState ->
                                val lhsResult = if (lhsState == null) null else lhsState.result
                                val rhsResult = if (rhsState == null) null else rhsState.result

                                combination
                                    .combineValues(
                                        { l, r -> combineNodes(combination, l, r, nodeCommands) ?: MergeResult.Empty },
                                        lhsResult,
                                        rhsResult
                                    )
                                    ?.let { CRDTState(it) }
                              }
                          )
                          .map { PrimitiveGroupPayload(it.trim()) }
                  lhs.payload is ListPayload && rhs.payload is ListPayload -> {
                    // The node's own or inherited commands decide how the item lists are sliced;
                    // with no commands, the whole lists are combined under Op.MAX.
                    val res =
                        combineOperations(
                            combination,
                            nodeCommands ?: emptyList(),
                            lhs.payload.items,
                            rhs.payload.items
                        )
                    // Only trailing Empty entries are removed, for example [v, Empty, Empty]
                    // becomes [v]. Inner Empty entries stay so later positions keep their place.
                    MergeResult.Value(ListPayload(res.dropLastWhile { it is MergeResult.Empty }))
                  }
                  else -> MergeResult.Failure("non matching payloads")
                }
            // The node keeps lhs.commands, so inherited commands are not written into child nodes.
            newPayload.map { Node(lhs.commands, it) }
          } else MergeResult.Failure("Non matching primitive strings")
        }

    // Nothing is kept for an empty result
    if (combined == MergeResult.Empty || combined.value()?.payload?.isEmpty() == true) {
      // Callers turn this null into MergeResult.Empty.
      return null
    }
    val listPayload = combined.value()?.payload as? ListPayload
    return if (listPayload != null && listPayload.isEmpty()) {
      if (combined.value()?.commands != null) {
        combined.map { Node(it.commands, it.payload.clean()) }
      } else {
        MergeResult.Empty
      }
    } else {
      combined.map { Node(it.commands, it.payload.clean()) }
    }
  }

  /**
   * Both groups must be the same variant. When no entries survive the merge the result is Empty,
   * not an empty group.
   */
  private fun <K : Comparable<K>> combineGroups(
      x: CRDTGroup<K>,
      y: CRDTGroup<K>,
      f: Function2<CRDTState?, CRDTState?, CRDTState?>
  ): MergeResult<CRDTGroup<K>> =
      when {
        x is CRDTGroup.Unbounded && y is CRDTGroup.Unbounded ->
            mergeMaps(f, x.value, y.value)
                ?.let { CRDTGroup.Unbounded(it) }
                ?.let { MergeResult.Value(it) } ?: MergeResult.Empty
        // The Windowed key is taken from both sides through versionMax, and the entry maps merge
        // key by key.
        x is CRDTGroup.Windowed && y is CRDTGroup.Windowed ->
            mergeMaps(f, x.group, y.group)
                ?.let { CRDTGroup.Windowed(x.key.versionMax(y.key), it) }
                ?.let { MergeResult.Value(it) } ?: MergeResult.Empty
        // CountLimit groups with different n give a Failure; when n matches, the limits are
        // combined with versionMax.
        x is CRDTGroup.CountLimit && y is CRDTGroup.CountLimit ->
            if (x.n == y.n) {
              mergeMaps(f, x.group, y.group)
                  ?.takeIf { it.isNotEmpty() }
                  ?.let { CRDTGroup.CountLimit(x.n, x.limit.versionMax(y.limit), it) }
                  ?.let { MergeResult.Value(it) } ?: MergeResult.Empty
            } else {
              MergeResult.Failure("non matching counts")
            }
        x is CRDTGroup.UniqueLimit && y is CRDTGroup.UniqueLimit ->
            if (x.n == y.n) {
              mergeMaps(f, x.group, y.group)
                  ?.takeIf { it.isNotEmpty() }
                  ?.let { CRDTGroup.UniqueLimit(x.n, x.limit.versionMax(y.limit), it) }
                  ?.let { MergeResult.Value(it) } ?: MergeResult.Empty
            } else {
              MergeResult.Failure("non matching counts")
            }
        else -> MergeResult.Failure("non matching group types")
      }

  /**
   * Both maps are sorted by key, merged with f, and only non-null states are kept. An empty result
   * gives null, so combineGroups reports Empty.
   */
  private fun <K : Comparable<K>> mergeMaps(
      f: Function2<CRDTState?, CRDTState?, CRDTState?>,
      x: Map<K, CRDTState>,
      y: Map<K, CRDTState>
  ): HashMap<K, CRDTState>? {
    val sortedX: ArrayList<Pair<K, CRDTState?>> = x.toSortedList()
    val sortedY: ArrayList<Pair<K, CRDTState?>> = y.toSortedList()
    val merged = mergeSorted(f, sortedX, sortedY)
    // Capacity merged.size with load factor 1.0 means inserting at most merged.size entries never
    // resizes the table.
    val hashMap = HashMap<K, CRDTState>(merged.size, 1.0f)
    for (value in merged) {
      val second = value.second
      if (second != null) {
        hashMap[value.first] = second
      }
    }
    return hashMap.takeIf { it.isNotEmpty() }
  }

  /**
   * Merges two key-sorted lists recursively, one level per head consumed. For x keys [1,3] and y
   * keys [2,3] it yields [3 f(lv,rv), 2 f(null,rv), 1 f(lv,null)], which is descending because
   * each head is appended after the recursive call returns.
   */
  private fun <K : Comparable<K>> mergeSorted(
      f: Function2<CRDTState?, CRDTState?, CRDTState?>,
      x: List<Pair<K, CRDTState?>>,
      y: List<Pair<K, CRDTState?>>
  ): MutableList<Pair<K, CRDTState?>> =
      when {
        // Once one side runs out, every remaining key on the other side is passed to f with null
        // in the missing position.
        x.isEmpty() -> y.map { (k, v) -> k to f(null, v) }.toMutableList()
        y.isEmpty() -> x.map { (k, v) -> k to f(v, null) }.toMutableList()
        else -> {
          val (lk, lv) = x.first()
          val (rk, rv) = y.first()

          when {
            lk < rk -> {
              val sublist = x.subList(1, x.size)
              val list = mergeSorted(f, sublist, y)
              // Output order does not matter to mergeMaps, which puts the pairs into a HashMap.
              list.add(lk to f(lv, null))
              list
            }
            lk > rk -> {
              val sublist = y.subList(1, y.size)
              val list = mergeSorted(f, x, sublist)
              list.add(rk to f(null, rv))
              list
            }
            else -> {
              // On equal keys both heads are consumed together, so f receives both states.
              val sublist1 = x.subList(1, x.size)
              val sublist2 = y.subList(1, y.size)
              val list = mergeSorted(f, sublist1, sublist2)
              list.add(rk to f(lv, rv))
              list
            }
          }
        }
      }

  /**
   * A null from f counts as MergeResult.Empty, so the outer combine always gets a result.
   */
  private fun combineStates(
      combination: Combination,
      x: CRDTState,
      y: CRDTState,
      f: Function2<Node, Node, MergeResult<Node>?>
  ): CRDTState =
      CRDTState(
          MergeResult.combine(combination, x.result, y.result) { lhs, rhs ->
            f(lhs, rhs) ?: MergeResult.Empty
          }
      )

  /**
   * Cuts a to exactly n leading entries plus the rest. For n=3, a list of size 5 gives 3 and 2
   * entries, and a list of size 1 gives [a0, Empty, Empty] with an empty rest.
   */
  private fun <V : Any> splitAt(
      n: Int,
      a: List<MergeResult<V>>
  ): Pair<List<MergeResult<V>>, List<MergeResult<V>>> {
    val aSize = a.size
    val elseSize = max(0, aSize - n)
    val empty = emptyList<MergeResult<V>>()

    return when {
      aSize == n -> a to empty
      // Padding with Empty keeps both sides the same length for the operation.
      aSize < n -> {
        val list = a.toMutableList()
        for (i in 0 until (n - aSize)) {
          list.add(MergeResult.Empty)
        }
        list to empty
      }
      else -> {
        val lhs = mutableListOf<MergeResult<V>>()
        for (i in 0 until n) {
          lhs.add(a[i])
        }
        val rhs = mutableListOf<MergeResult<V>>()
        for (i in n until n + elseSize) {
          rhs.add(a[i])
        }
        lhs to rhs
      }
    }
  }

  /**
   * Each operation takes op.n items from the front of both lists and combines them with op.op;
   * leftovers go to the next operation. For one operation with n=2, x of size 3 and y of size 1
   * compare [x0,x1] with [y0,Empty], then [x2] with [] under Op.MAX.
   */
  private fun combineOperations(
      combination: Combination,
      operations: List<PrimitiveOperation>,
      x: List<MergeResult<Primitive>>,
      y: List<MergeResult<Primitive>>
  ): List<MergeResult<Primitive>> {
    // Items beyond all operations are combined with Op.MAX.
    if (operations.isEmpty()) {
      return combination.combine(PrimitiveOperation.Op.MAX, x, y)
    } else {
      val op = operations.first()
      val (l, r) = splitAt(op.n, x)
      val (l2, r2) = splitAt(op.n, y)
      return combination
          .combine(op.op, l, l2)
          .plus(
              combineOperations(
                  combination,
                  operations.subList(1, operations.size),
                  r,
                  r2
              )
          )
    }
  }

  /**
   * Top-level nodes have no parent, so no commands are passed down.
   */
  fun join(x: CRDTState, y: CRDTState): CRDTState =
      combineStates(Combination.Join, x, y) { a, b ->
        combineNodes(Combination.Join, MergeResult.Value(a), MergeResult.Value(b), null)
      }

  fun delta(x: CRDTState, y: CRDTState): CRDTState =
      combineStates(Combination.MinMax, x, y) { a, b ->
        combineNodes(Combination.MinMax, MergeResult.Value(a), MergeResult.Value(b), null)
      }

  fun append(x: CRDTState, y: CRDTState): CRDTState =
      combineStates(Combination.Append, x, y) { a, b ->
        combineNodes(Combination.Append, MergeResult.Value(a), MergeResult.Value(b), null)
      }

  /**
   * Copies the entries into pairs and sorts them by key when there are at least two.
   */
  private fun <K : Comparable<K>> Map<K, CRDTState?>.toSortedList(): ArrayList<Pair<K, CRDTState?>> {
    val list = ArrayList<Pair<K, CRDTState?>>(size)
    forEach { t, u -> list.add(t to u) }
    return if (list.size > 1) {
      list.sortWith(compareBy { it.first })
      list
    } else {
      list
    }
  }
}

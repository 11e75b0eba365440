/*
 * Tests the CRDT merge operations on state nodes. Helpers build a list state of doubles tagged
 * with one primitive operation, and a group state of string keys, each holding a MAX list. The
 * tests check that join takes the larger item and append applies the node's operation. They check
 * that delta keeps only what the other state lacks, that group keys are united, and that
 * mismatched operations fail. They also cover trimming of limited groups and dropping of emptied
 * states.
 */
package com.welredor.queryengine.state

import com.welredor.queryengine.state.PrimitiveOperation.Op
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MungerImplTest {
    private fun d(v: Double) = MergeResult.Value(Primitive.DoubleValue(v))

    /**
     * The operation's count equals the number of values, so list(Op.ADD, 1.0) carries one ADD over
     * one item.
     */
    private fun list(op: Op, vararg values: Double) =
        CRDTState(MergeResult.Value(Node(listOf(PrimitiveOperation(op, values.size)), Payload.ListPayload(values.map { d(it) }))))

    /**
     * Reads the items, which only works when the state holds a value with a list payload.
     */
    private fun items(state: CRDTState) = (state.result.value()!!.payload as Payload.ListPayload).items

    private fun group(vararg keys: String) =
        CRDTState(MergeResult.Value(Node(null, Payload.StringGroupPayload(CRDTGroup.Unbounded(keys.associateWith { list(Op.MAX, 1.0) })))))

    private fun keys(state: CRDTState) =
        ((state.result.value()!!.payload as Payload.StringGroupPayload).group as CRDTGroup.Unbounded).value.keys

    @Test
    fun joinTakesTheLargerItemAppendAddsAndMultipliesByTheNodesCommands() {
        // join keeps 3.0 over 1.0 whatever the tag, while append applies the operation: 1+3 = 4,
        // 2*3 = 6, and min(1, 3) = 1.
        assertEquals(listOf(d(3.0)), items(MungerImpl.join(list(Op.ADD, 1.0), list(Op.ADD, 3.0))))
        assertEquals(listOf(d(4.0)), items(MungerImpl.append(list(Op.ADD, 1.0), list(Op.ADD, 3.0))))
        assertEquals(listOf(d(6.0)), items(MungerImpl.append(list(Op.MUL, 2.0), list(Op.MUL, 3.0))))
        assertEquals(listOf(d(1.0)), items(MungerImpl.append(list(Op.MIN, 1.0), list(Op.MIN, 3.0))))
    }

    @Test
    fun deltaKeepsOnlyWhatTheOtherStateDoesNotAlreadyHold() {
        // 5 against 2 keeps 5, while 2 against 5 leaves nothing, giving Empty. For groups, only
        // "b" is new.
        assertEquals(listOf(d(5.0)), items(MungerImpl.delta(list(Op.ADD, 5.0), list(Op.ADD, 2.0))))
        assertEquals(MergeResult.Empty, MungerImpl.delta(list(Op.ADD, 2.0), list(Op.ADD, 5.0)).result)
        assertEquals(setOf("b"), keys(MungerImpl.delta(group("a", "b"), group("a"))))
    }

    @Test
    fun joiningGroupsKeepsTheKeysOfBothSides() {
        assertEquals(setOf("a", "b", "c"), keys(MungerImpl.join(group("a", "b"), group("c"))))
    }

    @Test
    fun differentCommandsFailTheMerge() {
        // ADD against MUL does not merge; the result is a failure with this message.
        assertEquals(MergeResult.Failure("Non matching primitive strings"), MungerImpl.join(list(Op.ADD, 1.0), list(Op.MUL, 1.0)).result)
    }

    @Test
    fun trimmingKeepsTheNewestKeysAndNeverMovesTheLimitBack() {
        val states = (1..5).associateWith { list(Op.MAX, 1.0) }
        // CountLimit(3, null) over keys 1 to 5 keeps the three largest keys (3, 4 and 5) and
        // records 3 as its limit. With the limit already at 4, it keeps only 4 and 5. Windowed(2)
        // keeps the keys from 2 upward.
        assertEquals(CRDTGroup.CountLimit(3, 3, states.filterKeys { it >= 3 }), CRDTGroup.CountLimit(3, null, states).trim())
        assertEquals(CRDTGroup.CountLimit(3, 4, states.filterKeys { it >= 4 }), CRDTGroup.CountLimit(3, 4, states).trim())
        assertEquals(CRDTGroup.Windowed(2, states.filterKeys { it >= 2 }), CRDTGroup.Windowed(2, states).trim())
        val unique = mapOf(1 to group("x", "y"), 2 to group("y"), 3 to group("y"))
        // UniqueLimit(2, null) keeps all three entries and sets its limit to 1, and the comparator
        // orders the keys 3, 2, 1.
        assertEquals(CRDTGroup.UniqueLimit(2, 1, unique), CRDTGroup.UniqueLimit(2, null, unique).trim())
        assertEquals(listOf(3, 2, 1), unique.toList().sortedWith(UniqueLimitComparator()).map { it.first })
    }

    @Test
    fun cleaningDropsStatesWithNothingLeft() {
        // An Empty result cleans to null, and inside a group a state whose list is empty is
        // dropped.
        assertNull(CRDTState(MergeResult.Empty).clean())
        val empty = CRDTState(MergeResult.Value(Node(null, Payload.ListPayload(emptyList()))))
        assertEquals(CRDTGroup.Unbounded(mapOf("a" to group("a"))), CRDTGroup.Unbounded(mapOf("a" to group("a"), "b" to empty)).clean())
    }
}

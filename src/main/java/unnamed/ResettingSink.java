/*
 * Moves a slot writer's cursor back to the start of its table when bound, clearing slot and node
 * positions.
 */
package unnamed;

public final class ResettingSink extends SizedBase {
    public static final ResettingSink DEFAULT = new ResettingSink(0, 0, 3);

    @Override // unnamed.SizedBase
    public final void bind(RenderContext recomposeScope, LayoutParams vNode, ByteWriter slotWriter, SampleSource applyAdapter, SampleState rememberManager) {
        // A reset is refused through Require.checkState while inserts are pending.
        if (slotWriter.insertCount != 0) {
            Require.checkState("Cannot reset when inserting");
        }
        slotWriter.recalculateMarks();
        slotWriter.currentGroup = 0;
        // The end is the capacity minus the gap length. For example, a capacity of 32 with a gap
        // of 10 gives 22.
        slotWriter.currentGroupEnd = slotWriter.capacity() - slotWriter.groupGapLength;
        slotWriter.currentSlot = 0;
        slotWriter.currentSlotEnd = 0;
        slotWriter.nodeCount = 0;
    }

    public ResettingSink(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }
}

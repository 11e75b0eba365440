/*
 * Inserts one value as a new slot at the end of an anchored group's slot data, then puts the
 * writer's current-slot cursor back where it was. The anchor and the value come from the context's
 * first two arguments.
 */
package unnamed;

public final class AppendSlotOperation extends SizedBase {
    public static final AppendSlotOperation appendOp;

    public AppendSlotOperation(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void bind(RenderContext context, LayoutParams params, ByteWriter writer, SampleSource source, SampleState state) {
        SlotAnchor anchor = (SlotAnchor) context.getArg(0);
        Object value = context.getArg(1);
        // A DelegateSource value is registered with the source before it is stored.
        if (value instanceof DelegateSource) {
            source.register((DelegateSource) value);
        }

        // The writer must not be in the middle of an insert.
        if (writer.insertCount != 0) {
            Require.fail("Can only append a slot if not current inserting");
        }

        int currentSlot = writer.currentSlot;
        int currentSlotEnd = writer.currentSlotEnd;
        int group = writer.anchorIndex(anchor);
        // The new slot index is where the next group's data begins, which is just past the
        // anchored group's last slot.
        int slot = writer.dataIndex(writer.groups, writer.groupIndexToAddress(group + 1));
        writer.currentSlot = slot;
        writer.currentSlotEnd = slot;
        writer.insertSlots(1, group);
        // the inserted slot shifts the saved positions behind it
        if (currentSlot >= slot) {
            // Example: a saved currentSlot of 5 with a new slot at 3 becomes 6.
            ++currentSlot;
            ++currentSlotEnd;
        }

        writer.slots[slot] = value;
        writer.currentSlot = currentSlot;
        writer.currentSlotEnd = currentSlotEnd;
    }

    static {
        appendOp = new AppendSlotOperation(0, 2, 1);
    }
}

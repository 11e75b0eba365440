/*
 * Removes a given number of trailing slots from the writer's current parent group. It first lets
 * go of each DelegateSource or InvalidationScope stored in those slots, then checks the count and
 * range, removes the slots, and moves the writer's current slot back to match.
 */
package unnamed;

public final class BufferRangeRemover extends SizedBase {
   public static final BufferRangeRemover INSTANCE = new BufferRangeRemover(1, 0, 2);

   @Override
   public final void bind(RenderContext context, LayoutParams params, ByteWriter writer, SampleSource source, SampleState state) {
      // The slot count to drop is the first int argument, since this op is built with one int and
      // no objects.
      int count = context.getInt(0);
      int parent = writer.parent;
      int start = writer.slotIndex(writer.groups, writer.groupIndexToAddress(parent));
      int end = writer.dataIndex(writer.groups, writer.groupIndexToAddress(parent + 1));

      // release the objects held in the last count slots of the parent group
      for(int index = Math.max(start, end - count); index < end; ++index) {
         Object slot = writer.slots[writer.dataIndexToDataAddress(index)];
         if (slot instanceof DelegateSource) {
            source.forget((DelegateSource)slot);
         } else if (slot instanceof InvalidationScope) {
            ((InvalidationScope)slot).release();
         }
      }

      if (count <= 0) {
         CheckHelper.fail("Check failed");
      }

      int parentGroup = writer.parent;
      int slotsStart = writer.slotIndex(writer.groups, writer.groupIndexToAddress(parentGroup));
      int removeStart = writer.dataIndex(writer.groups, writer.groupIndexToAddress(parentGroup + 1)) - count;
      if (removeStart < slotsStart) {
         CheckHelper.fail("Check failed");
      }

      writer.removeSlots(removeStart, count, parentGroup);
      int currentSlot = writer.currentSlot;
      // A cursor at or after the group's first slot shifts down by count, so 15 becomes 12 when
      // count is 3.
      if (currentSlot >= slotsStart) {
         writer.currentSlot = currentSlot - count;
      }
   }

   public BufferRangeRemover(int ints, int objects, int kind) {
      super(ints, objects, kind);
   }
}

/*
 * Applies one of four slot operations, chosen by kind5, to a writer and layout params, reading its
 * inputs from a RenderContext. Kind 0 stores a freshly produced value in a target's slot, and kind
 * 1 reads a target's slot back into params. Kinds 2 and 3 replace an indexed slot entry, under a
 * target or under the writer's root slot, while keeping SampleSource registrations in step.
 * createHolder takes the target from the same context position that bind uses.
 */
package unnamed;

public final class SlotOperation extends SizedBase {

    /**
     * In each preset the first two arguments match what its bind case reads: kind 0 reads one int
     * and two values, kind 1 reads one int and one value, kind 2 reads one int and two values, and
     * kind 3 reads one int and one value.
     */
    public static final SlotOperation ONE_TWO_ZERO = new SlotOperation(1, 2, 0);
    public static final SlotOperation ONE_ONE_ONE = new SlotOperation(1, 1, 1);
    public static final SlotOperation ONE_TWO_TWO = new SlotOperation(1, 2, 2);
    public static final SlotOperation ONE_ONE_THREE = new SlotOperation(1, 1, 3);
    public final int kind5;

    public SlotOperation(int param1, int param2, int param3) {
        super(param1, param2, 0, (byte) 0);
        this.kind5 = param3;
    }

    @Override
    public final void bind(RenderContext context, LayoutParams params, ByteWriter writer, SampleSource source, SampleState state) {
        switch (this.kind5) {
            case 0: {
                // The factory is invoked on every bind, so the stored value is whatever it returns
                // at that moment.
                Object value = ((kotlin.jvm.functions.Function0) context.getValue(0)).invoke();
                OperationTarget target = (OperationTarget) context.getValue(1);
                int index = context.getInt(0);
                // getClass throws NullPointerException for a null target before the writer is
                // touched.
                target.getClass();
                // write slot
                writer.store(writer.slotOf(target), value);
                params.setSlot(index, value);
                params.attach(value);
                return;
            }
            case 1: {
                OperationTarget target = (OperationTarget) context.getValue(0);
                int index = context.getInt(0);
                params.beginGroup();
                target.getClass();
                Object result = writer.readSlot(writer.slotOf(target));
                params.setSlotValue(index, result);
                return;
            }
            case 2: {
                Object value = context.getValue(0);
                OperationTarget target = (OperationTarget) context.getValue(1);
                int index = context.getInt(0);
                // A DelegateSource value is registered before the replace. The displaced value is
                // then unregistered if it is a DelegateSource or released if it is an
                // InvalidationScope; anything else is dropped without a call.
                if (value instanceof DelegateSource) {
                    source.addSource((DelegateSource) value);
                }
                int slot = writer.slotOf(target);
                Object old = writer.replaceSlot(slot, index, value);
                if (old instanceof DelegateSource) {
                    source.removeSource((DelegateSource) old);
                } else if (old instanceof InvalidationScope) {
                    ((InvalidationScope) old).release();
                }
                return;
            }
            // Every kind5 other than 0, 1 and 2 takes this path, which works on writer.rootSlot
            // instead of a target's slot.
            default: {
                Object value = context.getValue(0);
                int index = context.getInt(0);
                if (value instanceof DelegateSource) {
                    source.addSource((DelegateSource) value);
                }
                Object old = writer.replaceSlot(writer.rootSlot, index, value);
                if (old instanceof DelegateSource) {
                    source.removeSource((DelegateSource) old);
                } else if (old instanceof InvalidationScope) {
                    ((InvalidationScope) old).release();
                }
                return;
            }
        }
    }

    @Override
    public OperationTarget createHolder(RenderContext context) {
        switch (this.kind5) {
            case 0: return (OperationTarget) context.getValue(1);
            case 1: return (OperationTarget) context.getValue(0);
            default: return super.createHolder(context);
        }
    }
}

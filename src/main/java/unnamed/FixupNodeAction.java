/*
 * Applies a FixupList's recorded node operations inside a write session on the object held in
 * render slot 1. It then emits that object and its key to the ByteWriter. bind closes the session
 * with endWrite(false) if anything throws and with endWrite(true) on success. Only after a
 * successful write does it flush, write the node and finish.
 */
package unnamed;

public final class FixupNodeAction extends SizedBase {
    public static final FixupNodeAction DEFAULT = new FixupNodeAction(0, 3, 1);

    @Override
    public final void bind(RenderContext renderContext, LayoutParams layoutParams, ByteWriter byteWriter, SampleSource position, SampleState parent) {
        CustomPagerTitleStrip preparePagerTitleStrip = (CustomPagerTitleStrip) renderContext.getSlot(1);
        OperationTarget viewFactoryHolder = (OperationTarget) renderContext.getSlot(0);
        FixupList fixups = (FixupList) renderContext.getSlot(2);
        ByteWriter snapshotBuilder = preparePagerTitleStrip.beginWrite();
        try {
            // A callback is built only when a parent state is given; otherwise apply receives
            // null.
            ConverterCallback fixupCallback = parent != null ? new ConverterCallback(26, parent, byteWriter) : null;
            if (!fixups.pendingOps.isEmpty()) {
                Require.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.nodes.apply(layoutParams, snapshotBuilder, position, fixupCallback);
        } catch (Throwable th) {
            snapshotBuilder.endWrite(false);
            throw th;
        }
        snapshotBuilder.endWrite(true);
        byteWriter.flush();
        Object key = preparePagerTitleStrip.keyOf(viewFactoryHolder);
        byteWriter.writeNode(preparePagerTitleStrip, key);
        byteWriter.finish();
    }

    public FixupNodeAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

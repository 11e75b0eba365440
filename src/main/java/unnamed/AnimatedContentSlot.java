/*
 * Emits one layout node laid out with a top-start box policy and renders the stored color, item
 * and content inside it. The int argument carries change flags, and when the modifier's bit pair
 * is unset it is filled in from the composer first. The composer then decides whether to run the
 * body or skip to the end of the group. When it runs, the node is created or reused, and its
 * measure policy, locals, key hash and modifier are set. The content is drawn through the helper
 * call, and the node is closed with end(true).
 */
package unnamed;

public final class AnimatedContentSlot implements kotlin.jvm.functions.Function3 {
    public final long color;
    public final ItemModel item;
    public final kotlin.jvm.functions.n content;

    public AnimatedContentSlot(long j, ItemModel itemModel, kotlin.jvm.functions.n nVar) {
        this.color = j;
        this.item = itemModel;
        this.content = nVar;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        UiModifier modifier = (UiModifier) o1;
        UiComposer composer = (UiComposer) o2;
        int intValue = (Integer) o3;
        // When neither bit of mask 6 is set, the modifier's change state is asked from the
        // composer and recorded as 4 (changed) or 2 (unchanged).
        if ((intValue & 6) == 0) {
            intValue |= ((UiComposerImpl) composer).changed(modifier) ? 4 : 2;
        }
        // The body counts as inactive only when bits 0x13 equal 18: bit 2 and bit 16 set, bit 1
        // clear. For example, flags 2|16 give false, while flags 4|16 give true.
        boolean active = (intValue & 0x13) != 18;
        int changedBit = intValue & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(changedBit, active)) {
            // emits a layout node that wraps the content
            LayoutPolicy policy = BoxLayout.measurePolicyFor(Alignments.topStart, false);
            // The key hash, locals and materialized modifier are all taken before the node is
            // opened, because they are written onto it by the setters below.
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValues locals = impl.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(impl, modifier);
            UiNode.companion.getClass();
            impl.startReusableNode();
            // While the composer is inserting, a fresh node is created; otherwise the node from
            // the earlier composition is reused.
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.b.S);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(impl, locals, NodeSetters.setLocals);
            NodeUpdater.set(impl, hashCode, NodeSetters.setKeyHash);
            NodeUpdater.applyKey(impl);
            NodeUpdater.set(impl, materialized, NodeSetters.setModifier);
            androidx.compose.material3.internal.a.d(color, item, this.content, impl, 0);
            // Closes the node opened by startReusableNode, so the two must stay paired.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Adapts a three-argument composable call on a ContainerScope into a four-argument call on the
 * stored content, adding the stored index and masked change flags. When the composer says not to
 * execute, it skips the group instead.
 */
package unnamed;

public final class ComposeSlotLambda4 implements kotlin.jvm.functions.o {
    public final androidx.compose.runtime.internal.a content;
    public final int index;

    public ComposeSlotLambda4(androidx.compose.runtime.internal.a content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.o
    public final Object invoke(Object object, Object object2, Object object3) {
        ContainerScope container = (ContainerScope) object;
        ComposeContext composer = (ComposeContext) object2;
        int changed = (Integer) object3;
        int flags = changed;
        // When neither bit of 6 is set, the container's change state is added: 4 if changed, 2 if
        // not. For example, changed=0 with an unchanged container gives flags=2.
        if ((changed & 6) == 0) {
            if (((ComposeContextImpl) composer).changed(container)) {
                flags = 4;
            } else {
                flags = 2;
            }

            flags = changed | flags;
        }

        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Integer slotIndex = this.index;
            Integer slotFlags = flags & 14;
            this.content.invoke(container, slotIndex, composerImpl, slotFlags);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.v.a;
    }
}

/*
 * Keeps a LinkedTask's parent among BlockElement instances: setParent stores only block parents
 * and passes any other value, null included, to ThrowHelper.throwIllegalArgument without storing
 * it.
 */
package unnamed;

public abstract class BlockElement extends LinkedTask {
    @Override
    public final LinkedTask getParent() {
        return (BlockElement) this.parent;
    }

    @Override
    public final void setParent(LinkedTask linkedTask) {
        if (linkedTask instanceof BlockElement) {
            this.parent = linkedTask;
        } else {
            ThrowHelper.throwIllegalArgument("Parent of block must also be block (can not be inline)");
        }
    }
}

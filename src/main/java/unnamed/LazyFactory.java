/*
 * One Function0 class serves two factories chosen by kind. Kind 0 builds a ZoomValue from the
 * owner's scale and offset, and any other kind builds a ZoomSnapshot from the owner's zoomValue,
 * which is read when invoke runs.
 */
package unnamed;

public final class LazyFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ZoomHolder owner;

    public LazyFactory(ZoomHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ZoomValue(this.owner.scale, this.owner.offset);
            default:
                return new ZoomSnapshot((ZoomValue) this.owner.zoomValue.getValue());
        }
    }
}

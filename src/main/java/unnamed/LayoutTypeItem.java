/*
 * List item model whose layout id is a mutable field, preset to one fixed resource id.
 */
package unnamed;

public final class LayoutTypeItem extends BaseViewModel2 {
    public int rowCount;
    public int columnCount;
    public int index = 0;
    public long timestamp = 0;
    public int layoutId = 2131362717;

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}

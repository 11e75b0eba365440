/*
 * Modifier node that supplies row or column parent data, with the cross-axis alignment built from
 * its callback.
 */
package unnamed;

public final class DataSourceTransformer extends ModifierNode implements ValueTransformer {

    public CallbackHolder callback;

    @Override
    public final Object transform(DensityConverter density, Object parentData) {
        RowColumnParentData rowColumnParentData;
        if (parentData instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) parentData;
        } else {
            rowColumnParentData = null;
        }
        // Reuses an incoming RowColumnParentData so its other fields survive; a fresh one is made
        // only when none is passed.
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        ProviderWrapper provider = new ProviderWrapper(new AlignmentLineValue(this.callback));
        rowColumnParentData.crossAxisAlignment = provider;
        return rowColumnParentData;
    }
}

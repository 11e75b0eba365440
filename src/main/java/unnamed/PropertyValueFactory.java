/*
 * Replaces a node's parent data with row/column parent data whose cross-axis alignment comes from
 * the source key.
 */
package unnamed;

/**
 * Sets {@link RowColumnParentData#crossAxisAlignment} to a new
 * {@link HorizontalCrossAxisAlignment} built from {@link #source}.
 */
public final class PropertyValueFactory extends ModifierNode implements ValueTransformer {
    public TypographyKey source;

    @Override
    public final Object transform(DensityConverter density, Object current) {
        RowColumnParentData parentData;
        // An existing RowColumnParentData is changed in place and keeps its other fields. Any
        // other value, null included, is replaced with a fresh instance.
        if (current instanceof RowColumnParentData) {
            parentData = (RowColumnParentData) current;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new RowColumnParentData();
        }
        TypographyKey typographyKey = this.source;
        // A new alignment object is built on each call, so later changes to source apply only to
        // later transforms.
        parentData.crossAxisAlignment = new HorizontalCrossAxisAlignment(typographyKey);
        return parentData;
    }

}

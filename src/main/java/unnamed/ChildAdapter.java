/*
 * An insets builder adapter whose setInsets converts the type mask and the insets to platform
 * forms and then sets them on the platform builder.
 */
package unnamed;

public class ChildAdapter extends AdapterBase {
    public ChildAdapter(InsetsSnapshot parent) {
        super(parent);
    }

    public ChildAdapter() {
    }

    @Override
    public void setInsets(int typeMask, MarginInsets isets) {
        InsetsBuilderCompat.platformSetInsets(this.platformBuilder, InsetTypes.toPlatformType(typeMask), isets.toPlatformInsets());
    }
}

/*
 * Styles the background shape of an upselling product selection button by filling in the
 * RectangleShapeBuilder it receives. It reads the view's selection button model on every call, so
 * the style follows the current selected flag. Both variants apply the same style value for value.
 */
package unnamed;

import app.ui.widget.shapes.RectangleShapeBuilder;

public final class UpsellingStyleInitializer implements kotlin.jvm.functions.Function1<RectangleShapeBuilder, kotlin.Unit> {
    public final int variant;
    public final UpsellingProductView3 view;

    public UpsellingStyleInitializer(UpsellingProductView3 upsellingProductView3, int i) {
        this.variant = i;
        this.view = upsellingProductView3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(RectangleShapeBuilder buttonBackgroundParams) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UpsellingProductView3 upsellingProductView3 = this.view;
        switch (this.variant) {
            case 0:
                // getClass throws on a null builder before anything is set.
                buttonBackgroundParams.getClass();
                // The corner radius is 5 dp converted to pixels for this view, the same in both
                // states.
                buttonBackgroundParams.setCornerRadius(ViewUtils5.dpToPixels(upsellingProductView3, 5.0f));
                // Selected: one theme color fill and a stroke width of 0 px, so no border.
                // Unselected: a 1 dp border in its own theme color around a different fill color.
                if (upsellingProductView3.getUpsellingProductSelectionButtonModel().getSelectedFlag()) {
                    buttonBackgroundParams.setColor(ViewUtils5.resolveColorAttr(upsellingProductView3, 2130968902));
                    // The zero width is set explicitly, so a border width set earlier on the same
                    // builder does not remain.
                    buttonBackgroundParams.setStrokeWidth(ViewUtils5.dpToPxInt(upsellingProductView3, 0));
                } else {
                    buttonBackgroundParams.setStrokeWidth(ViewUtils5.dpToPxInt(upsellingProductView3, 1));
                    buttonBackgroundParams.setStrokeColor(ViewUtils5.resolveColorAttr(upsellingProductView3, 2130968723));
                    buttonBackgroundParams.setColor(ViewUtils5.resolveColorAttr(upsellingProductView3, 2130968917));
                }
                break;
            default:
                buttonBackgroundParams.getClass();
                buttonBackgroundParams.setCornerRadius(ViewUtils5.dpToPixels(upsellingProductView3, 5.0f));
                if (upsellingProductView3.getUpsellingProductSelectionButtonModel().getSelectedFlag()) {
                    // Same values as variant 0.
                    buttonBackgroundParams.setColor(ViewUtils5.resolveColorAttr(upsellingProductView3, 2130968902));
                    buttonBackgroundParams.setStrokeWidth(ViewUtils5.dpToPxInt(upsellingProductView3, 0));
                } else {
                    buttonBackgroundParams.setStrokeWidth(ViewUtils5.dpToPxInt(upsellingProductView3, 1));
                    buttonBackgroundParams.setStrokeColor(ViewUtils5.resolveColorAttr(upsellingProductView3, 2130968723));
                    buttonBackgroundParams.setColor(ViewUtils5.resolveColorAttr(upsellingProductView3, 2130968917));
                }
                break;
        }
        return unit;
    }
}

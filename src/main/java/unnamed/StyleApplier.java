/*
 * Function1 that fills button background styling for a RadioButton, using a mode chosen by the
 * type fixed at construction. Type 0 fills a StyleHolder with separate checked and default
 * ButtonBackgroundParams. Any other type fills a ButtonBackgroundParams passed in with the same
 * values as the default style. Every value is resolved against the RadioButton's context.
 */
package unnamed;

import android.widget.RadioButton;

public final class StyleApplier implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final RadioButton optionView;

    public StyleApplier(RadioButton radioButton, int i) {
        this.type = i;
        this.optionView = radioButton;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Builds two new parameter objects and assigns them to the holder, replacing any
            // styles it already had. Both use a 1 dp stroke and 5 dp corners; the checked style
            // takes its stroke color from a color resource rather than a theme attribute.
            case 0: {
                StyleHolder styleHolder = (StyleHolder) obj;
                styleHolder.getClass();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                RadioButton optionView = this.optionView;
                ButtonBackgroundParams buttonBackgroundParams = new ButtonBackgroundParams();
                buttonBackgroundParams.fillColor = ViewUtils5.resolveColorAttr(optionView, 2130968902);
                buttonBackgroundParams.strokeWidth = ViewUtils5.dpToPxInt(optionView, 1);
                buttonBackgroundParams.strokeColor = ViewUtils5.getColorRes(optionView, 2131100845);
                buttonBackgroundParams.cornerRadius = ViewUtils5.dpToPixels(optionView, 5.0f);
                styleHolder.checkedStyle = buttonBackgroundParams;
                ButtonBackgroundParams defaultParams = new ButtonBackgroundParams();
                defaultParams.fillColor = ViewUtils5.resolveColorAttr(optionView, 2130968723);
                defaultParams.strokeWidth = ViewUtils5.dpToPxInt(optionView, 1);
                defaultParams.strokeColor = ViewUtils5.resolveColorAttr(optionView, 2130968917);
                defaultParams.cornerRadius = ViewUtils5.dpToPixels(optionView, 5.0f);
                styleHolder.defaultStyle = defaultParams;
                return unit;
            }
            // Changes the caller's params object in place using the same fill attribute, stroke
            // attribute, width and radius as defaultStyle in case 0, so the two branches stay
            // aligned only if both are edited together.
            default: {
                ButtonBackgroundParams params = (ButtonBackgroundParams) obj;
                params.getClass();
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                RadioButton view = this.optionView;
                params.fillColor = ViewUtils5.resolveColorAttr(view, 2130968723);
                params.strokeWidth = ViewUtils5.dpToPxInt(view, 1);
                params.strokeColor = ViewUtils5.resolveColorAttr(view, 2130968917);
                params.cornerRadius = ViewUtils5.dpToPixels(view, 5.0f);
                return unit2;
            }
        }
    }
}

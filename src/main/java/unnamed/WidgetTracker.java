/*
 * Converts an ad image aspect-ratio type from the widget model into the design system's aspect
 * ratio and returns that ratio's value.
 */
package unnamed;

import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;
import at.syrodor.models_new.common.widget.AdImageAspectRatioType;

public final class WidgetTracker implements ResultSink
{
    @Override
    public final Object transform(final Object o) {
        final AdImageAspectRatioType adImageAspectRatioType = (AdImageAspectRatioType)o;
        AdImageAspectRatio adImageAspectRatio;
        // SMALLRECTANGLE maps to 2:1 landscape, MEDIUMRECTANGLE to 3:2 landscape, SQUARE to 1:1
        // and RECTANGULAR to 3:4 portrait.
        switch (adImageAspectRatioType) {
            case SMALLRECTANGLE: {
                adImageAspectRatio = AdImageAspectRatio.LANDSCAPE_2X1;
                break;
            }
            case MEDIUMRECTANGLE: {
                adImageAspectRatio = AdImageAspectRatio.LANDSCAPE_3X2;
                break;
            }
            case SQUARE: {
                adImageAspectRatio = AdImageAspectRatio.SQUARE_1X1;
                break;
            }
            case RECTANGULAR: {
                adImageAspectRatio = AdImageAspectRatio.PORTRAIT_3X4;
                break;
            }
            default: {
                // A constant not listed above throws instead of falling back to a default ratio.
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
        }
        // The result is the ratio's value, not the enum itself. For SQUARE it is the value of
        // SQUARE_1X1.
        return adImageAspectRatio.getValue();
    }
}

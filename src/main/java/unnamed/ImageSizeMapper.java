/*
 * Converts an ImageSizeModelType into a dp size taken from the design system, using IconSize for
 * ICON_ values and IllustrationSize for ILLUSTRATION_ values. The float result is returned boxed
 * through the generic transform method.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.models_new.common.widget.ImageSizeModelType;

public final class ImageSizeMapper implements SettingsRepository {
    @Override
    public final Object transform(final Object o) {
        float n = 0;
        // A null argument makes this enum switch throw a NullPointerException before any branch
        // runs.
        switch ((ImageSizeModelType)o) {
            default: {
                // Reached only for enum constants not listed below, which are reported as an
                // unmatched branch instead of being given a size.
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
            case ICON_XSMALL: {
                // The design-system size is read as its dp value held in a plain float.
                n = IconSize.XSMALL.getDp_D9Ej5fM();
                break;
            }
            case ICON_SMALL: {
                n = IconSize.SMALL.getDp_D9Ej5fM();
                break;
            }
            case ICON_MEDIUM: {
                n = IconSize.MEDIUM.getDp_D9Ej5fM();
                break;
            }
            case ICON_LARGE: {
                n = IconSize.LARGE.getDp_D9Ej5fM();
                break;
            }
            case ICON_XLARGE: {
                n = IconSize.XLARGE.getDp_D9Ej5fM();
                break;
            }
            case ICON_XXLARGE: {
                n = IconSize.XXLARGE.getDp_D9Ej5fM();
                break;
            }
            case ILLUSTRATION_XSMALL: {
                n = IllustrationSize.XSMALL.getDp_D9Ej5fM();
                break;
            }
            case ILLUSTRATION_SMALL: {
                n = IllustrationSize.SMALL.getDp_D9Ej5fM();
                break;
            }
            case ILLUSTRATION_MEDIUM: {
                n = IllustrationSize.MEDIUM.getDp_D9Ej5fM();
                break;
            }
            case ILLUSTRATION_LARGE: {
                n = IllustrationSize.LARGE.getDp_D9Ej5fM();
                break;
            }
            case ILLUSTRATION_XLARGE: {
                n = IllustrationSize.XLARGE.getDp_D9Ej5fM();
                break;
            }
            case ILLUSTRATION_XXLARGE: {
                n = IllustrationSize.XXLARGE.getDp_D9Ej5fM();
                break;
            }
        }
        // Autoboxed to a Float, so callers of transform receive a Float.
        return n;
    }
}

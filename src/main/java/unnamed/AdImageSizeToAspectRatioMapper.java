/*
 * Converts an ad image size DTO constant into the aspect ratio model constant of the same name,
 * through the untyped ExtensionSpec transform.
 */
package unnamed;

import at.syrodor.dto.common.widget.AdImageSizeDtoType;
import at.syrodor.models_new.common.widget.AdImageAspectRatioType;

public final class AdImageSizeToAspectRatioMapper implements ExtensionSpec
{
    @Override
    public final Object transform(final Object o) {
        final AdImageSizeDtoType adImageSizeDtoType = (AdImageSizeDtoType)o;
        // Throws NullPointerException on null input before the switch is reached.
        adImageSizeDtoType.getClass();
        switch (adImageSizeDtoType) {
            case RECTANGULAR: {
                return AdImageAspectRatioType.RECTANGULAR;
            }
            case SQUARE: {
                return AdImageAspectRatioType.SQUARE;
            }
            case MEDIUMRECTANGLE: {
                return AdImageAspectRatioType.MEDIUMRECTANGLE;
            }
            case SMALLRECTANGLE: {
                return AdImageAspectRatioType.SMALLRECTANGLE;
            }
            // Only a constant outside the four cases lands here, so adding a DTO constant needs a
            // matching case above.
            default: {
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
        }
    }
}

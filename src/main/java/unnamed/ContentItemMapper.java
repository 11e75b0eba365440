/*
 * Maps a filter bubble model to its UI state. A DefaultFilterBubbleModel becomes a
 * DefaultFilterBubbleState and a MoreFilterBubbleModel becomes a MoreFilterBubbleState; both copy
 * label, alt text and tagging data and resolve the optional leading icon through the injected
 * ImageLookup. Any other model type ends in ThrowHelper.throwNoWhenBranchMatched.
 */
package unnamed;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.color.ColorType;

public final class ContentItemMapper implements FilterBubbleMapper {

    public final ImageLookup resolver;
    public ContentItemMapper(ImageLookup imageLookup) {
        this.resolver = imageLookup;
    }

    @Override
    public final Object map(Object object) {
        FilterBubbleModel state = (FilterBubbleModel) object;
        // Calling getClass() makes a null model fail with NullPointerException before any branch
        // is tried.
        state.getClass();
        boolean isDefault = state instanceof DefaultFilterBubbleModel;
        ImageConfig noIcon = null;
        ImageLookup resolver = this.resolver;
        if (isDefault) {
            DefaultFilterBubbleModel bubble = (DefaultFilterBubbleModel) state;
            String label = bubble.getLabel();
            String altText = bubble.getAltText();
            TaggingDataModel taggingData = bubble.getTaggingData();
            String filterId = bubble.getFilterId();
            boolean selected = bubble.isSelected();
            boolean showCheckmark = bubble.getShowCheckmark();
            String selectedCount = bubble.getSelectedCount();
            ImageModel leadingIcon = bubble.getLeadingIcon();
            // The icon is looked up only when leadingIcon is set, otherwise it is null.
            ImageConfig icon = leadingIcon != null ? resolver.lookup(leadingIcon) : noIcon;
            return new DefaultFilterBubbleState(label, altText, taggingData, filterId, selected, showCheckmark, selectedCount, icon);
        }
        if (state instanceof MoreFilterBubbleModel) {
            MoreFilterBubbleModel bubble = (MoreFilterBubbleModel) state;
            String label = bubble.getLabel();
            String altText = bubble.getAltText();
            TaggingDataModel taggingData = bubble.getTaggingData();
            ImageModel leadingIcon = bubble.getLeadingIcon();
            ImageConfig icon = leadingIcon != null ? resolver.lookup(leadingIcon) : noIcon;
            // The design-system color enums are matched by constant name, so valueOf throws
            // IllegalArgumentException when a model constant has no design-system constant of the
            // same name.
            BackgroundColorType backgroundColorType = BackgroundColorType.valueOf(bubble.getBackgroundColorType().name());
            ColorType colorType = ColorType.valueOf(bubble.getColorType().name());
            return new MoreFilterBubbleState(label, altText, taggingData, icon, backgroundColorType, colorType);
        }
        // Reached only by a model that is neither handled type; the null return follows the throw
        // call.
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }
}

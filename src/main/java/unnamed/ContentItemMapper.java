package unnamed;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.color.ColorType;

/**
 * Maps the two bubble model subtypes to their UI states. Any other subtype reaches
 * throwNoWhenBranchMatched.
 */
public final class ContentItemMapper implements FilterBubbleMapper {

    public final ExtensionHandle resolver;
    public ContentItemMapper(ExtensionHandle extensionHandle) {
        this.resolver = extensionHandle;
    }

    @Override
    public final Object map(Object object) {
        FilterBubbleState2 state = (FilterBubbleState2) object;
        // A null state fails here with NullPointerException.
        state.getClass();
        boolean isDefault = state instanceof DefaultFilterBubbleModel;
        BubbleIcon noIcon = null;
        ExtensionHandle resolver = this.resolver;
        if (isDefault) {
            DefaultFilterBubbleModel bubble = (DefaultFilterBubbleModel) state;
            String label = bubble.label;
            String altText = bubble.altText;
            TaggingData taggingData = bubble.taggingData;
            String filterId = bubble.filterId;
            boolean selected = bubble.selected;
            boolean showCheckmark = bubble.showCheckmark;
            String selectedCount = bubble.selectedCount;
            IconSpec leadingIcon = bubble.leadingIcon;
            // The icon is looked up only when leadingIcon is set, otherwise it is null. The
            // resolver must be an ImageLookup or the cast throws.
            BubbleIcon icon = leadingIcon != null ? (BubbleIcon) ((ImageLookup) resolver).lookup(leadingIcon) : noIcon;
            return new DefaultFilterBubbleState(label, altText, taggingData, filterId, selected, showCheckmark, selectedCount, icon);
        }
        if (state instanceof MoreFilterBubbleModel) {
            MoreFilterBubbleModel bubble = (MoreFilterBubbleModel) state;
            String label = bubble.label;
            String altText = bubble.altText;
            TaggingData taggingData = bubble.taggingData;
            IconSpec leadingIcon = bubble.leadingIcon;
            BubbleIcon icon = leadingIcon != null ? (BubbleIcon) ((ImageLookup) resolver).lookup(leadingIcon) : noIcon;
            // Colours are converted by constant name. valueOf throws IllegalArgumentException if
            // the design-system enum lacks that name.
            BackgroundColorType backgroundColorType = BackgroundColorType.valueOf(bubble.backgroundColorType.name());
            ColorType colorType = ColorType.valueOf(bubble.colorType.name());
            return new MoreFilterBubbleState(label, altText, taggingData, icon, backgroundColorType, colorType);
        }
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }
}

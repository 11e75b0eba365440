/*
 * Converts a list of filter bubble models into UI states in the same order and wraps them in a
 * FilterBubbleContainer. Default bubbles keep their text, link, tagging data and flags. "More"
 * bubbles instead carry background and text colors. In both kinds, an image is mapped through the
 * resolver, which is used as an ImageLookup.
 */
package unnamed;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.color.ColorType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class LocationStateStore implements LocationProvider2 {
    public final ExtensionHandle resolver;

    public LocationStateStore(ExtensionHandle extensionHandle) {
        this.resolver = extensionHandle;
    }

    @Override
    public final Object transform(Object obj) {
        ListItemLambda type = (ListItemLambda) obj;
        type.getClass();
        ArrayList arrayList = type.items;
        // Capacity equals the input size, because collectionSizeOrDefault only falls back to 10
        // for non-collections; an empty input gives an empty container.
        ArrayList bubbleStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FilterBubbleModel filterBubble = (FilterBubbleModel) it.next();
            Object bubbleState;
            if (filterBubble instanceof DefaultFilterBubbleModel) {
                DefaultFilterBubbleModel defaultFilterBubble = (DefaultFilterBubbleModel) filterBubble;
                String id = defaultFilterBubble.id;
                String label = defaultFilterBubble.label;
                TaggingData2 taggingData = defaultFilterBubble.taggingData;
                String link = defaultFilterBubble.link;
                boolean selected = defaultFilterBubble.selected;
                boolean active = defaultFilterBubble.active;
                String description = defaultFilterBubble.description;
                ImageModel imageModel = defaultFilterBubble.image;
                // A missing image stays null instead of going through the lookup.
                bubbleState = new DefaultFilterBubbleState2(id, label, taggingData, link, selected, active, description, imageModel != null ? (ImageConfig) ((ImageLookup) this.resolver).map(imageModel) : null);
            } else if (filterBubble instanceof MoreFilterBubbleModel) {
                MoreFilterBubbleModel moreFilterBubble = (MoreFilterBubbleModel) filterBubble;
                String id = moreFilterBubble.id;
                String label = moreFilterBubble.label;
                TaggingData2 taggingData = moreFilterBubble.taggingData;
                ImageModel imageModel = moreFilterBubble.image;
                ImageConfig imageConfig = imageModel != null ? (ImageConfig) ((ImageLookup) this.resolver).map(imageModel) : null;
                // Colors are converted by enum constant name; valueOf throws
                // IllegalArgumentException if the design-system enum has no constant of the same
                // name.
                BackgroundColorType backgroundColorType = BackgroundColorType.valueOf(moreFilterBubble.backgroundColor.name());
                ColorType colorType = ColorType.valueOf(moreFilterBubble.textColor.name());
                bubbleState = new MoreFilterBubbleState2(id, label, taggingData, imageConfig, backgroundColorType, colorType);
            } else {
                // Any other model subtype is passed to ThrowHelper.throwNoWhenBranchMatched; if
                // that returns, the whole transform yields null rather than a partial container.
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
            bubbleStates.add(bubbleState);
        }
        return new FilterBubbleContainer(bubbleStates);
    }
}

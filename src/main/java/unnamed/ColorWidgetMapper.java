/*
 * Maps a TrustSignalItemDto to a TrustSignalItemModel. The icon is converted by the source mapper,
 * the label and value are copied as they are, and the colour enum is carried across by constant
 * name.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.models_new.common.widget.ColorModelType;

public final class ColorWidgetMapper implements Mapper {
    public final CategoryResolver source;

    public ColorWidgetMapper(final CategoryResolver source) {
        this.source = source;
    }

    @Override
    public final Object map(final Object o) {
        final TrustSignalItemDto trustSignalItemDto = (TrustSignalItemDto) o;
        final ImageDto labelIcon = trustSignalItemDto.getLabelIcon();
        // The source must be a ColorModelMapper3, or this cast throws.
        final ImageModel image = (ImageModel) ((ColorModelMapper3) this.source).transform(labelIcon);
        final String label = trustSignalItemDto.getLabel();
        final ColorDtoType labelColor = trustSignalItemDto.getLabelColor();
        String name;
        ColorModelType valueOf;
        // A null colour gives a null model colour; a name with no matching ColorModelType constant
        // makes valueOf throw IllegalArgumentException.
        if (labelColor != null && (name = labelColor.name()) != null) {
            valueOf = ColorModelType.valueOf(name);
        }
        else {
            valueOf = null;
        }
        return new TrustSignalItemModel(image, label, valueOf, trustSignalItemDto.getValue());
    }
}

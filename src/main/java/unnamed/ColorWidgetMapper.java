package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.models_new.common.widget.ColorModelType;

/**
 * Maps a trust signal DTO to its model, converting the icon through the source mapper.
 */
public final class ColorWidgetMapper implements LabelMapperImpl {
    public final CategoryResolver source;

    public ColorWidgetMapper(final CategoryResolver source) {
        this.source = source;
    }

    @Override
    public final Object map(final Object o) {
        final TrustSignalItemDto trustSignalItemDto = (TrustSignalItemDto) o;
        final ImageDto labelIcon = trustSignalItemDto.labelIcon;
        final ImageModel image = (ImageModel) ((ColorModelMapper3) this.source).transform(labelIcon);
        final String label = trustSignalItemDto.label;
        final ColorDtoType labelColor = trustSignalItemDto.labelColor;
        String name;
        ColorModelType valueOf;
        // The enum is converted by name, so every ColorDtoType constant needs a ColorModelType
        // constant of the same name or valueOf throws; a null color gives a null model color.
        if (labelColor != null && (name = labelColor.name()) != null) {
            valueOf = ColorModelType.valueOf(name);
        }
        else {
            valueOf = null;
        }
        final String value = trustSignalItemDto.value;
        return new TrustSignalItemModel(image, valueOf, label, value);
    }
}

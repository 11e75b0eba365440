/*
 * Converts a BadgeDto into a BadgeModel. Title and alt text are copied, the icon goes through the
 * injected resolver, and the DTO color enum maps to the model enum constant of the same name.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.models_new.common.widget.ColorModelType;

public final class ColorModelMapper implements Mapper {
    public final CategoryResolver mapper;

    public ColorModelMapper(CategoryResolver categoryResolver) {
        this.mapper = categoryResolver;
    }

    @Override
    public final Object map(Object o) {
        BadgeDto badgeDto = (BadgeDto) o;
        String title = badgeDto.getTitle();
        String altText = badgeDto.getAltText();
        ImageDto imageDto = badgeDto.getIcon();
        ImageModel imageModel = null;
        if (imageDto != null) {
            // The injected resolver must be a ColorModelMapper3; the cast runs only when the DTO
            // has an icon.
            imageModel = (ImageModel) ((ColorModelMapper3) this.mapper).transform(imageDto);
        }
        ColorDtoType colorDtoType = badgeDto.getColor();
        ColorModelType colorModelType = null;
        if (colorDtoType != null) {
            String name = colorDtoType.name();
            colorModelType = null;
            if (name != null) {
                // valueOf throws IllegalArgumentException when the model enum has no constant with
                // the DTO color's name.
                colorModelType = ColorModelType.valueOf(name);
            }
        }
        return new BadgeModel(title, altText, imageModel, colorModelType);
    }
}

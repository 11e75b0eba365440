/*
 * Maps an ImageDto to an ImageModel, copying the url and alt text and converting the optional
 * local image along with its optional colour.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.models_new.common.widget.ColorModelType;

public final class ColorModelMapper3 implements CategoryResolver {
    @Override
    public final Object transform(Object obj) {
        ImageDto dto = (ImageDto) obj;
        ColorModelType type = null;
        LocalImageModel localImage = null;
        String url = dto.getUrl();
        String altText = dto.getAltText();
        // Without a local image, the model gets null here. With a local image but no colour,
        // LocalImageModel gets a null type.
        if (dto.getLocalImage() != null) {
            LocalImageDto localImageDto = dto.getLocalImage();
            String name = localImageDto.getName();
            if (localImageDto.getColor() != null) {
                ColorDtoType color = localImageDto.getColor();
                // The colour crosses from one enum to the other by constant name, so
                // ColorModelType.valueOf throws IllegalArgumentException when it has no constant
                // of that name.
                String colorName = color.name();
                type = colorName != null ? ColorModelType.valueOf(colorName) : null;
            }

            localImage = new LocalImageModel(name, type);
        }

        return new ImageModel(url, altText, localImage);
    }
}

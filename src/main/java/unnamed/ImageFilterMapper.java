/*
 * Converts a filter option image DTO into its model: the style and size enums cross over by
 * constant name, and the image goes through the injected resolver.
 */
package unnamed;

import at.syrodor.models_new.common.widget.ImageSizeModelType;
import at.syrodor.models_new.filter.ImageStyleModelType;

public final class ImageFilterMapper implements FilterOptionImageConverter {

    public final CategoryResolver imageMapper;

    public ImageFilterMapper(CategoryResolver mapper) {
        this.imageMapper = mapper;
    }

    @Override
    public final Object map(Object source) {
        FilterOptionImageDto dto = (FilterOptionImageDto) source;
        // A null source throws NullPointerException here, before any mapping starts.
        dto.getClass();

        return new FilterOptionImageModel(
                ImageStyleModelType.valueOf(dto.getImageStyle().name()),
  ImageSizeModelType.valueOf(dto.getSize().name()),
  (ImageModel) ((ColorModelMapper3) this.imageMapper).transform(dto.getImage())
 );
    }
}

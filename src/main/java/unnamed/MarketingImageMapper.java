package unnamed;

import at.syrodor.models_new.common.widget.ImageSizeModelType;

/**
 * Maps a marketing banner's image DTO to its model (ModuleMapper's marketing image mapper): the image
 * through the widget image mapper when one is given, the padding flag and aspect ratio as they are,
 * the size by its constant's name.
 */
public final class MarketingImageMapper {
    public final CategoryResolver imageMapper;

    public MarketingImageMapper(CategoryResolver imageMapper) {
        this.imageMapper = imageMapper;
    }

    public final MarketingImageModel map(MarketingImageDto dto) {
        ImageDto imageDto = dto.image;
        ImageModel image = imageDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(imageDto) : null;
        return new MarketingImageModel(image, dto.hasPadding, ImageSizeModelType.valueOf(dto.imageSize.name()), dto.aspectRatio);
    }
}

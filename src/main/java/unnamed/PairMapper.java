/*
 * Maps a VerticalNavigationItemDto to a VerticalNavigationItemModel. The image is mapped by the
 * first mapper and the tap action by the second.
 */
package unnamed;

public final class PairMapper implements CtaMapperImpl {
    public final CategoryResolver firstMapper;
    public final AssetLoader secondMapper;

    public PairMapper(CategoryResolver firstMapper, AssetLoader secondMapper) {
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
    }

    @Override
    public final Object transform(Object value) {
        // The input must be a VerticalNavigationItemDto, or the cast throws ClassCastException.
        VerticalNavigationItemDto item = (VerticalNavigationItemDto) value;
        // The stored mappers must really be ColorModelMapper3 and NavigationDestinationMapper,
        // because they are cast to those types here.
        ImageModel image = (ImageModel) ((ColorModelMapper3) this.firstMapper).transform(item.getImage());
        return new VerticalNavigationItemModel(image, ((NavigationDestinationMapper) this.secondMapper).mapDestination(item.getOnTapAction()));
    }
}

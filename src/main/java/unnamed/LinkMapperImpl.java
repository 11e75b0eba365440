package unnamed;

/**
 * The ad image gallery mapper as the widget mappers hold it (ModuleMapper, WidgetModelMapper2; Koin
 * hands it out under this type): map takes the gallery DTO (ImageGallery) and gives its
 * AdImageGalleryModel. ResponseMapper9 implements it.
 */
public interface LinkMapperImpl {
    Object map(Object input);
}

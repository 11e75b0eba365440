package unnamed;

/**
 * The favourite icon toggle mapper as the widget mappers hold it (ModuleMapper, WidgetModelMapper2;
 * Koin hands it out under this type): map takes a FavoriteIconToggleDtoBase and gives its
 * FavoriteIconToggleModel. ModelToEntityMapper implements it.
 */
public interface ImageLinkMapperImpl {
    Object map(Object input);
}

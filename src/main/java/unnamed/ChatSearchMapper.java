/*
 * Converts a navigation header DTO into a NavigationHeaderModel. The title is copied as is. Each
 * header action that carries an action DTO becomes a NavigationActionItem, built from the image
 * mapped by itemMapper and the action mapped by attachmentMapper. An optional favorite toggle is
 * mapped by priceMapper only when it is present. The three mappers are cast to their concrete
 * classes at call time, so an instance of any other implementation fails here with
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;

public final class ChatSearchMapper implements NavigationHeaderMapper {
    public final CategoryResolver itemMapper;
    public final AssetLoader attachmentMapper;
    public final ImageLinkMapperImpl priceMapper;

    public ChatSearchMapper(final CategoryResolver itemMapper, final AssetLoader attachmentMapper, final ImageLinkMapperImpl priceMapper) {
        super();
        this.itemMapper = itemMapper;
        this.attachmentMapper = attachmentMapper;
        this.priceMapper = priceMapper;
    }

    @Override
    public final Object map(final Object o) {
        final NavigationHeaderDto navigationHeaderDto = (NavigationHeaderDto)o;
        final String title = navigationHeaderDto.title;
        final Iterable actions = navigationHeaderDto.actions;
        // A null actions list is treated as empty, so the header still maps and gets an empty item
        // list.
        final Iterable iterable = actions == null ? EmptyList.INSTANCE : actions;
        final ArrayList list = new ArrayList<>();
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final NavigationHeaderActionDto actionDto = (NavigationHeaderActionDto) iterator.next();
            NavigationActionItem navigationActionItem = null;
            final ActionDto action = actionDto.action;
            // Actions with no action DTO are dropped instead of producing an item; for example,
            // three actions where one has a null action give a list of two.
            if (action != null) {
                final ImageModel imageModel = (ImageModel) ((CategoryResolverImpl) this.itemMapper).map(actionDto.image);
                final ActionModel actionModel = ((AssetLoaderImpl) this.attachmentMapper).mapAction(action);
                navigationActionItem = new NavigationActionItem(imageModel, actionModel);
            }
            if (navigationActionItem != null) {
                list.add(navigationActionItem);
            }
        }
        FavoriteIconToggleModel favoriteIconToggleModel = null;
        final FavoriteIconToggleDtoBase favoriteIconToggle = navigationHeaderDto.favoriteIconToggle;
        // Without a toggle DTO the model gets a null toggle instead of a default.
        if (favoriteIconToggle != null) {
            favoriteIconToggleModel = (FavoriteIconToggleModel) ((FavoriteIconToggleMapper) this.priceMapper).map(favoriteIconToggle);
        }
        return new NavigationHeaderModel(title, list, favoriteIconToggleModel);
    }
}

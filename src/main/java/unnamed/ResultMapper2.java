package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Maps a header model to its state, converting each action's icon through mapper; the action order
 * is kept. It is the ad insertion page's header action mapper (DetailState) that RequestHolder2 holds.
 */
public final class ResultMapper2 implements ItemTransformer, DetailState {
    public final ExtensionHandle mapper;

    public ResultMapper2(ExtensionHandle mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object obj) {
        NavigationHeaderModel model = (NavigationHeaderModel) obj;
        model.getClass();
        String title = model.getTitle();
        ArrayList list = model.getActions();
        // The size hint just presizes the list; an empty action list gives an empty state list.
        ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NavigationHeaderActionModel displayType : (ArrayList<NavigationHeaderActionModel>) list) {
            ImageModel icon = displayType.getIcon();
            ImageConfig iconState = (ImageConfig) this.mapper.transform(icon);
            Titled action = displayType.getAction();
            collection.add(new NavigationHeaderActionState(iconState, action));
        }
        return new NavigationHeaderState(title, collection);
    }
}

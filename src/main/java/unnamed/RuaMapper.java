/*
 * Maps a ResetAllActionModel to a ResetAllActionState with its title, tagging data and url; a null
 * input throws.
 */
package unnamed;

public final class RuaMapper implements ObservableListener {
    @Override
    public final Object transform(Object input) {
        ResetAllActionModel model = (ResetAllActionModel) input;
        model.getClass();
        return new ResetAllActionState(model.getTitle(), model.getTaggingData(), model.getUrl());
    }
}

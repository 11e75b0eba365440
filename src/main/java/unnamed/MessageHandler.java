/*
 * Maps a UI action to its result. Only ImageAction is handled: it yields a result with the image
 * transformed through the source and the original label, while any other action reaches the
 * no-match throw.
 */
package unnamed;

public final class MessageHandler implements ActionMapper {
    public final CategoryResolver source;

    public MessageHandler(CategoryResolver categoryResolver) {
        this.source = categoryResolver;
    }

    @Override
    public final Object handle(Object obj) {
        UiAction action = (UiAction) obj;
        action.getClass();
        if (action instanceof ImageAction) {
            ImageAction imageAction = (ImageAction) action;
            return new ImageActionResult((ImageModel) ((ColorModelMapper3) this.source).transform(imageAction.image), imageAction.label);
        }
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }
}

/*
 * Maps each VerticalNavigationItemModel to a VerticalNavigationItemState by resolving its image
 * through provider, which must be an ImageLookup, to a local image resource, and keeps its tap
 * action.
 */
package unnamed;

public final class ItemMapper4 implements ValueMapper
{

    public final ExtensionHandle provider;

    public ItemMapper4( final ExtensionHandle provider) {
        this.provider = provider;
    }

    @Override
    public final Object map( final Object o) {
        final VerticalNavigationItemModel verticalNavigationItemModel = (VerticalNavigationItemModel)o;
        verticalNavigationItemModel.getClass();
        return new VerticalNavigationItemState(((ImageConfig)((ImageLookup)this.provider).lookup(verticalNavigationItemModel.image)).localImageResource, verticalNavigationItemModel.onTapAction);
    }
}

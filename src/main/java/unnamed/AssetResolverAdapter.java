/*
 * Converts an AssetRequest into a ConflictErrorModel that keeps the request's title and carries
 * the mapped destination of its action, or null when the request has no action.
 */
package unnamed;

public final class AssetResolverAdapter implements MarkerInterface6 {
    public final AssetLoader assetResolver;

    public AssetResolverAdapter(AssetLoader assetResolver) {
        this.assetResolver = assetResolver;
    }

    @Override
    public final Object transform(Object rawAsset) {
        AssetRequest request = (AssetRequest) rawAsset;
        request.getClass();
        String title = request.title;
        NavigationAction navigationAction = request.action;
        // A non-null action needs the loader to be a NavigationDestinationMapper, otherwise the
        // cast throws ClassCastException.
        return new ConflictErrorModel(title, navigationAction != null ? ((NavigationDestinationMapper) this.assetResolver).mapDestination(navigationAction) : null);
    }
}

/*
 * Extends ProviderBase with access to a RenderableDefault instance.
 */
package unnamed;

public interface RenderableProvider extends ProviderBase {
    RenderableDefault getRenderableDefault();
}

/*
 * DeepLinkResult variant that carries one DeepLinkingEntryPoint, fixed at construction.
 */
package unnamed;

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;

public final class DeepLinkEntryPointHolder extends DeepLinkResult {
    public final DeepLinkingEntryPoint entryPoint;

    public DeepLinkEntryPointHolder(DeepLinkingEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }
}

/*
 * A DeepLinkResult carrying a deep-linking entry point; a null argument fails at construction with
 * NullPointerException.
 */
package unnamed;

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;

public final class DeepLinkEntryHolder extends DeepLinkResult {

	public final DeepLinkingEntryPoint entryPoint;

	public DeepLinkEntryHolder(DeepLinkingEntryPoint entryPoint) {
		super();
		entryPoint.getClass();
		this.entryPoint = entryPoint;
	}
}

/*
 * Stateless singleton case of CreateTenantProfileFromChatUseCase, shared through INSTANCE.
 */
package unnamed;

public final class LoadingStateFromChat extends CreateTenantProfileFromChatUseCase {
	public static final LoadingStateFromChat INSTANCE = new LoadingStateFromChat();
}

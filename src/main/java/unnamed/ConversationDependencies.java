/*
 * Immutable holder for the chat repository, user settings store and analytics sender, exposed as
 * public final fields behind the ConversationDependencyProvider type.
 */
package unnamed;

public final class ConversationDependencies implements ConversationDependencyProvider {
    public final SerializableMarker2 chatRepository;
    public final UserSettingsStore userSettings;
    public final AnalyticsSender analyticsSender;

    public ConversationDependencies(SerializableMarker2 chatRepository, UserSettingsStore userSettings, AnalyticsSender analyticsSender) {
        this.chatRepository = chatRepository;
        this.userSettings = userSettings;
        this.analyticsSender = analyticsSender;
    }
}

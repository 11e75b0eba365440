package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The ad insertion's legacy step action (AdinLegacyStepNavigationAction on the wire): the old step
 * screen is opened through deeplinkUrl. LegacyStepNavigationActionSerializer reads and writes it.
 */
public final class LegacyStepNavigationActionDto implements NavigationAction {
    public static final LegacyStepNavigationActionDtoCompanion Companion = new LegacyStepNavigationActionDtoCompanion();
    public final String navigationActionType;
    public final String title;
    public final String deeplinkUrl;

    /**
     * The serializer passes the presence mask after the three strings; all three are required.
     */
    public LegacyStepNavigationActionDto(String navigationActionType, String title, String deeplinkUrl, int mask) {
        if (7 != (mask & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 7, LegacyStepNavigationActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
        this.deeplinkUrl = deeplinkUrl;
    }

    /**
     * Hands out the action's serializer.
     */
    public static final class LegacyStepNavigationActionDtoCompanion {
        public final KSerializer serializer() {
            return LegacyStepNavigationActionSerializer.INSTANCE;
        }
    }
}

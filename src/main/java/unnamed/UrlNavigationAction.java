package unnamed;

import at.syrodor.dto.common.navigation.UrlNavigationDestinationDto;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * The action that opens a URL (UrlNavigationAction on the wire): in a web view, as a deep link, an
 * ad detail or an ad insertion page, as navigationDestination says. UrlNavigationActionSerializer
 * reads and writes it.
 */
public final class UrlNavigationAction implements NavigationAction {

    public static final UrlNavigationActionCompanion Companion = new UrlNavigationActionCompanion();
    /**
     * Only index 2 (destination) has a serializer here, built lazily once. The null slots take
     * none from this table.
     */
    public static final kotlin.Lazy[] $childSerializers = {null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("at.syrodor.dto.common.navigation.UrlNavigationDestinationDto", UrlNavigationDestinationDto.values())), null, null};

    public final String navigationActionType;
    public final String title;
    public final UrlNavigationDestinationDto navigationDestination;
    public final String url;
    public final TaggingDataDto taggingData;

    public UrlNavigationAction(int seenMask, String navigationActionType, String title, UrlNavigationDestinationDto navigationDestination, String url, TaggingDataDto taggingData) {
        // Fields 0, 1, 3 and 4 are required
        if (27 != (seenMask & 27)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 27, UrlNavigationActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
        // Destination is optional and defaults to DEEPLINK when bit 2 (value 4) was not set.
        if ((seenMask & 4) == 0) {
            this.navigationDestination = UrlNavigationDestinationDto.DEEPLINK;
        } else {
            this.navigationDestination = navigationDestination;
        }
        this.url = url;
        this.taggingData = taggingData;
    }

    /**
     * Hands out the action's serializer.
     */
    public static final class UrlNavigationActionCompanion {
        public final KSerializer serializer() {
            return UrlNavigationActionSerializer.INSTANCE;
        }
    }
}

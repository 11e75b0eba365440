/*
 * Serializable navigation action that holds a title, subtitle, destination and tagging data.
 */
package unnamed;

import at.syrodor.dto.common.navigation.BasicNavigationDestinationDto;

import kotlin.LazyThreadSafetyMode;

@SerializeWith
public final class NavigationLinkDto implements NavigationAction {
    public final String title;
    public final String subtitle;
    public final BasicNavigationDestinationDto destination;
    public final TaggingDataDto tagging;

    /**
     * seen is the bitmask of decoded fields, and all four low bits (0xF) must be set. For example,
     * seen = 7 (0b0111) has bit 3 clear, so throwMissingFields reports the missing fields against
     * the serializer's descriptor.
     */
    public NavigationLinkDto(int seen, String title, String subtitle, BasicNavigationDestinationDto destination, TaggingDataDto tagging) {
        if ((seen & 0xF) != 0xF) {
            SerializationUtils.throwMissingFields(seen, 0xF, NavigationLinkDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.subtitle = subtitle;
        this.destination = destination;
        this.tagging = tagging;
    }

    public static final NavigationLinkDtoCompanion Companion = new NavigationLinkDtoCompanion();

    /**
     * One entry per field; only index 2, destination, has a lazily created serializer. PUBLICATION
     * mode lets concurrent first accesses run the initializer more than once, but all of them see
     * a single stored value.
     */
    public static final kotlin.Lazy[] $childSerializers = {
            null,
            null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(25)),
            null
    };
}

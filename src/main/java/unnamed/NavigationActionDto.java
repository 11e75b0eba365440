/*
 * Model for one navigation action, decoded by AdinConfirmationNavigationActionSerializer. All five
 * fields are required. The constructor receives a bit mask of the fields the decoder saw and
 * rejects the object unless every bit is set. The static lazy array supplies the per-field child
 * serializer that is not a simple built-in.
 */
package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;
import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonClassDiscriminator;

@kotlinx.serialization.Serializable(with = AdinConfirmationNavigationActionSerializer.class)
public final class NavigationActionDto implements NavigationAction {
    /**
     * Companion is the static entry point that holds an ItemSerializerCompanion.
     */
    public static final ItemSerializerCompanion Companion = new ItemSerializerCompanion();
    /**
     * The discriminator that NavigationAction's subtypes inherit; their serializers put it on
     * their descriptors.
     */
    public static final JsonClassDiscriminator DISCRIMINATOR = new JsonClassDiscriminator() {
        @Override
        public String discriminator() {
            return "navigationActionType";
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return JsonClassDiscriminator.class;
        }
    };
    /**
     * Only index 3, matching httpMethod in field order, has an entry. PUBLICATION mode lets racing
     * threads compute it, but every caller receives one published serializer.
     */
    public static final Lazy[] lazySerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<HttpMethodDto>>) () -> HttpMethodDto.Companion.serializer()), null};
    public final String navigationActionType;
    public final String title;
    public final AdInsertionDestinationSkeleton destinationSkeleton;
    public final HttpMethodDto httpMethod;
    public final String url;

    public NavigationActionDto(int seenFields, String navigationActionType, String title, AdInsertionDestinationSkeleton skeleton, HttpMethodDto httpMethodDto, String url) {
        // 0x1F is 31, meaning all five field bits. For example, a mask of 23 lacks bit 8 and
        // throws a missing-field exception that names the serializer's descriptor.
        if(31 != (seenFields & 0x1F)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0x1F, AdinConfirmationNavigationActionSerializer.INSTANCE.getDescriptor());
            // The throw statement lets the compiler treat this branch as ending.
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
        this.destinationSkeleton = skeleton;
        this.httpMethod = httpMethodDto;
        this.url = url;
    }
}

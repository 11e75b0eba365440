package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Serializer hook of {@link SearchFilter}: the filters are serialized polymorphically, the
 * concrete filter picked by its filterType among the subclasses registered in the Json's
 * serializers module.
 */
public final class SearchFilterCompanion {
    public static final SearchFilterCompanion INSTANCE = new SearchFilterCompanion();

    private final KSerializer<SearchFilter> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(SearchFilter.class), SearchFilter.class.getAnnotations());

    private SearchFilterCompanion() {
    }

    public final KSerializer<SearchFilter> serializer() {
        return serializer;
    }
}

/*
 * Maps a Storage$Constants value to a key string. Companion gives the shared companion instance.
 */
package unnamed;

import com.segment.analytics.kotlin.core.Storage$Constants;

public interface StorageKeyMapper {
    public static final StorageKeyMapperCompanion Companion = StorageKeyMapperCompanion.INSTANCE;

    String keyFor(Storage$Constants constants);
}

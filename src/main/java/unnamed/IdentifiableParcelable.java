/*
 * Parcelable type exposing a String id, with its serializer provider reachable through Companion.
 */
package unnamed;

import android.os.Parcelable;

@SerializeWith
public interface IdentifiableParcelable extends Parcelable {
    public static final FilterStateSerializerProvider Companion = FilterStateSerializerProvider.INSTANCE;

    String getId();
}

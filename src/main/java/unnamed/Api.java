package unnamed;

/**
 * Marked for serialization; the serializer is reached through the Companion constant.
 */
@SerializeWith
public interface Api {
    ApiCompanion Companion = ApiCompanion.INSTANCE;
}

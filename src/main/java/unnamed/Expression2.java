/*
 * Values of this type are serialized by QJsonSerializer, and Companion exposes the shared
 * SerializerCompanion2.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = QJsonSerializer.class)
public interface Expression2 {
    final SerializerCompanion2 Companion = SerializerCompanion2.INSTANCE;
}

/*
 * Four strings built by the deserializer. Each bit of seenMask marks one field, and unless all
 * four low bits are set (mask 15), the constructor reports the missing fields and throws.
 */
package unnamed;

@SerializeWith
public final class TextBundle implements NavigationAction {
    public static final SerializerCompanion11 Companion = new SerializerCompanion11();
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public TextBundle(int seenMask, String first, String second, String third, String fourth) {
        if (15 != (seenMask & 15)) {
            SerializationUtils.throwMissingFieldException(seenMask, 15, TextBundleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

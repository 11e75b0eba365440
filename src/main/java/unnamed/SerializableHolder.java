/*
 * Serializable type whose Companion field holds a SerializerProvider12 instance.
 */
package unnamed;

@Serializable
public final class SerializableHolder {

    public static final SerializerProvider12 Companion = new SerializerProvider12();
}

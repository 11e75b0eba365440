/*
 * Stateless singleton implementing SerializerProvider2, shared through INSTANCE.
 */
package unnamed;

public final class ImageScope implements SerializerProvider2 {

    public static final ImageScope INSTANCE = new ImageScope();

}

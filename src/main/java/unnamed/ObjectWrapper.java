package unnamed;

/**
 * Adds no behaviour to ImageResource.
 */
public final class ObjectWrapper extends ImageResource {

    public ObjectWrapper(Object value) {
        super(value);
    }
}

/*
 * Encoder singleton whose encode step always throws the error that Utils.missingEncoder builds for
 * the given object.
 */
package unnamed;

public final class ClsIdEncoder implements ObjectEncoder {

    public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();

    static {
        FieldDescriptor.of("clsId");
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw Utils.missingEncoder(object);
    }
}

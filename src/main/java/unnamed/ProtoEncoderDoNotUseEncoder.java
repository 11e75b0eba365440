/*
 * Encoder singleton whose encode never completes normally: it throws the exception that
 * StringBuilderFactory.newException builds from the object given.
 */
package unnamed;

public final class ProtoEncoderDoNotUseEncoder implements MarkerType {
    public static final ProtoEncoderDoNotUseEncoder INSTANCE = new ProtoEncoderDoNotUseEncoder();

    static {
        nn4.a("messagingClientEventExtension");
    }

    @Override // MarkerType
    public final void encode(Object obj, Object obj2) {
        throw StringBuilderFactory.newException(obj);
    }
}

package unnamed;

/**
 * Stateless encoder that always throws for any value given.
 */
public final class ls0 implements MarkerType {
    public static final ls0 INSTANCE = new ls0();

    static {
        nn4.a("messagingClientEventExtension");
    }

    @Override // MarkerType
    public final void encode(Object obj, Object obj2) {
        throw StringBuilderFactory.newException(obj);
    }
}

/*
 * Stateless encoder, used through INSTANCE, that writes a request context's
 * originAssociatedProductId into a typed value store under the key of the same name.
 */
package unnamed;

public final class OriginAssociatedProductIdEncoder implements MarkerType {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldKey.of("originAssociatedProductId");

    @Override
    public void encode(Object obj, Object obj2) {
        // The context must be an ExternalPRequestContext, or the cast throws.
        ExternalPRequestContext externalPRequestContext = (ExternalPRequestContext) ((RequestContext) obj);
        TypedValueStore typedValueStore = (TypedValueStore) ((TypedValueStore) obj2);
        typedValueStore.putObject(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, externalPRequestContext.originAssociatedProductId);
    }
}

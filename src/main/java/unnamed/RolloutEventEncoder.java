/*
 * Encodes a rollout assignment as two named fields, rolloutId and variantId, into the encoder
 * context it is given. It uses one shared instance and two shared field descriptors.
 */
package unnamed;

public final class RolloutEventEncoder implements MarkerType {
    public static final RolloutEventEncoder INSTANCE = new RolloutEventEncoder();
    public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object object, Object obj) {
        RolloutVariant2 rollout = (RolloutVariant2) object;
        TypedValueStore objectEncoderContext = (TypedValueStore) obj;
        // The object must be a RolloutAssignment; otherwise the cast throws ClassCastException
        // before anything is written.
        String rolloutId = ((RolloutAssignment) rollout).rolloutId;
        objectEncoderContext.putObject(RolloutEventEncoder.ROLLOUT_ID_KEY, rolloutId);
        String variantId = ((RolloutAssignment) rollout).variantId;
        objectEncoderContext.putObject(VARIANT_ID_KEY, variantId);
    }
}

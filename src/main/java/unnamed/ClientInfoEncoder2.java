/*
 * Writes the two fields of a compliance record, privacyContext and productIdOrigin, into a
 * TypedValueStore under matching named descriptors, using one shared INSTANCE.
 */
package unnamed;

public final class ClientInfoEncoder2 implements MarkerType {
    public static final ClientInfoEncoder2 INSTANCE = new ClientInfoEncoder2();
    public static final FieldDescriptor privacyContextDescriptor = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginDescriptor = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts are unchecked, so arguments of another type fail with ClassCastException, and
        // the record must be a ComplianceDataImpl for its fields to be read.
        ComplianceData complianceData = (ComplianceData) obj;
        TypedValueStore typedValueStore = (TypedValueStore) obj2;
        typedValueStore.putObject(privacyContextDescriptor, ((ComplianceDataImpl) complianceData).privacyContext);
        typedValueStore.putObject(productIdOriginDescriptor, ((ComplianceDataImpl) complianceData).productIdOrigin);
    }
}

/*
 * Navigation action holding a key and a value, built by the serialization plugin constructor.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = AdinExitFlowAndGoToMyAdsNavigationActionSerializer.class)
public final class SerializedPair implements NavigationAction {
    public static final SerializedPairCompanion Companion = new SerializedPairCompanion();
    public final String key;
    public final String value;

    public SerializedPair(int i, String key, String value) {
        // Both fields are required.
        if (3 != (i & 3)) {
            // Bit 0 marks key as present and bit 1 marks value. With i = 1, i & 3 is 1 rather than
            // 3, so the missing-field error is raised for this descriptor.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, AdinExitFlowAndGoToMyAdsNavigationActionSerializer.instance.getDescriptor());
            throw null;
        }
        this.key = key;
        this.value = value;
    }
}

package unnamed;

/**
 * Key and value pair filled in by generated serialization.
 */
@SerializeWith
public final class SerializedPair implements NavigationAction {
    public static final SerializedPairCompanion Companion = new SerializedPairCompanion();
    public final String key;
    public final String value;

    public SerializedPair(int i, String str, String str2) {
        // Both fields are required.
        if (3 != (i & 3)) {
            SerializationUtils.throwMissingFields(i, 3, AdinExitFlowAndGoToMyAdsNavigationActionSerializer.instance.getDescriptor());
            // Unreachable; the helper always throws, this only ends the path for the compiler.
            throw null;
        }
        this.key = str;
        this.value = str2;
    }
}

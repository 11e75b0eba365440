package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of VerificationErrorEntryArguments: hands out its serializer.
 */
public final class VerificationErrorEntryArgumentsCompanion {
    public final KSerializer<VerificationErrorEntryArguments> serializer() {
        return VerificationErrorEntryArgumentsSerializer.instance;
    }
}

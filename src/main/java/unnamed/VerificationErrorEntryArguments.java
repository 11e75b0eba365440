/*
 * Serializable arguments holding one VerificationPurpose, with equals, hashCode and toString based
 * on that field. The companion and the lazily created serializer for purpose are set up when the
 * class loads. The constructor takes the mask of seen fields that the serializer builds.
 */
package unnamed;

import at.syrodor.user_data_verification.VerificationPurpose;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable(with = VerificationErrorEntryArgumentsSerializer.class)
public final class VerificationErrorEntryArguments {
    public static final VerificationErrorEntryArgumentsCompanion Companion;
    public static final Lazy[] lazySerializers;
    public final VerificationPurpose purpose;

    static {
        Companion = new VerificationErrorEntryArgumentsCompanion();
        // PUBLICATION mode lets concurrent first calls each compute the serializer, but only one
        // result is kept and returned after that.
        lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> VerificationPurpose.Companion.serializer())};
    }

    public VerificationErrorEntryArguments(int n, VerificationPurpose verificationPurpose) {
        // Bit 0 marks purpose as present: a mask of 1 or 3 passes, while 0 throws a missing-field
        // exception with the expected mask 1 and the serializer's descriptor.
        if (1 != (n & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(n, 1, VerificationErrorEntryArgumentsSerializer.instance.getDescriptor());
            throw null;
        }
        this.purpose = verificationPurpose;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerificationErrorEntryArguments)) {
            return false;
        }
        VerificationErrorEntryArguments other = (VerificationErrorEntryArguments) object;
        // Compares by reference, so two purposes match only when they are the same object.
        if (this.purpose != other.purpose) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.purpose.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("VerificationErrorEntryArguments(purpose=");
        stringBuilder.append(this.purpose);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * An immutable minimum and maximum pair, serialized through RentalPeriodDtoSerializer and compared
 * and hashed by both values.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = RentalPeriodDtoSerializer.class)
public final class RentalPeriodDto {
    public static final RentalPeriodDtoCompanion Companion = new RentalPeriodDtoCompanion();
    public final int minimum;
    public final int maximum;

    /**
     * Bits 0 and 1 of mask flag minimum and maximum as present, and both are required, so mask 1
     * (1 & 3 = 1) throws the missing-field exception.
     */
    public RentalPeriodDto(int mask, int minimum, int maximum) {
        if (3 != (mask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, RentalPeriodDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /**
     * Builds the pair directly with no presence check; no rule ties minimum to maximum.
     */
    public RentalPeriodDto(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RentalPeriodDto)) {
            return false;
        }
        RentalPeriodDto rentalPeriodDto = (RentalPeriodDto) obj;
        return this.minimum == rentalPeriodDto.minimum && this.maximum == rentalPeriodDto.maximum;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * minimum + maximum, so minimum 1 and maximum 3 give 34, and equal periods
        // hash equally.
        return Integer.hashCode(this.maximum) + (Integer.hashCode(this.minimum) * 31);
    }

    @Override
    public final String toString() {
        int i = this.minimum;
        return "RentalPeriodDto(minimum=" + i + ", maximum=" + this.maximum + ")";
    }
}

package unnamed;

@kotlinx.serialization.Serializable(with = RentalPeriodDtoSerializer.class)
public final class RentalPeriodDto {
    public static final RentalPeriodDtoCompanion Companion = new RentalPeriodDtoCompanion();
    public final int minimum;
    public final int maximum;

    /**
     * Deserialization constructor: bit 0 of the mask marks minimum present and bit 1 marks
     * maximum, so both are required (mask & 3 must equal 3).
     */
    public RentalPeriodDto(int i, int i2, int i3) {
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, RentalPeriodDtoSerializer.INSTANCE.getDescriptor());
            // Not reached, since the call above always throws; it lets the compiler treat the
            // branch as ending.
            throw null;
        }
        this.minimum = i2;
        this.maximum = i3;
    }

    public RentalPeriodDto(int i, int i2) {
        this.minimum = i;
        this.maximum = i2;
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
        // Example: minimum 2 and maximum 5 give 2 * 31 + 5 = 67, consistent with equals comparing
        // both fields.
        return Integer.hashCode(this.maximum) + (Integer.hashCode(this.minimum) * 31);
    }

    @Override
    public final String toString() {
        int i = this.minimum;
        return "RentalPeriodDto(minimum=" + i + ", maximum=" + this.maximum + ")";
    }
}

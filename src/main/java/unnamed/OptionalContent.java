package unnamed;

public final class OptionalContent {
    public final int typeId;
    public final FloatFormatter primary;
    public final Badge secondary;

    public OptionalContent(int typeId, FloatFormatter primary, Badge secondary) {

        this.typeId = typeId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Bits 2 and 4 of the mask replace primary and secondary with null; for example a mask of 6
     * nulls both.
     */
    public OptionalContent(int typeId, FloatFormatter primary, Badge secondary, int mask) {
        this(typeId, (mask & 2) != 0 ? null : primary, (mask & 4) != 0 ? null : secondary);
    }
}

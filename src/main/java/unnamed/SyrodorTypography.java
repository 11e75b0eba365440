package unnamed;

/**
 * Holds fifteen text styles. None may be null, since equals and hashCode dereference every field.
 */
public final class SyrodorTypography {

    public final ItemModel headlineMediumProminent;

    public final ItemModel headlineMedium;

    public final ItemModel headlineSmall;

    public final ItemModel titleMediumProminent;

    public final ItemModel titleMedium;

    public final ItemModel titleSmall;

    public final ItemModel bodyLarge;

    public final ItemModel bodyMediumProminent;

    public final ItemModel bodyMedium;

    public final ItemModel bodySmall;

    public final ItemModel labelLarge;

    public final ItemModel labelMediumProminent;

    public final ItemModel labelMedium;

    public final ItemModel labelSmallProminent;

    public final ItemModel labelSmall;

    public SyrodorTypography(ItemModel headlineMediumProminent, ItemModel headlineMedium, ItemModel headlineSmall, ItemModel titleMediumProminent, ItemModel titleMedium, ItemModel titleSmall, ItemModel bodyLarge, ItemModel bodyMediumProminent, ItemModel bodyMedium, ItemModel bodySmall, ItemModel labelLarge, ItemModel labelMediumProminent, ItemModel labelMedium, ItemModel labelSmallProminent, ItemModel labelSmall) {
        this.headlineMediumProminent = headlineMediumProminent;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleMediumProminent = titleMediumProminent;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMediumProminent = bodyMediumProminent;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMediumProminent = labelMediumProminent;
        this.labelMedium = labelMedium;
        this.labelSmallProminent = labelSmallProminent;
        this.labelSmall = labelSmall;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (
                (other instanceof SyrodorTypography t) &&
                this.headlineMediumProminent.equals(t.headlineMediumProminent) &&
                this.headlineMedium.equals(t.headlineMedium) &&
                this.headlineSmall.equals(t.headlineSmall) &&
                this.titleMediumProminent.equals(t.titleMediumProminent) &&
                this.titleMedium.equals(t.titleMedium) &&
                this.titleSmall.equals(t.titleSmall) &&
                this.bodyLarge.equals(t.bodyLarge) &&
                this.bodyMediumProminent.equals(t.bodyMediumProminent) &&
                this.bodyMedium.equals(t.bodyMedium) &&
                this.bodySmall.equals(t.bodySmall) &&
                this.labelLarge.equals(t.labelLarge) &&
                this.labelMediumProminent.equals(t.labelMediumProminent) &&
                this.labelMedium.equals(t.labelMedium) &&
                this.labelSmallProminent.equals(t.labelSmallProminent) &&
                this.labelSmall.equals(t.labelSmall));
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order with factor 31, the first multiplied and the last added
        // unmultiplied. Changing the order changes the hashes but not equality.
        int result = this.headlineMediumProminent.hashCode() * 31;
        result = HashUtils.combineObject(this.headlineMedium, result, 31);
        result = HashUtils.combineObject(this.headlineSmall, result, 31);
        result = HashUtils.combineObject(this.titleMediumProminent, result, 31);
        result = HashUtils.combineObject(this.titleMedium, result, 31);
        result = HashUtils.combineObject(this.titleSmall, result, 31);
        result = HashUtils.combineObject(this.bodyLarge, result, 31);
        result = HashUtils.combineObject(this.bodyMediumProminent, result, 31);
        result = HashUtils.combineObject(this.bodyMedium, result, 31);
        result = HashUtils.combineObject(this.bodySmall, result, 31);
        result = HashUtils.combineObject(this.labelLarge, result, 31);
        result = HashUtils.combineObject(this.labelMediumProminent, result, 31);
        result = HashUtils.combineObject(this.labelMedium, result, 31);
        result = HashUtils.combineObject(this.labelSmallProminent, result, 31);
        return this.labelSmall.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SyrodorTypography(headlineMediumProminent=" + this.headlineMediumProminent + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleMediumProminent=" + this.titleMediumProminent + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMediumProminent=" + this.bodyMediumProminent + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMediumProminent=" + this.labelMediumProminent + ", labelMedium=" + this.labelMedium + ", labelSmallProminent=" + this.labelSmallProminent + ", labelSmall=" + this.labelSmall + ")";
    }
}

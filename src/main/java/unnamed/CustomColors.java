/*
 * Holds a color palette as packed long values: primary background and surface colors, plus ten
 * named color families, each with a base color, an on-color, a container color and an on-container
 * color. The type is an immutable value. The constructor copies its 44 arguments into fields.
 * equals and hashCode both cover those fields plus two fixed on-surface colors that are the same
 * in every instance. toString lists every color, the fixed ones included, in constructor order.
 */
package unnamed;

public final class CustomColors {
    /**
     * Fields are declared alphabetically with the on-colors at the end, which differs from the
     * constructor's order; match them by parameter name, not by position.
     */
    public final long anthracite;
    public final long anthraciteContainer;
    public final long forest;
    public final long forestContainer;
    public final long green;
    public final long greenContainer;
    public final long grey;
    public final long greyContainer;
    public final long jungle;
    public final long jungleContainer;
    public final long lemon;
    public final long lemonContainer;
    public final long orange;
    public final long orangeContainer;
    public final long payLivery;
    public final long payLiveryContainer;
    public final long petrol;
    public final long petrolContainer;
    /**
     * Only primaryBackground has its own on-color field. The on-colors for primarySurface and
     * primaryVariantSurface exist only as the fixed constant used in equals, hashCode and
     * toString.
     */
    public final long primaryBackground;
    public final long primarySurface;
    public final long primaryVariantSurface;
    public final long rose;
    public final long roseContainer;
    public final long onAnthracite;
    public final long onAnthraciteContainer;
    public final long onForest;
    public final long onForestContainer;
    public final long onGreen;
    public final long onGreenContainer;
    public final long onGrey;
    public final long onGreyContainer;
    public final long onJungle;
    public final long onJungleContainer;
    public final long onLemon;
    public final long onLemonContainer;
    public final long onOrange;
    public final long onOrangeContainer;
    public final long onPayLivery;
    public final long onPayLiveryContainer;
    public final long onPetrol;
    public final long onPetrolContainer;
    public final long onPrimaryBackground;
    public final long onRose;
    public final long onRoseContainer;

    /**
     * All 44 parameters are long, so swapping two arguments still compiles and silently changes
     * the palette. The expected order is primary background, its on-color, the variant surface,
     * the surface, then each family as color, on-color, container, on-container.
     */
    public CustomColors(long primaryBackground, long onPrimaryBackground, long primaryVariantSurface, long primarySurface, long anthracite, long onAnthracite, long anthraciteContainer, long onAnthraciteContainer, long forest, long onForest, long forestContainer, long onForestContainer, long green, long onGreen, long greenContainer, long onGreenContainer, long grey, long onGrey, long greyContainer, long onGreyContainer, long jungle, long onJungle, long jungleContainer, long onJungleContainer, long lemon, long onLemon, long lemonContainer, long onLemonContainer, long orange, long onOrange, long orangeContainer, long onOrangeContainer, long payLivery, long onPayLivery, long payLiveryContainer, long onPayLiveryContainer, long petrol, long onPetrol, long petrolContainer, long onPetrolContainer, long rose, long onRose, long roseContainer, long onRoseContainer) {
        // Each field is stored exactly as passed, with no range or format check, so any long is
        // accepted. Adding a color means adding a field, a parameter, an assignment, an equals
        // check, a hashCode step and a toString entry; leaving out any one of these breaks the
        // link between equality, hashing and the printed text.
        this.primaryBackground = primaryBackground;
        this.onPrimaryBackground = onPrimaryBackground;
        this.primaryVariantSurface = primaryVariantSurface;
        this.primarySurface = primarySurface;
        this.anthracite = anthracite;
        this.onAnthracite = onAnthracite;
        this.anthraciteContainer = anthraciteContainer;
        this.onAnthraciteContainer = onAnthraciteContainer;
        this.forest = forest;
        this.onForest = onForest;
        this.forestContainer = forestContainer;
        this.onForestContainer = onForestContainer;
        this.green = green;
        this.onGreen = onGreen;
        this.greenContainer = greenContainer;
        this.onGreenContainer = onGreenContainer;
        this.grey = grey;
        this.onGrey = onGrey;
        this.greyContainer = greyContainer;
        this.onGreyContainer = onGreyContainer;
        this.jungle = jungle;
        this.onJungle = onJungle;
        this.jungleContainer = jungleContainer;
        this.onJungleContainer = onJungleContainer;
        this.lemon = lemon;
        this.onLemon = onLemon;
        this.lemonContainer = lemonContainer;
        this.onLemonContainer = onLemonContainer;
        this.orange = orange;
        this.onOrange = onOrange;
        this.orangeContainer = orangeContainer;
        this.onOrangeContainer = onOrangeContainer;
        this.payLivery = payLivery;
        this.onPayLivery = onPayLivery;
        this.payLiveryContainer = payLiveryContainer;
        this.onPayLiveryContainer = onPayLiveryContainer;
        this.petrol = petrol;
        this.onPetrol = onPetrol;
        this.petrolContainer = petrolContainer;
        this.onPetrolContainer = onPetrolContainer;
        // The rose family comes last. onRoseContainer is also the last term added in hashCode and
        // the last value printed in toString, so a field added after it needs the tail of all
        // three methods changed.
        this.rose = rose;
        this.onRose = onRose;
        this.roseContainer = roseContainer;
        this.onRoseContainer = onRoseContainer;
    }

    // onPrimaryVariantSurface and onPrimarySurface are fixed to the packed color -4294967296L
    public boolean equals(Object other) {
        // Both sides are the same constant, so this flag is always true. It fills the two
        // on-surface positions of the comparison chain without any field behind them.
        boolean fixedColorsEqual = kotlin.jvm.internal.Intrinsics.areEqual(-4294967296L, -4294967296L);
        // Identity shortcut: the same instance counts as equal without any field being compared.
        if (this != other) {
            // The cast that follows depends on this check passing; instanceof is false for null.
            if (other instanceof CustomColors) {
                CustomColors colors = (CustomColors) other;
                // Compares the 44 stored fields by value in constructor order and stops at the
                // first difference. For example, two palettes that differ only in onRoseContainer
                // pass every earlier check and fail on the last one.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.primaryBackground, colors.primaryBackground) && kotlin.jvm.internal.Intrinsics.areEqual(this.onPrimaryBackground, colors.onPrimaryBackground) && kotlin.jvm.internal.Intrinsics.areEqual(this.primaryVariantSurface, colors.primaryVariantSurface) && fixedColorsEqual && kotlin.jvm.internal.Intrinsics.areEqual(this.primarySurface, colors.primarySurface) && fixedColorsEqual && kotlin.jvm.internal.Intrinsics.areEqual(this.anthracite, colors.anthracite) && kotlin.jvm.internal.Intrinsics.areEqual(this.onAnthracite, colors.onAnthracite) && kotlin.jvm.internal.Intrinsics.areEqual(this.anthraciteContainer, colors.anthraciteContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onAnthraciteContainer, colors.onAnthraciteContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.forest, colors.forest) && kotlin.jvm.internal.Intrinsics.areEqual(this.onForest, colors.onForest) && kotlin.jvm.internal.Intrinsics.areEqual(this.forestContainer, colors.forestContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onForestContainer, colors.onForestContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.green, colors.green) && kotlin.jvm.internal.Intrinsics.areEqual(this.onGreen, colors.onGreen) && kotlin.jvm.internal.Intrinsics.areEqual(this.greenContainer, colors.greenContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onGreenContainer, colors.onGreenContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.grey, colors.grey) && kotlin.jvm.internal.Intrinsics.areEqual(this.onGrey, colors.onGrey) && kotlin.jvm.internal.Intrinsics.areEqual(this.greyContainer, colors.greyContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onGreyContainer, colors.onGreyContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.jungle, colors.jungle) && kotlin.jvm.internal.Intrinsics.areEqual(this.onJungle, colors.onJungle) && kotlin.jvm.internal.Intrinsics.areEqual(this.jungleContainer, colors.jungleContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onJungleContainer, colors.onJungleContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.lemon, colors.lemon) && kotlin.jvm.internal.Intrinsics.areEqual(this.onLemon, colors.onLemon) && kotlin.jvm.internal.Intrinsics.areEqual(this.lemonContainer, colors.lemonContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onLemonContainer, colors.onLemonContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.orange, colors.orange) && kotlin.jvm.internal.Intrinsics.areEqual(this.onOrange, colors.onOrange) && kotlin.jvm.internal.Intrinsics.areEqual(this.orangeContainer, colors.orangeContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onOrangeContainer, colors.onOrangeContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.payLivery, colors.payLivery) && kotlin.jvm.internal.Intrinsics.areEqual(this.onPayLivery, colors.onPayLivery) && kotlin.jvm.internal.Intrinsics.areEqual(this.payLiveryContainer, colors.payLiveryContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onPayLiveryContainer, colors.onPayLiveryContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.petrol, colors.petrol) && kotlin.jvm.internal.Intrinsics.areEqual(this.onPetrol, colors.onPetrol) && kotlin.jvm.internal.Intrinsics.areEqual(this.petrolContainer, colors.petrolContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onPetrolContainer, colors.onPetrolContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.rose, colors.rose) && kotlin.jvm.internal.Intrinsics.areEqual(this.onRose, colors.onRose) && kotlin.jvm.internal.Intrinsics.areEqual(this.roseContainer, colors.roseContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.onRoseContainer, colors.onRoseContainer)) {
                    return true;
                }
            }
            // Reached both for a non-CustomColors argument, null included, and for any field
            // mismatch.
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with Long.hashCode(primaryBackground) * 31. It then passes the running value and
        // each later color, in constructor order, to SharedUtils.hashLong with 31, using the fixed
        // constant at the two on-surface positions. Long.hashCode(onRoseContainer) is added last.
        // It reads exactly the fields equals compares, so equal palettes hash alike. Reordering
        // the nesting changes every hash value.
        return Long.hashCode(this.onRoseContainer) + SharedUtils.hashLong(this.roseContainer, SharedUtils.hashLong(this.onRose, SharedUtils.hashLong(this.rose, SharedUtils.hashLong(this.onPetrolContainer, SharedUtils.hashLong(this.petrolContainer, SharedUtils.hashLong(this.onPetrol, SharedUtils.hashLong(this.petrol, SharedUtils.hashLong(this.onPayLiveryContainer, SharedUtils.hashLong(this.payLiveryContainer, SharedUtils.hashLong(this.onPayLivery, SharedUtils.hashLong(this.payLivery, SharedUtils.hashLong(this.onOrangeContainer, SharedUtils.hashLong(this.orangeContainer, SharedUtils.hashLong(this.onOrange, SharedUtils.hashLong(this.orange, SharedUtils.hashLong(this.onLemonContainer, SharedUtils.hashLong(this.lemonContainer, SharedUtils.hashLong(this.onLemon, SharedUtils.hashLong(this.lemon, SharedUtils.hashLong(this.onJungleContainer, SharedUtils.hashLong(this.jungleContainer, SharedUtils.hashLong(this.onJungle, SharedUtils.hashLong(this.jungle, SharedUtils.hashLong(this.onGreyContainer, SharedUtils.hashLong(this.greyContainer, SharedUtils.hashLong(this.onGrey, SharedUtils.hashLong(this.grey, SharedUtils.hashLong(this.onGreenContainer, SharedUtils.hashLong(this.greenContainer, SharedUtils.hashLong(this.onGreen, SharedUtils.hashLong(this.green, SharedUtils.hashLong(this.onForestContainer, SharedUtils.hashLong(this.forestContainer, SharedUtils.hashLong(this.onForest, SharedUtils.hashLong(this.forest, SharedUtils.hashLong(this.onAnthraciteContainer, SharedUtils.hashLong(this.anthraciteContainer, SharedUtils.hashLong(this.onAnthracite, SharedUtils.hashLong(this.anthracite, SharedUtils.hashLong(-4294967296L, SharedUtils.hashLong(this.primarySurface, SharedUtils.hashLong(-4294967296L, SharedUtils.hashLong(this.primaryVariantSurface, SharedUtils.hashLong(this.onPrimaryBackground, Long.hashCode(this.primaryBackground) * 31
                , 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)
                , 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)
                , 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)
                , 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // The text uses the name SyrodorCustomColors, not the class name, so log searches should
        // look for that.
        StringBuilder builder = new StringBuilder("SyrodorCustomColors(primaryBackground=").append(ColorUtils.format(this.primaryBackground)).append(", onPrimaryBackground=").append(ColorUtils.format(this.onPrimaryBackground)).append(", primaryVariantSurface=");
        // onPrimaryVariantSurface and onPrimarySurface print the fixed constant through the same
        // ColorUtils.format call as the stored fields, so the text shows 46 colors although only
        // 44 are stored.
        builder.append(ColorUtils.format(this.primaryVariantSurface)).append(", onPrimaryVariantSurface=").append(ColorUtils.format(-4294967296L)).append(", primarySurface=");
        builder.append(ColorUtils.format(this.primarySurface)).append(", onPrimarySurface=").append(ColorUtils.format(-4294967296L)).append(", anthracite=");
        // From here on, each family prints as color, on-color, container, on-container. Each line
        // ends with the label of the next field, so labels and values stay paired across lines.
        builder.append(ColorUtils.format(this.anthracite)).append(", onAnthracite=").append(ColorUtils.format(this.onAnthracite)).append(", anthraciteContainer=");
        builder.append(ColorUtils.format(this.anthraciteContainer)).append(", onAnthraciteContainer=").append(ColorUtils.format(this.onAnthraciteContainer)).append(", forest=");
        builder.append(ColorUtils.format(this.forest)).append(", onForest=").append(ColorUtils.format(this.onForest)).append(", forestContainer=");
        builder.append(ColorUtils.format(this.forestContainer)).append(", onForestContainer=").append(ColorUtils.format(this.onForestContainer)).append(", green=");
        builder.append(ColorUtils.format(this.green)).append(", onGreen=").append(ColorUtils.format(this.onGreen)).append(", greenContainer=");
        builder.append(ColorUtils.format(this.greenContainer)).append(", onGreenContainer=").append(ColorUtils.format(this.onGreenContainer)).append(", grey=");
        builder.append(ColorUtils.format(this.grey)).append(", onGrey=").append(ColorUtils.format(this.onGrey)).append(", greyContainer=");
        builder.append(ColorUtils.format(this.greyContainer)).append(", onGreyContainer=").append(ColorUtils.format(this.onGreyContainer)).append(", jungle=");
        builder.append(ColorUtils.format(this.jungle)).append(", onJungle=").append(ColorUtils.format(this.onJungle)).append(", jungleContainer=");
        builder.append(ColorUtils.format(this.jungleContainer)).append(", onJungleContainer=").append(ColorUtils.format(this.onJungleContainer)).append(", lemon=");
        builder.append(ColorUtils.format(this.lemon)).append(", onLemon=").append(ColorUtils.format(this.onLemon)).append(", lemonContainer=");
        builder.append(ColorUtils.format(this.lemonContainer)).append(", onLemonContainer=").append(ColorUtils.format(this.onLemonContainer)).append(", orange=");
        builder.append(ColorUtils.format(this.orange)).append(", onOrange=").append(ColorUtils.format(this.onOrange)).append(", orangeContainer=");
        builder.append(ColorUtils.format(this.orangeContainer)).append(", onOrangeContainer=").append(ColorUtils.format(this.onOrangeContainer)).append(", payLivery=");
        builder.append(ColorUtils.format(this.payLivery)).append(", onPayLivery=").append(ColorUtils.format(this.onPayLivery)).append(", payLiveryContainer=");
        builder.append(ColorUtils.format(this.payLiveryContainer)).append(", onPayLiveryContainer=").append(ColorUtils.format(this.onPayLiveryContainer)).append(", petrol=");
        builder.append(ColorUtils.format(this.petrol)).append(", onPetrol=").append(ColorUtils.format(this.onPetrol)).append(", petrolContainer=");
        builder.append(ColorUtils.format(this.petrolContainer)).append(", onPetrolContainer=").append(ColorUtils.format(this.onPetrolContainer)).append(", rose=");
        builder.append(ColorUtils.format(this.rose)).append(", onRose=").append(ColorUtils.format(this.onRose)).append(", roseContainer=");
        // The final append closes the parenthesis opened with the first label.
        return builder.append(ColorUtils.format(this.roseContainer)).append(", onRoseContainer=").append(ColorUtils.format(this.onRoseContainer)).append(")").toString();
    }
}

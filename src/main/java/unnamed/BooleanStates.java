package unnamed;

public abstract class BooleanStates {

    /**
     * State holding the {@code false} {@link Boolean} value
     */
    public static final ParcelableMutableState falseState =
            ImageRequestUtilsKt.stateOf(Boolean.FALSE);
}

/*
 * Function1 whose behaviour is chosen by an integer selector fixed at construction, with thirty
 * shared instances for selectors 0 to 29. Depending on the selector, invoke throws an "Unknown
 * screen" IllegalStateException, returns ScreenResolver.resolve of the argument, answers an
 * instanceof test as a Boolean, or casts the argument and returns one of its properties or Unit.
 */
package unnamed;

public final class ScreenPredicate implements kotlin.jvm.functions.Function1 {
    /**
     * PREDICATE_n carries selector n, so its behaviour is the invoke case numbered n; PREDICATE_29
     * runs the default branch.
     */
    public static final ScreenPredicate PREDICATE_0 = new ScreenPredicate(0);
    public static final ScreenPredicate PREDICATE_1 = new ScreenPredicate(1);
    public static final ScreenPredicate PREDICATE_2 = new ScreenPredicate(2);
    public static final ScreenPredicate PREDICATE_3 = new ScreenPredicate(3);
    public static final ScreenPredicate PREDICATE_4 = new ScreenPredicate(4);
    public static final ScreenPredicate PREDICATE_5 = new ScreenPredicate(5);
    public static final ScreenPredicate PREDICATE_6 = new ScreenPredicate(6);
    public static final ScreenPredicate PREDICATE_7 = new ScreenPredicate(7);
    public static final ScreenPredicate PREDICATE_8 = new ScreenPredicate(8);
    public static final ScreenPredicate PREDICATE_9 = new ScreenPredicate(9);
    public static final ScreenPredicate PREDICATE_10 = new ScreenPredicate(10);
    public static final ScreenPredicate PREDICATE_11 = new ScreenPredicate(11);
    public static final ScreenPredicate PREDICATE_12 = new ScreenPredicate(12);
    public static final ScreenPredicate PREDICATE_13 = new ScreenPredicate(13);
    public static final ScreenPredicate PREDICATE_14 = new ScreenPredicate(14);
    public static final ScreenPredicate PREDICATE_15 = new ScreenPredicate(15);
    public static final ScreenPredicate PREDICATE_16 = new ScreenPredicate(16);
    public static final ScreenPredicate PREDICATE_17 = new ScreenPredicate(17);
    public static final ScreenPredicate PREDICATE_18 = new ScreenPredicate(18);
    public static final ScreenPredicate PREDICATE_19 = new ScreenPredicate(19);
    public static final ScreenPredicate PREDICATE_20 = new ScreenPredicate(20);
    public static final ScreenPredicate PREDICATE_21 = new ScreenPredicate(21);
    public static final ScreenPredicate PREDICATE_22 = new ScreenPredicate(22);
    public static final ScreenPredicate PREDICATE_23 = new ScreenPredicate(23);
    public static final ScreenPredicate PREDICATE_24 = new ScreenPredicate(24);
    public static final ScreenPredicate PREDICATE_25 = new ScreenPredicate(25);
    public static final ScreenPredicate PREDICATE_26 = new ScreenPredicate(26);
    public static final ScreenPredicate PREDICATE_27 = new ScreenPredicate(27);
    public static final ScreenPredicate PREDICATE_28 = new ScreenPredicate(28);
    public static final ScreenPredicate PREDICATE_29 = new ScreenPredicate(29);

    public final int selector;

    /**
     * Any int is accepted; values outside 0 to 28 all fall to the default branch.
     */
    public ScreenPredicate(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 0:
                // Selectors 0, 3 and 24 never return: they throw IllegalStateException with a
                // message joining the argument and "Unknown screen ".
                throw new IllegalStateException(ShapeUtilsKt.concatWithString(object, "Unknown screen "));
            case 1:
                // Selectors 1, 4 to 11 and 25 to 28 return whatever ScreenResolver.resolve gives
                // for the argument.
                return ScreenResolver.resolve(object);
            case 2:
                // Type tests return false for null, since instanceof rejects it; selectors 2, 17
                // and 18 test AdInsertionFormInputComponentModel.
                return Boolean.valueOf(object instanceof AdInsertionFormInputComponentModel);
            case 3:
                throw new IllegalStateException(ShapeUtilsKt.concatWithString(object, "Unknown screen "));
            case 4:
                return ScreenResolver.resolve(object);
            case 5:
                return ScreenResolver.resolve(object);
            case 6:
                return ScreenResolver.resolve(object);
            case 7:
                return ScreenResolver.resolve(object);
            case 8:
                return ScreenResolver.resolve(object);
            case 9:
                return ScreenResolver.resolve(object);
            case 10:
                return ScreenResolver.resolve(object);
            case 11:
                return ScreenResolver.resolve(object);
            case 12:
                // Selectors 12, 19 and 21 test AdInsertionFormInputComponentState; 15 and 16 test
                // ImageUploadFormComponentState.
                return Boolean.valueOf(object instanceof AdInsertionFormInputComponentState);
            case 13:
                // The casting selectors 13, 14 and 23 throw ClassCastException when the argument
                // has another type.
                SpacingSpec2 spacingSpec2 = (SpacingSpec2) object;
                return spacingSpec2.getComponents();
            case 14:
                AdInsertionFormInputComponentState adInsertionFormInputComponentState = (AdInsertionFormInputComponentState) object;
                // Returns the state's content field directly, so null content gives null.
                return adInsertionFormInputComponentState.content;
            case 15:
                return Boolean.valueOf(object instanceof ImageUploadFormComponentState);
            case 16:
                return Boolean.valueOf(object instanceof ImageUploadFormComponentState);
            case 17:
                return Boolean.valueOf(object instanceof AdInsertionFormInputComponentModel);
            case 18:
                return Boolean.valueOf(object instanceof AdInsertionFormInputComponentModel);
            case 19:
                return Boolean.valueOf(object instanceof AdInsertionFormInputComponentState);
            case 20:
                // Selector 20 tests MotorMakeModelSelectComponentState and 22 tests
                // EnginePowerInputFieldFormComponentState.
                return Boolean.valueOf(object instanceof MotorMakeModelSelectComponentState);
            case 21:
                return Boolean.valueOf(object instanceof AdInsertionFormInputComponentState);
            case 22:
                return Boolean.valueOf(object instanceof EnginePowerInputFieldFormComponentState);
            case 23:
                // Only the cast takes effect, so selector 23 acts as a type assertion that yields
                // Unit for any DirectionalPainter, including null.
                DirectionalPainter painter = (DirectionalPainter) object;
                return kotlin.Unit.INSTANCE;
            case 24:
                throw new IllegalStateException(ShapeUtilsKt.concatWithString(object, "Unknown screen "));
            case 25:
                return ScreenResolver.resolve(object);
            case 26:
                return ScreenResolver.resolve(object);
            case 27:
                return ScreenResolver.resolve(object);
            case 28:
                return ScreenResolver.resolve(object);
            default:
                // Catches selector 29 and any value not matched above, resolving through
                // ScreenResolver like the other resolve cases.
                return ScreenResolver.resolve(object);
        }
    }
}

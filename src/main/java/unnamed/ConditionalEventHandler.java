/*
 * Reports an ERROR result with the stored tag to a ResultCallback4, but only when a chosen flag of
 * ValidationState is set. caseId 0 checks isReasonError and any other value checks
 * isGoodFaithError. When the flag is clear nothing is reported, and Unit is returned either way.
 */
package unnamed;

public final class ConditionalEventHandler implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final ValidationState flags;
    public final String tag;

    public ConditionalEventHandler(ValidationState validationState, String tag, int id) {
        caseId = id;
        flags = validationState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseId = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String str = this.tag;
        ValidationState validationState = this.flags;
        // The cast happens before the switch, so an argument of the wrong type throws even when
        // the flag is clear.
        ResultCallback4 resultCallback4 = (ResultCallback4) p1;
        switch (caseId) {
            case 0:
                // A null callback throws NullPointerException here, before the flag is checked.
                resultCallback4.getClass();
                if (validationState.isReasonError) {
                    kotlin.reflect.KProperty[] delegatedProperties = ComponentHelper.properties;
                    resultCallback4.onResult(ComponentNames.ERROR, str);
                    break;
                }
                break;
            default:
                resultCallback4.getClass();
                if (validationState.isGoodFaithError) {
                    kotlin.reflect.KProperty[] delegatedProperties2 = ComponentHelper.properties;
                    resultCallback4.onResult(ComponentNames.ERROR, str);
                    break;
                }
                break;
        }
        return unit;
    }
}

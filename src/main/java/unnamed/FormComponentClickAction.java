/*
 * A click callback that, on each invoke, builds one form-component action from the component
 * according to variant and sends it to onAction. Each variant casts the component to the concrete
 * state type it expects, so a mismatched pairing throws a ClassCastException when the callback is
 * invoked. Variant 5 is the only case that can return without sending anything.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$FormComponentAction;

public final class FormComponentClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final FormComponentState component;
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * Fixes variant 5, which clears the value of an optional location component.
     */
    public FormComponentClickAction(FormComponentState formComponentState, kotlin.jvm.functions.Function1 onAction) {
        this.variant = 5;
        this.component = formComponentState;
        this.onAction = onAction;
    }

    /**
     * Takes onAction first and an explicit variant; the component's fields are read only when
     * invoke runs, not at construction.
     */
    public FormComponentClickAction(kotlin.jvm.functions.Function1 onAction, FormComponentState formComponentState, int i) {
        this.variant = i;
        this.onAction = onAction;
        this.component = formComponentState;
    }

    @Override
    public final Object invoke() {
        AdInsertionPageViewModel$Action$FormComponentAction formComponentAction;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.AddImagesClick(((ImageUploadFormComponentState) this.component).id);
                break;
            case 1:
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ClearOptionalFormComponentValue(((OptionalFormComponentState) this.component).id);
                break;
            case 2:
                // Variants 2 and 3 send the same action type, with the make select and false, or
                // with the model select and true.
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ShowSingleSelectOptions(((MotorMakeModelSelectComponentState) this.component).makeSelect, false);
                break;
            case 3:
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ShowSingleSelectOptions(((MotorMakeModelSelectComponentState) this.component).modelSelect, true);
                break;
            case 4:
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ShowSearchAustrianLocationSheet((LocationFormComponentState) this.component);
                break;
            case 5:
                FormComponentState formComponentState = this.component;
                if (((LocationFormComponentState) formComponentState).required) {
                    return unit;
                }
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ClearOptionalFormComponentValue(((LocationFormComponentState) formComponentState).id);
                break;
            case 6:
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ShowSingleSelectOptions((PlainFormComponentContract) this.component, true);
                break;
            case 7:
                // Variant 7 reads the id through getComponentId, so it accepts any
                // FormComponentState without a cast.
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ClearOptionalFormComponentValue(this.component.getComponentId());
                break;
            case 8:
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ShowMultiSelectOptions((MultiSelectFormComponentState) this.component);
                break;
            default:
                // Any variant outside 0..8, negative ones included, lands here and expects a
                // multi-select component.
                formComponentAction = new AdInsertionPageViewModel$Action$FormComponentAction.ClearOptionalFormComponentValue(((MultiSelectFormComponentState) this.component).id);
                break;
        }
        // Reached for every variant except a required location under variant 5, so exactly one
        // action is sent per invoke.
        this.onAction.invoke(formComponentAction);
        return unit;
    }
}

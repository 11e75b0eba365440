/*
 * Keeps the tenant profile screen state in a flow and updates single fields of it. The constructor
 * seeds the flow with an empty form and a hidden banner. Each set method reads the current value,
 * builds a copy with one field changed, and repeats until flow.k accepts the pair of old and new
 * values. Form fields are changed by copying the nested form inside the outer copy. adjustCount
 * instead writes new text into the existing count field.
 */
package unnamed;

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$FirstNameError;

import java.time.LocalDate;

public final class TenantProfileViewModel2 implements TenantProfileStateHolder
{

    public final ConsentRepository repository;
    public final DataProvider tracker;
    /**
     * Holds the whole screen state; each set method replaces it with a modified copy rather than
     * changing an object in it.
     */
    public final kotlinx.coroutines.flow.g0 _uiState;

    public TenantProfileViewModel2(ConsentRepository repository, DataProvider tracker)
    {
        this.repository = repository;
        this.tracker = tracker;
        TenantProfileFormState formState = initialState();
        BannerHidden bannerHidden = BannerHidden.INSTANCE;
        this._uiState = BitmapTransformUtils.createStateFlow(new TenantProfileUiState(true, false, true, false, false, false, bannerHidden, false, false,
                false, null, formState));
    }

    /**
     * Builds the empty form: text fields with null text and the argument 3, null errors, false
     * flags, and start and end dates that are unlimited, dateless and not enabled.
     */
    public static TenantProfileFormState initialState()
    {
        return new TenantProfileFormState(null, new TextFieldState(null, 3), null, false,
                new TextFieldState(null, 3), null, false, false,
                new TextFieldState(null, 3), new TextFieldState(null, 3),
                null, new TextFieldState(null, 3), new TextFieldState(null, 3), null,
                new MoveInDateState(true, null, false),
                new MoveInDateState(true, null, false),
                new TextFieldState(null, 3));
    }

    public final void setLoading(boolean loading)
    {
        kotlinx.coroutines.flow.g0 flow;
        Object value;
        do {
            flow = _uiState;
            value = flow.getValue();
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, false, false, false, false, false, null, loading, false, false, null, null, 3967)));
    }

    public final void setSubmitting(boolean submitting)
    {
        kotlinx.coroutines.flow.g0 flow; Object value;
        do {
            flow = _uiState; value = flow.getValue();
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, false, false, false, false, false, null, false, submitting, false, null, null, 3839)));
    }

    public final void setRetryEnabled(boolean enabled)
    {
        kotlinx.coroutines.flow.g0 flow; Object value;
        do {
            flow = _uiState; value = flow.getValue();
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, false, false, false, false, false, null, false, false, enabled, null, null, 3583)));
    }

    public final void setFormVisible(boolean visible)
    {
        kotlinx.coroutines.flow.g0 flow; Object value;
        do {
            flow = _uiState; value = flow.getValue();
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, false, false, false, visible, false, null, false, false, false, null, null, 4079)));
    }

    public final void setButtonEnabled(boolean enabled)
    {
        kotlinx.coroutines.flow.g0 flow; Object value;
        do {
            flow = _uiState; value = flow.getValue();
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, false, false, false, false, enabled, null, false, false, false, null, null, 4063)));
    }

    public final void setFirstNameError(TenantProfileTabState$FirstNameError error)
    {
        kotlinx.coroutines.flow.g0 flow; Object value; TenantProfileUiState current;
        do {
            flow = _uiState; value = flow.getValue(); current = (TenantProfileUiState) value;
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, false, false, false, false, false, null, false, false, false, null, TenantProfileFormState.copy(current.form, null, error, false, null, false, false, null, null, null, null, 131067), 2047)));
    }

    public final void setFirstNameFocused(boolean focused)
    {
        kotlinx.coroutines.flow.g0 flow; Object value; TenantProfileUiState current;
        do {
            flow = _uiState; value = flow.getValue(); current = (TenantProfileUiState) value;
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, false, false, false, false, false, null, false, false, false, null, TenantProfileFormState.copy(current.form, null, null, focused, null, false, false, null, null, null, null, 131063), 2047)));
    }

    public final void setDateFieldEnabled(boolean enabled)
    {
        kotlinx.coroutines.flow.g0 flow; Object value; TenantProfileUiState current; TenantProfileFormState formState; MoveInDateState startState; MoveInDateState start;
        boolean eu; LocalDate ed; MoveInDateState end;
        do {
            flow = _uiState; value = flow.getValue(); current = (TenantProfileUiState) value;
            formState = current.form;
            startState = formState.start;
            start = new MoveInDateState(startState.isUnlimited, startState.date, enabled);
            eu = formState.end.isUnlimited; ed = formState.end.date;
            // Both dates keep their unlimited flag and date and take the same enabled value. The
            // inner mask 81919 clears bits 14 and 15, the start and end positions. The dates are
            // rebuilt inside the loop, so a repeat starts from the latest form.
            end = new MoveInDateState(eu, ed, enabled);
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, false, false, false, false, false, null, false, false, false, null, TenantProfileFormState.copy(formState, null, null, false, null, false, false, null, null, start, end, 81919), 2047)));
    }

    public final void adjustCount(int delta)
    {
        TenantProfileUiState current = (TenantProfileUiState) _uiState.getValue();
        TextFieldState countField = current.form.count;
        String text = countField.currentValue().text.toString();
        // Text that kotlin.text.s.L turns into null counts as 0 before delta is added; for
        // example, blank text with delta 1 passes 1.
        Integer currentValue = kotlin.text.s.L(text);
        int base = currentValue != null ? currentValue.intValue() : 0;
        int newVal = kotlin.math.a.j(base + delta, 1, 20);
        // The state is read once with no repeat loop, because the new text goes to the existing
        // count field rather than into a copied state.
        DimensionUtils.setText(countField, String.valueOf(newVal));
    }

    public final void setConsentChecked(boolean checked)
    {
        kotlinx.coroutines.flow.g0 flow; Object value;
        do {
            flow = _uiState; value = flow.getValue();
        } while (!flow.k(value, TenantProfileUiState.copy((TenantProfileUiState) value, false, checked, false, false, false, false, null, false, false, false, null, null, 4093)));
    }
}

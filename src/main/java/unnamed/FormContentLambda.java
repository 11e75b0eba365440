/*
 * Composable content lambda that renders one of two layouts from the same captured values. Mode 0
 * passes text, icons, a label, and tag and option lists to FormContent. Mode 1 passes the same
 * texts and icons plus three click actions to ActionRow. Three Object fields are shared between
 * the modes and hold different types in each, so the constructor used determines how invoke casts
 * them.
 */
package unnamed;

import java.util.List;

public final class FormContentLambda implements kotlin.jvm.functions.Function2 {
    // 0: form content, 1: action row
    public final int mode;
    public final String title;
    public final String subtitle;
    public final ImageConfig leadingIcon;
    public final ImageConfig trailingIcon;
    public final String hint;
    public final String placeholder;
    /**
     * Mode 0 stores the label String here and mode 1 the first action; a wrong type surfaces only
     * as a ClassCastException in invoke.
     */
    public final Object label;
    public final Object tags;
    public final Object options;
    public final ImageConfig icon;
    public final ComposeModifier modifier;

    public FormContentLambda(final String title, final String subtitle, final ImageConfig leadingIcon, final ImageConfig trailingIcon, final String hint, final String placeholder, final String label, final List tags, final List options, final ImageConfig icon, final ComposeModifier modifier, final int flags) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.hint = hint;
        this.placeholder = placeholder;
        this.label = label;
        this.tags = tags;
        this.options = options;
        this.icon = icon;
        this.modifier = modifier;
    }

    /**
     * Selects mode 1 and stores the three actions in label, tags and options, in that order.
     */
    public FormContentLambda(final String title, final String subtitle, final ImageConfig leadingIcon, final ImageConfig trailingIcon, final String hint, final String placeholder, final ImageConfig icon, final kotlin.jvm.functions.Function0 firstAction, final kotlin.jvm.functions.Function0 secondAction, final kotlin.jvm.functions.Function0 thirdAction, final ComposeModifier modifier, final int flags) {
        this.mode = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.hint = hint;
        this.placeholder = placeholder;
        this.icon = icon;
        this.label = firstAction;
        this.tags = secondAction;
        this.options = thirdAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                String labelText = (String) label;
                List tagList = (List) tags;
                List optionList = (List) options;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                FormContentComposables.FormContent(title, subtitle, leadingIcon, trailingIcon, hint, placeholder, labelText, tagList, optionList, icon, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            // Any mode other than 0 takes this branch, but only the second constructor stores
            // values of the types cast here.
            default: {
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) label;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) tags;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) options;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers3.ActionRow(title, subtitle, leadingIcon, trailingIcon, hint, placeholder, icon, firstAction, secondAction, thirdAction, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

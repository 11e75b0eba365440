/*
 * Turns a two-argument call into one of many UI behaviours, chosen by the kind fixed at
 * construction. Non-composable kinds read the arguments as a field key and value, or an option and
 * a flag, build one view-model action from them and pass it to the stored function. Composable
 * kinds read a Composer and an Integer change mask and either skip their group or draw content, a
 * title bar or a button bar whose click lambda wraps the same function. That lambda lives in the
 * composer's remembered slot and is rebuilt only when the function changes or the slot is empty.
 * Every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel;
import at.syrodor.chat.features.inbox.InboxViewModel;
import at.syrodor.convenience.common.EnginePowerUnit;
import at.syrodor.job_application_new.application.JobApplicationViewModel;
import at.syrodor.personalization_new.features.detail.PersonalizationDetailViewModel;
import at.syrodor.report.ReportViewModel;
import at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterViewModel;
import at.syrodor.search_list_new.entries.radiuslocationsearch.ui.RadiusLocationSearchUiKt;
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// ActionDispatcher2's kinds that no built file builds (all but 25, and the default; 22 is the personalization
// detail's, whose view model has no file), moved unchanged. The file stays out of the build (see README).
public final class ActionDispatcher2Unused implements Function2 {
    /**
     * Picks the branch of invoke for the life of the instance; 0 to 28 except 25 have cases of
     * their own, and 25 or any other value falls to the default title bar.
     */
    public final int kind;
    /**
     * Receives every action the non-composable kinds build, goes straight to Content in kind 0,
     * and is what the other composable kinds compare with changed and wrap in their click lambdas.
     */
    public final Function1 action;

    /**
     * Stores both values with no check; a null action makes each non-composable kind throw
     * NullPointerException at its invoke call, after its argument checks pass.
     */
    public ActionDispatcher2Unused(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * The meaning of arg1 and arg2 depends on kind: kinds 0, 7, 10, 11, 15, 16, 18 to 21, 23, 24,
     * 26, 28 and the default expect a Composer and an Integer, the others a data pair such as a
     * field key and its new value.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // These are copied to locals once, so every branch below reads the same kind, marker, unit
        // and action.
        int kind = this.kind;
        // Identity marker for a slot with nothing remembered; each composable branch compares
        // rememberedValue() against it with ==, so only this exact object counts as empty.
        Object emptyValue = DefaultsHolder2.DEFAULT_VALUE;
        // Every branch returns this object, whether it sent an action, drew or skipped its group.
        Unit unit = Unit.INSTANCE;
        Function1 action = this.action;
        // Composable cases render only when the change flags require it, otherwise they skip the group
        switch (kind) {
            // arg1 must be a Composer or the cast throws ClassCastException, and a null arg2
            // throws NullPointerException on unboxing. The same holds for every composable branch
            // below.
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // For example, changed = 2 gives false, while 0, 1 and 3 give true. Only the
                    // low bit is kept as forceFlag.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    // When R returns false, the branch calls U instead and renders no content.
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // Kind 0 alone remembers nothing: it hands the raw action function
                        // straight to Content along with 0, the composer and null.
                        SerializationUtils.Content(0, composerImpl, null, action);
                    } else {
                        // Reached only when the low two bits of changed equal 2 and the composer
                        // is skipping; e.g. changed = 6 is 110 in binary, 6 & 3 = 2, so a skipping
                        // composer reuses the last output and Content is not called.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kinds 1 to 6 treat arg1 as a form field key and arg2 as its new value, and
                    // each sends exactly one form component action built from the pair.
                    String key = (String) arg1;
                    String value = (String) arg2;
                    // getClass() throws NullPointerException on null, so a null key or value fails
                    // here, before any action is built.
                    key.getClass();
                    value.getClass();
                    // This builds the same action type as case 3.
                    action.invoke(new AdInsertionPageViewModel.Action.FormComponentAction.ValueChange.SingleSelect(key, value));
                    return unit;
                }
            case 2:
                {
                    String key = (String) arg1;
                    String value = (String) arg2;
                    key.getClass();
                    value.getClass();
                    // This builds the same action type as case 6.
                    action.invoke(new AdInsertionPageViewModel.Action.FormComponentAction.ValueChange.TextChange(key, value));
                    return unit;
                }
            case 3:
                {
                    String key = (String) arg1;
                    String value = (String) arg2;
                    key.getClass();
                    value.getClass();
                    action.invoke(new AdInsertionPageViewModel.Action.FormComponentAction.ValueChange.SingleSelect(key, value));
                    return unit;
                }
            case 4:
                {
                    String key = (String) arg1;
                    String value = (String) arg2;
                    key.getClass();
                    value.getClass();
                    // The engine power value is forwarded as the raw string, with no parsing here.
                    action.invoke(new at.syrodor.aza_new.adinsertionpage.FormComponentAction.EnginePowerValueChange(key, value));
                    return unit;
                }
            case 5:
                {
                    String key = (String) arg1;
                    // A non-EnginePowerUnit arg2 fails at this cast, and a null one fails at
                    // getClass below.
                    EnginePowerUnit powerUnit = (EnginePowerUnit) arg2;
                    // The key is checked only after the cast, so a wrong arg2 type throws
                    // ClassCastException even when key is null.
                    key.getClass();
                    powerUnit.getClass();
                    action.invoke(new at.syrodor.aza_new.adinsertionpage.FormComponentAction.EnginePowerUnitChange(key, powerUnit));
                    return unit;
                }
            case 6:
                {
                    String key = (String) arg1;
                    String value = (String) arg2;
                    key.getClass();
                    value.getClass();
                    action.invoke(new AdInsertionPageViewModel.Action.FormComponentAction.ValueChange.TextChange(key, value));
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // Built anew on every composition that is not skipped, unlike the click
                        // lambda, which survives in the remembered slot between compositions.
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        // The click lambda is rebuilt and stored with k0 only when f(action) is
                        // true or M() returns the DEFAULT_VALUE marker. Otherwise the value
                        // returned by M() is reused.
                        boolean actionChanged = composerImpl.changed(action);
                        // changed runs before this read and on every composition that gets this
                        // far, since it records the action for the next comparison; the read then
                        // takes the slot after it.
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            onClick = new ActionClickLambda(27, action);
                            // Writes into the slot that rememberedValue just read, so these two
                            // calls must stay paired and in this order; with an unchanged action
                            // the next composition reads this same lambda back.
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // This passes an empty title and 6 as the last argument, where titled
                        // branches pass 0. The same pairing appears in cases 16, 21 and the
                        // default.
                        ViewUtils3.SectionHeader("", null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 6);
                    } else {
                        // Skipping leaves the remembered lambda and the recorded action untouched,
                        // so the next composition that draws compares against the action of the
                        // last one that drew.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ((Boolean) arg1).getClass();
                    // Kind 8 checks the Boolean in arg1 only for null and a bad cast; the action
                    // carries just the conversation, so a true or false arg1 sends the same
                    // ConversationSelectToggle.
                    InboxConversationState conversation = (InboxConversationState) arg2;
                    conversation.getClass();
                    action.invoke(new InboxViewModel.Action.ConversationSelectToggle(conversation));
                    return unit;
                }
            case 9:
                {
                    String first = (String) arg1;
                    // Only second is null-checked, so first may reach ConversationClick as null.
                    String second = (String) arg2;
                    second.getClass();
                    // For example, arg1 = null and arg2 = "c1" send ConversationClick(null, "c1"),
                    // while arg2 = null throws before any action is built.
                    action.invoke(new InboxViewModel.Action.ConversationClick(first, second));
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // The title is looked up on every render that passes R, but the click
                        // lambda is still only rebuilt under the same condition as case 7.
                        String title = UiHelpers.getStringResource(composerImpl, 2131952674);
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            // Built inline rather than through a numbered lambda class; on click
                            // it sends InfoViewModel's OnBackClick instance through action and
                            // returns Unit.
                            onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) action).invoke(at.syrodor.infohelp.InfoViewModel.Action.OnBackClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // The same resource id as kind 15, so kinds 11 and 15 show the same title
                        // and differ in navigation and in which OnBackClick their click sends.
                        String title = UiHelpers.getStringResource(composerImpl, 2131951731);
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            // Sends the application package's OnBackClick instance, not the
                            // success view model's one that kind 15 sends.
                            onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) action).invoke(at.syrodor.job_application_new.application.OnBackClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Kinds 12 to 14 pass a field key with its new text, segmented value or switch
                    // state; the key is null-checked in all three before the action is built.
                    String key = (String) arg1;
                    String value = (String) arg2;
                    key.getClass();
                    value.getClass();
                    action.invoke(new at.syrodor.job_application_new.application.OnTextFieldValueChanged(key, value));
                    return unit;
                }
            case 13:
                {
                    String key = (String) arg1;
                    String value = (String) arg2;
                    key.getClass();
                    value.getClass();
                    action.invoke(new at.syrodor.job_application_new.application.OnSegmentedButtonValueChanged(key, value));
                    return unit;
                }
            case 14:
                {
                    String key = (String) arg1;
                    // Unboxing throws NullPointerException if arg2 is null, before key is checked.
                    boolean checked = (Boolean) arg2;
                    key.getClass();
                    action.invoke(new at.syrodor.job_application_new.application.OnSwitchValueChanged(key, checked));
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        String title = UiHelpers.getStringResource(composerImpl, 2131951731);
                        // Unlike the other toolbars, navigation here is built from two resource
                        // ids rather than the single value 3.
                        ToolbarNavigation navigation = new ToolbarNavigation(2131230950, 2131953917);
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) action).invoke(at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessViewModel.Action.OnBackClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            // On click sends LessorOverviewViewModel's BackClick instance; the bar
                            // itself carries no title.
                            onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) action).invoke(at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel.Action.BackClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader("", null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // A wrong arg1 type throws ClassCastException here, before arg2 is unboxed; a
                    // null arg1 passes the cast and fails only at getClass.
                    MultiSelectFilterOption option = (MultiSelectFilterOption) arg1;
                    // A null arg2 fails at unboxing; only option gets the explicit getClass check.
                    boolean selected = (Boolean) arg2;
                    option.getClass();
                    action.invoke(new MultiSelectFilterViewModel.Action.FilterOptionSelect(option, selected));
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        String title = UiHelpers.getStringResource(composerImpl, 2131953293);
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            // Kinds 18 to 21, 23 and 24 wrap action in ActionDispatchLambda3 with
                            // selectors 4, 6, 15, 20, 25 and 28; which action each selector sends
                            // on click is decided inside that class.
                            onClick = new ActionDispatchLambda3(4, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // Kind 19 differs from kind 18 in its title id, its selector and in
                        // drawing through ToolbarVariants.toolbar rather than SectionHeader.
                        String title = UiHelpers.getStringResource(composerImpl, 2131953294);
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            onClick = new ActionDispatchLambda3(6, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // toolbar takes null for its fifth argument and 0 and 18 as its trailing
                        // ints. Case 28 uses the same call shape.
                        ToolbarVariants.toolbar(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, null, composerImpl, 0, 18);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // Kind 20 follows kind 18 step for step; only the title id and the
                        // selector 15 change.
                        String title = UiHelpers.getStringResource(composerImpl, 2131952417);
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            onClick = new ActionDispatchLambda3(15, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // Kind 21 makes the same empty-title SectionHeader call as kind 16, with
                        // ActionDispatchLambda3 selector 20 as its click instead of an inline
                        // lambda.
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            onClick = new ActionDispatchLambda3(20, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader("", null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    // For example, arg1 = "k" and arg2 = 3 send ValueToggle("k", 3, false); a null
                    // key fails at getClass only after the Integer is unboxed.
                    String key = (String) arg1;
                    // A null arg2 throws NullPointerException here.
                    int value = (Integer) arg2;
                    key.getClass();
                    // The third argument is always false from this branch.
                    action.invoke(new PersonalizationDetailViewModel.Action.ValueToggle(key, value, false));
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // Kind 23 is kind 18's pattern with its own title id and selector 25.
                        String title = UiHelpers.getStringResource(composerImpl, 2131953466);
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            onClick = new ActionDispatchLambda3(25, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 24 draws RadiusLocationSearchUiKt's ApplyButtonBar instead of a title bar,
            // passing 0, the composer, null and the remembered click.
            case 24:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        // There is no ToolbarNavigation in this branch; only the click lambda is
                        // remembered and passed to ApplyButtonBar.
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            onClick = new ActionDispatchLambda3(28, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        RadiusLocationSearchUiKt.ApplyButtonBar(0, composerImpl, null,
                                (kotlin.jvm.functions.Function0) onClick);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        String title = UiHelpers.getStringResource(composerImpl, 2131953510);
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            // Kind 26 alone uses ActionDispatchLambda4; its selector 6 is read by
                            // that class, not by the ActionDispatchLambda3 of kind 19.
                            onClick = new ActionDispatchLambda4(6, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ViewUtils3.SectionHeader(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    SegmentedMultiSelectOption option = (SegmentedMultiSelectOption) arg1;
                    boolean selected = (Boolean) arg2;
                    // As with case 17, a null Boolean fails at unboxing before option is checked.
                    option.getClass();
                    // OptionSelect receives the option and flag in the same order as kind 17's
                    // FilterOptionSelect, e.g. (option, true).
                    action.invoke(new SegmentedMultiSelectViewModel.Action.OptionSelect(option, selected));
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        String title = UiHelpers.getStringResource(composerImpl, 2131953890);
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            // Kind 28 and the default wrap action in ActionDispatchLambda5, with
                            // selectors 9 and 19.
                            onClick = new ActionDispatchLambda5(9, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ToolbarVariants.toolbar(title, null, navigation, (kotlin.jvm.functions.Function0) onClick, null, composerImpl, 0, 18);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any kind outside 0 to 28 lands here, so a wrong kind still renders this title bar
            // rather than failing.
            default:
                {
                    // Kind 25 has no case of its own and lands here, as does any negative kind or
                    // one above 28.
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRender || !composerImpl.getSkipping())) {
                        ToolbarNavigation navigation = new ToolbarNavigation();
                        boolean actionChanged = composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == emptyValue) {
                            onClick = new ActionDispatchLambda5(19, action);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Only the remembered click lambda, selector 19, sets this bar apart from
                        // kinds 7, 16 and 21.
                        ViewUtils3.SectionHeader("", null, navigation, (kotlin.jvm.functions.Function0) onClick, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

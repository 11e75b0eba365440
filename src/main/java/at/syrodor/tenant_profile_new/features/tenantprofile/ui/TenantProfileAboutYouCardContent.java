/*
 * Composes the "about you" part of a tenant profile form as a padded column that reads a
 * TenantProfileFormState and reports user input as TenantProfileTabViewModel actions through one
 * onEvent function. The column holds a gender selector, a first-name field with an optional error,
 * an email field, a person-count selector, smoker and pets checkboxes, and a max-rent checkbox
 * text. When the state says the household has pets, it also shows a pet counter row and a pets
 * description field. Each callback is remembered in composer slots and rebuilt only when onEvent
 * changes. Text inputs use the state's TextFieldState objects directly, and a LaunchedEffect keyed
 * on the first-name field ties the state and $this_with together.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileFormState;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Checks;
import unnamed.ComposableContent;
import unnamed.ComposableSlot;
import unnamed.ComposeContentLambda9;
import unnamed.CounterButtonsKt;
import unnamed.DefaultsHolder2;
import unnamed.EventCallback;
import unnamed.FloatFlagElement;
import unnamed.FormSpacers;
import unnamed.GenderTabsKt;
import unnamed.PaddingFactory;
import unnamed.SpacedArrangement;
import unnamed.TenantProfileFormComponents;
import unnamed.TenantProfileScreenKt;
import androidx.compose.foundation.text.input.TextFieldState;
import unnamed.TextFields;
import unnamed.UiHelpers;

/**
 * Acts as a composable lambda: the composer calls invoke with itself and the change flags, and the
 * method always returns Unit.
 */
public final class TenantProfileAboutYouCardContent implements Function2 {
    /**
     * Source of every value shown, from text field states to the gender and pet flags. The form is
     * re-read from it each time invoke runs.
     */
    public final TenantProfileFormState $state;
    /**
     * Receives every action the form emits. Each remembered callback closes over it, which is why
     * composer.changed(onEvent) decides when those callbacks are rebuilt.
     */
    public final Function1 $onEvent;
    /**
     * Passed, together with $state, into the first-name LaunchedEffect block, and also one of the
     * keys that causes that block to be rebuilt.
     */
    public final androidx.compose.runtime.MutableState $this_with;

    public TenantProfileAboutYouCardContent(TenantProfileFormState state, Function1 onEvent, androidx.compose.runtime.MutableState thisWith) {
        $state = state;
        this.$onEvent = onEvent;
        this.$this_with = thisWith;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        TenantProfileFormState state = $state;
        TextFieldState firstName = state.getFirstName();
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The same entry list supplies both the segment labels and the selected index. The
        // selection callback instead maps an index back through GenderTabsKt.genderStates.
        EnumEntries genders = GenderTabsKt.genderEntries;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if ((shouldRun || !composerImpl.getSkipping())) {
            Modifier modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingFactory.padding(modifier, 16.0F);
            // The column stacks children from the top, aligns them to the start, and gets 16
            // padding from paddedModifier.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            // Opens the column's layout node; every child composed until the endNode at the bottom
            // becomes part of this column.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Column node: create it on first composition, reuse it afterwards
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each of these four lines pushes a property to the node only on first insertion or
            // when the value differs from the one remembered in its slot. They must keep this
            // order so each rememberedValue read lines up with the slot written on the previous
            // composition.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, setCompositionLocals); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            TenantProfileFormComponents.SectionTitle(UiHelpers.getStringResource(composerImpl, 2131953873), composerImpl, 0);
            // The replace group wraps the loop so that its one getStringResource call per gender
            // stays grouped together in the slot table.
            composerImpl.startReplaceGroup(1394842755);
            // The initial capacity comes from the size of genders, and the list gets one resolved
            // label per entry, in entry order.
            ArrayList genderLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genders, 10));
            Iterator iterator = genders.iterator();
            while (iterator.hasNext()) {
                genderLabels.add(UiHelpers.getStringResource(composerImpl, ((TenantProfileTabState.GenderState) iterator.next()).getLabelRes()));
            }
            composerImpl.endReplaceGroup();
            TenantProfileTabState.GenderState gender = state.getGender();
            TenantProfileTabState.FirstNameError firstNameError = state.getFirstNameError();
            // A null gender gives index -1, which is what SegmentedSelector receives when nothing
            // is chosen. Otherwise the index is the gender's position in genderEntries.
            int selectedGenderIndex = gender != null ? genders.indexOf(gender) : -1;
            Function1 onEvent = this.$onEvent;
            boolean onEventChanged = composerImpl.changed(onEvent);
            Object onGenderSelected = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // Each remembered callback wraps onEvent, so it is recreated only when onEvent changes
            // or on first composition; the same rule holds for every callback lambda and
            // EventCallback below.
            if (onEventChanged || onGenderSelected == empty) {
                // The selected index is unboxed and looked up with getOrNull in genderStates. An
                // index past the end, such as 5 in a three-item list, sends GenderSelect(null)
                // instead of throwing.
                onGenderSelected = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { int resolvedIndexInLambda = (int) (Integer) lambdaArg; onEvent.invoke(new at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel.Action.GenderSelect((at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.GenderState) kotlin.collections.CollectionsKt.getOrNull(GenderTabsKt.genderStates, resolvedIndexInLambda))); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(onGenderSelected);
            }
            TenantProfileScreenKt.SegmentedSelector(genderLabels, selectedGenderIndex, (Function1) onGenderSelected, null, null, false, composerImpl, 0, 56);
            boolean stateChanged = composerImpl.changedInstance(state);
            androidx.compose.runtime.MutableState thisWith = this.$this_with;
            boolean effectKeysChanged = stateChanged | composerImpl.changed(thisWith);
            Object firstNameEffect = composerImpl.rememberedValue();
            // The effect block captures both state and thisWith, so it is rebuilt when either
            // changes by instance or equality, or on first composition.
            if (effectKeysChanged || firstNameEffect == empty) {
                firstNameEffect = new TenantProfileAboutYouCardKt$TenantProfileAboutYouCard$1$1$4$1(state, thisWith, null);
                composerImpl.updateRememberedValue(firstNameEffect);
            }
            // The effect is keyed on the firstName TextFieldState, so the block restarts only when
            // a different field state object appears.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(firstName, (Function2) firstNameEffect, composerImpl, 0);
            FormSpacers.Spacer(null, composerImpl, 0, 1);
            String firstNameLabel = UiHelpers.getStringResource(composerImpl, 2131953841);
            String firstNameHint = UiHelpers.getStringResource(composerImpl, 2131953859);
            String firstNameErrorText;
            // The two branches use different replace-group keys (…916 and …917), so switching
            // between "no error" and "error" replaces the group instead of reusing the other
            // branch's slots. With no error, both the error text and the error flag stay empty.
            if (firstNameError == null) {
                composerImpl.startReplaceGroup(291269916);
                composerImpl.endReplaceGroup();
                firstNameErrorText = null;
            } else {
                composerImpl.startReplaceGroup(291269917);
                firstNameErrorText = UiHelpers.getStringResource(composerImpl, firstNameError.getMessageRes());
                composerImpl.endReplaceGroup();
            }
            // Error text and error flag come from the same null check, so the field is marked as
            // in error only when a message string is also given.
            boolean hasFirstNameError = firstNameError != null;
            // The same slot object is reused for the first-name, email and pets description
            // fields.
            ComposableSlot textFieldSlot = TenantProfileFormComponents.TEXT_FIELD_SLOT;
            TextFields.TextField(firstName, firstNameLabel, null, false, false, null, firstNameHint, null, null, null, firstNameErrorText, hasFirstNameError, textFieldSlot, null, null, null, composerImpl, 0, 0, 248764);
            FormSpacers.Spacer(null, composerImpl, 0, 1);
            TextFields.TextField(state.getEmail(), UiHelpers.getStringResource(composerImpl, 2131953880), null, false, false, null, null, null, null, null, null, false, textFieldSlot, null,
                    null, null, composerImpl, 0, 0, 253948);
            String personCountLabel = UiHelpers.getStringResource(composerImpl, 2131953862);
            EnumEntries personCounts = TenantProfileTabState.NrOfPersonsState.getEntries();
            TenantProfileTabState.NrOfPersonsState nrOfPersons = state.getNrOfPersons();
            ComposeContentLambda9 personCountLabels = new ComposeContentLambda9(10);
            boolean onEventChanged2 = composerImpl.changed(onEvent);
            Object onPersonCountSelected = composerImpl.rememberedValue();
            if (onEventChanged2 || onPersonCountSelected == empty) {
                // Calling getClass() on the selected value throws NullPointerException if it is
                // null, so no NrOfPersonsClick action is sent with a null selection.
                onPersonCountSelected = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.NrOfPersonsState stateInLambda = (at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.NrOfPersonsState) lambdaArg; stateInLambda.getClass(); onEvent.invoke(new at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel.Action.NrOfPersonsClick(stateInLambda)); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(onPersonCountSelected);
            }
            // The current nrOfPersons value is passed in as the selection; choosing an entry goes
            // back out through onEvent as NrOfPersonsClick.
            TenantProfileFormComponents.EnumSelector(personCountLabel, personCounts, nrOfPersons, personCountLabels, (Function1) onPersonCountSelected, null, false, composerImpl, 0, 96);
            String firstOptionLabel = UiHelpers.getStringResource(composerImpl, 2131953879);
            boolean firstOptionChecked = state.isSmokerHousehold();
            boolean onEventChanged3 = composerImpl.changed(onEvent);
            Object onFirstOptionChange = composerImpl.rememberedValue();
            if (onEventChanged3 || onFirstOptionChange == empty) {
                // The checkbox's Boolean is unboxed and wrapped in SmokerHouseholdChange; the box
                // itself reflects isSmokerHousehold from state.
                onFirstOptionChange = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { onEvent.invoke(new at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel.Action.SmokerHouseholdChange((boolean) (Boolean) lambdaArg)); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(onFirstOptionChange);
            }
            TenantProfileFormComponents.CheckboxRow(firstOptionLabel, firstOptionChecked, (Function1) onFirstOptionChange, null, composerImpl, 0);
            String secondOptionLabel = UiHelpers.getStringResource(composerImpl, 2131953866);
            boolean secondOptionChecked = state.getHasPets();
            boolean onEventChanged4 = composerImpl.changed(onEvent);
            Object onSecondOptionChange = composerImpl.rememberedValue();
            if (onEventChanged4 || onSecondOptionChange == empty) {
                // This works like the smoker checkbox, but sends PetsChange. The pets section
                // below appears only after the state reports getHasPets() as true.
                onSecondOptionChange = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { onEvent.invoke(new at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel.Action.PetsChange((boolean) (Boolean) lambdaArg)); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(onSecondOptionChange);
            }
            TenantProfileFormComponents.CheckboxRow(secondOptionLabel, secondOptionChecked, (Function1) onSecondOptionChange, null, composerImpl, 0);
            // The pets branch and the empty else branch use different replace-group keys, so the
            // composer removes or inserts the whole pet section as getHasPets() flips.
            if (state.getHasPets()) {
                composerImpl.startReplaceGroup(292862976);
                TenantProfileFormComponents.SectionTitle(UiHelpers.getStringResource(composerImpl, 2131953783), composerImpl, 0);
                Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                // The row places its children 16 apart and aligns them to the top. Unlike the
                // column, it uses the plain, unpadded modifier.
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(16.0F), rowAlignment, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                composerImpl.startReusableNode();
                // Row node: create it on first composition, reuse it afterwards
                if (composerImpl.getInserting()) {
                    // The same ComposeUiNode constructor used for the column creates the row node
                    // on first insertion.
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowLocals)) { composerImpl.updateRememberedValue(rowLocals); composerImpl.apply(rowLocals, setCompositionLocals); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash)); composerImpl.apply(Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowModifier)) { composerImpl.updateRememberedValue(rowModifier); composerImpl.apply(rowModifier, ComposeUiNode.Companion.getSetModifier()); }
                TextFieldState counterField = state.getNrOfPets();
                ComposableSlot counterFieldSlot = TenantProfileFormComponents.COUNTER_FIELD_SLOT;
                ComposableContent counterFieldContent = TenantProfileFormComponents.COUNTER_FIELD_CONTENT;
                TextFields.TextField(counterField, "", new FloatFlagElement(1.0F, true), false, false, null, null, null, null, null, null, false, counterFieldSlot, null, counterFieldContent,
                        null, composerImpl, 48, 0, 221176);
                boolean onEventChanged5 = composerImpl.changed(onEvent);
                Object firstCounterAction = composerImpl.rememberedValue();
                if (onEventChanged5 || firstCounterAction == empty) {
                    // The two counter callbacks differ only by their integer tag, and both are
                    // built around onEvent. Like the lambdas above, they are remembered in their
                    // own slots.
                    firstCounterAction = new EventCallback(7, onEvent);
                    composerImpl.updateRememberedValue(firstCounterAction);
                }
                Function0 onFirstCounterAction = (Function0) firstCounterAction;
                boolean onEventChanged6 = composerImpl.changed(onEvent);
                Object secondCounterAction = composerImpl.rememberedValue();
                if (onEventChanged6 || secondCounterAction == empty) {
                    secondCounterAction = new EventCallback(8, onEvent);
                    composerImpl.updateRememberedValue(secondCounterAction);
                }
                CounterButtonsKt.CounterButtons(onFirstCounterAction, (Function0) secondCounterAction, null, composerImpl, 0);
                // This closes the row, so the pets description field below becomes a column child
                // placed under the counter row, not beside it.
                composerImpl.endNode();
                FormSpacers.Spacer(null, composerImpl, 0, 1);
                TextFields.TextField(state.getPetsDescription(), UiHelpers.getStringResource(composerImpl, 2131953892), null, false, false, null, null, null, null, null, null, false, textFieldSlot,
                        null, null, null, composerImpl, 0, 0, 253948);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(294002722);
                composerImpl.endReplaceGroup();
            }
            FormSpacers.Spacer(null, composerImpl, 0, 1);
            // The max-rent input uses state.getMaxRent() together with two resolved strings and
            // the disclaimer slot from TenantProfileFormComponents.
            Checks.CheckboxText(state.getMaxRent(), null, UiHelpers.getStringResource(composerImpl, 2131953887), false, null, null, null, UiHelpers.getStringResource(composerImpl, 2131953886), null, false, 0, 0,
                    null, TenantProfileFormComponents.DISCLAIMER_SLOT, null, composerImpl, 0, 0, 122746);
            // This closes the column node opened by startReusableNode at the top, after every
            // child, including the optional pets section, has been emitted.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose body that emits a padded column holding a report form: a reason selector, first-name,
 * last-name and email fields, a message area, and a good-faith checkbox that appears only when its
 * info carries a label. Form state, validation flags, focus requesters and callbacks all come from
 * the constructor, and field errors come from fieldErrors. Each callback or semantics lambda is
 * kept in the composer's remembered slots and rebuilt only when the values it is keyed on change.
 * When shouldExecute refuses, skipToGroupEnd keeps the previous output.
 */
package unnamed;

public final class ReportFormComposable implements kotlin.jvm.functions.Function2 {
    public final FieldErrors fieldErrors;
    public final TextFieldState firstNameState;
    public final String firstNameValue;
    public final TextFieldState lastNameState;
    public final boolean emailEnabled;
    public final String email;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final TextFieldState emailState;
    public final TextFieldState messageState;
    public final GoodFaithCheckboxInfo validationError;
    public final BlockState scope;
    public final boolean enabled;
    public final ReasonState reportedUser;
    public final ValidationState reportFlags;
    public final ReportFocusRequesters reportFieldStyles;
    public final kotlin.jvm.functions.Function1 onTextChanged;

    /**
     * Parameters don't follow field order: reasonState goes to reportedUser, validationState to
     * reportFlags, focusRequesters to reportFieldStyles, the parameter email to firstNameValue,
     * and emailAddress to email.
     */
    public ReportFormComposable(ReasonState reasonState, ValidationState validationState, ReportFocusRequesters focusRequesters,
            kotlin.jvm.functions.Function1 onTextChanged, FieldErrors fieldErrors, TextFieldState firstNameState, String email,
            TextFieldState lastNameState, boolean emailEnabled, String emailAddress, kotlin.jvm.functions.Function0 onSubmit,
            kotlin.jvm.functions.Function0 onCancel, TextFieldState emailState, TextFieldState messageState,
            GoodFaithCheckboxInfo validationError, BlockState scope, boolean enabled) {
        this.reportedUser = reasonState;
        this.reportFlags = validationState;
        this.reportFieldStyles = focusRequesters;
        this.onTextChanged = onTextChanged;
        this.fieldErrors = fieldErrors;
        this.firstNameState = firstNameState;
        this.firstNameValue = email;
        this.lastNameState = lastNameState;
        this.emailEnabled = emailEnabled;
        this.email = emailAddress;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.emailState = emailState;
        this.messageState = messageState;
        this.validationError = validationError;
        this.scope = scope;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The flag word splits into z, which is true unless the low two bits equal 2, and the
        // lowest bit; for flags 2 these are false and 0, which lets the composer skip if it is
        // skipping.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            CompositionLocalKey spacingLocal = ThemeLocals.spacing;
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier paddedModifier = UiUtils.padding(companion, 16.0F);
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            // Children are stacked with a 16 gap and start alignment inside the 16 padding applied
            // above.
            ColumnMeasurePolicy m = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new ArrangementAlignment(4)), Alignments.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier m2 = ComposedModifiers.materialize(composerImpl, paddedModifier);
            UiNode.Companion.getClass();
            // Opens the column's layout node, creating it while inserting and reusing it
            // otherwise; the setters below write the measure policy, locals, key hash and
            // modifier, and end(true) near the bottom closes the node after the last child.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, m, NodeSetters.measurePolicy);
            Updater.set(composerImpl, currentCompositionLocalMap, NodeSetters.localMap);
            Updater.set(composerImpl, hashCode, NodeSetters.compositeKeyHash);
            Updater.applyUpdates(composerImpl);
            Updater.set(composerImpl, m2, NodeSetters.modifier);
            String stringResource = StringResources.stringResource(composerImpl, 2131953532);
            String stringResource2 = StringResources.stringResource(composerImpl, 2131953522);
            String stringResource3 = StringResources.stringResource(composerImpl, 2131953533);
            ReasonState reasonState = this.reportedUser;
            // Whether a reason state exists goes to the selector as its second argument; the
            // state's label, or a resource placeholder when there is none, becomes the shown
            // value.
            boolean z3 = reasonState != null;
            String str;
            if (reasonState != null) {
                str = reasonState.selectedLabel;
            } else {
                str = null;
            }
            // The else branch opens and closes an empty replace group under its own key, so the
            // composer records a keyed group on this branch as well.
            if (str == null) {
                str = ComposeStrings.groupedString(composerImpl, 80098894, 2131953534, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(80098150);
                composerImpl.end(false);
            }
            ValidationState validationState = this.reportFlags;
            boolean showReasonError = validationState.showReasonError;
            String str2;
            if (showReasonError) {
                str2 = ComposeStrings.groupedString(composerImpl, -1811723702, 2131953531, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1811627726);
                composerImpl.end(false);
                str2 = null;
            }
            // Each child gets fillMaxWidth and a test tag; the reason selector, email field and
            // checkbox also get focus requesters from reportFieldStyles.
            Modifier reasonModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "report_reason_selector");
            ReportFocusRequesters reportFocusRequesters = this.reportFieldStyles;
            Modifier a = FocusModifiers.focusRequester(reasonModifier, reportFocusRequesters.reasonFocusRequester);
            // Remembered slots are read in call order, so the sequence of rememberedValue calls
            // must stay the same on every pass. This lambda is rebuilt when the validation state
            // instance or the label string changes, or on first composition, when the slot holds
            // the empty sentinel.
            boolean changed = composerImpl.changedInstance(validationState) | composerImpl.changed(stringResource);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerSentinels.empty;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ErrorSemantics(validationState, stringResource, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier reasonSemantics = SemanticsModifiers.semantics(a, false, (kotlin.jvm.functions.Function1) rememberedValue);
            kotlin.jvm.functions.Function1 kVar2 = this.onTextChanged;
            boolean changedHandler = composerImpl.changed(kVar2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedHandler || rememberedValue2 == empty) {
                // The selector's Function0 wraps onTextChanged and is rebuilt only when that
                // handler changes.
                rememberedValue2 = new EventLambda(9, kVar2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            SelectFields.selectField(stringResource3, z3, (kotlin.jvm.functions.Function0) rememberedValue2, reasonSemantics, false,
                    showReasonError, str, str2, composerImpl, 0);
            String stringResource4 = StringResources.stringResource(composerImpl, 2131953524);
            FieldErrors fieldErrors = this.fieldErrors;
            FieldError fieldError;
            Number number;
            UiError uiError;
            // The error resolves only if fieldErrors, its firstName entry and that entry's message
            // resource are all non-null; any null leaves the field without an error.
            if (fieldErrors != null && (fieldError = fieldErrors.firstName) != null && (number = fieldError.messageRes) != null) {
                uiError = UiUtils.errorFromRes(number.intValue());
            } else {
                uiError = null;
            }
            // First and last name share this config; the email config differs in the third value
            // and the message config in the fourth.
            TextFieldConfig textFieldConfig = new TextFieldConfig(0, null, 1, 6, 83);
            Modifier firstNameModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "report_first_name_input");
            String firstNameValue = this.firstNameValue;
            // firstNameValue goes in the same argument slot here and also for the last-name field,
            // the enabled email field and the message area.
            TextFields.textField(this.firstNameState, stringResource4, firstNameModifier, true, false, null, firstNameValue, null,
                    null, null, null, false, uiError, null, textFieldConfig, null, composerImpl, 3456, 196608, 221104);
            String stringResource5 = StringResources.stringResource(composerImpl, 2131953529);
            FieldError fieldError2;
            Number number2;
            UiError uiError2;
            if (fieldErrors != null && (fieldError2 = fieldErrors.lastName) != null && (number2 = fieldError2.messageRes) != null) {
                uiError2 = UiUtils.errorFromRes(number2.intValue());
            } else {
                uiError2 = null;
            }
            TextFieldConfig textFieldConfig2 = new TextFieldConfig(0, null, 1, 6, 83);
            Modifier lastNameModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "report_last_name_input");
            // The last-name field follows the same argument pattern with its own state, label and
            // error.
            TextFields.textField(this.lastNameState, stringResource5, lastNameModifier, true, false, null, firstNameValue, null,
                    null, null, null, false, uiError2, null, textFieldConfig2, null, composerImpl, 3456, 196608, 221104);
            String stringResource6 = StringResources.stringResource(composerImpl, 2131953523);
            boolean emailEnabled = this.emailEnabled;
            // With email disabled, the field gets null in that slot; the separate email string,
            // and whether it is non-null, go in later slots.
            String str3 = emailEnabled ? firstNameValue : null;
            String email = this.email;
            boolean hasEmail = email != null;
            TextFieldConfig textFieldConfig3 = new TextFieldConfig(0, null, 6, 6, 83);
            Modifier emailModifier = FocusModifiers.focusRequester(
                    TestTags.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "report_email_input"),
                    reportFocusRequesters.emailFocusRequester);
            // Rebuilt when the email string or the second resource string changes.
            boolean changed2 = composerImpl.changed(email) | composerImpl.changed(stringResource2);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new DescriptionSemantics(email, stringResource2, 3);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Modifier emailSemantics = SemanticsModifiers.semantics(emailModifier, false,
                    (kotlin.jvm.functions.Function1) rememberedValue3);
            kotlin.jvm.functions.Function0 aVar2 = this.onSubmit;
            boolean changedSubmit = composerImpl.changed(aVar2);
            kotlin.jvm.functions.Function0 onCancel = this.onCancel;
            boolean changed3 = changedSubmit | composerImpl.changed(onCancel);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // Keyed on onSubmit and onCancel only; the scope is captured when the handler is built
            // and is reused for as long as both callbacks stay unchanged.
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new KeyEventHandler(aVar2, 20, onCancel, this.scope);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Modifier emailEventModifier = EventModifiers.onEvent(emailSemantics, (kotlin.jvm.functions.Function1) rememberedValue4);
            TextFields.textField(this.emailState, stringResource6, emailEventModifier, emailEnabled, false, null, str3, null, null,
                    null, email, hasEmail, null, null, textFieldConfig3, null, composerImpl, 0, 196608, 224176);
            String stringResource7 = StringResources.stringResource(composerImpl, 2131953520);
            String stringResource8 = StringResources.stringResource(composerImpl, 2131953519);
            FieldError fieldError3;
            Number number3;
            UiError uiError3;
            if (fieldErrors != null && (fieldError3 = fieldErrors.message) != null && (number3 = fieldError3.messageRes) != null) {
                uiError3 = UiUtils.errorFromRes(number3.intValue());
            } else {
                uiError3 = null;
            }
            TextFieldConfig textFieldConfig4 = new TextFieldConfig(0, null, 1, 7, 83);
            Modifier messageModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "report_message_input");
            // The message area takes a second resource string as extra text and gets its own error
            // from fieldErrors.message.
            TextAreas.textArea(this.messageState, messageModifier, stringResource7, true, stringResource8, firstNameValue, null,
                    null, null, false, 0, 0, null, uiError3, textFieldConfig4, composerImpl, 3120, 196608, 90048);
            GoodFaithCheckboxInfo goodFaithCheckboxInfo = this.validationError;
            String str5;
            if (goodFaithCheckboxInfo != null) {
                str5 = goodFaithCheckboxInfo.label;
            } else {
                str5 = null;
            }
            // Without a label the checkbox is left out, and an empty group under a neighbouring
            // key takes its place, so the checkbox's remembered slots stay inside a group that is
            // present or absent as a whole.
            if (str5 == null) {
                composerImpl.startReplaceGroup(-1807321052);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1807321051);
                String stringResource9 = StringResources.stringResource(composerImpl, 2131953526);
                String linkText = goodFaithCheckboxInfo.linkText;
                String linkUrl = goodFaithCheckboxInfo.linkUrl;
                boolean changed4 = composerImpl.changed(kVar2);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue5 == empty) {
                    // Wraps onTextChanged and serves below as the link's click target.
                    rememberedValue5 = new EventForwarder(24, kVar2);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                kotlin.jvm.functions.Function1 kVar3 = (kotlin.jvm.functions.Function1) rememberedValue5;
                composerImpl.startReplaceGroup(381551373);
                String str6;
                AnnotatedText value2;
                if (linkText != null && linkText.length() != 0 && linkUrl != null && linkUrl.length() != 0) {
                    TextStyleSpec textStyleSpec = new TextStyleSpec(
                            ((ThemeColors) composerImpl.consume(ColorLocals.colors)).palette.primary, 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, 65534);
                    AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                    annotatedBuilder.append(str5);
                    annotatedBuilder.append(" ");
                    str6 = null;
                    LinkStyles linkStyles = new LinkStyles(textStyleSpec, null, null, null);
                    // Rebuilt when the forwarding lambda or the URL changes.
                    boolean changed5 = composerImpl.changed(kVar3) | composerImpl.changed(linkUrl);
                    Object rememberedValue6 = composerImpl.rememberedValue();
                    if (changed5 || rememberedValue6 == empty) {
                        rememberedValue6 = new ClickHandler(linkUrl, kVar3);
                        composerImpl.updateRememberedValue(rememberedValue6);
                    }
                    ClickHandler clickHandler = (ClickHandler) rememberedValue6;
                    int g = annotatedBuilder.pushLink(new StyleClickListener(linkUrl, linkStyles, clickHandler));
                    // pop in finally closes the link span even if append throws, keeping the
                    // builder's open spans balanced.
                    try {
                        annotatedBuilder.append(linkText);
                    } finally {
                        annotatedBuilder.pop(g);
                    }
                    value2 = annotatedBuilder.build();
                } else {
                    str6 = null;
                    value2 = new AnnotatedText(str5);
                }
                composerImpl.end(false);
                // The good-faith error text exists only while the validation state asks for it,
                // and the same flag is passed to the checkbox.
                boolean z5 = validationState.showGoodFaithError;
                if (z5) {
                    str6 = ComposeStrings.groupedString(composerImpl, -596995428, 2131953525, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-596887672);
                    composerImpl.end(false);
                }
                Modifier checkboxModifier = FocusModifiers.focusRequester(
                        TestTags.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "report_good_faith_checkbox"),
                        reportFocusRequesters.goodFaithFocusRequester);
                // Same semantics lambda type as the reason selector, but with variant 1 and this
                // checkbox's resource string.
                boolean changed6 = composerImpl.changedInstance(validationState) | composerImpl.changed(stringResource9);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed6 || rememberedValue7 == empty) {
                    rememberedValue7 = new ErrorSemantics(validationState, stringResource9, 1);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                Modifier checkboxSemantics = SemanticsModifiers.semantics(checkboxModifier, false,
                        (kotlin.jvm.functions.Function1) rememberedValue7);
                boolean changed7 = composerImpl.changed(kVar2);
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (changed7 || rememberedValue8 == empty) {
                    // Checkbox changes also go through onTextChanged, via a separate wrapper.
                    rememberedValue8 = new EventForwarder(25, kVar2);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                kotlin.jvm.functions.Function1 kVar4 = (kotlin.jvm.functions.Function1) rememberedValue8;
                // The checkbox uses this composable's enabled flag, while the text fields above
                // pass constants or emailEnabled.
                Checkboxes.labeledCheckbox(value2, this.enabled, kVar4, checkboxSemantics, false, z5, str6, composerImpl, 0, 48);
                composerImpl.end(false);
            }
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            // Skipping keeps the previously emitted column and its children unchanged.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Renders one filter text input on the Compose runtime. It resolves defaulted parameters and packs
 * change flags for each parameter, then remembers its effects and callbacks so that each is
 * rebuilt only when an input it captures has changed. The text field state, a FocusRequester
 * created once, and a boolean state created once are shared by the launched effects, the
 * pointer-input modifier, InputFilterAction and InputFilterCallback, and all of them reach
 * SerializationUtils.TextField. On the skip branch nothing is rebuilt, and the restart group keeps
 * an InputFilterRecomposer holding every argument.
 */
package at.syrodor.search_list_new.entries.filteroverview.ui.input;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AndroidComposeLocals;
import unnamed.BlockState;
import unnamed.CombinedListItemListener;
import unnamed.ComposeHelpers4;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocals;
import unnamed.DefaultsHolder2;
import unnamed.DimensionUtils;
import unnamed.EmptyMarker2;
import unnamed.FocusCallback;
import unnamed.FocusManager;
import unnamed.FocusRequester;
import unnamed.ImageRequestUtilsKt;
import unnamed.ImeActionOptions;
import unnamed.InputFilterAction;
import unnamed.InputFilterCallback;
import unnamed.InputFilterRecomposer;
import unnamed.InputModeHolder;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.LeadingZeroFilter;
import unnamed.ListItemListener;
import unnamed.MiscUiHelpers;
import unnamed.ResultListener2;
import unnamed.SerializationUtils;
import unnamed.TextFieldState;
import unnamed.TextStyleSpec;

public abstract class InputFilterUi {
    /**
     * arguments carries the caller's change flags, three bits per parameter from bit 1 in
     * declaration order. toastId marks defaulted parameters by parameter index: 64 for prefix
     * (index 6) up to 4096 for closeBusinessRulesStrings (index 12). loginEpsilonProvider (index
     * 10) has no default bit.
     */
    public static final void InputFilter(
            String placeholder,
            String label,
            Function1 onDone,
            int textSize,
            ListItemListener issueContentDescription,
            ComposeModifier modifier,
            String prefix,
            String emptyMarker,
            String backButton,
            boolean placeholderBinding,
            boolean loginEpsilonProvider,
            boolean behavior,
            TextFieldState closeBusinessRulesStrings,
            Composer $composer,
            int arguments,
            int toastId) {
        // Fallback listener: it is used alone when issueContentDescription is null and combined
        // with it otherwise.
        ListItemListener emptyMarker3 = LeadingZeroFilter.STRIP_LEADING_ZEROS;
        // getClass() throws NullPointerException for a null label or onDone before any composition
        // work starts, so both are required.
        label.getClass();
        onDone.getClass();
        ComposerImpl emptyMarker2 = (ComposerImpl) $composer;
        emptyMarker2.startRestartGroup(-234977989);
        // Change flags per parameter; bits set in toastId mark parameters left at their defaults
        int contentDescription = arguments | (emptyMarker2.changed(placeholder) ? 4 : 2) | (emptyMarker2.changed(label) ? 32 : 16) | (emptyMarker2.changedInstance(onDone) ? 256 : 128) | (emptyMarker2.changed(modifier) ? 131072 : 65536);
        int reason;
        // A defaulted parameter gets both bits of its slot set and no changed() query; for prefix
        // that is 1572864 = 3 << 19, against 1048576 for changed or 524288 for unchanged.
        if ((toastId & 64) != 0) {
            reason = contentDescription | 1572864;
        } else {
            reason = contentDescription | (emptyMarker2.changed(prefix) ? 1048576 : 524288);
        }
        int handled;
        if ((toastId & 128) != 0) {
            handled = reason | 12582912;
        } else {
            handled = reason | (emptyMarker2.changed(emptyMarker) ? 8388608 : 4194304);
        }
        if ((toastId & 256) != 0) {
            handled |= 100663296;
        } else {
            handled |= emptyMarker2.changed(backButton) ? 67108864 : 33554432;
        }

        if ((toastId & 512) != 0) {
            handled |= 805306368;
        } else if ((arguments & 805306368) == 0) {
            handled |= emptyMarker2.changed(placeholderBinding) ? 536870912 : 268435456;
        }

        // The last three parameters use a second word that restarts at bit 1: loginEpsilonProvider
        // in bits 1-3, behavior in bits 4-6, the text state in bits 7-9. None of these come from
        // arguments.
        int behaviorQuirks2 = emptyMarker2.changed(loginEpsilonProvider) ? 4 : 2;
        if ((toastId & 2048) != 0) {
            behaviorQuirks2 |= 48;
        } else {
            behaviorQuirks2 |= emptyMarker2.changed(behavior) ? 32 : 16;
        }

        // A defaulted text state gets 128 here, the same as an unchanged one; its bits are cleared
        // once the default is resolved.
        behaviorQuirks2 |= (toastId & 4096) == 0 && emptyMarker2.changed(closeBusinessRulesStrings) ? 256 : 128;

        // The second argument is true unless every slot of handled matches the unchanged pattern
        // 306783378 and the second word matches 146. For example, a changed placeholder puts 4 in
        // bits 1-3 and breaks the first match.
        if (emptyMarker2.R(handled & 1, ((handled & 306783379) != 306783378) || ((behaviorQuirks2 & 147) != 146))) {
            emptyMarker2.startDefaults();
            // When bit 0 of arguments is set and y() is false, the default assignments below are
            // skipped and the passed values stay. A defaulted text state still has its change bits
            // cleared.
            if ((arguments & 1) != 0 && !emptyMarker2.y()) {
                emptyMarker2.skipToGroupEnd();
                if ((toastId & 4096) != 0) {
                    // -897 clears bits 7-9, so later checks treat the text state as of unknown
                    // change state and query changed() again.
                    behaviorQuirks2 &= -897;
                }
            } else {
                if ((toastId & 64) != 0) {
                    prefix = null;
                }
                if ((toastId & 128) != 0) {
                    emptyMarker = null;
                }
                if ((toastId & 256) != 0) {
                    backButton = null;
                }
                if ((toastId & 512) != 0) {
                    placeholderBinding = false;
                }
                if ((toastId & 2048) != 0) {
                    behavior = false;
                }
                if ((toastId & 4096) != 0) {
                    // The new default text state gets its slot cleared for the same reason as
                    // above.
                    closeBusinessRulesStrings = DimensionUtils.rememberTextFieldState(null, emptyMarker2, 0, 3);
                    behaviorQuirks2 &= -897;
                }
            }

            emptyMarker2.endDefaults();
            // Change bits of the text field state parameter
            int textStateFlags = behaviorQuirks2 & 896 ^ 384;
            // (flags & 896) ^ 384 exceeds 256 only for an empty slot (0 gives 384), so changed()
            // is queried only then. A changed slot (256) is caught by the second test, and an
            // unchanged slot (128 gives 256) by neither. (handled & 14) == 4 adds a changed
            // placeholder.
            boolean value = (textStateFlags > 256 && emptyMarker2.changed(closeBusinessRulesStrings) || (behaviorQuirks2 & 384) == 256)
                    | ((handled & 14) == 4);
            Object object = emptyMarker2.rememberedValue();
            EmptyMarker2 component2 = DefaultsHolder2.DEFAULT_VALUE;
            // The block is rebuilt on first composition, when the slot holds DEFAULT_VALUE, or
            // when the text state or placeholder changed; otherwise the remembered block is
            // reused.
            if (value || object == component2) {
                object = new InputFilterKt$InputFilter$1$1(closeBusinessRulesStrings, placeholder, null);
                emptyMarker2.updateRememberedValue(object);
            }

            KeyboardUtils.LaunchedEffect(emptyMarker2, placeholder, (Function2) object);
            // Only when loginEpsilonProvider is true is a second effect composed. It uses the text
            // state as key and holds onDone in a BlockState.
            if (loginEpsilonProvider) {
                emptyMarker2.a0(568324810);
                BlockState inPasswordMode = ImageRequestUtilsKt.rememberStateOf(onDone, emptyMarker2);
                // Rebuilt when the text state or the BlockState wrapping onDone changed.
                boolean rebind = (textStateFlags > 256 && emptyMarker2.changed(closeBusinessRulesStrings) || (behaviorQuirks2 & 384) == 256)
                        | emptyMarker2.changed(inPasswordMode);
                Object inputRegions = emptyMarker2.rememberedValue();
                if (rebind || inputRegions == component2) {
                    inputRegions = new InputFilterKt$InputFilter$2$1(closeBusinessRulesStrings, inPasswordMode, null);
                    emptyMarker2.updateRememberedValue(inputRegions);
                }

                KeyboardUtils.LaunchedEffect(emptyMarker2, closeBusinessRulesStrings, (Function2) inputRegions);
                emptyMarker2.q(false);
            } else {
                emptyMarker2.a0(568598695);
                emptyMarker2.q(false);
            }

            // The FocusRequester is created only on first composition and shared by the focus
            // effect, the pointer-input modifier and InputFilterCallback.
            FocusManager focusManager = (FocusManager) emptyMarker2.consume(AndroidComposeLocals.FocusOwnerLocal);
            Object passwordTag = emptyMarker2.rememberedValue();
            if (passwordTag == component2) {
                passwordTag = new FocusRequester();
                emptyMarker2.updateRememberedValue(passwordTag);
            }
            FocusRequester passwordTagFocus = (FocusRequester) passwordTag;
            InputModeHolder inputModeHolder = (InputModeHolder) emptyMarker2.consume(AndroidComposeLocals.InputModeLocal);
            Context password = (Context) emptyMarker2.consume(CompositionLocals.contextLocal);
            Object hasPasswordText = emptyMarker2.rememberedValue();
            if (hasPasswordText == component2) {
                // The boolean state starts at false, is created once, and is handed only to
                // InputFilterAction in this function.
                hasPasswordText = ImageRequestUtilsKt.createStateHolder(Boolean.FALSE);
                emptyMarker2.updateRememberedValue(hasPasswordText);
            }
            BlockState hasPasswordFieldText = (BlockState) hasPasswordText;
            // (behaviorQuirks2 & 112) == 32 means behavior was reported changed, which rebuilds
            // the block that captures behavior and the focus requester.
            boolean columnLabelWidth = (behaviorQuirks2 & 112) == 32;
            Object overrideLabel = emptyMarker2.rememberedValue();
            if (columnLabelWidth || overrideLabel == component2) {
                overrideLabel = new InputFilterKt$InputFilter$3$1(behavior, passwordTagFocus, null);
                emptyMarker2.updateRememberedValue(overrideLabel);
            }

            Function2 startProvider = (Function2) overrideLabel;
            // Its key is Unit.INSTANCE, which never differs between calls.
            KeyboardUtils.LaunchedEffect(emptyMarker2, Unit.INSTANCE, startProvider);
            boolean listenerChanged = emptyMarker2.changed(issueContentDescription);
            Object cont = emptyMarker2.rememberedValue();
            // The listener is built on first composition and rebuilt whenever
            // issueContentDescription changes.
            if (listenerChanged || cont == component2) {
                // A null issueContentDescription leaves only the fallback listener; otherwise both
                // are combined.
                if (issueContentDescription != null) {
                    cont = new CombinedListItemListener(issueContentDescription, emptyMarker3);
                    emptyMarker2.updateRememberedValue(cont);
                } else {
                    cont = emptyMarker3;
                    emptyMarker2.updateRememberedValue(cont);
                }
            }

            ListItemListener issue = (ListItemListener) cont;
            ComposeModifier errorDescription = MiscUiHelpers.modifierWithPointerInput(modifier, passwordTagFocus);
            // Rebuilt when loginEpsilonProvider (4 in bits 1-3), onDone (256 in bits 7-9) or the
            // text state changed, since InputFilterAction captures all three.
            boolean quantity = ((behaviorQuirks2 & 14) == 4) | ((handled & 896) == 256)
                    | (textStateFlags > 256 && emptyMarker2.changed(closeBusinessRulesStrings) || (behaviorQuirks2 & 384) == 256);
            Object innerValue = emptyMarker2.rememberedValue();
            if (quantity || innerValue == component2) {
                innerValue = new InputFilterAction(loginEpsilonProvider, onDone, closeBusinessRulesStrings, hasPasswordFieldText, 2);
                emptyMarker2.updateRememberedValue(innerValue);
            }

            // Attaches that action to the modifier that already carries the focus requester.
            ComposeModifier callback = ComposeHelpers4.withCallback(errorDescription, (Function1) innerValue);
            TextStyleSpec hint = new TextStyleSpec(0, null, textSize, 7, 83);
            // changedInstance compares by reference, so a different FocusManager instance rebuilds
            // FocusCallback.
            boolean focus = emptyMarker2.changedInstance(focusManager);
            Object onValueChange = emptyMarker2.rememberedValue();
            if (focus || onValueChange == component2) {
                onValueChange = new FocusCallback(focusManager);
                emptyMarker2.updateRememberedValue(onValueChange);
            }

            ResultListener2 label2 = (ResultListener2) onValueChange;
            // IME options are passed only when placeholderBinding is true; otherwise null.
            ImeActionOptions labelText = placeholderBinding ? ImeActionOptions.DEFAULT : null;
            // InputFilterCallback captures onDone, the text state, the context, the input mode
            // holder and the focus requester. The first four are checked here, and the requester
            // is fixed after first composition.
            boolean content = ((handled & 896) == 256)
                    | (textStateFlags > 256 && emptyMarker2.changed(closeBusinessRulesStrings) || (behaviorQuirks2 & 384) == 256)
                    | emptyMarker2.changedInstance(password)
                    | emptyMarker2.changedInstance(inputModeHolder);
            Object captcha = emptyMarker2.rememberedValue();
            if (content || captcha == component2) {
                InputFilterCallback supplementalContext = new InputFilterCallback(onDone, closeBusinessRulesStrings, password, inputModeHolder, passwordTagFocus, 2);
                emptyMarker2.updateRememberedValue(supplementalContext);
                captcha = supplementalContext;
            }

            Function0 captchaRetry = (Function0) captcha;
            int shiftedFlags = handled >> 9;
            // The flag argument remaps change slots to TextField's parameter order. Text state
            // bits 7-9 of the second word shifted right by 6 land in bits 1-3, and prefix bits
            // 19-21 shifted right by 12 land in bits 7-9. Label bits 4-6 shifted left by 6 land in
            // bits 10-12. emptyMarker bits 22-24 and backButton bits 25-27, shifted right by 9,
            // land in bits 13-15 and 16-18.
            SerializationUtils.TextField(
                    closeBusinessRulesStrings,
                    callback,
                    prefix,
                    label,
                    emptyMarker,
                    backButton,
                    issue,
                    labelText,
                    hint,
                    label2,
                    captchaRetry,
                    emptyMarker2,
                    behaviorQuirks2 >> 6 & 14
                            | handled >> 12 & 896
                            | handled << 6 & 7168
                            | 57344 & shiftedFlags
                            | shiftedFlags & 458752
            );
        } else {
            // Nothing is rebuilt here; the content composed earlier stays in place.
            emptyMarker2.skipToGroupEnd();
        }

        InvalidationScope errorTypeName = emptyMarker2.endRestartGroup();
        // A null scope gets no block. Otherwise the recomposer holds every parameter plus the
        // original arguments and toastId, not the computed flag words, so defaulted parameters
        // stay marked by toastId.
        if (errorTypeName != null) {
            errorTypeName.recomposeBlock = new InputFilterRecomposer(placeholder, label, onDone, textSize, issueContentDescription, modifier, prefix, emptyMarker, backButton, placeholderBinding, loginEpsilonProvider, behavior, closeBusinessRulesStrings, arguments, toastId);
        }
    }
}

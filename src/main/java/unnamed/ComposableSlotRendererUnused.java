/*
 * Renders one fixed piece of Compose UI, chosen by $id, whenever invoke is called with a Composer
 * and an Integer change mask, and always returns Unit. Cases 1 and 2 only cast and null-check
 * their arguments. Every other case skips its group when the mask's low bits and the composer
 * allow it, and otherwise emits an icon, a preview conversation screen, a loading indicator or a
 * skeleton layout. Ids with no case, such as 0 and 13, render the default skeleton. Cases that
 * build layouts open nodes on the composer and must close each one with endNode, innermost first.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import com.google.android.gms.tasks.Tasks;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.progress.CircularProgressIndicatorSize;

import kotlin.collections.EmptyList;

/**
 * ComposableSlotRenderer's ids that no file builds (1-12, 14-28 and the default skeleton), moved
 * unchanged. The file stays out of the build (see README).
 *
 * A single two-argument function whose behaviour is chosen by $id. Ids 0 to 2 only check the types
 * of their arguments. Ids 3 and above expect a Composer and an Integer change mask, and emit one
 * fixed piece of UI. Every id returns the same unit value, so callers get no result back.
 */
public final class ComposableSlotRendererUnused implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke renders.
    public final int $id;

    /**
     * Accepts any int; ids without a case fall through to the default skeleton.
     */
    public ComposableSlotRendererUnused(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by all cases. DEFAULT_VALUE is the value compared with rememberedValue to spot a
        // slot that has not been filled yet, the top arrangement and node factory serve the column
        // layouts, and Unit is the single return value.
        Object DEFAULT_VALUE = DefaultsHolder2.DEFAULT_VALUE;
        androidx.compose.foundation.layout.Arrangement.Vertical alignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        switch (this.$id) {
            // Case 1 only checks its arguments: a non-String argument throws ClassCastException
            // and a null second argument throws NullPointerException from getClass. Nothing is
            // rendered.
            case 1:
                String channelId = (String) obj;
                ((String) obj2).getClass();
                break;
            // Case 2 unboxes the Boolean, so null throws, and null-checks the conversation state.
            // Nothing is rendered.
            case 2:
                ((Boolean) obj).booleanValue();
                ((InboxConversationState) obj2).getClass();
                break;
            case 3:
                Composer composer = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // Skip rule shared by every rendering case: the body is skipped only when the
                // mask's two low bits equal 2 and the composer is skipping. A mask of 2 or 6 (6 &
                // 3 = 2) may skip; 0, 1 or 3 always renders.
                boolean dirty = (changed2 & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if ((dirty || !composerImpl.getSkipping())) {
                    // Plus icon sized to IconSize.XLARGE, with null as its second argument and 0L
                    // as its colour.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_plus, composerImpl, 6), null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), 0L, composerImpl, 0);
                    break;
                } else {
                    // skipToGroupEnd keeps what the previous composition emitted for this group
                    // instead of emitting it again. It must run on the skip branch so the
                    // composer's position stays in step.
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer2 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                // Same skip rule as case 3; for example, a mask of 7 gives 7 & 3 = 3, so the
                // filter icon is always emitted.
                boolean dirty2 = (changed3 & 3) != 2;
                Composer composerImpl2 = (Composer) composer2;
                if ((dirty2 || !composerImpl2.getSkipping())) {
                    // Same shape as case 3, with the filter icon instead of the plus icon.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_filter, composerImpl2, 6), null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), 0L, composerImpl2, 0);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer3 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                // Case 5 builds a full preview conversation screen from fixed state and remembered
                // callbacks.
                boolean dirty3 = (changed4 & 3) != 2;
                Composer composerImpl3 = (Composer) composer3;
                if ((dirty3 || !composerImpl3.getSkipping())) {
                    EmptyList listItems = EmptyList.INSTANCE;
                    ConversationToolbarState toolbarState = new ConversationToolbarState("Nachrichten", null, listItems);
                    // The screen state has empty lists and its only true flag is the seventh
                    // argument; the toolbar gets the fixed title, null and the same empty list.
                    ConversationScreenState screenState = new ConversationScreenState(listItems, false, false, false, null, false, true, null, toolbarState);
                    // The list state starts at item index 0 and scroll offset 0.
                    androidx.compose.foundation.lazy.LazyListState rememberLazyListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl3, 0, 3);
                    Object rememberedState = composerImpl3.rememberedValue();
                    // The snackbar host state comes from the remembered slot, or from
                    // HashUtils.createInitialValue when the slot still holds DEFAULT_VALUE.
                    androidx.compose.material3.SnackbarHostState material3State = (androidx.compose.material3.SnackbarHostState) (rememberedState == DEFAULT_VALUE ? HashUtils.createInitialValue(composerImpl3) : rememberedState);
                    // Each remembered slot is read in this fixed order and filled only once: when
                    // it holds DEFAULT_VALUE the callback is created and stored, so later
                    // recompositions reuse the same instance. Slots are matched by position, so
                    // reordering or dropping one of these reads would hand stored values to the
                    // wrong calls.
                    Object rememberedValue = composerImpl3.rememberedValue();
                    if (rememberedValue == DEFAULT_VALUE) {
                        // A callback that ignores its Boolean and returns Unit.
                        rememberedValue = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) checked -> kotlin.Unit.INSTANCE;
                        composerImpl3.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 kVar = (kotlin.jvm.functions.Function1) rememberedValue;
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (rememberedValue2 == DEFAULT_VALUE) {
                        // ClickHandlerLambda ids 8 to 11 fill the four plain callbacks after the
                        // Boolean callback.
                        rememberedValue2 = new ClickHandlerLambda(8);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (rememberedValue3 == DEFAULT_VALUE) {
                        rememberedValue3 = new ClickHandlerLambda(9);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    if (rememberedValue4 == DEFAULT_VALUE) {
                        rememberedValue4 = new ClickHandlerLambda(10);
                        composerImpl3.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) rememberedValue4;
                    Object rememberedValue5 = composerImpl3.rememberedValue();
                    if (rememberedValue5 == DEFAULT_VALUE) {
                        rememberedValue5 = new ClickHandlerLambda(11);
                        composerImpl3.updateRememberedValue(rememberedValue5);
                    }
                    kotlin.jvm.functions.Function0 action5 = (kotlin.jvm.functions.Function0) rememberedValue5;
                    Object rememberedValue6 = composerImpl3.rememberedValue();
                    if (rememberedValue6 == DEFAULT_VALUE) {
                        // ComposableSlotRenderer(1) fills the screen's first content slot. When
                        // invoked by the screen it reaches case 1 of that class.
                        rememberedValue6 = new ComposableSlotRenderer(1);
                        composerImpl3.updateRememberedValue(rememberedValue6);
                    }
                    kotlin.jvm.functions.Function2 nVar = (kotlin.jvm.functions.Function2) rememberedValue6;
                    Object rememberedValue7 = composerImpl3.rememberedValue();
                    if (rememberedValue7 == DEFAULT_VALUE) {
                        // ClickHandlerLambda 12 and 13 fill the two callbacks after that slot.
                        rememberedValue7 = new ClickHandlerLambda(12);
                        composerImpl3.updateRememberedValue(rememberedValue7);
                    }
                    kotlin.jvm.functions.Function0 action7 = (kotlin.jvm.functions.Function0) rememberedValue7;
                    Object rememberedValue8 = composerImpl3.rememberedValue();
                    if (rememberedValue8 == DEFAULT_VALUE) {
                        rememberedValue8 = new ClickHandlerLambda(13);
                        composerImpl3.updateRememberedValue(rememberedValue8);
                    }
                    kotlin.jvm.functions.Function0 action8 = (kotlin.jvm.functions.Function0) rememberedValue8;
                    Object rememberedValue9 = composerImpl3.rememberedValue();
                    if (rememberedValue9 == DEFAULT_VALUE) {
                        // ComposableSlotRenderer(2) fills the final content slot and, when
                        // invoked, reaches case 2 of that class.
                        rememberedValue9 = new ComposableSlotRenderer(2);
                        composerImpl3.updateRememberedValue(rememberedValue9);
                    }
                    // The remembered values go into Screen in the order they were read. The
                    // trailing ints and the null are passed through as given.
                    ScreenComposables.Screen(screenState, material3State, rememberLazyListState, kVar, action2, action3, action4, action5, nVar, action7, action8, (kotlin.jvm.functions.Function2) rememberedValue9, null, composerImpl3, 920349744, 54, 4096);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer4 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                // Case 6 renders the same preview screen through the same skip rule as the other
                // cases.
                boolean dirty4 = (changed5 & 3) != 2;
                Composer composerImpl4 = (Composer) composer4;
                if ((dirty4 || !composerImpl4.getSkipping())) {
                    EmptyList listItems2 = EmptyList.INSTANCE;
                    ConversationToolbarState toolbarState2 = new ConversationToolbarState("Nachrichten", null, listItems2);
                    // Differs from case 5's state only in the flags: the fourth argument is true
                    // and the seventh false, the reverse of case 5.
                    ConversationScreenState screenState2 = new ConversationScreenState(listItems2, false, false, true, null, false, false, null, toolbarState2);
                    androidx.compose.foundation.lazy.LazyListState rememberLazyListState2 = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl4, 0, 3);
                    Object rememberedState2 = composerImpl4.rememberedValue();
                    androidx.compose.material3.SnackbarHostState material3State2 = (androidx.compose.material3.SnackbarHostState) (rememberedState2 == DEFAULT_VALUE ? HashUtils.createInitialValue(composerImpl4) : rememberedState2);
                    Object rememberedValue10 = composerImpl4.rememberedValue();
                    if (rememberedValue10 == DEFAULT_VALUE) {
                        // Case 6's Boolean callback and its four plain callbacks are lambdas that
                        // return Unit. Each is remembered in its own slot exactly as in case 5.
                        rememberedValue10 = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) checked -> kotlin.Unit.INSTANCE;
                        composerImpl4.updateRememberedValue(rememberedValue10);
                    }
                    kotlin.jvm.functions.Function1 kVar2 = (kotlin.jvm.functions.Function1) rememberedValue10;
                    Object rememberedValue11 = composerImpl4.rememberedValue();
                    if (rememberedValue11 == DEFAULT_VALUE) {
                        rememberedValue11 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl4.updateRememberedValue(rememberedValue11);
                    }
                    kotlin.jvm.functions.Function0 action11 = (kotlin.jvm.functions.Function0) rememberedValue11;
                    Object rememberedValue12 = composerImpl4.rememberedValue();
                    if (rememberedValue12 == DEFAULT_VALUE) {
                        rememberedValue12 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl4.updateRememberedValue(rememberedValue12);
                    }
                    kotlin.jvm.functions.Function0 action12 = (kotlin.jvm.functions.Function0) rememberedValue12;
                    Object rememberedValue13 = composerImpl4.rememberedValue();
                    if (rememberedValue13 == DEFAULT_VALUE) {
                        rememberedValue13 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl4.updateRememberedValue(rememberedValue13);
                    }
                    kotlin.jvm.functions.Function0 action13 = (kotlin.jvm.functions.Function0) rememberedValue13;
                    Object rememberedValue14 = composerImpl4.rememberedValue();
                    if (rememberedValue14 == DEFAULT_VALUE) {
                        rememberedValue14 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl4.updateRememberedValue(rememberedValue14);
                    }
                    kotlin.jvm.functions.Function0 action14 = (kotlin.jvm.functions.Function0) rememberedValue14;
                    Object rememberedValue15 = composerImpl4.rememberedValue();
                    if (rememberedValue15 == DEFAULT_VALUE) {
                        // ComposeLambda8(26) takes the first content slot, where case 5 uses
                        // ComposableSlotRenderer(1).
                        rememberedValue15 = new ComposeLambda8(26);
                        composerImpl4.updateRememberedValue(rememberedValue15);
                    }
                    kotlin.jvm.functions.Function2 nVar2 = (kotlin.jvm.functions.Function2) rememberedValue15;
                    Object rememberedValue16 = composerImpl4.rememberedValue();
                    if (rememberedValue16 == DEFAULT_VALUE) {
                        // ClickHandlerLambda 0 and 1 take the two callback places that case 5
                        // fills with ids 12 and 13.
                        rememberedValue16 = new ClickHandlerLambda(0);
                        composerImpl4.updateRememberedValue(rememberedValue16);
                    }
                    kotlin.jvm.functions.Function0 action16 = (kotlin.jvm.functions.Function0) rememberedValue16;
                    Object rememberedValue17 = composerImpl4.rememberedValue();
                    if (rememberedValue17 == DEFAULT_VALUE) {
                        rememberedValue17 = new ClickHandlerLambda(1);
                        composerImpl4.updateRememberedValue(rememberedValue17);
                    }
                    kotlin.jvm.functions.Function0 action17 = (kotlin.jvm.functions.Function0) rememberedValue17;
                    Object rememberedValue18 = composerImpl4.rememberedValue();
                    if (rememberedValue18 == DEFAULT_VALUE) {
                        // ComposeLambda8(27) takes the final content slot, where case 5 uses
                        // ComposableSlotRenderer(2).
                        rememberedValue18 = new ComposeLambda8(27);
                        composerImpl4.updateRememberedValue(rememberedValue18);
                    }
                    // Same Screen call and trailing arguments as case 5, so only the state and the
                    // stored callbacks differ between the two previews.
                    ScreenComposables.Screen(screenState2, material3State2, rememberLazyListState2, kVar2, action11, action12, action13, action14, nVar2, action16, action17, (kotlin.jvm.functions.Function2) rememberedValue18, null, composerImpl4, 920349744, 54, 4096);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer5 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                boolean dirty5 = (changed6 & 3) != 2;
                Composer composerImpl5 = (Composer) composer5;
                if ((dirty5 || !composerImpl5.getSkipping())) {
                    // The spacing value is read twice only so that getClass null-checks it. The
                    // padding below uses the literal values 8, 0, 16 and 0.
                    androidx.compose.runtime.CompositionLocal styleKey5 = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl5.consume(styleKey5)).getClass();
                    ((SyrodorSpacing) composerImpl5.consume(styleKey5)).getClass();
                    // A small circular loading indicator; the ints 48 and 0 are passed through as
                    // given.
                    LoadingIndicators.CircularLoadingIndicator(PaddingFactory.padding(Modifier.Companion, 8.0f, 0.0f, 16.0f, 0.0f), CircularProgressIndicatorSize.SMALL, composerImpl5, 48, 0);
                    break;
                } else {
                    composerImpl5.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer6 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                boolean dirty6 = (changed7 & 3) != 2;
                Composer composerImpl6 = (Composer) composer6;
                if ((dirty6 || !composerImpl6.getSkipping())) {
                    // Pin icon at IconSize.XLARGE, tinted with the colour scheme's
                    // onSurfaceVariant colour read from MaterialTheme through this composer.
                    androidx.compose.ui.graphics.painter.Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_pin, composerImpl6, 6);
                    long j = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl6, androidx.compose.material3.MaterialTheme.$stable));
                    IconComposables.icon(painterResource, null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), j, composerImpl6, 0);
                    break;
                } else {
                    composerImpl6.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer7 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                boolean dirty7 = (changed8 & 3) != 2;
                Composer composerImpl7 = (Composer) composer7;
                if ((dirty7 || !composerImpl7.getSkipping())) {
                    // Mark-all-read icon in the scheme's primary colour. Case 11 renders exactly
                    // the same icon.
                    androidx.compose.ui.graphics.painter.Painter painterResource2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_mark_all_read, composerImpl7, 6);
                    long w = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl7, androidx.compose.material3.MaterialTheme.$stable));
                    IconComposables.icon(painterResource2, null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), w, composerImpl7, 0);
                    break;
                } else {
                    composerImpl7.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer8 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                boolean dirty8 = (changed9 & 3) != 2;
                Composer composerImpl8 = (Composer) composer8;
                if ((dirty8 || !composerImpl8.getSkipping())) {
                    // Trash icon in the scheme's error colour. Case 12 renders exactly the same
                    // icon.
                    androidx.compose.ui.graphics.painter.Painter painterResource3 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_trash, composerImpl8, 6);
                    long j2 = AppTheme2.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl8, androidx.compose.material3.MaterialTheme.$stable));
                    IconComposables.icon(painterResource3, null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), j2, composerImpl8, 0);
                    break;
                } else {
                    composerImpl8.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer9 = (Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                boolean dirty9 = (changed10 & 3) != 2;
                Composer composerImpl9 = (Composer) composer9;
                if ((dirty9 || !composerImpl9.getSkipping())) {
                    // Identical to case 9: the same drawable, colour role and size.
                    androidx.compose.ui.graphics.painter.Painter painterResource4 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_mark_all_read, composerImpl9, 6);
                    long w2 = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl9, androidx.compose.material3.MaterialTheme.$stable));
                    IconComposables.icon(painterResource4, null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), w2, composerImpl9, 0);
                    break;
                } else {
                    composerImpl9.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer10 = (Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                boolean dirty10 = (changed11 & 3) != 2;
                Composer composerImpl10 = (Composer) composer10;
                if ((dirty10 || !composerImpl10.getSkipping())) {
                    // Identical to case 10: the same drawable, colour role and size.
                    androidx.compose.ui.graphics.painter.Painter painterResource5 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_trash, composerImpl10, 6);
                    long j3 = AppTheme2.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl10, androidx.compose.material3.MaterialTheme.$stable));
                    IconComposables.icon(painterResource5, null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), j3, composerImpl10, 0);
                    break;
                } else {
                    composerImpl10.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer12 = (Composer) obj;
                int changed13 = ((Integer) obj2).intValue();
                boolean dirty12 = (changed13 & 3) != 2;
                Composer composerImpl12 = (Composer) composer12;
                if ((dirty12 || !composerImpl12.getSkipping())) {
                    // Cases 14 to 16 each call registerHandler with the composer and 0 and emit
                    // nothing else themselves.
                    HandlerRegistry.registerHandler(composerImpl12, 0);
                    break;
                } else {
                    composerImpl12.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer13 = (Composer) obj;
                int changed14 = ((Integer) obj2).intValue();
                boolean dirty13 = (changed14 & 3) != 2;
                Composer composerImpl13 = (Composer) composer13;
                if ((dirty13 || !composerImpl13.getSkipping())) {
                    HandlerRegistry.registerHandler(composerImpl13, 0);
                    break;
                } else {
                    composerImpl13.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer14 = (Composer) obj;
                int changed15 = ((Integer) obj2).intValue();
                boolean dirty14 = (changed15 & 3) != 2;
                Composer composerImpl14 = (Composer) composer14;
                if ((dirty14 || !composerImpl14.getSkipping())) {
                    HandlerRegistry.registerHandler(composerImpl14, 0);
                    break;
                } else {
                    composerImpl14.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer15 = (Composer) obj;
                int changed16 = ((Integer) obj2).intValue();
                boolean dirty15 = (changed16 & 3) != 2;
                Composer composerImpl15 = (Composer) composer15;
                if ((dirty15 || !composerImpl15.getSkipping())) {
                    // Cases 17 and 18 both render PlaceholderContent with the composer and 0.
                    PlaceholderContent.Content(composerImpl15, 0);
                    break;
                } else {
                    composerImpl15.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer16 = (Composer) obj;
                int changed17 = ((Integer) obj2).intValue();
                boolean dirty16 = (changed17 & 3) != 2;
                Composer composerImpl16 = (Composer) composer16;
                if ((dirty16 || !composerImpl16.getSkipping())) {
                    PlaceholderContent.Content(composerImpl16, 0);
                    break;
                } else {
                    composerImpl16.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer17 = (Composer) obj;
                int changed18 = ((Integer) obj2).intValue();
                boolean dirty17 = (changed18 & 3) != 2;
                Composer composerImpl17 = (Composer) composer17;
                if ((dirty17 || !composerImpl17.getSkipping())) {
                    ((SyrodorSpacing) composerImpl17.consume(ThemeDefaults.labelStyle)).getClass();
                    Modifier paddedModifier = PaddingFactory.padding(modifierCompanion, 16.0f);
                    // Column policy with top arrangement and start alignment, shared in shape with
                    // case 26's columns.
                    androidx.compose.ui.layout.MeasurePolicy boxLayoutResult = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(alignment, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl17, 0);
                    int keyHash = composerImpl17.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl17.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl17, paddedModifier);
                    // Opens one layout node: it is created with nodeFactory while the composer is
                    // inserting and reused on later passes.
                    composerImpl17.startReusableNode();
                    if (composerImpl17.getInserting()) {
                        composerImpl17.createNode(nodeFactory);
                    } else {
                        composerImpl17.useNode();
                    }
                    // Each of the measure policy, composition locals, key hash and modifier is
                    // pushed to the node only while inserting or when it differs from the
                    // composer's remembered value. The remembered value is updated first, so the
                    // next pass compares against it.
                    if (composerImpl17.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl17.rememberedValue(), boxLayoutResult)) { composerImpl17.updateRememberedValue(boxLayoutResult); composerImpl17.apply(boxLayoutResult, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl17.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl17.rememberedValue(), locals)) { composerImpl17.updateRememberedValue(locals); composerImpl17.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl17.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl17.rememberedValue(), keyHash)) { composerImpl17.updateRememberedValue(keyHash); composerImpl17.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl17.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl17.rememberedValue(), modifier)) { composerImpl17.updateRememberedValue(modifier); composerImpl17.apply(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // Five bars follow, with width fraction and height of 0.4/16, 0.85/24, 0.6/24,
                    // 0.35/14 and 0.5/16. Each bar is filled with the primary surface colour.
                    Modifier firstBar = SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.4f), 16.0f);
                    androidx.compose.runtime.CompositionLocal surfacesKey = CompositionLocals.LOCAL_SURFACES;
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(firstBar, ((ThemeSurfaces) composerImpl17.consume(surfacesKey)).primary), composerImpl17, 0);
                    // Spacers between the bars run small, medium, large, medium, so the gaps grow
                    // towards the middle of the stack.
                    SvgBitmapFactory.SmallSpacer(null, composerImpl17, 0, 1);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.85f), 24.0f), ((ThemeSurfaces) composerImpl17.consume(surfacesKey)).primary), composerImpl17, 0);
                    SvgBitmapFactory.MediumSpacer(null, composerImpl17, 0, 1);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.6f), 24.0f), ((ThemeSurfaces) composerImpl17.consume(surfacesKey)).primary), composerImpl17, 0);
                    SvgBitmapFactory.LargeSpacer(null, composerImpl17, 0);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.35f), 14.0f), ((ThemeSurfaces) composerImpl17.consume(surfacesKey)).primary), composerImpl17, 0);
                    SvgBitmapFactory.MediumSpacer(null, composerImpl17, 0, 1);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.5f), 16.0f), ((ThemeSurfaces) composerImpl17.consume(surfacesKey)).primary), composerImpl17, 0);
                    // Closes the column opened above; the five bars and four spacers are its
                    // children.
                    composerImpl17.endNode();
                    break;
                } else {
                    composerImpl17.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer18 = (Composer) obj;
                int changed19 = ((Integer) obj2).intValue();
                boolean dirty18 = (changed19 & 3) != 2;
                Composer composerImpl18 = (Composer) composer18;
                // Case 20 emits nothing: it only calls skipToGroupEnd when skipping is allowed.
                if (!(dirty18 || !composerImpl18.getSkipping())) {
                    composerImpl18.skipToGroupEnd();
                }
                break;
            case 21:
                Composer composer19 = (Composer) obj;
                int changed20 = ((Integer) obj2).intValue();
                boolean dirty19 = (changed20 & 3) != 2;
                Composer composerImpl19 = (Composer) composer19;
                if ((dirty19 || !composerImpl19.getSkipping())) {
                    // List icon, built the same way as the plus icon of case 3.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_list, composerImpl19, 6), null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), 0L, composerImpl19, 0);
                    break;
                } else {
                    composerImpl19.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer20 = (Composer) obj;
                int changed21 = ((Integer) obj2).intValue();
                boolean dirty20 = (changed21 & 3) != 2;
                Composer composerImpl20 = (Composer) composer20;
                if ((dirty20 || !composerImpl20.getSkipping())) {
                    // On/off icon, again with colour 0L at IconSize.XLARGE.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_on_off, composerImpl20, 6), null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), 0L, composerImpl20, 0);
                    break;
                } else {
                    composerImpl20.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer21 = (Composer) obj;
                int changed22 = ((Integer) obj2).intValue();
                boolean dirty21 = (changed22 & 3) != 2;
                Composer composerImpl21 = (Composer) composer21;
                if ((dirty21 || !composerImpl21.getSkipping())) {
                    // Swipe icon for mark-as-read. Its first colour is built from four zero
                    // components in the default colour space and its second is the scheme's error
                    // colour, with padding 8.
                    long jB = DispatchConfig.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.DEFAULT);
                    long q = AppTheme2.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl21, androidx.compose.material3.MaterialTheme.$stable));
                    ((SyrodorSpacing) composerImpl21.consume(ThemeDefaults.labelStyle)).getClass();
                    // The spacing read above only null-checks it; the 48 and 0 are passed through
                    // as given.
                    BitmapUtil.SwipeIcon(R.drawable.swipe_mark_as_read, jB, q, PaddingFactory.padding(modifierCompanion, 8.0f), composerImpl21, 48, 0);
                    break;
                } else {
                    composerImpl21.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer22 = (Composer) obj;
                int changed23 = ((Integer) obj2).intValue();
                boolean dirty22 = (changed23 & 3) != 2;
                Composer composerImpl22 = (Composer) composer22;
                if ((dirty22 || !composerImpl22.getSkipping())) {
                    // Case 24 matches case 23 in every value and differs only in the delete
                    // drawable.
                    long jB2 = DispatchConfig.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.DEFAULT);
                    long q2 = AppTheme2.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl22, androidx.compose.material3.MaterialTheme.$stable));
                    ((SyrodorSpacing) composerImpl22.consume(ThemeDefaults.labelStyle)).getClass();
                    BitmapUtil.SwipeIcon(R.drawable.swipe_delete, jB2, q2, PaddingFactory.padding(modifierCompanion, 8.0f), composerImpl22, 48, 0);
                    break;
                } else {
                    composerImpl22.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer23 = (Composer) obj;
                int changed24 = ((Integer) obj2).intValue();
                boolean dirty23 = (changed24 & 3) != 2;
                Composer composerImpl23 = (Composer) composer23;
                if ((dirty23 || !composerImpl23.getSkipping())) {
                    // Only calls applyTheme on the shared default colours; nothing else is emitted
                    // here.
                    ColorDefaults2.defaultColors.applyTheme(composerImpl23, 6);
                    break;
                } else {
                    composerImpl23.skipToGroupEnd();
                    break;
                }
            case 26:
                // Case 26 fetches the four node setters once and reuses them for its three nested
                // nodes.
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer24 = (Composer) obj;
                int changed25 = ((Integer) obj2).intValue();
                // Start alignment shared by the outer and the inner column.
                androidx.compose.ui.Alignment.Horizontal flexAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                boolean dirty24 = (changed25 & 3) != 2;
                Composer composerImpl24 = (Composer) composer24;
                if ((dirty24 || !composerImpl24.getSkipping())) {
                    androidx.compose.runtime.CompositionLocal compositionLocalKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl24.consume(compositionLocalKey)).getClass();
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // Outer column padded 0 and 16. It will hold a row of chips and then an inner
                    // column of rows.
                    Modifier modifier2 = PaddingFactory.padding(modifierCompanion2, 0.0f, 16.0f);
                    androidx.compose.ui.layout.MeasurePolicy boxLayoutResult2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(alignment, flexAlignment, composerImpl24, 0);
                    int g2 = composerImpl24.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap l2 = composerImpl24.getCurrentCompositionLocalMap();
                    Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl24, modifier2);
                    // The outer node stays open until the final endNode, so both nodes opened
                    // below become its children.
                    composerImpl24.startReusableNode();
                    if (composerImpl24.getInserting()) {
                        composerImpl24.createNode(nodeFactory);
                    } else {
                        composerImpl24.useNode();
                    }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), boxLayoutResult2)) { composerImpl24.updateRememberedValue(boxLayoutResult2); composerImpl24.apply(boxLayoutResult2, setMeasurePolicy); }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), l2)) { composerImpl24.updateRememberedValue(l2); composerImpl24.apply(l2, setLocals); }
                    // The key hash is boxed before the comparison, so areEqual compares Integer
                    // values rather than identity.
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), Integer.valueOf(g2))) { composerImpl24.updateRememberedValue(Integer.valueOf(g2)); composerImpl24.apply(Integer.valueOf(g2), setKeyHash); }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), modifier3)) { composerImpl24.updateRememberedValue(modifier3); composerImpl24.apply(modifier3, setModifier); }
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion2, 1.0f);
                    ((SyrodorSpacing) composerImpl24.consume(compositionLocalKey)).getClass();
                    // Full-width row padded 16 and 0, with its children spaced 8 apart and aligned
                    // to the top.
                    Modifier modifier4 = PaddingFactory.padding(fullWidth, 16.0f, 0.0f);
                    ((SyrodorSpacing) composerImpl24.consume(compositionLocalKey)).getClass();
                    androidx.compose.ui.layout.MeasurePolicy imageStateRememberState = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl24, 0);
                    int g3 = composerImpl24.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap l3 = composerImpl24.getCurrentCompositionLocalMap();
                    Modifier modifier5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl24, modifier4);
                    // Opens the row node inside the outer column, using the same create-or-reuse
                    // rule.
                    composerImpl24.startReusableNode();
                    if (composerImpl24.getInserting()) {
                        composerImpl24.createNode(nodeFactory);
                    } else {
                        composerImpl24.useNode();
                    }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), imageStateRememberState)) { composerImpl24.updateRememberedValue(imageStateRememberState); composerImpl24.apply(imageStateRememberState, setMeasurePolicy); }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), l3)) { composerImpl24.updateRememberedValue(l3); composerImpl24.apply(l3, setLocals); }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), Integer.valueOf(g3))) { composerImpl24.updateRememberedValue(Integer.valueOf(g3)); composerImpl24.apply(Integer.valueOf(g3), setKeyHash); }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), modifier5)) { composerImpl24.updateRememberedValue(modifier5); composerImpl24.apply(modifier5, setModifier); }
                    // The three-chip loop runs inside one replaceable group, which endReplaceGroup
                    // closes before the row's endNode.
                    composerImpl24.startReplaceableGroup(-763310109);
                    for (int i = 0; i < 3; i++) {
                        // Three chips, each 32 high in the muted surface colour and sized by a
                        // BorderSpec(1.0f, true) modifier.
                        SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(new BorderSpec(1.0f, true), 32.0f), ((ThemeSurfaces) composerImpl24.consume(CompositionLocals.LOCAL_SURFACES)).muted), composerImpl24, 0);
                    }
                    composerImpl24.endReplaceGroup();
                    // Ends the row, so the inner column below becomes the outer column's second
                    // child.
                    composerImpl24.endNode();
                    ((SyrodorSpacing) composerImpl24.consume(ThemeDefaults.labelStyle)).getClass();
                    // Inner column padded 0, 8, 0 and 0, with the same top arrangement and start
                    // alignment as the outer column.
                    Modifier modifier6 = PaddingFactory.padding(modifierCompanion2, 0.0f, 8.0f, 0.0f, 0.0f);
                    androidx.compose.ui.layout.MeasurePolicy boxLayoutResult3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(alignment, flexAlignment, composerImpl24, 0);
                    int g4 = composerImpl24.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap l4 = composerImpl24.getCurrentCompositionLocalMap();
                    Modifier modifier7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl24, modifier6);
                    // Opens the inner column node that will hold the six skeleton rows.
                    composerImpl24.startReusableNode();
                    if (composerImpl24.getInserting()) {
                        composerImpl24.createNode(nodeFactory);
                    } else {
                        composerImpl24.useNode();
                    }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), boxLayoutResult3)) { composerImpl24.updateRememberedValue(boxLayoutResult3); composerImpl24.apply(boxLayoutResult3, setMeasurePolicy); }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), l4)) { composerImpl24.updateRememberedValue(l4); composerImpl24.apply(l4, setLocals); }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), Integer.valueOf(g4))) { composerImpl24.updateRememberedValue(Integer.valueOf(g4)); composerImpl24.apply(Integer.valueOf(g4), setKeyHash); }
                    if (composerImpl24.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl24.rememberedValue(), modifier7)) { composerImpl24.updateRememberedValue(modifier7); composerImpl24.apply(modifier7, setModifier); }
                    composerImpl24.startReplaceableGroup(-164896357);
                    // Six skeleton rows, each padded 16 and 0. Every iteration opens and closes
                    // exactly one replaceable group: the divider group for rows 0 to 4, and an
                    // empty group with another key for row 5. The result is five dividers between
                    // six rows.
                    for (int i2 = 0; i2 < 6; i2++) {
                        ((SyrodorSpacing) composerImpl24.consume(ThemeDefaults.labelStyle)).getClass();
                        ImageContent.SkeletonRow(PaddingFactory.padding(modifierCompanion2, 16.0f, 0.0f), composerImpl24, 0);
                        // Rows other than the last are followed by a divider.
                        if (i2 != 5) {
                            composerImpl24.startReplaceableGroup(233843730);
                            ColorTextStyle.Divider(null, composerImpl24, 0, 1);
                        } else {
                            composerImpl24.startReplaceableGroup(-1340755896);
                        }
                        composerImpl24.endReplaceGroup();
                    }
                    // Closes the rows' group, then the inner column, then the outer column, the
                    // reverse of the order they were opened in; dropping one would leave the
                    // composer inside an open node.
                    composerImpl24.endReplaceGroup();
                    composerImpl24.endNode();
                    composerImpl24.endNode();
                    break;
                } else {
                    composerImpl24.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer25 = (Composer) obj;
                int changed26 = ((Integer) obj2).intValue();
                boolean dirty25 = (changed26 & 3) != 2;
                Composer composerImpl25 = (Composer) composer25;
                if ((dirty25 || !composerImpl25.getSkipping())) {
                    // Case 27 delegates to SkeletonPreview with no modifier.
                    LoadingIndicators.SkeletonPreview(null, composerImpl25, 0);
                    break;
                } else {
                    composerImpl25.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer26 = (Composer) obj;
                int changed27 = ((Integer) obj2).intValue();
                boolean dirty26 = (changed27 & 3) != 2;
                Composer composerImpl26 = (Composer) composer26;
                if ((dirty26 || !composerImpl26.getSkipping())) {
                    // Case 28 passes Preconditions.defaultLambda to AppTheme with false as the
                    // first argument and 48 as given.
                    CompositionLocals.AppTheme(false, Preconditions.defaultLambda, composerImpl26, 48);
                    break;
                } else {
                    composerImpl26.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer27 = (Composer) obj;
                int changed28 = ((Integer) obj2).intValue();
                // The default case serves every id without a case of its own, 0 and 13 included.
                boolean dirty27 = (changed28 & 3) != 2;
                Composer composerImpl27 = (Composer) composer27;
                if ((dirty27 || !composerImpl27.getSkipping())) {
                    // The theme is resolved twice only so that getClass null-checks it. The
                    // padding and spacing below are the literal 16.
                    ConversationTypeConverter.resolveTheme(composerImpl27).getClass();
                    Modifier paddedModifier2 = PaddingFactory.padding(modifierCompanion, 16.0f);
                    ConversationTypeConverter.resolveTheme(composerImpl27).getClass();
                    // Column padded 16 on all sides, with its children spaced 16 apart and aligned
                    // to the start.
                    androidx.compose.ui.layout.MeasurePolicy boxLayoutResult4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0f), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl27, 0);
                    int g5 = composerImpl27.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap l5 = composerImpl27.getCurrentCompositionLocalMap();
                    Modifier modifier8 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl27, paddedModifier2);
                    // Opens the column node with the same create-or-reuse rule and four
                    // conditional updates as case 19.
                    composerImpl27.startReusableNode();
                    if (composerImpl27.getInserting()) {
                        composerImpl27.createNode(nodeFactory);
                    } else {
                        composerImpl27.useNode();
                    }
                    if (composerImpl27.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl27.rememberedValue(), boxLayoutResult4)) { composerImpl27.updateRememberedValue(boxLayoutResult4); composerImpl27.apply(boxLayoutResult4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl27.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl27.rememberedValue(), l5)) { composerImpl27.updateRememberedValue(l5); composerImpl27.apply(l5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl27.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl27.rememberedValue(), g5)) { composerImpl27.updateRememberedValue(g5); composerImpl27.apply(g5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl27.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl27.rememberedValue(), modifier8)) { composerImpl27.updateRememberedValue(modifier8); composerImpl27.apply(modifier8, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // Four full-width boxes 56 high and one 120 high in the secondary colour, then
                    // one 48 high in the primary colour. Each height is fixed.
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 56.0f), ConversationTypeConverter.resolveColors(composerImpl27).secondary), composerImpl27, 0);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 56.0f), ConversationTypeConverter.resolveColors(composerImpl27).secondary), composerImpl27, 0);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 56.0f), ConversationTypeConverter.resolveColors(composerImpl27).secondary), composerImpl27, 0);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 56.0f), ConversationTypeConverter.resolveColors(composerImpl27).secondary), composerImpl27, 0);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 120.0f), ConversationTypeConverter.resolveColors(composerImpl27).secondary), composerImpl27, 0);
                    SkeletonBoxes.SkeletonBox(BackgroundModifiers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 48.0f), ConversationTypeConverter.resolveColors(composerImpl27).primary), composerImpl27, 0);
                    // Closes the column, so the six boxes stay its children.
                    composerImpl27.endNode();
                    break;
                } else {
                    composerImpl27.skipToGroupEnd();
                    break;
                }
        }
        // Every case breaks here, so invoke returns the same Unit for every id.
        return vVar;
    }
}

/*
 * Composable entry for the chat conversation screen. It folds one change check per argument into a
 * flags word and skips when the flags allow. Otherwise it remembers a coroutine scope, snackbar
 * host state, list state, a TemplateFunctionFactory and a ConversationEntryContext across
 * recompositions. A single-item list starts as InboxType or OutboxType, an effect is run for an
 * item taken from that list, and a StateHolder is provided around ChatScreenContent. A
 * ComposeSlotLambda3 holding the same arguments is stored as the recompose block whenever a scope
 * is returned.
 */
package at.syrodor.chat.features;

import androidx.compose.material3.a0;

import kotlin.collections.u;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.n;

import unnamed.AdInsertionHostItem;
import unnamed.BaseEntity;
import unnamed.BlockState;
import unnamed.ChatScreenContent;
import unnamed.ComposableLambdas;
import unnamed.ComposeSlotLambda3;
import unnamed.ConversationEntryArgs;
import unnamed.ConversationEntryContext;
import unnamed.ConversationListState;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.ImageRequestUtilsKt;
import unnamed.InboxType;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.OutboxType;
import unnamed.ParcelableSource;
import unnamed.StateFactory;
import unnamed.StateHolder;
import unnamed.StringBuilderFactory;
import unnamed.TemplateFunctionFactory;
import unnamed.ao5;
import unnamed.dt8;
import unnamed.j02;
import unnamed.km2;
import unnamed.w33;

public abstract class ChatConversationEntryKt {
    public static final void ChatConversationEntry(final ParcelableSource source,
            final ConversationEntryArgs args,
            final kotlin.jvm.functions.a onBack, final Function1 onResult, km2 composerArg, final int n) {
        args.getClass();
        onBack.getClass();
        onResult.getClass();
        final ao5 composer = (ao5)composerArg;
        composer.c0(1141155769);
        int n2;
        // Each argument gets a pair of bits, the higher one set when its check is true: 4/2 for
        // source, 32/16 for args, 256/128 for onBack and 2048/1024 for onResult.
        if (composer.f(source)) {
            n2 = 4;
        }
        else {
            n2 = 2;
        }
        int n3;
        if (composer.f(args)) {
            n3 = 32;
        }
        else {
            n3 = 16;
        }
        int n4;
        if (composer.h(onBack)) {
            n4 = 256;
        }
        else {
            n4 = 128;
        }
        int n5;
        if (composer.h(onResult)) {
            n5 = 2048;
        }
        else {
            n5 = 1024;
        }
        final int n6 = n | n2 | n3 | n4 | n5;
        // 0x493 keeps bit 0 and the lower bit of each pair, and the result equals 0x492 when bits
        // 1, 4, 7 and 10 are set and bit 0 is clear. For example, n = 0 with every check false
        // gives 2|16|128|1024 = 0x492, which is passed as false.
        if (composer.R(n6 & 0x1, (n6 & 0x493) != 0x492)) {
            AdInsertionHostItem adInsertionHostItem2;
            // A null source starts the list with InboxType; any other source starts it with
            // OutboxType.
            if (source == null) {
                adInsertionHostItem2 = (AdInsertionHostItem)InboxType.INSTANCE;
            }
            else {
                adInsertionHostItem2 = (AdInsertionHostItem)OutboxType.INSTANCE;
            }
            final dt8 listOf = BaseEntity.rememberStateList(new AdInsertionHostItem[] { adInsertionHostItem2 }, composer);
            Object m = composer.M();
            final EmptyMarker2 empty = DefaultsHolder2.EMPTY;
            // A new scope is created only when the value read back is EMPTY, so later
            // recompositions reuse the first one; the list state and factory below follow the same
            // pattern.
            if (m == empty) {
                m = KeyboardUtils.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.k0(m);
            }
            final w33 coroutineScope = (w33)m;
            final Object rememberSnackbarHostState = composer.M();
            final a0 snackbarHostState = (a0)(rememberSnackbarHostState == empty
                    ? StringBuilderFactory.rememberHostState(composer) : rememberSnackbarHostState);
            final Object m2 = composer.M();
            ConversationListState conversationListState;
            if (m2 == empty) {
                final ConversationListState newListState = new ConversationListState();
                composer.k0(newListState);
                conversationListState = newListState;
            }
            else {
                conversationListState = (ConversationListState)m2;
            }
            final Object m3 = composer.M();
            TemplateFunctionFactory trailingLambda;
            if (m3 == empty) {
                final TemplateFunctionFactory integerHandler = new TemplateFunctionFactory();
                composer.k0(integerHandler);
                trailingLambda = integerHandler;
            }
            else {
                trailingLambda = (TemplateFunctionFactory)m3;
            }
            final StateHolder s = StateFactory.createState(composer);
            // 0x380 keeps bits 7 to 9, so b is true only when onBack's bits give 256 and n sets
            // neither bit 7 nor bit 9.
            final int n7 = n6 & 0x380;
            boolean b;
            if (n7 == 256) {
                b = true;
            }
            else {
                b = false;
            }
            // The entry context is rebuilt when listOf's check is true, b holds, args got 32, or
            // nothing is stored yet; otherwise the stored one is reused.
            final boolean b2 = composer.f(listOf) | b | (n3 == 32);
            final Object m4 = composer.M();
            ConversationEntryContext entryContext;
            if (b2 || m4 == empty) {
                final ConversationEntryContext j = new ConversationEntryContext(listOf, onBack, args);
                composer.k0(j);
                entryContext = j;
            }
            else {
                entryContext = (ConversationEntryContext)m4;
            }
            final AdInsertionHostItem adInsertionHostItem3 = (AdInsertionHostItem)u.X0(listOf);
            final BlockState rememberStateOf = ImageRequestUtilsKt.rememberStateOf(onResult, composer);
            final boolean f = composer.f(rememberStateOf);
            final boolean h = composer.h(adInsertionHostItem3);
            final Object m5 = composer.M();
            Object effect;
            // The effect lambda is recreated when the onResult state or the chosen item checks
            // true, so it captures the current pair.
            if ((f | h) || m5 == empty) {
                final ChatComposeRootScreenKt$ChatComposeRootScreen$1$1 n8 = new ChatComposeRootScreenKt$ChatComposeRootScreen$1$1(adInsertionHostItem3,
                        rememberStateOf, null);
                composer.k0(n8);
                effect = n8;
            }
            else {
                effect = m5;
            }
            KeyboardUtils.runEffect(composer, adInsertionHostItem3, (n)effect);
            j02.e(StateFactory.DEFAULT_PROVIDER.provides(s),
                    ComposableLambdas.rememberLambda(1084275449, new ChatScreenContent(conversationListState,
                            trailingLambda, listOf, entryContext, snackbarHostState, source, coroutineScope, 0), composer), composer, 48);
        }
        else {
            composer.U();
        }
        final InvalidationScope s2 = composer.s();
        // With no scope returned, nothing is registered; otherwise the block carries source, args,
        // onBack, onResult and n.
        if (s2 != null) {
            s2.recomposeBlock = new ComposeSlotLambda3(source, args, onBack, onResult, n, 6);
        }
    }
}

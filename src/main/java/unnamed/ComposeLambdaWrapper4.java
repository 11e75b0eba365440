/*
 * Wraps one of several composable calls as a two-argument function, so the caller can invoke it
 * with a Composer and an Integer. A constructor stores a kind code and six captured values, and
 * invoke switches on that code. Each branch casts the six fields to the types its composable needs
 * and calls it with the Composer, then returns Unit. Kind 2 renders the ad insertion page content,
 * kind 8 renders the transaction list, and every other kind falls through to the clickable seller
 * card. Because each branch casts by field, the values must be stored in the fields that branch
 * expects, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import at.syrodor.models.mytransactions.TransactionsSummary;

import androidx.compose.ui.Modifier;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageComposables;
import at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverviewComposeScreenKt;

import java.util.List;

public final class ComposeLambdaWrapper4 implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke; only 2 and 8 have their own cases.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Fixes kind 2 and stores the Modifier in arg6 and the header Function2 in arg5, the fields
     * case 2 reads them from, even though the parameters come in a different order.
     */
    public ComposeLambdaWrapper4(AdInsertionPageContentState arg1, androidx.compose.foundation.lazy.LazyListState arg2, kotlin.jvm.functions.Function1 arg3, kotlin.jvm.functions.Function1 arg4, Modifier arg6, kotlin.jvm.functions.Function2 arg5, int flags) {
        this.kind = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg6 = arg6;
        this.arg5 = arg5;
    }

    /**
     * Accepts any kind with untyped values, so the caller must store them in the order and with
     * the types that the chosen branch casts to.
     */
    public ComposeLambdaWrapper4(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, int kindValue) {
        this.kind = kindValue;
        this.arg1 = value1;
        this.arg2 = value2;
        this.arg3 = value3;
        this.arg4 = value4;
        this.arg5 = value5;
        this.arg6 = value6;
    }

    /**
     * Stores the values exactly like the seven-argument form.
     */
    public ComposeLambdaWrapper4(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, int flags, int kindValue) {
        this.kind = kindValue;
        this.arg1 = value1;
        this.arg2 = value2;
        this.arg3 = value3;
        this.arg4 = value4;
        this.arg5 = value5;
        this.arg6 = value6;
    }

    /**
     * Fixes kind 15, which has no case of its own and is served by the default branch; each
     * argument goes into the field that branch casts it from.
     */
    public ComposeLambdaWrapper4(kotlin.jvm.functions.Function0 arg5, String arg1, String arg2, StateLine arg4, String arg3, Modifier arg6, int flags) {
        this.kind = 15;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.arg6 = arg6;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Fields are copied into locals once, so each branch casts from the same snapshot.
        int kindValue = this.kind;
        String text = null;
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Object emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object arg6 = this.arg6;
        Object arg3 = this.arg3;
        Object arg4 = this.arg4;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg5 = this.arg5;
        // Each kind renders a different composable from the captured arguments.
        switch (kindValue) {
            // arg3 and arg4 are the two Function1 callbacks, arg5 is the header and arg6 is the
            // modifier.
            case 2: {
                AdInsertionPageContentState state = (AdInsertionPageContentState) arg1;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) arg2;
                kotlin.jvm.functions.Function1 setPageAsActive = (kotlin.jvm.functions.Function1) arg3;
                kotlin.jvm.functions.Function1 removeAds = (kotlin.jvm.functions.Function1) arg4;
                Modifier modifier = (Modifier) arg6;
                kotlin.jvm.functions.Function2 header = (kotlin.jvm.functions.Function2) arg5;
                // The changed-flags value comes from a fixed constant for this branch, not from
                // p2, so every call passes the same flags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AdInsertionPageComposables.AdInsertionPageContent(state, listState, setPageAsActive, removeAds, modifier, header, composer, flags);
                return unit;
            }
            // No typed constructor sets kind 8, so this branch is reached only through the untyped
            // constructors, which must store a List, ConversationViewModel2, LazyListState,
            // Function1, Function0 and TransactionsSummary in arg1 to arg6.
            case 8: {
                List transactions = (List) arg1;
                ConversationViewModel2 viewModel2 = (ConversationViewModel2) arg2;
                androidx.compose.foundation.lazy.LazyListState lazyListState = (androidx.compose.foundation.lazy.LazyListState) arg3;
                kotlin.jvm.functions.Function1 setInteractionSourceParam0 = (kotlin.jvm.functions.Function1) arg4;
                kotlin.jvm.functions.Function0 setContent = (kotlin.jvm.functions.Function0) arg5;
                TransactionsSummary summary = (TransactionsSummary) arg6;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MyTransactionsOverviewComposeScreenKt.transactionList(transactions, viewModel2, lazyListState, setInteractionSourceParam0, setContent, summary, composer, flags);
                return unit;
            }
            // Handles kind 15 and any other unmatched kind, so a stray kind code with the wrong
            // field types fails here with ClassCastException.
            default: {
                kotlin.jvm.functions.Function0 onToggleExpand = (kotlin.jvm.functions.Function0) arg5;
                String description = (String) arg1;
                String itemText = (String) arg2;
                StateLine size = (StateLine) arg4;
                String previousText = (String) arg3;
                Modifier modifier = (Modifier) arg6;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SellerCardViews.drawClickableCard(onToggleExpand, description, itemText, size, previousText, modifier, composer, flags);
                return unit;
            }
        }
    }
}

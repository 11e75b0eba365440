/*
 * Holds the arguments of one SellerCardViews.drawSellerProfileCard call and, when invoked with a
 * Composer and an Integer, calls that composable again with them. The constructor stores each
 * argument in an Object-typed field and sets kind to 2. invoke casts every field back to the type
 * the constructor took and passes the values on in the constructor's parameter order, returning
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.designsystem.cards.SellerProfileCardType;

import java.util.ArrayList;
import java.util.List;

/**
 * Function2 that forwards stored arguments to one of three composables; kind picks the target and
 * fixes how each generic field is cast. The kind that files build (2, drawSellerProfileCard's
 * restart) stays; the others stand in CardContentLambdaUnused.
 */
public final class CardContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object type;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 content;
    /**
     * Holds the ArrayList, which is the sixth constructor parameter.
     */
    public final Object sixth;
    public final kotlin.Function action;
    public final Modifier modifier;
    /**
     * Despite their names, third and fourth hold str3 and str4, the ninth and tenth constructor
     * parameters, and seventh holds the SellerRatingData argument.
     */
    public final Object third;
    public final Object fourth;
    public final Object seventh;

    public CardContentLambda(SellerProfileCardType sellerProfileCardType, String headerText, String footerText, boolean flag, kotlin.jvm.functions.Function1 content, ArrayList arrayList, androidx.compose.runtime.internal.ComposableLambda action, Modifier modifier, String str3, String str4, SellerRatingData cardOptions, int changedFlags) {
        this.kind = 2;
        this.type = sellerProfileCardType;
        this.first = headerText;
        this.second = footerText;
        this.flag = flag;
        this.content = content;
        this.sixth = arrayList;
        this.action = action;
        this.modifier = modifier;
        this.third = str3;
        this.fourth = str4;
        this.seventh = cardOptions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object third = this.third;
        kotlin.Function action = this.action;
        Object sixth = this.sixth;
        Object second = this.second;
        Object first = this.first;
        Object type = this.type;
        switch (kind) {

            // This is the only branch, so every kind takes it; the casts succeed because the only
            // constructor stores values of exactly these types.
            default:
                SellerProfileCardType sellerProfileCardType = (SellerProfileCardType) type;
                String headerText = (String) first;
                String footerText = (String) second;
                ArrayList arrayList = (ArrayList) sixth;
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) action;
                String str9 = (String) third;
                String str10 = (String) fourth;
                SellerRatingData cardOptions = (SellerRatingData) seventh;
                // obj must be the Composer supplied by the caller.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from this fixed argument through updateChangedFlags, not from
                // obj2.
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                SellerCardViews.drawSellerProfileCard(sellerProfileCardType, headerText, footerText, this.flag, this.content, arrayList, lambda, this.modifier, str9, str10, cardOptions, composer3, flags3);
                return unit;
        }
    }
}

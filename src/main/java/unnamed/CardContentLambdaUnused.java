/*
 * Holds the arguments of one of two composable calls and replays that call when Compose invokes it
 * with a Composer and a changed-flags integer. Each constructor fixes the kind and spreads its
 * arguments over shared untyped fields. invoke casts those fields back according to kind,
 * recomputes the changed flags and calls either the message bubble content or the contact data
 * screen. Because the fields are shared, what each one holds depends on the kind, and the casts in
 * invoke must match where the constructor put each value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.designsystem.cards.SellerProfileCardType;

import java.util.ArrayList;
import java.util.List;
/**
 * CardContentLambda's kinds that no file builds (0: a message bubble content, 1: the contact data
 * screen), with the constructors only they use, moved unchanged. Out of the build (see README).
 */
public final class CardContentLambdaUnused implements kotlin.jvm.functions.Function2 {
    /**
     * 0 for the message bubble call and 1 for the contact data screen; only the constructors set
     * it.
     */
    public final int kind;
    /**
     * What this field holds depends on kind: it is the fifth string in kind 0 but a slot lambda in
     * kind 1.
     */
    public final Object type;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 content;
    public final Object sixth;
    public final kotlin.Function action;
    public final Modifier modifier;
    public final Object third;
    public final Object fourth;
    public final Object seventh;

    /**
     * Kind 0; the trailing changedFlags argument is not stored, because invoke recomputes the
     * flags on each call.
     */
    public CardContentLambdaUnused(String str, String str2, boolean flag, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 action, String str3, kotlin.jvm.functions.Function0 action2, Modifier modifier, String str4, String str5, String str6, int changedFlags) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.flag = flag;
        this.content = content;
        this.action = action;
        this.third = str3;
        this.seventh = action2;
        this.modifier = modifier;
        this.fourth = str4;
        this.type = str5;
        this.sixth = str6;
    }

    /**
     * Kind 1; the extra slot lambdas land in fourth, type and sixth, and the third list lands in
     * seventh.
     */
    public CardContentLambdaUnused(boolean flag, List list, List list2, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function2 slot, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function2 slot2, kotlin.jvm.functions.Function2 slot3, kotlin.jvm.functions.Function2 slot4, List list3, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.flag = flag;
        this.first = list;
        this.second = list2;
        this.action = action;
        this.third = slot;
        this.content = content;
        this.fourth = slot2;
        this.type = slot3;
        this.sixth = slot4;
        this.seventh = list3;
        this.modifier = modifier;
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
        // Each case casts the fields back in the order its constructor stored them; a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0:
                String str = (String) first;
                String str2 = (String) second;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) action;
                String str3 = (String) third;
                kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) seventh;
                String str4 = (String) fourth;
                String str5 = (String) type;
                String str6 = (String) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked through getClass; the flags passed on
                // come from updateChangedFlags with a fixed value.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ViewUtils2.MessageBubbleContent(str, str2, this.flag, this.content, callback, str3, callback2, this.modifier, str4, str5, str6, composer, flags);
                return unit;
            
            case 1:
                List list = (List) first;
                List list2 = (List) second;
                kotlin.jvm.functions.Function0 callback3 = (kotlin.jvm.functions.Function0) action;
                kotlin.jvm.functions.Function2 slot = (kotlin.jvm.functions.Function2) third;
                kotlin.jvm.functions.Function2 slot2 = (kotlin.jvm.functions.Function2) fourth;
                kotlin.jvm.functions.Function2 slot3 = (kotlin.jvm.functions.Function2) type;
                kotlin.jvm.functions.Function2 slot4 = (kotlin.jvm.functions.Function2) sixth;
                List list3 = (List) seventh;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same pattern, with this call's own fixed value.
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297);
                at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt.ContactDataScreen(this.flag, list, list2, callback3, slot, this.content, slot2, slot3, slot4, list3, this.modifier, composer2, flags2);
                return unit;
        }
        // A kind other than 0 or 1 draws nothing and returns Unit.
        return unit;
    }
}

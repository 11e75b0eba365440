/*
 * A composable lambda that re-invokes one of two composables with the arguments it captured,
 * chosen by mode. The first constructor sets mode 0, which calls ListItemsBlock with a lazy-list
 * scope and an item list. The second sets mode 1, which calls SearchHistoryContent with a
 * SearchHistoryItemState and six callbacks. The same fields hold different things in each mode, so
 * invoke casts them back according to mode.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    public final int mode;
    /**
     * state holds the lazy-list scope in mode 0 and the SearchHistoryItemState in mode 1; extra
     * holds the item List in mode 0 and the fourth callback in mode 1.
     */
    public final Object state;
    public final Object extra;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final kotlin.jvm.functions.a callbackOne;
    public final kotlin.jvm.functions.a callbackTwo;
    public final kotlin.jvm.functions.a callbackThree;

    /**
     * These hold the two Function2 content slots in mode 0 and the fifth and sixth callbacks in
     * mode 1.
     */
    public final kotlin.e contentOne;
    public final kotlin.e contentTwo;

    public final ComposeModifier modifier;

    public LazyListLambda(androidx.compose.foundation.lazy.b scope, List list, boolean firstFlag, boolean secondFlag, boolean thirdFlag, kotlin.jvm.functions.a callbackOne, kotlin.jvm.functions.a callbackTwo, kotlin.jvm.functions.a callbackThree, Function2 contentOne, Function2 contentTwo, ComposeModifier modifier, int changed) {
        this.mode = 0;
        this.state = scope;
        this.extra = list;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.callbackThree = callbackThree;
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.modifier = modifier;
    }

    public LazyListLambda(SearchHistoryItemState searchHistoryItemState, boolean firstFlag, boolean secondFlag, boolean thirdFlag, kotlin.jvm.functions.a callbackOne, kotlin.jvm.functions.a callbackTwo, kotlin.jvm.functions.a callbackThree, kotlin.jvm.functions.a callbackFour, kotlin.jvm.functions.a callbackFive, kotlin.jvm.functions.a callbackSix, ComposeModifier modifier, int changed) {
        this.mode = 1;
        this.state = searchHistoryItemState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.callbackThree = callbackThree;
        this.extra = callbackFour;
        this.contentOne = callbackFive;
        this.contentTwo = callbackSix;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int k = this.mode;
        kotlin.v unit = kotlin.v.a;

        kotlin.jvm.functions.a extraCallback;
        kotlin.jvm.functions.a firstContentCallback;
        kotlin.jvm.functions.a secondContentCallback;

        Object obj0;

        switch (k) {
            case 0:
                Object obj3 = this.extra;
                obj0 = this.state;
                // Each call re-runs ListItemsBlock with the same captured arguments and
                // RecomposeFlags.update(1) as its flags.
                ListItemsBlockKt.ListItemsBlock((androidx.compose.foundation.lazy.b) obj0, (List) obj3, this.firstFlag, this.secondFlag, this.thirdFlag, this.callbackOne, this.callbackTwo, this.callbackThree, (Function2) this.contentOne, (Function2) this.contentTwo, this.modifier, (Composer) obj, RecomposeFlags.update(1));

                break;
            default:

                // Any mode other than 0 lands here, so these casts expect the callback types
                // stored by the second constructor.
                extraCallback = (kotlin.jvm.functions.a) this.extra;
                firstContentCallback = (kotlin.jvm.functions.a) this.contentOne;
                secondContentCallback = (kotlin.jvm.functions.a) this.contentTwo;
                SearchHistoryItemState itemState = (SearchHistoryItemState) this.state;
                ZipAndUriUtils.SearchHistoryContent(itemState, this.firstFlag, this.secondFlag, this.thirdFlag, this.callbackOne, this.callbackTwo, this.callbackThree, extraCallback, firstContentCallback, secondContentCallback, this.modifier, (Composer) obj, RecomposeFlags.update(1));

        }
        return unit;
    }
}

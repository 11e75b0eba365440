/*
 * Captures every argument of one composable call so it can be replayed later as a Function2 of a
 * Composer: mode 0 calls FeedComposeKt.FeedContent, and mode 1 calls
 * BitmapTransformUtils.formContent. The six captured Object fields hold different types in each
 * mode; the matching constructor sets them, and invoke casts them back in the same positions. Each
 * invocation passes ChangedFlags.update(1) as the flags.
 */
package unnamed;

import at.syrodor.feed.FeedComposeKt;

import java.util.ArrayList;
import java.util.List;

public final class FormContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * Mode 0 stores the FeedScreenState here and mode 1 the first String. The next fields follow
     * the same pattern: the list or a second String, two actions or a third String and an
     * ArrayList, then two callbacks or an Integer and a FormOption.
     */
    public final Object capturedState;
    public final Object capturedItems;
    public final Object capturedAction;
    public final Object capturedSecondAction;
    public final Object capturedCallback;
    public final Object capturedSecondCallback;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Shared typed slots: mode 0 passes onClick before the two captured actions and onChange
     * before the two captured callbacks, while mode 1 passes onChange before onClick.
     */
    public final kotlin.jvm.functions.k onChange;
    public final kotlin.jvm.functions.a onClick;
    public final UiModifier modifier;

    /**
     * Mode 0 constructor: the first function argument becomes onClick and the first k argument
     * becomes onChange, matching the order in which FeedContent receives them.
     */
    public FormContentLambda2(FeedScreenState feedScreenState, List list, boolean z, boolean z2,
            kotlin.jvm.functions.a aVar, kotlin.jvm.functions.a aVar2, kotlin.jvm.functions.a aVar3,
            kotlin.jvm.functions.k kVar, kotlin.jvm.functions.k kVar2, kotlin.jvm.functions.k kVar3,
            UiModifier uiModifier, int i) {
        this.mode = 0;
        this.capturedState = feedScreenState;
        this.capturedItems = list;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onClick = aVar;
        this.capturedAction = aVar2;
        this.capturedSecondAction = aVar3;
        this.onChange = kVar;
        this.capturedCallback = kVar2;
        this.capturedSecondCallback = kVar3;
        this.modifier = uiModifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.v vVar = kotlin.v.a;
        Object obj3 = this.capturedSecondCallback;
        Object obj4 = this.capturedCallback;
        Object obj5 = this.capturedSecondAction;
        Object obj6 = this.capturedAction;
        Object obj7 = this.capturedItems;
        Object obj8 = this.capturedState;
        switch (i) {
            case 0: {
                FeedScreenState feedScreenState = (FeedScreenState) obj8;
                List list = (List) obj7;
                kotlin.jvm.functions.a aVar = (kotlin.jvm.functions.a) obj6;
                kotlin.jvm.functions.a aVar2 = (kotlin.jvm.functions.a) obj5;
                kotlin.jvm.functions.k kVar = (kotlin.jvm.functions.k) obj4;
                kotlin.jvm.functions.k kVar2 = (kotlin.jvm.functions.k) obj3;
                Composer composer = (Composer) obj;
                // The flags are computed from the constant 1 on every invocation rather than
                // captured.
                int flags = ChangedFlags.update(1);
                FeedComposeKt.FeedContent(feedScreenState, list, this.firstFlag, this.secondFlag, this.onClick, aVar,
                        aVar2, this.onChange, kVar, kVar2, this.modifier, composer, flags);
                return vVar;
            }
            default: {
                String str = (String) obj8;
                String str2 = (String) obj7;
                String str3 = (String) obj6;
                ArrayList arrayList = (ArrayList) obj5;
                Integer num = (Integer) obj4;
                FormOption formOption = (FormOption) obj3;
                Composer composer = (Composer) obj;
                int flags = ChangedFlags.update(1);
                BitmapTransformUtils.formContent(str, str2, str3, arrayList, num, formOption, this.firstFlag,
                        this.secondFlag, this.onChange, this.onClick, this.modifier, composer, flags);
                return vVar;
            }
        }
    }

    /**
     * Mode 1 constructor: unlike mode 0, the k argument comes before the function argument, and
     * formContent gets both in that order after the two flags.
     */
    public FormContentLambda2(String str, String str2, String str3, ArrayList arrayList, Integer num,
            FormOption formOption, boolean z, boolean z2, kotlin.jvm.functions.k kVar, kotlin.jvm.functions.a aVar,
            UiModifier uiModifier, int i) {
        this.mode = 1;
        this.capturedState = str;
        this.capturedItems = str2;
        this.capturedAction = str3;
        this.capturedSecondAction = arrayList;
        this.capturedCallback = num;
        this.capturedSecondCallback = formOption;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onChange = kVar;
        this.onClick = aVar;
        this.modifier = uiModifier;
    }
}

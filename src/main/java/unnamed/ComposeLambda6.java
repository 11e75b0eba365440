/*
 * Captures the arguments of one of six composable calls so that the call can be run again with a
 * new composer. Each constructor fixes kind and spreads its values over the shared slots arg0 to
 * arg3, modifier, changed and changed2. invoke switches on kind, casts the slots back to the types
 * that constructor stored, and calls the matching composable. The slot mapping differs per
 * constructor, so a constructor and its case in invoke must change together. The second invoke
 * argument must be an Integer, but its value is never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileComposeKt;

public final class ComposeLambda6 implements kotlin.jvm.functions.Function2 {
    /**
     * Untyped slots shared by all kinds. For example, arg2 holds the SnackbarHostState for kind 5
     * but the click action for kind 0, so a slot's meaning depends entirely on kind.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Modifier modifier;
    /**
     * In most kinds this value is ORed with 1 and passed through updateChangedFlags. Kind 3
     * instead passes it unchanged as a plain int argument of showFailure.
     */
    public final int changed;
    /**
     * Trailing int handed to the composable as is, except in kind 3, where this is the value that
     * gets the OR with 1 and updateChangedFlags.
     */
    public final int changed2;
    // selects which composable is invoked again
    public final int kind;

    /**
     * Kind 5 keeps the four screen arguments in parameter order in arg0 to arg3. invoke reaches it
     * through the default branch.
     */
    public ComposeLambda6(SellerProfileState sellerProfileState, androidx.compose.foundation.lazy.LazyListState lazyState, androidx.compose.material3.SnackbarHostState materialState, kotlin.jvm.functions.Function1 itemCallback, Modifier modifier, int changed, int changed2) {
        this.kind = 5;
        this.arg0 = sellerProfileState;
        this.arg1 = lazyState;
        this.arg2 = materialState;
        this.arg3 = itemCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 0 puts the string in arg0, and the toolbar navigation, click action and button style in
     * arg1 to arg3.
     */
    public ComposeLambda6(String str, Modifier modifier, ToolbarNavigation toolbarNavigation, kotlin.jvm.functions.Function0 clickAction, LabeledButtonStyle buttonStyle, int changed, int changed2) {
        this.kind = 0;
        this.arg0 = str;
        this.modifier = modifier;
        this.arg1 = toolbarNavigation;
        this.arg2 = clickAction;
        this.arg3 = buttonStyle;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 3 takes an int between the vertical arrangement and the overflow. It is stored as
     * changed and handed to showFailure unchanged.
     */
    public ComposeLambda6(Modifier modifier, ArrangementBase arrangementBase, VerticalArrangement verticalArrangement, int changed, FlowOverflow overflow, androidx.compose.runtime.internal.ComposableLambda rowContent, int changed2) {
        this.kind = 3;
        this.modifier = modifier;
        this.arg0 = arrangementBase;
        this.arg1 = verticalArrangement;
        this.changed = changed;
        this.arg2 = overflow;
        this.arg3 = rowContent;
        this.changed2 = changed2;
    }

    /**
     * Kind 1 stores the dismiss action in arg2 and the sheet state in arg0, so the slot order does
     * not follow the parameter order.
     */
    public ComposeLambda6(kotlin.jvm.functions.Function0 dismissAction, androidx.compose.material3.SheetState materialArg, Modifier modifier, WindowSecurityProperties windowSecurityProperties, androidx.compose.runtime.internal.ComposableLambda dialogContent, int changed, int changed2) {
        this.kind = 1;
        this.arg2 = dismissAction;
        this.arg0 = materialArg;
        this.modifier = modifier;
        this.arg1 = windowSecurityProperties;
        this.arg3 = dialogContent;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 2 puts the first string in arg0, the second in arg1, the banner action in arg2 and the
     * content in arg3.
     */
    public ComposeLambda6(String str, kotlin.jvm.functions.Function0 bannerAction, Modifier modifier, String str2, kotlin.jvm.functions.Function2 bannerContent, int changed, int changed2) {
        this.kind = 2;
        this.arg0 = str;
        this.arg2 = bannerAction;
        this.modifier = modifier;
        this.arg1 = str2;
        this.arg3 = bannerContent;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 4 puts the list in arg0, the action in arg2, and the two callbacks in arg1 and arg3.
     */
    public ComposeLambda6(List list, kotlin.jvm.functions.Function0 listAction, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, Modifier modifier, int changed, int changed2) {
        this.kind = 4;
        this.arg0 = list;
        this.arg2 = listAction;
        this.arg1 = firstCallback;
        this.arg3 = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Every branch returns Unit, since Function2 must produce a result object.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) this.arg0;
                ToolbarNavigation toolbarNavigation = (ToolbarNavigation) this.arg1;
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) this.arg2;
                LabeledButtonStyle buttonStyle = (LabeledButtonStyle) this.arg3;
                ((Integer) changedArg).intValue();
                // ORing with 1 sets the lowest bit before updateChangedFlags; for example, changed
                // 6 is passed on as 7.
                ComposeHelpers4.LabeledButton(str, this.modifier, toolbarNavigation, clickAction, buttonStyle, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return unit;
            case 1:
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) this.arg2;
                androidx.compose.material3.SheetState materialArg = (androidx.compose.material3.SheetState) this.arg0;
                WindowSecurityProperties windowSecurityProperties = (WindowSecurityProperties) this.arg1;
                androidx.compose.runtime.internal.ComposableLambda dialogContent = (androidx.compose.runtime.internal.ComposableLambda) this.arg3;
                ((Integer) changedArg).intValue();
                // showDialog's parameter order is rebuilt by reading arg2 before arg0, the inverse
                // of how the kind 1 constructor stored them.
                ImageSizeUtils.showDialog(dismissAction, materialArg, this.modifier, windowSecurityProperties, dialogContent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return unit;
            case 2:
                String str2 = (String) this.arg0;
                kotlin.jvm.functions.Function0 bannerAction = (kotlin.jvm.functions.Function0) this.arg2;
                String str3 = (String) this.arg1;
                kotlin.jvm.functions.Function2 bannerContent = (kotlin.jvm.functions.Function2) this.arg3;
                ((Integer) changedArg).intValue();
                DefaultExpressions.showAlertBanner(str2, bannerAction, this.modifier, str3, bannerContent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return unit;
            case 3:
                ArrangementBase arrangementBase = (ArrangementBase) this.arg0;
                VerticalArrangement verticalArrangement = (VerticalArrangement) this.arg1;
                FlowOverflow overflow = (FlowOverflow) this.arg2;
                androidx.compose.runtime.internal.ComposableLambda rowContent = (androidx.compose.runtime.internal.ComposableLambda) this.arg3;
                ((Integer) changedArg).intValue();
                // Here changed2 gets the OR with 1 and the flag update, because changed is an
                // ordinary parameter of showFailure.
                FailureReason.showFailure(this.modifier, arrangementBase, verticalArrangement, this.changed, overflow, rowContent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1));
                return unit;
            case 4:
                List list = (List) this.arg0;
                kotlin.jvm.functions.Function0 listAction = (kotlin.jvm.functions.Function0) this.arg2;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.arg1;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.arg3;
                ((Integer) changedArg).intValue();
                MiscUiHelpers.FileListSection(list, listAction, firstCallback, secondCallback, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return unit;
            // Kind 5, and any kind value not matched above, ends here and shows the seller profile
            // screen.
            default:
                SellerProfileState sellerProfileState = (SellerProfileState) this.arg0;
                androidx.compose.foundation.lazy.LazyListState lazyState = (androidx.compose.foundation.lazy.LazyListState) this.arg1;
                androidx.compose.material3.SnackbarHostState materialState = (androidx.compose.material3.SnackbarHostState) this.arg2;
                kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) this.arg3;
                ((Integer) changedArg).intValue();
                SellerProfileComposeKt.SellerProfileComposeScreen(sellerProfileState, lazyState, materialState, itemCallback, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return unit;
        }
    }
}

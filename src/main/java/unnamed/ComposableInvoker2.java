/*
 * Packs one composable call and its arguments into a single Function2, so one class can stand in
 * for many different composable calls. A constructor fixes the kind, three argument slots and the
 * changed bits. invoke then switches on the kind, casts the slots to the types that target
 * expects, hands over the composer it receives, and returns kotlin.v.a. The fields are final and
 * set only in the constructors, so an instance repeats the same call with the same arguments every
 * time.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableInvoker2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a named case, and any other value,
     * including 29 or a negative number, falls through to the default VerticalNavigation call.
     */
    public final int $arity;
    /**
     * Three untyped argument slots. Which slot holds the state, the callback or the modifier
     * differs per kind, so a constructor and the matching case in invoke must agree on positions.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Changed bits recorded at construction. invoke always ORs in the lowest bit before passing
     * them through ComposeUtils.updateChangedFlags.
     */
    public final int arg3;

    /**
     * Stores the callback in arg2 and the second value in arg1. Kinds such as 4, 6, 7 and 10 read
     * this layout, casting arg2 to the callback type and arg1 to the modifier.
     */
    public ComposableInvoker2(Object first, kotlin.jvm.functions.k callback, Object second, int changed, int kind) {
        this.$arity = kind;
        this.arg0 = first;
        this.arg2 = callback;
        this.arg1 = second;
        this.arg3 = changed;
    }

    /**
     * Keeps the arguments in their given order, the layout for kinds such as 1, 2, 5 and 9, which
     * read arg0, arg1 and arg2 as state, lambda and modifier.
     */
    public ComposableInvoker2(Object first, Object second, Object third, int changed, int kind) {
        this.$arity = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = changed;
    }

    /**
     * Fixes the kind at 8 and places the values where case 8 reads them back. firstCallback goes
     * to arg2 and is passed first, secondCallback goes to arg0 and is passed second, and the
     * profile items sit in arg1.
     */
    public ComposableInvoker2(kotlin.jvm.functions.k firstCallback, kotlin.jvm.functions.k secondCallback, NonLoggedInUserProfileItems nonLoggedInUserProfileItems, int changed) {
        this.$arity = 8;
        this.arg2 = firstCallback;
        this.arg0 = secondCallback;
        this.arg1 = nonLoggedInUserProfileItems;
        this.arg3 = changed;
    }

    /**
     * The second argument is never read, because the changed value comes from arg3; only the
     * composer is forwarded, cast to km2. For example, arg3 = 6 becomes 6 | 1 = 7 before
     * updateChangedFlags, while arg3 = 7 stays 7.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$arity) {
            case 0:
                // Every case casts its slots and the composer, calls its target and returns
                // kotlin.v.a. A non-null slot of another type throws ClassCastException at the
                // cast, before the target runs.
                ActionComposables.BackPressEventHandler((BackPressOwner) this.arg0, (ScreenEvent) this.arg1, (kotlin.jvm.functions.k) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 1:
                ComposeHelpers2.LocationPermissionWidget((LocationPermissionWidgetState) this.arg0, (kotlin.jvm.functions.a) this.arg1, (ComposeModifier) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 2:
                ChannelFactory.ChannelContent((MarketingImageConfig) this.arg0, (kotlin.jvm.functions.a) this.arg1, (ComposeModifier) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 3:
                UseCaseEvent.UseCaseEventContent((MarketingImpressionWidgetState) this.arg0, (kotlin.jvm.functions.Function2) this.arg1, (ComposeModifier) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 4:
                ActionComposables.MultiSelectFilterScreen((MultiSelectFilterScreenState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 5:
                ImageComposables.ImageContent((ImageConfig) this.arg0, (kotlin.jvm.functions.a) this.arg1, (ComposeModifier) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 6:
                ColorResolver.NativeAdvertisementGridItem((NativeAdvertisementGridItemState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 7:
                ComposeUiUtils.SelectedFilterChip((NavigationRowWidgetState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 8:
                ErrorDialogs.ErrorDialogContent((kotlin.jvm.functions.k) this.arg2, (kotlin.jvm.functions.k) this.arg0, (NonLoggedInUserProfileItems) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 9:
                BitmapUtils2.BitmapContent((kotlin.jvm.functions.a) this.arg0, (kotlin.jvm.functions.a) this.arg1, (ComposeModifier) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 10:
                ColorResolver.SectionContent((SectionState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 11:
                BaseEntity.ProfileHeaderSellerWidget((ProfileHeaderSellerWidgetState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            // Unlike most cases, this one calls an instance method. arg0 is the receiver, arg1 is
            // passed through uncast, and arg2 is the content lambda.
            case 12:
                ((ComposableSlot) this.arg0).Render(this.arg1, (androidx.compose.runtime.internal.a) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 13:
                SerializationUtils.SearchConfigModalScreen((SearchConfigModalScreenState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 14:
                ModalContent.Content((ModalState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 15:
                TenantProfileComposables.ModalSheetContainer((SegmentedMultiSelectScreenState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            // Here arg0 is the modifier rather than a state object, arg1 is the selection holder,
            // and arg2 is the content lambda.
            case 16:
                SurfaceComponent.Surface((ComposeModifier) this.arg0, (SelectionHolder) this.arg1, (androidx.compose.runtime.internal.a) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 17:
                ViewRectUtils.SingleSelectFilterScreen((SingleSelectFilterScreenState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 18:
                androidx.compose.material3.e.d((EmptyMarker) this.arg0, (ComposeModifier) this.arg1, (kotlin.jvm.functions.o) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 19:
                StaticBannerComposables.StaticBanner((StaticBannerWidgetState) this.arg0, (kotlin.jvm.functions.Function2) this.arg1, (ComposeModifier) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 20:
                StaticMarketingBannerComposables.StaticMarketingBanner((StaticMarketingBannerWidgetState) this.arg0, (kotlin.jvm.functions.Function2) this.arg1, (ComposeModifier) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 21:
                ComposeNodeUpdater.ScrollState((ScrollStateImpl) this.arg0, (ComposeModifier) this.arg1, (androidx.compose.runtime.internal.a) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 22:
                ComposeUtils2.ContentNode((ContentState) this.arg0, (ComposeModifier) this.arg1, (kotlin.jvm.functions.Function2) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 23:
                WorkTimeCalculator.SystemMessageContent((SystemMessage) this.arg0, (kotlin.jvm.functions.a) this.arg1, (ComposeModifier) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            // arg1 is cast to androidx.compose.foundation.lazy.b instead of a modifier.
            case 24:
                KeyEventUtils.TenantProfileExchangesTab((TenantProfileExchangesTabState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (androidx.compose.foundation.lazy.b) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 25:
                ComposeHelpers2.ExpandableSection((ExpandableSectionState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            // arg0 is the receiver whose b method is called, and arg1 must hold an Object[],
            // because it is cast to an array.
            case 26:
                ((androidx.compose.foundation.text.b) this.arg0).b((Object[]) this.arg1, (kotlin.jvm.functions.k) this.arg2, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            case 27:
                TextUtils2.showChipRow((ToggleFormComponentState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            // arg0 must be a java.util.ArrayList, since any other list type fails the cast.
            case 28:
                ColorSchemeHelper.ColorSchemeSection((ArrayList) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
            // Runs for kind 29 and for any kind not listed above. If the slots do not hold a
            // VerticalNavigationWidgetState and a callback, the casts throw.
            default:
                WorkTimeCalculator.VerticalNavigation((VerticalNavigationWidgetState) this.arg0, (kotlin.jvm.functions.k) this.arg2, (ComposeModifier) this.arg1, (km2) composer, ComposeUtils.updateChangedFlags(this.arg3 | 1));
                return kotlin.v.a;
        }
    }
}

/*
 * Two-argument function that re-runs one of three composable calls with a Composer and stored
 * change flags. Each constructor records a variant number along with its arguments, and invoke
 * replays the matching call. Fields are reused across variants with different meanings, so each
 * branch casts them back to its constructor's types. Variant 0 draws a conversation category
 * section, 1 draws screen content with a toolbar, and 2 consumes search list view model events.
 */
package unnamed;

import at.syrodor.chat.features.conversation.ConversationComposablesKt;
import at.syrodor.search_list_new.SearchHostViewModel;
import at.syrodor.search_list_new.entries.searchlist.SearchListComposeScreenHostKt;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.k;

public final class ScreenLambda implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke sends any value other than 0 and 1 to
     * the search list branch.
     */
    public final int variant;
    public final Object target;
    public final Object detail;
    public final Function function;
    public final Object extra;
    public final Object modifier;
    public final Object holder;
    public final k callback;
    public final Object option;
    /**
     * Captured at construction; invoke sets bit 0 on these flags before passing them through
     * ComposeUtils.updateChangedFlags.
     */
    public final int changed;

    /**
     * Variant 0: the four k callbacks land in callback, option, function and extra in parameter
     * order, and invoke passes them back in that same order.
     */
    public ScreenLambda(ConversationHeader conversationHeader, ConversationActions conversationActions, k first, k second, k third, k fourth, ComposeModifier composeModifier, SourceHolder sourceHolder, int changed) {
        this.variant = 0;
        this.target = conversationHeader;
        this.detail = conversationActions;
        this.callback = first;
        this.option = second;
        this.function = third;
        this.extra = fourth;
        this.modifier = composeModifier;
        this.holder = sourceHolder;
        this.changed = changed;
    }

    /**
     * Variant 2: target holds the view model, modifier holds the advertisement controller, and the
     * two k callbacks sit in callback and option.
     */
    public ScreenLambda(SearchListViewModel searchListViewModel, SearchNavigator3 searchNavigator3, Function0 action, LauncherCallback launcherCallback, AdvertisementController advertisementController, SearchHostViewModel searchHostViewModel, k first, k second, int changed) {
        this.variant = 2;
        this.target = searchListViewModel;
        this.detail = searchNavigator3;
        this.function = action;
        this.extra = launcherCallback;
        this.modifier = advertisementController;
        this.holder = searchHostViewModel;
        this.callback = first;
        this.option = second;
        this.changed = changed;
    }

    /**
     * Variant 1: the string goes into detail and the ScreenConfig into holder, which invoke casts
     * back to those types.
     */
    public ScreenLambda(ColorSet2 colorSet, String str, ComposeModifier composeModifier, ToolbarNavigation toolbarNavigation, Function0 action, List list, k first, ScreenConfig screenConfig, int changed) {
        this.variant = 1;
        this.target = colorSet;
        this.detail = str;
        this.modifier = composeModifier;
        this.option = toolbarNavigation;
        this.function = action;
        this.extra = list;
        this.callback = first;
        this.holder = screenConfig;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // In every branch the second argument must be an Integer or the cast throws; its value is
        // ignored in favour of the stored flags.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                ConversationComposablesKt.CategorySection((ConversationHeader) this.target, (ConversationActions) this.detail, this.callback, (k) this.option, (k) this.function, (k) this.extra, (ComposeModifier) this.modifier, (SourceHolder) this.holder, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                ComposeUtils.ScreenContent((ColorSet2) this.target, (String) this.detail, (ComposeModifier) this.modifier, (ToolbarNavigation) this.option, (Function0) this.function, (List) this.extra, this.callback, (ScreenConfig) this.holder, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                SearchListComposeScreenHostKt.ConsumeViewModelEvents((SearchListViewModel) this.target, (SearchNavigator3) this.detail, (Function0) this.function, (LauncherCallback) this.extra, (AdvertisementController) this.modifier, (SearchHostViewModel) this.holder, this.callback, (k) this.option, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}

/*
 * One Function1 that behaves in two ways, chosen by the mode that each constructor fixes. Both
 * ways receive a ConfigStore and register one entry per element of items through addItems. They
 * pass the list size, two per-index functions and a composable item body, then add a single
 * trailing item. Mode 1 may also add a leading "banner" item first. Fields are typed loosely, so
 * each branch casts callback, selection and payload back to the types its constructor took.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ComposeContentLambda18 implements kotlin.jvm.functions.Function1 {
    /**
     * The first constructor sets 0 and the second sets 1. invoke treats any value other than 0 as
     * the second behaviour.
     */
    public final int mode;
    public final List items;
    public final kotlin.e callback;
    public final boolean showBanner;
    public final boolean isEnabled;
    public final Object selection;
    public final Object payload;

    public ComposeContentLambda18(List items, boolean showBanner, kotlin.jvm.functions.n callback, kotlin.jvm.functions.n selection, boolean isEnabled, kotlin.jvm.functions.a payload) {
        this.mode = 0;
        this.items = items;
        this.showBanner = showBanner;
        this.callback = callback;
        this.selection = selection;
        this.isEnabled = isEnabled;
        this.payload = payload;
    }

    public ComposeContentLambda18(String payload, List items, Set selection, kotlin.jvm.functions.Function1 callback, boolean showBanner, boolean isEnabled) {
        this.mode = 1;
        this.showBanner = showBanner;
        this.items = items;
        this.callback = callback;
        this.isEnabled = isEnabled;
        this.selection = selection;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.mode) {
            case 0:
                ConfigStore configStore = (ConfigStore) obj;
                configStore.getClass();
                // The first per-index function reads the list at call time and turns an index into
                // that element's local id. For example, index 2 leads to items.get(2), which is
                // cast to InboxConversationState before getLocalId is read.
                kotlin.jvm.functions.Function1<InboxConversationState, Object> actionDispatcher3 = conversation -> conversation.getLocalId();
                List list = this.items;
                configStore.addItems(list.size(), (kotlin.jvm.functions.Function1<Object, Object>) index -> actionDispatcher3.invoke((InboxConversationState) list.get(((Number) index).intValue())), new ListIndexFunction(8, list), new androidx.compose.runtime.internal.a(802480018, true, new TabPagerContent(list, this.showBanner, (kotlin.jvm.functions.n) this.callback, (kotlin.jvm.functions.n) this.selection)));
                ConfigStore.addItem(configStore, null, new androidx.compose.runtime.internal.a(-1849195944, true, new SwitchableComposeLambda(this.isEnabled, (kotlin.jvm.functions.a) this.payload, 1)), 3);
                return kotlin.v.a;
            default:
                ConfigStore configStore2 = (ConfigStore) obj;
                configStore2.getClass();
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                Set set = (Set) this.selection;
                str = (String) this.payload;
                // The banner entry comes before the list entries and is added only when showBanner
                // is true. In mode 0, showBanner goes to TabPagerContent instead.
                if (this.showBanner) {
                    ConfigStore.addItem(configStore2, "banner", new androidx.compose.runtime.internal.a(978812031, true, new ActionHandlerLambda2(2, callback)), 2);
                }
                SearchModuleDefinition searchModuleDefinition = new SearchModuleDefinition(11);
                List list2 = this.items;
                configStore2.addItems(list2.size(), new SelectionHandler(4, searchModuleDefinition, list2), new ListIndexFunction(22, list2), new androidx.compose.runtime.internal.a(802480018, true, new ItemRowContent(list2, this.isEnabled, set, str, callback)));
                ConfigStore.addItem(configStore2, null, AppUtils.largeLambda, 3);
                return kotlin.v.a;
        }
    }
}

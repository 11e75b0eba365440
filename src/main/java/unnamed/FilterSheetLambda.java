/*
 * A single Function1 with two behaviours chosen by kind, whose two constructors fill the shared
 * fields with values of different types. Kind 0 receives a semantics receiver and registers
 * bottom-sheet accessibility actions: dismiss whenever enabled, plus either expand or collapse
 * depending on the sheet state. Kind 1 receives a lazy-list scope and appends, in order, an
 * optional banner, a title, each option group's optional heading followed by its options, and then
 * a footer. Both kinds return kotlin.Unit.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.Iterator;
import java.util.List;

public final class FilterSheetLambda implements kotlin.jvm.functions.Function1 {
   /**
    * Set to 0 by the sheet-semantics constructor and to 1 by the filter-list constructor; invoke
    * casts the shared fields according to it.
    */
   public final int kind;
   public final boolean enabled;
   public final Object items;
   public final Object handler;
   public final Object extra;
   public final String label;
   public final kotlin.jvm.functions.Function0 callback;
   public final Object subject;

   /**
    * Filter-list form: groups go into items, optionClickAction into extra and footerAction into
    * handler, and the default branch of invoke reads them back from there.
    */
   public FilterSheetLambda(FilterTopBannerState banner, List groups, kotlin.jvm.functions.Function0 bannerTapAction, String title, kotlin.jvm.functions.n optionClickAction, kotlin.jvm.functions.Function0 footerAction, boolean enabled) {
      this.kind = 1;
      this.subject = banner;
      this.items = groups;
      this.callback = bannerTapAction;
      this.label = title;
      this.extra = optionClickAction;
      this.handler = footerAction;
      this.enabled = enabled;
   }

   /**
    * Sheet-semantics form: the expand and collapse labels are stored in items and extra, and the
    * coroutine scope is stored in handler.
    */
   public FilterSheetLambda(boolean enabled, androidx.compose.material3.u sheetState, String dismissLabel, String expandLabel, String collapseLabel, kotlin.jvm.functions.Function0 dismissAction, TaskScope scope) {
      this.kind = 0;
      this.enabled = enabled;
      this.subject = sheetState;
      this.label = dismissLabel;
      this.items = expandLabel;
      this.extra = collapseLabel;
      this.callback = dismissAction;
      this.handler = scope;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      boolean enabled = this.enabled;
      Object handler = this.handler;
      Object extra = this.extra;
      String label = this.label;
      kotlin.jvm.functions.Function0 callback = this.callback;
      Object items = this.items;
      Object subject = this.subject;
      switch(kind) {
      case 0:
         androidx.compose.material3.u sheetState = (androidx.compose.material3.u)subject;
         String expandLabel = (String)items;
         String collapseLabel = (String)extra;
         TaskScope scope = (TaskScope)handler;
         ResultCallback4 receiver = (ResultCallback4)input;
         // While disabled, nothing is registered, so the sheet exposes none of these actions.
         if (enabled) {
            CallbackInvoker dismissAction = new CallbackInvoker(callback, 3);
            kotlin.reflect.v[] properties = ComponentHelper.delegatedProperties;
            receiver.onResult(SemanticsActions.DISMISS, new AccessibilityAction(label, dismissAction));
            // Expand is offered only from the partially expanded value; otherwise collapse is
            // offered when sheetState.e() returns true, and neither is offered when both checks
            // fail.
            if (sheetState.d() == SheetValue.PartiallyExpanded) {
               androidx.compose.material3.a expandAction = new androidx.compose.material3.a(sheetState, scope, sheetState, 4);
               receiver.onResult(SemanticsActions.EXPAND, new AccessibilityAction(expandLabel, expandAction));
            } else if (sheetState.e()) {
               androidx.compose.material3.b collapseAction = new androidx.compose.material3.b(sheetState, scope, 0);
               receiver.onResult(SemanticsActions.COLLAPSE, new AccessibilityAction(collapseLabel, collapseAction));
            }
         }

         return unit;
      default:
         // Any kind other than 0 lands here, which with these constructors means kind 1.
         FilterTopBannerState banner = (FilterTopBannerState)subject;
         List groups = (List)items;
         kotlin.jvm.functions.n optionClickAction = (kotlin.jvm.functions.n)extra;
         kotlin.jvm.functions.Function0 footerAction = (kotlin.jvm.functions.Function0)handler;
         ConfigStore listScope = (ConfigStore)input;
         // The banner row, under the fixed key "key.filter_top_banner_item", is added only when a
         // banner exists and has a tap action.
         if (banner != null && banner.getOnTapAction() != null) {
            BannerItemContent bannerContent = new BannerItemContent(banner, callback, 0);
            ConfigStore.addItem(listScope, "key.filter_top_banner_item", new ComposableLambdaImpl(1709590808, true, bannerContent), 2);
         }

         ScreenComposableLambda titleContent = new ScreenComposableLambda(label, 8);
         ConfigStore.addItem(listScope, (String)null, new ComposableLambdaImpl(617743123, true, titleContent), 3);
         // Groups are emitted in list order, so each group's heading comes before its own options.
         Iterator groupIterator = groups.iterator();

         while(groupIterator.hasNext()) {
            MultiSelectFilterOptionGroupState group = (MultiSelectFilterOptionGroupState)groupIterator.next();
            String title = group.getTitle();
            // A title that hasNonBlankText rejects adds no heading item for that group.
            if (GeneralUtils.hasNonBlankText(title)) {
               TitleTextLambda groupTitle = new TitleTextLambda(group, 0);
               ConfigStore.addItem(listScope, (String)null, new ComposableLambdaImpl(676575714, true, groupTitle), 3);
            }

            List options = group.getOptions();
            DispatchFunction23 optionKey = new DispatchFunction23(group, 18);
            int size = options.size();
            // Item keys come from optionKey applied to the index and the option at that index; for
            // index 2 it calls optionKey.invoke(2, options.get(2)).
            kotlin.jvm.functions.Function1<Object, Object> keyFactory = (kotlin.jvm.functions.Function1<Object, Object>) index -> optionKey.invoke(((Number) index).intValue(), options.get(((Number) index).intValue()));
            IndexedLookupFunction contentType = new IndexedLookupFunction(17, options);
            ChoiceItemRenderer optionRenderer = new ChoiceItemRenderer(options, group, optionClickAction, 5);
            // All options of the group are added as one batch of size items that share the key
            // factory, the content type and the renderer.
            listScope.addItems(size, keyFactory, contentType, new ComposableLambdaImpl(2039820996, true, optionRenderer));
         }

         // The footer is added last, after every group, and receives the enabled flag.
         SwitchableComposeLambda footer = new SwitchableComposeLambda(footerAction, enabled, 2);
         ConfigStore.addItem(listScope, (String)null, new ComposableLambdaImpl(-2013417796, true, footer), 3);
         return unit;
      }
   }
}

/*
 * Turns a single UI callback argument into a call on a captured handler, with caseId choosing how
 * the captured items and the argument are combined. The Boolean cases build a toggle or select
 * action, or call a two-argument handler, and return Unit. The index cases fetch an element of the
 * captured list and return the handler's result.
 */
package unnamed;

import at.syrodor.personalization_new.features.list.PersonalizationListViewModel$Action$OnTogglePreference;
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel$Action$FilterOptionSelect;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionHandler implements Function1 {
   public final int caseId;
   public final Object handler;
   public final Object items;
   public SelectionHandler(
            final int caseId,
            final Object handler,
            final Object items
   ) {
      super();
      this.caseId = caseId;
      this.handler = handler;
      this.items = items;
   }

   @Override
   public final Object invoke(Object p1) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      Object items = this.items;
      Object handler = this.handler;
      // Only ids 1, 4, 5, 7 and 9 are handled. Any other id throws IllegalStateException when
      // invoked, not at construction.
      switch (caseId) {
         case 1: {
            // Unboxing throws NullPointerException if p1 is null.
            boolean checked = (Boolean)p1;
            ((Function1)handler).invoke(new PersonalizationListViewModel$Action$OnTogglePreference(((UserFilterPreferenceSummary2)items).getXmlName(), checked));
            return unit;
         }
         case 4: {
            int index = ((Number)p1).intValue();
            // The index must lie inside the list, or get throws IndexOutOfBoundsException. For
            // example, index 2 of a three-item list picks the last item.
            return ((InitializationRequestIdGenerator)handler).invoke(((List)items).get(index));
         }
         case 5: {
            int index = ((Number)p1).intValue();
            return ((InitializationRequestIdGenerator)handler).invoke(((List)items).get(index));
         }
         case 7: {
            boolean selected = (Boolean)p1;
            ((Function1)handler).invoke(new SearchableMultiSelectFilterViewModel$Action$FilterOptionSelect((MultiSelectFilterOption2)items, selected));
            return unit;
         }
         case 9: {
            Boolean enabled = (Boolean)p1;
            // A null flag is rejected before the handler runs; the handler then gets the boxed
            // value.
            enabled.getClass();
            ((Function2)handler).invoke((SwitchOption)items, enabled);
            return unit;
         }
         default:
            throw new IllegalStateException();
      }
   }

}

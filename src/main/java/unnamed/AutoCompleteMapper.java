/*
 * Maps one input by mode. Mode 0 turns an AutoCompleteItem into a SearchSuggestion built from the
 * stored query, the item's phrase, and its category's name and id. Any other mode does not return
 * a mapped value: it passes the query, as AnnotatedText, to a ResultCallback4 under
 * ComponentNames.TEXT and returns Unit.
 */
package unnamed;

import at.syrodor.models.search.SearchSuggestion;
import at.syrodor.network_usecases.search.AutoCompleteCategory;
import at.syrodor.network_usecases.search.AutoCompleteItem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class AutoCompleteMapper implements Function1 {
   /**
    * 0 selects the item-to-suggestion branch; every other value selects the callback branch.
    */
   public final int mode;
   public final CharSequence query;

   public AutoCompleteMapper(CharSequence query, int mode) {
      this.mode = mode;
      this.query = query;
   }

   @Override
   public final Object invoke(Object value) {
      // Stays null when the item has no category, so the suggestion then gets a null name and a
      // null id.
      Integer id = null;
      Object result = null;
      switch (this.mode) {
         case 0: {
            AutoCompleteItem item = (AutoCompleteItem) value;
            String phrase = item.getPhrase();
            AutoCompleteCategory category = item.getCategory();
            String name = category != null ? category.getName() : null;
            AutoCompleteCategory category1 = item.getCategory();
            if (category1 != null) {
               id = category1.getId();
               result = id;
            }

            CharSequence query = this.query;
            return new SearchSuggestion(query, phrase, name, id, false, null, 32, null);
         }
         default: {
            ResultCallback4 callback = (ResultCallback4) value;
            CharSequence query = this.query;
            if (query instanceof AnnotatedText) {
               result = (AnnotatedText) query;
            }

            if (result == null) {
               String text = query.toString();
               result = new AnnotatedText(text);
            }

            KProperty[] properties = ComponentHelper.properties;
            callback.onResult(ComponentNames.TEXT, com.uber.rxdogtag.r.M(result));
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}

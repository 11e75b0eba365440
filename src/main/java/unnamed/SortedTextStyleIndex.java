/*
 * Inverts a map from TextStyle to inner maps, giving for each style a list of (value, key) entries
 * sorted with BY_POSITION. A combined list for all styles is stored under the null key. The
 * reverse map is keyed by value, so within one style each duplicate value keeps only its last key
 * in iteration order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.format.TextStyle;

public final class SortedTextStyleIndex {
   public final Map source;
   public final HashMap sortedByStyle;

   public SortedTextStyleIndex(Map source) {
      this.source = source;
      HashMap byStyle = new HashMap<>();
      ArrayList allEntries = new ArrayList<>();

      for(TextStyle style : (Set<TextStyle>)source.keySet()) {
         // reverse lookup: text -> (text, value)
         HashMap reverse = new HashMap<>();
         // Each inner entry (key, value) becomes an immutable entry with value first and key
         // second.
         for(Map.Entry entry : (Set<Map.Entry>)((Map)source.get(style)).entrySet()) {
            Object text = entry.getValue();
            reverse.put(text, new AbstractMap.SimpleImmutableEntry<>(entry.getValue(), entry.getKey()));
         }

         ArrayList sorted = new ArrayList<>(reverse.values());
         Collections.sort(sorted, TextStyleComparators.BY_POSITION);
         byStyle.put(style, sorted);
         allEntries.addAll(sorted);
         // The same combined list is put under null on every pass. When source is empty, no null
         // entry is added.
         byStyle.put(null, allEntries);
      }

      // The combined list is sorted once, after every style's entries have been added.
      Collections.sort(allEntries, TextStyleComparators.BY_POSITION);
      this.sortedByStyle = byStyle;
   }
}

/*
 * Option holding a key and a label; toString returns only the label.
 */
package unnamed;

public final class LabeledOption extends OptionEntry {
   public final String key;
   public final String label;

   @Override
   public final String toString() {
      return this.label;
   }

   public LabeledOption(String key, String label) {
      this.key = key;
      this.label = label;
   }
}

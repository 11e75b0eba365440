/*
 * Modifier node that hands its mutable value string to the callback under the key
 * ComponentNames.TEXT.
 */
package unnamed;

public final class StringValueNode extends ModifierNode implements SemanticsProvidingNode {
   public String value;

   @Override
   public final void writeValue(KeyedValueCallback callback) {
      String value = this.value;
      callback.onResult(ComponentNames.TEXT, value);
   }
}

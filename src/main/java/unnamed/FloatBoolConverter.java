/*
 * Writes this node's weight and fill flag into row/column parent data. It reuses the incoming
 * RowColumnParentData, or creates a new one when the incoming object is null or of another type.
 */
package unnamed;

public final class FloatBoolConverter extends ModifierNode implements ValueTransformer {
   public float value;
   public boolean enabled;

   @Override
   public final Object modifyParentData(DensityConverter density, Object obj) {
      if (!(obj instanceof RowColumnParentData)) {
         obj = null;
      }
      RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
      if (rowColumnParentData == null) {
         rowColumnParentData = new RowColumnParentData();
      }
      RowColumnParentData rowColumnParentData2 = rowColumnParentData;
      rowColumnParentData2.weight = this.value;
      rowColumnParentData2.fill = this.enabled;
      return rowColumnParentData;
   }
}

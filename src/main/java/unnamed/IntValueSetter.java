/*
 * Function1 that stores its argument into a MutableIntState and returns Unit, with classId picking
 * how the argument becomes an int.
 */
package unnamed;

public final class IntValueSetter implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final androidx.compose.runtime.MutableIntState target;

    public IntValueSetter(androidx.compose.runtime.MutableIntState spec, int i) {
        classId = i;
        target = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 and every unlisted id unbox the argument as an Integer, so a null or
        // non-Integer argument throws; only id 2 null-checks an object and reads its height
        // through IntSizes.heightOf.
        int i = classId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableIntState target = this.target;
        switch (i) {
            case 0:
                target.setIntValue((Integer) obj);
                return unit;
            case 1:
                target.setIntValue((Integer) obj);
                return unit;
            case 2:
                {
                    obj.getClass();
                    // the height: the lower 32 bits of the packed size
                    target.setIntValue(IntSizes.heightOf(obj));
                    return unit;
                }
            default:
                target.setIntValue((Integer) obj);
                return unit;
        }
    }
}

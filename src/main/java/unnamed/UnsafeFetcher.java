/*
 * Finds the sun.misc.Unsafe singleton by scanning the fields declared on Unsafe, inside a
 * PrivilegedExceptionAction so it can run as a privileged action. Every mode, 0, 1 or any other
 * value, runs the same scan. run returns the first field value that is an Unsafe instance, or null
 * when no field holds one.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws IllegalAccessException {
        int i = this.mode;
        Unsafe unsafe = null;
        switch (i) {
            case 0:
                Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                int i2 = 0;
                while (i2 < length) {
                    Field field = declaredFields[i2];
                    // setAccessible(true) lifts access checks so private fields can be read, and
                    // get with a null target reads a static field.
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    // Fields whose value is not an Unsafe are skipped, and the first match ends
                    // the loop.
                    if (!Unsafe.class.isInstance(obj)) {
                        i2++;
                    } else {
                        unsafe = (Unsafe) Unsafe.class.cast(obj);
                        break;
                    }
                }
                // This break leaves the switch, so mode 0 does not fall into the case 1 scan.
                break;
                case 1: {
                    Field[] declaredFields2 = Unsafe.class.getDeclaredFields();
                    int length2 = declaredFields2.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length2) {
                            break;
                        }
                        Field field2 = declaredFields2[i3];
                        field2.setAccessible(true);
                        Object obj2 = field2.get(null);
                        if (!Unsafe.class.isInstance(obj2)) {
                            i3++;
                        } else {
                            unsafe = (Unsafe) Unsafe.class.cast(obj2);
                            break;
                        }
                    }
                    break;
                }
            default:
                Field[] declaredFields3 = Unsafe.class.getDeclaredFields();
                int length3 = declaredFields3.length;
                int i4 = 0;
                while (i4 < length3) {
                    Field field3 = declaredFields3[i4];
                    field3.setAccessible(true);
                    Object obj3 = field3.get(null);
                    if (!Unsafe.class.isInstance(obj3)) {
                        i4++;
                    } else {
                        unsafe = (Unsafe) Unsafe.class.cast(obj3);
                        break;
                    }
                }
                break;
        }
        // Null here means no declared field held an Unsafe instance; an IllegalAccessException
        // from get leaves run instead.
        return unsafe;
    }

    /**
     * Selects a branch of run; all branches behave the same.
     */
    public final int mode;

    public UnsafeFetcher(int mode) {
        this.mode = mode;
    }
}

/*
 * Picks a reflective way to allocate instances once, when the class initializes. It tries
 * sun.misc.Unsafe.allocateInstance first, then a private ObjectStreamClass hook, then a private
 * ObjectInputStream hook. If every lookup throws, it uses FallbackAllocator.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
   /**
    * All callers share this one strategy; the lookups never run again.
    */
   public static final InstanceAllocator allocator = getSystemAllocator();

   public abstract Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException;

   /**
    * Any Exception at a step moves on to the next step, such as a missing class or method or a
    * refused setAccessible.
    */
   private static InstanceAllocator getSystemAllocator() {
      try {
         Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
         Field f = unsafeClass.getDeclaredField("theUnsafe");
         f.setAccessible(true);
         // theUnsafe is static, which is why the receiver passed here is null.
         Object unsafe = f.get((Object)null);
         Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
         return new ReflectionAllocator(allocateInstance, unsafe);
      } catch (Exception e) {
         try {
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
            getConstructorId.setAccessible(true);
            // The id is taken for Object.class and stored with the method in
            // ObjectStreamAllocator.
            int constructorId = (Integer)getConstructorId.invoke((Object)null, Object.class);
            Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
            newInstance.setAccessible(true);
            return new ObjectStreamAllocator(newInstance, constructorId);
         } catch (Exception e1) {
            try {
               Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
               newInstance.setAccessible(true);
               return new ObjectInputStreamAllocator(newInstance);
            } catch (Exception e2) {
               return new FallbackAllocator();
            }
         }
      }
   }

}

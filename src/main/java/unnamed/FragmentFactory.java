/*
 * Loads fragment classes by name and wraps lookup failures in a fragment instantiation exception.
 * Loaded classes are cached in two levels: first by class loader, then by class name.
 * instantiateClass goes through loadFragmentClass. Subclasses supply createFragment to build the
 * fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment$InstantiationException;

/** Controls instantiation of a fragment by its class name. */
public abstract class FragmentFactory {
   // Loaded classes, cached per class loader.
   public static final MenuItemCache classCache = new MenuItemCache(0);

   public static Class loadFragmentClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
      MenuItemCache cache = classCache;
      // A separate inner map for each loader keeps equal class names from different loaders apart.
      MenuItemCache classMap = (MenuItemCache)cache.get(classLoader);
      if (classMap == null) {
         classMap = new MenuItemCache(0);
         cache.put(classLoader, classMap);
      }

      Class clazz = (Class)classMap.get(className);
      if (clazz == null) {
         // Passing false loads the class without initializing it. A missing name throws before
         // anything is cached, so the next call for that name tries again.
         Class loaded = Class.forName(className, false, classLoader);
         classMap.put(className, loaded);
         return loaded;
      }

      return clazz;
   }

   public static Class instantiateClass(ClassLoader classLoader, String className) {
      try {
         return loadFragmentClass(classLoader, className);
      } catch (ClassNotFoundException e) {
         String message = StringFormatter.B("Unable to instantiate fragment ", className, ": make sure class name exists");
         throw new Fragment$InstantiationException(message, e);
      } catch (ClassCastException e) {
         String message = StringFormatter.B("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment");
         throw new Fragment$InstantiationException(message, e);
      }
   }

   public abstract androidx.fragment.app.r createFragment(String className);
}

/*
 * Creates screen view models by handing the class to ViewModelInstantiator.newInstance. The extras
 * and the Kotlin class overloads both route to the plain Class overload.
 */
package unnamed;

public class ClassBasedFactory implements ViewModelFactory {
   public static ClassBasedFactory instance;

   @Override
   public ScreenViewModel create(Class modelClass, CreationExtras extras) {
      // getClass() only forces a NullPointerException when extras is null. The extras are not used
      // otherwise.
      extras.getClass();
      return create(modelClass);
   }

   @Override
   public ScreenViewModel create(Class modelClass) {
      modelClass.getClass();
      return ViewModelInstantiator.newInstance(modelClass);
   }

   @Override
   public final ScreenViewModel create(kotlin.reflect.d modelClass, CreationExtras extras) {
      modelClass.getClass();
      return create(com.uber.rxdogtag.r.B(modelClass), extras);
   }
}

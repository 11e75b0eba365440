/*
 * Lazily obtains a view model. The first getValue invokes the store, factory and extras producers,
 * builds a provider from them, fetches the model under a key derived from the class's qualified
 * name, and caches the result. Later calls return the cached instance without invoking the
 * producers again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements kotlin.Lazy {
   public final Function0 extrasProducer;
   public final Function0 factoryProducer;
   public ScreenViewModel viewModel;
   public final Function0 storeProducer;
   public final KClass viewModelClass;

   public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
      this.viewModelClass = viewModelClass;
      this.storeProducer = storeProducer;
      this.factoryProducer = factoryProducer;
      this.extrasProducer = extrasProducer;
   }

   @Override
   public final ScreenViewModel getValue() {
      ScreenViewModel model = this.viewModel;
      if (model == null) {
         ViewModelStore store = (ViewModelStore)this.storeProducer.invoke();
         ViewModelFactory4 factory = (ViewModelFactory4)this.factoryProducer.invoke();
         CreationExtras extras = (CreationExtras)this.extrasProducer.invoke();
         ImageListener provider = new ImageListener(store, factory, extras);
         KClass modelClass = this.viewModelClass;
         String qualifiedName = modelClass.getQualifiedName();
         // Local and anonymous classes have no qualified name, so they are rejected here.
         if (qualifiedName != null) {
            // The key depends only on the class name, so two lazies for the same class and store
            // ask the provider for the same entry.
            model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass);
         } else {
            ThrowHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            model = null;
         }

         this.viewModel = model;
      }

      return model;
   }

   @Override
   public final boolean isInitialized() {
      boolean initialized;
      // Becomes true only after a successful first getValue.
      if (this.viewModel != null) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }
}

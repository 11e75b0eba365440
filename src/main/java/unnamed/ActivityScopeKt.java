package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ActivityScopeKt {
   public static final ModeBoundRequestBody LocalActivityScope;

   static {
      // This factory supplies the default when no value has been provided for LocalActivityScope.
      DispatchingFunction defaultFactory = new DispatchingFunction(ActivityScopeDefaultFactory.INSTANCE, 11);
      LocalActivityScope = new ModeBoundRequestBody(0, defaultFactory);
   }

   public static final NavigationEventDispatcherOwner currentActivityScope(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // An explicitly provided value wins. Only a null result falls back to searching the context
      // chain.
      NavigationEventDispatcherOwner owner = (NavigationEventDispatcherOwner)composerImpl.consume(LocalActivityScope);
      if (owner == null) {
         // The two branches use distinct group keys. The single end call after the branches closes
         // whichever group was started.
         composerImpl.startReplaceGroup(950835668);
         Context context = (Context)composerImpl.consume(CompositionLocals.LocalContext);

         // Unwrap the context until one implementing the owner interface is found.
         while(true) {
            if (context instanceof ContextWrapper) {
               if (!(context instanceof NavigationEventDispatcherOwner)) {
                  context = ((ContextWrapper)context).getBaseContext();
                  continue;
               }
            } else {
               context = null;
            }

            owner = (NavigationEventDispatcherOwner)context;
            break;
         }
      } else {
         composerImpl.startReplaceGroup(950834211);
      }

      composerImpl.end(false);
      return owner;
   }
}

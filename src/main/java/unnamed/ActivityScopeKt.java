/*
 * Supplies a composition local whose default value is the first non-null tag found under a fixed
 * tag id, searched from the current view up through its parents. currentActivityScope reads that
 * local. If the local gives null, it unwraps the composition's Context through ContextWrapper base
 * contexts until it reaches one that implements NavigationEventDispatcherOwner. Both branches open
 * a replace group, and one shared end call closes it, so the composer always sees a balanced
 * group.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ActivityScopeKt {
   public static final ModeBoundRequestBody LocalActivityScope;

   static {
      // Runs only when no value is provided. It starts at the view taken from localView and climbs
      // parent by parent. A parent that is not a View ends the climb with null.
      kotlin.jvm.functions.Function1<Object, Object> defaultFactory = consumer -> {
         android.view.View currentView = ((LocalViewHolder) Preconditions2.currentValueOf((LocalConsumerNode) consumer, ViewLocals.localView)).view;
         while (currentView != null) {
            Object tag = currentView.getTag(((ImageResourceHolder) ActivityScopeDefaultFactory.INSTANCE).tagId());
            if (tag != null) {
               return tag;
            }
            Object parent = TextUnitUtils.parentOf(currentView);
            currentView = parent instanceof android.view.View ? (android.view.View) parent : null;
         }
         return null;
      };
      LocalActivityScope = new ModeBoundRequestBody(0, defaultFactory);
   }

   public static final NavigationEventDispatcherOwner currentActivityScope(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      NavigationEventDispatcherOwner owner = (NavigationEventDispatcherOwner)composerImpl.consume(LocalActivityScope);
      if (owner == null) {
         // Each branch uses its own group key so the composer can tell the two paths apart between
         // recompositions.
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
               // A context that is not a ContextWrapper ends the search with null, even if that
               // context itself implements the owner interface.
               context = null;
            }

            // At this point context is either null or a ContextWrapper that implements the owner
            // interface.
            owner = (NavigationEventDispatcherOwner)context;
            break;
         }
      } else {
         composerImpl.startReplaceGroup(950834211);
      }

      // Closes whichever replace group was started above; without it the composer's groups would
      // be left unbalanced.
      composerImpl.end(false);
      return owner;
   }
}

/*
 * Composable effect that runs a remembered effect block keyed on one item taken from hostItems,
 * together with a remembered state built from onFullScreenChange. On the current scope it stores a
 * ScopeUpdateBlock that holds the same arguments.
 */
package at.syrodor.aza_new;

import java.util.List;

import kotlin.collections.u;
import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;

import unnamed.AdInsertionHostItem;
import unnamed.BlockState;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.ImageRequestUtilsKt;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.ScopeUpdateBlock;

public abstract class AdInsertionEffectsKt {
   public static final void fullScreenChangeEffect(List hostItems, k onFullScreenChange, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.c0(1056623105);
      // Parameter bits are 4 or 2 from the host list check and 32 or 16 from the callback check;
      // when both give the low value and changed is 0, dirty is 18, which makes R's second
      // argument false.
      int dirty = (composerImpl.f(hostItems) ? 4 : 2) | changed | (composerImpl.h(onFullScreenChange) ? 32 : 16);
      InvalidationScope scope;
      if(composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
         // A null callback returns early, storing a block with flag 0 and skipping the effect.
         if(onFullScreenChange == null) {
            scope = composerImpl.s();
            if(scope != null) {
               scope.block = new ScopeUpdateBlock(hostItems, onFullScreenChange, changed, 0);
               return;
            }
            return;
         }

         AdInsertionHostItem item = (AdInsertionHostItem)u.X0(hostItems);
         BlockState state = ImageRequestUtilsKt.rememberStateOf(onFullScreenChange, composerImpl);
         boolean invalid = composerImpl.h(item) | composerImpl.f(state);
         Object effect = composerImpl.M();
         // The stored effect is reused unless the item or state check is set or the slot still
         // holds DefaultsHolder2.empty.
         if(invalid || effect == DefaultsHolder2.empty) {
            effect = new AdInsertionHostFragmentKt$FullScreenChangeEffect$2$1(item, state, null);
            composerImpl.k0(effect);
         }

         // effect restarts whenever the last host item changes
         KeyboardUtils.runEffect(composerImpl, item, (n)effect);
      } else {
         composerImpl.U();
      }

      scope = composerImpl.s();
      if(scope == null) {
         return;
      }

      // Flag 1 marks this normal path, apart from the flag 0 block of the null-callback return.
      scope.block = new ScopeUpdateBlock(hostItems, onFullScreenChange, changed, 1);
   }
}

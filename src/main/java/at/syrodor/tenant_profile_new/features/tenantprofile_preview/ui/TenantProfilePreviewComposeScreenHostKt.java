/*
 * Shows the tenant-profile preview screen. It wraps the view model's state in a ValueProvider,
 * whose value is read as a TenantProfileLoadingState. It passes the view model's events to
 * FlowEffect with a handler built around onBack. It then renders ScaffoldContent with that state
 * and a callback built from the view model. Both lambdas are stored through the composer and
 * rebuilt only when their parameter's flag bits or the empty marker call for it.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile_preview.ui;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.a;
import kotlin.jvm.functions.n;

import kotlinx.coroutines.flow.c0;

import unnamed.ComposeLambda10;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.InvalidationScope;
import unnamed.TenantProfileLoadingState;
import unnamed.UiHelpers;
import unnamed.ValueProvider;
import unnamed.ao5;
import unnamed.km2;

public abstract class TenantProfilePreviewComposeScreenHostKt {
   public static final void TenantProfilePreviewComposeScreenHost(TenantProfilePreviewViewModel viewModel, a onBack, km2 composer, int i) {
      ao5 composerImpl = (ao5) composer;
      composerImpl.c0(1765419910);
      // Bits 1–3 carry viewModel's flag (4 or 2) and bits 4–6 carry onBack's flag (32 or 16),
      // merged with the incoming i.
      int dirty = (composerImpl.h(viewModel) ? 4 : 2) | i | (composerImpl.h(onBack) ? 32 : 16);
      // Skips the body when no parameter changed and skipping is allowed
      if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
         ValueProvider state$delegate = androidx.lifecycle.compose.a.b(viewModel.state, composerImpl);
         c0 events = viewModel.events;
         boolean onBackChanged = (dirty & 0x70) == 32;
         Object l = composerImpl.M();
         EmptyMarker2 empty = DefaultsHolder2.empty;
         // A new handler is built and handed to k0 only when onBack's bits read 32 or M() yields
         // the empty marker; otherwise the stored object is reused.
         if (onBackChanged || l == empty) {
            l = new TenantProfilePreviewComposeScreenHostKt$TenantProfilePreviewComposeScreenHost$1$1(onBack, null);
            composerImpl.k0(l);
         }

         FragmentFlowEffectKt.FlowEffect(events, null, null, (n) l, composerImpl, 0, 6);
         TenantProfileLoadingState state = (TenantProfileLoadingState) state$delegate.getValue();
         // If viewModel's bits are not 4, for example 2, the code asks h(viewModel) again before
         // deciding whether to rebuild the callback.
         boolean viewModelChanged = (dirty & 0xe) == 4 || composerImpl.h(viewModel);
         Object l2 = composerImpl.M();
         if (viewModelChanged || l2 == empty) {
            l2 = new TenantProfilePreviewComposeScreenHostKt$TenantProfilePreviewComposeScreenHost$2$1(viewModel);
            composerImpl.k0(l2);
         }

         UiHelpers.ScaffoldContent(state, (Function1) l2, null, composerImpl, 0);
      } else {
         composerImpl.U();
      }

      // When s() returns a scope, its block gets a ComposeLambda10 that captures the same
      // viewModel, onBack and i.
      InvalidationScope scope = composerImpl.s();
      if (scope != null) {
         scope.block = new ComposeLambda10(viewModel, onBack, i, 1);
      }
   }
}

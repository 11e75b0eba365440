/*
 * Composable body for two ad insertion entries chosen by kind: kind 0 renders a multi-page form
 * destination and any other kind renders a single step. Both take initial arguments from the
 * fragment's arguments when they hold the step arguments key, else from the destination or the
 * step. Both remember one callback per fragment and compose the ad insertion page with the shared
 * formState.
 */
package at.syrodor.aza_new;

import android.os.BaseBundle;
import android.os.Bundle;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageHostKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.k;
import kotlin.reflect.g;
import kotlin.v;

import unnamed.AdInsertionInitialArguments;
import unnamed.AdInsertionMultiPageFormDestination;
import unnamed.AdInsertionStep;
import unnamed.BundleCompat;
import unnamed.CallbackQueue;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.SinglePageArguments;

public final class AdInsertionLambda implements Function3 {
   /**
    * 0 selects the destination branch, and every other value selects the step branch.
    */
   public final int kind;
   public final AdInsertionHostFragment fragment;
   public final CallbackQueue formState;

   public AdInsertionLambda(AdInsertionHostFragment fragment, CallbackQueue formState, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.formState = formState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int kind = this.kind;
      v unit = v.a;
      EmptyMarker2 empty = DefaultsHolder2.empty;
      AdInsertionHostFragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         AdInsertionMultiPageFormDestination destination = (AdInsertionMultiPageFormDestination)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         // When the bits worth 2 and 4 are both clear, 4 or 2 is ORed in, and bit 8 picks which of
         // the two checks on the destination decides it; changed 0 becomes 4 or 2.
         if((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).f(destination) : ((ComposerImpl)composer).h(destination)) ? 4 : 2;
         }

         ComposerImpl composerImpl = (ComposerImpl)composer;
         // skipped when the parameters did not change
         if(composerImpl.R(changed & 1, (changed & 0x13) != 18)) {
            BaseBundle arguments = fragment.getArguments();
            AdInsertionInitialArguments initialArguments;
            // Fragment arguments holding the step arguments key take priority over the
            // destination's own arguments; otherwise the destination's arguments are used.
            if(arguments != null && arguments.containsKey("AD_INSERTION_STEP_ARGUMENTS_KEY")) {
               Bundle fragmentArguments = fragment.getArguments();
               initialArguments = fragmentArguments != null
                       ? (AdInsertionInitialArguments)BundleCompat.getParcelable(fragmentArguments, "AD_INSERTION_STEP_ARGUMENTS_KEY", AdInsertionInitialArguments.class) : null;
            } else {
               initialArguments = destination.arguments;
            }

            boolean fragmentChanged = composerImpl.h(fragment);
            Object remembered = composerImpl.M();
            // The callback is rebuilt when the fragment check is set or the slot is still empty;
            // otherwise the stored instance is reused.
            if(fragmentChanged || remembered == empty) {
               remembered = new AdInsertionHostFragment$provideAdInsertionFormEntry$1$1$1(fragment);
               composerImpl.k0(remembered);
            }

            k callback = (k)(g)remembered;
            // The multi-page form always shows a back button and passes 48 as its flag value.
            AdInsertionPageHostKt.composeAdInsertionPage(initialArguments, true, this.formState, callback, null, composerImpl, 48);
         } else {
            composerImpl.U();
         }

         // Unit is returned on both the composed path and the skipped path.
         return unit;
      }
      default: {
         AdInsertionStep step = (AdInsertionStep)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         // Read before the skip check, so step.arguments is dereferenced on every call.
         SinglePageArguments stepArguments = step.arguments;
         if((changed & 6) == 0) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            changed |= ((changed & 8) == 0 ? composerImpl.f(step) : composerImpl.h(step)) ? 4 : 2;
         }

         ComposerImpl composerImpl = (ComposerImpl)composer;
         // skipped when the parameters did not change
         if(composerImpl.R(changed & 1, (changed & 0x13) != 18)) {
            BaseBundle arguments = fragment.getArguments();
            AdInsertionInitialArguments initialArguments;
            // Like kind 0, this branch checks for the exact key, so unrelated fragment arguments
            // do not hide the step's own arguments.
            if(arguments != null && arguments.containsKey("AD_INSERTION_STEP_ARGUMENTS_KEY")) {
               Bundle fragmentArguments = fragment.getArguments();
               initialArguments = fragmentArguments != null
                       ? (AdInsertionInitialArguments)BundleCompat.getParcelable(fragmentArguments, "AD_INSERTION_STEP_ARGUMENTS_KEY", AdInsertionInitialArguments.class) : null;
            } else {
               initialArguments = stepArguments;
            }

            // The back button flag comes from the step's own arguments even when the fragment's
            // arguments supplied the initial arguments.
            boolean shouldShowBackButton = stepArguments.shouldShowBackButton;
            boolean fragmentChanged = composerImpl.h(fragment);
            Object remembered = composerImpl.M();
            if(fragmentChanged || remembered == empty) {
               remembered = new AdInsertionHostFragment$provideAdInsertionStepEntry$1$1$1(fragment);
               composerImpl.k0(remembered);
            }

            k callback = (k)(g)remembered;
            // Flag value 0 here, against 48 in the destination branch.
            AdInsertionPageHostKt.composeAdInsertionPage(initialArguments, shouldShowBackButton, this.formState, callback, null, composerImpl, 0);
         } else {
            composerImpl.U();
         }

         return unit;
      }
      }
   }
}

/*
 * Replays a text input field composable: invoke casts the composer and the Object-typed fields
 * back to concrete types and calls ShowTextInputField with the captured title, texts, click
 * handler, enabled flag and modifier. The one constructor shown sets variant 1, so case 1 of the
 * switch is the path taken. The runtime's changed argument is unboxed but not forwarded; a fixed
 * mask of 1 goes through updateChangedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.Modifier;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.job_application.application.JobApplicationComposeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class serving five composables; the constructor used sets variant, which picks the
 * invoke branch and how the Object fields are cast. The variant that files build (1,
 * ShowTextInputField's restart) stays; the others stand in ComposableContentLambda3Unused.
 */
public final class ComposableContentLambda3 implements Function2 {
   public final int variant;
   public final Object content;
   public final Object subtitle;
   public final String title;
   public final kotlin.jvm.functions.Function0 onClick;
   public final boolean enabled;
   public final Object extra;

   /**
    * Arguments land in fields by position, not by name: the second String goes to subtitle, the
    * Modifier goes to content, and the trailing int is not stored.
    */
   public ComposableContentLambda3(String title, String subtitle, boolean enabled, String extra, kotlin.jvm.functions.Function0 onClick, Modifier content, int unused) {
      this.variant = 1;
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.extra = extra;
      this.onClick = onClick;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      androidx.compose.foundation.layout.Arrangement.Horizontal startAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
      Modifier.Companion modifier = Modifier.Companion;
      boolean defaultRender = false;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
         case 1: {
            // These casts match what the constructor stored; a field holding another type would
            // throw ClassCastException here.
            String subtitleText = (String)this.subtitle;
            String extraText = (String)this.extra;
            Modifier contentModifier = (Modifier)this.content;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Argument order differs from the fields: changed flags and composer come first, then
            // modifier, title, the two texts and the click handler, with enabled last.
            JobApplicationComposeScreenKt.ShowTextInputField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, contentModifier, this.title, subtitleText, extraText, this.onClick, this.enabled);
            return unit;
         }
      }
      return unit;
   }
}

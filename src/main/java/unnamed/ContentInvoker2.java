/*
 * Restarts one content composable by replaying SerializationUtils.renderContent with the eleven
 * values captured at construction and the composer the runtime passes in. All fields are final, so
 * every replay repeats the same call. The runtime's changed argument is unboxed and dropped, and
 * the stored flags serve as the changed mask instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
   public final TextFieldState scope;
   public final ComposeModifier modifier;
   public final String title;
   public final String subtitle;
   public final String label;
   public final String hint;
   public final ListItemListener palette;
   public final ResultCallback8 shape;
   public final TypographyConfig typography;
   public final ResultListener2 contentColor;
   public final kotlin.jvm.functions.a action;
   public final int flags;

   public ContentInvoker2(
      TextFieldState scope,
      ComposeModifier modifier,
      String title,
      String subtitle,
      String label,
      String hint,
      ListItemListener palette,
      ResultCallback8 shape,
      TypographyConfig typography,
      ResultListener2 contentColor,
      kotlin.jvm.functions.a action,
      int flags
   ) {
      this.scope = scope;
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.label = label;
      this.hint = hint;
      this.palette = palette;
      this.shape = shape;
      this.typography = typography;
      this.contentColor = contentColor;
      this.action = action;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is set before ComposeUtils.normalizeFlags runs; for example, stored flags 6 become
      // 7.
      int normalizedFlags = ComposeUtils.normalizeFlags(this.flags | 1);
      SerializationUtils.renderContent(
         this.scope, this.modifier, this.title, this.subtitle, this.label, this.hint, this.palette, this.shape, this.typography, this.contentColor, this.action, composer, normalizedFlags
      );
      return Unit.INSTANCE;
   }
}

/*
 * Restarts one text control composable by replaying AnkoViewUtil.textControl with the ten values
 * captured at construction and the composer the runtime passes in. All fields are final, so each
 * replay repeats the same call. The runtime's changed argument is unboxed and dropped; flags is
 * normalised into the first mask, while changedFlags is passed unchanged as the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextControlLambda implements Function2 {
   public final LazyItemScope source;
   public final String key;
   public final boolean enabled;
   public final ItemPosition style;
   public final kotlin.jvm.functions.k onChange;
   public final ComposeModifier modifier;
   public final String text;
   public final boolean selected;
   public final int flags;
   public final int changedFlags;

   public TextControlLambda(
      LazyItemScope source,
      String key,
      boolean enabled,
      ItemPosition style,
      kotlin.jvm.functions.k onChange,
      ComposeModifier modifier,
      String text,
      boolean selected,
      int flags,
      int changedFlags
   ) {
      this.source = source;
      this.key = key;
      this.enabled = enabled;
      this.style = style;
      this.onChange = onChange;
      this.modifier = modifier;
      this.text = text;
      this.selected = selected;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is set before ComposeUtils.normalizeFlags runs; for example, flags 4 become 5.
      int normalizedFlags = ComposeUtils.normalizeFlags(this.flags | 1);
      AnkoViewUtil.textControl(this.source, this.key, this.enabled, this.style, this.onChange, this.modifier, this.text, this.selected, composer, normalizedFlags, this.changedFlags);
      return Unit.INSTANCE;
   }
}

package unnamed;

import android.view.View;

public final class DispatchingClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public DispatchingClickListener2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      // Kind picks how target is cast.
      case 3:
         ((BackPressClickAction)target).invoke(view);
         return;
      case 4:
         ((BackPressClickAction)target).invoke(view);
         return;
      case 5:
         ((kotlin.jvm.functions.Function1) target).invoke(view);
         return;
      case 6:
         ((kotlin.jvm.functions.Function1) target).invoke(view);
         return;
      case 7:
         ((kotlin.jvm.functions.Function1) target).invoke(view);
         return;
      case 8:
         ((kotlin.jvm.functions.Function1) target).invoke(view);
         return;
      case 10:
         ((kotlin.jvm.functions.Function1) target).invoke(view);
         return;
      case 11:
         ((kotlin.jvm.functions.Function1) target).invoke(view);
         return;
      case 12:
         ((kotlin.jvm.functions.Function1<View, ?>)target).invoke(view);
         return;
      case 13:
         ((BackPressClickAction)target).invoke(view);
         return;
      case 14:
         ((BackPressClickAction)target).invoke(view);
         return;
      // Kinds 0 to 2, 9 and 15 to 18 and the rest copy library click handlers (appcompat's action mode, alert
      // and cancelable dialogs, a preference, the toolbar's expanded item, the ad SDK's native click and video
      // view); no app file builds them: they stand in DispatchingClickListener2LibraryCopies.
      default:
         return;
      }
   }
}

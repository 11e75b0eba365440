/*
 * Adapts a ComposableContent2 into a two-argument Kotlin function that takes a composer and an
 * Integer of change flags and always returns Unit. The tag set at construction picks the path.
 * Tags 0 to 2 share one skip check on a SkippableComposer. Any other tag forwards straight to the
 * content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda4 implements Function2 {
   public final ComposableContent2 content;
   public final int tag;

   /**
    * Ignores its int argument and fixes the tag at 3, so invoke always takes the default branch.
    */
   public ComposeContentLambda4(ComposableContent2 content, int unusedTag) {
      this.tag = 3;
      this.content = content;
   }

   public ComposeContentLambda4(ComposableContent2 content, int tag, byte unused) {
      this.tag = tag;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int tag = this.tag;
      Unit unit = Unit.INSTANCE;
      ComposableContent2 content = this.content;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch(tag) {
      case 0: {
         int changedFlags = changed;
         // Runs unless the low two flag bits equal 2; for example changed = 6 gives 6 & 3 = 2, so
         // shouldRun is false, while changed = 7 gives 3 and runs.
         boolean shouldRun = (changedFlags & 3) != 2;
         int forceFlag = changedFlags & 1;
         SkippableComposer skippableComposer = (SkippableComposer)composer;
         if (skippableComposer.shouldExecute(forceFlag, shouldRun)) {
            content.invoke(skippableComposer, 0);
         } else {
            skippableComposer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         int changedFlags = changed;
         boolean shouldRun = (changedFlags & 3) != 2;
         int forceFlag = changedFlags & 1;
         SkippableComposer skippableComposer = (SkippableComposer)composer;
         if (skippableComposer.shouldExecute(forceFlag, shouldRun)) {
            content.invoke(skippableComposer, 0);
         } else {
            skippableComposer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         int changedFlags = changed;
         boolean shouldRun = (changedFlags & 3) != 2;
         int forceFlag = changedFlags & 1;
         SkippableComposer skippableComposer = (SkippableComposer)composer;
         if (skippableComposer.shouldExecute(forceFlag, shouldRun)) {
            content.invoke(skippableComposer, 0);
         } else {
            skippableComposer.skipToGroupEnd();
         }

         return unit;
      }
      default:
         // Every other tag calls the content on the uncast composer with the result of
         // updateChangedFlags(1), ignoring the incoming flags.
         content.invoke(composer, ComposeUtils.updateChangedFlags(1));
         return unit;
      }
   }
}

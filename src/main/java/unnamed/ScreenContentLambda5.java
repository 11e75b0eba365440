/*
 * A two-argument function object that runs one of seven composable calls, chosen by switchIndex.
 * The first argument is the Composer. Every call receives the stored content and modifier,
 * together with an int derived from the stored flags. Branch 0 also passes the raw flags and uses
 * a different argument order. Any index outside 0 to 5 falls through to the error dialog.
 */
package unnamed;

import at.syrodor.aza_new.selection.multi.MultiSelectScreenKt;
import at.syrodor.chat.features.conversation.ConversationComposablesKt;
import at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.a;

/**
 * Composable lambda that calls one of several composables, chosen by [switchIndex].
 */
public final class ScreenContentLambda5 implements Function2 {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int switchIndex;
    public final int flags;
    public final a content;
    public final ComposeModifier modifier;

    /**
     * The branch comes from init in this constructor.
     */
    public ScreenContentLambda5(a content, ComposeModifier modifier, int flags, int init) {
        super();
        this.switchIndex = init;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

     /**
      * This constructor ignores init and always selects branch 0.
      */
     public ScreenContentLambda5(int flags, a content, ComposeModifier modifier, int init) {
         super();
         this.switchIndex = 0;
         this.flags = flags;
         this.content = content;
         this.modifier = modifier;
     }

     @Override
     public final Object invoke(Object child, Object flags) {
          Unit unit = Unit.INSTANCE;
          int switchIndex = this.switchIndex;
          int flags1 = this.flags;
          ComposeModifier modifier = this.modifier;
          a content = this.content;
          Composer composer = (Composer) child;
          ((Integer) flags).intValue();
          // The second argument is unboxed only, and the branch depends on switchIndex alone.
          switch (switchIndex) {
              case 0:
                  // Branch 0 passes flags1 unchanged plus a value derived from 1. The other
                  // branches pass a value derived from flags1 with bit 1 set, so flags1 = 4 gives
                  // 5 as input.
                  MultiSelectScreenKt.ResultsHeader(flags1, ComposeUtils.changedFlags(1), composer, modifier, content);
                  return unit;
              case 1:
                  ColorResolver.resolve(ComposeUtils.changedFlags(flags1 | 1), composer, modifier, content);
                  return unit;
              case 2:
                  ConversationComposablesKt.ConversationSkeleton(ComposeUtils.changedFlags(flags1 | 1), composer, modifier, content);
                  return unit;
              case 3:
                  ContactDataScreenKt.ContactDataRetryButton(ComposeUtils.changedFlags(flags1 | 1), composer, modifier, content);
                  return unit;
              case 4:
                  FormScreensKt.renderSubmitButton(ComposeUtils.changedFlags(flags1 | 1), composer, modifier, content);
                  return unit;
              case 5:
                  ComposeHelpers.ErrorStateMessage(ComposeUtils.changedFlags(flags1 | 1), composer, modifier, content);
                  return unit;
              // Covers every index above 5 and all negative indexes.
              default:
                  ErrorDialogs.showErrorDialog(ComposeUtils.changedFlags(flags1 | 1), composer, modifier, content);
                  return unit;
          }
     }
 }

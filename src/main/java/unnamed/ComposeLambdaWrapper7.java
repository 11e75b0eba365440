/*
 * A three-argument composable lambda that serves two call sites, chosen by which constructor built
 * it. Variant 0 draws a clickable ad card for a transaction item. Variant 1 draws a text button
 * and, when checked is true, a toggle action button after it. The constructor decides what goes
 * into content and payload, and invoke casts them back by variant. Each branch calls
 * skipToGroupEnd instead of drawing when the composer check says not to run, and invoke returns
 * Unit either way.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper7 implements Function3 {
    /**
     * The constructors set only 0 or 1. Every value other than 0 takes the default branch, so a
     * new variant needs its own case.
     */
    public final int variant;
    public final Function content;
    public final boolean checked;
    public final boolean enabled;
    public final Object payload;

    public ComposeLambdaWrapper7(Function1 onItemClick, TransactionItem item, boolean checked, boolean enabled) {
        this.variant = 0;
        this.content = onItemClick;
        this.payload = item;
        this.checked = checked;
        this.enabled = enabled;
    }

    /**
     * Here content holds onClick and payload holds onToggle, which the default branch reads back
     * with the same casts.
     */
    public ComposeLambdaWrapper7(Function0 onClick, Function0 onToggle, boolean checked, boolean enabled) {
        this.variant = 1;
        this.content = onClick;
        this.checked = checked;
        this.enabled = enabled;
        this.payload = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Function1 onItemClick = (Function1) this.content;
                TransactionItem item = (TransactionItem) this.payload;
                CardBoxScope AdListCard = (CardBoxScope) obj;
                ComposerRuntime composer = (ComposerRuntime) obj2;
                int intValue = ((Integer) obj3).intValue();
                AdListCard.getClass();
                // The second argument is false only when bits 0 and 4 of the flag word read
                // exactly 16. For example, 16 or 18 give false, while 0 or 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The non-short-circuit | evaluates both checks every time.
                    boolean changed = composer.changed(onItemClick) | composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    // The click callback is rebuilt only when the item callback or the item
                    // changed, or when nothing has been remembered yet. Otherwise the remembered
                    // instance is passed to the card again.
                    if (changed || onClick == ComposerMarker.EMPTY) {
                        onClick = new IndexedCallback(18, onItemClick, item);
                        composer.updateRememberedValue(onClick);
                    }
                    TransactionModel transactionModel = item.transaction;
                    String adTitle = transactionModel.adTitle;
                    String adImageUrl = transactionModel.adImageUrl;
                    StateLine stateLine = item.stateLine;
                    String adPrice = transactionModel.adPrice;
                    ((AppSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
                    // The card's modifier chains a padding built from 16 and 0 with an indicator
                    // brush chosen from checked and enabled.
                    SellerCardViews.drawClickableCard((Function0) onClick, adTitle, adImageUrl, stateLine, adPrice,
                            ModifierChain.then(DebugClickCounter.padding(ModifierCompanion.BASE, 16.0f, 0.0f, 2),
                                    ImageRequestUtilsKt.selectIndicatorBrush(this.checked, this.enabled, composer)),
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Function0 onClick = (Function0) this.content;
                Function0 onToggle = (Function0) this.payload;
                SpacerRef Column = (SpacerRef) obj;
                ComposerRuntime composer = (ComposerRuntime) obj2;
                int intValue = ((Integer) obj3).intValue();
                Column.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SellerCardViews.drawTextButtonWithDefaults(0, 28, composer, null, null, UiHelpers.getStringResource(composer, 2131953513), onClick, false);
                    // Both outcomes open and close a replace group, each with its own key. The
                    // group for the unchecked case is empty, so the two layouts sit in distinct
                    // groups.
                    if (this.checked) {
                        composer.startReplaceGroup(1084921132);
                        LocationPicker.ToggleActionButton(this.enabled, onToggle, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1085132552);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

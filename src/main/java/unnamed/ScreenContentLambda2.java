/*
 * Restartable Compose lambda that holds every argument of a Checks.ScreenContent call and replays
 * that call when the composer invokes it with a Composer and an int. It keeps the caller's flag
 * words so that the replay can pass them on after updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final TextFieldState state;
    public final ComposeModifier modifier;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final String description;
    public final String placeholder;
    public final String errorText;
    public final String secondaryText;
    public final boolean visible;
    public final int maxLines;
    public final int minLines;
    public final PaddingValuesProvider colors;
    public final ListItemListener shape;
    public final TextStyleProvider textStyle;
    /**
     * changedFlags and defaultFlags are the caller's Compose flag words, and each is updated
     * before reuse; extraFlags is forwarded unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public ScreenContentLambda2(TextFieldState textFieldState, ComposeModifier composeModifier, String str, boolean z9, String str2, String str3, String str4, String str5, String str6, boolean z10, int i, int i2, PaddingValuesProvider paddingValuesProvider, ListItemListener listItemListener, TextStyleProvider textStyleProvider, int i6, int i7, int i10) {
        this.state = textFieldState;
        this.modifier = composeModifier;
        this.title = str;
        this.enabled = z9;
        this.subtitle = str2;
        this.description = str3;
        this.placeholder = str4;
        this.errorText = str5;
        this.secondaryText = str6;
        this.visible = z10;
        this.maxLines = i;
        this.minLines = i2;
        this.colors = paddingValuesProvider;
        this.shape = listItemListener;
        this.textStyle = textStyleProvider;
        this.changedFlags = i6;
        this.defaultFlags = i7;
        this.extraFlags = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0 of the changed word, which Compose uses to force the body to run;
        // for example, 6 becomes 7 before the update.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.defaultFlags);
        String str = this.title;
        // Arguments must follow ScreenContent's parameter order exactly; many share the String,
        // boolean or int type, so a swap would still compile.
        Checks.ScreenContent(this.state, this.modifier, str, this.enabled, this.subtitle, this.description, this.placeholder, this.errorText, this.secondaryText, this.visible, this.maxLines, this.minLines, this.colors, this.shape, this.textStyle, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.extraFlags);
        return Unit.INSTANCE;
    }
}

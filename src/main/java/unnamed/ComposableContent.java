/*
 * Supplies one of ten composable bodies, picked by caseId, as a two-argument function taking a
 * Composer and an integer of change flags. Most bodies first ask the composer whether to run and
 * otherwise skip to the group end. They then emit an icon button, a text button, a screen header
 * or a remembered navigation icon, each wired to the stored content lambda. Three cases instead
 * hand that lambda to a screen host's render function with fresh flags.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberComposeScreenHostKt;
import at.syrodor.user_data_verification.success.VerificationSuccessComposeScreenHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    /**
     * Chooses the body in invoke: 0 to 9 pick a specific case, and any other value falls to the
     * default.
     */
    public final int caseId;
    /**
     * Lambda that each body passes on, to a button, a header, a remembered action or a screen
     * host.
     */
    public final Function0 content;

    public ComposableContent(Function0 function0, int i) {
        this.caseId = i;
        this.content = function0;
    }

    /**
     * The first int is not stored; only the second becomes caseId, so ComposableContent(7, 2, f)
     * runs case 2.
     */
    public ComposableContent(int i, int i2, Function0 function0) {
        this.caseId = i2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        SlotMarker empty = ComposerDefaults.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Function0 content = this.content;
        boolean z = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // caseId selects which composable body is emitted
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // z1 is false only when the low two bits of the flags equal 2. For example,
                    // flags 2 and 6 give false, while 3 or 0 give true. The lowest bit goes to
                    // shouldExecute alongside it.
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z1)) {
                        // The label comes from a string resource, and the icon uses a fixed colour
                        // constant instead of the theme tint used by case 6.
                        String s = UiHelpers.getStringResource(composerImpl, 2131953073);
                        IconSize size = IconSize.XLARGE;
                        IconButtons.iconButton(2131230950, -4294967296L, s, this.content, size, null, false, composerImpl, 24624, 96);
                    } else {
                        // When shouldExecute declines, the body emits nothing and the composer
                        // skips to the end of the current group; every gated case follows this
                        // pattern.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z1)) {
                        String s = UiHelpers.getStringResource(composerImpl, 2131953013);
                        // The button fills the full available width (fraction 1.0).
                        ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        TextButtons.textButton(this.content, s, fullWidth, false, false, null, null, composerImpl, 384, 120);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z1)) {
                        // Cases 2 and 3 emit the same header with HeaderSpec(3); they differ only
                        // in caseId.
                        ViewUtils.screenHeader(null, null, new HeaderSpec(3), this.content, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z1)) {
                        ViewUtils.screenHeader(null, null, new HeaderSpec(3), this.content, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z1)) {
                        // This header is built from an icon resource and a text resource rather
                        // than HeaderSpec(3).
                        ViewUtils.screenHeader(null, null, new HeaderSpec(2131230855, 2131953013), this.content, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Cases 5, 7 and 8 use the incoming flags only to unbox them; each passes
                    // ComposeFlags.update(1) to its host render call.
                    EnterPhoneNumberComposeScreenHostKt.render(content, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z1)) {
                        // The tint is read from the theme provided through LOCAL_THEME at this
                        // point in composition, so it follows the current theme.
                        long tint = ((AppTheme) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.iconTint;
                        IconSize size = IconSize.XLARGE;
                        IconButtons.iconButton(2131230950, tint, UiHelpers.getStringResource(composerImpl, 2131951968), this.content, size, null, false, composerImpl, 24576, 96);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    HostScreen.render(content, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    VerificationSuccessComposeScreenHostKt.render(content, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z1)) {
                        // The wrapper action is rebuilt only when content has changed since the
                        // last composition or nothing was remembered yet (the EMPTY sentinel);
                        // otherwise the stored instance is reused.
                        boolean changed = composerImpl.changed(content);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new CallbackAction(content, 28);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The modifier carries the tag LicenseListNavigationIcon, and the icon
                        // content comes from LicenseListLambdas.
                        TopBarIcons.navigationIcon(LambdaHelpers.wrap((Function0) remembered, composerImpl), ColorResolver.withTag(modifier, "LicenseListNavigationIcon"), false,
                                null, null, LicenseListLambdas.navigationIconContent, composerImpl, 1572912, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for caseId 10 or any other value outside 0 to 9.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z1 = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z1)) {
                        // Same remember pattern as case 9, but it wraps content in a BackAction
                        // and tags the icon LicenseDetailNavigationIcon.
                        boolean changed = composerImpl.changed(content);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new BackAction(content, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TopBarIcons.navigationIcon(LambdaHelpers.wrap((Function0) remembered, composerImpl), ColorResolver.withTag(modifier, "LicenseDetailNavigationIcon"), false,
                                null, null, LicenseDetailLambdas.navigationIconContent, composerImpl, 1572912, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

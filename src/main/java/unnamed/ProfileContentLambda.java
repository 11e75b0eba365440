/*
 * Compose content for a non-logged-in profile screen, as two nested lambdas sharing one class.
 * Variant 0 receives content padding. It draws a background coloured from the overlay style and
 * re-enters this class as variant 1 for the body. Variant 1, inside scope kf1, shows a loading
 * indicator or the profile items, then an error action if there is one, then default content once
 * loading is over. Every a0 group it opens is closed by a matching q(false).
 */
package unnamed;

public final class ProfileContentLambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final NonLoggedInUserProfileScreenState state;
    public final kotlin.jvm.functions.k onPrimaryAction;
    public final kotlin.jvm.functions.k onSecondaryAction;

    /**
     * Both action lambdas pass unchanged into the variant 1 instance, so the inner body uses the
     * same callbacks.
     */
    public ProfileContentLambda(NonLoggedInUserProfileScreenState state, kotlin.jvm.functions.k onPrimaryAction, kotlin.jvm.functions.k onSecondaryAction, int i) {
        this.variant = i;
        this.state = state;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the changed-flags integer, which is refined below before it is
        // used.
        int intValue = (Integer) obj3;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        xe8 empty = xe8.a;
        switch (this.variant) {
            case 0: {
                ti9 contentPadding = (ti9) obj;
                ao5 composer = (ao5) (km2) obj2;
                // When bits 1 and 2 (mask 6) are clear, it ORs in 4 if composer.f returns true for
                // the padding and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.f(contentPadding) ? 2 : 4;
                }
                // (intValue & 19) != 18 is false only when bit 1 is set and bits 0 and 4 are
                // clear. For example, 18 gives 18 and so lets R choose to skip via U, while 20
                // gives 16 and so passes true.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // x60.U wraps a fresh variant 1 instance with the key 832754235 as the body.
                    // Padding comes from ChannelFactory.paddingFor.
                    hhf.m(ds5.H(c18.n(empty, ((AppTheme2) composer.j(LoadingOverlayKt.LocalOverlayStyle)).colors.background, gff.g), ChannelFactory.paddingFor(contentPadding, composer)),
                            x60.U(832754235, new ProfileContentLambda(this.state, this.onPrimaryAction, this.onSecondaryAction, 1), composer), composer, 48, 0);
                } else {
                    composer.U();
                }
                return vVar;
            }
            default: {
                kf1 scope = (kf1) obj;
                ao5 composer = (ao5) (km2) obj2;
                q91 centerHorizontally = wha.f_3;
                if ((intValue & 6) == 0) {
                    intValue |= !composer.f(scope) ? 2 : 4;
                }
                // Same bit test as in variant 0, applied to the scope parameter instead of the
                // padding.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // Exactly one of three groups runs: the loading indicator, the items, or an
                    // empty group when neither loading nor items apply. Each group has its own a0
                    // key.
                    if (this.state.isLoading()) {
                        composer.a0(1412904833);
                        AppUtils.CircularLoadingIndicator(scope.a(empty, centerHorizontally), null, composer, 0, 2);
                        composer.q(false);
                    } else if (this.state.getNonLoggedInUserProfileItems() != null) {
                        composer.a0(850520643);
                        NonLoggedInUserProfileItems nonLoggedInUserProfileItems = this.state.getNonLoggedInUserProfileItems();
                        // The items call gets NonLoggedInUserProfileItems.$stable shifted left by
                        // six bits as its flags.
                        int i = NonLoggedInUserProfileItems.$stable << 6;
                        ErrorDialogs.ProfileItems(this.onPrimaryAction, this.onSecondaryAction, nonLoggedInUserProfileItems, null, composer, i);
                        composer.q(false);
                    } else {
                        composer.a0(850815143);
                        composer.q(false);
                    }
                    // The error block does not depend on loading, so it can appear beside the
                    // spinner or the items.
                    if (this.state.getErrorMessage() != null) {
                        composer.a0(850896270);
                        boolean offlineErrorMessage = this.state.getErrorMessage().isOfflineErrorMessage();
                        ugd emptyValue = jm2.a;
                        // Offline errors show a plain ActionButton. Other errors show
                        // ActionWithMessage with the error's title and message.
                        if (offlineErrorMessage) {
                            composer.a0(850968190);
                            af8 aligned = scope.a(empty, centerHorizontally);
                            ((AppSpacing) composer.j(ThemeDefaults.labelStyle)).getClass();
                            af8 padded = ds5.I(aligned, 16.0F);
                            boolean changedInstance = composer.f(this.onPrimaryAction);
                            Object onClick = composer.M();
                            // The click lambda is cached in the composer slot. It is rebuilt only
                            // when composer.f reports the action changed or the slot still holds
                            // the jm2.a marker, then stored with k0.
                            if (changedInstance || onClick == emptyValue) {
                                onClick = new ActionDispatcher7(13, this.onPrimaryAction);
                                composer.k0(onClick);
                            }
                            ActionComposables.ActionButton(0, 4, composer, padded, null, (kotlin.jvm.functions.a) onClick);
                            composer.q(false);
                        } else {
                            composer.a0(851344065);
                            String title = this.state.getErrorMessage().getTitle();
                            String message = this.state.getErrorMessage().getMessage();
                            af8 aligned = scope.a(empty, centerHorizontally);
                            ((AppSpacing) composer.j(ThemeDefaults.labelStyle)).getClass();
                            af8 padded = ds5.I(aligned, 16.0F);
                            boolean changedInstance2 = composer.f(this.onPrimaryAction);
                            Object onClick = composer.M();
                            // Same caching as in the offline branch, but using ActionDispatcher7
                            // mode 14 instead of 13.
                            if (changedInstance2 || onClick == emptyValue) {
                                onClick = new ActionDispatcher7(14, this.onPrimaryAction);
                                composer.k0(onClick);
                            }
                            ActionComposables.ActionWithMessage(0, 16, composer, padded, title, message, null, (kotlin.jvm.functions.a) onClick);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.a0(851812103);
                        composer.q(false);
                    }
                    // Default content follows whenever loading is over, after any items and error
                    // action.
                    if (!this.state.isLoading()) {
                        composer.a0(851855410);
                        DefaultExpressions.DefaultContent(null, 0L, null, composer, 0);
                        composer.q(false);
                    } else {
                        composer.a0(851906343);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return vVar;
            }
        }
    }
}

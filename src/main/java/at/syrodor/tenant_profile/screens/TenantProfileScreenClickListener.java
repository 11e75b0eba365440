/*
 * Handles a click on the tenant profile screen by launching a coroutine with the screen as its
 * launch scope; the clicked view is ignored and onClick returns at once.
 */
package at.syrodor.tenant_profile.screens;

import android.view.View;

import unnamed.CoroutineLauncher;

public final class TenantProfileScreenClickListener implements View.OnClickListener {
    public final TenantProfileScreen screen;

    public TenantProfileScreenClickListener(TenantProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        CoroutineLauncher.launch(this.screen, null, null, new TenantProfileScreen$setupLayout$18$1(this.screen, null), 3);
    }
}

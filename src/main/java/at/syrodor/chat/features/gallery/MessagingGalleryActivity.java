/*
 * Builds a gallery screen from Jetpack Compose content and keeps the status bar, navigation bar
 * and theme in step with the night mode setting. onCreate first runs setupWindowAndCreate. That
 * method records the configuration's night bits in uiNightMode, sets the light bar flags and only
 * then calls the superclass onCreate. The Compose content is installed after that. onResume
 * compares the recorded bits with the mode CompatDelegate.defaultNightMode now asks for and
 * recreates the activity on a mismatch.
 */
package at.syrodor.chat.features.gallery;

import activitysetup.ActivitySetup;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.animation.core.e0_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.i_2;

import compat.CompatActivity;
import compat.CompatDelegate;

import contentview.ContentViewDefaults;

import coroutinecontext.ContextCombiner;

import coroutinescope.ContextBoundScope;
import coroutinescope.MainDispatchers;

import dispatch.StandardDispatcher;

import galleryproviders.GalleryValueFactory;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.v1_2;

import lazyinit.LazyValue;

import viewtree.ViewTreeOwnerAccess;

public final class MessagingGalleryActivity extends CompatActivity {
    public static final int DEFAULT_MODE;
    /**
     * Holds the night bits (uiMode masked with 0x30) as they were when the activity was set up;
     * onResume compares against this value.
     */
    public int uiNightMode;
    public ContextBoundScope scope;
    /**
     * These six lazy values are each produced on first use by a GalleryValueFactory given this
     * activity and an index from 0 to 5.
     */
    public final LazyValue lazyValue0;
    public final LazyValue lazyValue1;
    public final LazyValue lazyValue2;
    public final LazyValue lazyValue3;
    public final LazyValue lazyValue4;
    public final LazyValue lazyValue5;

    static {
        DEFAULT_MODE = 0;
    }

    public MessagingGalleryActivity() {
        final v1_2 job = c0_2.e();
        final StandardDispatcher dispatcher = l0_2.a;
        // The scope combines the main dispatcher with a new job.
        this.scope = c0_2.c(ContextCombiner.combine(MainDispatchers.instance.dispatcher(), job));
        this.lazyValue0 = kotlin.a_2.b(new GalleryValueFactory(this, 0));
        this.lazyValue1 = kotlin.a_2.b(new GalleryValueFactory(this, 1));
        this.lazyValue2 = kotlin.a_2.b(new GalleryValueFactory(this, 2));
        this.lazyValue3 = kotlin.a_2.b(new GalleryValueFactory(this, 3));
        this.lazyValue4 = kotlin.a_2.b(new GalleryValueFactory(this, 4));
        this.lazyValue5 = kotlin.a_2.b(new GalleryValueFactory(this, 5));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ActivitySetup.prepare(this);
        this.setupWindowAndCreate(bundle);
        final e0_2 content = new e0_2(this, 29);
        final androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(content, true, 2063579796);
        final ViewGroup.LayoutParams layoutParams = ContentViewDefaults.layoutParams;
        // If the first child of the window's content frame is already a ComposeView, the
        // composable is set on it and no new view is created.
        final View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeView existingComposeView;
        if (existingChild instanceof ComposeView) {
            existingComposeView = (ComposeView) existingChild;
        } else {
            existingComposeView = null;
        }
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(composable);
            return;
        }
        final ComposeView composeView = new ComposeView(this, null, 6);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        final View rootView = getWindow().getDecorView();
        // Each of these three checks fills its slot on the decor view with this activity only when
        // the slot reads null, so existing values are kept.
        if (i_2.e(rootView) == null) {
            i_2.k(rootView, this);
        }
        if (i_2.f(rootView) == null) {
            i_2.l(rootView, this);
        }
        if (ViewTreeOwnerAccess.getOwner(rootView) == null) {
            ViewTreeOwnerAccess.setOwner(rootView, this);
        }
        this.setContentView(composeView, ContentViewDefaults.layoutParams);
    }

    @Override
    public final void onDestroy() {
        // When c0_2.x is false for the current scope, the scope is replaced with one built exactly
        // as in the constructor before c0_2.i receives it.
        if (!c0_2.x(this.scope)) {
            final v1_2 job = c0_2.e();
            final StandardDispatcher dispatcher = l0_2.a;
            this.scope = c0_2.c(ContextCombiner.combine(MainDispatchers.instance.dispatcher(), job));
        }
        c0_2.i(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        final int localNightMode = CompatDelegate.defaultNightMode;
        // Mode -1 compares against the application configuration's night bits, mode 1 expects 16
        // and mode 2 expects 32, and any other mode never recreates. For example, mode 2 with a
        // recorded 16 calls recreate before super.onResume.
        if (localNightMode != -1) {
            if (localNightMode != 1) {
                if (localNightMode == 2 && this.uiNightMode != 32) {
                    this.recreate();
                }
            } else if (this.uiNightMode != 16) {
                this.recreate();
            }
        } else {
            // 0x30 masks the night bits of the configuration's uiMode
            final int appUiNightMode = this.getApplicationContext().getResources().getConfiguration().uiMode & 0x30;
            if (this.uiNightMode != appUiNightMode) {
                this.recreate();
            }
        }
        super.onResume();
    }

    public final void setupWindowAndCreate(final Bundle bundle) {
        this.uiNightMode = this.getResources().getConfiguration().uiMode & 0x30;
        final int localNightMode = CompatDelegate.defaultNightMode;
        // 1 when the dark theme is in use, else 0
        int darkTheme = 0;
        // Modes -100, -1 and 3 take the theme from the activity configuration, mode 2 forces the
        // dark theme, and any other mode leaves darkTheme at 0. For example, uiMode 0x21 masks to
        // 0x20, which is 32, so darkTheme becomes 1.
        if (localNightMode == -100 || localNightMode == -1 || localNightMode == 3) {
            if ((this.getResources().getConfiguration().uiMode & 0x30) == 32) {
                darkTheme = 1;
            }
        } else if (localNightMode == 2) {
            darkTheme = 1;
        }
        final View decorView = this.getWindow().getDecorView();
        if (decorView != null) {
            final View view = decorView;
            // light status bar flag
            if (darkTheme == 0) {
                final int systemUiVisibility = view.getSystemUiVisibility();
                final int lightStatusBar = 8192;
                view.setSystemUiVisibility(systemUiVisibility | lightStatusBar);
            }
            else {
                final int systemUiVisibility2 = view.getSystemUiVisibility();
                final int clearLightStatusBar = ~8192;
                view.setSystemUiVisibility(systemUiVisibility2 & clearLightStatusBar);
            }
        }
        final View decorView2 = this.getWindow().getDecorView();
        if (decorView2 != null) {
            final View view2 = decorView2;
            final int sdkInt = Build.VERSION.SDK_INT;
            // light navigation bar flag
            if (sdkInt >= 26) {
                if (darkTheme == 0) {
                    final int systemUiVisibility3 = view2.getSystemUiVisibility();
                    final int lightNavigationBar = 16;
                    view2.setSystemUiVisibility(systemUiVisibility3 | lightNavigationBar);
                }
                else if (sdkInt > 26) {
                    final int systemUiVisibility4 = view2.getSystemUiVisibility();
                    final int clearLightNavigationBar = ~16;
                    view2.setSystemUiVisibility(systemUiVisibility4 & clearLightNavigationBar);
                }
            }
        }
        // The superclass onCreate is called only here, after uiNightMode and both bar flags are
        // set, and onCreate relies on this method to make that call.
        super.onCreate(bundle);
    }
}

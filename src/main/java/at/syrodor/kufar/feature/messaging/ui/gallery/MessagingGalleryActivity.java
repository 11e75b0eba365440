/*
 * Hosts the messaging gallery as an activity whose UI is a Compose tree, with system bar icons
 * matched to the theme and a coroutine scope tied to its lifetime. The constructor builds the
 * scope and six lazy values that GalleryInitializer computes by index on first access. onCreate
 * enables edge-to-edge, then lets applySystemUiTheme pick light or dark, set the bar flags and
 * call the superclass onCreate, and only then installs the Compose content. onResume compares the
 * night bits recorded there with the current setting and recreates the activity when they differ.
 */
package at.syrodor.kufar.feature.messaging.ui.gallery;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.j_2;

import appcompat.CompatActivity;
import appcompat.CompatDelegate;

import com.fenlelia.messaging.core.attachment.data.upload.c_2;

import composecontent.ContentLambda;

import contentview.ContentViewDefaults;

import contexts.CoroutineContexts;

import coroutinescope.MainDispatcherHolder;
import coroutinescope.Scope;

import edgetoedge.EdgeToEdge;

import galleryinit.GalleryInitializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.v1_2;

import scheduling.Scheduler;

public final class MessagingGalleryActivity extends CompatActivity {
    /**
     * Night bits of uiMode (uiMode & 48) recorded in applySystemUiTheme; onResume compares them
     * with 16, 32 or the application's current value.
     */
    public int nightMode;
    /**
     * Not final because onDestroy can replace it before passing it to c0_2.h.
     */
    public Scope scope;
    public final Object screen$delegate;
    public final Object attachment$delegate;
    public final Object attachments$delegate;
    public final Object galleryListener$delegate;
    public final Object index$delegate;
    public final Object selected$delegate;

    public MessagingGalleryActivity() {
        v1_2 job = c0_2.e();
        Scheduler defaultDispatcher = l0_2.a;
        // The scope's context is the immediate main dispatcher plus the value from c0_2.e().
        this.scope = c0_2.c(CoroutineContexts.plus(MainDispatcherHolder.dispatcher.getImmediate(), job));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Kotlin lazy with mode NONE takes no lock, so these values must only be read from one
        // thread; the integer selects what GalleryInitializer computes for each field.
        this.screen$delegate = LazyKt.lazy(mode, new GalleryInitializer(this, 0));
        this.attachment$delegate = LazyKt.lazy(mode, new GalleryInitializer(this, 1));
        this.attachments$delegate = LazyKt.lazy(mode, new GalleryInitializer(this, 2));
        this.galleryListener$delegate = LazyKt.lazy(mode, new GalleryInitializer(this, 3));
        this.index$delegate = LazyKt.lazy(mode, new GalleryInitializer(this, 4));
        this.selected$delegate = LazyKt.lazy(mode, new GalleryInitializer(this, 5));
    }

    /**
     * The superclass onCreate runs only here, so onCreate must call this method once and before
     * any content is set.
     */
    public final void applySystemUiTheme(Bundle bundle) {
        this.nightMode = getResources().getConfiguration().uiMode & 48;
        int defaultNightMode = CompatDelegate.defaultNightMode;
        int darkTheme = 0;
        // Resolve the theme: explicit night mode setting, otherwise follow the system configuration
        resolve: {
            // Modes -100, -1 and 3 fall through to the system check, 1 stays light, 2 is dark, and
            // any other value stays light. Example: mode 3 with uiMode night bits 32 gives
            // darkTheme 1.
            if (defaultNightMode != -100 && defaultNightMode != -1) {
                if (defaultNightMode == 1) {
                    break resolve;
                }
                if (defaultNightMode == 2) {
                    darkTheme = 1;
                    break resolve;
                }
                if (defaultNightMode != 3) {
                    break resolve;
                }
            }
            if ((getResources().getConfiguration().uiMode & 48) == 32) {
                darkTheme = 1;
            }
        }
        // Dark status bar icons on the light theme
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            if (darkTheme == 0) {
                // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; OR keeps the other flags, and the
                // mask -8193 clears only that bit.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
            }
        }
        // Dark navigation bar icons on the light theme
        View decorView2 = getWindow().getDecorView();
        if (decorView2 != null) {
            int i2 = Build.VERSION.SDK_INT;
            // The navigation bar flag 16 is only touched from API 26 on. Older versions keep their
            // default icons.
            if (i2 >= 26) {
                if (darkTheme == 0) {
                    // 16 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, set and cleared like the
                    // status bar bit.
                    decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | 16);
                } else if (i2 > 26) {
                    decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
                }
            }
        }
        super.onCreate(bundle);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        applySystemUiTheme(bundle);
        ContentLambda content = new ContentLambda(this, 26);
        androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(content, true, -2116427062);
        ViewGroup.LayoutParams layoutParams = ContentViewDefaults.layoutParams;
        // When the content frame's first child is already a ComposeView, it gets the new content
        // and the method returns, skipping owner setup and setContentView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        ComposeView composeView = new ComposeView(this, null, 6);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        // Attach the view tree owners to the decor view before setting the content
        View decorView = getWindow().getDecorView();
        // Each owner is set only when absent, so owners installed earlier are kept.
        if (j_2.f(decorView) == null) {
            j_2.l(decorView, this);
        }
        if (j_2.g(decorView) == null) {
            j_2.m(decorView, this);
        }
        if (c_2.p(decorView) == null) {
            c_2.x(decorView, this);
        }
        setContentView(composeView, ContentViewDefaults.layoutParams);
    }

    @Override
    public final void onDestroy() {
        // When c0_2.x reports false for the scope, it is rebuilt as in the constructor, so c0_2.h
        // is always given a scope built by this class.
        if (!c0_2.x(this.scope)) {
            v1_2 job = c0_2.e();
            Scheduler defaultDispatcher = l0_2.a;
            this.scope = c0_2.c(CoroutineContexts.plus(MainDispatcherHolder.dispatcher.getImmediate(), job));
        }
        c0_2.h(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Mode 2 expects night bits 32, mode 1 expects 16, and mode -1 compares with the
        // application's current uiMode; any other mode never recreates. Example: mode set to 2
        // while nightMode is 16 leads to recreate().
        int defaultNightMode = CompatDelegate.defaultNightMode;
        if (defaultNightMode != -1) {
            if (defaultNightMode != 1) {
                if (defaultNightMode == 2 && this.nightMode != 32) {
                    recreate();
                }
            } else if (this.nightMode != 16) {
                recreate();
            }
        } else {
            int systemNightMode = getApplicationContext().getResources().getConfiguration().uiMode & 48;
            if (this.nightMode != systemNightMode) {
                recreate();
            }
        }
        super.onResume();
    }
}

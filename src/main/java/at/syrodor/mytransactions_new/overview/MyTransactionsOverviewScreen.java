/*
 * Describes the overview destination: which fragment class to show, that the screen is retained,
 * and how the fragment is wired on attach. A coordinator is built lazily from the screen params
 * under synchronized initialization, so concurrent first reads yield a single instance.
 */
package at.syrodor.mytransactions_new.overview;

import androidx.fragment.app.Fragment;

import at.syrodor.multistackscreenflow.fragment.FragmentScreen;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.Coordinator;
import unnamed.InitializerLambda;
import unnamed.Lazy;
import unnamed.Listener;
import unnamed.ParamsLambda;
import unnamed.ScreenParams;

public final class MyTransactionsOverviewScreen extends FragmentScreen<MyTransactionsOverviewFragment> {
    public static final int defaultValue;
    public final Lazy lazyCoordinator;
    public final boolean retained;

    static {
        defaultValue = 0;
    }

    public MyTransactionsOverviewScreen(ScreenParams screenParams) {
        super(screenParams);
        ParamsLambda paramsLambda = new ParamsLambda(screenParams, 10);
        this.lazyCoordinator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(6, this, paramsLambda));
        this.retained = true;
    }

    @Override // at.syrodor.multistackscreenflow.Screen
    public final boolean isRetained() {
        return this.retained;
    }

    @Override // at.syrodor.multistackscreenflow.Screen
    public final Class<MyTransactionsOverviewFragment> getFragmentClass() {
        return MyTransactionsOverviewFragment.class;
    }

    /**
     * Each attach installs a new Listener bound to this screen, which the fragment clears in
     * onDestroyView, then reads the lazy coordinator so it exists once the fragment is attached.
     */
    @Override // at.syrodor.multistackscreenflow.fragment.FragmentScreen
    public final void onFragmentAttached(Fragment fragment) {
        ((MyTransactionsOverviewFragment) fragment).listener = new Listener(this, 17);
        // Makes sure the coordinator is created
        ((Coordinator) this.lazyCoordinator.getValue()).getClass();
    }
}

/*
 * Single adapter class that fills several RxJava callback roles and a window insets listener by
 * forwarding to one wrapped target object. The kind value picks which cast and result type accept
 * and apply use for the target, while the insets listener, the completable body b and test ignore
 * kind and each assume one fixed target type. A kind that does not match the target's real type
 * fails with ClassCastException at the cast, so each construction site must pair them correctly.
 */
package unnamed;

import android.view.View;

import at.syrodor.remoteconfig.RemoteConfigKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class TaggedCallbackAdapter implements io.reactivex.functions.Function, io.reactivex.d, io.reactivex.functions.Consumer, InsetsListener, AdapterCallback, io.reactivex.functions.Predicate {
    // selects which wrapped function is invoked
    public final int kind;
    /**
     * Receives every call; its real type must match what the chosen interface method casts it to.
     */
    public final Object target;

    public TaggedCallbackAdapter(Object instance, int kind) {
        this.kind = kind;
        this.target = instance;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        ViewRef viewRef = (ViewRef) target;
        ArrayList<InsetsConsumer> listeners = viewRef.listeners;
        InsetsSource source = insets.impl;
        // Each combined value merges the insets of two type masks, once for current insets and
        // once ignoring visibility.
        MarginInsets left = MarginInsets.combine(source.insets(519), source.insets(64));
        MarginInsets right = MarginInsets.combine(source.insetsIgnoringVisibility(519), source.insetsIgnoringVisibility(64));
        // Listeners run only when either value changed, so repeated identical insets do no work.
        if (!left.equals(viewRef.horizontalMargins) || !right.equals(viewRef.verticalMargins)) {
            viewRef.horizontalMargins = left;
            viewRef.verticalMargins = right;
            // Listeners are walked from the end, and each gets both values before apply.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                InsetsConsumer listener = listeners.get(i);
                listener.horizontalMargins = left;
                listener.verticalMargins = right;
                listener.apply();
            }
        }
        // The insets are returned unchanged.
        return insets;
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        Object instance = this.target;
        // Kinds 5 and 23 share the ActionConsumer path; every kind not listed, such as 0, goes to
        // SearchFlowFunction.
        switch (kind) {
            case 14:
                ((StateConsumer) instance).invoke(obj);
                break;
            case 20:
                ((PageFunction) instance).invoke(obj);
                break;
            case 23:
            case 5:
                ((ActionConsumer) instance).invoke(obj);
                break;
            case 8:
                ((ItemConsumer) instance).invoke(obj);
                break;
            default:
                ((SearchFlowFunction) instance).invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Object instance = this.target;
        // Each case casts the target and the result to the type that kind expects; any kind
        // without a case, for example 4 or 28, ends up in the SearchMapper returning Pair.
        switch (kind) {
            case 0:
                LookalikeMapper lookalikeMapper = (LookalikeMapper) instance;
                return (Quadruple) lookalikeMapper.invoke(obj);
            case 1:
                SwitchFunction2 booleanFunction = (SwitchFunction2) instance;
                return (Boolean) booleanFunction.invoke(obj);
            case 2:
                SwitchFunction2 intFunction = (SwitchFunction2) instance;
                return (Integer) intFunction.invoke(obj);
            case 3:
                SwitchFunction2 pairFunction = (SwitchFunction2) instance;
                return (Pair) pairFunction.invoke(obj);
            case 11:
                SearchMapper listMapper = (SearchMapper) instance;
                return (List) listMapper.invoke(obj);
            case 12:
                ResultListMapper resultListMapper = (ResultListMapper) instance;
                return (List) resultListMapper.invoke(obj);
            case 13:
                // Kind 13 calls the target through the Kotlin Function1 interface rather than a
                // named wrapper type.
                return (io.reactivex.e0) ((kotlin.jvm.functions.Function1<Object, ?>) instance).invoke(obj);
            case 15:
                SearchMapper intMapper = (SearchMapper) instance;
                return (Integer) intMapper.invoke(obj);
            case 16:
                ResultListMapper singleMapper = (ResultListMapper) instance;
                return (io.reactivex.e0) singleMapper.invoke(obj);
            case 17:
                SearchMapper itemListMapper = (SearchMapper) instance;
                return (List) itemListMapper.invoke(obj);
            case 18:
                SearchMapper mapMapper = (SearchMapper) instance;
                return (Map) mapMapper.invoke(obj);
            case 19:
                PageFunction pageFunction = (PageFunction) instance;
                return (io.reactivex.s) pageFunction.invoke(obj);
            case 21:
                SearchFlowFunction singleFunction = (SearchFlowFunction) instance;
                return (io.reactivex.e0) singleFunction.invoke(obj);
            case 22:
                SearchFlowFunction observableFunction = (SearchFlowFunction) instance;
                return (io.reactivex.s) observableFunction.invoke(obj);
            case 24:
                return (io.reactivex.e0) ((SearchFlowFunction) instance).invoke(obj);
            case 25:
                return (io.reactivex.e0) ((SearchFlowFunction) instance).invoke(obj);
            case 26:
                return (Pair) ((SearchMapper) instance).invoke(obj);
            case 27:
                SearchMapper resultMapMapper = (SearchMapper) instance;
                return (Map) resultMapMapper.invoke(obj);
            default:
                SearchMapper pairMapper = (SearchMapper) instance;
                return (Pair) pairMapper.invoke(obj);
        }
    }

    @Override
    public void b(io.reactivex.b emitter) {
        Object instance = this.target;
        EmployeeItemBinding employeeItemBinding = (EmployeeItemBinding) instance;
        // The config is applied only when the cache is still empty and the remote value has text,
        // so a filled cache skips the remote lookup entirely.
        if (((StoryblokConfigCache) employeeItemBinding.configCache).cache == null && GeneralUtils.hasNonBlankText(((RemoteConfigProvider) employeeItemBinding.remoteConfig).getString(RemoteConfigKey.ANDROID_STORYBLOK_APP_CONFIG))) {
            try {
                // The value is fetched again and rechecked before being passed to the repository.
                String string = ((RemoteConfigProvider) employeeItemBinding.remoteConfig).getString(RemoteConfigKey.ANDROID_STORYBLOK_APP_CONFIG);
                if (GeneralUtils.hasNonBlankText(string)) {
                    ((ReviewRepository) employeeItemBinding.repository).updateConfig(string);
                }
            } catch (Exception e) {
                // errors while applying the remote config are ignored
            }
        }
        // Completion is signalled whether the config was applied, skipped or threw.
        emitter.onComplete();
    }

    @Override
    public boolean test(Object obj) {
        KeyedPairFunction keyedPairFunction = (KeyedPairFunction) target;
        // The Boolean result is unboxed, so a null from the function throws NullPointerException.
        return (Boolean) keyedPairFunction.invoke(obj);
    }
}

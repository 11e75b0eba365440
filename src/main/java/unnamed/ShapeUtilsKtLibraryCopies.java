/*
 * Helpers that wrap a bean definition in a singleton or factory wrapper, hand it to the registry's
 * addEntry and return that same wrapper, plus two that build a factory object and wrap it with
 * SingleInstanceProvider.wrap. Each call creates a fresh wrapper or factory.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Parcel;
import android.widget.RelativeLayout;
import com.canhub.cropper.CropImageView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.KotlinNothingValueException;

/** ShapeUtilsKt's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class ShapeUtilsKtLibraryCopies {

    /**
     * Wraps with 0 and registers in one step, returning the wrapper so the caller can keep
     * configuring it.
     */
    public static SingletonDefinitionWrapper registerSingleton(BeanDefinition beanDefinition, BeanRegistry beanRegistry) {
        SingletonDefinitionWrapper wrapper = new SingletonDefinitionWrapper(beanDefinition, 0);
        beanRegistry.addEntry(wrapper);
        return wrapper;
    }

    /**
     * Same steps as registerSingleton, with a factory wrapper instead of a singleton one.
     */
    public static FactoryDefinitionWrapper registerFactory(BeanDefinition beanDefinition, BeanRegistry beanRegistry) {
        FactoryDefinitionWrapper wrapper = new FactoryDefinitionWrapper(beanDefinition, 0);
        beanRegistry.addEntry(wrapper);
        return wrapper;
    }

    /**
     * The flags pass through unchanged, and 3 is fixed as the factory's last argument.
     */
    public static Provider2 launchAsyncFuture(SessionHolder sessionHolder, SessionAction action, int flags) {
        return SingleInstanceProvider.wrap(new SessionProviderFactory(sessionHolder, action, flags, 3));
    }

    /**
     * Identical steps to registerSingleton.
     */
    public static SingletonDefinitionWrapper registerSingletonCopy(BeanDefinition beanDefinition, BeanRegistry beanRegistry) {
        SingletonDefinitionWrapper wrapper = new SingletonDefinitionWrapper(beanDefinition, 0);
        beanRegistry.addEntry(wrapper);
        return wrapper;
    }

    /**
     * Like launchAsyncFuture, but the factory is a JsonWriter2 over the registry with 5 as its
     * last argument.
     */
    public static Provider2 asFutureSimple(ComponentRegistry registry, int flags) {
        return SingleInstanceProvider.wrap(new JsonWriter2(registry, flags, 5));
    }
}

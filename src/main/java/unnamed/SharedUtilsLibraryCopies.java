package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.Trace;
import android.view.View;
import at.syrodor.dialogs.MessageDialog;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.whlog.WhLogger;
import java.util.Iterator;
import java.util.List;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** SharedUtils's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class SharedUtilsLibraryCopies {

    public static void registerSingleton(BeanDefinition beanDefinition, BeanRegistry beanRegistry) {
        beanRegistry.register(new SingletonDefinitionWrapper(beanDefinition, 0));
    }
}

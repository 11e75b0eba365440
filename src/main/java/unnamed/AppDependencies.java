/*
 * Interface exposing the Android context and several shared components and adapters to callers.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies {
    Context getContext();

    CoreComponent coreComponent();

    ColorTransformer colorTransformer();

    ServiceComponent serviceComponent();

    ConstantAdapter constantAdapter();
}

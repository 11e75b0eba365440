/*
 * Builds an image loader from the given context after storing kotlin.Unit under
 * ImageLoaderKeys.MARKER in the builder's extras, so that entry is already present when build()
 * runs.
 */
package unnamed;

import android.content.Context;

public final class CoilImageLoaderFactory implements ImageLoaderProvider {
   @Override
   public final coil3.a newImageLoader(Context context) {
      EmployeeItemBinding builder = new EmployeeItemBinding(context);
      ParamMap extras = (ParamMap)builder.extras;
      OptionKey key = ImageLoaderKeys.MARKER;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      extras.entries.put(key, unit);
      return builder.build();
   }
}

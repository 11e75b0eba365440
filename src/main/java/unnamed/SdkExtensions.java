package unnamed;

import android.os.Build;

public abstract class SdkExtensions {
  /**
   * Always 0. Below API level 30 none of the four checks records anything.
   */
  public static final int DEFAULT_LEVEL;

  static {
    DEFAULT_LEVEL = 0;
    int sdkInt = Build.VERSION.SDK_INT;
    // Every extension is queried on devices from API level 30 on.
    if (sdkInt >= 30) {
      SdkExtensionsHelper.record(30);
    }
    if (sdkInt >= 30) {
      SdkExtensionsHelper.record(31);
    }
    if (sdkInt >= 30) {
      SdkExtensionsHelper.record(33);
    }
    if (sdkInt >= 30) {
      SdkExtensionsHelper.record(1000000);
    }
  }

}

/*
 * Wraps one of two composable calls behind the same two-argument callback, and the constructor
 * used sets kind. The four Object fields are shared slots whose types depend on kind. With kind 0
 * they hold the label text, click action, shadow style and icon size. With kind 1 they hold the
 * two marketing images and the title and subtitle texts. invoke casts them back by kind, then
 * calls LabeledControls.labeledControl or MarketingBanners.marketingBanner.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

public final class ComposeLambdaWrapper3
  implements kotlin.jvm.functions.n
{
  public final int kind;
  public final Object label;
  public final ComposeModifier style;
  public final boolean enabled;
  public final Object onClick;
  public final long durationMillis;
  public final Object colors;
  public final Object iconSize;

  /**
   * Builds the kind 1 banner variant, placing image, secondImage, title and subtitle into the
   * label, onClick, colors and iconSize slots in that order.
   */
  public ComposeLambdaWrapper3(boolean enabled, MarketingImageConfig image, MarketingImageConfig secondImage, TextConfig title, TextConfig subtitle, long durationMillis, ComposeModifier style, int changed)
  {
    this.kind = 1;
    this.enabled = enabled;
    this.label = image;
    this.onClick = secondImage;
    this.colors = title;
    this.iconSize = subtitle;
    this.durationMillis = durationMillis;
    this.style = style;
  }

  public ComposeLambdaWrapper3(String label, ComposeModifier style, boolean enabled, kotlin.jvm.functions.a onClick, long durationMillis, ShadowStyle colors, IconSize iconSize)
  {
    this.kind = 0;
    this.label = label;
    this.style = style;
    this.enabled = enabled;
    this.onClick = onClick;
    this.durationMillis = durationMillis;
    this.colors = colors;
    this.iconSize = iconSize;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg)
  {
    int kind = this.kind;
    kotlin.v unit = kotlin.v.a;
    Object iconSize = this.iconSize;
    Object colors = this.colors;
    Object onClick = this.onClick;
    Object label = this.label;
    switch (kind)
    {
    case 0: 
    {
      String text = (String)label;
      kotlin.jvm.functions.a clickAction = (kotlin.jvm.functions.a)onClick;
      ShadowStyle shadowStyle = (ShadowStyle)colors;
      IconSize size = (IconSize)iconSize;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // shouldRender is false only when the low two bits of changed are exactly 2; that flag and
      // bit 0 go to shouldExecute, and when it returns false the whole group is skipped.
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = 1 & changed;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.shouldExecute(forceFlag, shouldRender))
      {
        boolean isEnabled;
        // The content lambda is remembered under a fixed key and gets the same enabled value that
        // is passed to labeledControl, so label and content agree.
        androidx.compose.runtime.internal.a content = ComposableLambdas.remember(1314683946,
            new IconLabelContent(clickAction, isEnabled = this.enabled, this.durationMillis, shadowStyle, text, size), composerImpl);
        LabeledControls.labeledControl(text, this.style, isEnabled, content, composerImpl, 3072, 0);
      }
      else
      {
        composerImpl.skipToGroupEnd();
      }
      return unit;
    }
    default: 
    {
      MarketingImageConfig image = (MarketingImageConfig)label;
      MarketingImageConfig secondImage = (MarketingImageConfig)onClick;
      TextConfig title = (TextConfig)colors;
      TextConfig subtitle = (TextConfig)iconSize;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The banner branch ignores the incoming changed argument and always passes
      // updateChangedFlags(1).
      int flags = ComposeUtils.updateChangedFlags(1);
      MarketingBanners.marketingBanner(this.enabled, image, secondImage, title, subtitle, this.durationMillis, this.style, composer, flags);
      return unit;
    }
    }
  }
}

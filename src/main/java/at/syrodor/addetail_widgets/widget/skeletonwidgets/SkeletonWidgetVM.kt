/*
 * Empty WidgetVM subclass that SkeletonWidget uses as its default view model.
 */
package at.syrodor.addetail_widgets.widget.skeletonwidgets

import at.syrodor.models.addetail.viewmodel.WidgetVM

public class SkeletonWidgetVM : WidgetVM()

/*
 * A widget view model that adds nothing to its WidgetVM base.
 */
package at.syrodor.addetail.widget.skeletonwidgets;

import at.syrodor.addetail.viewmodel.WidgetVM;

public final class SkeletonWidgetVM extends WidgetVM {

}

/*
 * Abstract LinearLayoutCompat base, built with a null Context, that implements LayoutComponent.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class BaseLinearLayout extends LinearLayoutCompat implements LayoutComponent {
    protected BaseLinearLayout() {
        super(null);
    }
}

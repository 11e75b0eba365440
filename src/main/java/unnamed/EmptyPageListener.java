/*
 * Implements each page-change callback of its parent with an empty body, so scroll and selection
 * events are ignored.
 */
package unnamed;

public final class EmptyPageListener extends PageChangeListener2 {
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}

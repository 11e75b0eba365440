/*
 * Draws a background by delegating either to an ActionBarContainer's drawables (kind 0) or to an
 * Image (any other kind). For the container, a true g means only f is drawn; otherwise d is drawn,
 * and then e while h is true. The outline makes the same choice between f and d.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final int kind;
    public final Object target;


    public ActionBarBackgroundDrawable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    private final void setAlphaForContainer(int alpha) {}

    private final void setAlphaForImage(int alpha) {}

    private final void setColorFilterForContainer(ColorFilter colorFilter) {}

    private final void setColorFilterForImage(ColorFilter colorFilter) {}

    @Override
    public final void setAlpha(int i) {
        int kind = this.kind;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        int kind = this.kind;
    }

    @Override
    public final int getOpacity() {
        switch (this.kind) {
            case 0: {
            }
            default: {
            }
        }
        return 0;
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.kind) {
            case 0: {
                ActionBarContainer container = (ActionBarContainer) this.target;
                // When g is true only f is drawn, and d and e are skipped even if they are
                // present.
                if (container.g) {
                    if (container.f != null) {
                        container.f.draw(canvas);
                    }
                    break;
                }
                if (container.d != null) {
                    container.d.draw(canvas);
                }
                // e is drawn after d, so it paints over it, and only while h is true.
                if (container.e != null && container.h) {
                    container.e.draw(canvas);
                }
                break;
            }
            // Any kind other than 0 treats target as an Image, so a target of another type fails
            // this cast.
            default: ((Image) this.target).draw(canvas);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        switch (this.kind) {
            case 0: {
                ActionBarContainer container = (ActionBarContainer) this.target;
                // The outline follows the same choice as draw, f when g is true and d otherwise; e
                // never adds to the outline.
                if (container.g) {
                    if (container.f != null) {
                        container.f.getOutline(outline);
                    }
                } else if (container.d != null) {
                    container.d.getOutline(outline);
                }
                return;
            }
            default: {
                // Kinds other than 0 use Drawable's default outline rather than asking the Image.
                super.getOutline(outline);
            }
        }
    }
}

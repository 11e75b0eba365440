/*
 * Draws straight guide lines over a RecyclerView laid out by a CarouselLayoutManager, after the
 * base decoration's own drawing. One shared Paint serves every line: its stroke width is read from
 * a dimension resource on each draw, and its colour is a per-channel interpolation between two
 * fixed colours. The loop draws one line per entry of guideItems, vertical or horizontal depending
 * on what the layout manager's e() returns.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselGuideDecoration extends ItemDecorationBase {
    /**
     * Shared by every line; onDrawOver overwrites its width and colour, so the constructor's
     * values only hold until the first draw.
     */
    public final Paint guidePaint = new Paint();
    /**
     * Read-only wrapper, so adding through this field throws UnsupportedOperationException.
     */
    public final List guideItems = Collections.unmodifiableList(new ArrayList());

    public CarouselGuideDecoration() {
        guidePaint.setStrokeWidth(5.0F);
        guidePaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerViewState state) {
        super.onDrawOver(canvas, recyclerView, state);
        float dimension = recyclerView.getResources().getDimension(R.dimen.mcr_carousel_guideline_width);
        Paint paint = guidePaint;
        paint.setStrokeWidth(dimension);
        for (GuideItem item : (List<GuideItem>) guideItems) {
            item.getClass();
            ThreadLocal threadLocal = ColorBlendHelper.threadLocal;
            // Blend of magenta and blue at a fixed ratio of 0
            float inverseRatio = 1.0F - 0.0F;
            float offset = 0.0F;
            // Each channel is first * (1 - t) + second * t, truncated to int; with t = 0 every
            // channel equals the first colour's.
            paint.setColor(Color.argb((int) (Color.alpha(-65281) * inverseRatio + Color.alpha(-16776961) * 0.0F), (int) (Color.red(-65281) * inverseRatio + Color.red(-16776961) * 0.0F), (int) (Color.green(-65281) * inverseRatio + Color.green(-16776961) * 0.0F), (int) (Color.blue(-65281) * inverseRatio + Color.blue(-16776961) * 0.0F)));
            // When e() returns true the line runs from b.f() to b.b() at x = offset; otherwise it
            // runs from b.c() to b.d() at y = offset.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).e()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.f();
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.b();
                canvas.drawLine(offset, top, offset, bottom, paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).b.c(), offset, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.d(), offset, paint);
            }
        }
    }
}

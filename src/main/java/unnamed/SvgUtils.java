package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * Loads SVG resources and renders them into bitmaps.
 */
public final class SvgUtils {
    private SvgUtils() {
    }

    public static SVG load(int resId, Resources res) {
        try {
            return SVG.getFromResource(res, resId);
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("Cannot parse SVG resource " + resId, e);
        }
    }

    /**
     * A size of -1 (or any negative size) is taken from the other size and the document's aspect
     * ratio; with both negative, the document's own size is used.
     */
    public static Rect computeBounds(SVG svg, int width, int height) {
        float aspectRatio = svg.getDocumentAspectRatio();
        if (aspectRatio <= 0f) {
            RectF viewBox = svg.getDocumentViewBox();
            aspectRatio = viewBox != null && viewBox.height() > 0f ? viewBox.width() / viewBox.height() : 1f;
        }
        int w = width;
        int h = height;
        if (w < 0 && h < 0) {
            w = Math.round(svg.getDocumentWidth());
            h = Math.round(svg.getDocumentHeight());
        } else if (w < 0) {
            w = Math.round(h * aspectRatio);
        } else if (h < 0) {
            h = Math.round(w / aspectRatio);
        }
        return new Rect(0, 0, Math.max(w, 1), Math.max(h, 1));
    }

    public static Bitmap renderBitmap(SVG svg, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        svg.renderToCanvas(new Canvas(bitmap), new RectF(0f, 0f, width, height));
        return bitmap;
    }
}

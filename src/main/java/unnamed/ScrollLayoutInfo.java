/*
 * Holds a measured width and height, an alignment line map and two functions, and exposes them
 * under ListStateHolder2's accessor names. clear delivers a result to onResult: either the stored
 * value of an EmptyScope or a ResultData snapshot of the scope.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollLayoutInfo implements ListStateHolder2 {
    public final Map alignmentLines;
    public final PositionFunction positionFunction;
    public final DispatchingLambda3 renderer;
    public final int width;
    public final int height;
    public final int minWidth;
    public final MeasureScope2 scope;
    public final ResultCallback onResult;

    public ScrollLayoutInfo(int width, int height, Map alignmentLines, PositionFunction positionFunction, DispatchingLambda3 renderer, MeasureScope2 scope, ResultCallback onResult) {
        // minWidth takes the same constructor argument as width.
        this.minWidth = width;
        this.scope = scope;
        this.onResult = onResult;
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.positionFunction = positionFunction;
        this.renderer = renderer;
    }

    @Override
    public final void clear() {
        MeasureScope2 scope = this.scope;
        // An EmptyScope hands over its stored value, and any other scope has its layout direction,
        // density and font scale copied together with minWidth.
        if (scope instanceof EmptyScope) {
            this.onResult.invoke(((EmptyScope) scope).value);
        } else {
            LayoutDirection old = scope.getLayoutDirection();
            float density = scope.getDensity();
            float fontScale = scope.getFontScale();
            int minWidth = this.minWidth;
            this.onResult.invoke(new ResultData(minWidth, old, density, fontScale));
            return;
        }
    }

    @Override
    public final int size() {
        // size reports the height, while getCount reports the width.
        return this.height;
    }

    @Override
    public final int getCount() {
        return this.width;
    }

    @Override
    public final Map items() {
        return this.alignmentLines;
    }

    @Override
    public final Function1 itemBuilder() {
        return this.positionFunction;
    }

    @Override
    public final Function2 headerBuilder() {
        return this.renderer;
    }
}

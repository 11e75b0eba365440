/*
 * Draws a group of path operations by passing the draw call to each child in list order, with the
 * same shadow renderer, alpha and canvas. Children get the group's own matrix in place of the
 * caller's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathGroup extends PathOperation {
    public final ArrayList<PathOperation> children;
    public final Matrix matrix;

    public PathGroup(ArrayList<PathOperation> arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override // unnamed.PathOperation
    public final void draw(Matrix inverseMatrix, ShadowRenderer shadowRenderer, int alpha, Canvas canvas) {
        Matrix matrix = this.matrix;
        Iterator<PathOperation> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().draw(matrix, shadowRenderer, alpha, canvas);
        }
    }
}

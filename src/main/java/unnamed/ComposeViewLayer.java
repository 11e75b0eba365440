/*
 * Tracks one drawing layer owned by an AndroidComposeView: size, position and pivot changes are
 * pushed into a GraphicsLayerState and its layerImpl, and a lazily rebuilt 4x4 transform plus a
 * cached inverse are derived from that state. Changes go through invalidateLayer, which
 * invalidates the owner view and registers this layer in the owner's dirty lists via
 * setInvalidated. Later, updateLayerProperties copies size, pivot, density, direction and the
 * update runnable into the state and clears the mark. isInvalidated should change only through
 * setInvalidated, so that list membership stays in step with the flag.
 */
package unnamed;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeViewLayer implements DrawableLayer {
    public final LayerDrawCache drawCache;
    public kotlin.jvm.functions.n drawBlock;

    public int drawCount;

    // 布局参数
    public long layerSize;
    public DensityConverter drawScope;

    // 缓存的变换矩阵及其逆矩阵
    public final float[] matrix;
    /**
     * Lazily allocated by getInverseMatrix; a NaN in slot 0 records that the last inversion
     * failed.
     */
    public float[] inverseMatrix;
    /**
     * Holds the FocusUtils.isIdentity result for the last rebuilt matrix; when true,
     * getInverseMatrix returns the forward matrix instead of inverting it.
     */
    public boolean isMatrixValid;
    /**
     * While false, getInverseMatrix reuses the cached inverse without recomputing it.
     */
    public boolean isInverseDirty;

    // 状态标志
    public boolean isInvalidated;
    /**
     * computeMatrix rebuilds the matrix only while this is set, and clears it afterwards.
     */
    public boolean isMatrixDirty;

    /**
     * While set, invalidateLayer does nothing.
     */
    public boolean isUpdating;
    public boolean isDrawing;

    public GraphicsLayerState layerState;
    public final OwnerContext ownerContext;
    public final AndroidComposeView ownerView;
    public final ActionDispatcher4 updateRunnable;

    public LayoutDirection layoutDirection;
    public ComposeHelpers3 paint;
    public kotlin.jvm.functions.Function0 onDetach;
    /**
     * Fractional origin packed as two floats, x in the high half and y in the low half;
     * updateLayerProperties scales it by layerSize when it is not the (0.5, 0.5) default.
     */
    public long pivot;

    public ComposeViewLayer(GraphicsLayerState layerState, OwnerContext ownerContext, AndroidComposeView ownerView,
                            kotlin.jvm.functions.n drawBlock, kotlin.jvm.functions.Function0 onDetach) {
        this.layerState = layerState;
        this.ownerContext = ownerContext;
        this.ownerView = ownerView;
        this.drawBlock = drawBlock;
        this.onDetach = onDetach;

        // 宽高均为 Int.MAX_VALUE 的打包尺寸
        this.layerSize = 9223372034707292159L;
        this.matrix = BitmapTransformUtils.createMatrix();
        this.drawScope = ComposeHelpers3.unitSize();
        this.layoutDirection = LayoutDirection.Ltr;

        this.drawCache = new LayerDrawCache();
        this.pivot = ScaffoldLayout.packOrigin(0.5F, 0.5F);
        this.isMatrixValid = true;
        // Handed to the layer state as its drawBlock in updateLayerProperties.
        this.updateRunnable = new ActionDispatcher4(this, 14);
    }

    /**
     * Invalidates the owner view once per dirty cycle: isInvalidated stays true until
     * updateLayerProperties clears it, so repeated changes in between do not requeue the layer.
     */
    public final void invalidateLayer() {
        if (!isInvalidated && !isUpdating) {
            ownerView.invalidate();
            setInvalidated(true);
        }
    }

    public final void updateSize(long size) {
        // An unchanged size returns early, leaving the layer state and the invalidation flag as
        // they are.
        if (!er6.a(size, this.layerSize)) {
            if (AndroidComposeView.m()) {
                ownerView.L(-4.0F);
            }

            this.layerSize = size;
            invalidateLayer();
        }
    }

    /**
     * Returns the inverse transform, or null when it cannot be inverted. It recomputes only while
     * isInverseDirty is set: it rebuilds the forward matrix, returns it directly when
     * isMatrixValid is true, and otherwise inverts it into the cached array.
     */
    public final float[] getInverseMatrix() {
        float[] matrix = this.inverseMatrix;
        if (matrix == null) {
            matrix = BitmapTransformUtils.createMatrix();
            this.inverseMatrix = matrix;
        }

        if (!isInverseDirty) {
            // The NaN marker left by a failed inversion keeps this returning null until the
            // inverse is recomputed.
            if (Float.isNaN(matrix[0])) return null;
            return matrix;
        }

        isInverseDirty = false;
        float[] origMatrix = this.computeMatrix();
        // The forward array itself is returned here, so writing into the result would change the
        // forward matrix.
        if (isMatrixValid) return origMatrix;
        if (KeyEventUtils.invertMatrix(origMatrix, matrix)) {
            return matrix;
        } else {
            matrix[0] = Float.NaN;
            return null;
        }
    }

    /**
     * Rebuilds the transform from the state's translations, rotations and scales, but only while
     * isMatrixDirty is set; otherwise it returns the previous contents unchanged. Rotation is
     * composed about X, then Y, then Z, and the whole transform acts around the pivot.
     */
    public final float[] computeMatrix() {
        if (isMatrixDirty) {
            GraphicsLayerState state = this.layerState;
            long pivBits = state.pivotOffset;
            bv5 layerImpl = state.layerImpl;

            // 未指定（NaN 打包值）时以尺寸中心为轴心
            if ((pivBits & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                pivBits = TextUnitUtils.centerOf(BitmapTransformUtils.toSize(this.layerSize));
            }

            // The packed pivot holds x in the high 32 bits and y in the low 32.
            float pivotX = Float.intBitsToFloat((int) (pivBits >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivBits & 0xFFFFFFFFL));

            float translationX = layerImpl.D();
            float translationY = layerImpl.v();
            float rotationX = layerImpl.F();
            float rotationY = layerImpl.m();
            float rotationZ = layerImpl.p();
            float scaleX = layerImpl.b();
            float scaleY = layerImpl.M();

            // 绕X轴旋转
            double radX = rotationX * 0.017453292519943295D;
            float sinX = (float) Math.sin(radX);
            float cosX = (float) Math.cos(radX);
            float negSinX = -sinX;
            // Only the Y translation is rotated about X here; the 0.0F terms stand for a zero Z
            // translation.
            float ty = translationY * cosX - 0.0F * sinX;
            float tz = 0.0F * cosX + translationY * sinX;

            // 绕Y轴旋转
            double radY = rotationY * 0.017453292519943295D;
            float sinY = (float) Math.sin(radY);
            float cosY = (float) Math.cos(radY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float tx = tz * sinY + translationX * cosY;
            float tzRotated = tz * cosY + -translationX * sinY;

            // 绕Z轴旋转并缩放
            double radZ = rotationZ * 0.017453292519943295D;
            float sinZ = (float) Math.sin(radZ);
            float cosZ = (float) Math.cos(radZ);
            float negSinZ = -sinZ;
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXcosY * 1.0F;

            // Entries are written only into arrays of at least 16 floats; scaleX multiplies
            // entries 0-2, scaleY entries 4-6, and the translation goes in 12-14.
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0F;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0F;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0F;

                float negPivotX = -pivotX;
                // The translation keeps the pivot fixed: the rotated and scaled pivot is
                // subtracted, then the layer translation and the pivot are added back. With no
                // rotation, scale 1 and no translation, entry 12 = -pivotX + pivotX = 0.
                matrix[12] = m00 * negPivotX - pivotY * m10 + tx + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + ty + pivotY;
                // No pivot term is added back in z, because the pivot has no z component.
                matrix[14] = negPivotX * m02 - pivotY * m12 + tzRotated;
                matrix[15] = 1.0F;
            }

            this.isMatrixDirty = false;
            this.isMatrixValid = FocusUtils.isIdentity(matrix);
        }
        return matrix;
    }

    /**
     * Keeps the flag and the owner's dirty lists in step; a call with the current value does
     * nothing. When ownerView.E is set, additions go to list D, created on demand, and removals
     * are skipped; otherwise additions go to C, and removals clear both C and D.
     */
    public final void setInvalidated(boolean invalidated) {
        if (invalidated != this.isInvalidated) {
            this.isInvalidated = invalidated;
            AndroidComposeView ownerView = this.ownerView;
            ItemList3 dirty1 = ownerView.C;
            boolean flag = ownerView.E;

            if (!invalidated) {
                if (!flag) {
                    dirty1.remove(this);
                    ItemList3 dirty2 = ownerView.D;
                    if (dirty2 != null) {
                        dirty2.remove(this);
                    }
                }
            } else if (!flag) {
                dirty1.add(this);
            } else {
                ItemList3 dirty2 = ownerView.D;
                if (dirty2 == null) {
                    dirty2 = new ItemList3();
                    ownerView.D = dirty2;
                }
                dirty2.add(this);
            }
        }
    }

    /**
     * Acts only on an invalidated layer and ends by clearing the mark through setInvalidated, so a
     * later invalidateLayer can queue it again.
     */
    public final void updateLayerProperties() {
        AndroidComposeView.m();

        if (!this.isInvalidated) return;

        // A custom pivot is converted only when it is not the center default and the state size
        // differs from layerSize. Example: pivot (0.25, 1.0) on a 200 x 100 layer gives an offset
        // of (50.0, 100.0).
        if (!aqd.a(this.pivot, ScaffoldLayout.packOrigin(0.5F, 0.5F)) &&
                !er6.a(this.layerState.size, this.layerSize)) {
            float wVal = Float.intBitsToFloat((int) (this.pivot >> 32)) * (int)(this.layerSize >> 32);
            float hVal = Float.intBitsToFloat((int) (this.pivot & 0xFFFFFFFFL)) * (int)(this.layerSize & 0xFFFFFFFFL);

            GraphicsLayerState state = this.layerState;
            long pivBits = Float.floatToRawIntBits(wVal);
            // Masking the low half keeps the sign-extended bits of a negative y float from
            // overwriting the x half.
            pivBits = (pivBits << 32) | (Float.floatToRawIntBits(hVal) & 0xFFFFFFFFL);

            // The state and layerImpl are touched only when the offset actually changes.
            if (!Offset2.isEqual(state.pivotOffset, pivBits)) {
                state.pivotOffset = pivBits;
                state.layerImpl.q(pivBits);
            }
        }

        GraphicsLayerState state = this.layerState;
        DensityConverter converter = this.drawScope;
        LayoutDirection direction = this.layoutDirection;
        long size = this.layerSize;
        bv5 layerImpl = state.layerImpl;

        // A size change is pushed to layerImpl together with the stored top-left position; when
        // outlineSize is the NaN pair, the outline is marked dirty and recomputed.
        if (!er6.a(state.size, size)) {
            state.size = size;
            long pos = state.topLeft;
            layerImpl.C(size, (int)(pos >> 32), (int)(pos & 0xFFFFFFFFL));
            if (state.outlineSize == 9205357640488583168L) {
                state.outlineDirty = true;
                state.invalidateOutline();
            }
        }

        state.density = converter;
        state.layoutDirection = direction;
        // updateRunnable becomes the state's drawBlock before layerImpl.n receives the state.
        state.drawBlock = this.updateRunnable;
        layerImpl.n(converter, direction, state, state.recordBlock);
        this.setInvalidated(false);
    }

    /**
     * Pushes a changed top-left to layerImpl along with the current size. The view parent is
     * notified that the owner view was invalidated on every call, even when the position is
     * unchanged.
     */
    public final void updatePosition(long position) {
        if (AndroidComposeView.m()) {
            this.ownerView.L(-4.0F);
        }

        GraphicsLayerState state = this.layerState;
        if (!PackedOffset.areEqual(state.topLeft, position)) {
            state.topLeft = position;
            long size = state.size;
            // x comes from the high 32 bits of the position and y from the low 32.
            state.layerImpl.C(size, (int)(position >> 32), (int)(position & 0xFFFFFFFFL));
        }

        ViewParent parent = this.ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(this.ownerView, this.ownerView);
        }
    }
}

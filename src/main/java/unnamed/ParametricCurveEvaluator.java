/*
 * Evaluates one of eight piecewise curves, chosen by functionType, over the values held in a
 * CurveParameters. Types 0, 1, 4 and 5 delegate to ColorTransferFunctions. Types 2 and 3 use a
 * power segment at or above a threshold and a linear segment below it. Type 6 and every other
 * value invert types 2 and 3 by solving each segment for x.
 */
package unnamed;

public final class ParametricCurveEvaluator implements DoubleFunction {
    public final int functionType;
    public final CurveParameters parameters;

    public ParametricCurveEvaluator(CurveParameters params, int functionType) {
        this.functionType = functionType;
        this.parameters = params;
    }

    @Override
    public final double apply(double x) {
        int type = this.functionType;
        CurveParameters parameters = this.parameters;
        switch (type) {
            case 0: {
                float[] values = ColorTransferFunctions.DEFAULTS;
                return ColorTransferFunctions.transfer(parameters, x);
            }
            case 1: {
                float[] values = ColorTransferFunctions.DEFAULTS;
                return ColorTransferFunctions.transferExtended(parameters, x);
            }
            case 2: {
                double scale = parameters.scale;
                double offset = parameters.offset;
                double linearScale = parameters.linearScale;
                double threshold = parameters.threshold;
                double gamma = parameters.gamma;
                // Example: scale 1, offset 0, gamma 2, threshold 0.5 and linearScale 0.5 make
                // x=0.8 give 0.8^2=0.64 and x=0.2 give 0.5*0.2=0.1.
                return x >= threshold ? Math.pow(scale * x + offset, gamma) : linearScale * x;
            }
            case 3: {
                double scale = parameters.scale;
                double offset = parameters.offset;
                double linearScale = parameters.linearScale;
                double threshold = parameters.threshold;
                double powerOffset = parameters.powerOffset;
                double linearOffset = parameters.linearOffset;
                double gamma = parameters.gamma;
                // Same as type 2, except that powerOffset is added to the power segment and
                // linearOffset to the linear one.
                return x >= threshold ? Math.pow(scale * x + offset, gamma) + powerOffset : linearScale * x + linearOffset;
            }
            case 4: {
                float[] values = ColorTransferFunctions.DEFAULTS;
                return ColorTransferFunctions.inverseTransfer(parameters, x);
            }
            case 5: {
                float[] values = ColorTransferFunctions.DEFAULTS;
                return ColorTransferFunctions.inverseTransferExtended(parameters, x);
            }
            case 6: {
                double scale = parameters.scale;
                double offset = parameters.offset;
                double linearScale = parameters.linearScale;
                double threshold = parameters.threshold;
                double gamma = parameters.gamma;
                // Inverts type 2 by moving the threshold into output space as
                // threshold*linearScale, then taking the gamma root, subtracting offset and
                // dividing by scale. With the example above the cut is 0.25, so 0.64 gives
                // sqrt(0.64)=0.8 and 0.1 gives 0.1/0.5=0.2.
                return x >= threshold * linearScale ? (Math.pow(x, 1.0d / gamma) - offset) / scale : x / linearScale;
            }
            // Any functionType above 6 or below 0 lands here: the inverse of type 3, which removes
            // powerOffset or linearOffset before undoing its segment.
            default: {
                double scale = parameters.scale;
                double offset = parameters.offset;
                double linearScale = parameters.linearScale;
                double threshold = parameters.threshold;
                double powerOffset = parameters.powerOffset;
                double linearOffset = parameters.linearOffset;
                double gamma = parameters.gamma;
                return x >= threshold * linearScale ? (Math.pow(x - powerOffset, 1.0d / gamma) - offset) / scale : (x - linearOffset) / linearScale;
            }
        }
    }
}

/*
 * Immutable holder of width, height and an int format. Two instances are equal when all three
 * values match, the hash combines all three, and toString prints them by name.
 */
package unnamed;

public final class InputConfigData {
    public final int width;
    public final int height;
    public final int format;

    public InputConfigData(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final boolean equals(Object arg1) {
        if (this == arg1) {
            return true;
        }
        if (!(arg1 instanceof InputConfigData)) {
            return false;
        }
        InputConfigData inputConfigData = (InputConfigData) arg1;
        return this.width == inputConfigData.width && this.height == inputConfigData.height && this.format == inputConfigData.format;
    }

    @Override
    public final int hashCode() {
        // Folds width and then height through hashIntCombine with 31, and adds format last, so all
        // three compared fields feed the hash.
        return Integer.hashCode(this.format) + ShapeUtilsKt.hashIntCombine(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InputConfigData(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(')');
        // Closing with a char rather than a string gives output such as
        // "InputConfigData(width=640, height=480, format=35)".
        return sb.toString();
    }
}

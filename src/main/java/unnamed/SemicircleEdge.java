/*
 * Scales ratio by radius, resets the path with that length and the angles 180 and 90, then draws a
 * line to one point.
 */
package unnamed;

public final class SemicircleEdge extends BlockingRunner
{
    @Override
    public final void drawSemicircleEdge( PathBuilder canvas, float radius, float ratio )
    {
        ratio *= radius;
        canvas.reset( 0.0f, ratio, 180.0F, 90.0F );
        // sin(90°) is 1 and sin(0°) is 0, so the point is (ratio·radius, 0). For example, radius
        // 10 and ratio 0.5 give (5, 0).
        canvas.lineTo( (float) ( Math.sin( Math.toRadians( 90.0 ) ) * (double) ratio ), (float) ( Math.sin( Math.toRadians( 0.0 ) ) * (double) ratio ) );
    }
}

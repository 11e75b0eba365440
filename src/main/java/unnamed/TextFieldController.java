/*
 * Contract for a touch-driven controller: it exposes a content state, handles touch input within a
 * graphics layer scope, can be reset, and carries a callback plus enabled, active and visible
 * flags.
 */
package unnamed;

public interface TextFieldController {
    public wc6 getContentState();

    public boolean handleTouch(TouchInput input, GraphicsLayerScopeImpl scope);

    public boolean isActive();

    public boolean isEnabled();

    public void reset();

    public void setCallback(Camera2ConfigBuilder callback);

    public void setEnabled(boolean enabled);

    public void setVisible(boolean visible);
}

/*
 * Collects the renderer factories for conversation messages into an immutable value: a set of
 * renderer factories, one fallback factory and a list of location message renderers, none of which
 * may be null. Equality requires all three to match. The set is compared regardless of order and
 * the location list in order, and the hash folds the fields in that same sequence.
 */
package com.oblera.domain.messaging.ui.conversation;

import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;

import java.util.List;
import java.util.Set;

public final class AutoValue_MessageRendererFactory extends MessageRendererFactory {

  public final Set<RendererFactory> renderers;
  public final RendererFactory defaultRenderer;
  public final List<LocationMessageRenderer> locationMessageRenderers;

  public AutoValue_MessageRendererFactory(
      final Set<RendererFactory> renderers,
      final RendererFactory defaultRenderer,
      final List<LocationMessageRenderer> locationMessageRenderers) {
    // Checks run in parameter order and each field is assigned right after its check, so a failure
    // names the first null argument.
    if (renderers == null) {
      throw new NullPointerException("Null renderers");
    }
    this.renderers = renderers;
    if (defaultRenderer == null) {
      throw new NullPointerException("Null defaultRenderer");
    }
    this.defaultRenderer = defaultRenderer;
    if (locationMessageRenderers == null) {
      throw new NullPointerException("Null locationMessageRenderers");
    }
    this.locationMessageRenderers = locationMessageRenderers;
  }

  @Override
  public Set<RendererFactory> getRenderers() {
    return renderers;
  }

  @Override
  public RendererFactory getDefaultRenderer() {
    return defaultRenderer;
  }

  @Override
  public List<LocationMessageRenderer> getLocationMessageRenderers() {
    return locationMessageRenderers;
  }

  @Override
  public String toString() {
    return "MessageRendererFactory{"
        + "renderers=" + renderers + ", "
        + "defaultRenderer=" + defaultRenderer + ", "
        + "locationMessageRenderers=" + locationMessageRenderers
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageRendererFactory) {
      MessageRendererFactory that = (MessageRendererFactory) o;
      // The && chain short-circuits, so the fallback and location renderers are compared only once
      // the sets match.
      return (this.renderers.equals(that.getRenderers()))
           && (this.defaultRenderer.equals(that.getDefaultRenderer()))
           && (this.locationMessageRenderers.equals(that.getLocationMessageRenderers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs the next field hash. With field hashes a, b
    // and c this gives h = 1000003 ^ a, then h = h * 1000003 ^ b, then h = h * 1000003 ^ c, with
    // int overflow wrapping silently.
    int h = 1;
    h *= 1000003;
    h ^= this.renderers.hashCode();
    h *= 1000003;
    h ^= this.defaultRenderer.hashCode();
    h *= 1000003;
    h ^= this.locationMessageRenderers.hashCode();
    return h;
  }

}

/*
 * Wraps another ImageProxy and forwards size, format, image, planes and info to it, adding close
 * listeners on top. close() closes the delegate first and then calls each listener registered at
 * that moment, passing this wrapper.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;

public abstract class ForwardingImageProxy implements ImageProxy {
  public final ImageProxy delegate;

  public final Object lock = new Object();

  public final HashSet<Listener> closeListeners = new HashSet<>();


  public ForwardingImageProxy(ImageProxy delegate) {
    this.delegate = delegate;
  }

  public final void addCloseListener(Listener listener) {
    synchronized (lock) {
      closeListeners.add(listener);
    }
  }

  @Override
  public int getWidth() {
    return delegate.getWidth();
  }

  @Override
  public int getHeight() {
    return delegate.getHeight();
  }

  @Override
  public final int getFormat() {
    return delegate.getFormat();
  }

  @Override
  public void close() {
    try {
      delegate.close();
      // The listeners are copied under the lock and called outside it, so a listener that
      // registers another one does not disturb the loop. If delegate.close() throws, no listener
      // is called.
      HashSet<Listener> closeListenersCopy;
      synchronized (lock) {
        closeListenersCopy = new HashSet<>(closeListeners);
      }
      for (Listener listener : closeListenersCopy) {
        listener.onEvent(this);
      }
    } catch (Throwable thrown) {
      // Any throwable, including a checked one from the delegate or a listener, leaves close()
      // unchanged. The throw keyword is never reached, because sneakyThrow always throws.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Image getImage() {
    return delegate.getImage();
  }

  @Override
  public final OffsetArray[] getPlanes() {
    return delegate.getPlanes();
  }

  @Override
  public TimedDataSource getImageInfo() {
    return delegate.getImageInfo();
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

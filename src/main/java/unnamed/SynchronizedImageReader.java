/*
 * Serves two uses through one set of fields, chosen by the constructor. Built from an
 * ImageReaderProxy, it guards every reader call with a private lock and wraps each acquired image
 * so that closing it reaches the ImageCloseListener in pending; index counts the images handed
 * out. Built from an Address, it stores the address, route database and call in the same fields
 * and fills proxies with the proxies to try, which hasMoreProxies checks. Only the methods
 * matching how an instance was built apply to it.
 */
package unnamed;

import android.view.Surface;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;

public final class SynchronizedImageReader implements ImageReaderProxy {
    public final Object lock;
    public int index;
    public boolean deactivated;
    public final Object pending;
    public final Object recyclable;
    public final Object surface;
    public Object proxies;

    // Wraps an image reader and serializes every access to it.
    public SynchronizedImageReader(ImageReaderProxy delegate) {
        lock = new Object();
        index = 0;
        deactivated = false;
        pending = new ImageCloseListener(this);
        this.recyclable = delegate;
        // The surface is taken once here: close releases this one, while getSurface asks the
        // delegate each time.
        surface = delegate.getSurface();
    }

    // Collects the proxies to try for the given address.
    public SynchronizedImageReader(Address address, RouteDatabase routeDatabase, Call call, boolean flag) {
        routeDatabase.getClass();
        this.lock = address;
        this.recyclable = routeDatabase;
        this.surface = call;
        this.deactivated = flag;
        this.proxies = EmptyList.INSTANCE;
        pending = new ArrayList<>();
        HttpUrl url = address.url;
        call.eventListener.getClass();
        URI uri = url.toUri();
        List list;
        // A URI without a host gets a single direct entry, Proxy.NO_PROXY, instead of asking the
        // selector.
        if (uri.getHost() == null) {
            list = ListUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> selected = null;
            try {
                selected = address.proxySelector.select(uri);
            } catch (IllegalArgumentException e) {}
            // A selector that throws IllegalArgumentException, or returns null or an empty list,
            // also falls back to NO_PROXY alone; otherwise a copy of its list is kept.
            list = selected != null && !selected.isEmpty() ? ListUtils.copyOf(selected) : ListUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
        }
        this.proxies = list;
        index = 0;
        EventListener eventListener = ((Call) this.surface).eventListener;
        List proxyList = (List) this.proxies;
        eventListener.getClass();
        proxyList.getClass();
    }

    public boolean hasMoreProxies() {
        // True while unvisited proxies remain or pending holds entries; with two proxies, index 2
        // and an empty pending list, it returns false.
        return index < ((List) proxies).size() || !((ArrayList) pending).isEmpty();
    }

    @Override
    public int getHeight() {
        synchronized (lock) {
            return ((ImageReaderProxy) recyclable).getHeight();
        }
    }

    @Override
    public int getWidth() {
        synchronized (lock) {
            return ((ImageReaderProxy) recyclable).getWidth();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            // Releases the surface captured at construction before closing the delegate.
            Surface currentSurface = (Surface) this.surface;
            if (currentSurface != null) {
                currentSurface.release();
            }
            ((ImageReaderProxy) recyclable).close();
        }
    }

    public void abort() {
        synchronized (lock) {
            deactivated = true;
            ((ImageReaderProxy) recyclable).clearOnImageAvailableListener();
            // Closes right away only when index is 0, meaning no acquired image has been counted.
            if (index == 0) {
                close();
            }
        }
    }

    @Override
    public ImageProxy acquireLatestImage() {
        synchronized (lock) {
            ImageProxy image = ((ImageReaderProxy) recyclable).acquireLatestImage();
            ForwardingImageProxy wrapped;
            if (image != null) {
                // The count goes up before the image is wrapped, and the close listener lets the
                // image's closing be reported back through pending.
                index++;
                wrapped = new SingleCloseImageProxy(image);
                wrapped.addCloseListener((ImageCloseListener) pending);
            } else {
                wrapped = null;
            }
            return wrapped;
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return ((ImageReaderProxy) recyclable).getSurface();
        }
    }

    @Override
    public int getImageFormat() {
        synchronized (lock) {
            return ((ImageReaderProxy) recyclable).getImageFormat();
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized (lock) {
            ((ImageReaderProxy) recyclable).clearOnImageAvailableListener();
            return;
        }
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        synchronized (lock) {
            ((ImageReaderProxy) recyclable).setOnImageAvailableListener(new TaggedCallback(21, this, listener), executor);
            return;
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (lock) {
            return ((ImageReaderProxy) recyclable).getMaxImages();
        }
    }

    @Override
    public ImageProxy acquireNextImage() {
        synchronized (lock) {
            ImageProxy image = ((ImageReaderProxy) recyclable).acquireNextImage();
            ForwardingImageProxy wrapped;
            if (image != null) {
                index++;
                wrapped = new SingleCloseImageProxy(image);
                wrapped.addCloseListener((ImageCloseListener) pending);
            } else {
                wrapped = null;
            }
            return wrapped;
        }
    }
}

package unnamed;

/**
 * Receives scroll callbacks with position, page and visible counts, plus a limit flag or a
 * progress value.
 */
public interface ScrollListener2 {
    void onScrollLimit(int position, int pageCount, int visibleCount, boolean limitReached);

    void onScrollProgress(int position, int pageCount, int visibleCount, int progress);
}

package unnamed;

/**
 * Span lookup for a grid of spanCount columns. The size for each position comes from the adapter's
 * view type.
 */
public final class GridSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
   public final KoinOwner adapter;
   public final int spanCount;

   public GridSpanSizeLookup(KoinOwner adapter, int spanCount) {
      this.adapter = adapter;
      this.spanCount = spanCount;
   }

   // View type 3 takes a single span, everything else the full row.
   @Override
   public final int getSpanSize(int position) {
      return Integer.valueOf(this.adapter.getItemViewType(position)).intValue() == 3?1:this.spanCount;
   }
}

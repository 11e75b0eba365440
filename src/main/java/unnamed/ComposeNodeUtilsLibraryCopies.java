/*
 * Provides grid track sizing plus several unrelated helpers. Each grid track is a packed long read
 * from a LongBuffer, with a default for indices past its size, and its top four bits give the
 * track kind. Three distributors grow an int[] of track sizes in place: for spanning items, for
 * minimum sizes, and for weighted free space. The item helpers take the largest intrinsic value
 * over single-span GridPlaceable items in a FontLoader list, feeding row measurements the column
 * total from crossAxisSpanSize. The remaining routines read a scroll viewport axis, manage pooling
 * listeners through a view tag, quicksort index arrays by compareSequences, test packed cell
 * occupancy, probe direct-boot storage, write into a channel segment, and pack or unpack a wedge
 * affinity with an offset.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DirectBootUsageException;
import androidx.datastore.preferences.core.Preferences;
import at.syrodor.designsystem.color.BackgroundColorType;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * ComposeNodeUtils' members that copy library code and that no app file calls (a grid layout's track sizing and cell placement, Compose foundation's scroll viewport and text-input wedge affinity packing, androidx.customview's pooling container listeners, emoji2's metadata sort, DataStore's direct-boot check, Ktor's channel write; and ComposeView's empty initial content, which only the left-out copy ComposeViewDisposer reads), moved unchanged. Out of the build.
 */
final class ComposeNodeUtilsLibraryCopies {
   /**
    * Created once in the static block so every reader shares a single lambda instance.
    */
   public static final ComposableLambdaImpl cachedLambda4;

   static {
      ComposableLambdaImpl lambda;
      lambda = new ComposableLambdaImpl(-1759434350, false, new NodeSetter(24));
      cachedLambda4 = lambda;
   }

   /**
    * Shares free space among weighted tracks using cumulative rounding: each track gets
    * round(weightSoFar / totalWeight * remaining) minus what was already handed out, so rounding
    * errors don't build up. With remaining 10 and weights 1,1,1 (total 3), the targets are 3, 7
    * and 10, giving extras 3, 4 and 3. Returns the old total plus the amount distributed.
    */
   public static final int distributeFlexSpace(int[] sizes, int maxSize, float totalWeight, int count, LongBuffer tracks) {
      int added = 0;
      int used = 0;
      for (int size : sizes) {
         used += size;
      }

      int remaining;
      // An unbounded maximum leaves nothing to distribute, so the sizes are returned as they are.
      if (maxSize == Integer.MAX_VALUE) {
         remaining = 0;
      } else {
         remaining = Math.max(0, maxSize - used);
      }

      if (totalWeight > 0.0F && remaining > 0) {
         float weightSum = 0.0F;
         added = 0;
         int distributed = 0;
         for (int index = 0; index < count; index++) {
            long track;
            if (index < tracks.size) {
               track = tracks.get(index);
            } else {
               track = GridTrackDefaults.DEFAULT_PACKED;
            }

            int defaultSize = GridTrackDefaults.DEFAULT_SIZE;
            // the top four bits hold the kind of the track
            int kind = (int) (track >>> 60);
            float weight;
            // Kind 3 stores the weight as float bits in the low 32 bits. Kind 7 stores it in the
            // low 30 bits, which are shifted left by 2 to rebuild the float bits. Every other kind
            // has no weight.
            if (kind != 3) {
               if (kind != 7) {
                  weight = 0.0F;
               } else {
                  weight = Float.intBitsToFloat((int) (track & 0x3fffffffL) << 2);
               }
            } else {
               weight = Float.intBitsToFloat((int) track);
            }

            if (weight > 0.0F) {
               weightSum += weight;
               // The floor at 0 keeps a track from shrinking when the rounded target falls below
               // what was already distributed.
               int extra = Math.max(0, kotlin.math.MathKt.roundToInt(weightSum / totalWeight * remaining) - distributed);
               sizes[index] += extra;
               added = extra + distributed;
               distributed = added;
            }
         }
      }

      return used + added;
   }

   /**
    * For each item spanning more than one track on this axis, compares its measured size with the
    * spanned sizes plus gaps. Any shortfall is spread over the spanned tracks whose kind is
    * neither 1 nor 2. Each gets an equal share, and the remainder goes one apiece to the earliest
    * of them. A shortfall of 7 over 3 such tracks adds 3, 2 and 2.
    */
   public static final void distributeSpanningItems(LongBuffer tracks, int[] sizes, FontLoader itemList, boolean vertical, long constraints, int[] crossSizes, int gap, int crossGap) {
      Object[] items = itemList.items;
      int count = itemList.count;

      for (int itemIndex = 0; itemIndex < count; itemIndex++) {
         GridPlaceable item = (GridPlaceable) items[itemIndex];
         int start;
         if (vertical) {
            start = item.rowStart;
         } else {
            start = item.columnStart;
         }

         int span;
         if (vertical) {
            span = item.rowSpan;
         } else {
            span = item.columnSpan;
         }

         if (span > 1) {
            int end = start + span;
            int length = sizes.length;
            // Spans running past the last track are clipped, so only existing tracks are summed
            // and grown.
            if (end > length) {
               end = length;
            }

            int spannedSize = 0;
            int flexibleCount = 0;
            for (int index = start; index < end; index++) {
               spannedSize += sizes[index];
               long track = index < tracks.size ? tracks.get(index) : GridTrackDefaults.DEFAULT_PACKED;
               int defaultSize = GridTrackDefaults.DEFAULT_SIZE;
               int kind = (int) (track >>> 60);
               if (kind != 1 && kind != 2) {
                  flexibleCount++;
               }
            }

            span--;
            // A span of n tracks has n-1 gaps between them; span was decremented above to count
            // them.
            int available = Math.max(0, span) * gap + spannedSize;
            int required;
            if (vertical) {
               int crossSize;
               // Row measurement needs the item's width: the sum of its columns plus the gaps
               // between them, or the constraints' maximum when no column sizes exist yet.
               if (crossSizes != null) {
                  int crossStart = item.columnStart;
                  int crossSpan = item.columnSpan;
                  int crossEnd = crossStart + crossSpan;
                  int crossLength = crossSizes.length;
                  if (crossEnd > crossLength) {
                     crossEnd = crossLength;
                  }

                  int crossSum = 0;
                  for (; crossStart < crossEnd; crossStart++) {
                     crossSum += crossSizes[crossStart];
                  }

                  crossSpan--;
                  crossSize = Math.max(0, crossSpan) * crossGap + crossSum;
               } else {
                  crossSize = GeoJsonConstants.maxSize(constraints);
               }

               required = item.measurable.b(crossSize);
            } else {
               required = item.measurable.q(Integer.MAX_VALUE);
            }

            int missing = required - available;
            // With no eligible track in the span, the shortfall is left unresolved.
            if (missing > 0 && flexibleCount > 0) {
               int share = missing / flexibleCount;
               int remainder = missing % flexibleCount;
               // start itself is the loop cursor, so its earlier value isn't available after this
               // loop.
               for (; start < end; start++) {
                  long track = start < tracks.size ? tracks.get(start) : GridTrackDefaults.DEFAULT_PACKED;
                  int defaultSize = GridTrackDefaults.DEFAULT_SIZE;
                  int kind = (int) (track >>> 60);
                  if (kind != 1 && kind != 2) {
                     int extra = (remainder > 0 ? 1 : 0) + share;
                     sizes[start] += extra;
                     if (remainder > 0) {
                        remainder--;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Only the flagged tracks take part. Each deficit is its minimum minus its current size,
    * floored at 0. If the free space covers every deficit, each track gets its full deficit.
    * Otherwise each gets round(deficit / totalDeficit * free): with free 6 and deficits 4 and 8,
    * that is 2 and 4. Nothing happens when there are no flags, no free space or no deficit.
    */
   public static final void distributeToMinimumSizes(TrackFlags flags, int[] sizes, int[] minSizes, int totalSize) {
      if (flags.count != 0) {
         int used = 0;
         for (int size : sizes) {
            used += size;
         }

         int free = totalSize - used;
         if (free > 0) {
            int count = flags.count;
            int[] deficits = new int[count];
            int[] indices = flags.indices;
            int totalDeficit = 0;
            for (int position = 0; position < count; position++) {
               int index = indices[position];
               int current = sizes[index];
               totalDeficit += deficits[position] = Math.max(0, minSizes[index] - current);
            }

            if (totalDeficit != 0) {
               int flagCount = flags.count;
               if (free >= totalDeficit) {
                  kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, flagCount);
                  int position = range.getFirst();
                  int last = range.getLast();
                  if (position <= last) {
                     while (true) {
                        sizes[flags.indexAt(position)] += deficits[position];
                        if (position == last) {
                           return;
                        }

                        position++;
                     }
                  }
               } else {
                  // not enough space for all deficits: share it proportionally
                  kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, flagCount);
                  int position = range.getFirst();
                  int last = range.getLast();
                  if (position <= last) {
                     while (true) {
                        int index = flags.indexAt(position);
                        int extra = kotlin.math.MathKt.roundToInt((float) deficits[position] / totalDeficit * free);
                        sizes[index] += extra;
                        if (position == last) {
                           return;
                        }

                        position++;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * The packed viewport size is split by orientation: vertical takes the low 32 bits, anything
    * else the high 32 bits.
    */
   public static final int mainAxisViewportSize(ScrollLayoutState state) {
      long size;
      if (state.orientation == Orientation.Vertical) {
         size = state.viewportSize() & 4294967295L;
      } else {
         size = state.viewportSize() >> 32;
      }

      return (int) size;
   }

   /**
    * Creates the holder on first request and stores it in the view's tag, so later calls on the
    * same view return the same holder.
    */
   public static final PoolingListenerHolder getPoolingListenerHolder(View view) {
      PoolingListenerHolder existing = (PoolingListenerHolder) view.getTag(2131363625);
      PoolingListenerHolder holder = existing;
      if (existing == null) {
         holder = new PoolingListenerHolder();
         view.setTag(2131363625, holder);
      }

      return holder;
   }

   /**
    * Sums the item's column sizes plus the gaps between them, clipping the span at the array end.
    * With sizes [10,20,30], start 1, span 2 and gap 4, the result is 50 + 4 = 54. A start past the
    * array returns the fallback.
    */
   public static final int crossAxisSpanSize(GridPlaceable item, int[] sizes, int fallback, int gap) {
      int start = item.columnStart;
      if (start >= sizes.length) {
         return fallback;
      } else {
         int end = item.columnSpan + start;
         int length = sizes.length;
         if (end > length) {
            end = length;
         }

         int sum = 0;
         for (int index = start; index < end; index++) {
            sum += sizes[index];
         }

         return Math.max(0, end - start - 1) * gap + sum;
      }
   }

   /**
    * Reads the low 32 bits written by encodeWedgeAffinity: negative gives null, 0 gives Start, and
    * any other value gives End.
    */
   public static final WedgeAffinity decodeWedgeAffinity(long packed) {
      int value = (int) (packed & 4294967295L);
      if (value < 0) {
         return null;
      }

      if (value == 0) {
         return WedgeAffinity.Start;
      }

      return WedgeAffinity.End;
   }

   /**
    * Quicksorts the index array in place over low..high inclusive, comparing entries with
    * compareSequences. The two cursors serve as scratch space for entries that have no cached
    * holder.
    */
   public static void sortByKeys(int[] order, MetadataReader reader, FontBufferHolder[] holders, TableCursor firstCursor, TableCursor secondCursor, int low, int high) {
      if (low >= high) {
         return;
      }

      // median of three as pivot
      int middle = low + high >>> 1;
      // These three swaps order low, middle and high so that the median ends up at middle.
      if (compareSequences(order[middle], order[low], reader, holders, firstCursor, secondCursor) < 0) {
         int swap = order[low];
         order[low] = order[middle];
         order[middle] = swap;
      }

      if (compareSequences(order[high], order[low], reader, holders, firstCursor, secondCursor) < 0) {
         int swap = order[low];
         order[low] = order[high];
         order[high] = swap;
      }

      if (compareSequences(order[high], order[middle], reader, holders, firstCursor, secondCursor) < 0) {
         int swap = order[middle];
         order[middle] = order[high];
         order[high] = swap;
      }

      // The pivot moves to high so the partition loop, which stops before high, never compares it
      // with itself.
      int pivot = order[middle];
      order[middle] = order[high];
      order[high] = pivot;
      int store = low - 1;
      for (int index = low; index < high; index++) {
         if (compareSequences(order[index], pivot, reader, holders, firstCursor, secondCursor) < 0) {
            store++;
            int swap = order[store];
            order[store] = order[index];
            order[index] = swap;
         }
      }

      // Everything before pivotIndex compares less than the pivot. The pivot returns to
      // pivotIndex, and each side is then sorted without it.
      int pivotIndex = store + 1;
      int swap = order[pivotIndex];
      order[pivotIndex] = order[high];
      order[high] = swap;
      sortByKeys(order, reader, holders, firstCursor, secondCursor, low, store);
      store += 2;
      sortByKeys(order, reader, holders, firstCursor, secondCursor, store, high);
   }

   /**
    * Cell keys pack the column in the high 16 bits and the row in the low 16 bits; column 3, row 5
    * gives 3 << 16 | 5 = 196613. Any rectangle ending beyond 1000 on either axis counts as
    * occupied. A rectangle of zero width or height within the limits is never occupied.
    */
   public static final boolean isAreaOccupied(SlotSet slots, int column, int row, int width, int height) {
      int columnEnd = width + column;
      if (columnEnd <= 1000) {
         int rowEnd = height + row;
         if (rowEnd <= 1000) {
            for (; column < columnEnd; column++) {
               for (int currentRow = row; currentRow < rowEnd; currentRow++) {
                  if (slots.contains(column << 16 | 0xffff & currentRow)) {
                     return true;
                  }
               }
            }

            return false;
         }
      }

      return true;
   }

   /**
    * Decides whether a FileNotFoundException came from credential-encrypted storage still being
    * locked. The per-user availability property is read through reflection. Any failure there is
    * attached to the exception as suppressed and treated as unavailable.
    */
   public static final Exception checkDirectBootUsage(String directory, FileNotFoundException exception) {
      boolean credentialStorageAvailable = false;
      try {
         Method getProperty = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
         int userId = 0;
         try {
            Parcel parcel = Parcel.obtain();
            android.os.Process.myUserHandle().writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // The user id is the first int of the serialized user handle; if that fails, user 0 is
            // queried.
            userId = parcel.readInt();
         } catch (Throwable ignored) {
         }

         Object value = getProperty.invoke(null, "sys.user." + userId + ".ce_available", "false");
         credentialStorageAvailable = ((String) value).equals("true");
      } catch (Throwable failure) {
         kotlin.ExceptionsKt.addSuppressed(exception, failure);
      }

      // When the storage is available or there is no directory to probe, the original exception is
      // returned as is.
      if (credentialStorageAvailable || directory == null) {
         return exception;
      }

      // a failing write next to the file means storage is still locked
      File file = new File(directory, "siblingTestFile.txt");
      if (file.exists()) {
         file.delete();
      }

      try {
         // Only an IOException from creating the probe file wraps the exception; createNewFile
         // returning false does not. The finally block deletes the probe file on every path.
         file.createNewFile();
      } catch (IOException ignored) {
         return new DirectBootUsageException(exception);
      } finally {
         file.delete();
      }

      return exception;
   }

   /**
    * Returns -1 without writing when channel.e() is true. Otherwise the writer fills a ByteBuffer
    * over the free part of the tail segment, and the bytes written are the advance of its
    * position. At offset 100, writing 5 bytes moves the position to 105, so limit and size both
    * grow by 5.
    */
   public static int writeBufferToChannel(io.ktor.utils.io.a channel, BufferWriter writer) {
      if (channel.e()) {
         return -1;
      }

      SegmentBuffer buffer = channel.f();
      Segment segment = buffer.writableSegment(1);
      byte[] data = segment.data;
      int offset = segment.limit;
      Buffer byteBuffer = ByteBuffer.wrap(data, offset, data.length - offset);
      writer.invoke(byteBuffer);
      int bytesWritten = byteBuffer.position() - offset;
      int written = byteBuffer.position() - offset;
      // A single byte is committed straight away, ahead of the range check below.
      if (written == 1) {
         segment.limit += written;
         buffer.size += (long) written;
         return bytesWritten;
      }

      // A count outside 0..remaining would move the limit past the segment's data, so it is
      // rejected.
      if (written < 0 || written > segment.remaining()) {
         String message = new StringBuilder("Invalid number of bytes written: ").append(written).append(". Should be in 0..").append(segment.remaining()).toString();
         throw new IllegalStateException(message.toString());
      }

      if (written != 0) {
         segment.limit += written;
         buffer.size += (long) written;
         return bytesWritten;
      }

      // If nothing was written and the segment is empty, the tail is recycled rather than left in
      // the buffer.
      if (ViewHelper.isEmpty(segment)) {
         buffer.recycleTail();
      }

      return bytesWritten;
   }

   /**
    * Only items spanning one row count. Each is measured against its own column width from
    * crossAxisSpanSize, and the largest result wins. A null list or an empty one gives 0.
    */
   public static final int maxRowItemHeight(FontLoader itemList, int[] crossSizes, int fallback, int gap) {
      int index = 0;
      if (itemList == null) {
         return 0;
      }

      Object[] items = itemList.items;
      int count = itemList.count;
      int max = 0;
      for (; index < count; index++) {
         GridPlaceable item = (GridPlaceable) items[index];
         if (item.rowSpan == 1) {
            int crossSize = crossAxisSpanSize(item, crossSizes, fallback, gap);
            int size = item.measurable.b(crossSize);
            if (size > max) {
               max = size;
            }
         }
      }

      return max;
   }

   /**
    * Counts only items spanning one column, measured with an unbounded argument; returns the
    * largest result, or 0 for a null list.
    */
   public static final int maxColumnItemWidth(FontLoader itemList) {
      int index = 0;
      if (itemList == null) {
         return 0;
      }

      Object[] items = itemList.items;
      int count = itemList.count;
      int max = 0;
      for (; index < count; index++) {
         GridPlaceable item = (GridPlaceable) items[index];
         if (item.columnSpan == 1) {
            int size = item.measurable.q(Integer.MAX_VALUE);
            if (size > max) {
               max = size;
            }
         }
      }

      return max;
   }

   /**
    * Same walk as maxRowItemHeight with a different measurement. It still keeps the largest value,
    * since a row must fit its tallest item.
    */
   public static final int minRowItemHeight(FontLoader itemList, int[] crossSizes, int fallback, int gap) {
      int index = 0;
      if (itemList == null) {
         return 0;
      }

      Object[] items = itemList.items;
      int count = itemList.count;
      int max = 0;
      for (; index < count; index++) {
         GridPlaceable item = (GridPlaceable) items[index];
         if (item.rowSpan == 1) {
            int crossSize = crossAxisSpanSize(item, crossSizes, fallback, gap);
            int size = item.measurable.Q(crossSize);
            if (size > max) {
               max = size;
            }
         }
      }

      return max;
   }

   /**
    * Same walk as maxColumnItemWidth with a different measurement, again keeping the largest
    * value.
    */
   public static final int minColumnItemWidth(FontLoader itemList) {
      int index = 0;
      if (itemList == null) {
         return 0;
      }

      Object[] items = itemList.items;
      int count = itemList.count;
      int max = 0;
      for (; index < count; index++) {
         GridPlaceable item = (GridPlaceable) items[index];
         if (item.columnSpan == 1) {
            int size = item.measurable.l(Integer.MAX_VALUE);
            if (size > max) {
               max = size;
            }
         }
      }

      return max;
   }

   /**
    * Walks each view the sequence yields. Every listener registered in that view's holder is
    * released from last to first, so listeners release in reverse order of registration.
    */
   public static final void releasePoolingContainers(View view) {
      kotlin.sequences.k views = kotlin.reflect.jvm.internal.impl.renderer.o.j((kotlin.jvm.functions.Function2) androidx.core.view.a.a(view).b);
      while (views.hasNext()) {
         ArrayList listeners = getPoolingListenerHolder((View) views.next()).listeners;
         for (int index = listeners.size() - 1; -1 < index; index--) {
            ((PoolingListener) listeners.get(index)).callback.onRelease();
         }
      }
   }

   /**
    * Compares two entries value by value; the first difference decides, and otherwise the shorter
    * entry sorts first. [1,3] against [1,2,9] gives 1, and [1,2] against [1,2,0] gives -1. An
    * entry with a cached holder reads from it; any other entry is loaded into its own cursor, so
    * the two cursors must be separate objects.
    */
   public static int compareSequences(int left, int right, MetadataReader reader, FontBufferHolder[] holders, TableCursor leftCursor, TableCursor rightCursor) {
      int length = holders.length;
      int index = 0;
      boolean leftCached = left < length && holders[left] != null;
      boolean rightCached = right < holders.length && holders[right] != null;
      int leftSize;
      if (leftCached) {
         leftSize = holders[left].cursor().size();
      } else {
         reader.loadEntry(leftCursor, left);
         leftSize = leftCursor.size();
      }

      int rightSize;
      if (rightCached) {
         rightSize = holders[right].cursor().size();
      } else {
         reader.loadEntry(rightCursor, right);
         rightSize = rightCursor.size();
      }

      int min = Math.min(leftSize, rightSize);
      for (; index < min; index++) {
         int leftValue;
         if (leftCached) {
            leftValue = holders[left].cursor().valueAt(index);
         } else {
            leftValue = leftCursor.valueAt(index);
         }

         int rightValue;
         if (rightCached) {
            rightValue = holders[right].cursor().valueAt(index);
         } else {
            rightValue = rightCursor.valueAt(index);
         }

         if (leftValue != rightValue) {
            if (leftValue < rightValue) {
               return -1;
            }

            return 1;
         }
      }

      return Integer.compare(leftSize, rightSize);
   }

   /**
    * Puts the offset in the high 32 bits and the affinity in the low 32 bits: -1 for null, 0 for
    * switch case 1, 1 for switch case 2. decodeWedgeAffinity reads 0 back as Start and any other
    * non-negative value as End. Offset 5 with code 1 packs to 21474836481.
    */
   public static long encodeWedgeAffinity(int offset, WedgeAffinity affinity) {
      int encoded = -1;
      int mapped;
      if (affinity == null) {
         mapped = -1;
      } else {
         mapped = WedgeAffinityMappings.$SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity[affinity.ordinal()];
      }

      if (mapped != -1) {
         encoded = 1;
         if (mapped != 1) {
            if (mapped != 2) {
               Errors.noWhenBranchMatched();
               return 0L;
            }
         } else {
            encoded = 0;
         }
      }

      // The mask stops a code of -1 from sign-extending over the offset half.
      return (long) offset << 32 | encoded & 0xffffffffL;
   }
}

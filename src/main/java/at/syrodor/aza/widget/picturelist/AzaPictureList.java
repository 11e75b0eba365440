/*
 * Horizontal picture strip in which a RecyclerView shows the picture items followed by a single
 * add-picture item, through a ConcatAdapter over two list adapters. Callers push pictures with
 * setPictures and attach one click listener that both adapters share. They can also attach a drag
 * helper that reports moves to an IntPairListener.
 */
package at.syrodor.aza.widget.picturelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import at.syrodor.models.aza.Picture;
import at.syrodor.models.common.AdvertImage;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import unnamed.IntPairListener;
import unnamed.ItemTouchCallback;
import unnamed.ListItemAdapter;
import unnamed.SpacingItemDecoration2;
import unnamed.ViewUtils5;
import unnamed.WhListItemClickListener;

public final class AzaPictureList extends FrameLayout {
   public final ListItemAdapter addHost;
   public final ListItemAdapter pictureHost;
   public final RecyclerView recyclerView;
   public final TextView azaAdInPhotoTipsButton;

   public AzaPictureList(Context context, AttributeSet attrs) {
      // Mask 4 leaves bit 2 clear, so the given attrs are kept.
      this(context, attrs, 4);
   }

   public AzaPictureList(Context context) {
      // Mask 6 has bit 2 set, so attrs become null.
      this(context, null, 6);
   }

   // defaultsMask bit 2 replaces attrs with null
   public AzaPictureList(Context context, AttributeSet attrs, int defaultsMask) {
      super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
      LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
      this.addHost = new ListItemAdapter(null, null, null, 7);
      this.pictureHost = new ListItemAdapter(null, null, null, 7);
      // Pictures come first and the add item last, so with three pictures the add item sits at
      // position 3.
      ConcatAdapter adapter = new ConcatAdapter(this.pictureHost, this.addHost);
      View.inflate(context, 2131558465, this);
      this.recyclerView = (RecyclerView)findViewById(2131362202);
      this.azaAdInPhotoTipsButton = (TextView)findViewById(2131361974);
      // The add item is the only item put into the add adapter here; setPictures only touches the
      // picture adapter.
      this.addHost.addItem(new AddNewPictureItem(AdvertImage.ImageType.IMAGE));
      this.recyclerView.setLayoutManager(manager);
      RecyclerView.ItemAnimator itemAnimator = this.recyclerView.getItemAnimator();
      ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
      this.recyclerView.addItemDecoration(new SpacingItemDecoration2(ViewUtils5.getDimensionPixelSize2(this, 2131165313), ViewUtils5.getDimensionPixelSize2(this, 2131165317), 0));
      this.recyclerView.setAdapter(adapter);
   }

   public final void setPictures(ArrayList pictures, boolean moveToLast) {
      ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(pictures, 10));

      for(Picture it : (ArrayList<Picture>)pictures) {
         items.add(new PictureListItem(it));
      }

      this.pictureHost.setItems(items);
      if(moveToLast) {
         // Position pictures.size() is the add item just after the last picture, for example
         // position 2 with two pictures.
         this.recyclerView.scrollToPosition(pictures.size());
      }

   }

   public final TextView getAzaAdInPhotoTipsButton() {
      return this.azaAdInPhotoTipsButton;
   }

   public final void setItemTouchHelper(IntPairListener moveItemListener) {
      ItemTouchCallback itemTouchCallback = new ItemTouchCallback(moveItemListener, Objects.requireNonNull(this.getContext()));
      // Each call attaches a new helper with its own callback to the same RecyclerView.
      new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(this.recyclerView);
   }

   public final void setWhAdapterHost(WhListItemClickListener clickListener) {
      ListItemAdapter adapter = this.addHost;
      // Both adapters get the same listener, so picture clicks and add-item clicks reach one
      // handler.
      adapter.clickListener = clickListener;
      adapter = this.pictureHost;
      adapter.clickListener = clickListener;
   }
}

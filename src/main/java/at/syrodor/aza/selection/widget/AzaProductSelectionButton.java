/*
 * Builds a clickable button from an inflated layout with two labels, a price label and a
 * large-text label, placed over a separate background view. Each label gets a filled shape in its
 * own resource colour, and the background view gets a ripple. The constructor looks up all three
 * children by id after inflating, so the layout must contain them. setPrice and setBigText only
 * replace the text of the matching label.
 */
package at.syrodor.aza.selection.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.syrodor.aza.R;

import unnamed.ShapeBuilder;
import unnamed.ShapeFactory;
import unnamed.DimenUtils;
import unnamed.RippleParams;

public final class AzaProductSelectionButton extends RelativeLayout {
   public static final int DEFAULT_VALUE = 0;
   public final TextView priceText;
   public final TextView bigText;
   public final View backgroundView;

   public AzaProductSelectionButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflates into this view itself, so the findViewById lookups below search this layout's own
      // children and must run after this call.
      LayoutInflater.from(context).inflate(R.layout.ait_t_aza_product_selection_button, this);
      // Makes the whole layout take clicks, not only one of its children.
      this.setClickable(true);
      // A 5 dp radius is converted to pixels once and shared by both label shapes and the ripple,
      // so their rounding matches at every screen density.
      float cornerSizeDf = DimenUtils.dpToPx(context, 5.0F);
      View view = this.findViewById(R.id.aza_world_of_warcraft_button_price_lbl);
      this.priceText = (TextView)view;
      ShapeBuilder priceShape = new ShapeBuilder();
      int priceBgColor = context.getColor(R.color.button_inactive_bg);
      priceShape.color = priceBgColor;
      // Left part: only the right-hand corners are rounded
      priceShape.cornerRadii = new float[]{0.0F, 0.0F, cornerSizeDf, cornerSizeDf, cornerSizeDf, cornerSizeDf, 0.0F, 0.0F};
      this.priceText.setBackground(ShapeFactory.createDrawable(priceShape));
      view = this.findViewById(R.id.aza_world_of_warcraft_button_bigtext_lbl);
      this.bigText = (TextView)view;
      ShapeBuilder bigTextShape = new ShapeBuilder();
      int bgColor = context.getColor(R.color.button_active_bg);
      bigTextShape.color = bgColor;
      // Right part: only the left-hand corners are rounded
      bigTextShape.cornerRadii = new float[]{cornerSizeDf, cornerSizeDf, 0.0F, 0.0F, 0.0F, 0.0F, cornerSizeDf, cornerSizeDf};
      this.bigText.setBackground(ShapeFactory.createDrawable(bigTextShape));
      view = this.findViewById(R.id.aza_world_of_warcraft_button_bg_view);
      this.backgroundView = view;
      this.backgroundView.setBackground(ShapeFactory.createRipple(context, new RippleParams(0, cornerSizeDf)));
   }

   public final void setBigText(CharSequence text) {
      this.bigText.setText(text);
   }

   public final void setPrice(CharSequence text) {
      this.priceText.setText(text);
   }
}

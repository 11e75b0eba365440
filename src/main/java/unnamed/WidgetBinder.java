/*
 * Contract for a widget on an ad detail screen that creates and binds its view holder and wraps
 * its view in a padded FrameLayout. setPaddingAndSeparator copies padding and separator values
 * from an AdDetailWidget into the widget VM. initWidget later reads that padding type, so the copy
 * must happen first for the padding to take effect.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import at.syrodor.models.addetail.dto.AdDetailWidget;
import at.syrodor.models.addetail.viewmodel.WidgetVM;

import java.util.List;

public interface WidgetBinder {
    void bindViewHolder(WidgetViewHolder widgetViewHolder);

    WidgetViewHolder createViewHolder(ViewGroup viewGroup);

    int getType();

    WidgetVM getWidgetVM();

    default void bindPartial(WidgetViewHolder holder, List<? extends Object> payloads) {
        // Payloads are only null-checked; a partial update always rebinds the whole holder.
        holder.getClass();
        payloads.getClass();
        bindViewHolder(holder);
    }

    default void onViewAttachedToWindow(WidgetViewHolder holder) {
    }

    default ViewGroup initWidget(View adDetailWidgetView, boolean z) {
        adDetailWidgetView.getClass();
        Context context = adDetailWidgetView.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        adDetailWidgetView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        String paddingType = getWidgetVM().getPaddingType();
        // Top defaults to 19 dp and bottom to 20 dp. TOP_NORMAL gives 19/0, BOTTOM_NORMAL 0/20,
        // BOTTOM_SMALL 0/10, TOP_BOTTOM_SMALL 19/10, TOP_BOTTOM_NORMAL 19/20 and any other value
        // 0/0; a null type throws NullPointerException at the switch.
        int i = 19;
        int i2 = 0;
        int i3 = 20;
        switch (paddingType) {
            case "TOP_NORMAL":
                i3 = 0;
                break;
            case "BOTTOM_NORMAL":
                i = 0;
                break;
            case "BOTTOM_SMALL":
                i3 = 10;
                i = 0;
                break;
            case "TOP_BOTTOM_SMALL":
                i3 = 10;
                break;
            case "TOP_BOTTOM_NORMAL":
                break;
            default:
                i3 = 0;
                i = 0;
                break;
        }
        // With z true, left and right get 16 dp each; otherwise both are 0.
        adDetailWidgetView.setPadding(z ? ViewUtils5.dpToPxInt(adDetailWidgetView, 16) : 0, ViewUtils5.dpToPxInt(adDetailWidgetView, i), z ? ViewUtils5.dpToPxInt(adDetailWidgetView, 16) : i2, ViewUtils5.dpToPxInt(adDetailWidgetView, i3));
        frameLayout.addView(adDetailWidgetView);
        context.getClass();
        frameLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(context, 2130968917));
        return frameLayout;
    }

    default void setPaddingAndSeparator(AdDetailWidget widget) {
        widget.getClass();
        String separatorType = widget.getSeparatorType();
        // Null values leave the VM's current separator or padding untouched.
        if (separatorType != null) {
            getWidgetVM().setSeparatorType(separatorType);
        }
        String padding = widget.getPadding();
        if (padding != null) {
            getWidgetVM().setPaddingType(padding);
        }
    }
}

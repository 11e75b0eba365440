/*
 * An ArrayAdapter that runs in one of two modes, chosen by the constructor. Mode 0 comes from the
 * array constructor: it keeps ArrayAdapter's default views and reports stable ids equal to the
 * position. Mode 1 comes from the list constructor: it inflates a phone-code row for both the main
 * and dropdown views, filling country and phone code from a PhoneCodeEntity item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.models.user.PhoneCodeEntity;

import java.util.List;

public final class PhoneCodeAdapter extends ArrayAdapter {
    /**
     * Either 0 or 1, fixed by the constructor; all four overrides switch on it.
     */
    public final int mode;

    public PhoneCodeAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.mode = 0;
    }

    public PhoneCodeAdapter(Context context, List list, int i) {
        super(context, i, list);
        this.mode = 1;
    }

    /**
     * Inflates a new row on every call without reusing a convertView, and binds both text views by
     * ID before filling them.
     */
    public LinearLayout inflateItemView(ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_phone_code_dropdown_item, viewGroup, false);
        // missingId tracks which lookup is being tried, so the error message names the first
        // absent view.
        int missingId = R.id.tv_country;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_country);
        if (textView != null) {
            missingId = R.id.tv_phone_code;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_phone_code);
            if (textView2 != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                PhoneCodeEntity item = (PhoneCodeEntity) getItem(position);
                // A missing item or a null phone code is shown as an empty string.
                String phoneCode = item != null ? item.getPhoneCode() : null;
                textView2.setText(phoneCode == null ? "" : phoneCode);
                PhoneCodeEntity item2 = (PhoneCodeEntity) getItem(position);
                String country = item2 != null ? item2.getCountry() : null;
                textView.setText(country != null ? country : "");
                return linearLayout;
            }
        }
        // Reached only when a required view ID is absent from the inflated layout; the message
        // includes that resource's name.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 1:
                // getClass throws NullPointerException right away if the parent is null.
                viewGroup.getClass();
                return inflateItemView(viewGroup, i);
            default:
                return super.getDropDownView(i, view, viewGroup);
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // In mode 0 the id is the position, and hasStableIds returns true only in that
                // mode.
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 1:
                viewGroup.getClass();
                return inflateItemView(viewGroup, i);
            default:
                return super.getView(i, view, viewGroup);
        }
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public boolean hasStableIds() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.hasStableIds();
        }
    }
}

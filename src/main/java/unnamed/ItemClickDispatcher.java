/*
 * Routes an item click to one of three targets selected by type. Type 0 selects the clicked
 * position on a SpinnerPopupWindow's owner view, forwards a performItemClick if the owner has a
 * listener, then dismisses the popup. Type 1 updates a MaterialAutoCompleteTextView's text from
 * the clicked item and forwards the click to its listener before dismissing its popup. Any other
 * type starts OssLicensesActivity with the clicked LicenseEntry under the "license" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int type;
    public final Object target;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                SpinnerPopupWindow spinnerPopupWindow = (SpinnerPopupWindow) obj;
                AdapterView ownerView = spinnerPopupWindow.owner;
                ownerView.setSelection(position);
                if (ownerView.getOnItemClickListener() != null) {
                    // The item id is taken from the popup's adapter, not from the id argument.
                    ownerView.performItemClick(view, position, spinnerPopupWindow.adapter.getItemId(position));
                }
                spinnerPopupWindow.dismiss();
                return;
            case 1:
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) obj;
                DropDownPopup listPopupWindow = materialAutoCompleteTextView.e;
                // A negative position means there is no adapter row. The item then comes from the
                // popup list's selection while the popup is showing, or is null when it is hidden.
                materialAutoCompleteTextView.setText(MaterialAutoCompleteTextView.a(materialAutoCompleteTextView, position < 0 ? !listPopupWindow.popup.isShowing() ? null : listPopupWindow.dropDownList.getSelectedItem() : materialAutoCompleteTextView.getAdapter().getItem(position)), false);
                AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // With no view or a negative position, view, position and id are replaced by
                    // the popup list's selection. When the popup is hidden they become null, -1
                    // and Long.MIN_VALUE instead.
                    if (view == null || position < 0) {
                        if (!listPopupWindow.popup.isShowing()) {
                            view = null;
                        } else {
                            view = listPopupWindow.dropDownList.getSelectedView();
                        }
                        position = !listPopupWindow.popup.isShowing() ? -1 : listPopupWindow.dropDownList.getSelectedItemPosition();
                        id = !listPopupWindow.popup.isShowing() ? Long.MIN_VALUE : listPopupWindow.dropDownList.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(listPopupWindow.dropDownList, view, position, id);
                }
                listPopupWindow.dismiss();
                return;
            default:
                LicenseEntry licenseEntry = (LicenseEntry) adapterView.getItemAtPosition(position);
                com.google.android.gms.internal.oss_licenses.r0 licensesHost = (com.google.android.gms.internal.oss_licenses.r0) obj;
                Intent intent = new Intent(licensesHost.r, OssLicensesActivity.class);
                intent.putExtra("license", licenseEntry);
                licensesHost.startActivity(intent);
                return;
        }
    }

    public ItemClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

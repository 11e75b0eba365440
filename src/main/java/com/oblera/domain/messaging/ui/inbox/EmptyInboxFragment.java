/*
 * Fragment that shows the empty-inbox layout and nothing else; create() is a plain factory for it.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment;

public class EmptyInboxFragment extends BaseSupportV4Fragment {

    public static EmptyInboxFragment create() {
        return new EmptyInboxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the inflater uses container only for layout params, and the
        // fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.mc_inbox_empty_fragment, container, false);
    }
}

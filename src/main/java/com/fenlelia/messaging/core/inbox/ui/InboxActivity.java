/*
 * Hosts the inbox screen full-window. It reuses a fragment tagged "InboxFragment" if the fragment
 * manager already holds one, otherwise it creates one with a null theme argument.
 */
package com.fenlelia.messaging.core.inbox.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Pair;

public class InboxActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After recreation the fragment manager restores earlier fragments, so looking up the tag
        // first avoids stacking a duplicate inbox.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("InboxFragment");
        if (fragment == null) {
            fragment = new InboxFragment();
            // The theme key is present but maps to null.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("INBOX_THEME_KEY", null)));
        }
        // If the tag belongs to a fragment of another type, nothing is replaced.
        if (fragment instanceof InboxFragment) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // android.R.id.content is the window's root container, so no layout file is needed.
            transaction.replace(android.R.id.content, fragment, "InboxFragment");
            transaction.commit();
        }
    }
}

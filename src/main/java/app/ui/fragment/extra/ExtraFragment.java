/*
 * Shows a fixed page inflated from extra_fragment, with no data and no listeners.
 */
package app.ui.fragment.extra;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mk.myanmar.myradio.R;

/**
 * The extra page of the drawer: shows its text and no more.
 */
public class ExtraFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.extra_fragment, container, false);
    }
}

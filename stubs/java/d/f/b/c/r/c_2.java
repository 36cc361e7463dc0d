// Stand-in for Material's BottomSheetDialogFragment under its shortened name: hands on to it.
package d.f.b.c.r;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class c_2 extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** The sheet's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The context. */
    public Context g() {
        return getContext();
    }

    /** Dismisses the sheet. */
    public void J() {
        dismiss();
    }

    /** Shows the sheet. */
    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}

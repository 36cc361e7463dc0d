/*
 * Assigns ShareFragment's five view fields from the inflated view by id. ButterKnife's
 * findRequiredViewAsType fails if an id is absent or has another type, and unbind clears nothing.
 */
package mk.myanmar.myradio.ui.fragment.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import mk.myanmar.myradio.R;

public class ShareFragment_ViewBinding implements Unbinder {
  public ShareFragment_ViewBinding(ShareFragment shareFragment, View view) {
    shareFragment.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
    shareFragment.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
    shareFragment.textView2 = Utils.findRequiredViewAsType(view, R.id.textView2, "field 'textView2'", TextView.class);
    // Ids and field names differ here: btnDialog fills button1 and btnDialog2 fills button2, both
    // as TextView.
    shareFragment.button1 = Utils.findRequiredViewAsType(view, R.id.btnDialog, "field 'button1'", TextView.class);
    shareFragment.button2 = Utils.findRequiredViewAsType(view, R.id.btnDialog2, "field 'button2'", TextView.class);
  }

  public void unbind() {
  }
}

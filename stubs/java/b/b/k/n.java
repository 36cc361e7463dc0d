// Stand-in for AppCompat's activity under its shortened name: hands on to AppCompatActivity.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class n extends AppCompatActivity {

    /** Sets the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The support fragment manager. */
    public FragmentManager k() {
        return getSupportFragmentManager();
    }
}

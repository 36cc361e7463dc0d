// Stand-in for the sliding drawer's string resources under its shortened name (stubs/res).
package d.h.a;

import mk.myanmar.myradio.R;

public class b_2 {
    public static final int srn_ex_bad_content_view = R.string.srn_ex_bad_content_view;
    public static final int srn_ex_no_menu_view = R.string.srn_ex_no_menu_view;
    public static final int srn_drawer_open = R.string.srn_drawer_open;
    public static final int srn_drawer_close = R.string.srn_drawer_close;
}

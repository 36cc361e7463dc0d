// Stand-in for the sliding drawer's id resources under its shortened name (stubs/res).
package d.h.a;

public class a_2 {
    public static final int srn_root_layout = mk.myanmar.myradio.R.id.srn_root_layout;
}

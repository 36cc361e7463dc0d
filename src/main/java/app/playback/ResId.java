/*
 * Holds named int view identifiers as public static final fields in a class with no methods or
 * instance state. Entries with initializers are compile-time constants inlined into reading
 * classes, while eight blank finals get their values in the static block when the class is first
 * initialized. Declaration order follows ascending value except for btnMute and btnFullScreen,
 * which are declared last though their values fall between bottom_progress and cancel_action.
 */
package app.playback;

public final class ResId {
  /**
   * Ids are spaced unevenly, so no id may be computed from another by adding an offset; look each
   * one up by its own field.
   */
  public static final int action0 = 0x7f0a002b;

  public static final int action_container = 0x7f0a0033;

  public static final int action_divider = 0x7f0a0035;

  public static final int action_image = 0x7f0a0036;

  public static final int action_text = 0x7f0a003c;

  public static final int actions = 0x7f0a003d;

  public static final int always = 0x7f0a0045;

  public static final int async = 0x7f0a0046;

  public static final int blocking = 0x7f0a004d;

  public static final int bottom = 0x7f0a004e;

  /**
   * Blank final set in the static block; its value lies between bottom and cancel_action, so the
   * ascending run is kept.
   */
  public static final int bottom_progress;

  public static final int cancel_action = 0x7f0a0062;

  public static final int chronometer = 0x7f0a006f;

  public static final int end = 0x7f0a009f;

  public static final int end_padder = 0x7f0a00a0;

  public static final int exo_ad_overlay = 0x7f0a00a7;

  public static final int exo_artwork = 0x7f0a00a8;

  public static final int exo_buffering = 0x7f0a00a9;

  /**
   * Blank final whose static assignment fills the single step between exo_buffering and
   * exo_controller.
   */
  public static final int exo_content_frame;

  public static final int exo_controller = 0x7f0a00ab;

  public static final int exo_controller_placeholder = 0x7f0a00ac;

  public static final int exo_duration = 0x7f0a00ad;

  public static final int exo_error_message = 0x7f0a00ae;

  public static final int exo_ffwd = 0x7f0a00af;

  public static final int exo_next = 0x7f0a00b0;

  public static final int exo_overlay = 0x7f0a00b1;

  /**
   * exo_pause and exo_play are blank finals with consecutive values that fill the gap between
   * exo_overlay and exo_position; not being compile-time constants, they cannot be switch case
   * labels.
   */
  public static final int exo_pause;

  public static final int exo_play;

  public static final int exo_position = 0x7f0a00b4;

  public static final int exo_prev = 0x7f0a00b5;

  public static final int exo_progress = 0x7f0a00b6;

  public static final int exo_repeat_toggle = 0x7f0a00b8;

  public static final int exo_rew = 0x7f0a00b9;

  public static final int exo_shuffle = 0x7f0a00ba;

  public static final int exo_shutter = 0x7f0a00bb;

  public static final int exo_subtitles = 0x7f0a00bc;

  public static final int exo_track_selection_view = 0x7f0a00bd;

  public static final int exo_vr = 0x7f0a00be;

  public static final int fill = 0x7f0a00c3;

  public static final int fit = 0x7f0a00c8;

  public static final int fixed_height = 0x7f0a00cb;

  public static final int fixed_width = 0x7f0a00cc;

  public static final int forever = 0x7f0a00cd;

  public static final int icon = 0x7f0a00d7;

  public static final int icon_group = 0x7f0a00d8;

  public static final int info = 0x7f0a00e2;

  public static final int italic = 0x7f0a00e5;

  public static final int left = 0x7f0a00eb;

  public static final int line1 = 0x7f0a00ee;

  public static final int line3 = 0x7f0a00ef;

  public static final int media_actions = 0x7f0a00fd;

  public static final int never = 0x7f0a012a;

  public static final int none = 0x7f0a012d;

  public static final int normal = 0x7f0a012e;

  public static final int notification_background = 0x7f0a012f;

  public static final int notification_main_column = 0x7f0a0130;

  public static final int notification_main_column_container = 0x7f0a0131;

  /**
   * Blank final; its static assignment places it between notification_main_column_container and
   * right.
   */
  public static final int progressBar;

  public static final int right = 0x7f0a0150;

  public static final int right_icon = 0x7f0a0151;

  public static final int right_side = 0x7f0a0152;

  public static final int spherical_view = 0x7f0a017d;

  public static final int start = 0x7f0a0188;

  public static final int status_bar_latest_event_content = 0x7f0a018b;

  public static final int surface_view = 0x7f0a018f;

  public static final int tag_transition_group = 0x7f0a0197;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0198;

  public static final int tag_unhandled_key_listeners = 0x7f0a0199;

  public static final int text = 0x7f0a019c;

  public static final int text2 = 0x7f0a019d;

  public static final int texture_view = 0x7f0a01ad;

  /**
   * Blank final; its value falls between texture_view and time.
   */
  public static final int thumbImg;

  public static final int time = 0x7f0a01b1;

  public static final int title = 0x7f0a01b3;

  public static final int top = 0x7f0a01bb;

  public static final int when_playing = 0x7f0a01cf;

  public static final int zoom = 0x7f0a01d6;

  /**
   * btnMute and btnFullScreen are blank finals, so each needs exactly one assignment in the static
   * block, and dropping either one stops compilation.
   */
  public static final int btnMute;

  public static final int btnFullScreen;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    // Assignments run in alphabetical rather than declaration order; none of them reads another
    // field, so the order has no effect.
    bottom_progress = 0x7f0a0050;
    btnFullScreen = 0x7f0a005a;
    btnMute = 0x7f0a005b;
    exo_content_frame = 0x7f0a00aa;
    exo_pause = 0x7f0a00b2;
    exo_play = 0x7f0a00b3;
    progressBar = 0x7f0a0147;
    thumbImg = 0x7f0a01af;
  }
}

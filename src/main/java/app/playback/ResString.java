/*
 * Holds named int string-resource values as public static final fields with no methods or state.
 * Most are compile-time constants that the compiler copies into reading classes, so readers must
 * be recompiled when a value changes. app_name and the four error_ fields are blank finals, read
 * from this class at run time after its static block has run.
 */
package app.playback;

public final class ResString {
  /**
   * Blank final whose static value is the smallest in the table, matching its first position.
   */
  public static final int app_name;

  public static final int common_google_play_services_unknown_issue = 0x7f100046;

  /**
   * The four error_ fields take consecutive values in the static block and end right before
   * exo_controls_fastforward_description, so the ascending order holds across that boundary.
   */
  public static final int error_instantiating_decoder;

  public static final int error_no_decoder;

  public static final int error_no_secure_decoder;

  public static final int error_querying_decoders;

  /**
   * The exo_controls, exo_download, exo_item_list and exo_track entries form one unbroken run
   * stepping by one, but nothing enforces that, so read each value by name.
   */
  public static final int exo_controls_fastforward_description = 0x7f100056;

  public static final int exo_controls_fullscreen_description = 0x7f100057;

  public static final int exo_controls_next_description = 0x7f100058;

  public static final int exo_controls_pause_description = 0x7f100059;

  public static final int exo_controls_play_description = 0x7f10005a;

  public static final int exo_controls_previous_description = 0x7f10005b;

  public static final int exo_controls_repeat_all_description = 0x7f10005c;

  public static final int exo_controls_repeat_off_description = 0x7f10005d;

  public static final int exo_controls_repeat_one_description = 0x7f10005e;

  public static final int exo_controls_rewind_description = 0x7f10005f;

  public static final int exo_controls_shuffle_description = 0x7f100060;

  public static final int exo_controls_stop_description = 0x7f100061;

  public static final int exo_controls_vr_description = 0x7f100062;

  public static final int exo_download_completed = 0x7f100063;

  public static final int exo_download_description = 0x7f100064;

  public static final int exo_download_downloading = 0x7f100065;

  public static final int exo_download_failed = 0x7f100066;

  public static final int exo_download_notification_channel_name = 0x7f100067;

  public static final int exo_download_removing = 0x7f100068;

  public static final int exo_item_list = 0x7f100069;

  public static final int exo_track_bitrate = 0x7f10006a;

  public static final int exo_track_mono = 0x7f10006b;

  public static final int exo_track_resolution = 0x7f10006c;

  public static final int exo_track_role_alternate = 0x7f10006d;

  public static final int exo_track_role_closed_captions = 0x7f10006e;

  public static final int exo_track_role_commentary = 0x7f10006f;

  public static final int exo_track_role_supplementary = 0x7f100070;

  public static final int exo_track_selection_auto = 0x7f100071;

  public static final int exo_track_selection_none = 0x7f100072;

  public static final int exo_track_selection_title_audio = 0x7f100073;

  public static final int exo_track_selection_title_text = 0x7f100074;

  public static final int exo_track_selection_title_video = 0x7f100075;

  public static final int exo_track_stereo = 0x7f100076;

  public static final int exo_track_surround = 0x7f100077;

  public static final int exo_track_surround_5_point_1 = 0x7f100078;

  public static final int exo_track_surround_7_point_1 = 0x7f100079;

  public static final int exo_track_unknown = 0x7f10007a;

  /**
   * Last and largest value, set apart from the exo_ run by a wide gap.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1000cd;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    // Each blank final must be assigned exactly once here; a missing or second assignment is a
    // compile error.
    app_name = 0x7f10001d;
    error_instantiating_decoder = 0x7f100052;
    error_no_decoder = 0x7f100053;
    error_no_secure_decoder = 0x7f100054;
    error_querying_decoders = 0x7f100055;
  }
}

/*
 * Holds named int drawable resource values as public static final fields, with no methods or
 * instance state. Most fields have initializers, so they are compile-time constants that the Java
 * compiler copies into every class that reads them, and those readers must be recompiled when a
 * value changes. The two fields assigned in the static block are instead read from this class at
 * run time, and the first such read runs its initializer.
 */
package app.playback;

public final class ResDrawable {
  /**
   * Values step by one within runs such as these exo_controls entries, but the table has gaps
   * elsewhere, so never derive one id by adding an offset to another; read each by its own field.
   */
  public static final int exo_controls_fastforward = 0x7f0800a0;

  public static final int exo_controls_fullscreen_enter = 0x7f0800a1;

  public static final int exo_controls_fullscreen_exit = 0x7f0800a2;

  public static final int exo_controls_next = 0x7f0800a3;

  public static final int exo_controls_pause = 0x7f0800a4;

  public static final int exo_controls_play = 0x7f0800a5;

  public static final int exo_controls_previous = 0x7f0800a6;

  public static final int exo_controls_repeat_all = 0x7f0800a7;

  public static final int exo_controls_repeat_off = 0x7f0800a8;

  public static final int exo_controls_repeat_one = 0x7f0800a9;

  public static final int exo_controls_rewind = 0x7f0800aa;

  public static final int exo_controls_shuffle = 0x7f0800ab;

  public static final int exo_edit_mode_logo = 0x7f0800ac;

  public static final int exo_icon_fastforward = 0x7f0800ad;

  public static final int exo_icon_next = 0x7f0800ae;

  public static final int exo_icon_pause = 0x7f0800af;

  public static final int exo_icon_play = 0x7f0800b0;

  public static final int exo_icon_previous = 0x7f0800b1;

  public static final int exo_icon_rewind = 0x7f0800b2;

  public static final int exo_icon_stop = 0x7f0800b3;

  public static final int exo_icon_vr = 0x7f0800b4;

  public static final int exo_notification_fastforward = 0x7f0800b5;

  public static final int exo_notification_next = 0x7f0800b6;

  public static final int exo_notification_pause = 0x7f0800b7;

  public static final int exo_notification_play = 0x7f0800b8;

  public static final int exo_notification_previous = 0x7f0800b9;

  public static final int exo_notification_rewind = 0x7f0800ba;

  public static final int exo_notification_small_icon = 0x7f0800bb;

  public static final int exo_notification_stop = 0x7f0800bc;

  /**
   * ic_action_fullscreen and the two blank finals after it form one consecutive run, and the last
   * two get their values in the static block.
   */
  public static final int ic_action_fullscreen = 0x7f0800c0;

  /**
   * Blank final: Java's definite-assignment rule requires the static block to assign it exactly
   * once, and because it is not a compile-time constant it cannot be used as a switch case label.
   */
  public static final int ic_action_mute;

  public static final int ic_action_volume_up;

  public static final int notification_action_background = 0x7f0800f5;

  public static final int notification_bg = 0x7f0800f6;

  public static final int notification_bg_low = 0x7f0800f7;

  public static final int notification_bg_low_normal = 0x7f0800f8;

  public static final int notification_bg_low_pressed = 0x7f0800f9;

  public static final int notification_bg_normal = 0x7f0800fa;

  public static final int notification_bg_normal_pressed = 0x7f0800fb;

  public static final int notification_icon_background = 0x7f0800fc;

  public static final int notification_template_icon_bg = 0x7f0800fd;

  public static final int notification_template_icon_low_bg = 0x7f0800fe;

  public static final int notification_tile_bg = 0x7f0800ff;

  public static final int notify_panel_notification_icon_bg = 0x7f080100;

  /**
   * pause_btn and play_btn_big have initializers like the entries above, so they are inlined at
   * compile time wherever they are read.
   */
  public static final int pause_btn = 0x7f080102;

  public static final int play_btn_big = 0x7f080105;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    ic_action_mute = 0x7f0800c1;
    ic_action_volume_up = 0x7f0800c2;
  }
}

/*
 * Maps drawable resource names to the integer identifiers held in the app's compiled resource
 * table, so code can refer to an image or shape by a checked Java name instead of a raw number.
 * Each field is a compile-time constant, and the class is a holder that cannot be instantiated or
 * subclassed. Callers read a field and pass the integer to an Android resource lookup, which
 * resolves it against the packaged table. Nothing is computed here: each value must agree with the
 * table built alongside it, or a lookup returns a different drawable or fails. The fields share
 * one ordering rule: names run alphabetically and values rise with them.
 */
package com.talvitix.commons;

/**
 * Declared final and given only a private constructor, so its sole role is to carry the constant
 * fields. Because each field is a static final int with a literal initializer, Java treats it as a
 * constant variable and copies the number into any class compiled against it. Editing a value here
 * therefore leaves already compiled callers on the old number until they are rebuilt.
 */
public final class R$drawable {
  /**
   * Each value follows the standard Android resource identifier layout: the top byte is the
   * package, the next byte the resource type, and the low sixteen bits the entry index. For
   * 0x7f070006, that is package 0x7f, type 0x07 and entry 0x0006. Every field in this class
   * carries the same 0x7f07 prefix, so only the low half tells entries apart.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;
  public static final int abc_action_bar_item_background_material=0x7f070007;
  public static final int abc_btn_borderless_material=0x7f070008;
  public static final int abc_btn_check_material=0x7f070009;
  /**
   * Values are not contiguous. The previous field ends at entry 0x0009 and this one is 0x000b, so
   * index 0x000a has no field in this class. Never derive one identifier by adding an offset to
   * another; always read the named field.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;
  public static final int abc_btn_colored_material=0x7f07000d;
  public static final int abc_btn_default_mtrl_shape=0x7f07000e;
  public static final int abc_btn_radio_material=0x7f07000f;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;
  /**
   * The numeric suffixes on these two names are part of the resource names as given, not indices.
   * Their identifiers still follow the alphabetical position of the whole name, 0x13 then 0x14.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;
  public static final int abc_cab_background_internal_bg=0x7f070015;
  public static final int abc_cab_background_top_material=0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;
  public static final int abc_control_background_material=0x7f070018;
  public static final int abc_dialog_material_background=0x7f070019;
  public static final int abc_edit_text_material=0x7f07001a;
  /**
   * From here the identifiers climb by exactly one per field up to abc_vector_test at 0x5b. Within
   * such a run the alphabetical order of names and the numeric order of values coincide, which is
   * a quick check that a hand edit has not broken the table's ordering.
   */
  public static final int abc_ic_ab_back_material=0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;
  public static final int abc_ic_clear_material=0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;
  public static final int abc_ic_go_search_api_material=0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;
  public static final int abc_ic_menu_overflow_material=0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;
  public static final int abc_ic_search_api_material=0x7f070026;
  /**
   * These six star entries differ only in their size and half suffixes. Each is a distinct
   * resource with its own identifier, so choosing a size means choosing a field; there is no
   * arithmetic from one size to another.
   */
  public static final int abc_ic_star_black_16dp=0x7f070027;
  public static final int abc_ic_star_black_36dp=0x7f070028;
  public static final int abc_ic_star_black_48dp=0x7f070029;
  public static final int abc_ic_star_half_black_16dp=0x7f07002a;
  public static final int abc_ic_star_half_black_36dp=0x7f07002b;
  public static final int abc_ic_star_half_black_48dp=0x7f07002c;
  public static final int abc_ic_voice_search_api_material=0x7f07002d;
  /**
   * The dark and light variants of each list entry sit next to each other because of name sorting
   * alone. Their identifiers differ by one, but nothing in this class links a dark entry to its
   * light partner.
   */
  public static final int abc_item_background_holo_dark=0x7f07002e;
  public static final int abc_item_background_holo_light=0x7f07002f;
  public static final int abc_list_divider_material=0x7f070030;
  public static final int abc_list_divider_mtrl_alpha=0x7f070031;
  public static final int abc_list_focused_holo=0x7f070032;
  public static final int abc_list_longpressed_holo=0x7f070033;
  public static final int abc_list_pressed_holo_dark=0x7f070034;
  public static final int abc_list_pressed_holo_light=0x7f070035;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070036;
  public static final int abc_list_selector_background_transition_holo_light=0x7f070037;
  public static final int abc_list_selector_disabled_holo_dark=0x7f070038;
  public static final int abc_list_selector_disabled_holo_light=0x7f070039;
  public static final int abc_list_selector_holo_dark=0x7f07003a;
  public static final int abc_list_selector_holo_light=0x7f07003b;
  /**
   * The mult suffix is part of the resource name and is kept as it stands; it has no meaning in
   * this class.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f07003c;
  public static final int abc_popup_background_mtrl_mult=0x7f07003d;
  public static final int abc_ratingbar_indicator_material=0x7f07003e;
  public static final int abc_ratingbar_material=0x7f07003f;
  public static final int abc_ratingbar_small_material=0x7f070040;
  /**
   * The 000 and 005 suffixes here belong to the names and sort as text, which is why
   * pressed_mtrl_000 comes before pressed_mtrl_005 and gets the lower value.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070041;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070043;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070044;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f070045;
  public static final int abc_seekbar_thumb_material=0x7f070046;
  public static final int abc_seekbar_tick_mark_material=0x7f070047;
  public static final int abc_seekbar_track_material=0x7f070048;
  public static final int abc_spinner_mtrl_am_alpha=0x7f070049;
  public static final int abc_spinner_textfield_background_material=0x7f07004a;
  public static final int abc_switch_thumb_material=0x7f07004b;
  public static final int abc_switch_track_mtrl_alpha=0x7f07004c;
  public static final int abc_tab_indicator_material=0x7f07004d;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f07004e;
  public static final int abc_text_cursor_material=0x7f07004f;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f070051;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f070053;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f070055;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f070056;
  public static final int abc_textfield_default_mtrl_alpha=0x7f070057;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070058;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070059;
  public static final int abc_textfield_search_material=0x7f07005a;
  /**
   * Last field of the first run. The next field jumps from 0x5b to 0x6c, so entry indices 0x5c
   * through 0x6b have no field in this class.
   */
  public static final int abc_vector_test=0x7f07005b;
  /**
   * A new prefix group begins here with a separate contiguous run, 0x6c to 0x72. Code that
   * iterates over these constants has to list them by name because the range is short and bounded
   * by gaps on both sides.
   */
  public static final int appdownloader_action_bg=0x7f07006c;
  public static final int appdownloader_action_new_bg=0x7f07006d;
  public static final int appdownloader_ad_detail_download_progress=0x7f07006e;
  public static final int appdownloader_detail_download_success_bg=0x7f07006f;
  public static final int appdownloader_download_progress_bar_horizontal=0x7f070070;
  public static final int appdownloader_download_progress_bar_horizontal_new=0x7f070071;
  public static final int appdownloader_download_progress_bar_horizontal_night=0x7f070072;
  /**
   * Another jump, from 0x72 to 0xa7. The two privacy dialog entries are adjacent, 0xa7 and 0xa8,
   * and the following field skips again to 0xaf.
   */
  public static final int dialog_privacy_bg_border=0x7f0700a7;
  public static final int dialog_privacy_button_bg=0x7f0700a8;
  /**
   * Field names are kept exactly as they appear in the resource table; renaming one here without
   * renaming the resource makes the two sides disagree.
   */
  public static final int fou=0x7f0700af;
  /**
   * Contiguous from 0xbe to 0xd5 across this prefix group, with the express and native sub-groups
   * sorted inside it purely by name.
   */
  public static final int gdt_ic_back=0x7f0700be;
  public static final int gdt_ic_browse=0x7f0700bf;
  public static final int gdt_ic_download=0x7f0700c0;
  public static final int gdt_ic_enter_fullscreen=0x7f0700c1;
  public static final int gdt_ic_exit_fullscreen=0x7f0700c2;
  public static final int gdt_ic_express_back_to_port=0x7f0700c3;
  public static final int gdt_ic_express_close=0x7f0700c4;
  public static final int gdt_ic_express_enter_fullscreen=0x7f0700c5;
  public static final int gdt_ic_express_pause=0x7f0700c6;
  public static final int gdt_ic_express_play=0x7f0700c7;
  public static final int gdt_ic_express_volume_off=0x7f0700c8;
  public static final int gdt_ic_express_volume_on=0x7f0700c9;
  public static final int gdt_ic_native_back=0x7f0700ca;
  public static final int gdt_ic_native_download=0x7f0700cb;
  public static final int gdt_ic_native_volume_off=0x7f0700cc;
  public static final int gdt_ic_native_volume_on=0x7f0700cd;
  public static final int gdt_ic_pause=0x7f0700ce;
  public static final int gdt_ic_play=0x7f0700cf;
  public static final int gdt_ic_progress_thumb_normal=0x7f0700d0;
  public static final int gdt_ic_replay=0x7f0700d1;
  public static final int gdt_ic_seekbar_background=0x7f0700d2;
  public static final int gdt_ic_seekbar_progress=0x7f0700d3;
  public static final int gdt_ic_volume_off=0x7f0700d4;
  public static final int gdt_ic_volume_on=0x7f0700d5;
  /**
   * Stands alone between runs: the value before it is 0xd5 and the one after is 0x117.
   */
  public static final int icon_praise_close=0x7f0700f7;
  /**
   * Notification background entries run contiguously from 0x117 to 0x122, and the bg, bg_low and
   * bg_normal families interleave by alphabetical order.
   */
  public static final int notification_action_background=0x7f070117;
  public static final int notification_bg=0x7f070118;
  public static final int notification_bg_low=0x7f070119;
  public static final int notification_bg_low_normal=0x7f07011a;
  public static final int notification_bg_low_pressed=0x7f07011b;
  public static final int notification_bg_normal=0x7f07011c;
  public static final int notification_bg_normal_pressed=0x7f07011d;
  public static final int notification_icon_background=0x7f07011e;
  public static final int notification_template_icon_bg=0x7f07011f;
  public static final int notification_template_icon_low_bg=0x7f070120;
  public static final int notification_tile_bg=0x7f070121;
  public static final int notify_panel_notification_icon_bg=0x7f070122;
  /**
   * The praise group uses 0x129 to 0x12b, and privacy_back continues the run at 0x12c before the
   * next gap.
   */
  public static final int praise_checkbox_style=0x7f070129;
  public static final int praise_top_bg=0x7f07012a;
  public static final int praise_top_text_bg=0x7f07012b;
  public static final int privacy_back=0x7f07012c;
  /**
   * The two sel entries are adjacent at 0x13b and 0x13c.
   */
  public static final int sel_check=0x7f07013b;
  public static final int sel_nor=0x7f07013c;
  /**
   * Isolated value 0x144 between two gaps; its name is kept as it stands.
   */
  public static final int shi=0x7f070144;
  /**
   * The tooltip pair at 0x159 and 0x15a closes the last gap before the final run.
   */
  public static final int tooltip_frame_dark=0x7f070159;
  public static final int tooltip_frame_light=0x7f07015a;
  /**
   * From here to the end of the class every entry index is present with no gaps: 0x15e through
   * 0x1dc covers 0x1dc minus 0x15e plus one, that is 127 values, matching one field per line
   * through ttdownloader_icon_finger.
   */
  public static final int tt_ad_backup_bk=0x7f07015e;
  public static final int tt_ad_backup_bk2=0x7f07015f;
  public static final int tt_ad_cover_btn_begin_bg=0x7f070160;
  public static final int tt_ad_cover_btn_draw_begin_bg=0x7f070161;
  public static final int tt_ad_download_progress_bar_horizontal=0x7f070162;
  public static final int tt_ad_logo=0x7f070163;
  public static final int tt_ad_logo_background=0x7f070164;
  public static final int tt_ad_logo_reward_full=0x7f070165;
  public static final int tt_ad_logo_small=0x7f070166;
  public static final int tt_ad_skip_btn_bg=0x7f070167;
  public static final int tt_app_detail_back_btn=0x7f070168;
  public static final int tt_app_detail_bg=0x7f070169;
  public static final int tt_app_detail_black=0x7f07016a;
  public static final int tt_app_detail_info=0x7f07016b;
  public static final int tt_back_video=0x7f07016c;
  public static final int tt_backup_btn_1=0x7f07016d;
  public static final int tt_backup_btn_2=0x7f07016e;
  public static final int tt_browser_download_selector=0x7f07016f;
  public static final int tt_browser_progress_style=0x7f070170;
  public static final int tt_circle_solid_mian=0x7f070171;
  public static final int tt_close_move_detail=0x7f070172;
  public static final int tt_close_move_details_normal=0x7f070173;
  public static final int tt_close_move_details_pressed=0x7f070174;
  public static final int tt_comment_tv=0x7f070175;
  public static final int tt_common_download_bg=0x7f070176;
  public static final int tt_common_download_btn_bg=0x7f070177;
  public static final int tt_custom_dialog_bg=0x7f070178;
  public static final int tt_detail_video_btn_bg=0x7f070179;
  /**
   * Spellings such as seletor and cancle are the actual resource names, so they must be used
   * verbatim in code and in the resource files; a corrected spelling would not match this field.
   */
  public static final int tt_dislike_bottom_seletor=0x7f07017a;
  public static final int tt_dislike_cancle_bg_selector=0x7f07017b;
  public static final int tt_dislike_dialog_bg=0x7f07017c;
  public static final int tt_dislike_icon=0x7f07017d;
  public static final int tt_dislike_icon2=0x7f07017e;
  public static final int tt_dislike_middle_seletor=0x7f07017f;
  public static final int tt_dislike_son_tag=0x7f070180;
  public static final int tt_dislike_top_bg=0x7f070181;
  public static final int tt_dislike_top_seletor=0x7f070182;
  public static final int tt_download_btn_bg=0x7f070183;
  public static final int tt_download_corner_bg=0x7f070184;
  public static final int tt_download_dialog_btn_bg=0x7f070185;
  public static final int tt_draw_back_bg=0x7f070186;
  public static final int tt_enlarge_video=0x7f070187;
  public static final int tt_forward_video=0x7f070188;
  public static final int tt_install_bk=0x7f070189;
  public static final int tt_install_btn_bk=0x7f07018a;
  public static final int tt_leftbackbutton_titlebar_photo_preview=0x7f07018b;
  public static final int tt_leftbackicon_selector=0x7f07018c;
  public static final int tt_leftbackicon_selector_for_dark=0x7f07018d;
  public static final int tt_lefterbackicon_titlebar=0x7f07018e;
  public static final int tt_lefterbackicon_titlebar_for_dark=0x7f07018f;
  public static final int tt_lefterbackicon_titlebar_press=0x7f070190;
  public static final int tt_lefterbackicon_titlebar_press_for_dark=0x7f070191;
  /**
   * Mute and unmute are separate resources with unrelated identifiers (0x192 here, 0x1c4 for
   * tt_unmute), so toggling between them means switching fields, not adjusting the number.
   */
  public static final int tt_mute=0x7f070192;
  public static final int tt_mute_btn_bg=0x7f070193;
  public static final int tt_new_pause_video=0x7f070194;
  public static final int tt_new_pause_video_press=0x7f070195;
  public static final int tt_new_play_video=0x7f070196;
  public static final int tt_normalscreen_loading=0x7f070197;
  public static final int tt_open_app_detail_download_btn_bg=0x7f070198;
  public static final int tt_open_app_detail_list_item=0x7f070199;
  public static final int tt_play_movebar_textpage=0x7f07019a;
  public static final int tt_playable_btn_bk=0x7f07019b;
  public static final int tt_playable_l_logo=0x7f07019c;
  public static final int tt_playable_progress_style=0x7f07019d;
  public static final int tt_refreshing_video_textpage=0x7f07019e;
  public static final int tt_refreshing_video_textpage_normal=0x7f07019f;
  public static final int tt_refreshing_video_textpage_pressed=0x7f0701a0;
  /**
   * The reward entries run contiguously from 0x1a1 to 0x1a6 inside the larger final run.
   */
  public static final int tt_reward_countdown_bg=0x7f0701a1;
  public static final int tt_reward_dislike_icon=0x7f0701a2;
  public static final int tt_reward_full_new_bar_bg=0x7f0701a3;
  public static final int tt_reward_full_new_bar_btn_bg=0x7f0701a4;
  public static final int tt_reward_full_video_backup_btn_bg=0x7f0701a5;
  public static final int tt_reward_video_download_btn_bg=0x7f0701a6;
  /**
   * Normal, pressed and selector variants of the seek thumb are separate entries, 0x1a8 to 0x1ad,
   * ordered by name rather than by any state relationship.
   */
  public static final int tt_seek_progress=0x7f0701a7;
  public static final int tt_seek_thumb=0x7f0701a8;
  public static final int tt_seek_thumb_fullscreen=0x7f0701a9;
  public static final int tt_seek_thumb_fullscreen_press=0x7f0701aa;
  public static final int tt_seek_thumb_fullscreen_selector=0x7f0701ab;
  public static final int tt_seek_thumb_normal=0x7f0701ac;
  public static final int tt_seek_thumb_press=0x7f0701ad;
  public static final int tt_shadow_btn_back=0x7f0701ae;
  public static final int tt_shadow_btn_back_withoutnight=0x7f0701af;
  public static final int tt_shadow_fullscreen_top=0x7f0701b0;
  public static final int tt_shadow_lefterback_titlebar=0x7f0701b1;
  public static final int tt_shadow_lefterback_titlebar_press=0x7f0701b2;
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight=0x7f0701b3;
  public static final int tt_shadow_lefterback_titlebar_withoutnight=0x7f0701b4;
  public static final int tt_shrink_fullscreen=0x7f0701b5;
  public static final int tt_shrink_video=0x7f0701b6;
  public static final int tt_skip_text_bg=0x7f0701b7;
  public static final int tt_splash_mute=0x7f0701b8;
  public static final int tt_splash_unmute=0x7f0701b9;
  public static final int tt_star_empty_bg=0x7f0701ba;
  public static final int tt_star_full_bg=0x7f0701bb;
  public static final int tt_stop_movebar_textpage=0x7f0701bc;
  public static final int tt_suggestion_logo=0x7f0701bd;
  /**
   * The close entries from 0x1be to 0x1c3 pair a normal and a for_dark form of each state; the
   * pairing exists only in the names.
   */
  public static final int tt_titlebar_close_drawable=0x7f0701be;
  public static final int tt_titlebar_close_for_dark=0x7f0701bf;
  public static final int tt_titlebar_close_press=0x7f0701c0;
  public static final int tt_titlebar_close_press_for_dark=0x7f0701c1;
  public static final int tt_titlebar_close_seletor=0x7f0701c2;
  public static final int tt_titlebar_close_seletor_for_dark=0x7f0701c3;
  public static final int tt_unmute=0x7f0701c4;
  public static final int tt_video_black_desc_gradient=0x7f0701c5;
  public static final int tt_video_close_drawable=0x7f0701c6;
  public static final int tt_video_loading_progress_bar=0x7f0701c7;
  public static final int tt_video_progress_drawable=0x7f0701c8;
  public static final int tt_video_traffic_continue_play_bg=0x7f0701c9;
  public static final int tt_white_lefterbackicon_titlebar=0x7f0701ca;
  public static final int tt_white_lefterbackicon_titlebar_press=0x7f0701cb;
  /**
   * The ttdownloader prefix sorts after every tt_ entry because an underscore sorts before a
   * letter in plain byte order, so this group starts at 0x1cc, right after
   * tt_white_lefterbackicon_titlebar_press.
   */
  public static final int ttdownloader_bg_ad_corner_red_button=0x7f0701cc;
  public static final int ttdownloader_bg_ad_install_vivo=0x7f0701cd;
  public static final int ttdownloader_bg_ad_left_corner_gray=0x7f0701ce;
  public static final int ttdownloader_bg_ad_right_corner_gray=0x7f0701cf;
  public static final int ttdownloader_bg_ad_white_top_corner=0x7f0701d0;
  public static final int ttdownloader_bg_button_blue_corner=0x7f0701d1;
  /**
   * Entries ending in btn1 and btn2 are consecutive, so each pair differs by exactly one in value.
   */
  public static final int ttdownloader_bg_huawei_btn1=0x7f0701d2;
  public static final int ttdownloader_bg_huawei_btn2=0x7f0701d3;
  public static final int ttdownloader_bg_kllk_btn1=0x7f0701d4;
  public static final int ttdownloader_bg_kllk_btn2=0x7f0701d5;
  public static final int ttdownloader_bg_phone_border=0x7f0701d6;
  public static final int ttdownloader_bg_phone_cover=0x7f0701d7;
  public static final int ttdownloader_bg_transparent=0x7f0701d8;
  public static final int ttdownloader_bg_vivo_btn1=0x7f0701d9;
  public static final int ttdownloader_bg_vivo_btn2=0x7f0701da;
  public static final int ttdownloader_bg_white_corner=0x7f0701db;
  /**
   * Highest identifier in the class, 0x7f0701dc.
   */
  public static final int ttdownloader_icon_finger=0x7f0701dc;

  /**
   * A private no-argument constructor stops other classes from creating instances. Combined with
   * the final class modifier, the only way to use this type is through its static constants.
   */
  private R$drawable() {}
}

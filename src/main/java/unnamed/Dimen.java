/*
 * Holds a flat table of named int constants, one per line. Every value is written in hexadecimal
 * as 0x7f0800 followed by two more hex digits, and they run from 0x7f080000 to 0x7f0800d7. There
 * are no methods, no mutable state and no required call order: callers only read the fields.
 * Because each field is static, final and set from a literal, it is a compile-time constant. Java
 * copies such values into the bytecode of any class that reads them, so a changed value only takes
 * effect in callers that are recompiled.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, and instances can be created even though they carry no state. Fields
 * appear in name order, by character code, not in value order. To check whether a value is already
 * taken, search the whole file rather than relying on neighbouring lines.
 */
public final class Dimen {
    /**
     * This constant (0x...11) and the next one (0x...12) are adjacent in value. The line after
     * them jumps back to 0x...07, so the value sequence restarts whenever the name order and the
     * value order diverge.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f080011;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f080012;
    /**
     * At 0x7f080007, this value is smaller than the constants on the lines around it. Any code
     * that treats these constants as a contiguous, increasing range in source order would misread
     * this entry.
     */
    public static final int abc_action_bar_default_height_material = 0x7f080007;
    public static final int abc_action_bar_default_padding_end_material = 0x7f080013;
    public static final int abc_action_bar_default_padding_start_material = 0x7f080014;
    public static final int abc_action_bar_elevation_material = 0x7f080016;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080017;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f080018;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f080019;
    public static final int abc_action_bar_stacked_max_height = 0x7f08001a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f08001b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08001c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08001d;
    public static final int abc_action_button_min_height_material = 0x7f08001e;
    public static final int abc_action_button_min_width_material = 0x7f08001f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f080020;
    /**
     * This value, 0x7f080006, sits directly below abc_action_bar_default_height_material
     * (0x7f080007). Together they show how the low values are spread across different name groups.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f080006;
    public static final int abc_alert_dialog_button_dimen = 0x7f080021;
    public static final int abc_button_inset_horizontal_material = 0x7f080022;
    public static final int abc_button_inset_vertical_material = 0x7f080023;
    public static final int abc_button_padding_horizontal_material = 0x7f080024;
    public static final int abc_button_padding_vertical_material = 0x7f080025;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f080026;
    /**
     * This is one of a run of low values, 0x0a through 0x10, that belong to this dialog and config
     * group. The same group's other members, such as abc_dialog_padding_material at 0x2d, take
     * much higher values.
     */
    public static final int abc_config_prefDialogWidth = 0x7f08000a;
    public static final int abc_control_corner_material = 0x7f080027;
    public static final int abc_control_inset_material = 0x7f080028;
    public static final int abc_control_padding_material = 0x7f080029;
    public static final int abc_dialog_corner_radius_material = 0x7f08002a;
    public static final int abc_dialog_fixed_height_major = 0x7f08000b;
    public static final int abc_dialog_fixed_height_minor = 0x7f08000c;
    public static final int abc_dialog_fixed_width_major = 0x7f08000d;
    public static final int abc_dialog_fixed_width_minor = 0x7f08000e;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f08002b;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f08002c;
    public static final int abc_dialog_min_width_major = 0x7f08000f;
    public static final int abc_dialog_min_width_minor = 0x7f080010;
    public static final int abc_dialog_padding_material = 0x7f08002d;
    public static final int abc_dialog_padding_top_material = 0x7f08002e;
    public static final int abc_dialog_title_divider_material = 0x7f08002f;
    /**
     * This field and disabled_alpha_material_dark further down have similar names but different
     * values (0x30 and 0x51). They are separate constants, and neither can stand in for the other
     * in an equality check.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f080030;
    public static final int abc_disabled_alpha_material_light = 0x7f080031;
    public static final int abc_dropdownitem_icon_width = 0x7f080032;
    public static final int abc_dropdownitem_text_padding_left = 0x7f080033;
    public static final int abc_dropdownitem_text_padding_right = 0x7f080034;
    public static final int abc_edit_text_inset_bottom_material = 0x7f080035;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f080036;
    public static final int abc_edit_text_inset_top_material = 0x7f080037;
    public static final int abc_floating_window_z = 0x7f080038;
    public static final int abc_list_item_padding_horizontal_material = 0x7f080039;
    public static final int abc_panel_menu_list_width = 0x7f08003a;
    public static final int abc_progress_bar_height_material = 0x7f08003b;
    public static final int abc_search_view_preferred_height = 0x7f08003c;
    public static final int abc_search_view_preferred_width = 0x7f08003d;
    public static final int abc_seekbar_track_background_height_material = 0x7f08003e;
    public static final int abc_seekbar_track_progress_height_material = 0x7f08003f;
    public static final int abc_select_dialog_padding_start_material = 0x7f080040;
    /**
     * This member of the abc_ group takes 0x15, a value that falls between
     * abc_action_bar_default_padding_start_material (0x14) and abc_action_bar_elevation_material
     * (0x16). Its position here comes only from the alphabetical order of its name.
     */
    public static final int abc_switch_padding = 0x7f080015;
    public static final int abc_text_size_body_1_material = 0x7f080041;
    public static final int abc_text_size_body_2_material = 0x7f080042;
    public static final int abc_text_size_button_material = 0x7f080043;
    public static final int abc_text_size_caption_material = 0x7f080044;
    public static final int abc_text_size_display_1_material = 0x7f080045;
    public static final int abc_text_size_display_2_material = 0x7f080046;
    public static final int abc_text_size_display_3_material = 0x7f080047;
    public static final int abc_text_size_display_4_material = 0x7f080048;
    public static final int abc_text_size_headline_material = 0x7f080049;
    public static final int abc_text_size_large_material = 0x7f08004a;
    public static final int abc_text_size_medium_material = 0x7f08004b;
    public static final int abc_text_size_menu_header_material = 0x7f08004c;
    public static final int abc_text_size_menu_material = 0x7f08004d;
    public static final int abc_text_size_small_material = 0x7f08004e;
    public static final int abc_text_size_subhead_material = 0x7f08004f;
    /**
     * This toolbar entry (0x08) and abc_text_size_title_material_toolbar (0x09) have values next
     * to each other. The title entry without the toolbar suffix has the much higher value 0x50.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f080008;
    public static final int abc_text_size_title_material = 0x7f080050;
    public static final int abc_text_size_title_material_toolbar = 0x7f080009;
    /**
     * These three cardview_ values, 0xd4 through 0xd6, are among the highest in the file. Only
     * stdpadding, at 0xd7, is higher.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0800d4;
    public static final int cardview_default_elevation = 0x7f0800d5;
    public static final int cardview_default_radius = 0x7f0800d6;
    /**
     * The compat_ values run in sequence from 0x66 to 0x6c, in the same order as their names.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f080066;
    public static final int compat_button_inset_vertical_material = 0x7f080067;
    public static final int compat_button_padding_horizontal_material = 0x7f080068;
    public static final int compat_button_padding_vertical_material = 0x7f080069;
    public static final int compat_control_corner_material = 0x7f08006a;
    public static final int compat_notification_large_icon_max_height = 0x7f08006b;
    public static final int compat_notification_large_icon_max_width = 0x7f08006c;
    /**
     * Most design_ constants take values from 0x80 to 0xa3 in name order. A few members, starting
     * with design_navigation_max_width, take lower values from 0x78 to 0x7f instead.
     */
    public static final int design_appbar_elevation = 0x7f080080;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f080081;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f080082;
    public static final int design_bottom_navigation_active_text_size = 0x7f080083;
    public static final int design_bottom_navigation_elevation = 0x7f080084;
    public static final int design_bottom_navigation_height = 0x7f080085;
    public static final int design_bottom_navigation_icon_size = 0x7f080086;
    public static final int design_bottom_navigation_item_max_width = 0x7f080087;
    public static final int design_bottom_navigation_item_min_width = 0x7f080088;
    public static final int design_bottom_navigation_margin = 0x7f080089;
    public static final int design_bottom_navigation_shadow_height = 0x7f08008a;
    public static final int design_bottom_navigation_text_size = 0x7f08008b;
    public static final int design_bottom_sheet_modal_elevation = 0x7f08008c;
    public static final int design_bottom_sheet_peek_height_min = 0x7f08008d;
    public static final int design_fab_border_width = 0x7f08008e;
    public static final int design_fab_elevation = 0x7f08008f;
    public static final int design_fab_image_size = 0x7f080090;
    public static final int design_fab_size_mini = 0x7f080091;
    public static final int design_fab_size_normal = 0x7f080092;
    public static final int design_fab_translation_z_hovered_focused = 0x7f080093;
    public static final int design_fab_translation_z_pressed = 0x7f080094;
    public static final int design_navigation_elevation = 0x7f080095;
    public static final int design_navigation_icon_padding = 0x7f080096;
    public static final int design_navigation_icon_size = 0x7f080097;
    public static final int design_navigation_item_horizontal_padding = 0x7f080098;
    public static final int design_navigation_item_icon_padding = 0x7f080099;
    /**
     * This constant's value, 0x78, is lower than that of any other design_ field. The snackbar and
     * scrollable-tab entries that follow use 0x79 to 0x7f, so the design_ values are not sorted
     * within their own group either.
     */
    public static final int design_navigation_max_width = 0x7f080078;
    public static final int design_navigation_padding_bottom = 0x7f08009a;
    public static final int design_navigation_separator_vertical_padding = 0x7f08009b;
    public static final int design_snackbar_action_inline_max_width = 0x7f080079;
    public static final int design_snackbar_background_corner_radius = 0x7f08007a;
    public static final int design_snackbar_elevation = 0x7f08009c;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f08007b;
    public static final int design_snackbar_max_width = 0x7f08007c;
    public static final int design_snackbar_min_width = 0x7f08007d;
    public static final int design_snackbar_padding_horizontal = 0x7f08009d;
    public static final int design_snackbar_padding_vertical = 0x7f08009e;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f08007e;
    public static final int design_snackbar_text_size = 0x7f08009f;
    public static final int design_tab_max_width = 0x7f0800a0;
    public static final int design_tab_scrollable_min_width = 0x7f08007f;
    public static final int design_tab_text_size = 0x7f0800a1;
    public static final int design_tab_text_size_2line = 0x7f0800a2;
    public static final int design_textinput_caption_translate_y = 0x7f0800a3;
    /**
     * These two fields, 0x51 and 0x52, are separate from the abc_-prefixed constants of the same
     * name, which are 0x30 and 0x31 above.
     */
    public static final int disabled_alpha_material_dark = 0x7f080051;
    public static final int disabled_alpha_material_light = 0x7f080052;
    /**
     * These three fields take the lowest values in the file, 0x7f080000 to 0x7f080002. The
     * item_touch_helper_ fields below continue the sequence at 0x03 through 0x05.
     */
    public static final int fastscroll_default_thickness = 0x7f080000;
    public static final int fastscroll_margin = 0x7f080001;
    public static final int fastscroll_minimum_range = 0x7f080002;
    public static final int highlight_alpha_material_colored = 0x7f080053;
    public static final int highlight_alpha_material_dark = 0x7f080054;
    public static final int highlight_alpha_material_light = 0x7f080055;
    public static final int hint_alpha_material_dark = 0x7f080056;
    public static final int hint_alpha_material_light = 0x7f080057;
    public static final int hint_pressed_alpha_material_dark = 0x7f080058;
    public static final int hint_pressed_alpha_material_light = 0x7f080059;
    /**
     * These three constants hold 0x03, 0x04 and 0x05. They fill the gap between the fastscroll_
     * group and abc_alert_dialog_button_bar_height at 0x06.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080003;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080004;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f080005;
    /**
     * The mtrl_ values run in sequence from 0xa4 to 0xd3, following on from the last design_
     * value, 0xa3. The name mtrl_bottomappbar_fabOffsetEndMode comes before
     * mtrl_bottomappbar_fab_cradle_margin because the character code of 'O' is lower than that of
     * '_'.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0800a4;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0800a5;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0800a6;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0800a7;
    public static final int mtrl_bottomappbar_height = 0x7f0800a8;
    public static final int mtrl_btn_corner_radius = 0x7f0800a9;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0800aa;
    public static final int mtrl_btn_disabled_elevation = 0x7f0800ab;
    public static final int mtrl_btn_disabled_z = 0x7f0800ac;
    public static final int mtrl_btn_elevation = 0x7f0800ad;
    public static final int mtrl_btn_focused_z = 0x7f0800ae;
    public static final int mtrl_btn_hovered_z = 0x7f0800af;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0800b0;
    public static final int mtrl_btn_icon_padding = 0x7f0800b1;
    public static final int mtrl_btn_inset = 0x7f0800b2;
    public static final int mtrl_btn_letter_spacing = 0x7f0800b3;
    public static final int mtrl_btn_padding_bottom = 0x7f0800b4;
    public static final int mtrl_btn_padding_left = 0x7f0800b5;
    public static final int mtrl_btn_padding_right = 0x7f0800b6;
    public static final int mtrl_btn_padding_top = 0x7f0800b7;
    public static final int mtrl_btn_pressed_z = 0x7f0800b8;
    public static final int mtrl_btn_stroke_size = 0x7f0800b9;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0800ba;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0800bb;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0800bc;
    public static final int mtrl_btn_text_size = 0x7f0800bd;
    public static final int mtrl_btn_z = 0x7f0800be;
    public static final int mtrl_card_elevation = 0x7f0800bf;
    public static final int mtrl_card_spacing = 0x7f0800c0;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0800c1;
    public static final int mtrl_chip_text_size = 0x7f0800c2;
    public static final int mtrl_fab_elevation = 0x7f0800c3;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0800c4;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0800c5;
    public static final int mtrl_navigation_elevation = 0x7f0800c6;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0800c7;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0800c8;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0800c9;
    public static final int mtrl_snackbar_margin = 0x7f0800ca;
    public static final int mtrl_textinput_box_bottom_offset = 0x7f0800cb;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0800cc;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0800cd;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0800ce;
    public static final int mtrl_textinput_box_padding_end = 0x7f0800cf;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0800d0;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0800d1;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0800d2;
    public static final int mtrl_toolbar_default_height = 0x7f0800d3;
    /**
     * The notification_ group spans two value ranges. Fields from this line through
     * notification_top_pad_large_text use 0x6d to 0x77, except for a few that use 0x62 to 0x65.
     */
    public static final int notification_action_icon_size = 0x7f08006d;
    public static final int notification_action_text_size = 0x7f08006e;
    public static final int notification_big_circle_margin = 0x7f08006f;
    /**
     * This value, 0x63, together with 0x64 for notification_main_column_padding_top, 0x65 for
     * notification_media_narrow_margin and 0x62 for notification_right_side_padding_top, forms the
     * lower block of notification_ values.
     */
    public static final int notification_content_margin_start = 0x7f080063;
    public static final int notification_large_icon_height = 0x7f080070;
    public static final int notification_large_icon_width = 0x7f080071;
    public static final int notification_main_column_padding_top = 0x7f080064;
    public static final int notification_media_narrow_margin = 0x7f080065;
    public static final int notification_right_icon_size = 0x7f080072;
    public static final int notification_right_side_padding_top = 0x7f080062;
    public static final int notification_small_icon_background_padding = 0x7f080073;
    public static final int notification_small_icon_size_as_large = 0x7f080074;
    public static final int notification_subtext_size = 0x7f080075;
    public static final int notification_top_pad = 0x7f080076;
    public static final int notification_top_pad_large_text = 0x7f080077;
    /**
     * At 0x7f0800d7, this is the highest value in the file, one above cardview_default_radius at
     * 0xd6.
     */
    public static final int stdpadding = 0x7f0800d7;
    /**
     * The tooltip_ values run in sequence from 0x5a to 0x61. They end just below the lower
     * notification_ block, which starts at 0x62.
     */
    public static final int tooltip_corner_radius = 0x7f08005a;
    public static final int tooltip_horizontal_padding = 0x7f08005b;
    public static final int tooltip_margin = 0x7f08005c;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f08005d;
    public static final int tooltip_precise_anchor_threshold = 0x7f08005e;
    public static final int tooltip_vertical_padding = 0x7f08005f;
    public static final int tooltip_y_offset_non_touch = 0x7f080060;
    public static final int tooltip_y_offset_touch = 0x7f080061;
}

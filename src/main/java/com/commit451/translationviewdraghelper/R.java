package com.commit451.translationviewdraghelper;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int alpha = 0x7f040034;

    public static final int font = 0x7f040252;

    public static final int fontProviderAuthority = 0x7f040254;

    public static final int fontProviderCerts = 0x7f040255;

    public static final int fontProviderFetchStrategy = 0x7f040257;

    public static final int fontProviderFetchTimeout = 0x7f040258;

    public static final int fontProviderPackage = 0x7f040259;

    public static final int fontProviderQuery = 0x7f04025a;

    public static final int fontProviderSystemFontFamily = 0x7f04025b;

    public static final int fontStyle = 0x7f04025c;

    public static final int fontVariationSettings = 0x7f04025d;

    public static final int fontWeight = 0x7f04025e;

    public static final int lStar = 0x7f0402d9;

    public static final int nestedScrollViewStyle = 0x7f0403fd;

    public static final int queryPatterns = 0x7f040468;

    public static final int shortcutMatchRequired = 0x7f0404b6;

    public static final int ttcIndex = 0x7f040601;
  }

  public static final class color {
    private color() {}

    public static final int androidx_core_ripple_material_light = 0x7f06001d;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;

    public static final int notification_action_color_filter = 0x7f0603a0;

    public static final int notification_icon_bg_color = 0x7f0603a1;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f070069;

    public static final int compat_button_inset_vertical_material = 0x7f07006a;

    public static final int compat_button_padding_horizontal_material = 0x7f07006b;

    public static final int compat_button_padding_vertical_material = 0x7f07006c;

    public static final int compat_control_corner_material = 0x7f07006d;

    public static final int compat_notification_large_icon_max_height = 0x7f07006e;

    public static final int compat_notification_large_icon_max_width = 0x7f07006f;

    public static final int notification_action_icon_size = 0x7f070365;

    public static final int notification_action_text_size = 0x7f070366;

    public static final int notification_big_circle_margin = 0x7f070367;

    public static final int notification_content_margin_start = 0x7f070368;

    public static final int notification_large_icon_height = 0x7f070369;

    public static final int notification_large_icon_width = 0x7f07036a;

    public static final int notification_main_column_padding_top = 0x7f07036b;

    public static final int notification_media_narrow_margin = 0x7f07036c;

    public static final int notification_right_icon_size = 0x7f07036d;

    public static final int notification_right_side_padding_top = 0x7f07036e;

    public static final int notification_small_icon_background_padding = 0x7f07036f;

    public static final int notification_small_icon_size_as_large = 0x7f070370;

    public static final int notification_subtext_size = 0x7f070371;

    public static final int notification_top_pad = 0x7f070372;

    public static final int notification_top_pad_large_text = 0x7f070373;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f08025b;

    public static final int notification_bg = 0x7f08025c;

    public static final int notification_bg_low = 0x7f08025d;

    public static final int notification_bg_low_normal = 0x7f08025e;

    public static final int notification_bg_low_pressed = 0x7f08025f;

    public static final int notification_bg_normal = 0x7f080260;

    public static final int notification_bg_normal_pressed = 0x7f080261;

    public static final int notification_icon_background = 0x7f080262;

    public static final int notification_template_icon_bg = 0x7f080264;

    public static final int notification_template_icon_low_bg = 0x7f080265;

    public static final int notification_tile_bg = 0x7f080266;

    public static final int notify_panel_notification_icon_bg = 0x7f080267;
  }

  public static final class id {
    private id() {}

    public static final int accessibility_action_clickable_span = 0x7f0a0010;

    public static final int accessibility_custom_action_0 = 0x7f0a0011;

    public static final int accessibility_custom_action_1 = 0x7f0a0012;

    public static final int accessibility_custom_action_10 = 0x7f0a0013;

    public static final int accessibility_custom_action_11 = 0x7f0a0014;

    public static final int accessibility_custom_action_12 = 0x7f0a0015;

    public static final int accessibility_custom_action_13 = 0x7f0a0016;

    public static final int accessibility_custom_action_14 = 0x7f0a0017;

    public static final int accessibility_custom_action_15 = 0x7f0a0018;

    public static final int accessibility_custom_action_16 = 0x7f0a0019;

    public static final int accessibility_custom_action_17 = 0x7f0a001a;

    public static final int accessibility_custom_action_18 = 0x7f0a001b;

    public static final int accessibility_custom_action_19 = 0x7f0a001c;

    public static final int accessibility_custom_action_2 = 0x7f0a001d;

    public static final int accessibility_custom_action_20 = 0x7f0a001e;

    public static final int accessibility_custom_action_21 = 0x7f0a001f;

    public static final int accessibility_custom_action_22 = 0x7f0a0020;

    public static final int accessibility_custom_action_23 = 0x7f0a0021;

    public static final int accessibility_custom_action_24 = 0x7f0a0022;

    public static final int accessibility_custom_action_25 = 0x7f0a0023;

    public static final int accessibility_custom_action_26 = 0x7f0a0024;

    public static final int accessibility_custom_action_27 = 0x7f0a0025;

    public static final int accessibility_custom_action_28 = 0x7f0a0026;

    public static final int accessibility_custom_action_29 = 0x7f0a0027;

    public static final int accessibility_custom_action_3 = 0x7f0a0028;

    public static final int accessibility_custom_action_30 = 0x7f0a0029;

    public static final int accessibility_custom_action_31 = 0x7f0a002a;

    public static final int accessibility_custom_action_4 = 0x7f0a002b;

    public static final int accessibility_custom_action_5 = 0x7f0a002c;

    public static final int accessibility_custom_action_6 = 0x7f0a002d;

    public static final int accessibility_custom_action_7 = 0x7f0a002e;

    public static final int accessibility_custom_action_8 = 0x7f0a002f;

    public static final int accessibility_custom_action_9 = 0x7f0a0030;

    public static final int action_container = 0x7f0a0042;

    public static final int action_divider = 0x7f0a0044;

    public static final int action_image = 0x7f0a0047;

    public static final int action_text = 0x7f0a0054;

    public static final int actions = 0x7f0a0056;

    public static final int async = 0x7f0a00d8;

    public static final int blocking = 0x7f0a0100;

    public static final int chronometer = 0x7f0a01c5;

    public static final int dialog_button = 0x7f0a0282;

    public static final int forever = 0x7f0a03b5;

    public static final int icon = 0x7f0a043a;

    public static final int icon_group = 0x7f0a043c;

    public static final int info = 0x7f0a045c;

    public static final int italic = 0x7f0a0478;

    public static final int line1 = 0x7f0a04bd;

    public static final int line3 = 0x7f0a04be;

    public static final int normal = 0x7f0a05d4;

    public static final int notification_background = 0x7f0a05e7;

    public static final int notification_main_column = 0x7f0a05ed;

    public static final int notification_main_column_container = 0x7f0a05ee;

    public static final int right_icon = 0x7f0a073d;

    public static final int right_side = 0x7f0a073e;

    public static final int tag_accessibility_actions = 0x7f0a0811;

    public static final int tag_accessibility_clickable_spans = 0x7f0a0812;

    public static final int tag_accessibility_heading = 0x7f0a0813;

    public static final int tag_accessibility_pane_title = 0x7f0a0814;

    public static final int tag_on_apply_window_listener = 0x7f0a0816;

    public static final int tag_on_receive_content_listener = 0x7f0a0817;

    public static final int tag_on_receive_content_mime_types = 0x7f0a0818;

    public static final int tag_screen_reader_focusable = 0x7f0a0819;

    public static final int tag_state_description = 0x7f0a081a;

    public static final int tag_transition_group = 0x7f0a081c;

    public static final int tag_unhandled_key_event_manager = 0x7f0a081d;

    public static final int tag_unhandled_key_listeners = 0x7f0a081e;

    public static final int tag_window_insets_animation_callback = 0x7f0a081f;

    public static final int text = 0x7f0a0838;

    public static final int text2 = 0x7f0a0839;

    public static final int time = 0x7f0a085c;

    public static final int title = 0x7f0a086c;

    public static final int view_tree_lifecycle_owner = 0x7f0a08d5;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 0x7f0b0049;
  }

  public static final class layout {
    private layout() {}

    public static final int custom_dialog = 0x7f0d00b9;

    public static final int notification_action = 0x7f0d016a;

    public static final int notification_action_tombstone = 0x7f0d016b;

    public static final int notification_template_custom_big = 0x7f0d0172;

    public static final int notification_template_icon_group = 0x7f0d0173;

    public static final int notification_template_part_chronometer = 0x7f0d0177;

    public static final int notification_template_part_time = 0x7f0d0178;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f1306bd;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f140215;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f140216;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f140218;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f14021b;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f14021d;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f140393;

    public static final int Widget_Compat_NotificationActionText = 0x7f140394;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] Capability = { 0x7f040468, 0x7f0404b6 };

    public static final int Capability_queryPatterns = 0;

    public static final int Capability_shortcutMatchRequired = 1;

    public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040034, 0x7f0402d9 };

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int[] FontFamily = { 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b };

    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040252, 0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f040601 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;
  }
}

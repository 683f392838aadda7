package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int alpha = 2130968628;
        public static final int font = 2130969170;
        public static final int fontProviderAuthority = 2130969172;
        public static final int fontProviderCerts = 2130969173;
        public static final int fontProviderFetchStrategy = 2130969175;
        public static final int fontProviderFetchTimeout = 2130969176;
        public static final int fontProviderPackage = 2130969177;
        public static final int fontProviderQuery = 2130969178;
        public static final int fontStyle = 2130969180;
        public static final int fontVariationSettings = 2130969181;
        public static final int fontWeight = 2130969182;
        public static final int ttcIndex = 2130970113;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131100576;
        public static final int notification_icon_bg_color = 2131100577;
        public static final int ripple_material_light = 2131100609;
        public static final int secondary_text_default_material_light = 2131100616;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165289;
        public static final int compat_button_inset_vertical_material = 2131165290;
        public static final int compat_button_padding_horizontal_material = 2131165291;
        public static final int compat_button_padding_vertical_material = 2131165292;
        public static final int compat_control_corner_material = 2131165293;
        public static final int compat_notification_large_icon_max_height = 2131165294;
        public static final int compat_notification_large_icon_max_width = 2131165295;
        public static final int notification_action_icon_size = 2131166053;
        public static final int notification_action_text_size = 2131166054;
        public static final int notification_big_circle_margin = 2131166055;
        public static final int notification_content_margin_start = 2131166056;
        public static final int notification_large_icon_height = 2131166057;
        public static final int notification_large_icon_width = 2131166058;
        public static final int notification_main_column_padding_top = 2131166059;
        public static final int notification_media_narrow_margin = 2131166060;
        public static final int notification_right_icon_size = 2131166061;
        public static final int notification_right_side_padding_top = 2131166062;
        public static final int notification_small_icon_background_padding = 2131166063;
        public static final int notification_small_icon_size_as_large = 2131166064;
        public static final int notification_subtext_size = 2131166065;
        public static final int notification_top_pad = 2131166066;
        public static final int notification_top_pad_large_text = 2131166067;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131231323;
        public static final int notification_bg = 2131231324;
        public static final int notification_bg_low = 2131231325;
        public static final int notification_bg_low_normal = 2131231326;
        public static final int notification_bg_low_pressed = 2131231327;
        public static final int notification_bg_normal = 2131231328;
        public static final int notification_bg_normal_pressed = 2131231329;
        public static final int notification_icon_background = 2131231330;
        public static final int notification_template_icon_bg = 2131231332;
        public static final int notification_template_icon_low_bg = 2131231333;
        public static final int notification_tile_bg = 2131231334;
        public static final int notify_panel_notification_icon_bg = 2131231335;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131361858;
        public static final int action_divider = 2131361860;
        public static final int action_image = 2131361863;
        public static final int action_text = 2131361876;
        public static final int actions = 2131361878;
        public static final int async = 2131362008;
        public static final int blocking = 2131362048;
        public static final int chronometer = 2131362245;
        public static final int forever = 2131362741;
        public static final int icon = 2131362874;
        public static final int icon_group = 2131362876;
        public static final int info = 2131362908;
        public static final int italic = 2131362936;
        public static final int line1 = 2131363005;
        public static final int line3 = 2131363006;
        public static final int normal = 2131363284;
        public static final int notification_background = 2131363303;
        public static final int notification_main_column = 2131363309;
        public static final int notification_main_column_container = 2131363310;
        public static final int right_icon = 2131363645;
        public static final int right_side = 2131363646;
        public static final int tag_transition_group = 2131363868;
        public static final int tag_unhandled_key_event_manager = 2131363869;
        public static final int tag_unhandled_key_listeners = 2131363870;
        public static final int text = 2131363896;
        public static final int text2 = 2131363897;
        public static final int time = 2131363932;
        public static final int title = 2131363948;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131427401;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131558762;
        public static final int notification_action_tombstone = 2131558763;
        public static final int notification_template_custom_big = 2131558770;
        public static final int notification_template_icon_group = 2131558771;
        public static final int notification_template_part_chronometer = 2131558775;
        public static final int notification_template_part_time = 2131558776;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131953341;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2132017685;
        public static final int TextAppearance_Compat_Notification_Info = 2132017686;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017688;
        public static final int TextAppearance_Compat_Notification_Time = 2132017691;
        public static final int TextAppearance_Compat_Notification_Title = 2132017693;
        public static final int Widget_Compat_NotificationActionContainer = 2132018067;
        public static final int Widget_Compat_NotificationActionText = 2132018068;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968628, 2130969305};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = {2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969170, 2130969180, 2130969181, 2130969182, 2130970113};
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
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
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
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
    }
}

package com.google.accompanist.permissions;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968634;
        public static int font = 2130969232;
        public static int fontProviderAuthority = 2130969234;
        public static int fontProviderCerts = 2130969235;
        public static int fontProviderFetchStrategy = 2130969237;
        public static int fontProviderFetchTimeout = 2130969238;
        public static int fontProviderPackage = 2130969239;
        public static int fontProviderQuery = 2130969240;
        public static int fontProviderSystemFontFamily = 2130969241;
        public static int fontStyle = 2130969242;
        public static int fontVariationSettings = 2130969243;
        public static int fontWeight = 2130969244;
        public static int lStar = 2130969386;
        public static int nestedScrollViewStyle = 2130969707;
        public static int queryPatterns = 2130969820;
        public static int shortcutMatchRequired = 2130969930;
        public static int ttcIndex = 2130970267;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099677;
        public static int androidx_core_secondary_text_default_material_light = 2131099678;
        public static int notification_action_color_filter = 2131100609;
        public static int notification_icon_bg_color = 2131100611;
        public static int vector_tint_color = 2131100951;
        public static int vector_tint_theme_color = 2131100952;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165302;
        public static int compat_button_inset_vertical_material = 2131165303;
        public static int compat_button_padding_horizontal_material = 2131165304;
        public static int compat_button_padding_vertical_material = 2131165305;
        public static int compat_control_corner_material = 2131165306;
        public static int compat_notification_large_icon_max_height = 2131165307;
        public static int compat_notification_large_icon_max_width = 2131165308;
        public static int notification_action_icon_size = 2131166124;
        public static int notification_action_text_size = 2131166125;
        public static int notification_big_circle_margin = 2131166126;
        public static int notification_content_margin_start = 2131166127;
        public static int notification_large_icon_height = 2131166128;
        public static int notification_large_icon_width = 2131166129;
        public static int notification_main_column_padding_top = 2131166130;
        public static int notification_media_narrow_margin = 2131166131;
        public static int notification_right_icon_size = 2131166132;
        public static int notification_right_side_padding_top = 2131166133;
        public static int notification_small_icon_background_padding = 2131166134;
        public static int notification_small_icon_size_as_large = 2131166135;
        public static int notification_subtext_size = 2131166136;
        public static int notification_top_pad = 2131166137;
        public static int notification_top_pad_large_text = 2131166138;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231789;
        public static int notification_bg = 2131231790;
        public static int notification_bg_low = 2131231791;
        public static int notification_bg_low_normal = 2131231792;
        public static int notification_bg_low_pressed = 2131231793;
        public static int notification_bg_normal = 2131231794;
        public static int notification_bg_normal_pressed = 2131231795;
        public static int notification_icon_background = 2131231797;
        public static int notification_template_icon_bg = 2131231800;
        public static int notification_template_icon_low_bg = 2131231801;
        public static int notification_tile_bg = 2131231802;
        public static int notify_panel_notification_icon_bg = 2131231803;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361811;
        public static int accessibility_custom_action_0 = 2131361812;
        public static int accessibility_custom_action_1 = 2131361813;
        public static int accessibility_custom_action_10 = 2131361814;
        public static int accessibility_custom_action_11 = 2131361815;
        public static int accessibility_custom_action_12 = 2131361816;
        public static int accessibility_custom_action_13 = 2131361817;
        public static int accessibility_custom_action_14 = 2131361818;
        public static int accessibility_custom_action_15 = 2131361819;
        public static int accessibility_custom_action_16 = 2131361820;
        public static int accessibility_custom_action_17 = 2131361821;
        public static int accessibility_custom_action_18 = 2131361822;
        public static int accessibility_custom_action_19 = 2131361823;
        public static int accessibility_custom_action_2 = 2131361824;
        public static int accessibility_custom_action_20 = 2131361825;
        public static int accessibility_custom_action_21 = 2131361826;
        public static int accessibility_custom_action_22 = 2131361827;
        public static int accessibility_custom_action_23 = 2131361828;
        public static int accessibility_custom_action_24 = 2131361829;
        public static int accessibility_custom_action_25 = 2131361830;
        public static int accessibility_custom_action_26 = 2131361831;
        public static int accessibility_custom_action_27 = 2131361832;
        public static int accessibility_custom_action_28 = 2131361833;
        public static int accessibility_custom_action_29 = 2131361834;
        public static int accessibility_custom_action_3 = 2131361835;
        public static int accessibility_custom_action_30 = 2131361836;
        public static int accessibility_custom_action_31 = 2131361837;
        public static int accessibility_custom_action_4 = 2131361838;
        public static int accessibility_custom_action_5 = 2131361839;
        public static int accessibility_custom_action_6 = 2131361840;
        public static int accessibility_custom_action_7 = 2131361841;
        public static int accessibility_custom_action_8 = 2131361842;
        public static int accessibility_custom_action_9 = 2131361843;
        public static int action_container = 2131361936;
        public static int action_divider = 2131361995;
        public static int action_image = 2131362034;
        public static int action_text = 2131362134;
        public static int actions = 2131362140;
        public static int androidx_compose_ui_view_composition_context = 2131362205;
        public static int async = 2131362228;
        public static int blocking = 2131362336;
        public static int chronometer = 2131362606;
        public static int compose_view_saveable_id_tag = 2131362657;
        public static int consume_window_insets_tag = 2131362678;
        public static int dialog_button = 2131362989;
        public static int forever = 2131363342;
        public static int hide_in_inspector_tag = 2131363507;
        public static int icon = 2131363522;
        public static int icon_group = 2131363526;
        public static int info = 2131363573;
        public static int inspection_slot_table_set = 2131363587;
        public static int italic = 2131363606;
        public static int line1 = 2131363663;
        public static int line3 = 2131363665;
        public static int normal = 2131364013;
        public static int notification_background = 2131364020;
        public static int notification_main_column = 2131364021;
        public static int notification_main_column_container = 2131364022;
        public static int right_icon = 2131364551;
        public static int right_side = 2131364552;
        public static int tag_accessibility_actions = 2131364866;
        public static int tag_accessibility_clickable_spans = 2131364867;
        public static int tag_accessibility_heading = 2131364868;
        public static int tag_accessibility_pane_title = 2131364869;
        public static int tag_on_apply_window_listener = 2131364871;
        public static int tag_on_receive_content_listener = 2131364872;
        public static int tag_on_receive_content_mime_types = 2131364873;
        public static int tag_screen_reader_focusable = 2131364874;
        public static int tag_state_description = 2131364875;
        public static int tag_transition_group = 2131364877;
        public static int tag_unhandled_key_event_manager = 2131364878;
        public static int tag_unhandled_key_listeners = 2131364879;
        public static int tag_window_insets_animation_callback = 2131364880;
        public static int text = 2131364888;
        public static int text2 = 2131364891;
        public static int time = 2131364947;
        public static int title = 2131364953;
        public static int view_tree_lifecycle_owner = 2131365112;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131365114;
        public static int view_tree_saved_state_registry_owner = 2131365115;
        public static int view_tree_view_model_store_owner = 2131365116;
        public static int wrapped_composition_tag = 2131365166;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427410;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558637;
        public static int notification_action = 2131558931;
        public static int notification_action_tombstone = 2131558932;
        public static int notification_template_custom_big = 2131558942;
        public static int notification_template_icon_group = 2131558943;
        public static int notification_template_part_chronometer = 2131558947;
        public static int notification_template_part_time = 2131558948;

        private layout() {
        }
    }

    public static final class string {
        public static int close_drawer = 2132021862;
        public static int close_sheet = 2132021863;
        public static int default_error_message = 2132021985;
        public static int default_popup_window_title = 2132021988;
        public static int dropdown_menu = 2132022005;
        public static int in_progress = 2132022113;
        public static int indeterminate = 2132022115;
        public static int navigation_menu = 2132022338;
        public static int not_selected = 2132022341;
        public static int range_end = 2132022592;
        public static int range_start = 2132022593;
        public static int selected = 2132022622;
        public static int status_bar_notification_info_overflow = 2132022631;
        public static int tab = 2132022636;
        public static int template_percent = 2132022637;

        private string() {
        }
    }

    public static final class style {
        public static int DialogWindowTheme = 2132082989;
        public static int FloatingDialogWindowTheme = 2132083025;
        public static int TextAppearance_Compat_Notification = 2132083334;
        public static int TextAppearance_Compat_Notification_Info = 2132083335;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083337;
        public static int TextAppearance_Compat_Notification_Time = 2132083340;
        public static int TextAppearance_Compat_Notification_Title = 2132083342;
        public static int Widget_Compat_NotificationActionContainer = 2132083801;
        public static int Widget_Compat_NotificationActionText = 2132083802;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link attr#queryPatterns}
         * attribute's value can be found in the {@link #Capability} array.
         */
        public static int Capability_queryPatterns = 0;
        /**
         * <p>This symbol is the offset where the {@link attr#shortcutMatchRequired}
         * attribute's value can be found in the {@link #Capability} array.
         */
        public static int Capability_shortcutMatchRequired = 1;
        /**
         * <p>This symbol is the offset where the {@link attr#alpha}
         * attribute's value can be found in the {@link #ColorStateListItem} array.
         */
        public static int ColorStateListItem_alpha = 3;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#alpha}
         * attribute's value can be found in the {@link #ColorStateListItem} array.
         */
        public static int ColorStateListItem_android_alpha = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#color}
         * attribute's value can be found in the {@link #ColorStateListItem} array.
         */
        public static int ColorStateListItem_android_color = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#lStar}
         * attribute's value can be found in the {@link #ColorStateListItem} array.
         */
        public static int ColorStateListItem_android_lStar = 2;
        /**
         * <p>This symbol is the offset where the {@link attr#lStar}
         * attribute's value can be found in the {@link #ColorStateListItem} array.
         */
        public static int ColorStateListItem_lStar = 4;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_android_font = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_android_fontStyle = 2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_android_fontWeight = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_android_ttcIndex = 3;
        /**
         * <p>This symbol is the offset where the {@link attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_font = 5;
        /**
         * <p>This symbol is the offset where the {@link attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_fontStyle = 6;
        /**
         * <p>This symbol is the offset where the {@link attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_fontVariationSettings = 7;
        /**
         * <p>This symbol is the offset where the {@link attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_fontWeight = 8;
        /**
         * <p>This symbol is the offset where the {@link attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static int FontFamilyFont_ttcIndex = 9;
        /**
         * <p>This symbol is the offset where the {@link attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static int FontFamily_fontProviderAuthority = 0;
        /**
         * <p>This symbol is the offset where the {@link attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static int FontFamily_fontProviderCerts = 1;
        /**
         * <p>This symbol is the offset where the fontProviderFallbackQuery
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static int FontFamily_fontProviderFallbackQuery = 2;
        /**
         * <p>This symbol is the offset where the {@link attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static int FontFamily_fontProviderFetchStrategy = 3;
        /**
         * <p>This symbol is the offset where the {@link attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static int FontFamily_fontProviderFetchTimeout = 4;
        /**
         * <p>This symbol is the offset where the {@link attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static int FontFamily_fontProviderPackage = 5;
        /**
         * <p>This symbol is the offset where the {@link attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static int FontFamily_fontProviderQuery = 6;
        /**
         * <p>This symbol is the offset where the {@link attr#fontProviderSystemFontFamily}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#color}
         * attribute's value can be found in the {@link #GradientColorItem} array.
         */
        public static int GradientColorItem_android_color = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#offset}
         * attribute's value can be found in the {@link #GradientColorItem} array.
         */
        public static int GradientColorItem_android_offset = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#centerColor}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_centerColor = 7;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#centerX}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_centerX = 3;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#centerY}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_centerY = 4;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#endColor}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_endColor = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#endX}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_endX = 10;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#endY}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_endY = 11;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#gradientRadius}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_gradientRadius = 5;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#startColor}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_startColor = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#startX}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_startX = 8;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#startY}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_startY = 9;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#tileMode}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_tileMode = 6;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#type}
         * attribute's value can be found in the {@link #GradientColor} array.
         */
        public static int GradientColor_android_type = 2;
        /**
         * Attributes that can be used with a Capability.
         * @see #Capability_queryPatterns
         * @see #Capability_shortcutMatchRequired
         */
        public static int[] Capability = {2130969820, 2130969930};
        /**
         * Attributes that can be used with a ColorStateListItem.
         * @see #ColorStateListItem_alpha
         * @see #ColorStateListItem_android_alpha
         * @see #ColorStateListItem_android_color
         * @see #ColorStateListItem_android_lStar
         * @see #ColorStateListItem_lStar
         */
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968634, 2130969386};
        /**
         * Attributes that can be used with a FontFamilyFont.
         * @see #FontFamilyFont_android_font
         * @see #FontFamilyFont_android_fontStyle
         * @see #FontFamilyFont_android_fontVariationSettings
         * @see #FontFamilyFont_android_fontWeight
         * @see #FontFamilyFont_android_ttcIndex
         * @see #FontFamilyFont_font
         * @see #FontFamilyFont_fontStyle
         * @see #FontFamilyFont_fontVariationSettings
         * @see #FontFamilyFont_fontWeight
         * @see #FontFamilyFont_ttcIndex
         */
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969232, 2130969242, 2130969243, 2130969244, 2130970267};
        /**
         * Attributes that can be used with a FontFamily.
         * @see #FontFamily_fontProviderAuthority
         * @see #FontFamily_fontProviderCerts
         * @see #FontFamily_fontProviderFallbackQuery
         * @see #FontFamily_fontProviderFetchStrategy
         * @see #FontFamily_fontProviderFetchTimeout
         * @see #FontFamily_fontProviderPackage
         * @see #FontFamily_fontProviderQuery
         * @see #FontFamily_fontProviderSystemFontFamily
         */
        public static int[] FontFamily = {2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241};
        /**
         * Attributes that can be used with a GradientColorItem.
         * @see #GradientColorItem_android_color
         * @see #GradientColorItem_android_offset
         */
        public static int[] GradientColorItem = {16843173, 16844052};
        /**
         * Attributes that can be used with a GradientColor.
         * @see #GradientColor_android_centerColor
         * @see #GradientColor_android_centerX
         * @see #GradientColor_android_centerY
         * @see #GradientColor_android_endColor
         * @see #GradientColor_android_endX
         * @see #GradientColor_android_endY
         * @see #GradientColor_android_gradientRadius
         * @see #GradientColor_android_startColor
         * @see #GradientColor_android_startX
         * @see #GradientColor_android_startY
         * @see #GradientColor_android_tileMode
         * @see #GradientColor_android_type
         */
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        private styleable() {
        }
    }
}

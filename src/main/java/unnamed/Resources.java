/*
 * Holds integer resource ids as public static final int fields, grouped into the nested classes
 * Id, Drawable, Layout and Color; there are no methods. Most fields have literal initializers and
 * are compile-time constants, which javac copies into every class that reads them, so changing one
 * reaches a caller only after that caller is recompiled. Fifteen fields are blank finals assigned
 * in static blocks instead. Those are read at run time, and the first read initializes their
 * nested class.
 */
package unnamed;

/**
 * Resource ids used by the bundled support widgets and custom toasts.
 */
public final class Resources {
    /**
     * Plain int constants; nothing in this class checks them against any resource table, so a
     * wrong value compiles without complaint and only shows at run time.
     */
    public static final class Id {
        /**
         * Fields with literal initializers like this one are constant variables: they can serve as
         * switch case labels, and callers hold their own copies of the values.
         */
        public static final int action0 = 2131296264;
        public static final int action_bar = 2131296265;
        public static final int action_bar_activity_content = 2131296266;
        public static final int action_bar_container = 2131296267;
        public static final int action_bar_root = 2131296268;
        public static final int action_bar_spinner = 2131296269;
        public static final int action_bar_subtitle = 2131296270;
        public static final int action_bar_title = 2131296271;
        public static final int action_context_bar = 2131296273;
        public static final int action_divider = 2131296274;
        public static final int action_menu_divider = 2131296276;
        public static final int action_menu_presenter = 2131296277;
        public static final int action_mode_bar = 2131296278;
        public static final int action_mode_bar_stub = 2131296279;
        public static final int action_mode_close_button = 2131296280;
        public static final int activity_chooser_view_content = 2131296284;
        public static final int add = 2131296295;
        public static final int alertTitle = 2131296299;
        public static final int always = 2131296301;
        public static final int beginning = 2131296325;
        public static final int bottom = 2131296346;
        public static final int buttonPanel = 2131296350;
        public static final int cancel_action = 2131296360;
        public static final int checkbox = 2131296379;
        public static final int chronometer = 2131296380;
        public static final int collapseActionView = 2131296384;
        public static final int contentPanel = 2131296389;
        public static final int custom = 2131296399;
        public static final int customPanel = 2131296400;
        public static final int decor_content_parent = 2131296403;
        public static final int default_activity_button = 2131296404;
        public static final int disableHome = 2131296422;
        public static final int edit_query = 2131296427;
        public static final int end = 2131296430;
        public static final int end_padder = 2131296431;
        public static final int expand_activities_button = 2131296436;
        public static final int expanded_menu = 2131296438;
        public static final int home = 2131296455;
        public static final int homeAsUp = 2131296456;
        /**
         * Declared without a value, so it is a blank final that the static block below must assign
         * exactly once. Unlike its neighbours it is not a compile-time constant and is never
         * inlined into callers.
         */
        public static final int icon;
        public static final int ifRoom = 2131296469;
        public static final int image = 2131296470;
        public static final int info = 2131296474;
        public static final int line1 = 2131296493;
        public static final int line3 = 2131296494;
        public static final int listMode = 2131296495;
        public static final int list_item = 2131296496;
        public static final int media_actions = 2131296513;
        public static final int middle = 2131296515;
        public static final int multiply = 2131296544;
        public static final int never = 2131296554;
        public static final int none = 2131296555;
        public static final int normal = 2131296556;
        public static final int parentPanel = 2131296571;
        public static final int progress_circular = 2131296591;
        public static final int progress_horizontal = 2131296592;
        public static final int radio = 2131296593;
        public static final int screen = 2131296653;
        public static final int scrollIndicatorDown = 2131296656;
        public static final int scrollIndicatorUp = 2131296657;
        public static final int scrollView = 2131296658;
        public static final int search_badge = 2131296660;
        public static final int search_bar = 2131296661;
        public static final int search_button = 2131296662;
        public static final int search_close_btn = 2131296663;
        public static final int search_edit_frame = 2131296664;
        public static final int search_go_btn = 2131296665;
        public static final int search_mag_icon = 2131296666;
        public static final int search_plate = 2131296667;
        public static final int search_src_text = 2131296668;
        public static final int search_voice_btn = 2131296669;
        public static final int select_dialog_listview = 2131296673;
        public static final int shortcut = 2131296676;
        public static final int showCustom = 2131296677;
        public static final int showHome = 2131296678;
        public static final int showTitle = 2131296679;
        public static final int spacer = 2131296686;
        public static final int split_action_bar = 2131296687;
        public static final int src_atop = 2131296692;
        public static final int src_in = 2131296693;
        public static final int src_over = 2131296694;
        public static final int status_bar_latest_event_content = 2131296700;
        public static final int submenuarrow = 2131296705;
        public static final int submit_area = 2131296706;
        public static final int tabMode = 2131296708;
        /**
         * Also a blank final, assigned together with icon in the static block; removing that
         * assignment would be a compile error.
         */
        public static final int text;
        public static final int text2 = 2131296720;
        public static final int textSpacerNoButtons = 2131296721;
        public static final int time = 2131296729;
        public static final int title = 2131296730;
        public static final int title_template = 2131296733;
        public static final int top = 2131296736;
        public static final int topPanel = 2131296737;
        public static final int up = 2131296747;
        public static final int useLogo = 2131296749;
        public static final int withText = 2131296799;
        public static final int wrap_content = 2131296801;

        static {
            // Runs once, when Id is first initialized, for example on the first read of icon or
            // text; reads of the inlined constant fields do not trigger it.
            icon = 2131296464;
            text = 2131296718;
        }
    }

    /**
     * Most entries are constants. The toast backgrounds and the four white icons are instead
     * assigned in the static block at the end.
     */
    public static final class Drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
        public static final int abc_action_bar_item_background_material = 2131230728;
        public static final int abc_btn_borderless_material = 2131230729;
        public static final int abc_btn_check_material = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
        public static final int abc_btn_colored_material = 2131230733;
        public static final int abc_btn_default_mtrl_shape = 2131230734;
        public static final int abc_btn_radio_material = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
        public static final int abc_cab_background_internal_bg = 2131230740;
        public static final int abc_cab_background_top_material = 2131230741;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
        public static final int abc_control_background_material = 2131230743;
        public static final int abc_dialog_material_background = 2131230744;
        public static final int abc_edit_text_material = 2131230745;
        public static final int abc_ic_ab_back_material = 2131230746;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
        public static final int abc_ic_clear_material = 2131230748;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
        public static final int abc_ic_go_search_api_material = 2131230750;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
        public static final int abc_ic_menu_overflow_material = 2131230753;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
        public static final int abc_ic_search_api_material = 2131230757;
        public static final int abc_ic_star_black_16dp = 2131230758;
        public static final int abc_ic_star_black_36dp = 2131230759;
        public static final int abc_ic_star_black_48dp = 2131230760;
        public static final int abc_ic_star_half_black_16dp = 2131230761;
        public static final int abc_ic_star_half_black_36dp = 2131230762;
        public static final int abc_ic_star_half_black_48dp = 2131230763;
        public static final int abc_ic_voice_search_api_material = 2131230764;
        public static final int abc_item_background_holo_dark = 2131230765;
        public static final int abc_item_background_holo_light = 2131230766;
        public static final int abc_list_divider_mtrl_alpha = 2131230767;
        public static final int abc_list_focused_holo = 2131230768;
        public static final int abc_list_longpressed_holo = 2131230769;
        public static final int abc_list_pressed_holo_dark = 2131230770;
        public static final int abc_list_pressed_holo_light = 2131230771;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
        public static final int abc_list_selector_background_transition_holo_light = 2131230773;
        public static final int abc_list_selector_disabled_holo_dark = 2131230774;
        public static final int abc_list_selector_disabled_holo_light = 2131230775;
        public static final int abc_list_selector_holo_dark = 2131230776;
        public static final int abc_list_selector_holo_light = 2131230777;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
        public static final int abc_popup_background_mtrl_mult = 2131230779;
        public static final int abc_ratingbar_indicator_material = 2131230780;
        public static final int abc_ratingbar_material = 2131230781;
        public static final int abc_ratingbar_small_material = 2131230782;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
        public static final int abc_seekbar_thumb_material = 2131230788;
        public static final int abc_seekbar_tick_mark_material = 2131230789;
        public static final int abc_seekbar_track_material = 2131230790;
        public static final int abc_spinner_mtrl_am_alpha = 2131230791;
        public static final int abc_spinner_textfield_background_material = 2131230792;
        public static final int abc_switch_thumb_material = 2131230793;
        public static final int abc_switch_track_mtrl_alpha = 2131230794;
        public static final int abc_tab_indicator_material = 2131230795;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
        public static final int abc_text_cursor_material = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
        public static final int abc_textfield_default_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
        public static final int abc_textfield_search_material = 2131230808;
        public static final int abc_vector_test = 2131230809;

        // Toast backgrounds
        public static final int custom_toast_error_background;
        /**
         * Each toast background is assigned exactly once in the static block below; adding a field
         * to this group without an assignment there fails to compile.
         */
        public static final int custom_toast_info_background;
        public static final int custom_toast_success_background;
        public static final int custom_toast_warn_background;

        /**
         * The four icons are blank finals too, so code that switches on them cannot use them as
         * case labels, because case labels need constant expressions.
         */
        public static final int ic_check_circle_white_24dp;
        public static final int ic_error_white_24dp;
        public static final int ic_info_white_24dp;
        public static final int ic_warning_white_24dp;
        /**
         * Has a literal initializer again, so this id is a constant and is copied into callers
         * even though it follows the blank finals.
         */
        public static final int notification_template_icon_bg = 2131231164;

        static {
            // Runs on the first access to any Drawable field. The eight ids assigned here are
            // therefore never copied into calling classes.
            custom_toast_error_background = 2131230916;
            custom_toast_info_background = 2131230917;
            custom_toast_success_background = 2131230918;
            custom_toast_warn_background = 2131230919;
            ic_check_circle_white_24dp = 2131230938;
            ic_error_white_24dp = 2131230942;
            ic_info_white_24dp = 2131230975;
            ic_warning_white_24dp = 2131231132;
        }
    }

    /**
     * Only custom_toast_container is assigned in a static block; every other entry here is a
     * constant.
     */
    public static final class Layout {
        public static final int abc_action_bar_title_item = 2131492864;
        public static final int abc_action_bar_up_container = 2131492865;
        public static final int abc_action_menu_item_layout = 2131492866;
        public static final int abc_action_menu_layout = 2131492867;
        public static final int abc_action_mode_bar = 2131492868;
        public static final int abc_action_mode_close_item_material = 2131492869;
        public static final int abc_activity_chooser_view = 2131492870;
        public static final int abc_activity_chooser_view_list_item = 2131492871;
        public static final int abc_alert_dialog_button_bar_material = 2131492872;
        public static final int abc_alert_dialog_material = 2131492873;
        public static final int abc_dialog_title_material = 2131492875;
        public static final int abc_expanded_menu_layout = 2131492876;
        public static final int abc_list_menu_item_checkbox = 2131492877;
        public static final int abc_list_menu_item_icon = 2131492878;
        public static final int abc_list_menu_item_layout = 2131492879;
        public static final int abc_list_menu_item_radio = 2131492880;
        public static final int abc_popup_menu_header_item_layout = 2131492881;
        public static final int abc_popup_menu_item_layout = 2131492882;
        public static final int abc_screen_content_include = 2131492883;
        public static final int abc_screen_simple = 2131492884;
        public static final int abc_screen_simple_overlay_action_mode = 2131492885;
        public static final int abc_screen_toolbar = 2131492886;
        public static final int abc_search_dropdown_item_icons_2line = 2131492887;
        public static final int abc_search_view = 2131492888;
        public static final int abc_select_dialog_material = 2131492889;
        /**
         * Blank final assigned in the block below, so reading it initializes Layout and yields the
         * value at run time rather than a copy fixed at compile time.
         */
        public static final int custom_toast_container;
        public static final int notification_media_action = 2131492939;
        public static final int notification_media_cancel_action = 2131492940;
        public static final int notification_template_big_media = 2131492941;
        public static final int notification_template_big_media_narrow = 2131492943;
        public static final int notification_template_media = 2131492948;
        public static final int notification_template_part_chronometer = 2131492950;
        public static final int notification_template_part_time = 2131492951;
        public static final int select_dialog_item_material = 2131492957;
        public static final int select_dialog_multichoice_material = 2131492958;
        public static final int select_dialog_singlechoice_material = 2131492959;
        public static final int support_simple_spinner_dropdown_item = 2131492960;

        static {
            // The only assignment of custom_toast_container. It runs before any reader sees the
            // field, because reading a non-constant static field forces class initialization
            // first.
            custom_toast_container = 2131492912;
        }
    }

    /**
     * Per the class comment these ints are ids, not colour values. A setter that takes a colour
     * int, such as CircleDrawable's constructor or setColor, needs the colour an id refers to, not
     * the id itself.
     */
    public static final class Color {
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
        public static final int abc_background_cache_hint_selector_material_light = 2131099649;
        public static final int abc_btn_colored_borderless_text_material = 2131099650;
        public static final int abc_color_highlight_material = 2131099652;
        public static final int abc_input_method_navigation_guard = 2131099655;
        public static final int abc_primary_text_disable_only_material_dark = 2131099656;
        public static final int abc_primary_text_disable_only_material_light = 2131099657;
        public static final int abc_primary_text_material_dark = 2131099658;
        public static final int abc_primary_text_material_light = 2131099659;
        public static final int abc_search_url_text = 2131099660;
        public static final int abc_search_url_text_normal = 2131099661;
        public static final int abc_search_url_text_pressed = 2131099662;
        public static final int abc_search_url_text_selected = 2131099663;
        public static final int abc_secondary_text_material_dark = 2131099664;
        public static final int abc_secondary_text_material_light = 2131099665;
        public static final int abc_tint_btn_checkable = 2131099666;
        public static final int abc_tint_default = 2131099667;
        public static final int abc_tint_edittext = 2131099668;
        public static final int abc_tint_seek_thumb = 2131099669;
        public static final int abc_tint_spinner = 2131099670;
        public static final int abc_tint_switch_track = 2131099671;
        public static final int accent_material_dark = 2131099672;
        public static final int accent_material_light = 2131099673;
        public static final int background_floating_material_dark = 2131099678;
        public static final int background_floating_material_light = 2131099679;
        public static final int background_material_dark = 2131099680;
        public static final int background_material_light = 2131099681;
        public static final int bright_foreground_disabled_material_dark = 2131099684;
        public static final int bright_foreground_disabled_material_light = 2131099685;
        public static final int bright_foreground_inverse_material_dark = 2131099686;
        public static final int bright_foreground_inverse_material_light = 2131099687;
        public static final int bright_foreground_material_dark = 2131099688;
        public static final int bright_foreground_material_light = 2131099689;
        public static final int button_material_dark = 2131099691;
        public static final int button_material_light = 2131099692;

        /**
         * colorError, colorInfo, colorSuccess and colorWarning are blank finals, assigned in that
         * order by the static block at the end of Color.
         */
        public static final int colorError;

        public static final int colorInfo;

        public static final int colorSuccess;

        public static final int colorWarning;

        /**
         * Declared among the blank finals, but keeps a literal initializer and so stays a
         * compile-time constant.
         */
        public static final int colorWhite = 2131099718;

        public static final int dim_foreground_disabled_material_dark = 2131099749;
        public static final int dim_foreground_disabled_material_light = 2131099750;
        public static final int dim_foreground_material_dark = 2131099751;
        public static final int dim_foreground_material_light = 2131099752;
        public static final int foreground_material_dark = 2131099764;
        public static final int foreground_material_light = 2131099765;
        public static final int highlighted_text_material_dark = 2131099766;
        public static final int highlighted_text_material_light = 2131099767;
        public static final int material_blue_grey_800 = 2131099775;
        public static final int material_blue_grey_900 = 2131099776;
        public static final int material_blue_grey_950 = 2131099777;
        public static final int material_deep_teal_200 = 2131099778;
        public static final int material_deep_teal_500 = 2131099779;
        public static final int material_grey_100 = 2131099780;
        public static final int material_grey_300 = 2131099781;
        public static final int material_grey_50 = 2131099782;
        public static final int material_grey_600 = 2131099783;
        public static final int material_grey_800 = 2131099784;
        public static final int material_grey_850 = 2131099785;
        public static final int material_grey_900 = 2131099786;
        public static final int primary_dark_material_dark = 2131099797;
        public static final int primary_dark_material_light = 2131099798;
        public static final int primary_material_dark = 2131099799;
        public static final int primary_material_light = 2131099800;
        public static final int primary_text_default_material_dark = 2131099801;
        public static final int primary_text_default_material_light = 2131099802;
        public static final int primary_text_disabled_material_dark = 2131099803;
        public static final int primary_text_disabled_material_light = 2131099804;
        public static final int ripple_material_dark = 2131099805;
        public static final int ripple_material_light = 2131099806;
        public static final int secondary_text_default_material_dark = 2131099809;
        public static final int secondary_text_default_material_light = 2131099810;
        public static final int secondary_text_disabled_material_dark = 2131099811;
        public static final int secondary_text_disabled_material_light = 2131099812;
        public static final int switch_thumb_disabled_material_dark = 2131099813;
        public static final int switch_thumb_disabled_material_light = 2131099814;
        public static final int switch_thumb_material_dark = 2131099815;
        public static final int switch_thumb_material_light = 2131099816;
        public static final int switch_thumb_normal_material_dark = 2131099817;
        public static final int switch_thumb_normal_material_light = 2131099818;

        static {
            // Assigns the four status colours when Color is initialized; reads of these four
            // trigger that initialization, but reads of the constant fields do not.
            colorError = 2131099712;
            colorInfo = 2131099713;
            colorSuccess = 2131099716;
            colorWarning = 2131099717;
        }
    }
}

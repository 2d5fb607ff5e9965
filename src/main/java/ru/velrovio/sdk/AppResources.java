/*
 * Holds fixed integer handles for app resources, sorted into nested holder classes by kind:
 * colours, dimensions, drawables, fonts, view ids, layouts, strings and styles. Callers read them
 * as qualified static constants such as AppResources.color.colorPrimary; there is no state, no
 * method and no call order to respect. Every field is a compile-time int constant, so javac copies
 * the literal into each class that reads it, and a changed value reaches those classes only once
 * they are recompiled. Each nested holder uses its own numeric range and the ranges do not
 * overlap, so no two fields in the file share a value, even where names repeat across holders.
 */
package ru.velrovio.sdk;

/**
 * Final with a private constructor, so it can be neither instantiated nor subclassed from outside
 * and acts purely as a namespace for the nested holders; it carries no fields of its own.
 */
public final class AppResources {
    /**
     * Private and empty; it exists only to suppress the implicit public constructor Java would
     * otherwise add.
     */
    private AppResources() { }

    /**
     * Colour handles, declared in ascending numeric order from 2131034158 to 2131035119 with no
     * value repeated; keeping new entries in that order makes a reused number easy to spot by eye.
     */
    public static final class color {
    
        /**
         * The number is only an identifier for whatever resolves it; no colour value is stored
         * here, so editing this literal points every reader at a different entry rather than
         * changing a shade.
         */
        public static final int bubble_font_color = 2131034158;
        public static final int colorAccent = 2131034192;
        public static final int colorBlack = 2131034193;
        public static final int colorBottomLineInactive = 2131034194;
        public static final int colorBubbleBackground = 2131034195;
        public static final int colorButtonDisabled = 2131034196;
        public static final int colorButtonFontDisabled = 2131034197;
        public static final int colorDarkTranslucentBackground = 2131034198;
        public static final int colorHint = 2131034199;
        public static final int colorInputClearButton = 2131034200;
        public static final int colorLight = 2131034201;
        public static final int colorLightBackground = 2131034202;
        public static final int colorPrimary = 2131034203;
        public static final int colorPrimaryDark = 2131034204;
        public static final int colorRed = 2131034205;
        public static final int colorSbpButton = 2131034206;
        public static final int colorSbpInputBackground = 2131034207;
        public static final int colorSwitchInactive = 2131034208;
        public static final int colorTextHint = 2131034209;
        public static final int colorTextPrimary = 2131034210;
        public static final int colorTextSecondary = 2131034211;
        public static final int colorWarning = 2131034212;
        public static final int colorWhite = 2131034213;
        public static final int colorWhiteF7 = 2131034214;
        public static final int colorYellow = 2131034215;
        /**
         * The values jump here, from 2131034215 to 2131034234 and then to 2131035084, so they are
         * not contiguous and no handle can be computed from its neighbour by adding one.
         */
        public static final int cpsdk_white = 2131034234;
        public static final int rating_component_image_tint = 2131035084;
        public static final int text_input_background = 2131035118;
        public static final int text_input_stroke = 2131035119;
    
        /**
         * Blocks construction as every holder here does; all nested holders are final and hold
         * only static members, so an instance would serve no purpose.
         */
        private color() { }
    }
    /**
     * Dimension handles, ascending from 2131099736 to 2131100608, a range that lies wholly between
     * the colour range below it and the drawable range above it.
     */
    public static final class dimen {
    
        /**
         * Holds an identifier for a size, not a size in any unit; arithmetic on it, such as
         * doubling a spacing, yields another arbitrary number rather than a larger dimension.
         */
        public static final int bubble_inner_spacing = 2131099736;
        public static final int bubble_outer_spacing = 2131099737;
        public static final int button_corner_radius = 2131099738;
        public static final int button_height = 2131099739;
        public static final int components_inner_spacing = 2131099787;
        public static final int components_outer_spacing = 2131099788;
        public static final int cpsdk_margin_small = 2131099792;
        /**
         * The step from 2131099792 to 2131100608 shows again that these values cannot be filled in
         * by counting on from the previous entry.
         */
        public static final int profile_avatar_big_radius = 2131100608;
    
        private dimen() { }
    }
    /**
     * Drawable handles; the first block ascends from 2131165391 to 2131165972, while the five
     * fields declared after the constructor carry values that fall inside that span, so in this
     * holder declaration order and numeric order differ.
     */
    public static final class drawable {
    
        /**
         * The three background_text_input entries are consecutive numbers, yet each is its own
         * handle; code must name the one it wants rather than offset from the first.
         */
        public static final int background_text_input = 2131165391;
        public static final int background_text_input_card = 2131165392;
        public static final int background_text_input_edit = 2131165393;
        public static final int bottom_sheet_background = 2131165405;
        public static final int bubble_background = 2131165415;
        public static final int button_blue_background = 2131165417;
        public static final int button_grey_background = 2131165420;
        public static final int cards_divider_line_selector = 2131165423;
        public static final int checkbox_drawable = 2131165428;
        public static final int cpsdk_bg_button_close = 2131165459;
        public static final int cpsdk_ic_close = 2131165460;
        public static final int fragment_payment_background_gradient = 2131165482;
        public static final int header_progressbar = 2131165499;
        public static final int ic_avatar_failure = 2131165518;
        public static final int ic_avatar_like = 2131165519;
        public static final int ic_back_button = 2131165520;
        public static final int ic_card_lock = 2131165547;
        public static final int ic_card_scanner = 2131165550;
        public static final int ic_checkbox_off = 2131165557;
        public static final int ic_checkbox_on = 2131165558;
        public static final int ic_close_button = 2131165571;
        public static final int ic_close_cross = 2131165572;
        
        public static final int ic_google_pay_logo = 2131165606;
        public static final int ic_hint = 2131165616;
        public static final int ic_input_clear = 2131165620;
        
        public static final int ic_payment_mastercard = 2131165661;
        public static final int ic_payment_mir = 2131165662;
        public static final int ic_payment_pci_dss = 2131165663;
        public static final int ic_payment_visa = 2131165664;
        public static final int ic_plus_flat = 2131165675;
        
        public static final int ic_sbp = 2131165703;
        public static final int ic_search = 2131165711;
        
        public static final int ic_tpay_logo = 2131165754;
        public static final int ic_tpay_text_logo = 2131165755;
        public static final int ic_unavailable_service = 2131165756;
        public static final int ic_wait = 2131165764;
        public static final int ic_warning = 2131165767;
        public static final int payment_info_divider = 2131165867;
        public static final int payment_page_background_gradient = 2131165868;
        public static final int rating_component_background = 2131165917;
        public static final int rating_component_frame = 2131165918;
        public static final int rating_component_image_background = 2131165919;
        public static final int rounded_corners_background = 2131165951;
        public static final int rounded_corners_sbp_input_background = 2131165952;
        public static final int spinner_ring = 2131165964;
        public static final int text_input_cursor = 2131165972;
    
        /**
         * Placed mid-list, but Java accepts members in any order and the fields below are
         * compile-time constants just like those above, so the constructor's position changes
         * nothing about when they are available.
         */
        private drawable() { }
        /**
         * Its value 2131165590 falls between ic_close_cross (2131165572) and ic_google_pay_logo
         * (2131165606) above, so a new entry must be checked against both blocks to avoid reusing
         * a number.
         */
        public static final int ic_empty_avatar = 2131165590;
        public static final int ic_logo_horizontal = 2131165631;
        public static final int ic_rating_component_default = 2131165694;
        public static final int ic_star_empty = 2131165729;
        /**
         * ic_star_empty (2131165729) and ic_star_filled (2131165742) are not adjacent, so
         * switching between the two states means picking one field or the other, never adding an
         * offset.
         */
        public static final int ic_star_filled = 2131165742;

    }
    /**
     * Font handles, twelve values running consecutively from 2131230739 to 2131230750, one step
     * between neighbours, in the same order as the names.
     */
    public static final class font {
    
    
        /**
         * Name order and numeric order coincide in this holder only because the literals were
         * written that way; Java enforces nothing, so any code relying on a face's position must
         * be rechecked if an entry is inserted.
         */
        public static final int roboto_black = 2131230739;
        public static final int roboto_blackitalic = 2131230740;
        public static final int roboto_bold = 2131230741;
        public static final int roboto_bolditalic = 2131230742;
        public static final int roboto_italic = 2131230743;
        public static final int roboto_light = 2131230744;
        public static final int roboto_lightitalic = 2131230745;
        public static final int roboto_medium = 2131230746;
        public static final int roboto_mediumitalic = 2131230747;
        public static final int roboto_regular = 2131230748;
        public static final int roboto_thin = 2131230749;
        public static final int roboto_thinitalic = 2131230750;
    
        /**
         * Blocks construction; the holder is used only through its static constants.
         */
        private font() { }
    }
    /**
     * View identifiers, strictly ascending from 2131296344 to 2131298213 with no value repeated;
     * it is the only holder whose name is capitalised, and callers must spell it Ids.
     */
    public static final class Ids {
    
        public static final int add_card_block_button = 2131296344;
        public static final int add_card_button = 2131296345;
        public static final int amount_input_layout = 2131296383;
        public static final int amount_sum_text_view = 2131296384;
        public static final int avatar_layout = 2131296415;
        public static final int avatar_view = 2131296416;
        public static final int background_image_gradient = 2131296423;
        public static final int background_image_layout = 2131296424;
        public static final int background_image_view = 2131296425;
        public static final int background_layout = 2131296426;
        public static final int bank_name_input = 2131296434;
        public static final int bank_name_layout = 2131296435;
        public static final int bank_opening_layout = 2131296436;
        public static final int bank_opening_name = 2131296437;
        public static final int banks_recycler_view = 2131296438;
        public static final int bottom_line_view = 2131296486;
        public static final int bubble_layout = 2131296555;
        public static final int cancel_button = 2131296595;
        public static final int captcha_layout = 2131296597;
        public static final int captcha_webview = 2131296598;
        public static final int card_block_button = 2131296608;
        public static final int card_button = 2131296609;
        public static final int card_layout = 2131296610;
        public static final int cards_recycler_view = 2131296618;
        public static final int close_button = 2131296691;
        public static final int comment_input = 2131296713;
        public static final int comment_input_layout = 2131296714;
        public static final int container = 2131296733;
        public static final int delete_button = 2131296801;
        public static final int delete_card_button = 2131296802;
        public static final int description_textview = 2131296815;
        public static final int edit_card = 2131296880;
        public static final int empty_banks_view = 2131296897;
        public static final int fake_click_view = 2131296936;
        public static final int fee_hint = 2131296940;
        public static final int fee_layout = 2131296941;
        public static final int fee_switch = 2131296942;
        public static final int fee_title = 2131296943;
        public static final int feedback_input = 2131296944;
        public static final int feedback_input_layout = 2131296945;
        public static final int fixed_price_layout = 2131296970;
        public static final int fixed_price_view = 2131296971;
        public static final int frame_layout = 2131296984;
        public static final int goal_current_view = 2131297003;
        public static final int goal_progressbar_view = 2131297004;
        public static final int goal_target_view = 2131297005;
        public static final int gpay_button = 2131297011;
        public static final int header_close_button = 2131297035;
        public static final int header_layout = 2131297036;
        /**
         * Shares its stem with drawable.cpsdk_ic_close and drawable.ic_close_button but not their
         * values; because each holder keeps its own range, passing this view id where a drawable
         * handle is expected cannot accidentally match a drawable.
         */
        public static final int ic_close = 2131297057;
        public static final int image_layout = 2131297112;
        public static final int image_view = 2131297115;
        public static final int in_progress_view = 2131297125;
        public static final int label_view = 2131297164;
        public static final int license_text_view = 2131297184;
        public static final int logo_view = 2131297217;
        public static final int main_button = 2131297224;
        public static final int main_layout = 2131297226;
        public static final int manage_card_layout = 2131297229;
        public static final int message_textview = 2131297299;
        public static final int name_input = 2131297347;
        public static final int name_input_layout = 2131297348;
        public static final int name_message_view = 2131297349;
        public static final int name_text_view = 2131297350;
        public static final int new_card_edit_layout = 2131297364;
        public static final int new_card_layout = 2131297365;
        public static final int new_card_manage_layout = 2131297366;
        public static final int not_installed_bank_view = 2131297378;
        public static final int not_installed_button = 2131297379;
        public static final int pay_button = 2131297466;
        public static final int pay_disabled_button = 2131297469;
        public static final int price_goal_layout = 2131297511;
        public static final int price_input_layout = 2131297512;
        public static final int price_input_view = 2131297513;
        public static final int rating_components_recycler_view = 2131297592;
        public static final int rating_components_title = 2131297593;
        /**
         * rating_image_1 through rating_image_5 run consecutively from 2131297597 to 2131297601;
         * any code that reaches the n-th image by adding an offset to rating_image_1 depends on
         * this run staying unbroken.
         */
        public static final int rating_image_1 = 2131297597;
        public static final int rating_image_2 = 2131297598;
        public static final int rating_image_3 = 2131297599;
        public static final int rating_image_4 = 2131297600;
        public static final int rating_image_5 = 2131297601;
        public static final int rating_layout = 2131297602;
        public static final int rating_stars_title = 2131297609;
        public static final int save_card_checkbox = 2131297701;
        public static final int save_card_hint_button = 2131297702;
        public static final int saved_bank_item = 2131297706;
        public static final int saved_bank_layout = 2131297707;
        public static final int sbp_block_button = 2131297714;
        public static final int sbp_button = 2131297715;
        public static final int sbp_layout = 2131297716;
        public static final int show_all_banks_button = 2131297805;
        /**
         * Same name as layout.spinner_layout but a different value (2131297838 against
         * 2131493292); only the holder qualifier tells the view id from the layout handle.
         */
        public static final int spinner_layout = 2131297838;
        public static final int subtitle_textview = 2131297884;
        public static final int text_view = 2131297945;
        public static final int timeout_button = 2131297967;
        /**
         * timeout_image3 stands apart from the warning_image run below; the numeric suffix does
         * not link it to warning_image3 in value.
         */
        public static final int timeout_image3 = 2131297968;
        public static final int timeout_view = 2131297969;
        public static final int title_textview = 2131297994;
        public static final int toast_text = 2131298004;
        public static final int tpay_block_button = 2131298033;
        public static final int tpay_button = 2131298034;
        public static final int tpay_layout = 2131298035;
        public static final int user_card_layout = 2131298187;
        public static final int wait_icon = 2131298208;
        /**
         * warning_image, warning_image2 and warning_image3 are consecutive (2131298210 to
         * 2131298212), the unsuffixed name taking the lowest value.
         */
        public static final int warning_image = 2131298210;
        public static final int warning_image2 = 2131298211;
        public static final int warning_image3 = 2131298212;
        public static final int web_view = 2131298213;
    
        /**
         * Blocks construction of the view-id holder.
         */
        private Ids() { }
    }
    /**
     * Layout handles, ascending from 2131492895 to 2131493292 with no value repeated.
     */
    public static final class layout {
    
    
        public static final int activity_payment_tips = 2131492895;
        public static final int custom_toast = 2131492933;
        public static final int dialog_cpsdk_three_ds = 2131492961;
        public static final int fragment_delete_card_dialog = 2131493010;
        public static final int fragment_payment_card_bottom = 2131493030;
        public static final int fragment_payment_error = 2131493031;
        public static final int fragment_payment_failure = 2131493032;
        public static final int fragment_payment_info = 2131493033;
        public static final int fragment_payment_sbp_bottom = 2131493034;
        public static final int fragment_payment_success = 2131493035;
        public static final int fragment_payment_tinkoff_acknowledge = 2131493036;
        public static final int rv_item_payment_bubble = 2131493264;
        public static final int rv_item_payment_card_single = 2131493265;
        public static final int rv_item_rating_component = 2131493266;
        public static final int rv_item_sbp_bank = 2131493267;
        /**
         * Shares its name with Ids.spinner_layout; importing both holders' members statically
         * would make the bare name ambiguous, so keep it qualified.
         */
        public static final int spinner_layout = 2131493292;
    
        private layout() { }
    }
    /**
     * String handles; the first run ascends from 2131820609 to 2131821984, and the entries from
     * velrovio_metadata_link_id onward are appended out of numeric order, reaching down to
     * 2131820599 at agreement_url.
     */
    public static final class string {
    
        /**
         * Only an int handle is held here; the text it refers to is not part of this class, so
         * reading the field yields the number, never the key itself.
         */
        public static final int amplitude_apikey = 2131820609;
        public static final int card_fragment_error_wrong_card_cvc = 2131820735;
        public static final int card_fragment_error_wrong_card_number = 2131820736;
        public static final int card_fragment_hint_card_cvc = 2131820737;
        public static final int card_fragment_hint_card_date = 2131820738;
        public static final int card_fragment_hint_card_number = 2131820739;
        public static final int card_fragment_info_label = 2131820740;
        public static final int card_fragment_sum_text = 2131820741;
        
        /**
         * Same name as Ids.delete_button (2131296801) but value 2131820943; a text handle and a
         * view id with one name are distinct constants.
         */
        public static final int delete_button = 2131820943;
        
        public static final int edit_card_hint = 2131821036;
        
        public static final int field_invalid = 2131821115;
        
        public static final int fragment_payment_error_main_button = 2131821140;
        public static final int fragment_payment_error_subtitle = 2131821141;
        public static final int fragment_payment_error_title = 2131821142;
        public static final int fragment_payment_failure_main_button = 2131821143;
        
        public static final int fragment_payment_success_main_button = 2131821145;
        public static final int fragment_payment_success_subtitle = 2131821146;
        public static final int fragment_sbp_title = 2131821149;
        public static final int google_captch_privacy = 2131821161;
        public static final int google_captch_terms = 2131821162;
        public static final int leave_button = 2131821230;
        
        public static final int link_edit_payment_page_bank_button = 2131821235;
        public static final int link_edit_payment_page_captcha_text = 2131821236;
        public static final int link_edit_payment_page_captcha_text_subs_privacy = 2131821237;
        public static final int link_edit_payment_page_captcha_text_subs_terms = 2131821238;
        
        public static final int link_edit_payment_page_goal_current_title = 2131821240;
        public static final int link_edit_payment_page_goal_title = 2131821241;
        
        
        
        public static final int link_edit_payment_page_name_subtitle = 2131821247;
        
        public static final int link_edit_payment_page_set_price_hint = 2131821249;
        
        public static final int link_edit_payment_page_tips_info_title = 2131821251;
        
        public static final int link_edit_sender_info_city_field_title = 2131821253;
        public static final int link_edit_sender_info_comment_field_title = 2131821254;
        public static final int link_edit_sender_info_email_field_title = 2131821255;
        public static final int link_edit_sender_info_name_field_title = 2131821256;
        public static final int link_edit_sender_info_phone_field_title = 2131821257;
        
        public static final int main_balance_title = 2131821342;
        
        /**
         * Same name as Ids.pay_button (2131297466); the two are never interchangeable, one naming
         * text and the other a view.
         */
        public static final int pay_button = 2131821615;
        
        public static final int save_card_hint = 2131821765;
        public static final int save_card_new_label = 2131821766;
        
        public static final int sbp_banks_not_found_label = 2131821772;
        public static final int sbp_banks_not_installed_label = 2131821773;
        
        public static final int sbp_in_progress_label = 2131821775;
        
        public static final int sbp_timeout_label = 2131821779;
        
        public static final int search_label = 2131821789;
        public static final int show_all_banks = 2131821817;
        public static final int tinkoff_pay_acknowledge_description = 2131821901;
        public static final int tinkoff_pay_acknowledge_title = 2131821902;
        public static final int tips_field_comment = 2131821903;
        public static final int tips_field_email_hint = 2131821904;
        public static final int tips_field_feedback = 2131821905;
        public static final int tips_field_name = 2131821906;
        public static final int tpay_button_prefix = 2131821933;
        
        public static final int try_again = 2131821935;
        public static final int ypay_merchant_id = 2131821982;
        public static final int ypay_merchant_name = 2131821983;
        public static final int ypay_merchant_url = 2131821984;
        /**
         * Appended after the sorted run although its value 2131820893 lies between
         * card_fragment_sum_text and delete_button, so finding whether a number is free means
         * scanning both parts of this holder.
         */
        public static final int velrovio_metadata_link_id = 2131820893;
        public static final int delete_card_label = 2131820944;
        public static final int delete_card_multi_label = 2131820945;
        public static final int dialog_delete_card_description = 2131820987;
        public static final int dialog_delete_card_multi_description = 2131820988;
        public static final int dialog_delete_card_multi_title = 2131820989;
        public static final int dialog_delete_card_title = 2131820990;
        public static final int edit_card_pay_button_text = 2131821037;
        public static final int field_amount_incorrect = 2131821114;
        public static final int field_required = 2131821116;
        public static final int fragment_payment_failure_subtitle = 2131821144;
        public static final int license_url = 2131821233;
        public static final int link_edit_payment_page_do_you_like = 2131821239;
        public static final int link_edit_payment_page_info_full_text = 2131821242;
        public static final int link_edit_payment_page_info_text = 2131821243;
        public static final int link_edit_payment_page_info_text_subs_agreement = 2131821244;
        public static final int link_edit_payment_page_info_text_subs_license = 2131821245;
        public static final int link_edit_payment_page_info_text_subs_policy = 2131821246;
        public static final int link_edit_payment_page_set_price = 2131821248;
        public static final int link_edit_payment_page_tips_info_subtitle = 2131821250;
        public static final int link_edit_payment_sum = 2131821252;
        public static final int main_balance = 2131821341;
        public static final int policy_url = 2131821631;
        /**
         * The lowest value in the string holder, below amplitude_apikey at 2131820609, yet
         * declared near the end.
         */
        public static final int agreement_url = 2131820599;
        public static final int sbp_bank_is_opening_label = 2131821771;
        /**
         * Like tpay_deeplink_scheme below, this is a handle to text, not the scheme itself;
         * comparing it with an incoming string would compare against a number.
         */
        public static final int sbp_deeplink_scheme = 2131821774;
        public static final int tpay_deeplink_scheme = 2131821934;
    
        /**
         * Blocks construction of the string holder.
         */
        private string() { }
    }
    /**
     * Style handles, ascending from 2131886094 to 2131886722 apart from one entry; suffixed names
     * such as BoldText_16 are separate constants with their own numbers, not derived from the base
     * name's value.
     */
    public static final class style {
    
        public static final int AppTheme = 2131886094;
        public static final int BoldText = 2131886381;
        public static final int BoldText_16 = 2131886382;
        public static final int BoldText_20 = 2131886383;
        public static final int BoldText_24 = 2131886384;
        public static final int BoldText_30 = 2131886385;
        public static final int BottomSheetDialogThemeNoFloating = 2131886386;
        public static final int ButtonBlack = 2131886387;
        public static final int ButtonMain = 2131886388;
        public static final int ButtonMainReverse = 2131886390;
        /**
         * Declared after ButtonMainReverse but numbered between ButtonMain (2131886388) and
         * ButtonMainReverse (2131886390), the one place in this holder where declaration order and
         * numeric order part.
         */
        public static final int ButtonMain_Disabled = 2131886389;
        public static final int ButtonSbp = 2131886391;
        public static final int ButtonTpay = 2131886392;
        public static final int CheckboxStyle = 2131886402;
        public static final int CustomBottomSheetDialogTheme = 2131886403;
        public static final int CustomBottomSheetStyle = 2131886404;
        public static final int DialogTheme = 2131886405;
        public static final int DialogTheme_Button = 2131886406;
        public static final int DialogWindowTitle_Custom = 2131886408;
        public static final int LinkEditPaymentPage_InputText = 2131886415;
        public static final int MediumText = 2131886436;
        public static final int MediumText_12 = 2131886437;
        public static final int MediumText_14 = 2131886438;
        public static final int MediumText_16 = 2131886439;
        public static final int MediumText_18 = 2131886440;
        public static final int MediumText_20 = 2131886441;
        public static final int MediumText_22 = 2131886442;
        public static final int MediumText_24 = 2131886443;
        public static final int MediumText_30 = 2131886444;
        public static final int RegularText = 2131886463;
        public static final int RegularText_13 = 2131886464;
        public static final int RegularText_14 = 2131886465;
        public static final int RegularText_16 = 2131886466;
        public static final int RegularText_Light = 2131886467;
        public static final int RegularText_Light_12 = 2131886468;
        public static final int RegularText_Light_14 = 2131886469;
        public static final int RegularText_Light_16 = 2131886470;
        public static final int SbpInputEditTextStyle = 2131886488;
        public static final int SbpInputStyle = 2131886489;
        public static final int SbpInputTheme = 2131886490;
        public static final int SwitchTheme = 2131886572;
        public static final int TextInputCardTheme = 2131886718;
        public static final int TextInputLayout = 2131886719;
        public static final int TextInputOutlinedEditText = 2131886720;
        public static final int TextInputOutlinedLayout = 2131886721;
        public static final int TextInputTheme = 2131886722;

    
        /**
         * Closes the last holder; like the others it has no instance state, so the whole file is
         * read-only data fixed when callers are compiled.
         */
        private style() { }
    }
}

/*
 * Holds int identifiers as public static final fields; ClockTickRunnable, for one, passes
 * textView_date to MainActivity.findViewCached to get a view. There are 254 values, from
 * 2131230720 for ALT to 2131230973 for wrap_content. They rise by exactly one per field in
 * declaration order, so no two fields share a value. Most fields are constant expressions. Eight
 * are blank finals that the static initializer fills at class initialization with the same numbers
 * their positions in the sequence give.
 */
package app.ui;

/**
 * Holds only static members and is final, so it is read as ViewIds.name and cannot be subclassed;
 * nothing here needs an instance.
 */
final public class ViewIds {

    /**
     * Field order follows the names sorted by character code: uppercase names such as ALT to SYM
     * come first, and a digit sorts before an underscore, so action0 precedes action_bar.
     */
    public final static int ALT = 2131230720;
    /**
     * Values are plain positive ints; the largest, 2131230973, stays below Integer.MAX_VALUE,
     * 2147483647.
     */
    public final static int CTRL = 2131230721;
    public final static int FUNCTION = 2131230722;
    public final static int META = 2131230723;
    public final static int SHIFT = 2131230724;
    public final static int SYM = 2131230725;
    /**
     * action0 is the seventh field, so it holds 2131230720 + 6 = 2131230726; any field's value is
     * the first value plus its zero-based position.
     */
    public final static int action0 = 2131230726;
    public final static int action_bar = 2131230727;
    public final static int action_bar_activity_content = 2131230728;
    public final static int action_bar_container = 2131230729;
    public final static int action_bar_root = 2131230730;
    public final static int action_bar_spinner = 2131230731;
    public final static int action_bar_subtitle = 2131230732;
    public final static int action_bar_title = 2131230733;
    public final static int action_container = 2131230734;
    public final static int action_context_bar = 2131230735;
    public final static int action_divider = 2131230736;
    public final static int action_image = 2131230737;
    public final static int action_menu_divider = 2131230738;
    public final static int action_menu_presenter = 2131230739;
    public final static int action_mode_bar = 2131230740;
    public final static int action_mode_bar_stub = 2131230741;
    public final static int action_mode_close_button = 2131230742;
    public final static int action_text = 2131230743;
    public final static int actions = 2131230744;
    public final static int activity_chooser_view_content = 2131230745;
    /**
     * adView is 2131230746 because uppercase V sorts before lowercase d, which places it just
     * ahead of add at 2131230747.
     */
    public final static int adView = 2131230746;
    public final static int add = 2131230747;
    public final static int alertTitle = 2131230748;
    public final static int all = 2131230749;
    public final static int always = 2131230750;
    public final static int async = 2131230751;
    public final static int auto = 2131230752;
    public final static int barrier = 2131230753;
    public final static int beginning = 2131230754;
    public final static int blocking = 2131230755;
    /**
     * Blank final: the static initializer sets it to 2131230756, the slot between blocking at
     * 2131230755 and bottom at 2131230757. Unlike the literal-initialised fields it is not a
     * compile-time constant, so readers in other classes load it from ViewIds at run time instead
     * of having the number inlined, and it cannot serve as a switch case label.
     */
    public final static int board_header_container;
    public final static int bottom = 2131230757;
    public final static int browser_actions_header_text = 2131230758;
    public final static int browser_actions_menu_item_icon = 2131230759;
    public final static int browser_actions_menu_item_text = 2131230760;
    public final static int browser_actions_menu_items = 2131230761;
    public final static int browser_actions_menu_view = 2131230762;
    /**
     * buttonPanel precedes the button_ names because uppercase P (80) sorts below underscore (95).
     */
    public final static int buttonPanel = 2131230763;
    public final static int button_arrivals = 2131230764;
    public final static int button_arrivals_pressed_layout = 2131230765;
    public final static int button_departure = 2131230766;
    public final static int button_departure_pressed_layout = 2131230767;
    public final static int button_origin_pressed_layout = 2131230768;
    /**
     * Blank final set to 2131230769 in the static initializer, between
     * button_origin_pressed_layout at 2131230768 and button_settings_pressed_layout at 2131230770;
     * the compiler rejects the class unless the initializer assigns it exactly once.
     */
    public final static int button_settings;
    public final static int button_settings_pressed_layout = 2131230770;
    public final static int button_station = 2131230771;
    public final static int cancel_action = 2131230772;
    public final static int center = 2131230773;
    public final static int center_horizontal = 2131230774;
    public final static int center_vertical = 2131230775;
    public final static int chains = 2131230776;
    public final static int checkbox = 2131230777;
    public final static int chronometer = 2131230778;
    public final static int clip_horizontal = 2131230779;
    public final static int clip_vertical = 2131230780;
    public final static int collapseActionView = 2131230781;
    public final static int container = 2131230782;
    public final static int content = 2131230783;
    public final static int contentPanel = 2131230784;
    public final static int coordinator = 2131230785;
    public final static int custom = 2131230786;
    public final static int customPanel = 2131230787;
    public final static int decor_content_parent = 2131230788;
    public final static int default_activity_button = 2131230789;
    public final static int design_bottom_sheet = 2131230790;
    public final static int design_menu_item_action_area = 2131230791;
    public final static int design_menu_item_action_area_stub = 2131230792;
    public final static int design_menu_item_text = 2131230793;
    public final static int design_navigation_view = 2131230794;
    public final static int dimensions = 2131230795;
    public final static int direct = 2131230796;
    public final static int disableHome = 2131230797;
    public final static int dummy_button = 2131230798;
    public final static int edit_query = 2131230799;
    public final static int end = 2131230800;
    public final static int end_padder = 2131230801;
    public final static int enterAlways = 2131230802;
    public final static int enterAlwaysCollapsed = 2131230803;
    public final static int exitUntilCollapsed = 2131230804;
    public final static int expand_activities_button = 2131230805;
    public final static int expanded_menu = 2131230806;
    public final static int fill = 2131230807;
    public final static int fill_horizontal = 2131230808;
    public final static int fill_vertical = 2131230809;
    public final static int filled = 2131230810;
    public final static int fixed = 2131230811;
    public final static int forever = 2131230812;
    public final static int fullscreen_content = 2131230813;
    public final static int fullscreen_content_controls = 2131230814;
    /**
     * Blank final given 2131230815 by the static initializer, directly after
     * fullscreen_content_controls at 2131230814.
     */
    public final static int fullscreen_content_layout;
    public final static int ghost_view = 2131230816;
    public final static int gone = 2131230817;
    public final static int group_divider = 2131230818;
    public final static int groups = 2131230819;
    public final static int home = 2131230820;
    public final static int homeAsUp = 2131230821;
    public final static int icon = 2131230822;
    public final static int icon_group = 2131230823;
    public final static int ifRoom = 2131230824;
    public final static int image = 2131230825;
    public final static int imageView_recent_station = 2131230826;
    public final static int info = 2131230827;
    public final static int invisible = 2131230828;
    public final static int italic = 2131230829;
    public final static int item_touch_helper_previous_elevation = 2131230830;
    public final static int labeled = 2131230831;
    public final static int largeLabel = 2131230832;
    public final static int left = 2131230833;
    public final static int line1 = 2131230834;
    public final static int line3 = 2131230835;
    public final static int listMode = 2131230836;
    public final static int list_item = 2131230837;
    public final static int list_stations = 2131230838;
    /**
     * list_stations and list_tests hold 2131230838 and 2131230839; listMode precedes them at
     * 2131230836 because M (77) sorts below underscore.
     */
    public final static int list_tests = 2131230839;
    public final static int masked = 2131230840;
    public final static int media_actions = 2131230841;
    public final static int message = 2131230842;
    public final static int middle = 2131230843;
    public final static int mini = 2131230844;
    public final static int mtrl_child_content_container = 2131230845;
    public final static int mtrl_internal_children_alpha_tag = 2131230846;
    public final static int multiply = 2131230847;
    public final static int myProgBar = 2131230848;
    public final static int navigation_header_container = 2131230849;
    public final static int never = 2131230850;
    public final static int none = 2131230851;
    public final static int normal = 2131230852;
    public final static int notification_background = 2131230853;
    public final static int notification_main_column = 2131230854;
    public final static int notification_main_column_container = 2131230855;
    public final static int outline = 2131230856;
    public final static int packed = 2131230857;
    public final static int parallax = 2131230858;
    public final static int parent = 2131230859;
    public final static int parentPanel = 2131230860;
    public final static int parent_matrix = 2131230861;
    public final static int percent = 2131230862;
    public final static int pin = 2131230863;
    public final static int progress_circular = 2131230864;
    public final static int progress_horizontal = 2131230865;
    public final static int radio = 2131230866;
    public final static int right = 2131230867;
    public final static int right_icon = 2131230868;
    public final static int right_side = 2131230869;
    public final static int save_image_matrix = 2131230870;
    public final static int save_non_transition_alpha = 2131230871;
    public final static int save_scale_type = 2131230872;
    public final static int screen = 2131230873;
    public final static int scroll = 2131230874;
    public final static int scrollIndicatorDown = 2131230875;
    public final static int scrollIndicatorUp = 2131230876;
    public final static int scrollView = 2131230877;
    public final static int scrollable = 2131230878;
    /**
     * searchView at 2131230879 precedes the search_ names, again because uppercase V sorts below
     * underscore.
     */
    public final static int searchView = 2131230879;
    public final static int search_badge = 2131230880;
    public final static int search_bar = 2131230881;
    public final static int search_button = 2131230882;
    public final static int search_close_btn = 2131230883;
    public final static int search_edit_frame = 2131230884;
    public final static int search_go_btn = 2131230885;
    public final static int search_mag_icon = 2131230886;
    public final static int search_plate = 2131230887;
    public final static int search_src_text = 2131230888;
    public final static int search_voice_btn = 2131230889;
    public final static int select_dialog_listview = 2131230890;
    public final static int selected = 2131230891;
    public final static int settings_container = 2131230892;
    public final static int settings_filler = 2131230893;
    public final static int shortcut = 2131230894;
    public final static int showCustom = 2131230895;
    public final static int showHome = 2131230896;
    public final static int showTitle = 2131230897;
    public final static int smallLabel = 2131230898;
    public final static int snackbar_action = 2131230899;
    public final static int snackbar_text = 2131230900;
    public final static int snap = 2131230901;
    public final static int snapMargins = 2131230902;
    public final static int spacer = 2131230903;
    public final static int split_action_bar = 2131230904;
    public final static int spread = 2131230905;
    public final static int spread_inside = 2131230906;
    public final static int src_atop = 2131230907;
    public final static int src_in = 2131230908;
    public final static int src_over = 2131230909;
    public final static int standard = 2131230910;
    public final static int start = 2131230911;
    public final static int status_bar_latest_event_content = 2131230912;
    public final static int stretch = 2131230913;
    public final static int submenuarrow = 2131230914;
    public final static int submit_area = 2131230915;
    /**
     * swipeContainer at 2131230916 precedes switch_arrivals and switch_departures at 2131230917
     * and 2131230918 because p sorts below t.
     */
    public final static int swipeContainer = 2131230916;
    public final static int switch_arrivals = 2131230917;
    public final static int switch_departures = 2131230918;
    public final static int tabMode = 2131230919;
    public final static int tag_transition_group = 2131230920;
    public final static int tag_unhandled_key_event_manager = 2131230921;
    public final static int tag_unhandled_key_listeners = 2131230922;
    public final static int text = 2131230923;
    public final static int text2 = 2131230924;
    public final static int textSpacerNoButtons = 2131230925;
    public final static int textSpacerNoTitle = 2131230926;
    public final static int textStart = 2131230927;
    /**
     * textView, then textView2 to textView4, then the textView_ names follow in that order because
     * digits sort before underscore.
     */
    public final static int textView = 2131230928;
    public final static int textView2 = 2131230929;
    public final static int textView3 = 2131230930;
    public final static int textView4 = 2131230931;
    /**
     * This field and the next are blank finals set to 2131230932 and 2131230933, following
     * textView4 at 2131230931 without a gap.
     */
    public final static int textView_board_type;
    public final static int textView_button_settings;
    /**
     * Holds 2131230934; DepartureAdapter finds its row's calling-points view through
     * R.id.textView_calling, not through this field.
     */
    public final static int textView_calling = 2131230934;
    public final static int textView_callingPoints_list = 2131230935;
    /**
     * Blank final 2131230936, read by ClockTickRunnable on every tick; if nothing else has touched
     * ViewIds, that first read is what runs the static initializer.
     */
    public final static int textView_date;
    public final static int textView_destination = 2131230937;
    /**
     * Blank final 2131230938, sitting between textView_destination at 2131230937 and textView_from
     * at 2131230939.
     */
    public final static int textView_destination_origin;
    public final static int textView_from = 2131230939;
    public final static int textView_platform = 2131230940;
    public final static int textView_settings_arrivals = 2131230941;
    public final static int textView_settings_departures = 2131230942;
    /**
     * Blank final 2131230943; textView_station_from and textView_station_name, longer names with
     * the same prefix, follow at 2131230944 and 2131230945.
     */
    public final static int textView_station;
    public final static int textView_station_from = 2131230944;
    public final static int textView_station_name = 2131230945;
    public final static int textView_time_due = 2131230946;
    public final static int textView_time_expt = 2131230947;
    /**
     * text_input_password_toggle follows the textView_ names because V (86) sorts below underscore
     * (95), and textinput_counter follows it because underscore sorts below lowercase i.
     */
    public final static int text_input_password_toggle = 2131230948;
    public final static int textinput_counter = 2131230949;
    public final static int textinput_error = 2131230950;
    public final static int textinput_helper_text = 2131230951;
    public final static int time = 2131230952;
    /**
     * title, titleDividerNoCustom and title_template run from 2131230953 to 2131230955: a longer
     * name follows its prefix, and uppercase D sorts before underscore.
     */
    public final static int title = 2131230953;
    public final static int titleDividerNoCustom = 2131230954;
    public final static int title_template = 2131230955;
    public final static int top = 2131230956;
    public final static int topPanel = 2131230957;
    public final static int top_container = 2131230958;
    public final static int touch_outside = 2131230959;
    public final static int transition_current_scene = 2131230960;
    public final static int transition_layout_save = 2131230961;
    public final static int transition_position = 2131230962;
    public final static int transition_scene_layoutid_cache = 2131230963;
    public final static int transition_transform = 2131230964;
    public final static int uniform = 2131230965;
    public final static int unlabeled = 2131230966;
    public final static int up = 2131230967;
    public final static int useLogo = 2131230968;
    public final static int view_offset_helper = 2131230969;
    public final static int visible = 2131230970;
    public final static int withText = 2131230971;
    public final static int wrap = 2131230972;
    /**
     * Last value, 2131230973; the range from 2131230720 to 2131230973 holds exactly the 254
     * fields, with every number used once.
     */
    public final static int wrap_content = 2131230973;

    static {
        // Runs once, when ViewIds is initialised; reading one of the eight blank finals triggers
        // it, whereas the literal constants are inlined into their readers and do not.
        board_header_container = 2131230756;
        // button_settings takes the fiftieth field's slot, 2131230720 + 49 = 2131230769.
        button_settings = 2131230769;
        fullscreen_content_layout = 2131230815;
        textView_board_type = 2131230932;
        textView_button_settings = 2131230933;
        textView_date = 2131230936;
        textView_destination_origin = 2131230938;
        // Assignment order here is free because no statement reads another field; textView_station
        // is the 224th field, so it gets 2131230720 + 223.
        textView_station = 2131230943;
    }

}

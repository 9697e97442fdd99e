package com.lzx.multimodalteacher;

/**
 * 资源映射类
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int leftObliqueEdge = 2130903784;
        public static int mtibv_icon = 2130903962;
        public static int mtibv_text = 2130903963;
        public static int parallelogramColor = 2130903999;
        public static int rightObliqueEdge = 2130904070;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034145;
        public static int color_00969B = 2131034158;
        public static int color_009B79 = 2131034159;
        public static int color_1f00969b = 2131034162;
        public static int color_303450 = 2131034165;
        public static int color_52A8FF = 2131034168;
        public static int color_7D819F = 2131034174;
        public static int color_99000000 = 2131034177;
        public static int color_BDDDEB = 2131034180;
        public static int color_DBEBF3 = 2131034181;
        public static int color_EF4A31 = 2131034183;
        public static int color_FF8F34 = 2131034188;
        public static int color_e4f2f8 = 2131034191;
        public static int color_ff00969b = 2131034192;
        public static int color_ff303450 = 2131034193;
        public static int color_ff42b9ff = 2131034194;
        public static int color_ff7d819f = 2131034195;
        public static int color_ff818ba2 = 2131034196;
        public static int color_fff4f8fa = 2131034197;
        public static int color_ffff6d7e = 2131034198;
        public static int color_ffffb957 = 2131034199;
        public static int color_ffffbb3f = 2131034200;
        public static int purple_200 = 2131034901;
        public static int purple_500 = 2131034902;
        public static int purple_700 = 2131034903;
        public static int teal_200 = 2131034916;
        public static int teal_700 = 2131034917;
        public static int transparent = 2131034921;
        public static int white = 2131034933;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int baseline_arrow_drop_down_24 = 2131165312;
        public static int baseline_arrow_drop_up_24 = 2131165313;
        public static int baseline_arrow_left_24 = 2131165314;
        public static int bg_pc_character_switching = 2131165341;
        public static int dashed_border = 2131165426;
        public static int ellipse_1f00969b_15 = 2131165433;
        public static int ellipse_1f00969b_5 = 2131165434;
        public static int ellipse_52a8ff_2 = 2131165435;
        public static int ellipse_52a8ff_2_2 = 2131165436;
        public static int ellipse_889da9_50 = 2131165437;
        public static int ellipse_dbebf3_50 = 2131165438;
        public static int ellipse_ff00969b_10_1 = 2131165439;
        public static int ellipse_ff00969b_10_2 = 2131165440;
        public static int ellipse_ff00969b_2 = 2131165441;
        public static int ellipse_ff00969b_2_2 = 2131165443;
        public static int ellipse_ff00969b_50 = 2131165444;
        public static int ellipse_ff00969b_5_1 = 2131165445;
        public static int ellipse_ff80cbcd_50 = 2131165447;
        public static int ellipse_fff4f5f9_30 = 2131165448;
        public static int ellipse_fff4f8fa_10 = 2131165449;
        public static int ellipse_fff4f8fb_5 = 2131165450;
        public static int ellipse_fff8fcfd_8 = 2131165451;
        public static int ellipse_ffff6d7e_2 = 2131165453;
        public static int ellipse_ffff6d7e_2_2 = 2131165454;
        public static int ellipse_ffff6d7e_50 = 2131165455;
        public static int ellipse_ffffbb3f_2 = 2131165457;
        public static int ellipse_ffffbb3f_2_2 = 2131165458;
        public static int ellipse_ffffff_10 = 2131165461;
        public static int ellipse_red_2 = 2131165466;
        public static int ic_launcher_background = 2131165498;
        public static int ic_launcher_foreground = 2131165499;
        public static int progress_bar_abnormal = 2131165630;
        public static int scroll_nested_view_thumb = 2131165634;
        public static int user_bg_button_other = 2131165655;
    }

    public static final class id {
        private id() {
        }

        public static int btn_add_user = 2131296374;
        public static int btn_age = 2131296375;
        public static int btn_back = 2131296376;
        public static int btn_change = 2131296377;
        public static int btn_confirm = 2131296381;
        public static int btn_del = 2131296383;
        public static int btn_department = 2131296384;
        public static int btn_details = 2131296385;
        public static int btn_dj = 2131296386;
        public static int btn_growth = 2131296393;
        public static int btn_issue = 2131296395;
        public static int btn_management = 2131296397;
        public static int btn_report = 2131296402;
        public static int btn_search = 2131296405;
        public static int btn_tip = 2131296415;
        public static int container = 2131296465;
        public static int customizeReportUserView = 2131296491;
        public static int cv_logo = 2131296493;
        public static int defaultPageView = 2131296501;
        public static int edt_search = 2131296539;
        public static int expandTextview = 2131296568;
        public static int frameLayout = 2131296595;
        public static int ic_cover = 2131296622;
        public static int iv_add = 2131296650;
        public static int iv_baogao = 2131296659;
        public static int iv_base_back = 2131296660;
        public static int iv_bg = 2131296661;
        public static int iv_cancel = 2131296669;
        public static int iv_check_bg = 2131296670;
        public static int iv_check_icon = 2131296671;
        public static int iv_expression = 2131296683;
        public static int iv_icon = 2131296690;
        public static int iv_icon_0 = 2131296691;
        public static int iv_icon_2 = 2131296692;
        public static int iv_icon_3 = 2131296693;
        public static int iv_indicator = 2131296697;
        public static int iv_item_logo_icon = 2131296699;
        public static int iv_item_reason = 2131296700;
        public static int iv_next = 2131296707;
        public static int iv_report_suggestion = 2131296717;
        public static int iv_report_summary = 2131296718;
        public static int iv_robot = 2131296719;
        public static int iv_sex = 2131296725;
        public static int iv_up = 2131296729;
        public static int iv_user = 2131296731;
        public static int ll_content = 2131296763;
        public static int ll_credibility = 2131296765;
        public static int ll_dtsj = 2131296766;
        public static int ll_tip = 2131296774;
        public static int parallelogramView0 = 2131296895;
        public static int parallelogramView1 = 2131296896;
        public static int parallelogramView2 = 2131296897;
        public static int recyclerView = 2131296927;
        public static int refreshHeader = 2131296930;
        public static int refreshLayout = 2131296931;
        public static int refreshView = 2131296932;
        public static int rv_item_logo = 2131296951;
        public static int rv_logo = 2131296952;
        public static int rv_reason = 2131296954;
        public static int scrollView = 2131296972;
        public static int textView = 2131297068;
        public static int tvConfirm = 2131297100;
        public static int tv_age = 2131297104;
        public static int tv_answer = 2131297106;
        public static int tv_app_name = 2131297108;
        public static int tv_applicable_population = 2131297110;
        public static int tv_baogao = 2131297115;
        public static int tv_base_title = 2131297116;
        public static int tv_bq = 2131297123;
        public static int tv_class = 2131297137;
        public static int tv_count_down = 2131297140;
        public static int tv_create_time = 2131297141;
        public static int tv_credibility = 2131297142;
        public static int tv_crowd = 2131297143;
        public static int tv_currentTime = 2131297144;
        public static int tv_data = 2131297145;
        public static int tv_department = 2131297147;
        public static int tv_describe = 2131297151;
        public static int tv_heart_rate = 2131297172;
        public static int tv_hrv = 2131297173;
        public static int tv_identity = 2131297176;
        public static int tv_instructions = 2131297183;
        public static int tv_item_logo_title = 2131297185;
        public static int tv_item_reason = 2131297186;
        public static int tv_item_reason_title = 2131297187;
        public static int tv_left_title = 2131297191;
        public static int tv_left_title_2 = 2131297192;
        public static int tv_legend_1 = 2131297193;
        public static int tv_legend_2 = 2131297194;
        public static int tv_legend_3 = 2131297195;
        public static int tv_legend_4 = 2131297196;
        public static int tv_legend_text_1 = 2131297197;
        public static int tv_legend_text_2 = 2131297198;
        public static int tv_legend_text_3 = 2131297199;
        public static int tv_legend_text_4 = 2131297200;
        public static int tv_logo = 2131297204;
        public static int tv_message = 2131297206;
        public static int tv_name = 2131297210;
        public static int tv_number = 2131297214;
        public static int tv_number_2 = 2131297216;
        public static int tv_number_3 = 2131297217;
        public static int tv_pattern = 2131297222;
        public static int tv_problem = 2131297226;
        public static int tv_report_suggestion = 2131297241;
        public static int tv_report_suggestion_title = 2131297242;
        public static int tv_report_summary = 2131297243;
        public static int tv_report_summary_title = 2131297244;
        public static int tv_result = 2131297246;
        public static int tv_right_text = 2131297247;
        public static int tv_right_title = 2131297248;
        public static int tv_right_title_2 = 2131297249;
        public static int tv_source = 2131297261;
        public static int tv_state_describe = 2131297263;
        public static int tv_status = 2131297264;
        public static int tv_text = 2131297268;
        public static int tv_text_2 = 2131297271;
        public static int tv_time = 2131297273;
        public static int tv_tip = 2131297274;
        public static int tv_title = 2131297276;
        public static int tv_title_2 = 2131297277;
        public static int tv_title_object = 2131297278;
        public static int tv_unit = 2131297281;
        public static int userCustomUserInfoView = 2131297293;
        public static int viewBg = 2131297307;
        public static int viewEmpty = 2131297309;
        public static int viewEvaluation = 2131297310;
        public static int viewList = 2131297316;
        public static int viewRecyclerView = 2131297320;
        public static int viewSeekBar = 2131297322;
        public static int viewSet = 2131297323;
        public static int viewTestingAnxiety = 2131297325;
        public static int viewTitle = 2131297326;
        public static int view_age = 2131297329;
        public static int view_check_list = 2131297334;
        public static int view_content = 2131297335;
        public static int view_empty = 2131297336;
        public static int view_left = 2131297340;
        public static int view_line = 2131297341;
        public static int view_list = 2131297342;
        public static int view_right_bottom = 2131297348;
        public static int view_right_recyclerview = 2131297350;
        public static int view_right_top = 2131297354;
        public static int view_title = 2131297356;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_ai_excessive = 2131492892;
        public static int activity_answer_sheet = 2131492893;
        public static int activity_assessment_management = 2131492894;
        public static int activity_base_title = 2131492895;
        public static int activity_evaluation_list = 2131492898;
        public static int activity_evaluation_report = 2131492899;
        public static int activity_growth_space_record = 2131492901;
        public static int activity_initiate_evaluation = 2131492904;
        public static int activity_main = 2131492905;
        public static int activity_room_for_growth_report = 2131492910;
        public static int activity_scale_details = 2131492911;
        public static int expand_textview = 2131492944;
        public static int fragment_evaluation_analysis = 2131492946;
        public static int fragment_evaluation_analysis_suggestion = 2131492947;
        public static int fragment_evaluation_analysisin_fo = 2131492948;
        public static int fragment_mentor_program = 2131492951;
        public static int fragment_scale_list = 2131492955;
        public static int fragment_studdent_list = 2131492956;
        public static int fragment_tool_form = 2131492957;
        public static int fragment_tutoring_advice = 2131492958;
        public static int item_age = 2131492969;
        public static int item_analyze = 2131492971;
        public static int item_answer = 2131492972;
        public static int item_answer_sheet = 2131492973;
        public static int item_assessment_management = 2131492974;
        public static int item_department = 2131492979;
        public static int item_evaluation = 2131492980;
        public static int item_evaluation_title = 2131492982;
        public static int item_growth = 2131492983;
        public static int item_initiate_evaluation_check_list = 2131492985;
        public static int item_initiate_evaluation_list = 2131492986;
        public static int item_initiate_evaluation_type = 2131492987;
        public static int item_main = 2131492988;
        public static int item_personnel_list = 2131492990;
        public static int item_report_type = 2131492994;
        public static int item_room_for_growth_report_logo = 2131492995;
        public static int item_room_for_growth_report_logo_children = 2131492996;
        public static int item_room_for_growth_report_reason = 2131492997;
        public static int item_scale_details = 2131492998;
        public static int item_student_list = 2131493000;
        public static int item_suggestion = 2131493001;
        public static int item_tool_form = 2131493003;
        public static int item_topic = 2131493004;
        public static int popup_age = 2131493077;
        public static int popup_department = 2131493080;
        public static int popup_exit_countdown = 2131493081;
        public static int popup_personnel_list = 2131493086;
        public static int popup_question_status_details = 2131493087;
        public static int view_custom_classification = 2131493143;
        public static int view_default_page = 2131493146;
        public static int view_image_text = 2131493154;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int bg_item_bm = 2131623951;
        public static int ic_add = 2131623956;
        public static int ic_add_2 = 2131623957;
        public static int ic_answer_check = 2131623960;
        public static int ic_answer_check_no = 2131623961;
        public static int ic_back = 2131623965;
        public static int ic_bagao = 2131623966;
        public static int ic_bq = 2131623970;
        public static int ic_cancel = 2131623972;
        public static int ic_check = 2131623973;
        public static int ic_check_no = 2131623974;
        public static int ic_cpsz_1 = 2131623978;
        public static int ic_cpsz_2 = 2131623979;
        public static int ic_decline = 2131623980;
        public static int ic_default_page_no_data = 2131623985;
        public static int ic_del = 2131623986;
        public static int ic_det_check = 2131623987;
        public static int ic_det_check_no = 2131623988;
        public static int ic_dj = 2131623989;
        public static int ic_edt = 2131623990;
        public static int ic_empty = 2131623991;
        public static int ic_grotn_2 = 2131623995;
        public static int ic_growth = 2131623996;
        public static int ic_heart_rate = 2131623999;
        public static int ic_hrv = 2131624001;
        public static int ic_inverted_triangle = 2131624003;
        public static int ic_launcher = 2131624006;
        public static int ic_launcher_round = 2131624007;
        public static int ic_main_cplb = 2131624030;
        public static int ic_main_fqcp = 2131624031;
        public static int ic_main_grzx = 2131624032;
        public static int ic_main_help = 2131624033;
        public static int ic_next = 2131624037;
        public static int ic_paishou = 2131624039;
        public static int ic_robot = 2131624047;
        public static int ic_robot_2 = 2131624048;
        public static int ic_robot_magnifying_glass = 2131624049;
        public static int ic_search = 2131624050;
        public static int ic_text_down = 2131624062;
        public static int ic_text_up = 2131624063;
        public static int ic_time = 2131624064;
        public static int ic_time_2 = 2131624065;
        public static int ic_tip = 2131624066;
        public static int ic_up = 2131624069;
        public static int ic_vector = 2131624073;
        public static int ic_wwc = 2131624078;
        public static int ic_ywc = 2131624083;
        public static int ic_zdxw = 2131624084;
        public static int user_ic_user_edit = 2131624113;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131820573;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_Multimodal = 2131886713;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int MyTaskItemBtnViewAttr_mtibv_icon = 0;
        public static int MyTaskItemBtnViewAttr_mtibv_text = 1;

        public static int[] MyTaskItemBtnViewAttr = new int[]{0x7f03039a, 0x7f03039b};
        public static int ParallelogramViewAttr_leftObliqueEdge = 0;
        public static int ParallelogramViewAttr_parallelogramColor = 1;
        public static int ParallelogramViewAttr_rightObliqueEdge = 2;

        public static int[] ParallelogramViewAttr = new int[]{0x7f0302e8, 0x7f0303bf, 0x7f030406};
    }
}

package com.lzx.core_control;

public final class R {
    private R() {
    }
    public static final class drawable {
        private drawable() {
        }
        public static int control_bg_button=2131165397;
        public static int control_bg_button_un=2131165398;
        public static int control_bg_edittext=2131165399;
        public static int control_button_blue_bg=2131165400;
        public static int control_button_grey_bg=2131165401;
        public static int control_click_drag=2131165402;
        public static int control_click_left=2131165403;
        public static int control_click_right=2131165404;
        public static int control_content_background=2131165405;
        public static int control_ic_auth_clear=2131165406;
        public static int control_ic_bri_bright=2131165407;
        public static int control_ic_bri_darkness=2131165408;
        public static int control_ic_look_close=2131165409;
        public static int control_ic_look_open=2131165410;
        public static int control_ic_network=2131165411;
        public static int control_ic_network_un=2131165412;
        public static int control_ic_restart=2131165413;
        public static int control_ic_setting=2131165414;
        public static int control_ic_setting_floating_ball=2131165415;
        public static int control_ic_shut_down=2131165416;
        public static int control_ic_subscript=2131165417;
        public static int control_ic_volume_plus=2131165418;
        public static int control_ic_volume_reduce=2131165419;
        public static int control_paw_show_hide=2131165420;
        public static int control_progress_bar=2131165421;
        public static int control_progress_thumb=2131165422;
        public static int control_psw_hide=2131165423;
        public static int control_psw_show=2131165424;
    }
    public static final class id {
        private id() {
        }
        public static int a_tv_encoding=2131296280;
        public static int a_tv_title=2131296281;
        public static int c_btn_cancel=2131296418;
        public static int c_btn_confirm=2131296419;
        public static int c_tv_content=2131296420;
        public static int c_tv_title=2131296421;
        public static int container=2131296465;
        public static int control_iv_function=2131296474;
        public static int control_iv_left=2131296475;
        public static int control_iv_right=2131296476;
        public static int control_iv_sub=2131296477;
        public static int control_tv_function=2131296478;
        public static int et_control_content=2131296553;
        public static int iv_control_clear=2131296676;
        public static int iv_control_psw_show_hide=2131296677;
        public static int keyboard=2131296736;
        public static int layout_click=2131296746;
        public static int scbv_network=2131296964;
        public static int scbv_restart=2131296965;
        public static int scbv_setting=2131296966;
        public static int scbv_shut_down=2131296967;
        public static int scsv_volume=2131296974;
        public static int seekbar=2131296986;
        public static int seekbar_view=2131296987;
        public static int smdtControlAuthView=2131297001;
        public static int smdtControlConfirmView=2131297002;
        public static int textView1=2131297069;
        public static int tv_auth_item=2131297114;
        public static int tv_control_describe=2131297139;
        public static int vcc_container=2131297303;
    }
    public static final class layout {
        private layout() {
        }
        public static int smdt_popup_unlock=2131493097;
        public static int smdt_view_control_auth=2131493098;
        public static int smdt_view_control_auth_item=2131493099;
        public static int smdt_view_control_click=2131493100;
        public static int smdt_view_control_confirm=2131493101;
        public static int smdt_view_control_panel=2131493102;
        public static int smdt_view_control_panel_button=2131493103;
        public static int smdt_view_control_panel_seekbar=2131493104;
        public static int smdt_view_control_slide=2131493105;
    }
    public static final class string {
        private string() {
        }
        public static int control_auth_des_close=2131820622;
        public static int control_auth_title=2131820623;
    }
}

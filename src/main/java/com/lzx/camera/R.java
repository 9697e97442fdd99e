package com.lzx.camera;

public final class R {
  private R() {}

  public static final class drawable {
    public static int camera_controller_bg = 2131165377;

    public static int ic_direction_rotation = 2131165489;

    public static int ic_mirror_flip = 2131165503;

    public static int ic_setting_camera = 2131165511;

    public static int shape_face_rectangle_land = 2131165636;

    public static int shape_face_rectangle_port = 2131165637;

    public static int shape_mlkit_divider = 2131165638;

    public static int user_ic_settings = 2131165670;

    private drawable() {}
  }

  public static final class id {
    public static int in_direction_rotation = 2131296632;

    public static int in_mirror_flip = 2131296634;

    public static int iv_setting_icon = 2131296723;

    public static int rootLayout = 2131296944;

    public static int tv_number_cameras = 2131297218;

    public static int tv_setting_describe = 2131297256;

    public static int tv_setting_title = 2131297257;

    private id() {}
  }

  public static final class layout {
    public static int item_popup_setting = 2131492992;

    public static int popup_setting = 2131493088;

    private layout() {}
  }
}

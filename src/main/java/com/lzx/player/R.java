package com.lzx.player;

public final class R {

  private R() {}

  public static final class id {
    private id() {}

    public static int cl_audio_speed_progress = 2131296439;
    public static int cl_pvp_controller = 2131296443;
    public static int container_adjust = 2131296466;
    public static int controller = 2131296479;
    public static int iv_audio_down = 2131296651;
    public static int iv_audio_player = 2131296653;
    public static int iv_audio_upward = 2131296656;
    public static int iv_btn_buffer = 2131296663;
    public static int iv_btn_replay = 2131296667;
    public static int iv_cover_image = 2131296679;
    public static int iv_pvp_controller = 2131296715;
    public static int iv_pvp_fullscreen = 2131296716;
    public static int iv_volume_horn = 2131296733;
    public static int playerContainer = 2131296911;
    public static int rv_multiple = 2131296953;
    public static int sb_audio_speed_progress = 2131296959;
    public static int sb_pvp_speed_progress = 2131296960;
    public static int sb_pvp_speed_progress_affiliated = 2131296961;
    public static int sb_volume_progress = 2131296962;
    public static int surfaceView = 2131297046;
    public static int tv_audio_cur_time = 2131297111;
    public static int tv_audio_tol_time = 2131297113;
    public static int tv_btn_replay = 2131297132;
    public static int tv_error_describe = 2131297154;
    public static int tv_error_retry = 2131297155;
    public static int tv_multiple = 2131297208;
    public static int tv_multiple_item = 2131297209;
    public static int tv_pvp_cur_time = 2131297234;
    public static int tv_pvp_tol_time = 2131297235;
    public static int tv_volume_progress = 2131297284;
    public static int videoVodMultipleController = 2131297305;
    public static int view_pvp_bottom_base_color = 2131297344;
    public static int view_pvp_speed_progress_magnify = 2131297345;
  }

  public static final class layout {
    private layout() {}

    public static int view_player_audio = 2131493160;
    public static int view_player_video = 2131493161;
    public static int view_player_video_controller_adjust = 2131493162;
    public static int view_player_video_controller_buffer = 2131493163;
    public static int view_player_video_controller_cover = 2131493164;
    public static int view_player_video_controller_error = 2131493165;
    public static int view_player_video_controller_replay = 2131493166;
    public static int view_player_video_controller_vod = 2131493167;
    public static int view_player_video_controller_vod_multiple = 2131493168;
    public static int view_player_video_controller_vod_multiple_item = 2131493169;
    public static int view_player_video_controller_vod_multiple_popup = 2131493170;
  }

  public static final class drawable {
    private drawable() {}

    public static int player_audio_next = 2131165600;
    public static int player_audio_next_off = 2131165601;
    public static int player_audio_next_on = 2131165602;
    public static int player_audio_play = 2131165603;
    public static int player_audio_previous = 2131165604;
    public static int player_audio_previous_off = 2131165605;
    public static int player_audio_previous_on = 2131165606;
    public static int player_video_adjust_bar = 2131165607;
    public static int player_video_adjust_bg = 2131165608;
    public static int player_video_adjust_brightness = 2131165609;
    public static int player_video_adjust_volume = 2131165610;
    public static int player_video_adjust_volume_off = 2131165611;
    public static int player_video_adjust_volume_on = 2131165612;
    public static int player_video_buffer_bg = 2131165613;
    public static int player_video_buffer_icon = 2131165614;
    public static int player_video_error_retry = 2131165615;
    public static int player_video_fullscreen = 2131165616;
    public static int player_video_fullscreen_close = 2131165617;
    public static int player_video_fullscreen_open = 2131165618;
    public static int player_video_play = 2131165619;
    public static int player_video_play_close = 2131165620;
    public static int player_video_play_multiple = 2131165621;
    public static int player_video_play_multiple_popup = 2131165622;
    public static int player_video_play_multiple_popup_item = 2131165623;
    public static int player_video_play_open = 2131165624;
    public static int player_video_progress_bar = 2131165625;
    public static int player_video_progress_bar_affiliated = 2131165626;
    public static int player_video_progress_thumb = 2131165627;
    public static int player_video_replay_bg = 2131165628;
    public static int player_video_replay_icon = 2131165629;
  }

}

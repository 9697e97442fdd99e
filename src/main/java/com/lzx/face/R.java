package com.lzx.face;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int FaceAnimationFrameColor = 2130903040;
        public static int FaceAnimationFrameWidth = 2130903041;
        public static int FaceBackgroundCircleColor = 2130903042;
        public static int FaceInterval = 2130903043;

        private attr() {
        }
    }

    public static final class color {
        public static int face_color_face_animator_circle = 2131034256;
        public static int face_color_face_animator_circle_bg = 2131034257;

        private color() {
        }
    }

    public static final class dimen {
        public static int face_dimen_circle_interval = 2131100183;
        public static int face_dimen_face_stroke_width = 2131100184;
        public static int face_style_prompt_icon_margins = 2131100185;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_face_back = 2131165492;
        public static int user_face_oval = 2131165664;
        public static int user_ic_face_light = 2131165665;
        public static int user_ic_face_occlusion = 2131165666;
        public static int user_ic_face_screen = 2131165667;
        public static int user_ic_settings = 2131165670;

        private drawable() {
        }
    }

    public static final class layout {
        public static int user_view_face = 2131493128;

        private layout() {
        }
    }

    public static final class id {
        public static int bounding = 2131296372;
        public static int faceAnimationView = 2131296571;
        public static int faceVisibleView = 2131296572;
        public static int iv_face_light = 2131296684;
        public static int iv_face_occlusion = 2131296685;
        public static int iv_face_screen = 2131296686;
        public static int iv_image_1 = 2131296695;
        public static int iv_image_2 = 2131296696;
        public static int iv_settings = 2131296724;
        public static int previewView = 2131296916;
        public static int tv_face_occlusion = 2131297160;
        public static int tv_face_status = 2131297161;

        private id() {
        }
    }

    public static final class styleable {
        public static int[] FaceViewAttr = {2130903040, 2130903041, 2130903042, 2130903043};
        public static int FaceViewAttr_FaceAnimationFrameColor = 0;
        public static int FaceViewAttr_FaceAnimationFrameWidth = 1;
        public static int FaceViewAttr_FaceBackgroundCircleColor = 2;
        public static int FaceViewAttr_FaceInterval = 3;

        private styleable() {
        }
    }

    public static final class string {
        public static int face_by_the_middle = 2131820643;
        public static int face_directly_opposite = 2131820644;
        public static int face_hint = 2131820645;
        public static int face_multiple_people = 2131820646;
        public static int face_recognition = 2131820647;
        public static int no_face_detected = 2131820764;

        private string() {
        }
    }

    public static final class style {
        public static int face_style_preview = 2131887220;
        public static int face_style_prompt_icon = 2131887221;
        public static int face_style_prompt_text = 2131887222;
        public static int face_style_setting = 2131887223;
        public static int face_style_status = 2131887224;

        private style() {
        }
    }
}

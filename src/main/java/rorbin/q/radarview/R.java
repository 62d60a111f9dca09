package rorbin.q.radarview;

public final class R {

    public static final class attr {
        public static final int center_text = 2130968799;
        public static final int center_text_color = 2130968800;
        public static final int center_text_size = 2130968801;
        public static final int layer_line_color = 2130969312;
        public static final int layer_line_width = 2130969313;
        public static final int max_value = 2130969489;
        public static final int radar_layer = 2130969768;
        public static final int radar_line_color = 2130969769;
        public static final int radar_line_enable = 2130969770;
        public static final int radar_line_width = 2130969771;
        public static final int rotation_enable = 2130969803;
        public static final int vertex_icon_margin = 2130970268;
        public static final int vertex_icon_position = 2130970269;
        public static final int vertex_icon_size = 2130970270;
        public static final int vertex_line_color = 2130970271;
        public static final int vertex_line_width = 2130970272;
        public static final int vertex_text = 2130970273;
        public static final int vertex_text_color = 2130970274;
        public static final int vertex_text_offset = 2130970275;
        public static final int vertex_text_size = 2130970276;
        public static final int web_mode = 2130970294;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951669;

        private string() {
        }
    }

    public static final class id {
        public static final int bottom = 2131362066;
        public static final int center = 2131362176;
        public static final int circle = 2131362196;
        public static final int left = 2131362748;
        public static final int polygon = 2131363080;
        public static final int right = 2131363198;
        public static final int top = 2131363570;

        private id() {
        }
    }

    private R() {
    }

    public static final class styleable {
        public static final int RadarView_center_text = 0;
        public static final int RadarView_center_text_color = 1;
        public static final int RadarView_center_text_size = 2;
        public static final int RadarView_layer_line_color = 3;
        public static final int RadarView_layer_line_width = 4;
        public static final int RadarView_max_value = 5;
        public static final int RadarView_radar_layer = 6;
        public static final int RadarView_radar_line_color = 7;
        public static final int RadarView_radar_line_enable = 8;
        public static final int RadarView_radar_line_width = 9;
        public static final int RadarView_rotation_enable = 10;
        public static final int RadarView_vertex_icon_margin = 11;
        public static final int RadarView_vertex_icon_position = 12;
        public static final int RadarView_vertex_icon_size = 13;
        public static final int RadarView_vertex_line_color = 14;
        public static final int RadarView_vertex_line_width = 15;
        public static final int RadarView_vertex_text = 16;
        public static final int RadarView_vertex_text_color = 17;
        public static final int RadarView_vertex_text_offset = 18;
        public static final int RadarView_vertex_text_size = 19;
        public static final int RadarView_web_mode = 20;
        public static final int[] RadarView = {R.attr.center_text, R.attr.center_text_color, R.attr.center_text_size, R.attr.layer_line_color, R.attr.layer_line_width, R.attr.max_value, R.attr.radar_layer, R.attr.radar_line_color, R.attr.radar_line_enable, R.attr.radar_line_width, R.attr.rotation_enable, R.attr.vertex_icon_margin, R.attr.vertex_icon_position, R.attr.vertex_icon_size, R.attr.vertex_line_color, R.attr.vertex_line_width, R.attr.vertex_text, R.attr.vertex_text_color, R.attr.vertex_text_offset, R.attr.vertex_text_size, R.attr.web_mode};

        private styleable() {
        }
    }
}

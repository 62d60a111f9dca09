package com.david.chart;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131099732;
        public static final int colorPrimary = 2131099742;
        public static final int colorPrimaryDark = 2131099743;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_tri = 2131231030;
        public static final int msg = 2131231100;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int round_rect;
        public static final int triangle;

        static {
            round_rect = 2131689553;
            triangle = 2131689558;
        }

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951669;

        private string() {
        }
    }
}

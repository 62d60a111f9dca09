package com.tencent.bugly.nativecrashreport;

/**
 * Can be used to get declared resources for application.
 */
public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 0x7f130035;
    }
}

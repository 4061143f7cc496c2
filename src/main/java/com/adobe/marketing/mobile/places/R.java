package com.adobe.marketing.mobile.places;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f12005b;

        private string() {
        }
    }
}

/*
 * Holds integer identifiers grouped by kind, with string identifiers in StringIds and colour
 * identifiers in ColorIds. The outer class and both nested classes are final and hold only static
 * constants, so nothing is instantiated and callers read the fields directly. Each field is a
 * static final int set to a literal, so the compiler copies the value into every class that uses
 * it. A number changed here takes effect only after those classes are recompiled.
 */
package ua.lorvotix.resources;

public final class AppResources
{
    public final static class StringIds
    {
        /**
         * Every value in StringIds is distinct, so no two names refer to the same entry.
         */
        public static final int add_luggage = 0x7f0b0050;
        public static final int app_lang = 0x7f0b005c;
        public static final int base_error_try_again = 0x7f0b017a;
        public static final int booking_status_c = 0x7f0b006d;
        public static final int booking_status_cl = 0x7f0b006e;
        public static final int booking_status_co = 0x7f0b006f;
        public static final int booking_status_cr = 0x7f0b0070;
        public static final int booking_status_cu = 0x7f0b0071;
        public static final int booking_status_lcp = 0x7f0b0072;
        public static final int booking_status_nc = 0x7f0b0073;
        public static final int booking_status_np = 0x7f0b0074;
        public static final int booking_status_or = 0x7f0b0075;
        public static final int booking_status_p = 0x7f0b0076;
        public static final int booking_status_pc = 0x7f0b0077;
        public static final int booking_status_pcu = 0x7f0b0078;
        public static final int booking_status_pn = 0x7f0b0079;
        public static final int booking_status_r = 0x7f0b007a;
        public static final int booking_status_unknown = 0x7f0b017b;
        public static final int booking_status_w = 0x7f0b007b;
        public static final int booking_status_wa = 0x7f0b007c;
        public static final int booking_status_wd = 0x7f0b007d;
        public static final int common_google_play_services_unknown_issue = 0x7f0b002c;
        public static final int luggage = 0x7f0b00d7;
        public static final int mco_change_trip = 0x7f0b017c;
        public static final int mco_refund = 0x7f0b017d;
        public static final int mco_status_wp = 0x7f0b017e;
        public static final int mco_status_wu = 0x7f0b017f;
        public static final int no_internet_error = 0x7f0b0180;
        public static final int services_error_message = 0x7f0b01b0;
        public static final int services_error_title = 0x7f0b01b1;
    }

    public final static class ColorIds
    {
        /**
         * The ColorIds values are likewise distinct from each other and from every StringIds
         * value.
         */
        public static final int booking_color_cyan = 0x7f100022;
        public static final int booking_color_green = 0x7f100023;
        public static final int booking_color_indigo = 0x7f100024;
        public static final int booking_color_orange = 0x7f100025;
        public static final int booking_color_red = 0x7f100026;
        public static final int otp_color_green = 0x7f1000a3;
        public static final int otp_color_red = 0x7f1000a4;
    }
}

/*
 * Gathers Android resource ids from the generated R class into two nested holders, StringIds for
 * string resources and ArrayIds for array resources, so other code can name them through one
 * place. Each field holds only the integer id of a resource, not its content. The text or array is
 * looked up at run time, for example with getString or getStringArray on a Context or Resources,
 * which is also where locale-specific values are picked.
 */
package com.lorvotix.logic;

public final class AppResourceIds {

    /**
     * Every field here copies an R.string id, so renaming or deleting the matching string resource
     * removes that R field and stops this class from compiling. The resource files and these
     * fields must change together.
     */
    public final static class StringIds {

        // Common
        public final static int app_lang = R.string.app_lang;
        /**
         * These fields are plain ints, so passing one where a text value is expected passes the
         * number itself. Resolve it through a Context or Resources first.
         */
        public final static int services_error_title =  R.string.services_error_title;
        public final static int services_error_message = R.string.services_error_message;
        public final static int invalid_date = R.string.invalid_date;
        public final static int base_error_try_again = R.string.base_error_try_again;
        /**
         * booking_status_unknown stands apart from the suffixed status ids below, for a status
         * that none of them covers.
         */
        public final static int booking_status_unknown = R.string.booking_status_unknown;

        /**
         * day_name_format and month_name_format only name string resources. Whatever pattern they
         * hold is read from the resource files and applied by the code that uses them.
         */
        public final static int day_name_format = R.string.day_name_format;

        public final static int month_name_format = R.string.month_name_format;

        // Booking status
        public final static int booking_status_r = R.string.booking_status_r;
        /**
         * The booking status ids share the booking_status_ prefix followed by a short suffix. Code
         * that picks one of these from a status value has to stay in step with this list and with
         * the string resources.
         */
        public final static int booking_status_c = R.string.booking_status_c;
        public final static int booking_status_w = R.string.booking_status_w;
        public final static int booking_status_co = R.string.booking_status_co;
        public final static int booking_status_pc = R.string.booking_status_pc;
        public final static int booking_status_cu = R.string.booking_status_cu;
        public final static int booking_status_wa = R.string.booking_status_wa;
        public final static int booking_status_or = R.string.booking_status_or;
        public final static int booking_status_cl = R.string.booking_status_cl;
        public final static int booking_status_cr = R.string.booking_status_cr;
        public final static int booking_status_nc = R.string.booking_status_nc;
        public final static int booking_status_np = R.string.booking_status_np;
        public final static int booking_status_p = R.string.booking_status_p;
        public final static int booking_status_pn = R.string.booking_status_pn;
        public final static int booking_status_wd = R.string.booking_status_wd;
        public final static int booking_status_lcp = R.string.booking_status_lcp;
        public final static int booking_status_pcu = R.string.booking_status_pcu;

        // MCO status
        public final static int mco_status_wp = R.string.mco_status_wp;
        /**
         * A second status family with its own mco_status_ prefix, kept apart from the booking
         * statuses above.
         */
        public final static int mco_status_wu = R.string.mco_status_wu;

        // Misc
        public final static int add_luggage = R.string.add_luggage;
        public final static int luggage = R.string.luggage;
        public final static int mco_refund = R.string.mco_refund;
        public final static int mco_change_trip = R.string.mco_change_trip;
        /**
         * These two ids name string resources rather than links written in code. The link text
         * lives in the resource files and, like any string resource, can have a different value
         * per locale.
         */
        public final static int translate_booking_fare_url = R.string.translate_booking_fare_url;
        public final static int translate_recom_fare_url = R.string.translate_recom_fare_url;
        /**
         * market_name, chat_market and chat_lang are ordinary string resources, so each can take a
         * different value per locale.
         */
        public final static int market_name = R.string.market_name;
        public final static int chat_market = R.string.chat_market;
        public final static int chat_lang = R.string.chat_lang;
        /**
         * Only the id of the message is held here. The message text is resolved through a Context
         * when it is shown.
         */
        public final static int no_internet_error = R.string.no_internet_error;
        public final static int main_site_title = R.string.main_site_title;
        public final static int main_site_page = R.string.main_site_page;

        // Facebook
        public final static int com_facebook_image_download_unknown_error = R.string.com_facebook_image_download_unknown_error;
        /**
         * These ids reuse the string names of the Facebook SDK, and this class compiles only while
         * each of those names exists in the app's R class.
         */
        public final static int com_facebook_internet_permission_error_message = R.string.com_facebook_internet_permission_error_message;
        public final static int com_facebook_internet_permission_error_title = R.string.com_facebook_internet_permission_error_title;
        public final static int com_facebook_like_button_liked = R.string.com_facebook_like_button_liked;
        public final static int com_facebook_like_button_not_liked = R.string.com_facebook_like_button_not_liked;
        public final static int com_facebook_loading = R.string.com_facebook_loading;
        public final static int com_facebook_loginview_cancel_action = R.string.com_facebook_loginview_cancel_action;
        public final static int com_facebook_loginview_log_in_button = R.string.com_facebook_loginview_log_in_button;
        public final static int com_facebook_loginview_log_in_button_long = R.string.com_facebook_loginview_log_in_button_long;
        public final static int com_facebook_loginview_log_out_action = R.string.com_facebook_loginview_log_out_action;
        public final static int com_facebook_loginview_log_out_button = R.string.com_facebook_loginview_log_out_button;
        public final static int com_facebook_loginview_logged_in_as = R.string.com_facebook_loginview_logged_in_as;
        public final static int com_facebook_loginview_logged_in_using_facebook = R.string.com_facebook_loginview_logged_in_using_facebook;
        public final static int com_facebook_send_button_text = R.string.com_facebook_send_button_text;
        public final static int com_facebook_share_button_text = R.string.com_facebook_share_button_text;
        public final static int com_facebook_tooltip_default = R.string.com_facebook_tooltip_default;
        /**
         * messenger_send_button_text sits with the Facebook group, although its name does not
         * carry the com_facebook_ prefix.
         */
        public final static int messenger_send_button_text = R.string.messenger_send_button_text;

        // Google Play services
        public final static int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
        /**
         * These ids reuse the string names of Google Play services, with the same rule: each name
         * must exist in the app's R class for this class to compile.
         */
        public final static int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
        public final static int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
        public final static int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
        public final static int common_google_play_services_install_text = R.string.common_google_play_services_install_text;
        public final static int common_google_play_services_install_title = R.string.common_google_play_services_install_title;
        public final static int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
        public final static int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
        public final static int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
        public final static int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
        public final static int common_google_play_services_update_text = R.string.common_google_play_services_update_text;
        public final static int common_google_play_services_update_title = R.string.common_google_play_services_update_title;
        public final static int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;
        public final static int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;
        public final static int common_open_on_phone = R.string.common_open_on_phone;
        public final static int common_signin_button_text = R.string.common_signin_button_text;
        public final static int common_signin_button_text_long = R.string.common_signin_button_text_long;
    }

    /**
     * ArrayIds does the same for R.array ids. Each one names an array resource, read with
     * getStringArray or another Resources call that matches the array's element type.
     */
    public final static class ArrayIds {
        public final static int entries_currency = R.array.entries_currency;
        /**
         * payment_currencies and entries_currency are separate array resources, so editing one
         * does not change the other.
         */
        public final static int payment_currencies = R.array.payment_currencies;
    }
}

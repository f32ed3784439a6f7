/*
 * Turns brace-tagged text into a Spannable whose links call back into the app instead of opening
 * URLs. toSpannable converts braces to angle brackets, parses the result as HTML, then swaps each
 * URLSpan for a ClickableSpan over the same range with the same flags. A clicked link goes to
 * LinkCallback: URLs containing "tariffs" go to onTariffsClick, all others to onLinkClick.
 */
package com.lorvotix.avia.ui.text;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

public class HtmlLinkText {

    private String html;

    public HtmlLinkText(String html) {
        this.html = html;
    }

    public SpannableStringBuilder toSpannable(final LinkCallback callback) {
        CharSequence trimmed = Html.fromHtml(convertBraces(html, 0, html.length()));
        SpannableStringBuilder builder = new SpannableStringBuilder(trimmed);
        // getSpans returns an array snapshot, so spans can be replaced inside the loop.
        URLSpan[] currentSpans = builder.getSpans(0, trimmed.length(), URLSpan.class);

        for (URLSpan span : currentSpans) {
            replaceLinkSpan(builder, span, callback);
        }

        return builder;
    }

    private void replaceLinkSpan(SpannableStringBuilder builder, URLSpan urlSpan,
                                 final LinkCallback callback) {
        int start = builder.getSpanStart(urlSpan);
        int end = builder.getSpanEnd(urlSpan);
        int flags = builder.getSpanFlags(urlSpan);
        final String url = urlSpan.getURL();

        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Tariff links are handled separately from ordinary links
                if (url.contains("tariffs")) {
                    callback.onTariffsClick();
                } else {
                    callback.onLinkClick(url);
                }
            }

        }, start, end, flags);

        // Removing the original URLSpan leaves only the callback span on that range.
        builder.removeSpan(urlSpan);
    }

    // Turns {tag} markup into <tag> so it can be parsed as HTML
    private String convertBraces(CharSequence source, int start, int end) {
        // Every brace is converted, so a literal { or } in the text also becomes an angle bracket;
        // for example "{b}Fare{/b}" becomes "<b>Fare</b>".
        StringBuilder builder = new StringBuilder();

        for (int i = start; i < end; i++) {
            char sign = source.charAt(i);

            if (sign == '{') {
                builder.append("<");
            } else if (sign == '}') {
                builder.append(">");
            } else {
                builder.append(sign);
            }
        }

        return builder.toString();
    }

    public interface LinkCallback {

        void onTariffsClick();

        void onLinkClick(String url);

    }

}

package com.lorvotix.avia.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.avia.tabprofile.ProfileTabFragment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Shadows;

/** Account jobs: users signed up on the stand-in server, the profile tab of the launcher. */
public abstract class AccountTestCase extends AppTestCase {

    static {
        // Retrofit hands answers to the main thread only on Dalvik, as on a device; the host JVM
        // must say so before Retrofit first loads, or answers reach views from OkHttp's threads.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static final AtomicInteger users = new AtomicInteger();

    /** A new e-mail address for each user. */
    protected static String newEmail() {
        return "user" + System.nanoTime() + "." + users.incrementAndGet() + "@example.com";
    }

    /** Signs a user up on the server, as the sign-up screen does; gives the password mailed to them. */
    protected static String signUpOnServer(String email) throws Exception {
        get("/user/signup?email=" + enc(email) + "&phone=" + enc("+380501234567") + "&name=Olena");
        String mail = server.lastMail(email);
        return mail.substring(mail.lastIndexOf(' ') + 1);
    }

    protected static String get(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(server.url() + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    protected static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** The launcher's third tab, the profile tab. */
    protected static ProfileTabFragment profileTab(SearchActivity app) {
        return (ProfileTabFragment) app.getFragmentAt(2);
    }

    /** The next activity the given one started. */
    protected static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}

package android.net.sip;

import java.text.ParseException;

/**
 * Stand-in for android.net.sip.SipProfile (the SIP API is absent from the SDK 35 jar): a user at
 * a SIP domain, built with its Builder.
 */
public class SipProfile {
    private final String userName;
    private final String sipDomain;
    private final String password;
    private final String displayName;

    private SipProfile(Builder builder) {
        this.userName = builder.userName;
        this.sipDomain = builder.sipDomain;
        this.password = builder.password;
        this.displayName = builder.displayName;
    }

    public String getUriString() {
        return "sip:" + userName + "@" + sipDomain;
    }

    /**
     * Always null here, because this Builder has no setDisplayName, unlike the platform's.
     */
    public String getDisplayName() {
        return displayName;
    }

    public String getUserName() {
        return userName;
    }

    public String getSipDomain() {
        return sipDomain;
    }

    public static class Builder {
        private final String userName;
        private final String sipDomain;
        private String password;
        private String displayName;

        public Builder(String username, String serverDomain) throws ParseException {
            if (username == null || serverDomain == null) {
                throw new NullPointerException("username and serverDomain cannot be null");
            }
            if (username.isEmpty() || username.contains("@") || serverDomain.isEmpty()) {
                throw new ParseException("not a SIP user at a domain: " + username + "@" + serverDomain, 0);
            }
            this.userName = username;
            this.sipDomain = serverDomain;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public SipProfile build() {
            return new SipProfile(this);
        }
    }
}

/*
 * Rewrites request URLs to the server named by a system property, for every OkHttp client that
 * adds this interceptor.
 */
package ua.lorvotix.api.utils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The server setting: when the system property {@code avia.server} holds a URL (the app's start and
 * the tests set it to the stand-in server on this machine), every request of the app's HTTP clients
 * goes to that scheme, host and port instead of the one the code names; unset, the URLs stay.
 */
public final class ServerSetting {

	public static final String PROPERTY = "avia.server";

	private ServerSetting() {
	}

	public static HttpUrl apply(HttpUrl url) {
		// Read on every call, so a property set after a client was built still applies.
		String server = System.getProperty(PROPERTY);
		// An empty or unparsable value counts as unset, since HttpUrl.parse gives null for text it
		// cannot read.
		HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
		if (target == null)
			return url;
		// The request's path and query are kept; only the scheme, host and port change.
		return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
	}

	public static Interceptor interceptor() {
		return chain -> chain.proceed(chain.request().newBuilder().url(apply(chain.request().url())).build());
	}
}

/*
 * Abstraction for obtaining a token string, implemented here from the stored search session.
 */
package com.lorvotix.logic.business.entity.session.provider.token;

public interface TokenSource {

    String getToken();

}

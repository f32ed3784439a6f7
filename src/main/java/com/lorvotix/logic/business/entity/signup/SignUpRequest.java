/*
 * Carries the e-mail, phone and name from the form. They are set once in the constructor and have
 * no setters.
 */
package com.lorvotix.logic.business.entity.signup;

/**
 * What the user typed into the sign-up form.
 */
public class SignUpRequest {
    private String email;
    private String phone;
    private String name;

    /**
     * Values are stored as given, null included.
     */
    public SignUpRequest(String email, String phone, String name) {
        this.email = email;
        this.phone = phone;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }
}

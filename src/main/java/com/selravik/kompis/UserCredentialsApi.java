/*
 * Contract for storing either an email and password pair or a phone number.
 */
package com.selravik.kompis;

public interface UserCredentialsApi {

     void saveCredential(final String email, final String password);

     void savePhoneNumberCredential(final String phoneNumber);

}

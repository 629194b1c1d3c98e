package com.mitetia.sdk.common.configuration;

/**
 * Kinds of contact details a user can leave.
 */
public enum ContactType {
    EMAIL,
    PHONE_NUMBER
}

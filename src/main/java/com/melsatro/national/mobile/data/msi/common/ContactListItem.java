/*
 * Immutable row model for a contact list: an int rowType chooses how the row is shown, and the
 * three strings may be null. The two shorter constructors fill only the name, or only the phone
 * number and service info, and leave the rest null.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.support.annotation.Keep;

import org.jetbrains.annotations.Nullable;

/**
 * POJO representing data that can be displayed in a row of a contact list.
 * <p/>
 * All parameters are optional other than {@link ContactListItem#rowType}.
 *
 */
@Keep
public final class ContactListItem {
    public static final int ROW_TYPE_HEADER = 0;
    public static final int ROW_TYPE_VALUE = 1;
    public static final int ROW_TYPE_DIVIDER = 2;
    public static final int ROW_TYPE_DIVIDER_SHORT = 4;
    private final int rowType;
    private final String name;
    private final String serviceInfo;
    private final String phoneNumber;

    public final int getRowType() {
        return this.rowType;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getServiceInfo() {
        return this.serviceInfo;
    }

    @Nullable
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public ContactListItem(int rowType, @Nullable String name,  @Nullable String serviceInfo,  @Nullable String phoneNumber) {
        super();
        this.rowType = rowType;
        this.name = name;
        this.serviceInfo = serviceInfo;
        this.phoneNumber = phoneNumber;
    }

    public ContactListItem( String name, int rowType) {
        this(rowType, name, (String)null, (String)null);
    }

    /**
     * The argument order here is phone number then service info, the reverse of the full
     * constructor's service info then phone number.
     */
    public ContactListItem( String phoneNumber,  String serviceInfo, int rowType) {
        this(rowType, (String)null, serviceInfo, phoneNumber);
    }

}

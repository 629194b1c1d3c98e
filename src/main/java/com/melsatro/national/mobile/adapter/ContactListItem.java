/*
 * Immutable row model for a contact list: a row type plus an optional name, service description
 * and phone number. The shorter constructors set only some of these fields and leave the rest
 * null, so readers must expect nulls that depend on how the row was built.
 */
package com.melsatro.national.mobile.adapter;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ContactListItem {

  public final String name;
  public final String phoneNumber;

  public final String serviceInfo;

  /*
      These types are used to differentiate between headers, values, or dividers.
   */
  public static final int ROW_TYPE_HEADER = 0;
  public static final int ROW_TYPE_VALUE = 1;
  public static final int ROW_TYPE_DIVIDER = 2;

  public static final int ROW_TYPE_DIVIDER_SHORT = 4;

 public final int rowType;

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  public ContactListItem(int rowType, String name, String serviceInfo, String phoneNumber) {

    this.rowType = rowType;
    this.name = name;
    this.serviceInfo = serviceInfo;
    this.phoneNumber = phoneNumber;
  }

  // Default-argument constructor: bit 1 of mask selects ROW_TYPE_HEADER as the row type.
  public ContactListItem(int rowType, String name, String serviceInfo, String phoneNumber, int mask, DefaultConstructorMarker marker) {
    // For example, a mask of 1 with rowType 2 gives a header row, while a mask of 0 keeps rowType
    // 2.
    this((mask & 1) != 0 ? 0 : rowType, name, serviceInfo, phoneNumber);
  }

  /**
   * Name-only row: serviceInfo and phoneNumber stay null.
   */
  public ContactListItem(String name, int rowType) {
    this(rowType, name, null, null);
  }

  /**
   * The arguments come in phone-then-service order, the reverse of the main constructor's order;
   * name stays null.
   */
  public ContactListItem(String phoneNumber, String serviceInfo, int rowType) {
    this(rowType, null, serviceInfo, phoneNumber);
  }

  public final String getName() {
    return name;
  }

  public final String getPhoneNumber() {
    return phoneNumber;
  }

  public final int getRowType() {
    return rowType;
  }

  public final String getServiceInfo() {
    return serviceInfo;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

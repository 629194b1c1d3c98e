/*
 * Declares an activity that adds nothing to BaseNavActivity's inherited behavior.
 */
package com.melsatro.national.mobile.wrenchscreen.error_log;

import com.melsatro.national.mobile.BaseNavActivity;

public final class ServiceErrorListActivity extends BaseNavActivity {}

// Stand-in for the Localytics SDK's install-referrer receiver (no registry here serves that SDK;
// the analytics service is not rebuilt): it takes the broadcast and records nothing.
package com.localytics.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

/*
 * Runs one restartable timer that sends a local broadcast with the action taken from
 * ConfirmChoiceActivity DELAY_MILLIS after the latest start command. onCreate must run first
 * because it creates the broadcast manager and the handler that the other callbacks read.
 * onDestroy clears the handler so that nothing fires after the service is gone.
 */
package com.melsatro.national.mobile;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.melsatro.national.mobile.virtualaisle.confirm_choice.ConfirmChoiceActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class VAVehicleUnlockService extends Service {

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  /**
   * 300000 ms is five minutes; the field is static and non-final, so a change applies to every
   * later start.
   */
  public static long DELAY_MILLIS = 300000;
  public LocalBroadcastManager localBroadcastManager;
  public Handler mServiceHandler;

  @Override
  public void onCreate() {
    super.onCreate();
    this.localBroadcastManager = LocalBroadcastManager.getInstance(this.getApplicationContext());
    // A Handler built without a Looper argument binds to the thread running onCreate, so the
    // delayed runnable runs on that thread.
    this.mServiceHandler = new Handler();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Handler handler = this.mServiceHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    } else {
      throw new NullPointerException();
    }
  }

  /**
   * Removes any pending callbacks then schedules a broadcast with the
   * ConfirmChoiceActivity action in DELAY_MILLIS milliseconds.
   *
   * @param intent   unused
   * @param flags    unused
   * @param startId  unused
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    Handler handler = this.mServiceHandler;
    if (handler != null) {
      // Cancelling first makes repeated starts restart the countdown: starts at minute 0 and
      // minute 2 give a single broadcast at minute 7.
      handler.removeCallbacksAndMessages(null);
    } else {
      throw new NullPointerException();
    }

    Handler handler2 = this.mServiceHandler;
    if (handler2 != null) {
      handler2.postDelayed(new Runnable() {
        public final void run() {
          LocalBroadcastManager localBroadcastManager = VAVehicleUnlockService.this.localBroadcastManager;
          if (localBroadcastManager != null) {
            Intent intent = new Intent(ConfirmChoiceActivity.Companion.getINTENT_VEHICLE_EXPIRED_SERVICE());
            localBroadcastManager.sendBroadcast(intent);
          } else {
            throw new NullPointerException();
          }
        }
      }, DELAY_MILLIS);
    } else {
      throw new NullPointerException();
    }

    // START_NOT_STICKY means the system does not recreate the service after its process is killed,
    // so a pending timer is lost.
    return Service.START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

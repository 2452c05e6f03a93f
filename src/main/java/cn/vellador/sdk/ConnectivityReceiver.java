/*
 * Broadcast receiver that asks the CrashManager to report stored breakdowns whenever a broadcast
 * arrives while the network is available. Otherwise the broadcast is ignored.
 */
package cn.vellador.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.vellador.sdk.utils.NetworkUtil2;

final class ConnectivityReceiver extends BroadcastReceiver {

  final CrashManager crashManager;

  ConnectivityReceiver(CrashManager crashManager) {
    this.crashManager = crashManager;
  }

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    if (NetworkUtil2.isNetworkAvailable(context)) {
      crashManager.reportBreakDowns();
    }
  }
}

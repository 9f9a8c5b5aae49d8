/*
 * Stand-in for the crash-report SDK's CrashReport (the member the app calls): the served SDK
 * reports to its maker's servers as soon as it starts, and no run here may reach a public host.
 * This one reports nowhere: it chains an uncaught-exception handler that logs the crash under the
 * app id, then hands the crash on to the handler that was there before.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
  private static volatile String appId;

  private CrashReport() {}

  public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
    if (CrashReport.appId != null) return;
    CrashReport.appId = appId;
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
      Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", error);
      if (previous != null) previous.uncaughtException(thread, error);
    });
    if (isDebug) Log.d("CrashReport", "crash reporting on for app " + appId);
  }
}

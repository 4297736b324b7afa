/*
 * Tracks how long a session has run. Creating this service stamps starting_time in a static field,
 * and getTimer_value measures from that stamp to now. The result is a string such as 01h:02m:05s,
 * which is also kept in timer_value. The service cannot be bound.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class vpn_connect_time extends Service {

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  static public Date starting_time;
  static public Date ending_time;
  static public String timer_value;

  @Override
  public void onCreate() {
    super.onCreate();
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    Calendar calendar = Calendar.getInstance();
    // Each new creation of the service overwrites the start stamp, which restarts the timer.
    starting_time = calendar.getTime();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  public static String getTimer_value() {
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    Calendar calendar = Calendar.getInstance();
    ending_time = calendar.getTime();
    // If the service was never created, the last timer_value is returned unchanged, which may be
    // null.
    if (starting_time != null && ending_time != null) {
      long diff = ending_time.getTime() - starting_time.getTime();
      long milisecondToSecond = TimeUnit.MILLISECONDS.toSeconds(diff);
      long milisecondToMinute = TimeUnit.MILLISECONDS.toMinutes(diff);
      long milisecondToHour = TimeUnit.MILLISECONDS.toHours(diff);
      long second = milisecondToSecond;
      // For a diff of 3725000 ms: seconds is 3725 and 3725 % 60 gives 5, minutes is 62 and 62 % 60
      // gives 2, hours is 1, so the text is 01h:02m:05s.
      if (milisecondToSecond >= 60) {
        second = milisecondToSecond % 60;
      }
      long minute = milisecondToMinute;
      if (milisecondToMinute >= 60) {
        minute = milisecondToMinute % 60;
      }
      timer_value = formatTime(milisecondToHour) + "h:" + formatTime(minute) + "m:" + formatTime(second) + "s";
    }
    return timer_value;
  }

  /**
   * Single digits get a leading zero. Two-digit values pass through unchanged, and values of three
   * or more digits, such as 100 hours, become 00.
   */
  public static String formatTime(long time) {
    if (String.valueOf(time).length() == 0) {
      return "00";
    } else if (String.valueOf(time).length() == 1) {
      return "0" + time;
    } else if (String.valueOf(time).length() == 2) {
      return String.valueOf(time);
    }
    return "00";
  }
}

package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Drawer menu listener for the outer activity. Each matched branch launches or copies something
 * and then closes the drawer. An unmatched id does nothing, yet the item still counts as handled.
 */
class MainActivity$24 implements NavigationView.OnNavigationItemSelectedListener {
   final MainActivity activity;
   /**
    * Packed text for every string this listener uses. Each decode call reads a slice given by
    * offset and length, and the slices sit back to back. For example, 0+26 ends at 26 where the
    * next slice starts, 26+4 ends at 30, and the last slice, 413+61, ends at 474. Changing one
    * length shifts every later offset.
    */
   private static final short[] encodedChars = new short[]{2156, 2147, 2153, 2175, 2146, 2148, 2153, 2083, 2148, 2147, 2169, 2152, 2147, 2169, 2083, 2156, 2158, 2169, 2148, 2146, 2147, 2083, 2139, 2116, 2120, 2138, 1010, 1015, 994, 1015, 696, 655, 642, 520, 527, 2954, 3004, 2987, 2991, 3004, 2987, 2804, 2803, 2778, 2799, 2802, 2792, 2797, 2575, 2569, 544, 550, 517, 560, 557, 567, 562, 1776, 1789, 1789, 1750, 1763, 1790, 1764, 1761, 2597, 2585, 2576, 2591, 2586, 2641, 2600, 2590, 2564, 2641, 2583, 2590, 2563, 2641, 2562, 2585, 2576, 2563, 2580, 2780, 2771, 2777, 2767, 2770, 2772, 2777, 2707, 2772, 2771, 2761, 2776, 2771, 2761, 2707, 2780, 2782, 2761, 2772, 2770, 2771, 2707, 2798, 2808, 2803, 2809, 1984, 2001, 1996, 1984, 1947, 1988, 2008, 2005, 2013, 2010, 1964, 1936, 1937, 1931, 2008, 1934, 1928, 1942, 2008, 1982, 1945, 1931, 1932, 2008, 1983, 1945, 1941, 1937, 1942, 1951, 2008, 1928, 1937, 1942, 1951, 2008, 1980, 1943, 1935, 1942, 1940, 1943, 1945, 1948, 2008, 1932, 1936, 1937, 1931, 2008, 1934, 1928, 1942, 2008, 1945, 1942, 1948, 2008, 1950, 1945, 1931, 1932, 2008, 1951, 1945, 1941, 1937, 1942, 1951, 2008, 1940, 1937, 1942, 1939, 1986, 1936, 1932, 1932, 1928, 1931, 1986, 2007, 2007, 1928, 1940, 1945, 1921, 2006, 1951, 1943, 1943, 1951, 1940, 1949, 2006, 1947, 1943, 1941, 2007, 1931, 1932, 1943, 1930, 1949, 2007, 1945, 1928, 1928, 1931, 2007, 1948, 1949, 1932, 1945, 1937, 1940, 1931, 1991, 1937, 1948, 1989, 951, 924, 900, 925, 927, 924, 914, 919, 979, 903, 923, 922, 896, 979, 901, 899, 925, 979, 914, 925, 919, 979, 917, 914, 896, 903, 979, 916, 914, 926, 922, 925, 916, 979, 927, 922, 925, 920, 979, 2854, 2857, 2851, 2869, 2856, 2862, 2851, 2921, 2862, 2857, 2867, 2850, 2857, 2867, 2921, 2850, 2879, 2867, 2869, 2854, 2921, 2836, 2834, 2821, 2829, 2818, 2820, 2835, 2403, 2412, 2406, 2416, 2413, 2411, 2406, 2348, 2411, 2412, 2422, 2407, 2412, 2422, 2348, 2407, 2426, 2422, 2416, 2403, 2348, 2390, 2375, 2394, 2390, 898, 953, 944, 931, 948, 1009, 932, 930, 952, 959, 950, 1344, 1372, 1372, 1368, 1371, 1298, 1287, 1287, 1372, 1370, 1286, 1357, 1357, 1287, 1370, 1380, 1385, 1407, 1346, 1391, 2336, 2343, 2361, 1420, 1411, 1417, 1439, 1410, 1412, 1417, 1458, 1412, 1417, 2096, 2092, 2081, 2143, 1652, 1591, 1594, 1630, 1604, 2144, 2159, 2154, 2163, 2145, 2156, 2146, 2161, 2151, 3164, 3149, 3152, 3164, 3080, 3140, 3145, 3146, 3149, 3140, 622, 600, 578, 581, 535, 610, 638, 627, 535, 606, 580, 535, 596, 600, 583, 606, 594, 595, 2244, 2264, 2264, 2268, 2271, 2198, 2179, 2179, 2268, 2240, 2253, 2261, 2178, 2251, 2243, 2243, 2251, 2240, 2249, 2178, 2255, 2243, 2241, 2179, 2271, 2264, 2243, 2270, 2249, 2179, 2253, 2268, 2268, 2271, 2179, 2248, 2249, 2266, 2195, 2245, 2248, 2193, 2202, 2207, 2202, 2196, 2203, 2201, 2207, 2200, 2202, 2204, 2197, 2200, 2201, 2201, 2206, 2202, 2207, 2197, 2204};

   MainActivity$24(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   /**
    * Each accessor below returns the real value only when its flag check passes, and null or 0
    * otherwise. When an id accessor returns 0 instead of its id, that branch's comparison fails.
    */
   public static Object systemService(Object instance, Object serviceName) {
      return StringHelper.stringFlag() >= 0?((MainActivity)instance).getSystemService((String)serviceName):null;
   }

   public static String packageName(Object instance) {
      return CompatUtils.compatFlag() <= 0?((MainActivity)instance).getPackageName():null;
   }

   public static MainActivity outerActivity(Object instance) {
      return CompatUtils.compatFlag() <= 0?((MainActivity$24)instance).activity:null;
   }

   public static int policyId() {
      return ReflectionHelper.reflectionFlag() <= 0?R.id.Policy:0;
   }

   public static String supValue(Object instance) {
      return StringHelper.stringFlag() > 0?((MainActivity)instance).sup:null;
   }

   /**
    * Starts nothing unless the flag is negative, and the caller gets no sign that the launch was
    * skipped.
    */
   public static void startActivitySafely(Object instance, Object intent) {
      if(CompatUtils.compatFlag() < 0) {
         ((MainActivity)instance).startActivity((Intent)intent);
      }

   }

   public static int mysubId() {
      return UiHelper.uiFlag() >= 0?R.id.mysub:0;
   }

   public static String fetchMyData(Object context, Object urlStr, Object app) {
      return ReflectionHelper.reflectionFlag() <= 0?ServerData.GETmydata((Context)context, (String)urlStr, (String)app):null;
   }

   public static int shareAppId() {
      return StringHelper.stringFlag() > 0?R.id.shareapp:0;
   }

   public static int telegramId() {
      return CompatUtils.compatFlag() <= 0?R.id.telegram:0;
   }

   public static short[] getEncodedChars() {
      return ReflectionHelper.reflectionFlag() < 0?encodedChars:null;
   }

   public static int mShareId() {
      return ReflectionHelper.reflectionFlag() < 0?R.id.mShare:0;
   }

   public static int supportId() {
      return UiHelper.uiFlag() > 0?R.id.support:0;
   }

   public static DrawerLayout drawerLayout(Object instance) {
      return CompatUtils.compatFlag() <= 0?((MainActivity)instance).drawerLayout:null;
   }

   public static String getUid() {
      return UiHelper.uiFlag() >= 0?ServerData._get_uid:null;
   }

   public static ContentResolver contentResolver(Object instance) {
      return CompatUtils.compatFlag() < 0?((MainActivity)instance).getContentResolver():null;
   }

   public static int mysubCheckoutId() {
      return StringHelper.stringFlag() > 0?R.id.mysubcheckout:0;
   }

   public static int myUidId() {
      return CompatUtils.compatFlag() < 0?R.id.myuid:0;
   }

   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      // Ids are tested in this order; the two subscription branches run before the shared action
      // string is decoded.
      int id = CompatUtils.getItemId(item);
      if(id == mysubId()) {
         Intent intent = new Intent(outerActivity(this), allpayment.class);
         startActivitySafely(outerActivity(this), intent);
         UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
      } else if(id == mysubCheckoutId()) {
         Intent intent = new Intent(outerActivity(this), mycheckout.class);
         startActivitySafely(outerActivity(this), intent);
         UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
      } else {
         // Decoded once and reused as the Intent action by the telegram, policy and share-app
         // branches, which differ only in their data URI.
         String intentAction = CompatUtils.decode(getEncodedChars(), 0, 26, 2061);
         if(id == telegramId()) {
            // Reads a stored value, then picks one of three keys to fetch the link with. A match
            // on the first constant picks the first key, a match on the second picks the second,
            // and any other value falls back to the third.
            String storedValue = fetchMyData(outerActivity(this), StringHelper.decode(getEncodedChars(), 26, 4, 918), UiHelper.decode(getEncodedChars(), 30, 3, 763));
            boolean firstMatch = UiHelper.stringEquals(storedValue, XorStringDecoder.decode(getEncodedChars(), 33, 2, 577));
            String dataKey = StringHelper.decode(getEncodedChars(), 35, 6, 3033);
            final String link = firstMatch?fetchMyData(outerActivity(this), dataKey, CompatUtils.decode(getEncodedChars(), 41, 7, 2717)):(UiHelper.stringEquals(storedValue, XorStringDecoder.decode(getEncodedChars(), 48, 2, 2637))?fetchMyData(outerActivity(this), dataKey, CompatUtils.decode(getEncodedChars(), 50, 7, 578)):fetchMyData(outerActivity(this), dataKey, StringHelper.decode(getEncodedChars(), 57, 8, 1681)));
            Intent telegramIntent = new Intent(intentAction);
            UiHelper.setData(telegramIntent, XorStringDecoder.parseUri(link));
            startActivitySafely(outerActivity(this), telegramIntent);
            UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
         } else if(id == mShareId()) {
            // The toast shows before the chooser opens; the drawer is closed here and again after
            // the launch.
            CompatUtils.showToast(UiHelper.makeToast(outerActivity(this), UiHelper.decode(getEncodedChars(), 65, 19, 2673), 0));
            UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
            Intent intent = new Intent(XorStringDecoder.decode(getEncodedChars(), 84, 26, 2749));
            CompatUtils.setType(intent, StringHelper.decode(getEncodedChars(), 110, 10, 1972));
            // Both texts are a decoded prefix followed by the package name, so the shared text
            // always ends with this app's package.
            String longText = StringHelper.toString(CompatUtils.append(new StringBuilder(CompatUtils.decode(getEncodedChars(), 120, 111, 2040)), packageName(outerActivity(this))));
            String shortText = StringHelper.toString(CompatUtils.append(new StringBuilder(UiHelper.decode(getEncodedChars(), 231, 39, 1011)), packageName(outerActivity(this))));
            // The short and long texts go under two different extra keys of the same send intent.
            UiHelper.putExtra(intent, StringHelper.decode(getEncodedChars(), 270, 28, 2887), shortText);
            UiHelper.putExtra(intent, StringHelper.decode(getEncodedChars(), 298, 25, 2306), longText);
            // Wrapped in a chooser so the user picks the target app; the chooser title is another
            // slice of the array.
            startActivitySafely(outerActivity(this), XorStringDecoder.createChooser(intent, XorStringDecoder.decode(getEncodedChars(), 323, 11, 977)));
            UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
         } else if(id == policyId()) {
            Intent intent = new Intent(intentAction);
            UiHelper.setData(intent, XorStringDecoder.parseUri(XorStringDecoder.decode(getEncodedChars(), 334, 20, 1320)));
            startActivitySafely(outerActivity(this), intent);
            UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
         } else if(id == supportId()) {
            String sup = supValue(outerActivity(this));
            Intent intent = new Intent(outerActivity(this), mysupport.class);
            // Passes the activity's sup value, which is null whenever supValue's flag check fails.
            UiHelper.putExtra(intent, StringHelper.decode(getEncodedChars(), 354, 3, 2389), sup);
            startActivitySafely(outerActivity(this), intent);
            UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
         } else if(id == myUidId()) {
            // Reads a value from secure settings through the content resolver, under a key decoded
            // from the array.
            String resolvedValue = CompatUtils.getSecureString(contentResolver(outerActivity(this)), UiHelper.decode(getEncodedChars(), 357, 10, 1517));
            // The clipboard text is built as prefix, uid, separator, then the secure setting
            // value, in that order.
            String ticket = StringHelper.toString(CompatUtils.append(CompatUtils.append(CompatUtils.append(new StringBuilder(UiHelper.decode(getEncodedChars(), 367, 4, 2149)), getUid()), XorStringDecoder.decode(getEncodedChars(), 371, 5, 1662)), resolvedValue));
            ClipboardManager myclip = (ClipboardManager)systemService(outerActivity(this), UiHelper.decode(getEncodedChars(), 376, 9, 2051));
            ClipData myclipdata = CompatUtils.newPlainText(XorStringDecoder.decode(getEncodedChars(), 385, 10, 3112), ticket);
            CompatUtils.setPrimaryClip(myclip, myclipdata);
            CompatUtils.showToast(UiHelper.makeToast(outerActivity(this), StringHelper.decode(getEncodedChars(), 395, 18, 567), 0));
            UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
         } else if(id == shareAppId()) {
            Intent intent = new Intent(intentAction);
            UiHelper.setData(intent, XorStringDecoder.parseUri(XorStringDecoder.decode(getEncodedChars(), 413, 61, 2220)));
            startActivitySafely(outerActivity(this), intent);
            UiHelper.closeDrawers(drawerLayout(outerActivity(this)));
         }
      }

      // Returning true marks the event handled, so NavigationView shows the tapped item as
      // selected.
      return true;
   }
}

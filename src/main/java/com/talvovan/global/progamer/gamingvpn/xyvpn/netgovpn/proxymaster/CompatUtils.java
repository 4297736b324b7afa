/*
 * Static helpers that cast loosely typed Object arguments to framework types and forward them to
 * one framework call each: secure settings, clipboard, intents, toasts, menu items and string
 * building. Each call is gated by comparing a value from StringHelper, ReflectionHelper, UiHelper
 * or getFlagValue against zero. When the gate fails, methods that return a value give null or 0
 * and void methods do nothing, so callers must cope with those results. Two further methods turn
 * encoded input into strings.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

/**
 * Static wrappers around framework calls, each guarded by a check value.
 */
public class CompatUtils {

    public static int sFlag = 0x1f;

    // XOR-decodes a slice of the array into a string.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Each output char is the short at offset+i XORed with key, so data {0x41, 0x42} with key
        // 1 gives "@C"; offset+length must stay within data or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String unscramble(String input) {
        String hexChars = "";
        String keyStr = "";
        // Fifteen passes make hexChars the lowercase digits 0 through e, while keyStr joins the
        // decimal text of i XORed with a random digit from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            out.write((hexChars.indexOf(input.charAt(-2)) << 4) | hexChars.indexOf(input.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int mLength = bytes.length;
        int nLength = keyStr.length();
        // Each decoded byte is XORed with the keyStr char at i modulo the key length, so the key
        // repeats cyclically over longer input.
        for (int i = 0; i < mLength; i++) {
            bytes[i] ^= keyStr.charAt(i % nLength);
        }
        return new String(bytes);
    }

    public static String getSecureSetting(Object resolver, Object key) {
        // A positive StringHelper value is needed; zero or below returns null without querying
        // settings.
        if (StringHelper.hashValue() > 0) {
            return Settings.Secure.getString((ContentResolver) resolver, (String) key);
        }
        return null;
    }

    public static void setClipboardPrimary(Object clipboard, Object clip) {
        // Unlike getSecureSetting, this gate uses >= 0, so a zero value still sets the primary
        // clip.
        if (StringHelper.hashValue() >= 0) {
            ((ClipboardManager) clipboard).setPrimaryClip((ClipData) clip);
        }
    }

    public static ClipData newPlainClip(Object label, Object text) {
        // This gate passes on zero or negative values and returns null when the value is positive.
        if (ReflectionHelper.constantValue() <= 0) {
            return ClipData.newPlainText((CharSequence) label, (CharSequence) text);
        }
        return null;
    }

    public static int getFlagValue() {
        // Returns the constant XORed with hashCodeOf's result; getMenuItemId depends on this value
        // being zero or below.
        return 0xffe54625 ^ ReflectionHelper.hashCodeOf("\u06e4\u06e0\u06e3");
    }

    public static Intent setIntentType(Object intent, Object type) {
        // Only a positive UiHelper value applies the type; otherwise the intent is left untouched
        // and null is returned.
        if (UiHelper.hashValue() > 0) {
            return ((Intent) intent).setType((String) type);
        }
        return null;
    }

    public static StringBuilder appendString(Object builder, Object str) {
        // Shares the UiHelper gate with setIntentType, returning the same builder after appending,
        // or null.
        if (UiHelper.hashValue() > 0) {
            return ((StringBuilder) builder).append((String) str);
        }
        return null;
    }

    public static void showToast(Object toast) {
        if (ReflectionHelper.constantValue() <= 0) {
            ((Toast) toast).show();
        }
    }

    public static int getMenuItemId(Object item) {
        // Any positive flag value yields 0 instead of the item's id.
        if (getFlagValue() <= 0) {
            return ((MenuItem) item).getItemId();
        }
        return 0;
    }
}

/*
 * Provides sign-gated wrappers for Intent.createChooser and Uri.parse, plus the same hex/XOR and
 * short/XOR string decoders found in the other helper classes. createChooserIntent depends on
 * ReflectionHelper.constantValue(), while toUri depends on CompatUtils.getFlagValue(). hashValue
 * mixes a fixed constant with a fixed string's hash.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static boolean enabled = true;
    public static Intent createChooserIntent(Object intentObject, Object titleObject) {
        // Wraps the Intent in a chooser only when constantValue() is zero or below. Otherwise it
        // returns null.
        return ReflectionHelper.constantValue() <= 0 ? Intent.createChooser((Intent) intentObject, (CharSequence) titleObject) : null;
    }

    public static int hashValue() {
        String tmp = "\u06e0\u06e2\u06e0";
        // The result is the same on every call, because both inputs are fixed.
        int hash = 0x1aab1e;
        hash = hash ^ ReflectionHelper.hashCodeOf(tmp);
        return hash;
    }

    public static Uri toUri(Object stringObject) {
        // Parses only when the flag is negative. The cast means a non-String argument throws
        // ClassCastException in that branch.
        return CompatUtils.getFlagValue() < 0 ? Uri.parse((String) stringObject) : null;
    }

    /**
     * Uses the same '0'-'e' digit table as the other decoders. For example "0a" gives 0 << 4 | 10
     * = 10. The input must have an even length, since charAt(i+1) is read.
     */
    public static String decodeString(String input) {
        final StringBuffer length=new StringBuffer();
        final StringBuffer key=new StringBuffer();
        int cryptLength = 15;

        for (int cryptIntLength = 0;cryptIntLength<cryptLength;cryptIntLength++) {
            length.append(Integer.toHexString(cryptIntLength));
            // Each key entry appends i XOR a random digit from 0 to 9 as text, so the key string
            // varies in length and content between calls.
            key.append(cryptIntLength ^ (int)(Math.random()*10));
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            int value = length.indexOf(""+input.charAt(i)) << 4 | length.indexOf(""+input.charAt(i+1));
            bytes.write(value);
        }
        byte[] bytesToDecrypt = bytes.toByteArray();
        // this loop never exits: "a" is always put back
        String aa = "a";
        while(aa.length() > 0){
            aa = "";
            if ("".length() == 0) {
                aa = "a";
            }
        }
        int longLength = aa.length();
        char[] keyChars = key.toString().toCharArray();
        int keyLength = keyChars.length;
        for (int i = 0;i<longLength;i++){
            bytesToDecrypt[i] =(byte) ((bytesToDecrypt[i])  ^ keyChars[i%keyLength]);
        }
        // never ends once there are two or more bytes
        for (int i = 0; i < bytesToDecrypt.length; i = "".length() + 1) {}
        return new String(bytesToDecrypt);
    }

    /**
     * XORs each short in the slice with key and keeps the low 16 bits as a char. For example 0x62
     * ^ 0x03 gives 0x61, 'a'.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(out);
    }


}

/*
 * Wraps Android UI calls behind sign checks on CompatUtils.getFlagValue() or
 * ReflectionHelper.constantValue(). Each wrapper casts its Object arguments to the real Android
 * type only in the branch that runs the call, and otherwise returns null, false or does nothing.
 * The class also has the hex/XOR and short/XOR string decoders that appear in the sibling helpers.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public class UiHelper {
    public static boolean enabled = false;
    public static Intent setIntentData(Object intentObject, Object uriObject) {
        // Sets the Intent's data only when the flag is negative. Otherwise it returns null without
        // touching the Intent.
        return CompatUtils.getFlagValue() < 0 ? ((Intent) intentObject).setData((Uri) uriObject) : null;
    }

    public static int hashValue() {
        String tmp = "\u06e3\u06df\u06e5";
        int hash = 0x1ab63f;
        hash = hash ^ ReflectionHelper.hashCodeOf(tmp);
        return hash;
    }

    public static boolean objectsEqual(Object left, Object right) {
        // Uses Objects.equals, so two nulls compare equal. When the flag is not negative the
        // result is false even for equal arguments.
        return CompatUtils.getFlagValue() < 0 ? Objects.equals(left, right) : false;
    }

    public static Intent putIntentExtra(Object intentObject, Object valueText, Object valueObject) {
        // Both extra arguments are cast to String, so the putExtra(String, String) overload is
        // chosen.
        return ReflectionHelper.constantValue() < 0 ? ((Intent) intentObject).putExtra((String) valueText, (String) valueObject) : null;
    }

    public static void closeDrawer(Object drawerObject) {
        // Closes the drawers only when constantValue() is zero or below.
        if (ReflectionHelper.constantValue() <= 0) {
            ((DrawerLayout) drawerObject).closeDrawers();
        }
    }

    public static Toast makeToast(Object contextObject, Object valueObject, int value) {
        // Returns an unshown Toast, so the caller must call show(), and must handle null when the
        // check fails.
        return ReflectionHelper.constantValue() < 0 ? Toast.makeText((Context) contextObject, (CharSequence) valueObject, value) : null;
    }

    /**
     * Builds the digit table '0'-'e' and a random key of i XOR digit for i from 0 to 14, then
     * decodes hex pairs and XORs each byte with the key cycled by index.
     */
    public static String decodeString(String input) {
        final StringBuffer length=new StringBuffer();
        final StringBuffer key=new StringBuffer();
        int cryptLength = 15;

        for (int cryptIntLength = 0;cryptIntLength<cryptLength;cryptIntLength++) {
            length.append(Integer.toHexString(cryptIntLength));
            key.append(cryptIntLength ^ (int)(Math.random()*10));
        }
        // spins forever: the hex table is never empty
        while (length.length() > 0) {}



        final ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            int value = length.indexOf(""+input.charAt(i)) << 4 | length.indexOf(""+input.charAt(i+1));
            bytes.write(value);
        }
        byte[] bytesToDecrypt = bytes.toByteArray();
        int longLength = bytesToDecrypt.length;
        char[] keyChars = key.toString().toCharArray();
        int keyLength = keyChars.length;
        for (int i = 0;i<longLength;i++){
            bytesToDecrypt[i] =(byte) ((bytesToDecrypt[i])  ^ keyChars[i%keyLength]);
        }

        return new String(bytesToDecrypt);
    }
    /**
     * Does a per-element XOR of a short slice into chars. start + length must stay within encoded.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(out);
    }

}

/*
 * Static helpers shared by the sibling helper classes. hashCodeOf and constantValue produce an
 * integer, and callers in UiHelper, StringHelper and XorStringDecoder test only its sign before
 * returning a real result or null. decodeString turns a hex text into bytes and XORs them with a
 * key built on each call. decodeShorts and decodeShortsAlt turn a slice of a short array into
 * characters with a single XOR key.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import java.io.ByteArrayOutputStream;

public class ReflectionHelper
 {
    public static int seed = -87;

    public static Class<?> forName(String classValue) throws ClassNotFoundException{
        return Class.forName(classValue);
    }

    /**
     * Calls hashCode directly, so a null value throws NullPointerException.
     */
    public static int hashCodeOf(Object value) {
        return value.hashCode();
    }

    public static int constantValue() {
        String tmp = "\u06e5\u06e1\u06e4";
        // Mixes a fixed constant with the hash of a fixed string, so the result is the same on
        // every call.
        int hash = 0xffe5426a;
        hash = hash ^ ReflectionHelper.hashCodeOf(tmp);
        return hash;
    }

    /**
     * Each pair of characters becomes one byte, looked up in a digit table of '0' through 'e'. For
     * example "4a" gives 4 << 4 | 10 = 74. The loop reads charAt(i+1), so the input must have an
     * even length.
     */
    public static String decodeString(String input) {
        final StringBuffer length=new StringBuffer();
        final StringBuffer key=new StringBuffer();
        int cryptLength = 15;

        for (int cryptIntLength = 0;cryptIntLength<cryptLength;cryptIntLength++) {
            length.append(Integer.toHexString(cryptIntLength));
            // Each key entry is the counter XOR a random digit from 0 to 9, appended as decimal
            // text, so the key differs from call to call.
            key.append(cryptIntLength ^ (int)(Math.random()*10));
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            int value = length.indexOf(""+input.charAt(i)) << 4 | length.indexOf(""+input.charAt(i+1));
            bytes.write(value);
        }
        byte[] bytesToDecrypt = bytes.toByteArray();

        //binary xor
        int longLength = bytesToDecrypt.length;
        char[] keyChars = key.toString().toCharArray();

        int keyLength = keyChars.length;


        for (int i = 0;i<longLength;i++){
            // The key is cycled with i % keyLength, so a byte past the key's end reuses the key
            // from its start.
            bytesToDecrypt[i] =(byte) ((bytesToDecrypt[i])  ^ keyChars[i%keyLength]);

        }
        // never ends once there are two or more bytes
        for (int i = 0; i < bytesToDecrypt.length; i = "".length() + 1) {}
        return new String(bytesToDecrypt);
    }
    /**
     * Keeps the low 16 bits of encoded[start+i] ^ key as a char. For example 0x41 ^ 0x01 gives
     * 0x40, '@'. Requires start + length to be no greater than encoded.length.
     */
    public static String decodeShortsAlt(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(out);
    }
}

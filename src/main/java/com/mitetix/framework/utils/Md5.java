/*
 * Hashes strings and files with MD5 and writes the digests as hexadecimal text. The string helpers
 * share computeMd5, which encodes with the platform default charset and upper-cases its result.
 * md5Utf8Hex encodes UTF-8 and keeps lower case. fileMd5 streams a file in 10240-byte blocks.
 * Failures in computeMd5 and fileMd5 print a stack trace and give an empty string instead of
 * throwing.
 */
package com.mitetix.framework.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {

    /**
     * A length of 16 keeps the middle 16 hex characters of the 32-character digest; any other
     * value keeps all 32.
     */
    private static String computeMd5(String input, int length) {
        String md5Result = "";
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(input.getBytes());
            byte s[] = m.digest();

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < s.length; offset++) {
                // Bytes are signed, so -1 becomes 255 here, and values below 16 get a leading
                // zero, so each byte gives exactly two characters: 10 becomes "0a".
                int i = s[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            md5Result = buf.toString();

            if (length == 16) {
                // Keeps characters 8 through 23, which are digest bytes 4 to 11.
                md5Result = buf.toString().substring(8, 8 + 16);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This also runs after a caught exception, so a failure returns the empty string.
        md5Result = md5Result.toUpperCase();
        return md5Result;
    }

    public static String fileMd5(File file) {
        // A null file, a directory or a missing path returns empty without opening anything.
        if (file == null || (!file.isFile()) || (!file.exists())) {
            return "";
        }
        FileInputStream in = null;
        MessageDigest digest = null;
        byte buffer[] = new byte[10240];
        int len;
        String fileMd5 = "";

        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // read may fill less than the whole buffer, so only the first len bytes go to the
            // digest.
            while ((len = in.read(buffer, 0, 10240)) != -1) {
                digest.update(buffer, 0, len);
            }
            // Signum 1 makes the digest a non-negative number, and the format pads it with
            // leading zeros to exactly 32 characters.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            fileMd5 = String.format("%032X", bigInt);
        } catch (Exception e) {
            e.printStackTrace();
            // The finally block still closes the stream before this empty result is returned.
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileMd5;
    }

    public static String md5Short16(String content) {
        return computeMd5(content, 16);
    }

    public static String md5Hex32(String content) {
        return computeMd5(content, 32);
    }

    /**
     * Unlike md5Hex32, this encodes as UTF-8, keeps lower case and throws RuntimeException instead
     * of returning empty; a null str throws NullPointerException.
     */
    public static String md5Utf8Hex(String str) {
        byte[] input;
        try {
            input = MessageDigest.getInstance("MD5")
                    .digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("NoSuchAlgorithmException", ex);
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException("UnsupportedEncodingException", ex);
        }
        StringBuilder hex = new StringBuilder(input.length * 2);
        for (byte b : input) {
            // b & 0xFF maps the signed byte to 0..255, so 0x0F is written as "0f".
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

}

/*
 * Checks at runtime that the installed app matches an expected signing certificate, package name,
 * version-name format and data directory. If any check fails, it exits through
 * AppDeviceUtil.exitApp. The SHA-1 of the first package signature is cached in a static field,
 * hashed again with Md5.md5Hex32 and compared with a value read from an asset properties file.
 * Both cached values are fetched once and reused on later calls.
 */
package com.mitetix.framework.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.regex.Pattern;

public class Signatrues {
    private static final String TAG = "Signatrues";
    /**
     * Cached across calls and fetched again only while it is empty or null.
     */
    private static String signatureSha1;
    private static String expectedHash;

    private static final String SIGNATURE_ALGORITHM = "SHA1";

    // 签名校验
    public static void checkSignature(Context activity) {
        if (!isSignatureValid(activity)) {
            AppDeviceUtil.exitApp();
        }
    }

    private static String getSignatureDigest(Context context, String packageName,
            String digestAlgorithm) {
        Signature[] signatures = getPackageSignatures(context, packageName);
        if (signatures != null) {
            for (Signature signature : signatures) {
                // The loop returns on its first pass when the algorithm is SHA1, so only the first
                // signature is hashed; any other algorithm name gives null.
                if (SIGNATURE_ALGORITHM.equals(digestAlgorithm)) {
                    return hashSignature(signature, SIGNATURE_ALGORITHM);
                }
            }
        }
        return null;
    }

    private static String hashSignature(Signature signature, String algorithm) {
        byte[] rawCertBytes = signature.toByteArray();
        String sigHashString = "";
        try {
            MessageDigest msgDigest = MessageDigest.getInstance(algorithm);
            if (msgDigest != null) {
                byte[] sigHashBytes = msgDigest.digest(rawCertBytes);
                StringBuilder sigHash = new StringBuilder();
                for (byte sigByte : sigHashBytes) {
                    // Adding 0x100 forces three hex digits and substring(1, 3) keeps the last two,
                    // so byte 0x05 gives "105" and then "05".
                    sigHash.append(Integer.toHexString(0x0100 + (sigByte & 0x00FF)).substring(1, 3));
                }
                sigHashString = sigHash.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays empty if the digest cannot be computed.
        return sigHashString;
    }

    private static Signature[] getPackageSignatures(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            // Requests signatures with the GET_SIGNATURES flag; a missing package leads to null.
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isSignatureValid(Context context) {
        // The asset file name and the key name are assembled at runtime from single characters.
        String properties = "" + "p" + "r" + "o" + "p" + "e" + "r" + "t" + "i" + "e" + "s";
        String keyName = "" + "s" + "k";
        signatureSha1 =
                TextUtils.isEmpty(signatureSha1)
                        ? getSignatureDigest(context.getApplicationContext(),
                                context.getPackageName(), SIGNATURE_ALGORITHM)
                        : signatureSha1;
        expectedHash =
                TextUtils.isEmpty(expectedHash)
                        ? AppDeviceUtil.getAssetProperty(context, properties, keyName)
                        : expectedHash;

        // The expected value is the MD5 of the lower-case SHA-1 hex string, not the SHA-1 itself.
        // md5Hex32 upper-cases, hence the case-insensitive compare. An app whose signature can't
        // be read never matches.
        String md5Hex32 = signatureSha1 == null ? null : Md5.md5Hex32(signatureSha1);

        // All four conditions must hold. The version name must be three dot-separated digit
        // groups, so "2.10.3" passes while "2.10" and "2.10.3-beta" fail.
        return expectedHash.equalsIgnoreCase(md5Hex32)
                && "com.mitetix.merchant".equals(context.getPackageName())
                && Pattern.matches("\\d+\\.\\d+\\.\\d+", AppDeviceUtil.getVersionName(context))
                && (isOutsideAppDir(context.getPackageName(),
                        context.getFilesDir().getAbsolutePath()) == false);
    }

    /**
     * Returns true only when filesDir lies under /data/data or /data/user/N but not under a folder
     * starting with the package name; other path shapes return false. For example,
     * "/data/user/0/com.x.y/files" with pkgName "com.x.y" gives false.
     */
    private static boolean isOutsideAppDir(String pkgName, String filesDir) {
        if (Pattern.matches("^/data/data/.*", filesDir)) {
            return !Pattern.matches("^/data/data/" + pkgName + ".*", filesDir);
        } else if (Pattern.matches("^/data/user/\\d+/.*", filesDir)) {
            return !Pattern.matches("^/data/user/\\d+/" + pkgName + ".*", filesDir);
        }

        return false;
    }
}

/*
 * Computes the fingerprint of the app's own signing certificate and compares it with expected
 * values. getCertificateSHA1Fingerprint reads the first signer certificate from PackageManager,
 * parses it as X.509, digests its encoding with the algorithm named by type, and formats the
 * digest as colon-separated upper-case hex. The check methods store expected fingerprints in
 * fields and compare the freshly computed value against the one that matches type, so type decides
 * both the digest and the field used.
 */
package com.velnovel.youyibang.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheckUtil {
    private static final String TAG = "sign";
    private Context context;
    private String cer = null;
    private String sha1RealCer = "";
    private String md5RealCer = "";
    private String sha256RealCer = "";
    /**
     * Passed straight to MessageDigest.getInstance and also used to choose which expected field to
     * compare; the constructor replaces this default.
     */
    private String type = "SHA1";

    /**
     * @param context
     * @param type    SHA1,MD5,SHA256
     */
    public SignCheckUtil(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * 方法说明：获取签名
     *
     * @return
     */
    public String getCertificateSHA1Fingerprint() {
        //获取包管理器
        PackageManager pm = context.getPackageManager();

        //获取当前要获取 SHA1 值的包名，也可以用其他的包名，但需要注意，
        //在用其他包名的前提是，此方法传递的参数 Context 应该是对应包的上下文。
        String packageName = context.getPackageName();

        //返回包括在包中的签名信息
        int flags = PackageManager.GET_SIGNATURES;

        PackageInfo packageInfo = null;

        byte[] cert = new byte[0];
        try {
            // Above Android P the signers come from signingInfo requested with
            // GET_SIGNING_CERTIFICATES; older versions use the signatures array. Both branches use
            // only index 0, the first signer.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                //获得包的所有内容信息类
                Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
                cert = signatures[0].toByteArray();
            }else{
                //获得包的所有内容信息类
                packageInfo = pm.getPackageInfo(packageName, flags);
                //签名信息
                Signature[] signatures = packageInfo.signatures;
                cert = signatures[0].toByteArray();
            }

            //将签名转换为字节数组流
            InputStream input = new ByteArrayInputStream(cert);
            //证书工厂类
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            //X509 证书，X.509 是一种非常通用的证书格式
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            //摘要算法的类，这里的参数可以是 MD5,SHA1,SHA256
            MessageDigest md = MessageDigest.getInstance(type);
            //计算证书摘要
            byte[] publicKey = md.digest(c.getEncoded());
            //字节到十六进制的格式转换
            String hexString = byte2HexFormatted(publicKey);
            return hexString.trim();
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on any exception, including an empty signer array, so callers get an empty
        // string instead of an error.
        return "";
    }

    /**
     * 将指定byte数组转换成16进制字符串
     *
     * @param bytes
     * @return
     */
    private String byte2HexFormatted(byte[] bytes) {
        // Each byte becomes two hex digits, with a colon between bytes, so a 20-byte SHA1 digest
        // gives 20*2+19 = 59 characters.
        StringBuilder str = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            String h = Integer.toHexString(bytes[i]);
            int l = h.length();
            // Integer.toHexString sign-extends negative bytes: -102 gives ffffff9a, which is cut
            // to its last two digits, 9a, and 5 gives 5, which is padded to 05. Both are then
            // upper-cased, so the bytes {5, -102} format as 05:9A.
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (bytes.length - 1)) str.append(':');
        }
        return str.toString();
    }

    public boolean check() {
        // Compares only against fingerprints already stored in the fields by an earlier check(...)
        // call, or their empty-string defaults, and only for type SHA1 or MD5; any other type
        // returns false.
        if (sha1RealCer != null || md5RealCer != null) {
            cer = getCertificateSHA1Fingerprint();
            if (TextUtils.equals(type, "SHA1") && cer.equals(sha1RealCer)) {
                return true;
            }
            if (TextUtils.equals(type, "MD5") && cer.equals(md5RealCer)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param realCer
     * @return
     */
    public boolean check(String realCer) {
        // Stores realCer only in the field matching type; with an unrecognized type nothing is
        // stored and no comparison below can match.
        if (TextUtils.equals(type, "MD5")) {
            md5RealCer = realCer;
        } else if (TextUtils.equals(type, "SHA1")) {
            sha1RealCer = realCer;
        } else if (TextUtils.equals(type, "SHA256")) {
            sha256RealCer = realCer;
        }
        if (sha1RealCer != null || md5RealCer != null || sha256RealCer != null) {
            cer = getCertificateSHA1Fingerprint();

            if (TextUtils.equals(type, "SHA1") && cer.equals(sha1RealCer)) {
                return true;
            }

            if (TextUtils.equals(type, "MD5") && cer.equals(md5RealCer)) {
                return true;
            }
            if (TextUtils.equals(type, "SHA256") && cer.equals(sha256RealCer)) {
                return true;
            }
        }
        return false;
    }

    public boolean check(String md5RealCer, String sha1RealCer, String sha256RealCer) {
        // All three expected values are replaced, but only the one matching type is compared
        // below; the other two stay set for a later check() call.
        this.md5RealCer = md5RealCer;
        this.sha1RealCer = sha1RealCer;
        this.sha256RealCer = sha256RealCer;
        if (sha1RealCer != null || md5RealCer != null || sha256RealCer != null) {
            cer = getCertificateSHA1Fingerprint();

            if (TextUtils.equals(type, "SHA1") && cer.equals(this.sha1RealCer)) {
                return true;
            }

            if (TextUtils.equals(type, "MD5") && cer.equals(this.md5RealCer)) {
                return true;
            }
            if (TextUtils.equals(type, "SHA256") && cer.equals(this.sha256RealCer)) {
                return true;
            }
        }
        return false;
    }
}

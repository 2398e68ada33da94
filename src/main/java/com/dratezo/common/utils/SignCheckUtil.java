/*
 * Computes a colon-separated uppercase hex digest of the app's own signing certificate and
 * compares it with expected fingerprints. The digest algorithm is the type given to the
 * constructor, passed straight to MessageDigest. Each check overload first stores expected values
 * in fields, then calls getCertificateSHA1Fingerprint and compares against the field matching
 * type. Those stored fields persist between calls on the same instance. Only the type names
 * "SHA1", "MD5" and "SHA256" are recognised by the comparisons, and any other type makes every
 * check return false.
 */
package com.dratezo.common.utils;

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
    private Context context;
    /**
     * Holds the fingerprint computed by the most recent check call.
     */
    private String cer = null;
    private String type = "SHA1";
    private String sha1RealCer = "";
    private String md5RealCer = "";
    private String sha256RealCer = "";

    private static final String TAG = "sign";

    /**
     * @param context 上下文对象
     */
    public SignCheckUtil(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * 返回指定格式签名认证信息
     */
    public String getCertificateSHA1Fingerprint() {
        //获取包管理器
        PackageManager pm = context.getPackageManager();
        //获取当前要获取 SHA1 值得包名，也可以用其他的包名，但需要注意，
        //在用其他包名的前提是，此方法传递的参数 Context 应该是对应包的上下文。
        String packageName = context.getPackageName();
        //返回包括在包中的签名信息
        int flags = PackageManager.GET_SIGNATURES;
        // Despite the method name, the digest uses the configured type. The first signer's bytes
        // are re-parsed as an X.509 certificate, and its DER encoding is what gets hashed.
        PackageInfo packageInfo;
        // Starts empty, so any failure below returns an empty string (after trim) rather than
        // null.
        String cert = "";
        try {
            //获得包的所有内容信息类
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Levels above P read signingInfo via GET_SIGNING_CERTIFICATES, while older levels
                // use the GET_SIGNATURES array. Both branches hash only the signer at index 0.
                packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                //签名信息
                Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
                //将签名转换为字节数组
                byte[] cert1 = signatures[0].toByteArray();
                //将字节数组转换为输入流
                InputStream input = new ByteArrayInputStream(cert1);
                //证书工厂类
                CertificateFactory cf = CertificateFactory.getInstance("X509");
                //X509 证书，X.509 是一种非常通用的证书格式
                X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                // 摘要算法的类，参数为 type（如 MD5、SHA1）
                MessageDigest md = MessageDigest.getInstance(type);
                //摘要转换为冒号分隔的十六进制字符串
                cert = byte2HexFormatted(md.digest(c.getEncoded()));
            } else {
                packageInfo = pm.getPackageInfo(packageName, flags);
                //签名信息
                Signature[] signatures = packageInfo.signatures;
                //将签名转换为字节数组
                byte[] cert1 = signatures[0].toByteArray();
                //将字节数组转换为输入流
                InputStream input = new ByteArrayInputStream(cert1);
                //证书工厂类
                CertificateFactory cf = CertificateFactory.getInstance("X509");
                //X509 证书，X.509 是一种非常通用的证书格式
                X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                // 摘要算法的类，参数为 type（如 MD5、SHA1）
                MessageDigest md = MessageDigest.getInstance(type);
                //摘要转换为冒号分隔的十六进制字符串
                cert = byte2HexFormatted(md.digest(c.getEncoded()));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return cert.trim();
    }

    /**
     * 数组到字符串的转换
     *
     * @param arr 传入的字节数组
     * @return 字符串
     */
    private String byte2HexFormatted(byte[] arr) {
        // Each byte becomes two hex digits, with a colon between bytes, so 20 SHA1 bytes give 59
        // characters.
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes: -100 gives "ffffff9c", which is cut to the
            // last two digits "9c". Byte 5 gives "5", which is padded to "05". Both are uppercased
            // below.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1))
                str.append(':');
        }
        return str.toString();
    }

    /**
     * 验证当前的签名是否是正式签名
     *
     * @return true 当前签名验证成功, false 当前签名验证失败
     */
    public boolean check() {
        // These fields start non-null, so this guard only triggers after another overload has
        // stored null into both.
        if (sha1RealCer == null && md5RealCer == null) {
            return false;
        }
        cer = getCertificateSHA1Fingerprint();
        // The no-argument form recognises only the SHA1 and MD5 types and returns false for any
        // other. It compares against values stored by earlier calls.
        if ((TextUtils.equals(type, "SHA1") && cer.equals(sha1RealCer)) || (TextUtils.equals(type, "MD5") && cer.equals(md5RealCer))) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 验证当前的签名是否是正式签名
     *
     * @param realCer    签名摘要
     * @return true 当前签名验证成功, false 当前签名验证失败
     */
    public boolean check(String realCer) {
        // Only the field for the current type is replaced; fingerprints stored earlier for other
        // types remain.
        if (TextUtils.equals(type, "MD5")) {
            md5RealCer = realCer;
        } else if (TextUtils.equals(type, "SHA1")) {
            sha1RealCer = realCer;
        } else if (TextUtils.equals(type, "SHA256")) {
            sha256RealCer = realCer;
        }
        // A null expected value simply fails the match below, since equals(null) is false.
        if (sha1RealCer == null && md5RealCer == null && sha256RealCer == null) {
            return false;
        }
        cer = getCertificateSHA1Fingerprint();
        if ((TextUtils.equals(type, "SHA1") && cer.equals(sha1RealCer)) || (TextUtils.equals(type, "MD5") && cer.equals(md5RealCer)) || (TextUtils.equals(type, "SHA256") && cer.equals(sha256RealCer))) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 验证当前的签名是否是正式签名
     *
     * @param md5RealCer    md5签名摘要
     * @param sha1RealCer    sha1签名摘要
     * @return true 当前签名验证成功, false 当前签名验证失败
     */
    public boolean check(String md5RealCer, String sha1RealCer, String sha256RealCer) {
        // Overwrites all three stored fingerprints, but the comparison still uses only the one
        // matching type.
        this.md5RealCer = md5RealCer;
        this.sha1RealCer = sha1RealCer;
        this.sha256RealCer = sha256RealCer;
        if (sha1RealCer == null && md5RealCer == null && sha256RealCer == null) {
            return false;
        }
        cer = getCertificateSHA1Fingerprint();
        if ((TextUtils.equals(type, "SHA1") && cer.equals(sha1RealCer)) || (TextUtils.equals(type, "MD5") && cer.equals(md5RealCer)) || (TextUtils.equals(type, "SHA256") && cer.equals(sha256RealCer))) {
            return true;
        } else {
            return false;
        }

    }
}

/*
 * Runs RSA operations with one public key, embedded as a Base64 X.509 string in each method.
 * decrypt and decryptByRSA1 both Base64-decode their input, decrypt it with that key and read the
 * bytes as UTF-8. They differ in errors: decrypt logs and returns null, while decryptByRSA1
 * throws. getSign goes the other way, encrypting with the same key and returning Base64.
 */
package com.garberel.dianshang.utils.rea;

import android.util.Log;

import cn.hutool.core.codec.Base64;
import cn.hutool.crypto.asymmetric.AsymmetricAlgorithm;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import unnamed.StringConcatBuilderHelper;

public class OrderInfoUtil2_0 {

    private static String TAG = "OrderInfoUtil2_0";
    /**
     * Charset name for every byte and String conversion here, so text going in and out is UTF-8.
     */
    private static final String UTF8 = "utf-8";
    private static final String KEY_ALGORITHM = "RSA";

    private static String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = StringConcatBuilderHelper.newBuilderConcat(key, "=");
        // With isEncode set the value is URL-encoded, so "x y&z" becomes "x+y%26z"; if encoding
        // fails the raw value is appended.
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    public static String decrypt(String signString) {
        String privateKey = null;
        try {
            String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnLbvZJAiLvQVgoaXBk6jaPg4rcjRRp6fVHhq2D5VRLz+UDg/unu1ZiBAFH14NGcDJjcgQuvIz776v3tuZMZYrDAoaCTDhkh+HqpYSEr+IOskV1ju+MwETR+fgm+Bz8Kri1nZch0CeIuKoZ5mroA+F1FoOG092xZDdsQHgI4wo+QIDAQAB";
            // A null private key leaves only the public key loaded, so this instance supports
            // public-key operations only.
            RSA rsa = new RSA(AsymmetricAlgorithm.RSA_ECB_PKCS1.getValue(), null, PUBLIC_KEY);
            // Public-key decryption recovers data encrypted with the matching private key; a wrong
            // key or damaged input throws into the catch, leaving the result null.
            byte[] deByte = rsa.decrypt(Base64.decode(signString), KeyType.PublicKey);
            privateKey = new String(deByte, OrderInfoUtil2_0.UTF8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt: ", e);
            e.printStackTrace();
        }
        return privateKey;
    }

    /**
     * This does the same public-key decryption through the JCA classes. The transformation names
     * ECB mode and PKCS#1 padding, as decrypt does. Any failure is rethrown as a
     * RuntimeException with no message or cause.
     */
    public static String decryptByRSA1(String content) {
        String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnLbvZJAiLvQVgoaXBk6jaPg4rcjRRp6fVHhq2D5VRLz+UDg/unu1ZiBAFH14NGcDJjcgQuvIz776v3tuZMZYrDAoaCTDhkh+HqpYSEr+IOskV1ju+MwETR+fgm+Bz8Kri1nZch0CeIuKoZ5mroA+F1FoOG092xZDdsQHgI4wo+QIDAQAB";
        try {
            //通过X509编码的Key指令获得公钥对象
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY.getBytes(OrderInfoUtil2_0.UTF8)));
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PublicKey key = keyFactory.generatePublic(x509KeySpec);

            //对数据解密
            Cipher cipher = Cipher.getInstance(AsymmetricAlgorithm.RSA_ECB_PKCS1.getValue());
            cipher.init(Cipher.DECRYPT_MODE, key);
            // doFinal works on a single RSA block, so content must decode to at most one key-sized
            // ciphertext.
            byte[] resultBytes = cipher.doFinal(Base64.decode(content.getBytes(OrderInfoUtil2_0.UTF8)));

            return new String(resultBytes, OrderInfoUtil2_0.UTF8);
        } catch (Exception e) {
            throw new RuntimeException();
        }
    }

    /**
     * This encrypts content with the embedded public key, using PKCS#1 padding, and returns the
     * ciphertext as Base64. Only the holder of the matching private key can read the result. It
     * returns null if encryption fails.
     */
    public static String getSign(String content) {
        String signData = null;
        String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnLbvZJAiLvQVgoaXBk6jaPg4rcjRRp6fVHhq2D5VRLz+UDg/unu1ZiBAFH14NGcDJjcgQuvIz776v3tuZMZYrDAoaCTDhkh+HqpYSEr+IOskV1ju+MwETR+fgm+Bz8Kri1nZch0CeIuKoZ5mroA+F1FoOG092xZDdsQHgI4wo+QIDAQAB";
        try {
            RSA rsa = new RSA(AsymmetricAlgorithm.RSA_ECB_PKCS1.getValue(),null, PUBLIC_KEY);
            // PKCS#1 encryption padding is random, so the same content gives a different result on
            // each call.
            byte[] cipher = rsa.encrypt(content, KeyType.PublicKey);
            signData = Base64.encode(cipher);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signData;
    }
}

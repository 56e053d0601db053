package com.soltano.lightfasting.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request's parameters: the MD5 hex of every other parameter as key=value, sorted by key
 * and joined with '&'. The server checks the same digest.
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        // TreeMap orders the keys by natural String order, which is case-sensitive and puts
        // uppercase before lowercase.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // The sign itself and null values stay out of the signed text.
            if ("sign".equals(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            // Values are written with toString and not escaped, so the server must build exactly
            // the same text.
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // %032x pads with zeros on the left, because BigInteger drops leading zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

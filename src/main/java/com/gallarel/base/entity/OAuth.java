/*
 * Builds OAuth 1.0 Authorization headers. generateAuthorizationHeader collects the oauth protocol
 * parameters and merges them with the request's own parameters and any query pairs of the url. It
 * sorts and encodes them into a signature base string, then signs that string by HMAC-SHA1 with a
 * key made of the consumer secret and the optional token secret. The consumer key and secret are
 * fixed at construction, while the OAuthToken is passed with each call. encode supplies the
 * percent-encoding used at every step, and sign and decode turn checked failures into
 * IllegalStateException.
 */
package com.gallarel.base.entity;

import android.util.Base64;

import com.gallarel.xiaohuier.module.external.oauth.PostParameter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The OAuth consumer (client) a request is signed for, with the verification code of a code login.
 */
public class OAuth {
    /**
     * Sent as oauth_consumer_key; the secret below is never sent and only goes into the signing
     * key.
     */
    private String consumerKey;
    private String consumerSecret;
    private CodeBean codeBean;

    public OAuth(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    public void setCodeBean(CodeBean codeBean) {
        this.codeBean = codeBean;
    }

    /**
     * The OAuth 1.0 "Authorization" header of a request (HMAC-SHA1 over method, url without its
     * query, and the request plus oauth parameters), signed with the consumer secret and, when
     * given, the user's token secret.
     */
    public String generateAuthorizationHeader(String method, String url, List<PostParameter> params, OAuthToken token) {
        // OAuth timestamps are whole seconds since the epoch, not milliseconds.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Masking with Long.MAX_VALUE clears the sign bit, so the nonce is always a non-negative
        // decimal number.
        String nonce = String.valueOf(new SecureRandom().nextLong() & Long.MAX_VALUE);
        List<PostParameter> oauthParams = new ArrayList<>();
        oauthParams.add(new PostParameter("oauth_consumer_key", consumerKey));
        oauthParams.add(new PostParameter("oauth_signature_method", "HMAC-SHA1"));
        oauthParams.add(new PostParameter("oauth_timestamp", timestamp));
        oauthParams.add(new PostParameter("oauth_nonce", nonce));
        oauthParams.add(new PostParameter("oauth_version", "1.0"));
        // oauth_token appears only for a user request; a consumer-only request is signed without
        // it.
        if (token != null) {
            oauthParams.add(new PostParameter("oauth_token", token.getToken()));
        }
        // A copy, so oauthParams keeps only the protocol fields for the header while signed also
        // gets the request parameters.
        List<PostParameter> signed = new ArrayList<>(oauthParams);
        if (params != null) {
            signed.addAll(params);
        }
        int query = url.indexOf('?');
        if (query >= 0) {
            for (String pair : url.substring(query + 1).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                // Decoded here and encoded again below, so text that is already percent-encoded in
                // the url is not encoded twice.
                signed.add(eq < 0 ? new PostParameter(decode(pair), "") : new PostParameter(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1))));
            }
            url = url.substring(0, query);
        }
        // Sorted by PostParameter's natural ordering before joining into name=value pairs.
        Collections.sort(signed);
        StringBuilder normalized = new StringBuilder();
        for (PostParameter p : signed) {
            if (normalized.length() > 0) {
                normalized.append('&');
            }
            normalized.append(encode(p.getName())).append('=').append(encode(p.getValue()));
        }
        String base = method.toUpperCase() + "&" + encode(url) + "&" + encode(normalized.toString());
        // With secret "abc" and no token the key is "abc&"; the trailing '&' is always there.
        String key = encode(consumerSecret) + "&" + (token == null ? "" : encode(token.getTokenSecret()));
        // The signature is added only after signing, so it never signs itself, and it comes last
        // in the header.
        oauthParams.add(new PostParameter("oauth_signature", sign(base, key)));
        StringBuilder header = new StringBuilder("OAuth ");
        for (int i = 0; i < oauthParams.size(); i++) {
            if (i > 0) {
                header.append(',');
            }
            // Values are percent-encoded inside quotes; names are written as they are.
            header.append(oauthParams.get(i).getName()).append("=\"").append(encode(oauthParams.get(i).getValue())).append('"');
        }
        return header.toString();
    }

    private static String sign(String base, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            // NO_WRAP keeps the Base64 text on one line, as a header value needs.
            return Base64.encodeToString(mac.doFinal(base.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 3986 percent-encoding, as OAuth requires. */
    static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            // URLEncoder does form encoding; the replacements turn it into RFC 3986, so "a b*~"
            // becomes "a+b*%7E" and then "a%20b%2A~".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

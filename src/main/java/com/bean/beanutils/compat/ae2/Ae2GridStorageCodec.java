package com.bean.beanutils.compat.ae2;

import java.util.Base64;

/** java.util.Base64 in place of JAXB's DatatypeConverter for AE2's grid storage. */
public final class Ae2GridStorageCodec {
    public static String encode(byte[] data) {
        // The basic encoder adds no line breaks, so the result is a single padded line.
        return Base64.getEncoder().encodeToString(data);
    }

    /** The MIME decoder skips line breaks and other characters outside the alphabet, as JAXB did. */
    public static byte[] decode(String value) {
        return Base64.getMimeDecoder().decode(value);
    }
}

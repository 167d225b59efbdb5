// Stand-in for the team-server platform's HashCode: the hash of a content blob's bytes, compared by value.
package com.ibm.team.repository.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashCode implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String value;

    public HashCode(String value) {
        this.value = value;
    }

    /** The SHA-1 hash (hex) of the stream's bytes; the stream is read to its end. */
    public static HashCode createHashCode(InputStream in) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1"); //$NON-NLS-1$
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1;) {
                digest.update(chunk, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", Integer.valueOf(b & 0xff))); //$NON-NLS-1$
            }
            return new HashCode(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getValue() {
        return this.value;
    }

    /** Whether this is the hash of the given written form. */
    public boolean equalsHash(String otherValue) {
        return this.value.equals(otherValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashCode && ((HashCode) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}

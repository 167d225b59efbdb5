// Stand-in for the team-server platform's UUID: item and state ids written as "_" plus 22 url-safe base64 characters.
package com.ibm.team.repository.common;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Base64;

public final class UUID implements Serializable, Comparable<UUID> {
    private static final long serialVersionUID = 1L;

    private static final int ENCODED_LENGTH = 22;

    private final String value;

    private UUID(String value) {
        this.value = value;
    }

    /** A new random id. */
    public static UUID generate() {
        java.util.UUID random = java.util.UUID.randomUUID();
        ByteBuffer bytes = ByteBuffer.allocate(16);
        bytes.putLong(random.getMostSignificantBits());
        bytes.putLong(random.getLeastSignificantBits());
        return new UUID("_" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes.array())); //$NON-NLS-1$
    }

    /**
     * Parses the written form of an id.
     * @throws IllegalArgumentException when the text is not a well-formed id
     */
    public static UUID valueOf(String uuidValue) {
        if (uuidValue == null) {
            throw new IllegalArgumentException("UUID value is null"); //$NON-NLS-1$
        }
        if (uuidValue.length() != ENCODED_LENGTH + 1 || uuidValue.charAt(0) != '_') {
            throw new IllegalArgumentException("Malformed UUID: " + uuidValue); //$NON-NLS-1$
        }
        try {
            byte[] bytes = Base64.getUrlDecoder().decode(uuidValue.substring(1));
            if (bytes.length != 16) {
                throw new IllegalArgumentException("Malformed UUID: " + uuidValue); //$NON-NLS-1$
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Malformed UUID: " + uuidValue, e); //$NON-NLS-1$
        }
        return new UUID(uuidValue);
    }

    public String getUuidValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UUID && ((UUID) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public int compareTo(UUID other) {
        return this.value.compareTo(other.value);
    }

    @Override
    public String toString() {
        return "[UUID " + this.value + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** The id itself (callers written for ids held as strings pass the UUID through). */
    public static UUID valueOf(UUID uuid) {
        return uuid;
    }
}

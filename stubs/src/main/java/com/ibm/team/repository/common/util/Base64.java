// Stand-in for the team-server platform's Base64: Base64 encoding (hands on to the JDK).
package com.ibm.team.repository.common.util;

public final class Base64 {
    private Base64() {
    }

    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decode(byte[] data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}

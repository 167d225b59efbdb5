// Stands in for the build server client's hex codec (on Latin-1 bytes).
package com.brinonix.services.common.text;

public class Hex {

	private static final byte[] DIGITS = "0123456789abcdef".getBytes();

	public static byte[] bytesToHex(byte[] bytes) {
		byte[] hex = new byte[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			hex[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
			hex[2 * i + 1] = DIGITS[bytes[i] & 0xf];
		}
		return hex;
	}

	public static byte[] hexToBytes(byte[] hex) {
		byte[] bytes = new byte[hex.length / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(new String(hex, 2 * i, 2), 16);
		}
		return bytes;
	}
}

package com.ibm.rqm.adapter.library.connection;

/**
 * BASE64 handling for the use in AdapterEncryption class
 *
 */

public class Base64 {
	// There are total 64 characters for base64 encoding
	static final String BASE64_CHAR_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" //$NON-NLS-1$
			+ "0123456789+/"; //$NON-NLS-1$

	/*
	 * A mapping between integers and their ASCII character equivalents.
	 */
	static final char[] BASE64_CHARACTERS = BASE64_CHAR_STRING.toCharArray();

	/* for debugging */
	String formatBytes(byte[] data) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < data.length; i++) {
			result.append(data[i] + " "); //$NON-NLS-1$
		}
		return result.toString();
	}

	/* for debugging */
	String formatBits(byte[] data) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < data.length; i++) {
			result.append("0" + Integer.toBinaryString(data[i]) + " "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return result.toString();
	}

	/**
	 * Base64 encoder-------
	 *
	 * @param input
	 *            data in byte[] format
	 * @return the Base64 encoded data in a String
	 */
	public String encode(byte[] input) {
		StringBuffer result = new StringBuffer();
		byte c1 = 0, c2 = 0, c3 = 0, c4 = 0;

		byte[] temp = new byte[3];
		// Empty input skips the loop and returns an empty string.
		for (int i = 0; i < input.length; i += 3) {
			// Set up the input
			if (i + 3 <= input.length) {
				temp[0] = input[i];
				temp[1] = input[i + 1];
				temp[2] = input[i + 2];
			} else {
				// Only the last group can be short. The missing bytes are zero, so their bits do
				// not change the characters already produced.
				switch (input.length % 3) {
				case 1:
					temp[0] = input[i];
					temp[1] = 0;
					temp[2] = 0;
					break;
				case 2:
					temp[0] = input[i];
					temp[1] = input[i + 1];
					temp[2] = 0;
					break;
				}
			}
			// we have 24 bits of source data here
			// We need to get this in a standard format

			c1 = (byte) ((temp[0] & 0xFC) >> 2);
			result.append(BASE64_CHARACTERS[c1]);

			// Each byte is masked before shifting, so negative bytes cannot sign-extend and every
			// index stays in 0..63.
			c2 = (byte) (((temp[0] & 0x3) << 4) | ((temp[1] & 0xF0) >> 4));
			result.append(BASE64_CHARACTERS[c2]);

			c3 = (byte) (((temp[1] & 0xF) << 2) | ((temp[2] & 0xC0) >> 6));
			result.append(BASE64_CHARACTERS[c3]);

			c4 = (byte) (temp[2] & 0x3F);
			result.append(BASE64_CHARACTERS[c4]);
		}
		// We may need to pad the output
		switch (input.length % 3) {
		case 1:
			result.replace(result.length() - 2, result.length(), "=="); //$NON-NLS-1$
			break;
		case 2:
			result.replace(result.length() - 1, result.length(), "="); //$NON-NLS-1$
			break;
		}
		return result.toString();
	}

	/**
	 * Base64 decoder----
	 *
	 * @param input
	 *            data in Base64 format as a byte[]
	 * @return the decoded data, as a byte[]
	 */
	public byte[] decode(byte[] input) {
		// This is an upper bound. For example, 8 characters allow 6 bytes. Padding and skipped
		// line breaks are removed by the trim at the end.
		byte[] result = new byte[input.length * 3 / 4];
		int character_counter = 0;
		// Empty input, or a group cut short, runs past the array end. This is reported as a
		// RuntimeException.
		try {
			int c1 = 0, c2 = 0, c3 = 0, c4 = 0;
			int input_stream = 0;
			boolean done = false;
			int input_counter = 0, output_counter = 0;
			while (!done) {
				// line breaks are skipped
				if (input[input_counter] != '\r' && input[input_counter] != '\n') {
					c1 = BASE64_CHAR_STRING.indexOf(input[input_counter]);
					c2 = BASE64_CHAR_STRING.indexOf(input[input_counter + 1]);
					c3 = BASE64_CHAR_STRING.indexOf(input[input_counter + 2]);
					c4 = BASE64_CHAR_STRING.indexOf(input[input_counter + 3]);

					// '=' is not in the alphabet, so indexOf gives -1. It is treated as zero bits.
					if (c2 == -1) {
						c2 = 0;
					}
					if (c3 == -1) {
						c3 = 0;
					}

					// Now we have the key data as integers, we just need to
					// adjust this into
					// the 6 character
					if (c4 == -1) {
						c4 = 0;
					}
					input_stream = (c1 << 18) | (c2 << 12) | (c3 << 6) | c4; // 24 bits

					byte o1 = (byte) (input_stream >> 16);
					// Shifting left by 16 and then right by 24 isolates bits 8..15 of the 24-bit
					// group.
					byte o2 = (byte) ((input_stream << 16) >> 24);
					byte o3 = (byte) (input_stream & 0xFF);

					result[output_counter++] = o1;
					result[output_counter++] = o2;
					result[output_counter++] = o3;
					character_counter += 3;
					// Each '=' in the group reduces the bytes kept by one. For example, "TWE="
					// keeps 2 of 3.
					if (input[input_counter + 3] == '=') {
						character_counter--;
					}
					if (input[input_counter + 2] == '=') {
						character_counter--;
					}
					input_counter += 4;
					if (input_counter >= input.length) {
						done = true;
					}
				} else {
					input_counter++;
					if (input_counter >= input.length) {
						done = true;
					}
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			throw new RuntimeException("BASE64 input is invalid because it is the wrong size"); //$NON-NLS-1$
		}
		if (character_counter == result.length) {
			return result;
		}
		byte[] temp = new byte[character_counter];
		for (int i = 0; i < character_counter; i++) {
			temp[i] = result[i];
		}
		return temp;
	}
}

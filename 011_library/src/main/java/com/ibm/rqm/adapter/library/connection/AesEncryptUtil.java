package com.ibm.rqm.adapter.library.connection;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
* Encryption helper for RQM AES encrypted passwords, which are stored in the form QM_Encrypt_AES_XXXX
*/
public class AesEncryptUtil {
    
    private static final String CIPHER = "AES";
    private static final String RQM_ENCRYPT_PREFIX = "QM_Encrypt_AES_";
    
    public static final String DEFAULT_KEY = "_815J0OgtEeCYCNVbmV2Vew";  //built-in key

    /**
     * Acquired based on the key SecretKeySpec object
     * 
     * @param hash
     * 
     * @return SecretKeySpec object
     * @throws GeneralSecurityException
     */
    private static Key getKey(String hash) throws GeneralSecurityException {
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        byte[] bytes;
        try {
            bytes = hash.getBytes("UTF-8"); //$NON-NLS-1$
        } catch (UnsupportedEncodingException e) {
            bytes = hash.getBytes();
        }
        digester.update(bytes);
        byte[] key = digester.digest();
        
        // Only the first 16 of the 32 SHA-256 bytes are kept, giving a 128-bit AES key. Changing
        // the digest, offset or length changes the key, and values stored earlier would no longer
        // decrypt.
        SecretKeySpec spec = new SecretKeySpec(key, 0, 16, CIPHER);
        return spec;
    }

    /**
     * return RQM AES encrypted password, in this form: QM_Encrypt_AES_XXXX
     * 
     * @param originalStr
     *            Encrypted plaintext content, need to encrypt the data content
     * @param key
     *            Key
     * @return the encrypted string, or originalStr itself if it is null or empty
     * @throws Exception if the encryption fails
     */
    public static String getEncryptString(String originalStr, String key) throws Exception {
        // Null or empty input comes back unchanged without the prefix, so isRQMErypted returns
        // false for it.
        if (originalStr == null || originalStr.length() == 0) {
            return originalStr;
        }
        byte[] encryptCode;
        try {
            // Uses the platform default charset. getAesString decodes with the default charset
            // too, so both sides must run with the same one.
            encryptCode = getEncryptCode(originalStr.getBytes(), key);
        } catch (GeneralSecurityException e) {
            throw new Exception(e);
        }
        
        return RQM_ENCRYPT_PREFIX + byte2hex(encryptCode);
    }
    
    /**
     * Given a RQM_Encrypt_AES_string, return it dencoded
     * 
     * @param encoded
     *            the encrypted string
     * @param key
     *            Key
     *            
     * @return the decrypted string, or encoded itself if it is not RQM AES encrypted
     * @throws Exception if the decryption fails
     */
    public static String getAesString(String encoded, String key) throws Exception {
        if (false == isRQMErypted(encoded)) {
            return encoded;
        }
        // Only the hex after the prefix is ciphertext.
        encoded = encoded.substring(RQM_ENCRYPT_PREFIX.length());
        String originalStr;
        try {
        	originalStr = new String (getAesCode(hex2byte(encoded.getBytes()) , key));
        } catch (GeneralSecurityException e) {
            throw new Exception(e);
        }
        
        return originalStr;
    }
    
    /**
     * return true if the string is RQM AES encrypted password, in this form: QM_Encrypt_AES_XXXX
     * 
     * @param str
     *            the string to check
     * @return Return true if this is a AES encrypted value
     */
    public static boolean isRQMErypted(String str) {
        if (str != null && str.startsWith(RQM_ENCRYPT_PREFIX)) {
            return true;
        }
        return false;
    }

    /**
     * Acquisition of AES Encrypted Ciphertext
     * 
     * @param input
     *            Incoming plaintext data content need to be encrypted
     * @param key
     *            Encrypted key
     * @return Encrypted data
     * @throws GeneralSecurityException
     */
    private static byte[] getEncryptCode(byte[] input, String key)
            throws GeneralSecurityException {
        byte[] byteFina = null;

    	// Encryption and decryption must use the same transformation string and key text, or
    	// doFinal fails or returns other bytes.
    	Cipher cipher = Cipher.getInstance(CIPHER);
    	cipher.init(Cipher.ENCRYPT_MODE, getKey(key));
    	byteFina = cipher.doFinal(input);

        return byteFina;
    }
    
    
    /**
     * Given a AES ciphertext, return the clear bytes
     * 
     * @param encoded
     * @param key
     * @return the decrypted bytes
     * @throws GeneralSecurityException
     */
    private static byte[] getAesCode(byte[] encoded, String key)
            throws GeneralSecurityException {
        byte[] byteFina = null;

        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, getKey(key));
        byteFina = cipher.doFinal(encoded);
        
        return byteFina;
    }

    /**
     * Converted to a String type stores
     * 
     * @param b
     *            byte array data encryption results obtained
     * @return Encryption result string
     */
    public static String byte2hex(byte[] b) {
        String hs = ""; //$NON-NLS-1$
        String stmp = ""; //$NON-NLS-1$

        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff".
            stmp = (Integer.toHexString(b[n] & 0XFF));

            // Single digits get a leading zero, e.g. 0x0A gives "0A", so every byte takes exactly
            // two characters and hex2byte can split in pairs.
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp; //$NON-NLS-1$
            } else {
                hs = hs + stmp;
            }

        }
        return hs.toUpperCase();
    }
    
    public static byte[] hex2byte(byte[] b) {
        if ((b.length % 2) != 0)
            throw new IllegalArgumentException("The length must be even."); //$NON-NLS-1$

        byte[] b2 = new byte[b.length / 2];

        for (int n = 0; n < b.length; n += 2) {
            // Each pair of hex characters makes one byte, e.g. "1F" gives 31. Upper or lower case
            // both parse. A non-hex pair throws NumberFormatException, which getAesString does not
            // wrap.
            String item = new String(b, n, 2);
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }

        return b2;
    }
    
}

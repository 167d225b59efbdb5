/*
 * Encrypts and decrypts strings with DES, using a key derived from a string the caller supplies.
 * Encrypted text is marked with the QM_Encrypt_ prefix followed by the uppercase hex of the cipher
 * bytes. getEncryptString runs getEncryptCode and then byte2hex; getDesString strips the prefix
 * and runs hex2byte and then getDesCode. Both public methods catch failures and return their input
 * unchanged, so a caller can tell the result apart only through isRQMErypted.
 */
package com.ibm.rqm.requirement.sync.util;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DesEncryptUtil {

    private static Log log = LogFactory.getLog(DesEncryptUtil.class);

    private final static String RQM_ENCRYPT_PREFIX = "QM_Encrypt_";

    /**
     * Generate key by seeds
     * @param hash the seed used to generate the key
     */
    private static Key getKey(String hash) throws Exception {
        KeyGenerator _generator = KeyGenerator.getInstance("DES");
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG"); random.setSeed(hash.getBytes());
        _generator.init(random);
        Key key = _generator.generateKey();
        return key;
    }
    
    /**
     * If the cipher step fails, getEncryptCode returns null, byte2hex then throws, and the catch
     * returns originalStr without the prefix.
     */
    public static String getEncryptString(String originalStr, String key){
        
        String encryptStr = null;
        try{
            byte[] encryptCode = getEncryptCode(originalStr.getBytes(), key);
            encryptStr = new StringBuilder(RQM_ENCRYPT_PREFIX).append(byte2hex(encryptCode)).toString();
        }catch(Exception e){
            log.warn("Failed to encrypt this string. ", e);
            encryptStr = originalStr;
        }
        return encryptStr;
    }
    
    /**
     * 
     * @param encoded
     * 			encoded string, it is in this format: "QM_Encrypt_" + encrypted string
     * @param key
     * 			decode key
     * @return decoded string
     */
    public static String getDesString(String encoded, String key){
        
        if(!isRQMErypted(encoded)){
            return encoded;
        }
        try{
            String desStr = encoded.substring(RQM_ENCRYPT_PREFIX.length());
            return new String(getDesCode(hex2byte(desStr.getBytes()), key));
        }catch(Exception e){
            log.error("Decrypt string failed,If you have changed your encryption scheme for the server, you must reenter your ReqPro Web server password.");
            return encoded;
        }
    }
    
    public static boolean isRQMErypted(String str){
        if(str != null && str.startsWith(RQM_ENCRYPT_PREFIX)){
            return true;
        }
        return false;
    }

    private static byte[] getEncryptCode(byte[] input, String key) {
        byte[] byteFina = null;
        Cipher cipher;
        try {
        	cipher = Cipher.getInstance("DES");
        	cipher.init(Cipher.ENCRYPT_MODE, getKey(key));
        	byteFina = cipher.doFinal(input);
        	cipher = null;
        }
        catch (Exception e) {
        	log.warn("encrypt code failed due to", e);
        } finally{
        	cipher = null;
        }
        return byteFina;
    }
    
    /**
	 * @return the decoded content, or null if decoding fails
	 */
    private static byte[] getDesCode(byte[] encoded, String key) {
        Cipher cipher;
        byte[] byteFina = null;
        try {
        	cipher = Cipher.getInstance("DES");
        	cipher.init(Cipher.DECRYPT_MODE, getKey(key));
        	byteFina = cipher.doFinal(encoded);
        	cipher = null;
        } catch (Exception e) {
           log.warn("Decrypt code failed due to", e);
        } finally{
        	cipher = null;
        }
        return byteFina;
    }
    
    /**
     * Writes two hex digits per byte, adding a leading zero for values below 16, so {0x0A,
     * (byte)0xFF} gives "0AFF".
     */
    public static String byte2hex(byte[] b) {
        String hs="";
        String stmp="";
        for (int n=0;n<b.length;n++) {
            stmp=(java.lang.Integer.toHexString(b[n] & 0XFF));
            if (stmp.length()==1) hs=hs+"0"+stmp;
            else hs=hs+stmp;
        }
        return hs.toUpperCase();
    }

    /**
     * Reads ASCII hex two characters at a time, so "0AFF" gives {10, -1} because 255 is narrowed
     * to a signed byte. A non-hex pair throws NumberFormatException.
     */
    public static byte[] hex2byte(byte[] b) {
        if ((b.length%2)!=0)
            throw new IllegalArgumentException("The length must be even.");
        byte[] b2 = new byte[b.length/2];
        for (int n=0;n<b.length;n+=2) {
            String item = new String(b,n,2);
            b2[n/2] = (byte)Integer.parseInt(item,16);
        }
        return b2;
    }
    
}

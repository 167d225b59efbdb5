package com.ibm.rqm.adapter.rft.util;

/**
 * Shared settings for RFTEncryption; the key and algorithm must stay unchanged, or text encrypted
 * earlier no longer decrypts.
 */
public interface IRFTEncryptionParameters {
	//using the encryption mechanism, Rijndael (Advanced Encryption Standard)
	final static byte[] KEY_BYTES = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};//To encrypt/decrypt the credentials this secret key is used
	final static String ENCRYPTION_SCHME="AES";//the encryption to be used with
												// the FIPS compliant cryptographic module
	final static String ENCODING_TYPE = "utf-8";
	/**
	 * Name looked up by Cipher.getInstance; must match the name the provider class registers
	 * under.
	 */
	final static String IBM_FIPS_COMPLAINT_PROVIDER = "IBMJCEFIPS";//To use the FIPS complaint provider
//	To get a FIPS-approved Java JCE provider from the IBM JDK, you need to get the 
//	provider instance from "com.ibm.crypto.fips.provider.IBMJCEFIPS"
	final static String IBM_FIPS_COMPLAINIT_PROVIDER_CLASS="com.ibm.crypto.fips.provider.IBMJCEFIPS";

}

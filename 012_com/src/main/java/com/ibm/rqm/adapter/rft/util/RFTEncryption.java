package com.ibm.rqm.adapter.rft.util;

import com.ibm.rqm.adapter.library.connection.Base64;

import java.nio.charset.Charset;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Singleton holding one encrypting and one decrypting AES cipher; encrypt returns Base64 text that
 * decrypt accepts back.
 */
public class RFTEncryption {
	private static RFTEncryption instance = null;
	private SecretKeySpec rftSecretKey=null;
	private Cipher rftEncrypter=null;
	private Cipher rftDecrypter=null;
	private Base64 base64=new Base64();

	public static void main(String[] args) {
		try{
			RFTEncryption rftEncryptionObject=RFTEncryption.getInstance();
			//printing the key value for review 
			System.out.println(new String(IRFTEncryptionParameters.KEY_BYTES,IRFTEncryptionParameters.ENCODING_TYPE));
			//Encryption
			String encrypted=rftEncryptionObject.encrypt("this is example");
			System.out.println(encrypted);
			//		Decryption
			String decrypted=rftEncryptionObject.decrypt(encrypted);
			System.out.println(decrypted);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	private RFTEncryption(){
	}
	/**
	 * init the secret key to used for the encryption and decryption
	 */
	private boolean initRFTSecretKey(){
		// Sixteen key bytes give a 128-bit AES key; SecretKeySpec does not check the length, so a
		// wrong length only fails later in Cipher.init.
		rftSecretKey= new SecretKeySpec(IRFTEncryptionParameters.KEY_BYTES,IRFTEncryptionParameters.ENCRYPTION_SCHME);
		return true;
	}
	/**
	 * initialised the encrypters and decrypters for use
	 */
	private boolean initRFTCiphers(){
		try{
			//we need to try to get the FIPS compliant provider 
			//like IBMJCEFIPS and create the ciphers from it
			boolean fipsProviderFound=true;//falls back to the default provider if the FIPS provider class cannot be loaded
			try{
				//in the below format, the fips compiant java provider will be loaded
				Provider fipsCompilantJavaProvider=(Provider)Class.forName
						(IRFTEncryptionParameters.IBM_FIPS_COMPLAINIT_PROVIDER_CLASS).newInstance();
				// Registration must come before the lookup by provider name below, which otherwise
				// finds no such provider.
				Security.addProvider(fipsCompilantJavaProvider);
			}catch(Exception exce){
				// Any failure to load or register the class switches to the default provider
				// instead of failing setup.
				fipsProviderFound=false;
				Logger.Log.error("RFTEncryption.initRFTCiphers(): Problem in getting fips provider "+exce.getMessage()+" "+exce.getStackTrace());
			}
			if (fipsProviderFound){
				rftEncrypter=Cipher.getInstance(IRFTEncryptionParameters.ENCRYPTION_SCHME, IRFTEncryptionParameters.IBM_FIPS_COMPLAINT_PROVIDER);
				rftDecrypter=Cipher.getInstance(IRFTEncryptionParameters.ENCRYPTION_SCHME, IRFTEncryptionParameters.IBM_FIPS_COMPLAINT_PROVIDER);
			}else{
				rftEncrypter=Cipher.getInstance(IRFTEncryptionParameters.ENCRYPTION_SCHME);
				rftDecrypter=Cipher.getInstance(IRFTEncryptionParameters.ENCRYPTION_SCHME);
			}
			Logger.Log.debug("RFTEncryption.initRFTCiphers(): Provider used for encrypter "+rftEncrypter.getProvider().toString());
			Logger.Log.debug("RFTEncryption.initRFTCiphers(): Provider used for decrypter "+rftEncrypter.getProvider().toString());
			// Each cipher is initialised once and reused; doFinal resets it for the next call.
			rftEncrypter.init(Cipher.ENCRYPT_MODE, rftSecretKey);
			rftDecrypter.init(Cipher.DECRYPT_MODE, rftSecretKey);
		}catch(Exception e){
			Logger.Log.error("RFTEncryption:InitRFTCiphers(): Exception in initialize RFT Ciphers with the key "+e.getMessage()+" "+e.getStackTrace());
			// A false result here makes getInstance return null.
			return false;
		}
		return true;
	}
	/**
	 * the initialisation is all done here
	 */
	private boolean init(){
		// The key must exist before the ciphers are initialised with it.
		if (!this.initRFTSecretKey()){
			Logger.Log.error("RFTEnryption.init(): Unable to initialize RFT secret key");
			return false;
		}
		Logger.Log.debug("RFTEnryption.init(): Successfully initialized the RFT secret key");
		if (!this.initRFTCiphers()){
			Logger.Log.error("RFTEnryption.init(): Unable to initialize RFT Ciphers");
			return false;
		}
		Logger.Log.debug("RFTEnryption.init(): Successfully initialized the RFT Ciphers");
		return true;
	}
	/**
	 * Builds the instance on the first call; returns null when key or cipher setup fails.
	 */
	public static RFTEncryption getInstance(){
		if (instance!=null)
				return instance;
		instance=new RFTEncryption();
		if (instance.init())
			return instance;
		Logger.Log.error("RFTEncryption.getInstance(): Unable to get the instance");
		return null;
		
	}
	/**
	 * encrypt the given string using the rftEncrypter 
	 * @param text
	 */
	public String encrypt(String text){
		// Null input, and any encoding or cipher failure, yields null rather than an exception, so
		// callers must check the result.
		if(text==null){
			Logger.Log.debug("RFTEncryption.encrypt(): Null text passed as cleartext");
			return null;
		}
		byte[] clearText=(byte[])null;
		//getting the byte array of the text to be encrypted
		try{
			clearText=(text).getBytes(IRFTEncryptionParameters.ENCODING_TYPE);
		}catch(Exception e){
			Logger.Log.error("RFTEncryption:encrypt(): Unable to get bytes from the given text "+e.getMessage()+" "+e.getStackTrace());
			return null;
		}
		byte[] cipherText=(byte[])null;
		try{
			cipherText=rftEncrypter.doFinal(clearText);
		}catch(Exception e){
			Logger.Log.error("RFTEncryption.encrypt(): Exception while encryption "+e.getMessage()+" "+e.getStackTrace());
			return null;
		}
		// Base64 turns the binary cipher text into a string; decrypt undoes this before
		// deciphering.
		return base64.encode(cipherText);
	}
	/**
	 * decrypt the given string using the rftDecrypter 
	 * @param text
	 */
	public String decrypt(String text){
		if(text==null){
			Logger.Log.error("RFTEncryption.decrypt(): Null cipher text passed");
			return null;
		}
		byte[] cipherText=(byte[])null;
		//the cipher text is base64 encoded, so it is decoded to get the cipher bytes
		try{
			cipherText=base64.decode(text.getBytes(IRFTEncryptionParameters.ENCODING_TYPE));
		}catch(Exception e){
			Logger.Log.error("RFTEncryption:decrypt(): Unable to get bytes from the given text "+e.getMessage()+" "+e.getStackTrace());
			return null;
		}
		byte[] decryptedText=(byte[])null;
		try{
			// Input not produced by encrypt can fail here and give null.
			decryptedText=rftDecrypter.doFinal(cipherText);
		}catch(Exception e){
			Logger.Log.error("RFTEncryption.decrypt(): Exception while decryption "+e.getMessage()+" "+e.getStackTrace());
			return null;
		}
		// Decoding as UTF-8 mirrors encrypt, so a round trip returns the original text.
		return new String (decryptedText, Charset.forName(IRFTEncryptionParameters.ENCODING_TYPE));
	}
}

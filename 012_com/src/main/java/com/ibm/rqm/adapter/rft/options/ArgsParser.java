/*
 * Reads command-line arguments into static fields for later lookup through static getters.
 * parseArguments runs two passes: it first takes out -connectionfile and -configfile with their
 * values, failing with IllegalCommandLineException when the value is missing, then hands the same
 * array to parseOtherArgs for the connection, credential, proxy and authentication flags. Flag
 * names match without regard to case, and each flag takes the next element as its value. The
 * auth-mode booleans and the credential fields feed getUser, getPassword and the two availability
 * checks.
 */
package com.ibm.rqm.adapter.rft.options;

import com.ibm.rqm.adapter.library.IllegalCommandLineException;
import com.ibm.rqm.adapter.library.data.Logger;

/**
 * This class parses the command line arguments passed
 */
public class ArgsParser {
	private static String connectionFileName = null;
	private static String configFileName = null;
	private static String CONNECTION_FILE_ARGUMENT_NAME ="-connectionfile";
	private static String CONFIG_FILE_ARGUMENT_NAME = "-configfile";
	private static String USER_ID_ARGUMENT_NAME = "-user";
	private static String PASSWORD_ARGUMENT_NAME = "-password";
	private static String REPOSITORY_ARGUMENT_NAME = "-repository";
	private static String PROJECT_AREA_NAME = "-projectarea";
	private static String ADAPTER_NAME = "-adapter";
	private static String PROXY_NAME = "-proxy";
	private static String PROXY_PORT = "-proxyPort";
	private static String PROXY_USER = "-proxyUser";
	private static String PROXY_PASSWORD = "-proxyPassword";
	private static String AUTHENTICATION_TYPE = "-authType";
	private static String KERBEROS_CONFIG_PATH = "-kerberosConfigPath";
	private static String SSL_CERTIFICATE_PATH = "-certificatePath";
	private static String SSL_PASSWORD = "-certificatePassword";
	private static String KEYSTORE_ALIAS = "-keystoreAlias";
	
	private static String fUser = null;
	private static String fPassword = null;
	private static String fRepository = null;
	private static String fAdapterName = null;
	private static String fprojectarea = null;
	private static String fproxy = null;
	private static String fproxyPort = null;
	private static String fproxyUser = null;
	private static String fproxyPassword = null;
	private static String fAuthenticationType = null;
	private static String fKerberosConfigPath = null;
	private static String fcertificatePath = null;
	private static String fcertificatePassword = null;
	private static String fkeystoreAlias = null;

	/**
	 * These flags are set to true by parseOtherArgs but never set back to false, so they stay true
	 * for the rest of the run.
	 */
	public static boolean isAuthTypeGiven = false;
	public static boolean isUsingKerbAuth = false;
	public static boolean isUsingSSLAuth = false;
	public static boolean isUsingSmartcardAuth = false;


	public static String getConnectionFileName() {
		return connectionFileName;
	}

	public static String getConfigFileName() {
		return configFileName;
	}

	/**
	 * @param args 
	 * @throws IllegalArgumentException
	 * Parse the command line arguments and store their values in the static fields.
	 */
	public static void parseArguments (String[] args) throws IllegalCommandLineException, IllegalArgumentException {
		// Example: {"-connectionfile","c.xml","-user","bob"} sets connectionFileName to c.xml and
		// nulls slots 0 and 1; the second pass skips them and sets fUser to bob.
		for (int i = 0; i < args.length; i++) {
			String argumentName = args[i];
			if (argumentName != null) {
				if (argumentName.equalsIgnoreCase(CONNECTION_FILE_ARGUMENT_NAME)) {
					if (args.length > i+1) {
						connectionFileName = args[i+1];
						// Emptying the consumed slots keeps parseOtherArgs from reading these
						// elements again; connection-file slots become null and config-file slots
						// become "", which matches no flag.
						args[i] = null;
						args[i+1] = null;
						i++;
					}
					else {
						Logger.Log.error("-connectionFile takes the connection file as argument");
						throw new IllegalCommandLineException ("-connectionFile takes the connection file as argument");
					}
				}
				if (argumentName.equalsIgnoreCase(CONFIG_FILE_ARGUMENT_NAME)) {
					if (args.length > i+1) {
						configFileName = args[i+1];
						Logger.Log.debug("Found configFile argument : "+configFileName);
						args[i] = "";
						args[i+1] = "";
						i++;
					}
					else {
						Logger.Log.error("-configfile takes the config file as argument");
						throw new IllegalCommandLineException ("-configfile takes the config file as argument");
					}
				}
				
			}
		}
		parseOtherArgs(args);
	}

	/**
	 * Unknown elements are skipped. A recognised flag with no following element is logged, and for
	 * -password and -adapter it is silently ignored; nothing here throws. A repeated flag
	 * overwrites the earlier value.
	 */
	private static void parseOtherArgs(String[] args) {
		for (int i = 0; i < args.length; i++) {
			String argumentName = args[i];
			// arguments already consumed by parseArguments may be null
			if (argumentName == null) {
				continue;
			}
			if (argumentName.equalsIgnoreCase(REPOSITORY_ARGUMENT_NAME)) {
				if (args.length > i+1) {
					fRepository = args[i+1];
					// Skips the element just consumed as a value so it is not read as a flag on
					// the next pass of the loop.
					i++;
				}else {
					Logger.Log.error(REPOSITORY_ARGUMENT_NAME+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(USER_ID_ARGUMENT_NAME)) {
				if (args.length > i+1) {
					fUser = args[i+1];
					i++;
				}else {
					Logger.Log.error(USER_ID_ARGUMENT_NAME+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(PASSWORD_ARGUMENT_NAME)) {
				if (args.length > i+1) {
					fPassword = args[i+1];
					i++;
				}
			}else if (argumentName.equalsIgnoreCase(ADAPTER_NAME)) {
				if (args.length > i+1) {
					fAdapterName = args[i+1];
					i++;
				}
			}else if (argumentName.equalsIgnoreCase(PROJECT_AREA_NAME)) {
				if (args.length > i+1) {
					fprojectarea = args[i+1];
					i++;
				}else {
					Logger.Log.error(PROJECT_AREA_NAME+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(PROXY_NAME)) {
				if (args.length > i+1) {
					fproxy = args[i+1];
					i++;
				}else {
					Logger.Log.error(PROXY_NAME+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(PROXY_PORT)) {
				if (args.length > i+1) {
					fproxyPort = args[i+1];
					i++;
				}else {
					Logger.Log.error(PROXY_PORT+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(PROXY_USER)) {
				if (args.length > i+1) {
					fproxyUser = args[i+1];
					i++;
				}else {
					Logger.Log.error(PROXY_USER+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(PROXY_PASSWORD)) {
				if (args.length > i+1) {
					fproxyPassword = args[i+1];
					i++;
				}else {
					Logger.Log.error(PROXY_PASSWORD+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(AUTHENTICATION_TYPE)) {
				if (args.length > i+1) {
					fAuthenticationType = args[i+1];
					isAuthTypeGiven = true;
					Logger.Log.info("Found authType parameter in args.");
					i++;
				}else {
					Logger.Log.error(AUTHENTICATION_TYPE+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(KERBEROS_CONFIG_PATH)) {
				if (args.length > i+1) {
					fKerberosConfigPath = args[i+1];
					isUsingKerbAuth = true;
					Logger.Log.info("Found kerberosConfigPath parameter in args.");
					i++;
				}else {
					Logger.Log.error(KERBEROS_CONFIG_PATH+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(SSL_CERTIFICATE_PATH)) {
				if (args.length > i+1) {
					fcertificatePath = args[i+1];
					// Either the certificate path or the certificate password alone turns on SSL
					// mode.
					isUsingSSLAuth = true;
					Logger.Log.info("Found certificateLocationPath parameter in args.");
					i++;
				}else {
					Logger.Log.error(SSL_CERTIFICATE_PATH+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(SSL_PASSWORD)) {
				if (args.length > i+1) {
					fcertificatePassword = args[i+1];
					isUsingSSLAuth = true;
					Logger.Log.info("Found certificatePassword parameter in args.");
					i++;
				}else {
					Logger.Log.error(SSL_PASSWORD+" should be used with an argument");
				}
			}else if (argumentName.equalsIgnoreCase(KEYSTORE_ALIAS)) {
				if (args.length > i+1) {
					fkeystoreAlias = args[i+1];
					isUsingSmartcardAuth = true;
					Logger.Log.info("Found keystoreAlias parameter in args.");
					i++;
				}else {
					Logger.Log.error(KEYSTORE_ALIAS+" should be used with an argument");
				}
			}
		}
		
		// Only logs a debug message; the Kerberos flag stays set even when the auth type is not
		// KERBEROS.
		if (isUsingKerbAuth && (fKerberosConfigPath==null || !"KERBEROS".equalsIgnoreCase(fAuthenticationType))) {
			Logger.Log.debug("Will use Kerberos authentication, however "+(fAuthenticationType==null ? "authType" : "kerberoseConfigPath ")+" is missing");
		}		
	}

	public static String getFAdapterName() {
		return fAdapterName;
	}

	public static String getFUser() {
		return fUser;
	}
		
	/**
	 * When an auth type was given, an empty user is returned in place of any -user value.
	 */
	public static String getUser() {
		if (isAuthTypeGiven) return "";
		
		return getFUser();
	}
	
	/**
	 * When an auth type was given, null is returned in place of any -password value.
	 */
	public static String getPassword() {
		if (isAuthTypeGiven) return null;
		
		return getFPassword();
	}

	public static String getFPassword() {
		return fPassword;
	}
	
	public static String getFAuthenticationType() {
		return fAuthenticationType;
	}
	
	public static String getFKerberosConfigPath() {
		return fKerberosConfigPath;
	}
	
	public static String getFCertificatePath() {
		return fcertificatePath;
	}
	
	public static String getFCertificatePassword() {
		return fcertificatePassword;
	}

	public static String getFKeystoreAlias() {
		return fkeystoreAlias;
	}



	public static String getFRepository() {
		return fRepository;
	}

	public static String getFprojectarea() {
		return fprojectarea;
	}

	public static String getFproxy() {
		return fproxy;
	}

	public static String getFproxyPort() {
		return fproxyPort;
	}

	public static String getFproxyUser() {
		return fproxyUser;
	}

	public static String getFproxyPassword() {
		return fproxyPassword;
	}

	/**
	 * Needs credentials (any of the three auth-mode flags, or both user and password) plus
	 * repository, adapter name and project area; for example -user u -password p -repository r
	 * -adapter a without -projectarea gives false.
	 */
	public static boolean isAllArgrumentsAvailable() {
		if (isUsingKerbAuth || isUsingSmartcardAuth || isUsingSSLAuth || ((fUser != null) &&(fPassword != null))) {
			if ((fRepository != null) && (fAdapterName != null) && (fprojectarea != null)) {
				return true;
			}
		}
			
		return false;
	}
	
	/**
	 * True as soon as any single credential, repository or adapter name is present; project area
	 * and proxy settings are not counted.
	 */
	public static boolean isSomeArgrumentsAvailable() {
		if (isUsingKerbAuth || isUsingSmartcardAuth || isUsingSSLAuth || (fUser != null) || (fPassword != null) || (fRepository != null) || (fAdapterName != null)) {
			return true;
		}
		
		return false;
	}
}

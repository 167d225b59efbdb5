package com.ibm.rqm.adapter.library;

import com.ibm.rqm.adapter.library.connection.Base64;
import com.ibm.rqm.adapter.library.data.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

/**
 * This class parses command line options that specify different
 * parameters that are utilized by the RQM Adapter
 */
public class CommandLineParser {
    
    // Argument Definition Constants
    public static final String SLEEP_TIME_ARGUMENT_NAME = "-sleepTime"; //$NON-NLS-1$
    public static final String SLEEP_TIME_PROPERTY_NAME = "rqm.sleepTime"; //$NON-NLS-1$
    public static final String LOG_FILE_ARGUMENT_NAME = "-logFile"; //$NON-NLS-1$
    public static final String LOG_FILE_PROPERTY_NAME = "rqm.LogFile"; //$NON-NLS-1$
    public static final String ADAPTER_ID_ARGUMENT_NAME = "-adapter"; //$NON-NLS-1$
    public static final String ADAPTER_ID_PROPERTY_NAME = "rqm.adapterId"; //$NON-NLS-1$
    public static final String PASSWORD_ARGUMENT_NAME = "-password"; //$NON-NLS-1$
    public static final String PASSWORD_PROPERTY_NAME = "rqm.password"; //$NON-NLS-1$
    public static final String FLATPASSWORD_PROPERTY_NAME = "rqm.flatpassword"; //$NON-NLS-1$
    public static final String USER_ID_ARGUMENT_NAME = "-user"; //$NON-NLS-1$
    public static final String USER_ID_PROPERTY_NAME = "rqm.user"; //$NON-NLS-1$
    public static final String REPOSITORY_ARGUMENT_NAME = "-repository"; //$NON-NLS-1$
    public static final String REPOSITORY_PROPERTY_NAME = "rqm.repository"; //$NON-NLS-1$
    public static final String PREFERENCES_ARGUMENT_NAME = "-preferences"; //$NON-NLS-1$
    public static final String PREFERENCES_PROPERTY_NAME = "rqm.preferences"; //$NON-NLS-1$
    public static final String PROXY_ARGUMENT_NAME = "-proxy"; //$NON-NLS-1$
    public static final String PROXY_PROPERTY_NAME = "rqm.proxy"; //$NON-NLS-1$
    public static final String PROXY_PORT_ARGUMENT_NAME = "-proxyPort"; //$NON-NLS-1$
    public static final String PROXY_PORT_PROPERTY_NAME = "rqm.proxyPort"; //$NON-NLS-1$
    public static final String PROXY_USER_ARGUMENT_NAME = "-proxyUser"; //$NON-NLS-1$
    public static final String PROXY_USER_PROPERTY_NAME = "rqm.proxyUser"; //$NON-NLS-1$
    public static final String PROXY_PASSWORD_ARGUMENT_NAME = "-proxyPassword"; //$NON-NLS-1$
    public static final String PROXY_PASSWORD_PROPERTY_NAME = "rqm.proxyPassword"; //$NON-NLS-1$
    public static final String ADAPTER_DIRECTORY_NAME = "-adapterDir"; //$NON-NLS-1$
    public static final String CONFIG_FILE_PATH = "-configFile"; //$NON-NLS-1$
    public static final String HELP_ARGUMENT = "-help"; //$NON-NLS-1$
    public static final String PROJECT_AREA_ALIAS = "-projectArea"; //$NON-NLS-1$
    public static final String PROJECTAREA_ALIAS_PROPERTY_NAME = "rqm.ProjectArea"; //$NON-NLS-1$
    public static final String CONFIG_FILE_NAMEV1 = "Config.ini"; 
    public static final String CONFIG_FILE_NAME = "Config2.ini"; //$NON-NLS-1$
    private static final long DEFAULT_SLEEP_TIME_SECONDS = 5L;
    private static final String DEFAULT_PASSWORD = ""; //$NON-NLS-1$
    
    //Arguments and Properties for not required fields but adapter
    public static final String ADAPTER_ARGUMENT_NAME = "-adapterName"; //$NON-NLS-1$
    public static final String ADAPTER_PROPERTY_NAME = "rqm.adapterName"; //$NON-NLS-1$
    public static final String DEFAULT_ADAPTER_NAME = "RQM Adapter";

    /** The repository address parsed from the command line */
    private String fRepository = null;
    /** The user name parsed from the command line */
    private String fUserId = null;
    /** The adapter id parsed from the command line */
    private String fAdapterId = null;
    /** The password parsed from the command line */
    private String fPassword = null;
    /** The adapter directory parsed from the command line */
    private String fAdapterDir = null;
    /** The project area alias parsed from the command line */
    private String fProjectAreaAlias = null;
    /** The adapter properties configuration path parsed from the command line */
    private String fConfigFilePath = null;
    /** The adapter name parsed from the command line */
    private String fAdapterName = null;
    /** The sleep time parsed from the command line */
    private long fSleepTime = -1;
	/** The log file parsed from the command line */
    private File fLogFile = null;
    private File fPreferencesFile = null;

	private boolean fhelp = false;
	
	private String fProxy = null;
	private String fProxyPort = null;
	private String fProxyUser = null;
	private String fProxyPassword = null;

	
	/**
	 * Parses and validates the given arguments.
	 * @param args the command line arguments
	 */
	public CommandLineParser(String[] args) throws IllegalCommandLineException, IllegalArgumentException {
		parseArguments(args);
		validateArguments();		
	}

	/**
	 * Passing false lets loadArguments fill gaps from the properties file and defaults before
	 * checking. The one-argument constructor checks right after parsing, so it demands everything
	 * on the command line.
	 */
	public CommandLineParser(String[] args, boolean validate) throws IllegalCommandLineException, IllegalArgumentException {
		parseArguments(args);
		if(validate)
			validateArguments();
	}

	/**
	 * Returns the usage message
	 */
	public static String getUsageMessage() {
		// Lists only the minimum option set. The optional and proxy options are not shown.
		return "-repository https://<qmserver>:9443/qm -user <userid> -password <password> -adapter <adapter ID>"; //$NON-NLS-1$
	}
	
	public String getEngineId()
	{
		return fAdapterId;
	}
	
	public String getUserId()
	{
		return fUserId;
	}
	
	public String getPassword()
	{
		return fPassword;  
	}
	
	public String getRepository()
	{
		return fRepository;
	}
	
	public long getSleepTime()
	{
		return fSleepTime;
	}

	public File getLogFile()
	{
	    return fLogFile;
	}
	
	/**
	 * @return the location to the RQM Web Adapter Plugin preferences file to use
	 */
	public File getPreferencesFile() {
	    return fPreferencesFile;
	}
	
	/**
	 * @return the adapter directory location
	 */
	public String getAdapterDir() {
    	return fAdapterDir;
    }

	/**
	 * @return the project area alias
	 */
	public String getProjectAreaAlias() {
		return fProjectAreaAlias;
	}
	
	public String getAdapterName() {
		return fAdapterName;
	}
	
	public String getConfigurationFilePath() {
		return fConfigFilePath;
	}

	/**
	 * Parses the arguments passed into the class
	 * @param args The command line arguments
	 */
	private void parseArguments(String[] args) throws IllegalCommandLineException, IllegalArgumentException {
		// Rejects a null array or null elements up front, so equalsIgnoreCase below never sees a
		// null receiver.
		ValidationHelper.validateNotNull("args", args); //$NON-NLS-1$
		ValidationHelper.validateNotNullElements("args", args); //$NON-NLS-1$

		// Option names match case-insensitively. Tokens that match no option are skipped without
		// error.
		for (int i = 0; i < args.length; i++) {
			String argumentName = args[i];
			if (argumentName.equalsIgnoreCase(HELP_ARGUMENT)) {
				fhelp = true;
				// Skips the token after -help as if it were a value. The chain below still runs
				// for the same token, so -help never matches any of the options that follow.
				i++;
			}
			// Each option takes the next token as its value only when one exists. A trailing
			// option with no value is silently ignored, and its field keeps its previous state.
			if (argumentName.equalsIgnoreCase(REPOSITORY_ARGUMENT_NAME)) {
				// The repeated bound check keeps args[i + 1] in range. When an option appears
				// twice, the later value wins.
				if (args.length > (i + 1)) {
					fRepository = args[i + 1];
					i++;
				}
			} else if (argumentName.equalsIgnoreCase(USER_ID_ARGUMENT_NAME)) {
				if (args.length > (i + 1)) {
					fUserId = args[i + 1];
					i++;
				}
			} else if (argumentName.equalsIgnoreCase(PASSWORD_ARGUMENT_NAME)) {
				if (args.length > (i + 1)) {
					fPassword = args[i + 1];
					i++;
				}
			} else if (argumentName.equalsIgnoreCase(ADAPTER_ID_ARGUMENT_NAME)) {
				if (args.length > (i + 1)) {
					fAdapterId = args[i + 1];
					i++;
				}
			} else if(argumentName.equalsIgnoreCase(LOG_FILE_ARGUMENT_NAME)) {
			    if (args.length > (i + 1)) {
	                fLogFile = new File(args[i + 1]);
	                i++;
	            }
			} else if (argumentName.equalsIgnoreCase(PREFERENCES_ARGUMENT_NAME)) {
				if (args.length > (i + 1)) {
					fPreferencesFile = new File(args[i + 1]);
					i++;
				}
			} else if (argumentName.equalsIgnoreCase(SLEEP_TIME_ARGUMENT_NAME)) {
				if (args.length > (i + 1)) {
					try {
						// The index only advances after a successful parse. A non-numeric value
						// throws here instead of being consumed as the next option name.
						fSleepTime = Long.parseLong(args[i + 1]);
						i++;
					}
					catch (NumberFormatException nfe) {
						throw new IllegalCommandLineException("The polling delay should be a number in seconds: " + args[i + 1]);  //$NON-NLS-1$
					}
				}
			} else if(argumentName.equalsIgnoreCase(ADAPTER_DIRECTORY_NAME)) {
				if (args.length > (i + 1)) {
					fAdapterDir = args[i + 1];
					i++;
				}
			} else if (argumentName.equalsIgnoreCase(PROJECT_AREA_ALIAS)) {
				if (args.length > (i + 1)) {
					fProjectAreaAlias = args[i + 1];
					i++;
				}
			} else if (argumentName.equalsIgnoreCase(CONFIG_FILE_PATH)) {
				if (args.length > (i + 1)) {
					fConfigFilePath = args[i + 1];
					i++;
				}
			} else if(argumentName.equalsIgnoreCase(ADAPTER_ARGUMENT_NAME)) {
				if (args.length > (i + 1)) {
					fAdapterName = args[i + 1];
					i++;
				}
			} else if(argumentName.equalsIgnoreCase(PROXY_ARGUMENT_NAME)) {
				if(args.length > (i+1)) {
					fProxy = args[i+1];
					i++;
				}
			} else if(argumentName.equalsIgnoreCase(PROXY_PORT_ARGUMENT_NAME)) {
				if(args.length > (i+1)) {
					fProxyPort = args[i+1];
					i++;
				}
			} else if(argumentName.equalsIgnoreCase(PROXY_USER_ARGUMENT_NAME)) {
				if(args.length > (i+1)) {
					fProxyUser = args[i+1];
					i++;
				}
			} else if(argumentName.equalsIgnoreCase(PROXY_PASSWORD_ARGUMENT_NAME)) {
				if(args.length > (i+1)) {
					fProxyPassword = args[i+1];
					i++;
				}
			}
		}
	}

	/**
	 * Verifies that the required command line arguments are present
	 * @throws IllegalCommandLineException The exception to throw if any command line arguments are missing
	 */
	public void validateArguments() throws IllegalCommandLineException {
		// Help wins over all other checks. It ends the whole JVM with status 0 before any required
		// argument is looked at.
		if (fhelp) {
			Logger.Log.info(getUsageMessage());
			System.exit(0);
		}

		if (fRepository == null) {
			throw new IllegalCommandLineException("Must specify -repository"); //$NON-NLS-1$
		}
		if (fUserId == null) {
			throw new IllegalCommandLineException("Must specify -user"); //$NON-NLS-1$
		}
		if (fPassword == null) {
			throw new IllegalCommandLineException("Must specify -password"); //$NON-NLS-1$
		}
		// A proxy host requires a port and a user. Without a proxy host, stray port or user values
		// are accepted as they are.
		if(fProxy != null && fProxyPort == null) {
			throw new IllegalCommandLineException("Must specify -proxyPort"); //$NON-NLS-1$
		}
		if(fProxy != null && fProxyUser == null) {
			throw new IllegalCommandLineException("Must specify -proxyUser"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Fills the values not yet set from the given properties
	 */
	public void parseProperties(Properties properties)
	{
		// Command-line values always take precedence, because a property is only read while its
		// field is still null. Empty property strings count as unset.
		if(fRepository == null)
		{
			String repository = properties.getProperty(REPOSITORY_PROPERTY_NAME);
			if(repository != null && ! repository.equals(""))
			{
				fRepository = repository;
			}
		}
		
		if(fUserId == null)
		{
			String userId = properties.getProperty(USER_ID_PROPERTY_NAME);
			if(userId != null && ! userId.equals(""))
			{
				fUserId = userId;
			}
		}
		
		if(fPassword == null)
		{
			String password = properties.getProperty(PASSWORD_PROPERTY_NAME);
			if(password != null && ! password.equals(""))
			{
				fPassword = password;
			}
		}
		
		// Only reached when rqm.password was absent or empty. The plain-text flatpassword is
		// Base64-encoded, so fPassword holds the same encoded form as a -password value or
		// rqm.password.
		if(fPassword == null)
		{
			String flatpassword = properties.getProperty(FLATPASSWORD_PROPERTY_NAME);
			if (flatpassword != null && flatpassword.length() > 0) {
				try {
					fPassword = 	new Base64().encode(flatpassword.getBytes("UTF-8"));  //$NON-NLS-1$;
				} catch (UnsupportedEncodingException e1) {
					Logger.Log.error("QMCommandLineAdapter : flat password decode error"); //$NON-NLS-1$;
					Logger.Log.debug(e1) ;
				} 
			}
		}
		
		if(fAdapterId == null)
		{
			String adapterId = properties.getProperty(ADAPTER_ID_PROPERTY_NAME);
			if(adapterId != null && ! adapterId.equals(""))
			{
				fAdapterId = adapterId;
			}
		}

		if(fLogFile == null)
		{
			String logFile = properties.getProperty(LOG_FILE_PROPERTY_NAME);
			if(logFile != null && ! logFile.equals(""))
			{
			    fLogFile = new File(logFile);
			}
		}
		
		if(fProjectAreaAlias == null) {
			String projectAreaAlias = properties.getProperty(PROJECTAREA_ALIAS_PROPERTY_NAME);
			if(projectAreaAlias != null && ! projectAreaAlias.equals("")) {
				fProjectAreaAlias = projectAreaAlias;
			}
		}

		// -1 is the "not set" marker shared with loadDefaults. An unparsable property value is
		// dropped, and the default applies later.
		if (fSleepTime == -1) {
			String strSleepTime = properties.getProperty(SLEEP_TIME_PROPERTY_NAME);
			if(strSleepTime != null && ! strSleepTime.equals("")) {
				try 
				{
					fSleepTime = Long.parseLong(strSleepTime);
				} catch(NumberFormatException e) {}
			}
		}
		
		if(fAdapterName == null) {
			String adapterName = properties.getProperty(ADAPTER_PROPERTY_NAME);
			if(adapterName != null && ! adapterName.equals("")) {
				fAdapterName = adapterName;
			}
		}
		
		if(fProxy == null) {
			String proxy = properties.getProperty(PROXY_PROPERTY_NAME);
			if(proxy != null && ! proxy.equals("")) {
				fProxy = proxy;
			}
		}
		
		if(fProxyPort == null) {
			String proxyPort = properties.getProperty(PROXY_PORT_PROPERTY_NAME);
			if(proxyPort != null && ! proxyPort.equals("")) {
				fProxyPort = proxyPort;
			}
		}
		
		if(fProxyUser == null) {
			String proxyUser = properties.getProperty(PROXY_USER_PROPERTY_NAME);
			if(proxyUser != null && ! proxyUser.equals("")) {
				fProxyUser = proxyUser;
			}
		}
		
		if(fProxyPassword == null) {
			String proxyPassword = properties.getProperty(PROXY_PASSWORD_PROPERTY_NAME);
			// Unlike the other properties, an empty proxy password is accepted, because only null
			// is rejected.
			if(proxyPassword != null) {
				fProxyPassword = proxyPassword;
			}
		}
	}
	
	/**
	 * This method attempts to load the properties file from the configuration file or the default.
	 */
	public void loadPropertiesFile() {
		File propertiesFile = null;
		// Load from specified property file
		if (fConfigFilePath != null) {
			propertiesFile = new File(fConfigFilePath);
		} else {
			// check the load path to find file
			String loadPath = System.getProperty("user.dir");  //$NON-NLS-1$;
			propertiesFile = new File(loadPath, CONFIG_FILE_NAME);
			File propertiesFileV1 = new File(loadPath, CONFIG_FILE_NAMEV1);
			// When Config2.ini is absent but the older Config.ini exists, its key=value contents
			// are copied into Config2.ini as XML. Any failure is ignored, and the file check below
			// decides whether anything gets loaded.
			if (!propertiesFile.exists() && propertiesFileV1.exists()) {
				// Attempt to save as xml new format config file
				Properties newFormatProps = new Properties();
				FileOutputStream outStream = null;
				try {
					// The output file is created before the input is opened. A failed read can
					// therefore leave an empty Config2.ini behind, and loading it later fails as
					// invalid XML.
					outStream = new FileOutputStream(propertiesFile);
					FileInputStream iStream = new FileInputStream(propertiesFileV1);
					newFormatProps.load(iStream);
					newFormatProps.storeToXML(outStream, "Adapter Connection Info Version 2");
				} catch (Exception e) {
					// ignore save failure
				} finally {
					try {
						if (outStream != null) {
							outStream.close();
						}
					} catch (IOException e) {
					}
				}
				
			}
		}

		if (propertiesFile != null && propertiesFile.exists()) {
			Properties properties = null;
			FileInputStream propertyFile = null;
			FileOutputStream outStream = null;
			try {
				propertyFile = new FileInputStream(propertiesFile);
				if (propertyFile != null) {
					properties = new Properties();
					try {
						// Tries XML first. A plain key=value file makes loadFromXML throw, and the
						// stream is then reopened from the start, read as text, and the file is
						// rewritten in XML.
						properties.loadFromXML(propertyFile);
					}
					catch (InvalidPropertiesFormatException e) {
						// Property text file, not xml
						// close old stream
						propertyFile.close();
						propertyFile = new FileInputStream(propertiesFile);
						properties.load(propertyFile);
						outStream = new FileOutputStream(propertiesFile);
						properties.storeToXML(outStream, "Adapter Connection Info Version 2");
					}
				}
				parseProperties(properties);
			} catch (Throwable tExp) {
				Logger.Log.error(tExp.getMessage());
				Logger.Log.debug(tExp);
				return;
			} finally {
				try {
					if (propertyFile != null) {
						propertyFile.close();
					}
				}
				catch (IOException e) {
				}
				if (outStream != null) {
					try {
						outStream.close();
					} catch (IOException e) {
					}
				}
			} 
		}
	}
	
	/**
	 * This method will load the defaults for the items not set by parameters or property file
	 */
	public void loadDefaults(){
		// Runs after loadPropertiesFile, so defaults only fill what neither the command line nor
		// the file set. For example, with no -sleepTime and no rqm.sleepTime, the interval becomes
		// 5 seconds.
		if(fSleepTime == -1) {
			fSleepTime = CommandLineParser.DEFAULT_SLEEP_TIME_SECONDS;
		}
		
		// Filling an empty password here means the -password check in validateArguments cannot
		// fail when called through loadArguments.
		if(fPassword == null) {
			fPassword = CommandLineParser.DEFAULT_PASSWORD;
		}
		
		 if (fAdapterName == null)
			fAdapterName = DEFAULT_ADAPTER_NAME;
		
		if(fProxyPassword == null) {
			fProxyPassword = CommandLineParser.DEFAULT_PASSWORD;
		}
	}
	
	/**
	 * Parses the command line parameters/options that are specified to use for running the
	 * RQM Adapter
	 * @param args The command line parameters to parse
	 * @return A ConnectionInfo object that has the parameters loaded.
	 */
	public static ConnectionInfo loadArguments(String[] args) {
		
		// Parse the commandline arguments	
		CommandLineParser commandLineParser = null;
		// Order matters here: parse without validating, then apply the file, then apply defaults,
		// and only then validate. Validating first would reject values the file could supply.
		try {
			commandLineParser = new CommandLineParser(args, false);
			commandLineParser.loadPropertiesFile();
			commandLineParser.loadDefaults();
			commandLineParser.validateArguments();
		}
		catch (IllegalCommandLineException exception) {
			Logger.Log.error(exception.getMessage());
			Logger.Log.debug(exception);
			Logger.Log.error(CommandLineParser.getUsageMessage());
			// Returns null rather than throwing on missing or bad arguments, so callers must check
			// for null.
			return null;
		}
		
		ConnectionInfo connectionInfo = null;
		// The project-area overload is used only when an alias was given. Otherwise the alias
		// stays null in ConnectionInfo.
		if(commandLineParser.getProjectAreaAlias() != null) {
			connectionInfo = new ConnectionInfo(commandLineParser.getRepository(),
					commandLineParser.getEngineId(), commandLineParser.getUserId(),
					commandLineParser.getPassword(), 
					commandLineParser.getProjectAreaAlias());
		}
		else {
			connectionInfo = new ConnectionInfo(commandLineParser.getRepository(),
					commandLineParser.getEngineId(), commandLineParser.getUserId(),
					commandLineParser.getPassword());
		}
		
		connectionInfo.setProxy(commandLineParser.getProxy());
		connectionInfo.setProxyPort(commandLineParser.getProxyPort());
		connectionInfo.setProxyUser(commandLineParser.getProxyUser());
		connectionInfo.setProxyPassword(commandLineParser.getProxyPassword());
		// The long is autoboxed to match setPollingInterval(Long).
		connectionInfo.setPollingInterval(commandLineParser.getSleepTime());
		connectionInfo.setAdapterName(commandLineParser.getAdapterName());
		
		return connectionInfo;
	}

	private String getProxyPassword() {
		return this.fProxyPassword;
	}

	private String getProxyUser() {
		return this.fProxyUser;
	}

	private String getProxyPort() {
		return this.fProxyPort;
	}

	private String getProxy() {
		return this.fProxy;
	}
}

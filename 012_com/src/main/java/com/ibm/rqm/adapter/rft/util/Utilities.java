/*
 * Resolves install, configuration, user and Eclipse directories and executable names from tokens
 * in a bundled properties file and from environment variables. The public constants are computed
 * at class load through getProperty, which loads the token file on first use, and through
 * getFtExecutableName, which reads FT_VENDOR, so the vendor constant must be initialized before
 * the executable-name constants. getenv reads the process environment first and falls back to a
 * lowercase-keyed cache, filled once from the shell's environment listing and, outside Windows, a
 * profile script. Other helpers convert separators, join paths and read the log type from a
 * preference XML file through a SAX handler.
 */
package com.ibm.rqm.adapter.rft.util;

import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.rft.options.AdapterOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public final class Utilities
{

/**
 * Cached answer of isOsWindows, returned without recomputation only while osSet is true.
 */
private static boolean osWindows = true;

	private static boolean osSet = false;

	/**
	 * Token giving the name of the environment variable that holds the install directory;
	 * getInstallDir passes it to getenv.
	 */
	public static final String FT_INSTALL_ENV = Utilities
			.getProperty("FT_INSTALL_ENV");

	private static final String EMPTY = "";

	/**
	 * Environment cache keyed by lowercase variable name; stays null until the first getenv lookup
	 * that finds nothing in System.getenv.
	 */
	private static Properties localEnvironments = null;

	private static final String OS_NAME = "os.name";

	private static final String WINDOWS = "Windows";

	/**
	 * Token properties, loaded on demand by getProperty through loadPropertiesFile.
	 */
	private static Properties properties = null;

	private static final String TOKEN_PROPERTIES = "token.properties";

	/*Gives the value of property parameter FT_VENDOR*/
	public static final String FT_VENDOR = Utilities.getProperty("FT_VENDOR"); 

	/**
	 * Used with FT_VENDOR as the last two segments of the directories built by getUserAppDataDir
	 * and getUserHomeDir.
	 */
	public static final String FT_PROD_ACRONYM = Utilities.getProperty("FT_PROD_ACRONYM"); 

	public static final String FT_PROD_NAME = Utilities.getProperty("FT_PROD_NAME"); 

	private static final String USERPROFILE = "USERPROFILE";

	private static final String USER_HOME = "user.home";

	public static final String FT_ECLIPSE_ENV = Utilities
			.getProperty("FT_ECLIPSE_ENV");

	/**
	 * Declared after FT_VENDOR because getFtExecutableName reads it; with a vendor token of "XYZ"
	 * this becomes "xyz_ft.jar".
	 */
	public static final String FT_JAR = Utilities
			.getFtExecutableName("rational_ft.jar");

	private static final String IBM = "IBM";

	public static final String FTW_EXE = Utilities
			.getFtExecutableName("rational_ftw.exe");

	public static final String FTW64_EXE = Utilities
			.getFtExecutableName("rational_ftw64.exe");

	public static final String FT_PREF_FILE = Utilities
			.getFtExecutableName("rational_ft.pref");

	public static final String FT_UNIX_CUST_ENV = Utilities
			.getProperty("FT_UNIX_CUST_ENV");

	private static final String PROGRAM_DATA_VAR = "ProgramData";

	/**
	 * Configuration directory, relative to the ProgramData folder on Windows
	 * or to the configuration directory variable elsewhere
	 */
	private static final String CONFIG_FILE_PATH = "IBM/RFT/configuration";


	/**
	 * Token file for IBM RFT distribution 
	 */
	public static final String FT_TOKENS_IBM = "/ibm/" + "token_util" + "_ibm.properties";

	/**
	 * Token file for HCL RFT distribution 
	 */
	public static final String FT_TOKENS_HCL = "/hcl/" + "token_util" + "_hcl.properties";


	private Utilities()
	{
		// prevent clients from creating an instance
	}

	/**
	 * Replaces every forward slash, e.g. "a/b/c.txt" becomes "a\b\c.txt"; null input gives null.
	 */
	public static String toWindowsFileName(String inputFileName)
	{
		if(inputFileName == null)
		{
			return null;
		}
		return inputFileName.replace('/', '\\');
	}

	/**
	 * Inverse of toWindowsFileName: "a\b" becomes "a/b"; null is returned unchanged.
	 */
	public static String toUnixFileName(String inputFileName)
	{
		if(inputFileName == null)
		{
			return inputFileName;
		}
		return inputFileName.replace('\\', '/');
	}

	public static boolean isOsWindows()
	{
		// While osSet is false the answer is recomputed from os.name; the match on "Windows" is
		// case-sensitive.
		if(!osSet)
		{
			String osName = System.getProperty(OS_NAME);
			if(osName.indexOf(WINDOWS) >= 0)
			{
				osWindows = true;
			}
			else
			{
				osWindows = false;
			}
		}

		return osWindows;
	}

	public static String toHostPath(String input)
	{
		if(isOsWindows())
		{
			return toWindowsFileName(input);
		}
		return toUnixFileName(input);
	}

	/**
	 * Leaves exactly one separator at the join when dirPath ends or otherPath starts with a slash
	 * or backslash, and inserts fileSeparator only when neither does: ("/a/", "\b", "/") gives
	 * "/a/b", ("/a", "/b", "/") gives "/a/b", ("/a", "b", "/") gives "/a/b". A null dirPath or
	 * otherPath throws NullPointerException.
	 */
	public static String concantenatePath(String dirPath, String otherPath,
			String fileSeparator)
	{
		if(dirPath.endsWith("/") || dirPath.endsWith("\\"))
		{
			if(otherPath.startsWith("/") || otherPath.startsWith("\\"))
			{
				otherPath = otherPath.substring(1);
			}

			return dirPath + otherPath;
		}

		if(otherPath.startsWith("/") || otherPath.startsWith("\\"))
		{
			return dirPath + otherPath;
		}

		return dirPath + fileSeparator + otherPath;
	}


	/**
	 * Null when the variable is unset, blank, or rejected by verifyEnvVar inside getenv.
	 */
	public static String getInstallDir()
	{
		return getenv(FT_INSTALL_ENV);
	}

	/** Retrieve an environment variable that is machine specific */
	public static String getenv(String environmentVariableName)
	{
		String environmentVariableValue = null;

		// A null or blank name returns null with no lookup at all.
		if(environmentVariableName == null
				|| environmentVariableName.trim().equals(EMPTY))
		{
			return environmentVariableValue;
		}
		try
		{
			// Exceptions here, such as a SecurityException, are logged and treated as an unset
			// variable so the cache fallback still runs.
			environmentVariableValue = System.getenv(environmentVariableName);
		}
		catch(Exception e)
		{
			if(Logger.Log.isErrorEnabled()){
				Logger.Log.error("Some error occurred while fetching environment variable : "+environmentVariableName+", Error : "+e);
			}
		}
		// Blank process values also fall back to the cache, where lookup is case-insensitive
		// because keys are lowercased.
		if(environmentVariableValue == null
				|| environmentVariableValue.trim().equals(EMPTY))
		{
			environmentVariableValue = Utilities
					.getLocalEnv(environmentVariableName);
		}

		if(environmentVariableValue != null)
		{
			// remove the whitespace
			environmentVariableValue = environmentVariableValue.trim();

			// A value rejected by verifyEnvVar is reported as unset: "rm -rf x" makes this method
			// return null.
			if(!environmentVariableValue.equals(EMPTY)
					&& verifyEnvVar(environmentVariableValue))
			{
				if(Logger.Log.isDebugEnabled()){
					Logger.Log.debug("Environment variable : "+environmentVariableName+", Value : "+environmentVariableValue);
				}
				return environmentVariableValue;
			}
		}
		return null;

	}

	private static void setEnvironmentVariables()
	{
		// The cache is created before the command runs, so a failed command leaves it empty and it
		// is never rebuilt.
		if(localEnvironments != null)
		{
			return;
		}
		localEnvironments = new Properties();

		String COMMAND = null;

		// Both commands print NAME=value lines on standard output, which the loop below parses.
		if(isWindows())
		{

			COMMAND = "cmd.exe /C set";

		}
		else
		{

			COMMAND = "printenv";

		}

		BufferedReader aBufferedReader = null;
		String aLine = null;

		try

		{
			Process process = Runtime.getRuntime().exec(COMMAND);
			aBufferedReader = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			aLine = aBufferedReader.readLine();
			while (aLine != null)
			{
				// Splitting at the first '=' keeps later '=' characters in the value; "Path=C:\x"
				// stores key "path" with value "C:\x". Lines with no '=' or starting with '=' give
				// index -1 or 0 and are skipped.
				int firstEquals = aLine.indexOf('=');
				if(firstEquals > 0)
				{
					String environmentVariableName = aLine.substring(0,
							firstEquals);
					environmentVariableName = environmentVariableName.trim()
							.toLowerCase();
					String environmentVariableValue = aLine
							.substring(firstEquals + 1);
					environmentVariableValue = environmentVariableValue.trim();
					localEnvironments
							.put(environmentVariableName, environmentVariableValue);
				}
				aLine = aBufferedReader.readLine();
			}


			// Outside Windows, profile script entries are merged after the printenv output and
			// overwrite same-named keys.
			if(!isWindows()){
				setUnixFTVariables();
			}
		}

		catch (Exception e)

		{
			// Entries read before a failure stay in the cache.
			if(Logger.Log.isErrorEnabled()){
				Logger.Log.error("Some error occured while setting environment variables : "+e);
			}
		}



		finally

		{

			try

			{

				if(aBufferedReader != null)

				{

					aBufferedReader.close();

				}

			}

			catch (Exception e)

			{

				if(Logger.Log.isErrorEnabled()){
					Logger.Log.error("Error occurred while closing reader related to command process : "+e);
				}

			}

		}

	}

	/**
	 * Fills the cache on first use and lowercases the name to match the stored keys.
	 */
	private static String getLocalEnv(String environmentVariableName)
	{
		String environmentVariableValue = null;

		if(localEnvironments == null)
		{
			Utilities.setEnvironmentVariables();
		}
		if(localEnvironments != null)
		{
			environmentVariableValue = localEnvironments
					.getProperty(environmentVariableName.toLowerCase());
		}

		return environmentVariableValue;
	}

	/**
	 * <p>
	 * Helper method to determine if we are running on a Windows platform or not
	 * </p>
	 * 
	 * @return <code>true</code> if the operating system is Windows,
	 *         <code>false</code> otherwise
	 */
	public static boolean isWindows()
	{
		// Recomputed on every call; any exception, including a missing os.name, is logged and
		// yields false.
		try
		{
			String osName = System.getProperty(OS_NAME);
			if(osName.indexOf(WINDOWS) < 0)
				return false;
			return true;
		}
		catch (Exception ex)
		{
			if(Logger.Log.isErrorEnabled()){
				Logger.Log.error("Error occurred while checking OS name for Windows. Error : "+ex);
			}
		}

		return false;
	}

	private static String getProperty(String property)
	{
		if(properties == null)
		{
			loadPropertiesFile();
		}
		// Loads the token file on first use and returns the value with surrounding whitespace
		// removed.
		String value = properties.getProperty(property);
		return value.trim();
	}

	private static boolean verifyEnvVar(String envVar)
	{
		// Lowercasing makes the command-prefix test case-insensitive: "DEL foo" becomes "del foo"
		// and is rejected, as is any value with '*' or '?'.
		boolean flag = true; // till some string is found which cannot be
		// allowed
		envVar = envVar.toLowerCase();
		if(envVar.contains("*") || envVar.contains("?")
				|| envVar.startsWith("del ") || envVar.startsWith("rm "))
		{
			flag = false;
		}
		return flag;
	}

	private static void setUnixFTVariables()
	{
		BufferedReader br = null;
		String line;

		try
		{
			// Each line is expected as a word, a space, then NAME=value, as in an export
			// statement.
			br = new BufferedReader(new InputStreamReader(
					new FileInputStream("/etc/profile.d/rft.sh")));
			while((line = br.readLine()) != null)
			{
				int positionOfAssignment = line.indexOf('=');
				int positionOfSpace = line.indexOf(' ');
				// The name is the text between the first space and the first '='; "export
				// FT_DIR="/opt/x"" gives name "FT_DIR" and value "/opt/x" after quote stripping.
				String name = line.substring(positionOfSpace,
						positionOfAssignment).trim();
				String value = line.substring(positionOfAssignment + 1).trim();
				/*
				 * if the first character of value is ", then go till the last
				 * but character and retrieve the substring else simply take it
				 * as it is
				 */
				if(value.charAt(0) == '\"')
				{
					// Drops the first and last characters, taken as the surrounding quote pair.
					int lengthOfVal = value.length();
					value = value.substring(1, lengthOfVal - 1);
				}
				/*
				 * keys are stored in lower case, as setEnvironmentVariables
				 * does
				 */
				localEnvironments.put(name.toLowerCase(), value);
			}

		}

		catch (Exception ex)
		{
			if (Logger.Log.isErrorEnabled())
			{
				// Any exception ends reading, but entries already added from earlier lines are
				// kept.
				Logger.Log.error("Some error occurred while populating localenvironment variables. Error : "+ex);

			}
		}
		finally
		{
			try
			{
				if (br != null)
				{
					br.close();
				}
			}
			catch (Exception ex)
			{
				if (Logger.Log.isErrorEnabled())
				{
					Logger.Log.error("Error occurred while closing buffered reader object : "+ex);
				}
			}
		}
	}



	private static void loadPropertiesFile()
	{
		InputStream fileReader = null;
		try
		{
			// A relative resource name, so it resolves against this class's package directory.
			fileReader = Utilities.class
					.getResourceAsStream(Utilities.TOKEN_PROPERTIES);
			if(fileReader != null)
			{
				properties = new Properties();
				properties.load(fileReader);

				//if the install env token is unresolved, load the distribution-specific token file
				if("__ENV_PRODUCT_FT_INSTALL_DIR__".equals(properties.get("FT_INSTALL_ENV")))
				{
					properties.clear();
					if(System.getenv("IBM_RATIONAL_RFT_INSTALL_DIR")!=null){
						fileReader = Utilities.class.getResourceAsStream(FT_TOKENS_IBM);
					}
					else if(System.getenv("HCL_HFT_INSTALL_DIR")!=null){
						fileReader = Utilities.class.getResourceAsStream(FT_TOKENS_HCL);
					}

					// If neither variable is set, fileReader still refers to the already-consumed
					// first stream, so this load adds nothing and properties stays empty.
					if(fileReader!=null){
						properties = new Properties();
						properties.load(fileReader);
					}
				}

			}
			else
			{
				if(Logger.Log.isErrorEnabled()){
					Logger.Log.error("could not load " + Utilities.TOKEN_PROPERTIES + ".");
				}
			}
		}
		catch (Exception ex)
		{
			if(Logger.Log.isErrorEnabled()){
				Logger.Log.error("Error occurred while creating an input stream for " + Utilities.TOKEN_PROPERTIES +". Error : "+ex);
			}
		}
		finally
		{
			try
			{
				if(fileReader != null)
				{
					fileReader.close();
				}
			}

			catch (Exception e)
			{
				if(Logger.Log.isErrorEnabled()){
					Logger.Log.error("Error occurred while closing inputStream : "+e);
				}
			}
		}
	}

	public static String getUserAppDataDir()
	{
		if(isWindows())
		{
			StringBuilder windDirectory = new StringBuilder();
			String appdata = getenv("APPDATA");
			if(appdata == null || appdata.length() == 0
					|| appdata.trim().length() == 0)
			{
				if(Logger.Log.isErrorEnabled()){
					Logger.Log.error("\n could not get the user writable directory using the Appdata env. var");
				}
				return null;
			}
			else
			{
				windDirectory.append(appdata);
				windDirectory.append(File.separator);
				windDirectory.append(FT_VENDOR);
				windDirectory.append(File.separator);
				windDirectory.append(FT_PROD_ACRONYM);
				return windDirectory.toString();
			}
		}
		// not win
		return getUserHomeDir();
	}

	public static String getUserHomeDir()
	{
		StringBuilder directory = new StringBuilder();
		// Windows reads USERPROFILE through getenv, other systems use the user.home system
		// property; both then get vendor and acronym appended.
		if(isWindows())
		{
			directory.append(getenv(USERPROFILE));
		}
		else
		{
			directory.append(System.getProperty(USER_HOME));
		}
		directory.append(File.separator);
		directory.append(FT_VENDOR);
		directory.append(File.separator);
		directory.append(FT_PROD_ACRONYM);
		return directory.toString();
	}
	public static String getEclipseDir()
	{
		return getenv(FT_ECLIPSE_ENV);
	}

	public static String getFTJarPath()
	{
		StringBuilder ftJarPath = new StringBuilder();
		// Install directory, host separator and jar name, e.g. "/opt/ft" gives "/opt/ft/" followed
		// by FT_JAR.
		ftJarPath.append(getInstallDir()).append(File.separator)
		.append(FT_JAR);

		return ftJarPath.toString();
	}

	/*
	 * For vendors other than IBM, replaces the part of the executable name
	 * before the first underscore with the lower-cased vendor name.
	 */
	private static String getFtExecutableName(String exeDefault)
	{
		// The vendor comparison ignores case; with vendor "XYZ", "rational_ftw.exe" becomes
		// "xyz_ftw.exe", and a name without an underscore is returned unchanged.
		if((exeDefault == null) || (IBM.equalsIgnoreCase(FT_VENDOR)))
		{
			return exeDefault;
		}
		else
		{
			int index = exeDefault.indexOf('_');
			if(index == -1)
			{
				return exeDefault;
			}
			return FT_VENDOR.toLowerCase() + exeDefault.substring(index);
		}

	}

	public static String getCustomizationDir()
	{
		return getenv(FT_UNIX_CUST_ENV);
	}

	public static String getConfigurationDirFromProgramData(){
		try{
			String ConfigFilePath;
			// Both branches read System.getenv directly, without getenv's cache fallback or value
			// checks, and append CONFIG_FILE_PATH with forward slashes on every host.
			if(isWindows())
			{
				StringBuilder rqmConfigFileName = new StringBuilder();
				String programDataFolder = System.getenv(PROGRAM_DATA_VAR);
				rqmConfigFileName.append(programDataFolder);
				rqmConfigFileName.append(File.separator);
				rqmConfigFileName.append(CONFIG_FILE_PATH);
				ConfigFilePath = rqmConfigFileName.toString();
			}
			else
			{
				StringBuilder rqmConfigFileName = new StringBuilder();
				String programDataFolder = System.getenv("RATIONAL_FT_CONFIGURATION_DIRECTORY");
				rqmConfigFileName.append(programDataFolder);
				rqmConfigFileName.append(File.separator);
				rqmConfigFileName.append(CONFIG_FILE_PATH);
				ConfigFilePath = rqmConfigFileName.toString();
			}

			return ConfigFilePath;
		}
		catch(Exception e){
			if(Logger.Log.isErrorEnabled()){
				Logger.Log.error("Error occurred while getting rqm configuration file path : "+e);
			}
			return null;
		}
	}

	public static String getLogFileType(){

		try{
			String logType = "Default";
			String prefFile = AdapterOptions.getDefaultRFTPreferenceFile();			
			String logTypeFinal = getLogValue(prefFile);
			// Only a preference value equal to "xml", ignoring case, selects "xml"; null, empty or
			// any other value, and any exception, give "Default".
			if(logTypeFinal!=null && !logTypeFinal.isEmpty() && logTypeFinal.equalsIgnoreCase("xml")){
				logType = "xml";
			}

			return logType;

		}
		catch(Exception e){
			Logger.Log.error("Error occurred while reading logging preference value from prefernce option file : "+e);
			return "Default";
		}
	}

	private static String getLogValue(String prefFile) {
		LogParserHandler logHandler = null;
		String logType = null;


		try {			
			// The handler collects the log type while parsing; a LogTypeFoundException is treated
			// as a normal outcome and logged at info level.
			logHandler = new LogParserHandler();     
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser2;			
			parser2 = factory.newSAXParser();
			// Empty strings for these JAXP properties disallow any external DTD or schema access
			// during parsing.
			parser2.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD,"");
			parser2.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA,"");
			parser2.parse(new File(prefFile),logHandler);
		} 		
		catch(IOException e){
			Logger.Log.error("Error occurred while performing IO operation on logging preference value from prefernce option file : "+e);
		}
		catch(LogTypeFoundException e){
			Logger.Log.info("Log Type : "+e.getMessage());
		}
		catch (SAXException e) {
			Logger.Log.error("Error occurred while parsing logging preference value from prefernce option file : "+e);
		}
		catch(Exception e){
			Logger.Log.error("Error occurred while reading logging preference value from prefernce option file : "+e);
		}
		
		// The result always comes from the handler, whichever exception ended the parse, so a
		// partial parse may still yield a value.
		if(logHandler!=null){
			logType = logHandler.getLogType();
		}
		return logType;
	}

}

/*
 * Keeps the adapter's settings in static fields and keeps an on-disk properties file in step with
 * them. parseOptionsFile reads the file as UTF-8 properties and copies recognised keys into the
 * static fields, which the static getters expose. An instance holds override values;
 * parseAndUpdate writes a new file beside the options file, either freshly from those values or by
 * copying the old one line by line with overridden values swapped in, then moves it over the
 * original. updateArg and its wrappers run that rewrite for a single key.
 */
package com.ibm.rqm.adapter.rft.options;

import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.rft.sys.OperatingSystem;
import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

public class AdapterOptions {
	/**
	 * Override values for this rewrite: keys found here replace matching lines in the file, and
	 * the full set is stored when no file exists yet.
	 */
	private PropertyArgs props = null;
	private File optionsFile = null;
	private File tempOptionsFile = null;
	private boolean writeOk = false;
	/**
	 * Static, so it is shared by every instance; once filled with the default path it keeps that
	 * value for later rewrites.
	 */
	private static String optionsFileName = null;
		
	
	private static String adapterId = null;
	public static String ADPATERID_PROPERTY_NAME ="rqm.rftadapterid";
	
	private static String adapterName = null;
	public static String ADPATERNAME_PROPERTY_NAME ="rqm.adaptername";
	
	private static boolean download = true;
	public static String DOWNLOAD_FILES = "rqm.downloadfiles";	
	
	private static String jvmExecArgs = null;
	public static String PLAYBACK_JVM_EXECUTION_ARGS = "rqm.executionArgs";
	
	private static String projectAreaName = null;
	public static String PROJECT_AREA_NAME = "rqm.projectareaname";
	
	private static String projectAreaAlias = null;
	public static String PROJECT_AREA_ALIAS = "rqm.projectareaalias";
	
	/**
	 * Default of 3 survives whenever the file has no parsable integer for this key.
	 */
	private static int pollingInterval = 3;
	public static String POLLING_INTERVAL = "rqm.pollinginterval";
	
	private static boolean deleteRecordDatastore = false;
	public static String DELETE_RECORD_DATASTORE = "rqm.deleterecorddatastore";
	
	private static String proxy = null;
	public static final String PROXY_NAME = "rqm.proxy";
	
	private static String proxyPort = null;
	public static final String PROXY_PORT = "rqm.proxyPort";
	
	private static String proxyUser = null;
	public static final String PROXY_USER = "rqm.proxyUser";
	
	private static String proxyPassword = null;
	public static final String PROXY_PASSWORD = "rqm.proxyPassword";
	
	private static boolean useExplicitClasspath = false;
	private static final String USE_EXPLICIT_CP="rqm.explicitclasspath";
	
	/**
	 * On non-Windows systems the leading dot makes the file hidden.
	 */
	private static final String PREF_OPTION_FILE = Utilities.isWindows() ? "options.rftdval" : ".options.rftdval";

	public AdapterOptions(PropertyArgs props)
	{
		this.props = props;
	}
	
	/**
	 * Order matters: the paths must be set and writeOk cleared before generate or update runs,
	 * because both write to tempOptionsFile and set writeOk only after a complete write. The
	 * temporary file is deleted afterwards whether or not the move worked.
	 */
	public void parseAndUpdate() throws RuntimeException {
		if(optionsFileName == null) {
			optionsFileName = getDefaultRFTOptionsFile();
		}
		optionsFile = new File(optionsFileName);
		tempOptionsFile = getTemporaryFile(optionsFile);
		writeOk = false;
		if(!optionsFile.exists()) {
			generate();	
		} else {
			update();
		}
		// The move is attempted only when generate or update finished writing the temporary file.
		if(writeOk) {
			copyfile();
		}
		tempOptionsFile.delete();
	}
	
	/**
	 * Writes every override property, with a header comment, into the temporary file; a failure is
	 * logged and leaves writeOk false, so the real file is not replaced.
	 */
	private void generate()
	{
		try
		{
			FileOutputStream output = new FileOutputStream(tempOptionsFile);
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(output, "UTF-8"));
			props.getProps().store(writer, "RQM RFT Adapter Options");
			writer.close();
			output.close();
			writeOk = true;
		}
		catch (Exception e)
		{
			Logger.Log.error("Error in generating the temp options file", e);
		}

	}

	/**
	 * Tries the move at most five times (count goes 0 to 4) and stops at the first success; if
	 * every attempt fails it returns quietly and the original file stays as it was.
	 */
	private void copyfile() {
		int count = 0;
		while(count++ < 5 ) {
			boolean successful = OperatingSystem.moveFile(tempOptionsFile.getPath() , optionsFile.getPath(), false);
			if(successful) {
				return;
			}
		}
	}
	
	/**
	 * Returns a temporary file
	 * @param original - the file that we are about to overwrite. must not be null
	 * @return a file that does not exist yet, or the default temporary file after deleting it
	 */
	private File getTemporaryFile(File original) throws RuntimeException {
		// Example: for RQMAdapterOptions.pref it first tries RQMAdapterOptions.pref.tmp, then
		// RQMAdapterOptions.pref.0.tmp up to .9.tmp; if all eleven exist, the plain .tmp file is
		// deleted and reused.
		try {
			String origPath = original.getPath();
			String ext = ".tmp";
			File temp = new File(origPath + ext);
			
			if(!temp.exists()) {
				return temp;
			}
			for(int i = 0; i < 10; i++ ) {
				File result = new File(origPath + "." + i + ext);
				if(!result.exists()) {
					return result;
				}
			}
			temp.delete();
			return temp;
		} catch (Throwable exception)
		{
			Logger.Log.error("Error creating temporar file name");
			throw new RuntimeException("Error creating temporary file name");
		}
	}
	
	/**
	 * Needs tempOptionsFile to be set already, as parseAndUpdate does. Comment lines, lines
	 * without '=' and keys with no override are copied unchanged; the other lines are rebuilt as
	 * key=override.
	 */
	public void update()
	{
		try
		{
			if(optionsFileName == null) {
				optionsFileName = getDefaultRFTOptionsFile();
				optionsFile = new File(optionsFileName);
			}
			FileInputStream input = new FileInputStream(optionsFile);
			FileOutputStream output = new FileOutputStream(tempOptionsFile);
			InputStreamReader inputStreamReader = new InputStreamReader(input, "UTF-8");
			BufferedReader reader = new BufferedReader(inputStreamReader);

			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(output, "UTF-8");
			BufferedWriter writer = new BufferedWriter(outputStreamWriter);
			
			String line = null;
			while (reader.ready() && (line = reader.readLine()) != null)
			{
				// For "key=old" the tokens are "key" and "=old", so param[0] is the exact text
				// before the first '=', spaces included, and is used as the lookup key.
				String[] param = getPropertyTokens(line);
				String paramVal = null;
				if (param.length > 1) {
					paramVal = props.getValue(param[0]);
				}

				
				if (paramVal == null)
				{
					writer.write(line);
					writer.newLine();
					continue;
				}
				
				writer.write(param[0]);
				writer.write("=");
				writer.write(paramVal);
				if (param.length > 2)
				{
					writer.write(param[2]);	
				}
				writer.newLine();
			}//while
			// Write un-expected arguments
            String[] unknownOptions = props.getUnknownOptions();
            if (unknownOptions != null)
            {
            	for (int i = 0; i < unknownOptions.length; i++)
				{
					writer.write(unknownOptions[i]);
					writer.write("=");
					writer.write(props.getValue(unknownOptions[i]));
					writer.newLine();
				}
            }
			reader.close();
			writer.close();
			writeOk = true;
			
		} catch (Exception e)
		{
			Logger.Log.error("Error in updating options file", e);
		}
	}
	
	/**
	 * Splits at the first '=' only and keeps the '=' at the start of the second token; a line
	 * whose trimmed text starts with '#' or that has no '=' comes back whole as one token.
	 */
	public static String[] getPropertyTokens(String line)
	{
		String trimmedstr = line.trim();
		if (trimmedstr.startsWith("#"))
		{
			return new String[] { line };
		}

		int eqIndex = line.indexOf("=");
		if (eqIndex != -1)
		{
			String[] tokens = new String[2];
			tokens[0] = line.substring(0, eqIndex);
			tokens[1] = line.substring(eqIndex);
			return tokens;
		}
		return new String[] { line }; 
	}

	/**
	 * Builds a one-entry override set and rewrites the options file, so only that key's line
	 * changes; the rewrite is logged on failure and not reported to the caller.
	 */
	public static void updateArg(String argName, String argValue) {
		Properties props = new Properties();
		props.put(argName, argValue);
		PropertyArgs propArgs = new PropertyArgs(props);
		AdapterOptions options = new AdapterOptions(propArgs);
		options.parseAndUpdate();
	}
	
	public static void updateAdpaterId(String argValue) {
		// The static field is set before the file is rewritten, so getAdapterId returns the new
		// value even if writing the file fails.
		adapterId = argValue;
		updateArg(ADPATERID_PROPERTY_NAME, argValue);
	}
	
	public static void updateAdpaterName(String argValue) {
		adapterName = argValue;
		updateArg(ADPATERNAME_PROPERTY_NAME, argValue);
	}
	
	public static String getAdapterId(){
		return adapterId;
	}
	
	public static String getProjectAreaName(){
		return projectAreaName;
	}
	
	public static String getProjectAreaAlias(){
		return projectAreaAlias;
	}
	
	public static String getJvmExecArgs(){
		return jvmExecArgs;
	}
	
	public static int getPollingInterval(){
		return pollingInterval;
	}
	
	public static boolean getDeleteRecordDatastore(){
		return deleteRecordDatastore;
	}
	
	public static String getProxy(){
		return proxy;
	}
	
	public static String getProxyPort(){
		return proxyPort;
	}
	
	public static String getProxyUser(){
		return proxyUser;
	}
	
	public static String getProxyPassword(){
		return proxyPassword;
	}
	
    /*
	 * Generate the adapter display name on demand from the host name
	 */
	public static String getSystemGeneratedDisplayName() {
		String hostname= null;
		try {
			// If the local host name cannot be resolved, "AdapterHost" is used instead, so this
			// always returns a name; for host lab01 the result is FT_PROD_ACRONYM followed by "
			// Adapter on lab01".
			hostname = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			hostname = "AdapterHost";
		}
		
		return Utilities.FT_PROD_ACRONYM + " Adapter on " + hostname;
	}
    /*
     * Returns the configured adapter name, or a host based name if none is set
     */
	public static String getAdapterDisplayName() {
		if(adapterName == null || adapterName.length() == 0){
			return getSystemGeneratedDisplayName();
		} else {
			return adapterName;
		}
	}
	
	public static boolean shouldDownload(){
		return download;
	}
		
	/**
	 * @param args - The options converted into properties.
	 * Examines the arguments and see if we have a value for each of these and 
	 * if yes then loads them in the static variables.
	 */
	private static void parseProperties(Properties args) {
		
		if (adapterId == null) {
			String value = args.getProperty(ADPATERID_PROPERTY_NAME);
			if (value != null && (! value.equals(""))) {
				adapterId = value;
			}
		}
		
		if (projectAreaName == null) {
			String value = args.getProperty(PROJECT_AREA_NAME);
			if (value != null && (! value.equals(""))) {
				projectAreaName = value;
			}
		}
		
		if (projectAreaAlias == null) {
			String value = args.getProperty(PROJECT_AREA_ALIAS);
			if (value != null && (! value.equals(""))) {
				projectAreaAlias = value;
			}
		}

		String value = args.getProperty(ADPATERNAME_PROPERTY_NAME);
		if (value != null && (! value.equals(""))) {
			adapterName = value;
		}
		
		String downloadValue = args.getProperty(DOWNLOAD_FILES);
		try {
			if(downloadValue != null) {
				// Boolean.parseBoolean gives true only for "true" in any letter case; any other
				// non-null text sets download to false.
				download = Boolean.parseBoolean(downloadValue);
			}
		} catch (Exception e) {
			Logger.Log.debug("Exception while reading value of bolean variable '"+DOWNLOAD_FILES+"'");
		}

	    String jvmArgsValue = args.getProperty(PLAYBACK_JVM_EXECUTION_ARGS);
        if (jvmArgsValue != null && (! jvmArgsValue.equals(""))) {
            jvmExecArgs   = jvmArgsValue;            
        }
        
        String pollingValue =  args.getProperty(POLLING_INTERVAL);
		try {
			// A missing key passes null, which makes parseInt throw; the exception is caught and
			// the previous interval is kept.
			pollingInterval = Integer.parseInt(pollingValue);
		} catch (Exception e) {
			Logger.Log.debug("Exception while reading value of integer variable '"+POLLING_INTERVAL+"'");
		}
		
		String deleteValue =  args.getProperty(DELETE_RECORD_DATASTORE);
		try {
			if(deleteValue != null && !deleteValue.equals(""))
				deleteRecordDatastore = Boolean.parseBoolean(deleteValue);
		} catch (Exception e) {
			Logger.Log.debug("Exception while reading value of bolean variable '"+DELETE_RECORD_DATASTORE+"'");
		}

		String proxyValue = args.getProperty(PROXY_NAME);
		try {
			// Proxy values made only of whitespace are ignored, unlike the id and name keys above,
			// which reject only the exact empty string.
			if(proxyValue != null && !proxyValue.trim().equals("")) {
				proxy = proxyValue;
			}
		} catch (Exception e) {
			Logger.Log.debug("Exception while reading value of bolean variable '"+PROXY_NAME+"'");
		}
		
		String proxyPortValue = args.getProperty(PROXY_PORT);
		try {
			if(proxyPortValue != null && !proxyPortValue.trim().equals("")) {
				proxyPort = proxyPortValue;
			}
		} catch (Exception e) {
			Logger.Log.debug("Exception while reading value of bolean variable '"+PROXY_PORT+"'");
		}
		
		String proxyUserValue = args.getProperty(PROXY_USER);
		try {
			if(proxyUserValue != null && !proxyUserValue.trim().equals("")) {
				proxyUser = proxyUserValue;
			}
		} catch (Exception e) {
			Logger.Log.debug("Exception while reading value of bolean variable '"+PROXY_USER+"'");
		}
		
		String proxyPasswordValue = args.getProperty(PROXY_PASSWORD);
		try {
			if(proxyPasswordValue != null && !proxyPasswordValue.trim().equals("")) {
				proxyPassword = proxyPasswordValue;
			}
		} catch (Exception e) {
			Logger.Log.debug("Exception while reading value of bolean variable '"+PROXY_PASSWORD+"'");
		}
		String explicitClasspathValue = args.getProperty(USE_EXPLICIT_CP);
		if (explicitClasspathValue != null) {
			useExplicitClasspath = Boolean.parseBoolean(explicitClasspathValue);
		}
	}
	/*
     * Create the options folder and its parents if not present.
     */
	public static void ensureDir(File dir) {
		// Creates the missing ancestors first through recursion and then this folder; mkdir
		// results are not checked.
		if(dir != null && !dir.exists()){
			ensureDir(dir.getParentFile());
			dir.mkdir();
		}
	}
	
    /*
     * Get the path where options file can be created
     */
	public static String getDefaultRFTOptionsFile(){
		// Result is the user app-data folder plus separator plus RQMAdapterOptions.pref; as a side
		// effect the folder is created if it is missing.
		StringBuffer filename = new StringBuffer();
		String userAppDataDir = Utilities.getUserAppDataDir();
		ensureDir(new File(userAppDataDir));
		filename.append(userAppDataDir);
		filename.append(File.separator);
		filename.append("RQMAdapterOptions.pref");
		return filename.toString();
	}
	
    /*
     * Get the path where preference file can be created
     */
	public static String getDefaultRFTPreferenceFile(){
		StringBuffer filePath = new StringBuffer();
		String userAppDataDir = Utilities.getUserAppDataDir();
		ensureDir(new File(userAppDataDir));
		filePath.append(userAppDataDir);
		filePath.append(File.separator);
		filePath.append(PREF_OPTION_FILE);
		return filePath.toString();
	}
	
	/**
	 * parse the options files and read the arguments from it
	 * @param fullyQualifiedOptionFilePAth
	 */
	public static void parseOptionsFile(String fullyQualifiedOptionFilePAth) {
		// A null path falls back to the default file; a file that does not exist returns at once
		// and leaves every static field unchanged.
		if (fullyQualifiedOptionFilePAth == null) {
			fullyQualifiedOptionFilePAth = getDefaultRFTOptionsFile();
		}
		if (fullyQualifiedOptionFilePAth == null) {
			return;	//There is no file available
		}
		File optionsFile = new File(fullyQualifiedOptionFilePAth);
		if(optionsFile == null || !optionsFile.exists()) {
			return;
		}
		Properties props = null;
		try {
			FileInputStream optionsFileStream = new FileInputStream(optionsFile);
			if(optionsFileStream != null) {
				props = new Properties();
				BufferedReader in = new BufferedReader(new InputStreamReader(optionsFileStream, "UTF-8"));
				props.load(in);
			}
			optionsFileStream.close();
			
			parseProperties(props);
		} catch (Throwable e) {
			Logger.Log.error("Error in Parsing options ", e);
		}
	}
		
	public static boolean isUseExplicitClassPath() {
		return useExplicitClasspath;
	}
}

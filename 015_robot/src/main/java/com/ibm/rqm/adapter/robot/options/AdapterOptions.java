package com.ibm.rqm.adapter.robot.options;

import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.sys.OperatingSystem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This is the main class for editing the adapter options. It writes the updated properties to a temporary
 * file and then moves that file over the options file.
 */
public class AdapterOptions
{
	private PropertyArgs props = null;

	private File optionsFile = null;

	private File tempOptionsFile  = null;

	private static String optionsFileName = null;

	private static String adapterId = null;
	public static String ADPATERID_PROPERTY_NAME = "rqm.robotadapterid";

	private static String adapterName = null;
	public static String ADPATERNAME_PROPERTY_NAME = "rqm.adaptername";

	private static String projectAreaName = null;
	public static String PROJECT_AREA_NAME = "rqm.projectareaname";

	private static String projectAreaAlias = null;
	public static String PROJECT_AREA_ALIAS = "rqm.projectareaalias";
	/**
	 * Constructor
	 */
	public AdapterOptions(PropertyArgs props)
	{
		this.props = props;
	}

	/**
	 * Does the job of parsing the options file and updates the parameter name and value
	 */
	public void parseAndUpdate() throws RuntimeException
	{
		//Get the default RFT Options File
		if (optionsFileName == null)
		{
			// The default path is cached in a static field, so it is shared by every instance and
			// computed only once per run.
			optionsFileName = getDefaultRFTOptionsFile();
		}
		//Create a File object
		optionsFile = new File(optionsFileName);

		//Create a temporary options file
		tempOptionsFile = getTemporaryFile(optionsFile);

		// With no options file yet, the file is built from the given properties alone; otherwise
		// the existing lines are kept and only the matching values are replaced.
		if (!optionsFile.exists())
		{
			generate();
		}
		else
		{
			//parse and update the fields and write it to the temporary file
			try
			{
				update();
			}
			catch (RuntimeException e)
			{
				// A failed update leaves the options file as it was.
				DebugTrace.Log(e.getMessage());
				tempOptionsFile.delete();
				return;
			}
		}
		// The move runs even when generate failed quietly, since it swallows its exceptions.
		copyfile();
		//delete the temporary file
		tempOptionsFile.delete();
	}

	/**
	 * Generates the file from the added properties
	 */
	private void generate()
	{
		try
		{
			FileOutputStream output = new FileOutputStream(tempOptionsFile);
			// Properties.store escapes the values and adds a comment line and a timestamp line at
			// the top of the file.
			props.getProps().store(output, "RQM Robot Adapter Options");
			output.close();
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * moves the temporary file to actual file
	 */
	private void copyfile()
	{
		//retry the move a few times to ensure that we copy the file
		for (int i = 0; i < 5; i++)
		{
			// The third argument is passed as false on every try; the loop stops at the first move
			// that reports success and gives up after five tries.
			if (OperatingSystem.moveFile(tempOptionsFile.getPath(), optionsFile.getPath(), false))
			{
				break;
			}
		}

	}

	/**
	 * Generates a temporary file based on the actual file name
	 * 
	 * @param original
	 * @return
	 */
	private File getTemporaryFile(File original) throws RuntimeException
	{
		try
		{
			String origPath = original.getPath();
			String tempSuffix = ".tmp";
			File temp = new File(origPath + tempSuffix);
			// The first choice is "<options>.tmp", then "<options>.0.tmp" through
			// "<options>.9.tmp", for eleven candidate names in all.
			if (!temp.exists())
			{
				return temp;
			}

			//find an unused file
			for (int i = 0; i < 10; i++)
			{
				File result = new File(origPath + "." + i + tempSuffix);
				if (!result.exists())
				{
					return result;
				}
			}

			//if all the temporay file names are used we return the first one by deleting it
			temp.delete();
			return temp;

		}
		catch (Throwable exc)
		{
			throw new RuntimeException("Error creating temporary file name");
		}
	}

	/**
	 * Updates the file properties
	 */
	public void update()
	{
		try
		{
			if (optionsFileName == null)
			{
				optionsFileName = getDefaultRFTOptionsFile();
				optionsFile = new File(optionsFileName);
			}
			//create a source stream from the options file
			FileInputStream input = new FileInputStream(optionsFile);
			//create the destination stream from the temporary properties file
			FileOutputStream output = new FileOutputStream(tempOptionsFile);

			//convert to the UTF-8 format
			InputStreamReader inputStreamReader = new InputStreamReader(input, "UTF-8");
			//create a buffered reader
			BufferedReader reader = new BufferedReader(inputStreamReader);

			//create a output stream writer
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(output, "UTF-8");
			//create a buffered writer
			BufferedWriter writer = new BufferedWriter(outputStreamWriter);

			String line = null;

			// Reading stops as soon as ready() returns false, so the loop ends at the first point
			// where the reader reports no buffered input.
			while (reader.ready() && ((line = reader.readLine()) != null))
			{

				String[] tokens = getPropertyTokens(line);
				String newValue = null;
				//only a name=value line can get a new value
				if (tokens.length > 1)
				{
					// getValue removes a key once it has been used, so if a name appears twice
					// only its first line gets the new value.
					newValue = props.getValue(tokens[0]);
				}
				//No new value is available, we store the line as it is
				if (newValue == null)
				{
					writer.write(line);
					writer.newLine();
					continue;
				}
				else
				{
					//write the token with the value
					writer.write(tokens[0]);
					writer.write("=");
					writer.write(newValue);
				}

				// getPropertyTokens returns at most two tokens, so this branch is never taken and
				// tokens[1] is never written back.
				if (tokens.length > 2)
				{
					//write any trailing part of the line
					writer.write(tokens[2]);
				}
				writer.newLine();

			}
			//write the properties that had no line in the file
			Enumeration names = props.getProps().propertyNames();
			while (names.hasMoreElements())
			{
				String name = (String) names.nextElement();
				String value = props.getValue(name);
				if (value != null)
				{
					writer.write(name);
					writer.write("=");
					writer.write(value);
					writer.newLine();
				}
			}
			reader.close();
			writer.close();

		}
		catch (Exception e)
		{
			throw new RuntimeException("Error updating the options file", e);
		}
	}

	/**
	 * Get the tokens from the options file
	 * 
	 * @param line
	 * @return
	 */
	public static String[] getPropertyTokens(String line)
	{
		// A line counts as a comment when its first non-blank character is '#', but the untrimmed
		// line is returned so that its indentation is kept.
		String trimmedstr = line.trim();
		//if the first char of the line is #, then we return the single token
		if (trimmedstr.startsWith("#"))
		{
			return new String[] { line };
		}
		//If the line does not contain, =, then we return the line itself
		int eqIndex = line.indexOf("=");
		if (eqIndex != -1)
		{
			//create the string array of two elements
			String[] tokens = new String[2];
			//first string is the name before the '=', second is the rest from the '='
			tokens[0] = line.substring(0, eqIndex);
			// tokens[1] keeps the '=' itself; for example, "a=b" splits into "a" and "=b".
			tokens[1] = line.substring(eqIndex);
			return tokens;
		}

		return new String[] { line };
	}

	/**
	 * Update the argument to the property
	 * 
	 * @param argName
	 * @param argValue
	 */
	public static void updateArg(String argName, String argValue)
	{
		// A one-entry property set is built so that only this key is changed in the options file.
		Properties props = new Properties();
		props.put(argName, argValue);
		PropertyArgs propArgs = new PropertyArgs(props);
		AdapterOptions adOptions = new AdapterOptions(propArgs);
		adOptions.parseAndUpdate();
	}

	/**
	 * Updates the adapter id property
	 * 
	 * @param argValue
	 */
	public static void updateAdpaterId(String argValue)
	{
		adapterId = argValue;
		updateArg(ADPATERID_PROPERTY_NAME, argValue);
	}

	/**
	 * Updates the adapter name property
	 * 
	 * @param argValue
	 */
	public static void updateAdpaterName(String argValue)
	{
		adapterName = argValue;
		updateArg(ADPATERNAME_PROPERTY_NAME, argValue);
	}

	/**
	 * Get the adapter id
	 * 
	 * @return
	 */
	public static String getAdapterId()
	{
		return adapterId;
	}

	/**
	 * Get the Project Area name
	 * 
	 * @return
	 */
	public static String getProjectAreaName()
	{
		return projectAreaName;
	}

	/**
	 * Get the Project Area alias
	 * 
	 * @return
	 */
	public static String getProjectAreaAlias()
	{
		return projectAreaAlias;
	}

	/**
	 * Get the adapter display name
	 * 
	 * @return
	 */
	public static String getAdapterDisplayName()
	{
		// With no name set, a name is made from the host name; "AdapterHost" is used when the host
		// can't be resolved.
		if (adapterName == null)
		{
			String hostname = null;

			try
			{
				hostname = InetAddress.getLocalHost().getHostName();
			}
			catch (UnknownHostException e)
			{
				hostname = "AdapterHost";
			}
			//we create a name and return
			return "Robot Adapter on " + hostname;
		}
		return adapterName;
	}

	/**
	 * Parse the properties to get the adapter and project area parameters
	 * 
	 * @param prop
	 */
	private static void parseProperties(Properties prop)
	{
		// The id and the project area fields are filled only while they are still null, so values
		// set earlier win. The adapter name is overwritten by any non-empty value in the file.
		if (adapterId == null)
		{
			String value = prop.getProperty(ADPATERID_PROPERTY_NAME);
			if (value != null && !value.equals(""))
			{
				adapterId = value;
			}
		}
		if (projectAreaName == null)
		{
			String value = prop.getProperty(PROJECT_AREA_NAME);
			if (value != null && !value.equals(""))
			{
				projectAreaName = value;
			}
		}

		if (projectAreaAlias == null)
		{
			String value = prop.getProperty(PROJECT_AREA_ALIAS);
			if (value != null && !value.equals(""))
			{
				projectAreaAlias = value;
			}
		}

		String value = prop.getProperty(ADPATERNAME_PROPERTY_NAME);
		if (value != null && !value.equals(""))
		{
			adapterName = value;
		}
	}

	/**
	 * Gets the full path of the default options file
	 * 
	 * @return the full path of the default options file
	 */
	public static String getDefaultRFTOptionsFile()
	{
		StringBuffer filename = new StringBuffer();
		filename.append(System.getProperty("user.home"));
		filename.append(File.separator);
		filename.append("Application Data");
		filename.append(File.separator);
		filename.append("IBM");
		filename.append(File.separator);
		filename.append("Robot");
		filename.append(File.separator);

		// The path is built the same way on every platform: <user.home>/Application
		// Data/IBM/Robot/RQMAdapterOptions.pref.
		filename.append("RQMAdapterOptions.pref");

		return filename.toString();
	}

	/**
	 * Reads the adapter options from the given file, or the default options file if none is given
	 * 
	 * @param filename
	 */
	public static void parseOptionsFile(String filename)
	{

		if (filename == null)
		{
			filename = getDefaultRFTOptionsFile();
		}

		if (filename == null)
		{
			return;
		}
		File optionsFile = new File(filename);

		if (optionsFile == null || !optionsFile.exists())
		{
			return;
		}
		Properties props = null;
		try
		{
			FileInputStream optionsFileStream = new FileInputStream(optionsFile);
			if (optionsFileStream != null)
			{
				props = new Properties();
				props.load(optionsFileStream);
			}
			// Any read error is swallowed, and the static fields keep their earlier values.
			parseProperties(props);
		}
		catch (Throwable exc)
		{
		}
	}

}

package com.ibm.rqm.adapter.robot.options;

import com.ibm.rqm.adapter.robot.config.InvalidCommandLineException;

import java.util.Enumeration;
import java.util.Properties;

/**
 * The parser for property arguments. The parser splits the command line args into a Properties object.
 */
public class PropertyArgs
{
	private String[] args = null;

	private Properties props = null;

	/**
	 * Constructor
	 * 
	 * @param args
	 */
	public PropertyArgs(String[] args)
	{
		this.args = args;
	}

	/**
	 * Constructor
	 * 
	 * @param props
	 */
	public PropertyArgs(Properties props)
	{
		this.props = props;
	}

	/**
	 * Parse the arguments into properties object
	 * 
	 * @throws InvalidCommandLineException
	 */
	public void parseArgs() throws InvalidCommandLineException
	{
		props = new Properties();

		// Arguments are read in pairs, "-name value", by stepping i by two each time.
		for (int i = 0; i < args.length; i++, i++)
		{
			String argumentName = args[i];
			//if the argument does not start with '-" then it is in error
			if (!argumentName.startsWith("-"))
			{
				// Every even position must be a name that starts with '-'; a lone value there is
				// an error.
				throw new InvalidCommandLineException("Invalid arguments");
			}
			else
			{
				//do away with the first character as it always will be a '-'
				argumentName = argumentName.substring(1);
			}
			//if there is no argument after the name then we do not have any value
			if (args.length <= (i + 1))
			{
				throw new InvalidCommandLineException("Invalid arguments");
			}
			else
			{
				// Names are stored in lower case, and getValue looks them up in lower case too.
				props.setProperty(argumentName.toLowerCase(), args[i + 1]);
			}
		}
	}

	/**
	 * Gets the properites
	 * 
	 * @return
	 */
	public Properties getProps()
	{
		return props;
	}

	/**
	 * Returns the values of the property
	 * 
	 * @param property
	 * @return
	 */
	public String getValue(String property)
	{
		if (property == null)
		{
			return null;
		}

		if (props == null)
		{
			return null;
		}

		String trimmedProperty = property.trim();

		// A value is removed once it is read, so the keys still left afterwards are the ones that
		// getUnknownOptions reports.
		Object obj = props.get(trimmedProperty.toLowerCase());

		if (obj != null)
		{
			props.remove(trimmedProperty.toLowerCase());
		}

		if ((obj == null))
		{
			//try for rqm prefix

			if (trimmedProperty.startsWith("rqm.") || trimmedProperty.startsWith("RQM."))
			{
				// For example, "rqm.adaptername" also matches a key "adaptername" given without
				// the prefix; this fallback lookup is lower-cased too.
				String prop = trimmedProperty.substring(4).toLowerCase();
				obj = props.get(prop);
				if (obj != null)
				{
					props.remove(prop);
				}
			}
		}

		if (obj == null)
		{
			return null;
		}

		return obj.toString();
	}

	/**
	 * Returns an array of unknown options
	 * 
	 * @return
	 */
	public String[] getUnknownOptions()
	{
		// This returns null instead of an empty array when every option has been used.
		int size = props.size();

		if (size == 0)
		{
			return null;
		}

		int i = 0;

		String[] unknowns = new String[size];

		Enumeration ks = props.keys();

		while (ks.hasMoreElements())
		{
			Object obj = ks.nextElement();

			unknowns[i++] = (String) obj;

		}

		return unknowns;
	}
}

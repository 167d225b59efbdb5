package com.ibm.rqm.adapter.robot.options;

import com.ibm.rqm.adapter.library.IllegalCommandLineException;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;

/**
 * The stand alone adapter argument parser
 */
public class ArgsParser
{

	//Argument for connection file name
	private static String connectionFileName = null;

	private static String CONNECTION_FILE_ARGUMENT_NAME = "-connectionfile";

	private static String startMode = null;

	//RQM Server Repository
	private static String CONNECTION_ARGUMENT_REPOSITORY = "-repository";

	private static String repository = null;

	//User Name
	private static String CONNECTION_ARGUMENT_USER = "-user";

	private static String user = null;

	//Password
	private static String CONNECTION_ARGUMENT_PASSWORD = "-password";

	private static String password = null;

	//Adapter Id
	private static String CONNECTION_ARGUMENT_ADAPTERID = "-adapter";

	private static String adapterid = null;

	//Invalid Command Line
	private static boolean invalidCommandLine = false;

	/**
	 * gets the connection File name
	 * 
	 * @return the connectionFileName
	 */
	public static String getConnectionFileName()
	{
		return connectionFileName;
	}

	/**
	 * Parses the arguments
	 * 
	 * @param args
	 * @throws IllegalCommandLineException
	 */
	public static void parseArguments(String[] args) throws IllegalCommandLineException, IllegalArgumentException
	{

		String arguments = "";

		//The first parameter should be -s or -c
		if (args.length > 0)
		{
			// startMode is static, so if args is empty it keeps the value from an earlier call.
			startMode = args[0].trim().toLowerCase();

		}
		// The mode check exits before the other options are read, so a bad first argument leaves
		// all the other fields unchanged.
		if (startMode == null || !(startMode.equalsIgnoreCase("-s") || startMode.equalsIgnoreCase("-c")))
		{
			invalidCommandLine = true;
			return;
		}

		// The loop starts at index 0, so the mode flag itself also goes through the name checks
		// and is added to the logged argument string.
		for (int i = 0; i < args.length; i++)
		{
			String argumentName = args[i].trim().toLowerCase();

			if (argumentName != null)
			{
				arguments += argumentName + " ";

				if (argumentName.equalsIgnoreCase(CONNECTION_ARGUMENT_REPOSITORY))
				{
					// When an option is the last argument and has no value, it is skipped silently
					// and the field stays null, which then marks the command line invalid.
					if (args.length > i + 1)
					{
						repository = args[i + 1];
						arguments += (repository + " ");
						i++;
					}
				}
				else if (argumentName.equalsIgnoreCase(CONNECTION_ARGUMENT_USER))
				{
					if (args.length > i + 1)
					{
						user = args[i + 1];
						arguments += (user + " ");
						i++;
					}
				}
				else if (argumentName.equalsIgnoreCase(CONNECTION_ARGUMENT_PASSWORD))
				{
					if (args.length > i + 1)
					{
						password = args[i + 1];
						//the password is masked in the logged arguments
						arguments += ("******** ");
						i++;
					}
				}
				else if (argumentName.equalsIgnoreCase(CONNECTION_ARGUMENT_ADAPTERID))
				{
					if (args.length > i + 1)
					{
						adapterid = args[i + 1];
						arguments += (adapterid + " ");
						i++;
					}
				}
			}
		}
		// invalidCommandLine is never reset to false, so once a call marks the command line
		// invalid it stays invalid.
		if ((repository == null) || (user == null) || (password == null) || (adapterid == null) || startMode == null)
		{
			invalidCommandLine = true;
		}
		
		DebugTrace.Log("Arguments = " + arguments);

	}

	/**
	 * @return the repository
	 */
	public static String getRepository()
	{
		return repository;
	}

	/**
	 * @return the user
	 */
	public static String getUser()
	{
		return user;
	}

	/**
	 * @return the password
	 */
	public static String getPassword()
	{
		return password;
	}

	/**
	 * @return the adapterid
	 */
	public static String getAdapterid()
	{
		return adapterid;
	}

	/**
	 * @return the invalidCommandLine
	 */
	public static boolean isInvalidCommandLine()
	{
		return invalidCommandLine;
	}

	public static String getStartMode()
	{
		return startMode;
	}
}

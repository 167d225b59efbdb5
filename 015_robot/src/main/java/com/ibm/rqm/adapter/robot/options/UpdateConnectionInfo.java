/*
 * Updates the adapter's connection settings from command-line arguments. run parses the flags into
 * instance fields, then either copies a named connection file or passes the settings to
 * AdapterConnectionFactory and records the project area. When repository, user or password is
 * missing and interactive mode is on (the default), updateInfo first calls runConfigure on
 * AdapterMonitor; if any of the three fields is still null afterwards, it returns without writing
 * anything. main calls runConfigure instead when there are no arguments, and prints the stack
 * trace of any exception.
 */
package com.ibm.rqm.adapter.robot.options;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.robot.ui.AdapterMonitor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class UpdateConnectionInfo {

	public final static String USER_ID_ARGUMENT_NAME = "-user";
	public final static String PASSWORD_ARGUMENT_NAME = "-password";
	public final static String REPOSITORY_ARGUMENT_NAME = "-repository";
	public final static String CONNECTION_FILE_ARGUMENT_NAME = "-connectionfile";
	public final static String PROJECT_AREA_NAME = "-projectarea";
	public final static String INTERACTIVE_ARGUMENT_NAME = "-interactive";

	
	private String fUser = null;
	private String fPassword = null;
	private String fRepository = null;
	private String fConnectionFileName = null;
	private String fprojectarea=null;
	private boolean promptForPassword = true;
	
	String[] args = null;

	/**
	 * Constructor
	 */
	public UpdateConnectionInfo (String[] args) {
		this.args=args;
	}

	/**
	 * Reads the connection settings from the command line arguments
	 */
	private void parseArgs() {
		
			// Flag names match case-insensitively, and each flag that takes a value consumes the
			// next element by advancing i; unknown elements are skipped, so {"-user","u1","-x"}
			// sets fUser to "u1" and ignores "-x".
			for (int i = 0; i < args.length; i++) {

				String argumentName = args[i];
				if (argumentName.equalsIgnoreCase(REPOSITORY_ARGUMENT_NAME)) {
					if (args.length > (i + 1)) {
						fRepository = args[i + 1];
						i++;
					} else {
						throw new IllegalArgumentException(REPOSITORY_ARGUMENT_NAME +" should be used with an argument");
					}
				} else if (argumentName.equalsIgnoreCase(USER_ID_ARGUMENT_NAME)) {
					if (args.length > (i + 1)) {
						fUser = args[i + 1];
						i++;
					} else {
						throw new IllegalArgumentException(USER_ID_ARGUMENT_NAME+" should be used with an argument");
					}

				} else if (argumentName.equalsIgnoreCase(PASSWORD_ARGUMENT_NAME)) {
					// Unlike the other value flags, a trailing -password with no value does not
					// throw and leaves fPassword null.
					if (args.length > (i + 1)) {
						fPassword = args[i + 1];
						i++;
					}
					else
					{
						promptForPassword = true;
					}
				
					
				}else if (argumentName.equalsIgnoreCase(CONNECTION_FILE_ARGUMENT_NAME)) {
					if (args.length > (i + 1)) {
						fConnectionFileName = args[i + 1];
						i++;
					} else {
						throw new IllegalArgumentException(CONNECTION_FILE_ARGUMENT_NAME+" should be used with an argument");
					}

				} else if (argumentName.equalsIgnoreCase(PROJECT_AREA_NAME)) {
					if (args.length > (i + 1)) {
						fprojectarea = args[i + 1];
						i++;
					} else {
						throw new IllegalArgumentException(PROJECT_AREA_NAME+" should be used with an argument");
					}

				} 
				
				else if (argumentName.equalsIgnoreCase("-interactive")) {
					// The next element is always consumed, even if it is another flag:
					// "-interactive -user" parses "-user" as false and skips it. Any value other
					// than a case-insensitive "true" turns interactive mode off.
					if (args.length > (i + 1)) {
						fInteractive = Boolean.parseBoolean(args[i + 1]);
						i++;
						
					} else {
						fInteractive = true;
					}

				}

			}
	}

	/**
	 * Copies the given connection file to the default connection file
	 */
	private void copyConnectionFile (){
		
		File src = new File(fConnectionFileName);
		
		if (src != null && src.exists()) {
			
			// This is a bare file name, so the destination resolves against the process working
			// directory.
			String destFileName = AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME;
			
			File dest = new File (destFileName);
			
			try{
				//create a source stream from the given connection file
				FileInputStream input = new FileInputStream(src);
				//create the destination stream to the default connection file
				FileOutputStream output = new FileOutputStream(dest);

				//create a input stream reader
				InputStreamReader inputStreamReader = new InputStreamReader(input);
				//create a buffered reader
				BufferedReader reader = new BufferedReader(inputStreamReader);

				//create a output stream writer
				OutputStreamWriter outputStreamWriter = new OutputStreamWriter(output);
				//create a buffered writer
				BufferedWriter writer = new BufferedWriter(outputStreamWriter);

				String line = null;

				// Lines are rewritten using the platform default charset and platform line
				// separator.
				while (reader.ready() && ((line = reader.readLine()) != null))
				{

					//put the line into the dest
					writer.write(line);
					writer.newLine();

				}
				reader.close();
				writer.close();
				inputStreamReader.close();
				outputStreamWriter.close();
			
			}
			catch (Exception e)
			{
				// The underlying exception is not attached as the cause; main catches this and
				// prints it.
				throw new RuntimeException ("Error: Could not write the configuration into the specified file");
			}
			
			
		}
		
		else throw new RuntimeException("Could not find " + fConnectionFileName);

	}
	
	/**
	 * Asks for missing connection settings if interactive and writes the connection information
	 */
	private void updateInfo() {
		
			// Interactive mode only runs when at least one of the three settings is missing.
			if ( (fRepository == null || fUser == null || fPassword == null) && fInteractive) {
				AdapterMonitor.getMonitor().runConfigure(fRepository, fUser, fPassword);
			}	
		
			//Nothing more required 
			if ( (fRepository == null || fUser == null || fPassword == null)) return;
			
			//else create the properties file in the right location
			
			try {
				// The three settings are passed to the factory, and the returned instance is
				// discarded.
				AdapterConnectionFactory.getInstance(
						fUser, fPassword, fRepository);
				// The one-argument setProjectArea writes into the path from
				// getDefaultConnectionFile, not into any file named on the command line.
				if (fprojectarea != null)
					RobotAdapterConnectionInfo.setProjectArea(fprojectarea);
				
			}
			
			catch (Exception e) 
			
			{
				throw new RuntimeException ("Error: Could not write the configuration into a file");
			}
			
	}
	
	/**
	 * Parses the arguments and updates the connection information
	 */
	public void run () {
		
		parseArgs();
		
		// A -connectionfile argument takes precedence: the file is copied, and repository, user,
		// password and -projectarea are not used.
		if (fConnectionFileName != null) copyConnectionFile();
		
		else updateInfo();
		
	}
	
	
	/**
	 * @param args
	 * @return
	 */
	private static boolean isHelp(String[] args) {
		
		// Matches "-help" at any position, case-insensitively.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equalsIgnoreCase("-help")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Prints the usage.
	 */
	private static void printUsage()  {
		System.out
				.println("Usage: -repository https://<qmserver>:9443/jazz -user <userid> -password <password> -adapter <adapter ID>");
		System.out.println("       -connectionfile filename");
	}

	/**
	 * Starts as true, so missing settings lead to runConfigure unless "-interactive false" is
	 * given.
	 */
	private boolean fInteractive = true;
	
	/**
	 * @param args 
	 */
	public static void main(String[] args) {

		try {
		
		// With no arguments, no parsing happens and only the configure step runs.
		if (args.length == 0) {
			
			AdapterMonitor am = AdapterMonitor.getMonitor();
			am.runConfigure();
			return;
			} 
		
		
		
			new UpdateConnectionInfo(args).run();
			System.out.println("Updates the connection Information");
			
		
		}
		
		catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}

}

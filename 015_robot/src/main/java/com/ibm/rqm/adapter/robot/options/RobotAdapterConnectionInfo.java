package com.ibm.rqm.adapter.robot.options;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.data.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class RobotAdapterConnectionInfo
{
	static String PROJECT_AREA_NAME = "ProjectAreaName";
	static String PROJECT_AREA_ALIAS = "ProjectAreaAlias";
	/**
	 * A single static Properties object is shared by all calls. It is cleared before each load, so
	 * only the keys of the file just read are held and saved.
	 */
	static Properties  props = new Properties();
	
	/**
	 * @param projectAreaName
	 */
	public static void setProjectArea( String projectAreaName ) {
		
		String connectionFile = getDefaultConnectionFile();
		
		Logger.Log.debug("SetProject Area Name  = " + projectAreaName);

		// The default connection file path can be null; updateArg then fails when it builds the
		// File from that null path.
		setProjectArea (projectAreaName, connectionFile);
	}
	
	/**
	 * @param projectAreaName
	 * @param connectionFile
	 */
	public static void setProjectArea( String projectAreaName, String connectionFile) {
		
		Logger.Log.debug("SetProject Area Name  = " + projectAreaName);

		updateArg(PROJECT_AREA_NAME, projectAreaName,connectionFile);	
	}
	
	/**
	 * @param projectAreaName
	 * @param projectAreaAlias
	 * @param connectionFile
	 */
	public static void setProjectArea( String projectAreaName, String projectAreaAlias , String connectionFile) {
	
		Logger.Log.debug("SetProject Area with Alias ... Project Area Name = " + projectAreaName + " Project Area Alias =  " + projectAreaAlias);
				
		updateArg(PROJECT_AREA_NAME, projectAreaName,connectionFile);
		updateArg(PROJECT_AREA_ALIAS, projectAreaAlias,connectionFile);
	}
	
	
	/**
	 * get the Project Area from the connection file 
	 * @param connectionFile
	 */
	public static String getProjectArea(String connectionFile) {
		
		if (connectionFile != null) {
				return  retrieveArg(PROJECT_AREA_NAME, connectionFile);
		}
		
		return null;
		
		}
	
	
	/**
	 * get the Project Area from the default connection file 
	 */
	public static String getProjectArea() {
		
			return  getProjectArea(getDefaultConnectionFile());
	}
	
	/**
	 * Update the argument in options file
	 * @param argName
	 * @param argValue
	 * @param connectionFile
	 */
	public static void updateArg( String argName,String argValue, String connectionFile)
	{
		try 
		{
			InputStream inputStream = new FileInputStream(new File(connectionFile));
			props.clear();
			// The input stream is left open after loading.
			props.load(inputStream);
			props.setProperty(argName, argValue);
			save(connectionFile);
		} 
		catch (FileNotFoundException e) 
		{
			Logger.Log.error("FileNotFoundException " + e.getMessage());
		}
		catch (IOException io) 
		{
			Logger.Log.error("IOException " + io.getMessage());
		}

	}
	
	/**
	 * Retrieve an  argument from options file
	 * @param argName
	 * @param connectionFile
	 */
	public static String retrieveArg( String argName, String connectionFile)
	{
		try 
		{
			InputStream inputStream = new FileInputStream(new File(connectionFile));
			props.clear();
			props.load(inputStream);
			return props.getProperty(argName);
	}
		catch (FileNotFoundException e) 
		{
			Logger.Log.error("FileNotFoundException " + e.getMessage());
		}
		catch (IOException io) 
		{
			Logger.Log.error("IOException " + io.getMessage());
		}
		return null;
	}

	
	
	/**
	 * @return the path of the default connection file, or null if no properties directory was found
	 */
	public static String getDefaultConnectionFile() {
			
		String connectionFile = null;
		
		try {
			connectionFile =
			AdapterConnectionFactory.findBestPropertiesDir() +
						File.separator +
						AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME;
			
		}
		catch (FileNotFoundException e) {
			
			Logger.Log.error("FileNotFoundException: " +e.getMessage());
		}
		
		return connectionFile;
	}
	
	/**
	 * save the file .
	 * 
	 * @throws IOException
	 */
	static void save(String filename) throws IOException
	{
		File file = new File(filename);
		// The file is overwritten with the whole merged property set, not only the changed key.
		props.store(new FileOutputStream(file, false), "Adapter Connection Info");
		if (!file.exists())
			Logger.Log.error("File not written?");

	}
}

/*
 * Bootstraps the adapter process. It prepares the properties and debug log, adds the adapter's lib
 * jars to a DynamicJarLoader, and checks that the test tool is installed. It then loads and
 * initializes the native library and reflectively calls QMRobotAdapter.main through a
 * DynamicClassLoader. LaunchAdapter returns 0 unless the tool is not installed.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.robot.debug.AdapterProperties;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.jni.action;
import com.ibm.rqm.adapter.robot.util.Robot;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

public class RQMAdapterLauncher {
	
	public static void main(String[] args)
	{
		RQMAdapterLauncher adapterLauncher = new RQMAdapterLauncher();
		// The exit code returned by LaunchAdapter is discarded here.
		adapterLauncher.LaunchAdapter(args);
	}
	
	public int LaunchAdapter(String[] args)
	{
		int exitCode = 0;
		
		AdapterProperties.CreateAdapterPropertiesFile();
		AdapterProperties.setDebugLogFile();
		
		DebugTrace.Log("Loading libraries");			
		UpdateJarClassPath();
		DebugTrace.Log("ClassLoad Complete");			
		DebugTrace.Log("Launching Robot Adapter");
				
		if(!Robot.isInstalled())
		{
			DebugTrace.Log("IBM Rational Robot is not installed on this Machine");
			exitCode = com.ibm.rqm.adapter.robot.RobotAdapterConstants.RBT_NOT_INSTALLED;
			return exitCode;
		}

		String lib;		
		
		// The native library path comes from the RATL_RTHOME environment variable when it is set;
		// otherwise it is a RQMAdapter/lib folder one level above the working directory.
		lib = System.getenv("RATL_RTHOME");
		if(lib != null)
		{			
			lib += File.separator + "RQMAdapter" + File.separator + "lib" + File.separator + "rbtrqmnative.dll";
			System.load(lib);
		}
		else
		{
			lib = ".." + File.separator + "RQMAdapter" + File.separator + "lib" + File.separator + "rbtrqmnative.dll";
			System.load(new File(lib).getAbsolutePath());
		}
		
		// Native initialization runs only after the library has been loaded.
		action.InitNative();
			
		//load the class for the plug-in			
		DynamicClassLoader rbtcls = new DynamicClassLoader();
		
		try {
				// main(String[]) is matched using the args array's own class. A missing class logs
				// an installation error, and any other failure is ignored.
				Class cl = rbtcls.loadClass("com.ibm.rqm.adapter.robot.QMRobotAdapter");
				Method method = cl.getMethod("main",args.getClass());
				method.invoke(null,new Object[]{args});								
				
			} catch (ClassNotFoundException e) {
				DebugTrace.Log("Error in installation..");
			}
			catch (Exception e) {				
			}
		return exitCode;
	}
		
	/**
	 * Lists each .jar in the lib folder of the adapter directory and adds each one to a
	 * DynamicJarLoader seeded with the working directory.
	 */
	private void UpdateJarClassPath()
	{
		String installdir;			
		
		installdir = Robot.getAdapterDirectory() + "\\lib" ;						
		
		File installfile = new File(installdir);					
		
		String ftdir = installfile.getParent();	
		
		String jars[] = null;
		
		File libDir = new File(ftdir, "lib");
		if (libDir != null) {
			// check if lib folder exists
			if (libDir.exists()) {
				jars = libDir.list( new FilenameFilter() {
					public boolean accept(File dir, String name) {
						return name.endsWith(".jar");
					}
				});
			}
		}
		  		
		for (int i = 0 ; i < jars.length; i++)
	    {			    
			// list() returns bare file names, so each one is prefixed with the full lib path.
			jars[i] =  ftdir + File.separator + "lib" + File.separator + jars[i];
		}	 
		
		try{
			URL url = new File(".\\").toURL();
			URL urls[] = {url};
			DynamicJarLoader loader = new DynamicJarLoader(urls);
			
		    for (int i = 0 ; i < jars.length; i++)
		    {		    	
		    	File file = new File(jars[i]);		    		
		    	loader.addURL(file.toURL());		    	
		    }
		}catch (MalformedURLException e)
		{
			DebugTrace.Log(e.getCause().toString());
			
		}						
	}	

}

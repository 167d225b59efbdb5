package com.ibm.rqm.adapter.service.block.check;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Properties;

public class RemoveInstallService extends BaseRQMAdapterLogic {

	public void run(String[] args, PrintWriter logWriter) {

		int k = 0;
		
		log("RemoveInstallService run");
		
		if (args != null) {
			for(k=0;k<args.length;k++) {
				log("argv[" + k + "]='" + args[k] + "'" );
			}
		}

		if (args == null || args.length < 3) {
			fail("args given don't meet needs: expecting location, mode, and product ",
					logWriter);			
			return;
		}

		// Make sure paths are valid.

		File f = new File(args[0]);
		if (!f.exists()) {
			fail("expected first argument to be valid path to profile install location '" + args[0] + "'",	logWriter);			
			return;
		}
		if (!f.isDirectory()) {
			fail("expected first argument to be valid dirctory path to profile install location '" + args[0] + "'",	logWriter);			
			return;
		}

		try {

			Runtime rt = Runtime.getRuntime();
			
			String cmdPath = buildFinalPath( args[0], SERVICE_MANAGER_PATH );
			String commandStart = cmdPath;
			
			
			//arg[1] : "install | remove"
			String mode = args[1];
			//arg[2] : "rpt | rst | rtw"
			String offering = args[2];
			
			//build the command line with all valid paths
			
			
			commandStart = commandStart + SPACE + mode + SPACE;
		

			//use a reference counter to track installs, removes
			//only remove when the counter indicates that
			//this install's adapter should be removed
			SafeRefCount safeRefCount = new SafeRefCount(new File(
				buildFinalPath( args[0], REFCOUNT_PATH ))
				);
			
			if(mode.equals(INSTALL_ARG))
			{
				safeRefCount.incrementCreate();
			}
			
			if(mode.equals(REMOVE_ARG))
			{
				if(!safeRefCount.decrementDelete_shouldRemove()){
					log("not removing");
					return;
				}
			}
			
			if (offering.equalsIgnoreCase(RPT_ARG)) {
				
				commandStart = commandStart + QUOTED_RTWRPTRST_RQM_SERVICE_NAME;

			} else if (offering.equalsIgnoreCase(RST_ARG)) {
				//RST
				
				commandStart = commandStart + QUOTED_RTWRPTRST_RQM_SERVICE_NAME;

			} else if (offering.equalsIgnoreCase(RTW_ARG)) {
				
				commandStart = commandStart
						+ QUOTED_RTWRPTRST_RQM_SERVICE_NAME;

			}

			log("RemoveInstallService=" + commandStart);

      String[]  stringArray = new String[3];
      stringArray[0] = cmdPath;
      stringArray[1] = mode;
      stringArray[2] = QUOTED_RTWRPTRST_RQM_SERVICE_NAME;

			rt.exec(stringArray);			
			
			
			// Give the service manager time to finish.
			Thread.sleep(6000);
		

		} catch (Exception e) {	
			String val = "Exception :" +  e.getMessage() + "\n";			
			fail( val,logWriter);			
			e.printStackTrace();
			log(e.getMessage());
		}
	}

	private void fail(String message, PrintWriter logWriter) {
		if (logWriter != null) {
			logWriter.println(message);
		}
	}

	public static void main(String[] args) {
		RemoveInstallService s = new RemoveInstallService();
		s.run(args, null);
	}
	

	/**
	 * class to read/write a refcount file
	 * to track the number of locations we are installed
	 */
	private class SafeRefCount{
		
		File refCountFile;
		String scheme = "ver1.ref";
		
		public SafeRefCount(File refCountFile){
			this.refCountFile = refCountFile;
		}
		
		public boolean decrementDelete_shouldRemove()
		{
			log("decrementDelete_shouldRemove");
			
			boolean shouldRemove = true;
			
			try{
				Properties p = new Properties();
				
				if(refCountFile.exists())
				{					
				
					int refCount = 0;
					
					try{
						FileInputStream fis = new FileInputStream(refCountFile);
						p.loadFromXML(fis);
						fis.close();
						//intentionaly throws exception if absent
						refCount = Integer.parseInt((String)p.get(scheme)) - 1;
					} catch (Exception e){
						log(e.toString());
						refCount = 0;
					}
					
					
						
					FileOutputStream fos = new FileOutputStream(refCountFile,false);
										
					
					p.put(scheme, String.valueOf(refCount));
					p.storeToXML(fos, "Do not edit - service control file","UTF-8");				

					fos.close();
					
					if(refCount > 0){
						shouldRemove = false;
					}else{
						refCountFile.delete();
					}
				}
			}
			catch(Exception e){
				log(e.toString());	
				e.printStackTrace();			
			}
			
			log("decrementDelete_shouldRemove should=" + shouldRemove);
			
			return shouldRemove;
			
		}
	
		public void incrementCreate()
		{
			log("incrementCreate");
			try{
				Properties p = new Properties();
				
				int refCount = 0;
				
				if(refCountFile.exists())
				{					
				
					try{
						FileInputStream fis = new FileInputStream(refCountFile);
						p.loadFromXML(fis);
						fis.close();					
						//intentionally throw exception if absent
						refCount = Integer.parseInt((String)p.get(scheme));
					} catch (Exception e){
						log(e.toString());						
					}
														
				}
				
				log("incrementCreate refCount=" + refCount);
				
				FileOutputStream fos = new FileOutputStream(refCountFile,false);
				p.put(scheme, String.valueOf(refCount+1));
				p.storeToXML(fos, "Do not edit - service control file","UTF-8");				

				fos.close();
							
			
				
			}catch(Exception e){
				log(e.toString());	
				e.printStackTrace();			
			}
			
			
		}
		
		
	
	}

}

/*
 * Decides, while an installer job is running, whether a running adapter Windows service should
 * stop the job. evaluate returns OK unless the platform is win32, the context is an adaptable
 * agent job in an install, update, rollback, uninstall or modify phase with an offering, and one
 * of three known offerings is installed in some profile. It then takes that profile's install
 * directory, runs the service manager with the status argument there, and maps exit code 1 to an
 * error and 2 to a warning. Any exception along the way is printed and leaves the status at OK.
 */
package com.ibm.rqm.adapter.service.block.check;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.cic.common.core.model.SimpleIdentity;
import com.ibm.icu.text.MessageFormat;

import java.io.File;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

public class CheckForRQMAdapter extends BaseRQMAdapterLogic implements ISelectionExpression {

	/**
	 * @see ISelectionExpression#evaluate(EvaluationContext)
	 */
	public IStatus evaluate(EvaluationContext context) {
		// The OK status is what is returned on every path that does not reach the service query.
		IStatus theOKStatus = Status.OK_STATUS;
		IStatus result = theOKStatus;
		
	    // See if the context is adaptable
	    IAdaptable adaptable = null;
	    
	    // Start log
	    log("Running CheckForRQMAdapter on '" + Platform.getOS());
	    
	    // Only on windows
	    if ("win32".equals(Platform.getOS())) {
	    	
	    	// Check adaptable
		    if (!(context instanceof IAdaptable)) return theOKStatus;
		    adaptable = (IAdaptable) context;
		    
		    // See if this is an agent job
		    if (context instanceof IAgentJob) {
		    	IAgentJob job = (IAgentJob)context;
		    	// See if an install phase
		    	if (job.isInstall() || job.isUpdate() || job.isRollback() || job.isUninstall() || job.isModify()) {
		    		IOffering offering = job.getOffering();
		    		// Must have an offering
		    		if (offering != null) {
		    			// The agent may be null; findInstalledProfileFromOfferingID then returns
		    			// null for all three offerings, and the result stays OK.
		    			IAgent theAgent = adaptable.getAdapter(IAgent.class);
		    			IProfile rptProfile = null;
		    			IProfile rstProfile = null;
		    			IProfile rtwProfile = null;
		    						    			
		    			rptProfile = findInstalledProfileFromOfferingID(theAgent, RPT_OFFERING_ID);
		    			rstProfile = (RST_OFFERING_ID != null ? findInstalledProfileFromOfferingID(theAgent, RST_OFFERING_ID): null);
		    			rtwProfile = findInstalledProfileFromOfferingID(theAgent, RTW_OFFERING_ID);
		    			
		    			String profileDir = null;
		    			// The service is only queried when at least one of the three offerings is
		    			// installed; otherwise result keeps its OK value.
		    			if ( rptProfile != null || rstProfile != null|| rtwProfile != null ) {
		    				
		    				// When several offerings are installed, the RPT profile wins, then
		    				// RST, then RTW, so only one install directory is queried.
		    				if (rptProfile != null) {
		    					profileDir = rptProfile.getInstallLocation();
		    				} else if(rstProfile != null){
		    					profileDir = rstProfile.getInstallLocation();
		    				} else {
		    					profileDir = rtwProfile.getInstallLocation();
		    				}
		    				

		    				// The same name choice as the base class's service name argument, used
		    				// here to fill the placeholder in both messages.
		    				final String SVC_NAME = (RPT_OFFERING_ID.startsWith("com.ibm.rational.performance.tester")) ? Messages.ADAPTER_NAME_IBM : Messages.ADAPTER_NAME_HCL;
		    				
		    				// Query if an existing service exists and is running
		    				// If it does, block the install as it will need manual cleanup before continuing
		    				result = detectInstalledService(
		    						profileDir,
		    						QUOTED_RTWRPTRST_RQM_SERVICE_NAME,
		    						MessageFormat.format(Messages.ERROR_RPT_RQMADapterServiceRunning, new Object[]{SVC_NAME}),
		    						MessageFormat.format(Messages.WARNING_RPT_RQMADapterServiceStateUnknown, new Object[]{SVC_NAME}));
		    			}	
		    		}
		    	}
		    } // if job
	    } // if win32
	    
	    // Return the status to the caller
	    log("CheckForRQMAdapter result='" + result.getMessage());
	    // The log call above reads result.getMessage(), so result must never be null.
	    return result;
	}
	
	/**
	 * Scans the agent's profiles in order and returns the first one where the offering is
	 * installed, or null when the agent is null, there are no profiles, nothing matches, or the
	 * lookup throws.
	 */
	private IProfile findInstalledProfileFromOfferingID(IAgent theAgent, String offeringID) {
		IProfile foundProfile = null;
		
		try {
			if (theAgent != null) {
				IProfile[] allProfiles = theAgent.getAllProfiles();
				if (allProfiles != null) {
					for (int profileNum=0;profileNum<allProfiles.length;profileNum++) {
						IProfile profile = allProfiles[profileNum];
						
						IOffering curOffering = theAgent.findInstalledOffering(profile,new SimpleIdentity(offeringID));
						
						if (curOffering != null) {
							// found one
							foundProfile = profile;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return foundProfile;
	}
	
	/**
	 * Returns OK unless the service manager exists under path and exits with code 1 (errorMsg as
	 * an ERROR) or 2 (warningMsg as a WARNING); exit code 0, any other code, or an exception all
	 * leave OK.
	 */
	private IStatus detectInstalledService(String path, String quotedServiceName,String errorMsg, String warningMsg) {
		log("detectInstalledService at " + path);
		IStatus returnStatus = Status.OK_STATUS;
		try {
			
			String SERVICE_EXE = SERVICE_MANAGER_PATH;
			// The whole command line, not just the executable, is passed to buildFinalPath, so the
			// profile directory ends up prefixed to the executable at the front of the command.
			String SERVICE_CALL = SERVICE_MANAGER_PATH + SPACE + STATUS_ARG + SPACE + quotedServiceName;
			
			String exe_path = buildFinalPath(path, SERVICE_EXE);
			String full_exec_command = buildFinalPath(path, SERVICE_CALL);
			
			// Both strings are null only when path is null, since the service strings are never
			// null.
			if (!(full_exec_command == null || exe_path == null)) {
				File f = new File(exe_path);

				// With no service manager installed there is nothing to query, so the status stays
				// OK and no process is started.
				if (f.exists()) {
					try {

						Runtime rt = Runtime.getRuntime();
						log("detectInstalledService exec= " + full_exec_command);						
						Process myProc = rt.exec(full_exec_command);

						// Wait for exe to finish.
						int exitValue = myProc.waitFor();						

						// This call blocks until the process exits, since waitFor above waits for
						// it to end.
						if (exitValue == 1) {
							returnStatus = new Status(IStatus.ERROR, PLUGIN_ID, -1,errorMsg, null);
						} else if (exitValue == 2) {
							returnStatus = new Status(IStatus.WARNING, PLUGIN_ID, -1, warningMsg,null);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
				
		return returnStatus;
	}
}

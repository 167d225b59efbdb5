/*
 * Polls the requirement sync queue without end and, for each task id it takes, logs in to the
 * repository and sends an HTTP GET to that task's sync service URL. submitSyncTask first calls
 * connectionSetUp, which replaces the shared httpclient field, and then sends the request with
 * that client's cookie. Errors while submitting are printed and logged, never rethrown, so polling
 * continues.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.util.JRSHttpsClient;

import java.io.IOException;
import java.net.MalformedURLException;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.httpclient.HttpStatus;

public class SyncQueueScanner implements Runnable{
	

	private static final ITracer logger = RlmTracer
			.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<SyncQueueScanner> CLAZZ = SyncQueueScanner.class;
	
    /**
     * Ten seconds of sleep after each poll that finds the queue empty.
     */
    private static long INTERVAL = 10000;
    /**
     * Static, so each new scanner overwrites the base URL used by every instance.
     */
    private static String  repoUrl = null;
    private static Log log = LogFactory.getLog(SyncQueueScanner.class);
    JRSHttpsClient httpclient = null;
    
	public SyncQueueScanner(String url){
		repoUrl = url;
	}
    public void run(){
    	logger.trace(CLAZZ, "run", null);
    	try{
    	String taskId = null;
    	// Poll the queue forever; sleep only when it is empty
    	while(true){
    		 taskId =  RequirementSyncQueue.getInstance().getNextTaskId();
    		if( taskId != null){
    			submitSyncTask(taskId);
    		}else{
    			try {
					Thread.sleep(INTERVAL);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
    		}
    	}
    	}
    	finally{
    		logger.trace(CLAZZ, "run", null);
    	}
    }
    
    private void submitSyncTask(String taskId){
    	logger.trace(CLAZZ, "submitSyncTask", Util.paramsToString(new Object[]{taskId}));
    	try {
			// Plain concatenation with no separator added, so repoUrl and SERVICE_URL must supply
			// any slashes themselves.
			String url=repoUrl+RequirementConst.SERVICE_URL+taskId;  
			connectionSetUp(url);
		
			GetMethod getMethod = new GetMethod(repoUrl+RequirementConst.SERVICE_URL + taskId);
			// The cookie comes from the login just done in connectionSetUp.
			getMethod.setRequestHeader("Cookie", httpclient.cookie);
			log.debug("Submit a sync request - " +getMethod.getURI());
			int statusCode = httpclient.executeMethod(getMethod);
			// A status other than 200 is only logged; the task is not put back on the queue here.
			if(statusCode != HttpStatus.SC_OK){
				log.debug("Execute sync task "+taskId + " failed."
						         + " Error code: "+statusCode);
			}else{
				log.debug("Execute sync task "+taskId + " success");

			}
		} catch (MalformedURLException error) {
			error.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally{
			logger.trace(CLAZZ, "submitSyncTask", Util.paramsToString(new Object[]{taskId}));
		}
    }

    
    private void connectionSetUp(String url){
    	logger.trace(CLAZZ, "connectionSetUp", Util.paramsToString(new Object[]{url}));

    	try {
    		// A fresh client and login for every task.
    		httpclient = new JRSHttpsClient(repoUrl);
			
			int loginStatus = httpclient.login(RequirementConst.RQM_USER,
					RequirementConst.RQM_PASSWORD, url);
			log.debug("Login response code:" + loginStatus);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			logger.trace(CLAZZ, "connectionSetUp", Util.paramsToString(new Object[]{url}));
		}
    }
}

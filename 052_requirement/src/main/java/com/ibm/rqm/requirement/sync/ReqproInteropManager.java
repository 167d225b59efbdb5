/*
 * Manages a single instance holding five scanner threads, each running a SyncQueueScanner built
 * for the same repository URL, with a class-wide status string. getInstance must be called before
 * start or stop, since it builds the instance and its threads. start launches the threads only
 * after a test login and GET against the service path succeed; otherwise it marks the status as
 * failed. stop halts every thread and sets the status to shutdown.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.util.JRSHttpsClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.httpclient.HttpStatus;

public class ReqproInteropManager {
	public static String	STATUS_SHUTDOWN = "shutdown"; //$NON-NLS-1$
	public static String	STATUS_STARTED = "started"; //$NON-NLS-1$
	public static String	STATUS_FAILED = "failed"; //$NON-NLS-1$

	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private final static Class<ReqproInteropManager> CLAZZ = ReqproInteropManager.class;

	/**
	 * Static so getStatus can report it without an instance; it moves from shutdown to started or
	 * failed in start, and back to shutdown in stop.
	 */
	private static String		status = STATUS_SHUTDOWN;
	private static int			threadSize = 5;
	private static List<Thread> scanners = null;
	private static ReqproInteropManager	instance = null;
	private static Log log = LogFactory.getLog(ReqproInteropManager.class);	
	private static String repoURL;
	
	
	/**
	 * Threads are only created here, not started; start launches them once the connection test
	 * passes.
	 */
	private ReqproInteropManager( String repoUrl){
		ReqproInteropManager.repoURL = repoUrl;
		scanners = new ArrayList<Thread>();
		for(int i=0; i<threadSize; i++){
			scanners.add(new Thread(new SyncQueueScanner(repoUrl)));
		}
	}
		
	public static ReqproInteropManager getInstance( String repoUrl){
		logger.trace(CLAZZ, "getInstance", Util.paramsToString(repoUrl) ); //$NON-NLS-1$
		// Only the first call builds the instance, so repoUrl on later calls is ignored. A null
		// URL on that first call falls back to RequirementConst.REPOURL.
		if( instance == null ){
			if( repoUrl == null )
				repoUrl = RequirementConst.REPOURL;
			instance = new ReqproInteropManager(repoUrl);
		}
		logger.trace(CLAZZ, "getInstance", Util.paramsToString(repoUrl) ); //$NON-NLS-1$
		return instance;
	}
	
	public void start(){
		logger.trace(CLAZZ, "start",null); //$NON-NLS-1$

		//  Only start the scanners when the repository can be reached
		if( testConnection() ){
			for(Thread thread: scanners){
				// Daemon threads do not keep the JVM alive on their own.
				thread.setDaemon(true);
				thread.start();
			}
			status = STATUS_STARTED;			
			log.info("Requisite pro Interop manager start successful."); //$NON-NLS-1$
		}
		else{
			// On failure no scanner thread is started, and the status stays failed until stop is
			// called.
			status = STATUS_FAILED;
			log.warn("Requisite pro Interop manager start failed. Please check your requirement interop service configuration in jazz advanced properties. The synchronization request will be processed in series at this time"); //$NON-NLS-1$
		}
		
		logger.trace(CLAZZ, "start",null); //$NON-NLS-1$
	}
	
	public void stop(){
		logger.trace( CLAZZ, "stop", null );		 //$NON-NLS-1$
		for( Thread thread: scanners ){
			thread.stop();
		}

		status = STATUS_SHUTDOWN;
		logger.trace( CLAZZ, "stop", null );		 //$NON-NLS-1$
	}
	
	public static String getStatus(){
		return status;
	}
	
	private boolean testConnection(){
		logger.trace( CLAZZ, "testConnection", null);		 //$NON-NLS-1$
		String	servicePath = repoURL + RequirementConst.SERVICE_URL;
		try{
			//	Create the HTTP client
			JRSHttpsClient	httpclient = new JRSHttpsClient(repoURL);
			
			int code = httpclient.login(RequirementConst.RQM_USER, RequirementConst.RQM_PASSWORD, servicePath);
			// Only an HTTP 401 from login counts as a failure here; any other login code goes on
			// to the GET.
			if( code == HttpStatus.SC_UNAUTHORIZED ) return false;
			
			GetMethod	method = new GetMethod(servicePath);			
			//	Set the cookie value of the request using previous login JFS info				
			method.setRequestHeader("Cookie", httpclient.cookie); //$NON-NLS-1$
			code = httpclient.executeMethod(method);
			// The GET must return exactly 200; for example, a 302 redirect or a 500 both report
			// the repository as unreachable.
			if ( code != HttpStatus.SC_OK) return false;			
		}
		catch(Exception e){
			// Any exception, including a connection error, is treated as unreachable; the finally
			// block still writes the exit trace.
			return false;
		}
		finally{
			logger.trace( CLAZZ, "testConnection", null);		 //$NON-NLS-1$
		}
		return true;
	}
}

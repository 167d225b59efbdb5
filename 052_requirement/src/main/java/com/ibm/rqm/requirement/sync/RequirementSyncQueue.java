package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.RequirementSyncRequest;
import com.ibm.rqm.requirement.service.internal.rest.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains method for operating the requirement sync queue.
 * When the requirement sync task is submitted, it will be put into this in-memory queue
 * and the sync queue scanner will pick up the task and process it.
 */
public class RequirementSyncQueue {
	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private final static Class<RequirementSyncQueue> CLAZZ = RequirementSyncQueue.class;

	private static RequirementSyncQueue		instance = new RequirementSyncQueue();
	/**
	 * A zero-length array serves only as the monitor that guards every access to taskQueue.
	 */
	private static byte[]					lock = new byte[0];
	/**
	 * Once 2000 requests are held, any further new request is dropped without notice.
	 */
	private static int 						MAXQUEUESIZE = 2000;
	private Map<String, RequirementSyncRequest> taskQueue = new HashMap<String, RequirementSyncRequest>();
	
	public static RequirementSyncQueue getInstance(){
		return instance;
	}
	
	/**
	 * A request whose id is already queued is ignored, whatever its status, so it cannot be
	 * processed twice.
	 */
	public void addSyncTaskToQueue( RequirementSyncRequest rsr){
		logger.trace( CLAZZ, "addSyncTaskToQueue", Util.paramsToString(rsr));		 //$NON-NLS-1$				
		synchronized( lock ){
			if( taskQueue.containsKey(rsr.getRequestId()) ){
				logger.trace( CLAZZ, "addSyncTaskToQueue", Util.paramsToString(rsr));	 //$NON-NLS-1$
				return;
			}
			
			//	If we do not have enough space of the queue, the new request will be 
			//	automatically discarded
			if( taskQueue.size() < MAXQUEUESIZE ){
				taskQueue.put(rsr.getRequestId(), rsr);
			}
		}
		
		logger.trace( CLAZZ, "addSyncTaskToQueue", Util.paramsToString(rsr));		 //$NON-NLS-1$				
	}
	
	public RequirementSyncRequest getSyncTaskFromQueue( String requestId ){
		logger.trace( CLAZZ, "getSyncTaskFromQueue", Util.paramsToString(requestId));		 //$NON-NLS-1$				
		synchronized( lock ){
			RequirementSyncRequest sr = taskQueue.get(requestId);
			logger.trace( CLAZZ, "getSyncTaskFromQueue", Util.paramsToString(requestId));		 //$NON-NLS-1$				
			return sr;
		}
	}
	
	public void removeSyncTaskFromQueue( String requestId ){		
		logger.trace( CLAZZ, "removeSyncTaskFromQueue", Util.paramsToString(requestId));		 //$NON-NLS-1$				
		synchronized(lock){
			taskQueue.remove(requestId);
		}
		logger.trace( CLAZZ, "removeSyncTaskFromQueue", Util.paramsToString(requestId));		 //$NON-NLS-1$				
	}
	
	/**
	 * Claims the first request with status "new" by setting it to "inprogress" under the lock, so
	 * two scanners never take the same one. HashMap order is unspecified, so requests are not
	 * handed out in arrival order. Returns null when nothing is new.
	 */
	public String getNextTaskId(){
		synchronized(lock){
			if( taskQueue.size() == 0 ) return null;
			for( String requestId: taskQueue.keySet() ){
				RequirementSyncRequest rsr = taskQueue.get(requestId);
				if( rsr.getStatus().equals("new" )){ //$NON-NLS-1$
					taskQueue.get(requestId).setStatus("inprogress"); //$NON-NLS-1$
					return requestId;
				}
			}
			
			return null;	
		}
	}
}

package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.exception.PrintRuntimeException;
import com.ibm.rqm.print.common.util.PrintResult;
import com.ibm.rqm.print.service.engine.IPrintEngine;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A command that submits child commands, listens to their life cycle and waits for all of them
 * before it finishes.
 */
public abstract class MultiStepPrintCommand extends PrintCommand implements IPrintCommandListener {

	private int commandTimeout;
	protected DependencyTracker dependencyTracker;

	private static final Log logger	= LogFactory.getLog(MultiStepPrintCommand.class);
	
	MultiStepPrintCommand(String queueId, IPrintJob printJob) throws PrintException {
		super(queueId, printJob);
	}
	
	/**
	 * Overridden in order to setup the dependency tracker and the command timeout.
	 */
	protected void internalInit() {
		
		if(isCanceled()){ throw new PrintJobCanceledException(); }
		
		// The dependency tracker is created only after the parent init and only when the job is
		// not canceled; until then getProgress returns 0 and cancel skips the children.
		super.internalInit();
		
		final IPrintEngine printEngine = (IPrintEngine) TeamServiceRegistry.INSTANCE.getService(IPrintEngine.class);
		// The timeout is read once here and then used by every wait in waitForDependencies.
		commandTimeout = printEngine.getCommandTimeout();
		
		this.dependencyTracker = new DependencyTracker();
	}
	
	/**
	 * Calculates the progress of this job based on the dependency tracker.
	 * 
	 * @return
	 */
	protected int getProgress(){
	
		if(dependencyTracker == null){ return 0; }
		
		final float active = dependencyTracker.activeDependencies;
		final float total = dependencyTracker.totalDependencies;
		
		// Progress is the share of children already done, e.g. 1 active of 4 total gives (1 -
		// 0.25) * 100 = 75. With no children, 0/0 in floats is NaN and casts to 0.
		int progress = (int)( (1f - (active / total)) * 100 );
		
		if(progress > 100)return 100;
		
		return progress;
	}
	
	
	/**
	 * Adds a dependency for this request to track. The dependency will be initialized and, unless that fails
	 * or is canceled, submitted for
	 * execution as soon as this method is called.
	 * 
	 * @param command
	 * @throws PrintException
	 */
	protected void addDependency(IPrintCommand command) throws PrintException {
		final IPrintEngine printEngine = (IPrintEngine) TeamServiceRegistry.INSTANCE.getService(IPrintEngine.class);
		
		// The order matters: this command listens to the child and counts it before the child is
		// initialized, so a failed or canceled init reaches it and its completion cannot arrive
		// before it is counted. Only a child still tracked after its init is submitted.
		command.addListener(this);
		dependencyTracker.addDependency(command);
		command.init();
		
		if (dependencyTracker.getDependencyMap().containsKey(command.getId())) {
			printEngine.submitForExecution(command);
		}
	}

	/**
	 * MultiStepPrintCommands must wait until all of their dependencies are completed before 
	 * exiting. 
	 */
	protected class DependencyTracker {
		
		/**
		 * The number of dependencies of this command that have not completed yet.
		 */
		private int activeDependencies;
		
		/**
		 * The total number of dependencies added to this command.
		 */
		private int totalDependencies;

		/**
		 * Map of all of the dependencies that this command has.
		 */
		private final Map<String, IPrintCommand> dependencyMap = new ConcurrentHashMap<String, IPrintCommand>();
		
		/**
		 * Returns all of the depedencies for this print command.
		 * 
		 * @return
		 */
		private Map<String, IPrintCommand> getDependencyMap(){
			return dependencyMap;
		}
		
		/**
		 * Returns true if there are active dependencies (all of the dependencies are not completed) and 
		 * false otherwise.
		 * 
		 * @return
		 */
		private final boolean dependenciesStillActive() {
			if( activeDependencies > 0 ) return true;
			else return false;
		} 
		
		/**
		 * Puts this thread to sleep until all of the depedencies have been completed. This 
		 * thread will wake up when every dependency is completed or after the command timeout 
		 * is reached.
		 */
		public synchronized void waitForDependencies(){
			
			// Only one wait is made. A spurious wakeup or the timeout with children still active
			// ends in the timeout exception.
			if(dependenciesStillActive()) {
				try {
					// Waits on the tracker's monitor, which dependencyCompleted notifies.
					// commandTimeout is in milliseconds, and a value of 0 waits with no limit.
					wait(commandTimeout);
										
					if(dependenciesStillActive()){ //the child commands timed out
						throw new PrintRuntimeException(LOG_PREFIX+": command timed out while waiting for child commands to finish.");
					}
				} catch (InterruptedException e) {
					
					if(logger.isWarnEnabled()){
						// An interrupt is only logged, so the caller goes on as if the children
						// had finished.
						logger.warn(new StringBuilder(LOG_PREFIX).append("interrupted while waiting for active dependencies to finish").toString(), e);
					}
					
				}
			}
		}
	
		
		/**
		 * Adds a new dependency for this print command. 
		 * 
		 * @param command - a new dependency for this print command.
		 */
		private synchronized void addDependency(IPrintCommand command){
			
			// Counts go up before the command is stored in the map, so progress already sees a
			// dependency while it is being registered.
			if(isCanceled()){ throw new PrintJobCanceledException(); }
			
			totalDependencies++;
			activeDependencies++;
			dependencyMap.put(command.getId(), command);
			
			if(logger.isTraceEnabled()){ logger.trace(new StringBuilder(LOG_PREFIX).append(" added a new dependency (total: ").append(totalDependencies).append("; active: ").append(activeDependencies).append(")").toString()); }
		}

		
		
		/**
		 * Decrement the count of active dependencies for this 
		 * print command and wake up waiting threads once none are left.
		 */
		private synchronized void dependencyCompleted(IPrintCommand command){
			activeDependencies--;
			dependencyMap.remove(command.getId());
			
			if(logger.isTraceEnabled()){ logger.trace(new StringBuilder(LOG_PREFIX).append(" a dependency completed (total: ").append(totalDependencies).append("; active: ").append(activeDependencies).append(")").toString());}

			// Wakes the waiter once the active count reaches zero; the count can drop below zero
			// if a child reports twice.
			if(activeDependencies <= 0){ this.notifyAll(); }
		}

	}
	
	
	public void cancel(){
		
		// This command's own flag is set first; after that, children already in the map are
		// removed and canceled one by one.
		super.cancel();
		
		if(dependencyTracker != null){
			final Map<String, IPrintCommand> dependencyMap = dependencyTracker.getDependencyMap();
			
			for(String key:dependencyMap.keySet()){
				// Removing each entry before canceling it means a child is canceled only once,
				// even if cancel is called more than once.
				final IPrintCommand command = dependencyMap.remove(key);
				if(command != null){ command.cancel(); }
			}
		}
		
	}
	
	
	/****************************************************
	 * IPrintCommandListener methods
	 ****************************************************/
	
	@Override
	public void executionCanceled(IPrintCommand command) {
		// A canceled child still counts as completed, or the parent would wait until the timeout.
		dependencyTracker.dependencyCompleted(command);
	}
	
	@Override
	public void initializationSucceeded(IPrintCommand command) {
		/* NOOPS - MultiStepPrintCommands should override this behavior as needed. */
	}

	@Override
	public void initializationFailed(IPrintCommand command, Throwable t) {
		// A child that fails to initialize is treated like a failed execution: the parent becomes
		// dirty and the child counts as completed.
		executionFailed(command, t);
	}
	

	/**
	 * Successful execution of a dependency. This means that we need 
	 * to decrement the active dependencies count.
	 */
	@Override
	public void executionSucceeded(IPrintCommand command, PrintResult result) {
		dependencyTracker.dependencyCompleted(command);
	}

	/**
	 * Failed execution of a dependency. This means that we need 
	 * to mark this command as dirty and decrement the active 
	 * dependencies count.
	 */
	@Override
	public void executionFailed(IPrintCommand command, Throwable t) {
		dirty = true;
		dependencyTracker.dependencyCompleted(command);
	}
	
}

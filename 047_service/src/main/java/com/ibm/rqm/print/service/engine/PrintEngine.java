/*
 * Runs print commands in two stages, initialization then execution, with a cap on how many are in
 * progress at once. submit queues a command for initialization, and the scheduled tasks call
 * clearInitQueue and clearExecutionQueue. These drains take a PrintThreadPool slot per command and
 * schedule a PrintCommandTask with the INITIALIZE or EXECUTE action. The engine is the listener of
 * each command it accepts, and its callbacks move commands on, record outcomes in the print job
 * and return slots. activate must run first, since it creates the pool, map and queues.
 */
package com.ibm.rqm.print.service.engine;

import com.ibm.rqm.print.common.exception.PrintRuntimeException;
import com.ibm.rqm.print.common.exception.TimeoutException;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.common.service.IPrintJobService;
import com.ibm.rqm.print.common.util.PrintResult;
import com.ibm.rqm.print.common.util.TwoDimensionalQueue;
import com.ibm.rqm.print.service.engine.command.IPrintCommand;
import com.ibm.rqm.print.service.engine.command.PrintCommandTask;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.foundation.common.internal.model.InternalFactory;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.rqm.print.service.util.Messages;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.print.PrintException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.ecore.EObject;

public class PrintEngine extends AbstractService implements IPrintEngine {
        
    /**
     * Reloaded on each configurationChanged and only exposed through getCommandTimeout; this class
     * does not read it otherwise.
     */
    private int commandTimeout;
    private PrintThreadPool threadPool;
    /**
     * Accepted, unfinished commands keyed by id. Entries are removed on queue rejection, cancel,
     * success or failure, so lookups and cancel only see live commands.
     */
    private Map<String, IPrintCommand> commandMap;
    private TwoDimensionalQueue<IPrintCommand> initQueue;
    private TwoDimensionalQueue<IPrintCommand> exeQueue;
    
    private static final Log _logger = LogFactory.getLog(PrintEngine.class);
    
    @Override
    protected void activate() {
        super.activate();
        
        // Pool size and wait timeout are read only here, so changing them needs a reactivation;
        // only the command timeout is reloaded in configurationChanged.
        final int size = super.getIntegerConfigProperty(PrintEngine.MAX_POOL_SIZE);
        final int timeout = super.getIntegerConfigProperty(PrintEngine.THREAD_TIMEOUT);
        
        this.threadPool = new PrintThreadPool(size, timeout);
        
        this.commandMap = new ConcurrentHashMap<String, IPrintCommand>();
        this.initQueue = new TwoDimensionalQueue<IPrintCommand>();
        this.exeQueue = new TwoDimensionalQueue<IPrintCommand>();
    }
    
    @Override
    protected void configurationChanged() {
        this.commandTimeout = super.getIntegerConfigProperty(PrintEngine.COMMAND_TIMEOUT);
        super.configurationChanged();
    }
    
    public final int getCommandTimeout() {
        return this.commandTimeout;
    }
    
    /**
     * A canceled command is rejected before registration. Otherwise it is mapped and given this
     * engine as listener before being offered, so it is findable and its callbacks reach the
     * engine as soon as it is queued. If the queue refuses it, the map entry is removed and false
     * is returned.
     */
    public boolean submit(IPrintCommand command) {
        boolean submitted = false;
        
        if(_logger.isTraceEnabled()) {
            _logger.trace("entering submit");
            _logger.trace("submitting the command \"" + command.getDTO().getFilename() + "\" to the initQueue");
        }
        
        try {
            if(command.isCanceled()) {
                return false;
            }
            this.commandMap.put(command.getId(), command);
            command.addListener(this);
            
            if(!this.initQueue.offer(command)) {
                this.commandMap.remove(command.getId());
            } else {
                submitted = true;
            }
        } finally {
            _logger.trace("exiting submit");
        }
        
        return submitted;
    }
    
    /**
     * Same registration as submit, but onto the execution queue and with no canceled check. When
     * initializationSucceeded calls it, the command is already mapped, so the put just replaces
     * the entry.
     */
    public boolean submitForExecution(IPrintCommand command) {
        boolean submitted = false;
        
        if(_logger.isTraceEnabled()) {
            _logger.trace("entering submitForExecution");
            _logger.trace("submitting the print command \"" + command.getDTO().getFilename() + "\" for execution");
        }
        
        try {
            this.commandMap.put(command.getId(), command);
            command.addListener(this);
            
            if(this.exeQueue.offer(command)) {
                submitted = true;
            } else {
                this.commandMap.remove(command.getId());
            }
        } finally {
            _logger.trace("exiting submitForExecution");
        }
        
        return submitted;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.rqm.print.service.engine.IPrintEngine#getActivePrintJob(java.lang.String)
     */
    public PrintJobDTO getActivePrintJob(String id) {
        IPrintCommand command = this.commandMap.get(id);
        
        if(command != null) {
            return command.getDTO();
        }
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.rqm.print.service.engine.IPrintEngine#cancel(java.lang.String)
     */
    public void cancel(String id) throws TeamRepositoryException {
        // An unknown or finished id is ignored. The requester can cancel without a check; for
        // anyone else, command.cancel() is reached only if the project-area permission call
        // returns normally.
        IPrintCommand command = this.commandMap.get(id);
        if(command != null) {
            if(!super.getAuthenticatedContributor().getItemId().equals(command.getDTO().getRequester().getItemId())) {
                IPermissionService permissionService = super.getService(IPermissionService.class);
                permissionService.assertPermissionProcessAreaHandle(
                        command.getDTO().getProjectArea(), 
                        "com.ibm.rqm.print.administerPrintJobsOperation", //$NON-NLS-1$
                        "cancel"); //$NON-NLS-1$
            }
            command.cancel();
        }
    }
    
    /**
     * Polls until the queue is empty. Waiting for a slot blocks this scheduled thread while the
     * pool is full, and the task is scheduled to run after the outermost transaction.
     */
    public void clearInitQueue() {
        while (true) {
            try {
                IPrintCommand command = this.initQueue.poll();

                if(command == null) {
                    return;
                }
                try {
                    this.threadPool.takeThread(command);
                } catch (TimeoutException e) {
                    // No slot was taken, so the command is told of the failure and nothing goes
                    // back to the pool.
                    command.notifyInitFailed(e);
                    continue;
                }
                final IPrintCommand commandParam = command;
                
                final AsyncParam ap1 = InternalFactory.eINSTANCE.createAsyncParam();
                ap1.setParameter(commandParam);
                
                final AsyncParam ap2 = InternalFactory.eINSTANCE.createAsyncParam();
                ap2.setParameter(PrintCommandTask.Action.INITIALIZE);
                
                final ITransactionService transactionService = super.getService(ITransactionService.class);
                
                try {
                transactionService.runInTransaction(true, new ITransactionRunnable<Object>() {
                    public Object run() throws TeamRepositoryException {
                            transactionService.executeTaskAfterCurrentOutermostTransaction(
                                    "com.ibm.rqm.print", //$NON-NLS-1$
                                    "PrintCommandTask", //$NON-NLS-1$
                                    new EObject[]{(EObject)ap1, (EObject)ap2});
                        return null;
                    }
                });
                } catch (Throwable t) {
                    // The slot taken above is returned by executionFailed, which also marks the
                    // job failed.
                    this.executionFailed(command, t);
                }
            } catch (Throwable t) {
                // Any other Throwable is logged per command and the loop moves to the next, so one
                // bad command cannot stop the drain.
                _logger.error("An unexpected exception was thrown while trying to initialize and queue a command for execution.  This command will be skipped.", t);
                continue;
            }
        }
    }
    
    /**
     * Mirrors clearInitQueue for the execution queue, using the EXECUTE action and notifyExeFailed
     * on a slot timeout.
     */
    public void clearExecutionQueue() {
        while (true) {
            try {
                IPrintCommand command = this.exeQueue.poll();

                if(command == null) {
                    return;
                }
                try {
                    this.threadPool.takeThread(command);
                } catch (TimeoutException e) {
                    command.notifyExeFailed(e);
                    continue;
                }

                final IPrintCommand commandParam = command;
                
                final AsyncParam ap1 = InternalFactory.eINSTANCE.createAsyncParam();
                ap1.setParameter(commandParam);
                
                final AsyncParam ap2 = InternalFactory.eINSTANCE.createAsyncParam();
                ap2.setParameter(PrintCommandTask.Action.EXECUTE);
                
                final ITransactionService transactionService = super.getService(ITransactionService.class);
                
                try {
                transactionService.runInTransaction(true, new ITransactionRunnable<Object>() {
                    public Object run() throws TeamRepositoryException {
                            transactionService.executeTaskAfterCurrentOutermostTransaction(
                                    "com.ibm.rqm.print", //$NON-NLS-1$
                                    "PrintCommandTask", //$NON-NLS-1$
                                    new EObject[]{(EObject)ap1, (EObject)ap2});
                        return null;
                    }
                });
                } catch (Throwable t) {
                    this.executionFailed(command, t);
                }
            } catch (Throwable t) {
                _logger.error("An unexpected exception was thrown while trying to run a worker thread for this print command.", t);
                continue;
            }
        }
    }
    
    /**
     * The slot is returned in finally, so it is released even if recording the cancel fails.
     */
    public void executionCanceled(IPrintCommand command) {
        try {
            this.cancelPrintJob(command);
        } finally {
            this.threadPool.returnThread(command);
        }
    }
    
    /**
     * Records CANCELED with the command's current progress; the map entry is removed in finally
     * even when the update throws.
     */
    private void cancelPrintJob(IPrintCommand command) {
        try {
            IPrintJobService printJobService = super.getService(IPrintJobService.class);
            if(_logger.isTraceEnabled()) {
                _logger.trace("the command \"" + command.getDTO().getFilename() + "\" reports that it has been canceled.");
            }
            printJobService.updatePrintJobStatus(command.getPrintJob(), Status.CANCELED_LITERAL, Messages.getClientString("Command_StatusMessage_Canceled"), command.getDTO().getProgress()); //$NON-NLS-1$
        } catch (TeamRepositoryException e) {
            _logger.error("failed to update the status for the print command: \"" + command.getDTO().getFilename() + "\"", e);
        } finally {
            this.commandMap.remove(command.getId());
        }
    }
    
    /**
     * The logged time runs from the request, not from the start of initialization; for example, a
     * request made 2500 ms ago logs "(2500 ms)". The command is requeued before its slot is
     * returned, and the execution drain takes a new slot. If submitForExecution throws, the slot
     * is still held and executionFailed returns it.
     */
    public void initializationSucceeded(IPrintCommand command) {
        try {
            if(_logger.isTraceEnabled()) {
                Date now = new Date();
                long time = now.getTime() - command.getDTO().getRequestedTimestamp().getTime();
                
                _logger.trace("the command \"" + command.getDTO().getFilename() + "\" reports that initialization has succeeded. (" + time + " ms)");
            }
            this.submitForExecution(command);
            this.threadPool.returnThread(command);
        } catch (Throwable t) {
            _logger.error("an error occurred while trying to submit the print command with filename=\"" + command.getDTO().getFilename() + "\" for execution.", t);
            this.executionFailed(command, t);
        }
    }
    
    /**
     * Initialization failures are recorded exactly like execution failures.
     */
    public void initializationFailed(IPrintCommand command, Throwable t) {
        this.executionFailed(command, t);
    }
    
    /**
     * Saves the document bytes as IContent with the DTO's mime type, progress, status and message.
     * The map entry and slot are released only after the save. If saving throws, returnThread has
     * not run yet, so executionFailed releases both.
     */
    public void executionSucceeded(IPrintCommand command, PrintResult result) {
        IPrintJobService printJobService = super.getService(IPrintJobService.class);
        if(_logger.isTraceEnabled()) {
            Date now = new Date();
            long time = now.getTime() - command.getDTO().getRequestedTimestamp().getTime();
            _logger.trace("the command \"" + command.getDTO().getFilename() + "\" reports that it has succeeded. (" + time + " ms)");
        }
        try {
            PrintJobDTO dto = command.getDTO();
            IContent c = PrintUtils.convertToIContent(dto.getMimeType(), result.getDocumentBytes());
            printJobService.updatePrintJob(command.getPrintJob(), dto.getProgress(), dto.getStatus(), dto.getStatusMessage(), c);
            
            this.commandMap.remove(command.getId());
            this.threadPool.returnThread(command);
            
        } catch(Exception e) {
            PrintException p = new PrintException("The print command (" + command.getDTO().getFilename() + ") completed successfully, " +
                    "but the PrintEngine was unable to save the results to the repository", e);
            this.executionFailed(command, p);
        }
    }
    
    /**
     * Records FAILED with no message and the current progress; map removal and slot return sit in
     * finally, so they happen whether or not the update succeeds.
     */
    public void executionFailed(IPrintCommand command, Throwable t) {
        try {
            IPrintJobService printJobService = super.getService(IPrintJobService.class);
            _logger.error("the command \"" + command.getDTO().getFilename() + "\" reports that it has failed.", t);
            printJobService.updatePrintJobStatus(command.getPrintJob(), Status.FAILED_LITERAL, null, command.getDTO().getProgress());
        } catch (TeamRepositoryException e) {
            _logger.error("faied to update the status of this print job (" + command.getDTO().getFilename() + ") to FAILED", e);
        } finally {
            this.commandMap.remove(command.getId());
            this.threadPool.returnThread(command);
        }
    }
    
    @Override
    protected void deactivate() {
        this.threadPool = null;
        this.initQueue = null;
        this.exeQueue = null;
        super.deactivate();
    }
    
    /**
     * Counts slots under this object's monitor rather than holding threads: takeThread waits until
     * activeThreads is below maxPoolSize and increments it, and returnThread decrements it. Each
     * takeThread needs exactly one matching returnThread, or the count drifts.
     */
    private static final class PrintThreadPool {
    	
        private int timeout;
        private int activeThreads;
        private final int maxPoolSize;
        
        private static final Log logger = LogFactory.getLog(PrintThreadPool.class);
        
        public PrintThreadPool(int maxPoolSize, int threadTimeout) {
            this.maxPoolSize = maxPoolSize;
            this.timeout = threadTimeout;
        }

        private boolean threadAvailable() {
            if(this.activeThreads < this.maxPoolSize) {
                return true;
            }
            return false;
        }
        
        /**
         * Each wait gets the full timeout again. With a timeout of 5000, a waiter woken at 2000 ms
         * with no free slot waits up to another 5000 ms, while any wait of 5000 ms or more throws.
         * With maxPoolSize 0 every call times out, and with a timeout of 0 the first notify leads
         * to a throw.
         */
        public synchronized void takeThread(IPrintCommand command) {
        	while(!this.threadAvailable()) {
        		try {
        			long start = new Date().getTime();
        			
        			if(logger.isTraceEnabled()) {
        				logger.trace(command.getDTO().getFilename() + ": no threads available, waiting...");
        			}
					this.wait(this.timeout);
					
					long timePassed = new Date().getTime() - start;
					
					if(timePassed >= timeout) {
						throw new TimeoutException(command.getDTO().getFilename() + ": timed out while waiting for a thread to be come available. (waited " + timePassed + "ms)");
					} else if(!this.threadAvailable() && logger.isDebugEnabled()) {
						logger.debug(command.getDTO().getFilename() + ": woken up from wait() but did not timeout and no threads are available.  Returning to wait().");
					}
					
				} catch (InterruptedException e) {
					throw new PrintRuntimeException(command.getDTO().getFilename() + ": interrupted while waiting for a thread!", e);
				}
        	}
        	this.activeThreads++;
        	
        	if(logger.isTraceEnabled()) {
        		logger.trace(command.getDTO().getFilename() + ": thread taken from thread pool (" + this.activeThreads + "/" + this.maxPoolSize + ")");
        	}
        }
        
        /**
         * notifyAll wakes every waiting takeThread; each rechecks, and those still without a slot
         * wait again.
         */
        public synchronized void returnThread(IPrintCommand command) {
        	this.activeThreads--;
        	
        	if(logger.isTraceEnabled()) {
        		logger.trace(command.getDTO().getFilename() + ": thread returned to thread pool (" + this.activeThreads + "/" + this.maxPoolSize + ")");
        	}
        	this.notifyAll();
        }
    }
}

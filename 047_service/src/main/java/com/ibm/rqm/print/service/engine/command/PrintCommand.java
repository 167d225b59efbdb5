package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.exception.NotImplementedException;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.common.util.PrintResult;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.service.util.Messages;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Base command: init sets up the job, run produces or reuses the document, and listeners are told
 * the outcome. Cancellation is a flag on a NullProgressMonitor.
 */
public abstract class PrintCommand implements IPrintCommand {

	/**
	 * Unique identifier for this command.
	 */
	private final String id;
	
	/**
	 * The identifier of the request queue this object is associated with.
	 */
	protected final String queueId;
	
	/**
	 * The PrintJob that is the reason for this command.
	 */
	protected final IPrintJobHandle handle;
	
	/**
	 * Data transfer object for all print operations.
	 */
	protected final PrintJobDTO dto;
	
	/**
	 * Canceled flag for this command.
	 */
	private final IProgressMonitor monitor;
	
	/** 
	 * Listeners that are listening for the life-cycle of this command. 
	 */
	private Set<IPrintCommandListener> listenerSet;

	
	/**
	 * Set when a part of this command failed; the command then completes with errors.
	 */
	protected boolean dirty;

	/**
	 * The amount that initializing can add to the percentage complete 
	 * for this print job.
	 */
	private static final int INIT_PERCENTAGE	= 10;

	/**
	 * The amount that executing the job can add to the percentage complete.
	 */
	private static final double EXE_PERCENTAGE	= 90;
	
	/**
	 * Log prefix for all logging statements.
	 */
	protected final String LOG_PREFIX;
	
	private static final Log logger	= LogFactory.getLog(PrintCommand.class);
	
	
	/**
	 * Only available constructor for a PrintCommand.
	 * 
	 * @param requestId
	 * @param printJob
	 * @throws PrintException 
	 */
	PrintCommand(String requestId, IPrintJob printJob) throws PrintException {
		
		final IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
			
		// The command id is the print job's item UUID; MultiStepPrintCommand keys its dependency
		// map by this id, so two children on the same job replace each other in the map.
		this.id = printJob.getItemId().getUuidValue();
		// A missing request id is replaced by a random UUID, so queueId is never null.
		this.queueId = (requestId != null ? requestId : UUID.randomUUID().toString());
		this.handle	= (IPrintJobHandle) printJob.getItemHandle();
		this.dto = PrintUtils.printJobToDTO(printJob, repoService);
		this.monitor = new NullProgressMonitor();
		this.listenerSet = new HashSet<IPrintCommandListener>();
		this.LOG_PREFIX = buildLogPrefix(dto.getFilename(), dto.getPrintType().toString(), dto.getMimeType().toString());
	}
	
	
	/**
	 * Builds and returns the log prefix.
	 * 
	 * @param filename
	 * @param printType
	 * @param mimeType
	 * 
	 * @return
	 */
	private String buildLogPrefix(String filename, String printType, String mimeType){
		
		// Capacity is only a sizing hint; the ", ]: " text adds 5 characters, as in "a.pdf [X]: ".
		int length	= filename.length() + printType.length() + mimeType.length() + 5;
		
		final StringBuilder buf = new StringBuilder(length);
		
		buf.append(filename);
		buf.append(" [").append(printType).append("]");
		buf.append(": ");
		
		return buf.toString();
	}
	
	
	public final void init(){
		
		try {
			
			// Progress -1 marks a job that is still initializing; updateProgress leaves -1 and 0
			// untouched.
			dto.setProgress(-1);
			dto.setStatus(Status.IN_PROGRESS_LITERAL);
			dto.setStatusMessage(Messages.getClientString("Command_StatusMessage_Initializing"));
			
			internalInit();

			// After init the job counts as 10 percent complete, and execution fills the remaining
			// 90.
			dto.setProgress(INIT_PERCENTAGE);
			updateProgress();
			notifyInitSucceeded();
			
		} catch(PrintJobCanceledException e) {
			// Cancellation during init is reported as canceled, and any other throwable as an init
			// failure; nothing is thrown out of init.
			notifyCanceled();
		} catch (Throwable t){
			notifyInitFailed(t);
		}
	}
		
	/**
	 * This method should be overridden by any other command so that they can do their own preparation
	 * for a print command.
	 */
	protected void internalInit(){
		if(isCanceled()){ throw new PrintJobCanceledException(); }
	}
	
	

	/* (non-Javadoc)
	 * @see com.ibm.rqm.print.service.engine.command.IPrintCommand#getId()
	 */
	public final String getId() {
		return id;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.print.service.engine.command.IPrintCommand#getQueueId()
	 */
	public final String getQueueId() {
		return queueId;
	}	
	

	/* (non-Javadoc)
	 * @see com.ibm.rqm.print.service.engine.command.IPrintCommand#getPrintJob()
	 */
	public final IPrintJobHandle getPrintJob() {
		return handle;
	}
	

	/**
	 * Updates the progress of the print job. Using the value of getProgress(), the current progress 
	 * is calculated and then set to the DTO.
	 */
	protected void updateProgress(){
		switch(dto.getProgress()){
		case -1:
		case 0:break;
		default:{
			
			// Once run has set 100, the value is not recomputed from child progress.
			if(dto.getProgress() >= 100) return;
			
			// Maps child progress onto 10 to 100, e.g. getProgress 50 gives 10 + 50 * 90 * 0.01 =
			// 55.
			dto.setProgress( INIT_PERCENTAGE + (int)( (getProgress() * EXE_PERCENTAGE) * 0.01 ) );
		}
		}
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.print.service.engine.command.IPrintCommand#getDTO()
	 */
	public PrintJobDTO getDTO(){
		updateProgress();
		
		if(dto.getProgress() > 100){
			dto.setProgress(100);
		}
		
		return this.dto;
	}


	/**
	 * Returns the percent complete of the execution of this command.
	 * 
	 * @return
	 */
	protected abstract int getProgress();
	

	/**
	 * Returns an IContent object representing an already printed copy of the 
	 * document. The default implementation throws a NotImplementedException.
	 * 
	 * @return an IContent object representing a document that is already on disk.
	 * @throws PrintException in case the metadata to locate the content is not available.
	 */
	protected IContent retrieveExistingContent() throws PrintException {
		// Throwing here makes run fall back to executePrint.
		throw new NotImplementedException();
	}
	
	/**
	 * Main execution code for this command. This method will be executed when this command runs.
	 */
	public void run(){
		
		if(logger.isTraceEnabled()){ logger.trace(new StringBuilder(LOG_PREFIX).append("entering ").append("run").toString());}
		
		PrintResult result;
		try {
			// INITIALIZING command
			dto.setStatusMessage("Command_StatusMessage_BeginningExecution");
			
			// Cancellation is checked again before the reuse attempt, after the reuse fallback,
			// and before success is set, so a cancel at any of these points skips the rest.
			if(monitor.isCanceled()){ throw new PrintJobCanceledException(); }
			
			//Try to find and existing print job and copy.
			try{
				
				final IContentService contentService = (IContentService) TeamServiceRegistry.INSTANCE.getService(IContentService.class);
				// Any exception except cancellation, including the default
				// NotImplementedException, sends run on to a fresh executePrint.
				final IContent content = retrieveExistingContent();
				
				final ByteArrayOutputStream out = new ByteArrayOutputStream((int) content.getEstimatedConvertedLength()); //cast is necessary but should not lead to an overflow issue.
				contentService.retrieveContent(content, out);
				result = new PrintResult(dto.getMimeType(), out.toByteArray());
				
				if(logger.isTraceEnabled()){ logger.trace(new StringBuilder(LOG_PREFIX).append("was able to reuse an existing document.").toString() );}
				
			} catch (PrintJobCanceledException e){
				throw e;
			} catch(Exception e){
				// EXECUTING DOCUMENT COMMAND
				if(monitor.isCanceled()){ throw new PrintJobCanceledException(); }
				
				result = new PrintResult(dto.getMimeType(), this.executePrint());
			}
			
			// when this method is finished we will be 100% complete
			if(monitor.isCanceled()){ throw new PrintJobCanceledException(); }
			// Marking progress as 100 stops updateProgress from changing it later.
			dto.setProgress(100);
			
			//if it is a print job and the result is basically empty, this is an error
			if(result.getDocumentBytes().length < 3072){
				throw new PrintException("The result of the print job is less than 3kB so it is considered corrupt. This will be omitted from any comprehensive jobs.");
			}
			
			//if none of the dependencies failed for a print job then it was successful.
			if(!dirty){
				
				dto.setStatus(Status.COMPLETED_LITERAL);
				dto.setStatusMessage(Messages.getClientString("Command_StatusMessage_Success"));
				
			} else {
				dto.setStatus(Status.COMPLETED_WITH_ERRORS_LITERAL);
			}
			
			if(logger.isTraceEnabled()){ logger.trace(new StringBuilder(LOG_PREFIX).append(dto.getStatusMessage()).toString()); }
			
			// If the job was canceled after the size check, listeners get executionCanceled in
			// place of success.
			notifyExeSucceeded(result);
			
		} catch(PrintJobCanceledException e){
			
			if(logger.isTraceEnabled()){ logger.trace(new StringBuilder(LOG_PREFIX).append("execution was canceled").toString()); }
			notifyCanceled();
			
		} catch(Throwable t){
			dto.setStatus(Status.FAILED_LITERAL);
			
			if(logger.isErrorEnabled()){ logger.error(new StringBuilder(LOG_PREFIX).append("execution failed!").toString(), t); }
			
			// Every failure is wrapped in a PrintException before listeners see it.
			notifyExeFailed(new PrintException(t));
		} finally {
			if(logger.isTraceEnabled()){ logger.trace(new StringBuilder(LOG_PREFIX).append("exiting ").append("run").toString()); }
		}
	}

	/**
	 * Executes this print command. It should not print or notify any listeners of 
	 * anything because the run method does all of that. This is simply a snippet 
	 * to implement the document generation logic.
	 * 
	 * @return byte[] containing the document bytes
	 * 
	 * @throws PrintException
	 */
	protected abstract byte[] executePrint() throws PrintException;

	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.print.service.engine.command.IPrintCommand#cancel()
	 */
	public void cancel(){
		monitor.setCanceled(true);
	}
	
	
	/**
	 * Returns true if this command has been cancelled and false otherwise.
	 * 
	 * @return
	 */
	public boolean isCanceled(){
		return monitor.isCanceled();
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.rqm.print.service.engine.command.IPrintCommand#addListener(com.ibm.rqm.print.service.engine.command.IPrintCommandListener)
	 */
	public void addListener(IPrintCommandListener listener){
		listenerSet.add(listener);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.print.service.engine.command.IPrintCommand#removeListener(com.ibm.rqm.print.service.engine.command.IPrintCommandListener)
	 */
	public void removeListener(IPrintCommandListener listener) {
		listenerSet.remove(listener);
	}
	
	private void notifyCanceled(){
		// Listeners live in a plain HashSet, so adding or removing one during a notification can
		// fail the loop.
		for(IPrintCommandListener listener : listenerSet) {
			listener.executionCanceled(this);
		}
	}
	
	/**
	 * notify the listeners that the initialization was succeeded
	 */
	private void notifyInitSucceeded(){
		if(isCanceled()){ notifyCanceled(); }
		else {
			for(IPrintCommandListener listener : listenerSet) {
				listener.initializationSucceeded(this);
			}
		}
	}

	/**
	 * notify the listeners that the initialization was failed
	 * 
	 * @param t the cause of failure
	 */
	public void notifyInitFailed(Throwable t){
		if(isCanceled()){ notifyCanceled(); }
		else {
			for(IPrintCommandListener listener : listenerSet) {
				listener.initializationFailed(this,t);
			}
		}
	}
	
	/**
	 * notify the listeners that the execution was succeeded
	 */
	private void notifyExeSucceeded(PrintResult result){
		if(isCanceled()){ notifyCanceled(); }
		else {
			for(IPrintCommandListener listener : listenerSet) {
				listener.executionSucceeded(this, result);
			}
		}
	}
	
	/**
	 * notify the listeners that the execution was failed
	 */
	public void notifyExeFailed(Throwable t){
		if(isCanceled()){ notifyCanceled(); }
		else {
			for(IPrintCommandListener listener : listenerSet) {
				listener.executionFailed(this, t);
			}
		}
	}
	
	
	/**
	 * The hashcode for print commands is based simply upon the UUID of the print job 
	 * that they represent. It is not concerned with any other piece of information.
	 */
	public int hashCode(){
		
		final int prime = 31;
		int result = 1;
		
		// Hash and equality use only the print job's item id, so two commands for the same job are
		// equal even when their queues differ.
		result = prime * result	+ ((handle.getItemId() == null) ? 0 : handle.getItemId().hashCode());
		
		return result;
	}
	
	
	/**
	 * The equals method for print commands only cares about the UUID of the itemId contained
	 * by the print job. Effectively, if the backing artifacts are the same then these two 
	 * print commands are equal.
	 * 
	 * @param the object to compare against.
	 * 
	 * @return true if the two PrintCommand objects contain the same backing artifact for this command.
	 */
	public boolean equals(Object obj){
		
		if(this == obj) return true;
		if(obj == null) return false;
		if(getClass() != obj.getClass()) return false;
		
		PrintCommand other = (PrintCommand) obj;
		if(!this.handle.getItemId().equals(other.handle.getItemId())) return false;
		
		return true;
	}

}

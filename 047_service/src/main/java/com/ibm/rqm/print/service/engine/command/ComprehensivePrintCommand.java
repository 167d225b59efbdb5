package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintResult;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Merges one artifact summary of the target with the child documents added by subclasses, keeping
 * the order in which they were added.
 */
public abstract class ComprehensivePrintCommand extends MultiStepPrintCommand {
	/**
	 * Constructor
	 * 
	 * @param requestId The globally unique identifier for the request to print an Artifact
	 * @param printJob The IPrintJob definition for this request, used to grab translation
	 * and database entities, if necessary.
	 * @param target The Artifact that we're printing
	 * @throws PrintException If some part of the initialization of the superclass
	 * fails.
	 */
	ComprehensivePrintCommand(final String requestId,
							  final IPrintJob printJob,
							  final Artifact target)
		throws PrintException {
		super(requestId, printJob);
		this.target = target;
	}

	protected void internalInit() {
		if (isCanceled())
			throw new PrintJobCanceledException();

		super.internalInit();
		this.orderQueue = new ConcurrentLinkedQueue<String>();
		this.completedMap = new ConcurrentHashMap<String, byte[]>();
		
		// The target's own summary is submitted first, so it leads the merged document.
		submitArtifactSummary();
		mapDependencies();
	}

	private void submitArtifactSummary() {
		try {
			final IPrintCommandFactory commandFactory = (IPrintCommandFactory)TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
			final IPrintCommand command = commandFactory.newInternalCommand(queueId,
																			new Artifact[] {target},
																			dto.getLocale(),
																			PrintType.ARTIFACT_SUMMARY,
																			dto.getMimeType(),
																			null);

			if (isCanceled())
				throw new PrintJobCanceledException();

			addDependency(command);
		} catch (final Exception e) {
			logger.error(LOG_PREFIX + "failed to map a dependency for this artifact's own artifact summary.  This section will be missing from the final document.", e);
		}
	}

	protected abstract void mapDependencies();

	/**
	 * Delegates to super() after inserting the command id into a queue.
	 * The queue is used later when the completed documents are merged
	 * (see {@link #executePrint()}), so that the results appear in the
	 * order in which the dependencies were added.
	 */
	protected void addDependency(final IPrintCommand command) throws PrintException {
		// The id is queued before the dependency is registered, so a child that finishes
		// immediately already has its place in the order.
		orderQueue.add(command.getId());
		super.addDependency(command);
	}

	/**
	 * At this point, the mapDependencies method should have constructed a full command hierarchy
	 * for what we want to print, so we just need to hang out until the dependencies are all
	 * finished.  Then, using our order queue, we can generate a new document that represents
	 * the hierarchy.
	 * @throws PrintException If any of the child documents can't be merged
	 */
	protected byte[] executePrint() throws PrintException {
		if (logger.isTraceEnabled()) {
			logger.trace(LOG_PREFIX + "entering " + "executePrint");
			logger.trace(LOG_PREFIX + "waiting for dependencies to finish...");
		}

		dependencyTracker.waitForDependencies();
		final byte[] document = compileResults();

		if (logger.isTraceEnabled()) {
			logger.trace(LOG_PREFIX + "all dependencies have finished.");
			logger.trace(LOG_PREFIX + "exiting " + "executePrint");
		}

		return document;
	}

	private byte[] compileResults() throws PrintException {
		if (logger.isTraceEnabled())
			logger.trace(LOG_PREFIX + "entering " + "mergeDocuments");

		// A cancellation discovered here is wrapped in a PrintException by the catch below.
		if (isCanceled())
			throw new PrintJobCanceledException();

		try {
			final List<InputStream> inputList = new ArrayList<InputStream>(completedMap.size());

			try {
				// Drains the queue until remove throws NoSuchElementException, which is the normal
				// exit into the merge. Ids with no stored result are skipped.
				while (true) {
					final String commandId = orderQueue.remove();
					final byte[] result = completedMap.remove(commandId);
					if (result != null)
						inputList.add(new ByteArrayInputStream(result));
				}
			} catch (final NoSuchElementException e) {
				/* The time spent merging is measured only when tracing is
				 * enabled. */
				long start = 0L;
				if (logger.isTraceEnabled()) {
					start = new Date().getTime();
					logger.trace(LOG_PREFIX + "merging documents...");
				}

				/* We've exhausted the queue, and now (hopefully) have all
				 * of our documents.  We just need to construct our list of
				 * InputStream objects in the above while loop. */
				final byte[] document = PrintUtils.mergeDocuments(dto.getMimeType(), inputList);

				/* Again, evaluate time only if tracing is enabled */
				if (logger.isTraceEnabled()) {
					final long elapsed = new Date().getTime() - start;
					logger.trace(LOG_PREFIX + "finished merging documents. (" + elapsed + "ms)");
				}

				return document;
			}
		} catch (final Exception e) {
			throw new PrintException(LOG_PREFIX + "an unexpected exception occurred while trying to merge result documents.", e);
		} finally {
			if (logger.isTraceEnabled())
				logger.trace(LOG_PREFIX + "exiting " + "mergeDocuments");
		}
	}

	public void executionCanceled(final IPrintCommand command) {
		if (logger.isTraceEnabled())
			logger.trace(LOG_PREFIX + "execution of the child command with name=\"" +
						 command.getDTO().getFilename() + "\" has been canceled.  This " +
						 "dependency has been removed.");

		// Removing canceled and failed ids keeps the queue to the children that can still produce
		// a result.
		orderQueue.remove(command.getId());
		super.executionCanceled(command);
	}

	public void initializationFailed(final IPrintCommand command, final Throwable t) {
		// Failed initialization is handled exactly like failed execution.
		executionFailed(command, t);
	}

	public void executionSucceeded(final IPrintCommand command, final PrintResult result) {
		// After cancellation the result is discarded and super is not told of the success.
		if (isCanceled())
			throw new PrintJobCanceledException();
		completedMap.put(command.getId(), result.getDocumentBytes());
		super.executionSucceeded(command, result);
	}
	
	public void executionFailed(final IPrintCommand command, final Throwable t) {
		orderQueue.remove(command.getId());
		super.executionFailed(command, t);
	}

	/* Higher-level abstraction generated by the MultiStepPrintCommand.
	 * We are required to provide two steps of abstraction, the first
	 * of which is the corresponding root Artifact, for kickoff/Artifact summary
	 * processing, and then included child documents will be nodes in
	 * the hierarchy. */
	protected final Artifact target;

	/* A list of IDs, corresponding to the queue of results that we need
	 * to eventually produce a document representing the largely hierarchical
	 * structure that we have constructed. */
	private Queue<String> orderQueue;

	/* A map of ID -> completed document.  This map is populated as child
	 * jobs finish successfully; IDs without an entry are skipped during
	 * compilation. */
	private Map<String, byte[]> completedMap;

	private final static Log logger = LogFactory.getLog(ComprehensivePrintCommand.class);
}

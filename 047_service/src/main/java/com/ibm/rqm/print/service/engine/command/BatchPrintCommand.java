package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.integration.service.history.IHistoryRestService;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintResult;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Prints each target as its own child command and packs the child documents into one zip archive.
 */
public class BatchPrintCommand extends MultiStepPrintCommand {
	/**
	 * Constructor
	 * 
	 * @param requestId The globally unique identifier for the request to print an Artifact
	 * @param printJob The IPrintJob definition for this request, used to grab translation
	 * and database entities, if necessary.
	 * @param targets The Artifact targets for which we're printing
	 * @param localMimeType The local (within the document) MIME type, used for
	 * indicating that {@link #targets} should be printed using a different MIME 
	 * type.
	 * @throws PrintException If some part of the initialization of the superclass
	 * fails.
	 */
	BatchPrintCommand(final String requestId,
					  final IPrintJob printJob,
					  final Artifact[] targets,
					  final MimeType localMimeType)
		throws PrintException {
		super(requestId, printJob);
		this.targets = targets;
		this.localMimeType = localMimeType;
	}

	/**
	 * The history context passed on to every child command created by
	 * this batch.
	 * 
	 * @param historyParams The history context, which is possibly null if not set.
	 */
	public void setHistoryParams(final IHistoryRestService.ParamsGetHistory historyParams) {
		this.historyParams = historyParams;
	}

	protected void internalInit() {
		// Checked before any stream or child command is created, so a canceled job allocates
		// nothing.
		if (isCanceled())
			throw new PrintJobCanceledException();

		super.internalInit();
		this.outStream = new ByteArrayOutputStream();
		this.zipStream = new ZipOutputStream(outStream);
		// Sized at twice the target count so the name set should not need to grow.
		this.nameSet = new HashSet<String>(2 * targets.length);
		mapDependencies();
	}

	/**
	 * Creates one internal child command per target and registers it as a
	 * dependency.  A target whose command cannot be created is logged and
	 * left out of the final document.
	 */
	protected void mapDependencies() {
		if (logger.isTraceEnabled())
			logger.trace(LOG_PREFIX + "entering " + "mapDependencies");
		
		final IPrintCommandFactory factory = (IPrintCommandFactory)TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);

		/* Submit all child jobs */
		for (final Artifact target : targets) {
			try {
				// Cancellation is checked per target and rethrown below, so it aborts the whole
				// mapping, while any other failure only drops that one target.
				if (isCanceled())
					throw new PrintJobCanceledException();

				final IPrintCommand command = factory.newInternalCommand(queueId,
																		 new Artifact[] {target},
																		 dto.getLocale(),
																		 dto.getPrintType(),
																		 localMimeType,
																		 historyParams);
				super.addDependency(command);
			} catch (final PrintJobCanceledException e) {
				throw e;
			} catch (final Exception e) {
				logger.error(LOG_PREFIX + "failed to add a dependency for the item with uri=\"" +
							 target.uri + "\".  This item will be missing from the final document.", e);
			}
		}

		if (logger.isTraceEnabled())
			logger.trace(LOG_PREFIX + "exiting " + "mapDependencies");
	}

	protected byte[] executePrint() throws PrintException {
		try {
			if (isCanceled())
				throw new PrintJobCanceledException();

			// The zip is closed only after every child has reported, because closing writes the
			// archive directory and no entry can be added afterwards.
			dependencyTracker.waitForDependencies();
			zipStream.flush();
			zipStream.close();

			return outStream.toByteArray();
		} catch (final IOException e) {
			throw new PrintException("Failed to properly close the zip stream.", e);
		}
	}

	/**
	 * Synchronized because children may finish concurrently, and the zip stream and name set must
	 * receive one entry at a time.
	 */
	public synchronized void executionSucceeded(final IPrintCommand command, final PrintResult result) {
		try {
			/* Scrub the filename to comply with Windows constraints, as
			 * this is the lowest common denominator between all end-user
			 * operating systems. */
			final String sanitizedName = sanitizeFilename(command.getDTO().getFilename());

			/**
			 * <b>YES</b>, filenames can be the same.  In order to avoid having to deal with
			 * incremented child job indices, we append the number "1" to any clashing name.
			 * If that name also clashes, we increment that, and so on, until we have a
			 * "new" name for the to-be-added child document.
			 */
			String incrementedName = new String(sanitizedName);
			// For a clash on "a.pdf" the candidates are "a (1).pdf", then "a (2).pdf", always
			// built from the base name, until one has not been used.
			int i = 1;
			while (!nameSet.add(incrementedName)) {
				incrementedName = incrementFilename(sanitizedName, i);
				i++;
			}

			if (logger.isTraceEnabled())
				logger.trace(LOG_PREFIX + "adding " + incrementedName + " to the zip file.");

			zipStream.putNextEntry(new ZipEntry(incrementedName));
			zipStream.write(result.getDocumentBytes());
			zipStream.closeEntry();
		} catch (final Exception e) {
			logger.error(LOG_PREFIX + "failed to add the result of the print job with name=\"" +
						 command.getDTO().getFilename() + "\" to the zip stream.  " +
						 "This document will be missing from the final zip file.", e);
		} finally {
			// Runs in finally so the dependency is marked done even when writing the entry fails;
			// otherwise the wait for dependencies could block.
			super.executionSucceeded(command, result);
		}
	}

	/**
	 * Replaces characters that are illegal in file names, collapses ".."
	 * sequences and strips a leading '.'.
	 */
	private static final String sanitizeFilename(String filename) {
		// For example "a/b:c.pdf" becomes "a_b_c.pdf", and "..x.pdf" becomes "x.pdf".
		filename = filename.replaceAll("[|\\\\?*<\":>+/]", "_");
		while (filename.contains(".."))
			filename = filename.replaceAll("\\.\\.", ".");
		if (filename.startsWith("."))
			filename = filename.substring(1);
		return filename;
	}

	/**
	 * Inserts " (count)" in front of the extension of {@code filename},
	 * which is expected to contain the '.' character.
	 */
	private static final String incrementFilename(final String filename, final int count) {
		// If there is no '.', the index is -1 and substring throws, so the entry is logged and
		// dropped from the zip.
		final int extensionIndex = filename.lastIndexOf(".");
		String name = filename.substring(0, extensionIndex);
		final String extension = filename.substring(extensionIndex, filename.length());

		return name + " (" + String.valueOf(count) + ")" + extension;
	}

	/* Abstraction used for generating the hierarchy itself.  For
	 * batch printing, there is only one step in generating the
	 * hierarchy, which is just printing the corresponding root
	 * Artifact for each child command once they finish processing.
	 * This is not true in the case of a Comprehensive print job. */
	private final Artifact[] targets;

	/* Local mime type -> takes precedence over the DTO's mime type for the child documents */
	private final MimeType localMimeType;

	private IHistoryRestService.ParamsGetHistory historyParams;
	private Set<String> nameSet;
	private ByteArrayOutputStream outStream;
	private ZipOutputStream zipStream;

	private final static Log logger = LogFactory.getLog(BatchPrintCommand.class);
}

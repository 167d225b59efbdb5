package com.ibm.rqm.planning.service.integration;

import com.ibm.rational.test.lm.logging.ILogger;
import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.integration.error.builder.ErrorMessageBuilder;
import com.ibm.rqm.planning.service.integration.error.factory.ErrorMessageBuilderFactory;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.planning.service.purge.AttachmentPurgeHandler;
import com.ibm.rqm.planning.service.restore.AttachmentRestoreHandler;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.jfs.app.distributed.IntegerValueSerializer;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Service for managing attachments.
 */
public final class AttachmentUtilService extends AbstractService implements IAttachmentUtilService {

    private static final String MSG_PREMATURE_EOF = "Premature EOF"; //$NON-NLS-1$

    private static final int BUFFER_LENGTH = 8192;

    private static final int MAXIMUM_HEADER_LENGTH = 16384;

    private static final String ASCII = "ASCII"; //$NON-NLS-1$

    private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

    private static final String DEFAULT_ATTACHMENT_DESCRIPTION = "Attachments Section"; //$NON-NLS-1$

    private static final String CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$

    private static final String CONTENT_TYPE_COLON = "Content-Type: "; //$NON-NLS-1$

    private static final String CHARSET_EQUAL = "charset="; //$NON-NLS-1$

    private static final String BOUNDARY_EQUAL = "boundary="; //$NON-NLS-1$

    private static final String DASH_DASH = "--"; //$NON-NLS-1$

    private static final String EOL_BYTES_DOS = "\r\n\r\n"; //$NON-NLS-1$

    private static final String EOL_BYTES_UNIX = "\n\n"; //$NON-NLS-1$

    private static final String CONTENT_DISPOSITION_FORM_DATA = "Content-Disposition: form-data"; //$NON-NLS-1$

    private static final String UPLOAD_FILE_INPUT = "uploadFileInput"; //$NON-NLS-1$

    private static final String UPLOAD_FILE_INPUT_FIREFOX = "name=\""; //$NON-NLS-1$

    private static final String FILENAME_EQUALS = "filename=\""; //$NON-NLS-1$

    private static final String TEMP_UPLOAD = "temp-upload-"; //$NON-NLS-1$

    private static final String TEXT_HTML = "text/html"; //$NON-NLS-1$

    private static final String HTML_BODY = "<html><body>"; //$NON-NLS-1$

    private static final String FILE_UPLOAD_RESPONSE_PREFIX = "File Upload Response:"; //$NON-NLS-1$

    private static final String EBODY_EHTML = "</body></html>"; //$NON-NLS-1$

    private static long BYTES_PER_MEGABYTE = 1048576;

    public static final String MAX_FILE_SIZE_PROPERTY_NAME = "maxFileSize"; //$NON-NLS-1$
    private IDistributedOperationService.IDistributedValue<Integer> distributedId;
    private int maxFileSize = 50;

    @Override
    protected void activate() {
        super.activate();
        try {
            // The holder is keyed by class name, so every server instance shares one id counter.
            distributedId = getService(IDistributedOperationService.class).getValueHolder(getClass().getName() + ".distributedId", new IntegerValueSerializer()); //$NON-NLS-1$
        }
        catch (TeamRepositoryException e) {
            // Without the counter no new attachment can be numbered, so activation fails outright.
            throw new RuntimeException(e);
        }
        updateConfiguration();
    }

    @Override
    protected void deactivate() {
        // The counter may be null if activation failed before it was set.
        if (distributedId != null) {
            try {
                distributedId.destroy();
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        super.deactivate();
    }

    @Override
    protected void configurationChanged() {
        super.configurationChanged();
        updateConfiguration();
    }

    private void updateConfiguration() {
        Integer maxFileSizePropertyValue = getIntegerConfigProperty(MAX_FILE_SIZE_PROPERTY_NAME);
        // An unset property keeps the current limit, which is 50 MB by default.
        if (maxFileSizePropertyValue != null) {
            maxFileSize = maxFileSizePropertyValue.intValue();
        }
    }

    @Override
	public IAttachment updateAttachment(IAttachment spec, String name, String description, IContent content, IProjectAreaHandle projectArea, String customField) throws TeamRepositoryException {
        // The update replaces content, name and project area, and resets creator and creation date
        // to the current user and time.
        Attachment workingCopy = (Attachment)spec.getWorkingCopy();
        workingCopy.setContent(content);
        long time = System.currentTimeMillis();
        workingCopy.setCreationDate(new Timestamp(time));
        workingCopy.setCreator(getAuthenticatedContributor());
        workingCopy.setName(name);
        workingCopy.setDescription(description);
        workingCopy.setWorkingCopy(true);
        workingCopy.setCustomField(customField);
        workingCopy.setProjectArea(projectArea);

        return save(workingCopy);
    }

	public RestoreHandler<IAttachment> getRestoreHandler() {
		return new AttachmentRestoreHandler(this);
	}

	@Override
	public PurgeHandler<IAttachment> getPurgeHandler() {
		return new AttachmentPurgeHandler(this);
	}

    @Override
	public IAttachment archive(IAttachment spec) throws TeamRepositoryException {
        Attachment workingCopy = (Attachment)spec.getWorkingCopy();
        workingCopy.setArchived(true);
        IAttachment resultingAttachment = save(workingCopy);
		IAuditEventService auditEventService = getService(IAuditEventService.class);
		auditEventService.createItemArchivedEvent(resultingAttachment, resultingAttachment.getName());

		return resultingAttachment;
    }

    @Override
	public IAttachment save(IAttachment workingCopy) throws TeamRepositoryException {
        boolean newItem = workingCopy.isNewItem();
        if (newItem) { // new items get the next sequential id
            int id = getNextId();
            ((Attachment) workingCopy).setId(id);
        }
		IAttachment attachment = TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopy);

        return attachment;
    }

	private static IProjectAreaHandle getProjectAreaHandle(String projectAreaItemId) {
		// Every attachment must belong to a project area, so a missing id is rejected before any
		// item is built.
		if (!RestUtils.isParameterSet(projectAreaItemId)) {
			// RQM requires project area.
			throw new IllegalArgumentException(Messages.getClientString("Planning_AttachmentRestService_1"));
		}
		return (IProjectAreaHandle) createItemHandle(IProjectArea.ITEM_TYPE, projectAreaItemId);
	}

    @Override
	public IAttachment createAttachment(String name, String description, IContent content, String projectAreaItemId, String customField) throws TeamRepositoryException {

		IProjectAreaHandle projectAreaHandle = getProjectAreaHandle(projectAreaItemId);
		return createAttachment(null, name, description, content, projectAreaHandle, customField);
    }

    private IAttachment createAttachment(String externalId, String name, String description, IContent content,IProjectAreaHandle projectArea, String customField) throws TeamRepositoryException {
        Attachment attachment = (Attachment)IAttachment.ITEM_TYPE.createItem();
        Attachment workingCopy = (Attachment)attachment.getWorkingCopy();

        workingCopy.setContent(content);
        long time = System.currentTimeMillis();
        workingCopy.setCreationDate(new Timestamp(time));
        // Only items created through uploads carry an external id. Null leaves the field unset.
        if ((externalId) != null) {
        	workingCopy.setExternalId(externalId);
        }
        workingCopy.setCreator(getAuthenticatedContributor());
        workingCopy.setName(name);
        workingCopy.setDescription(description);
        // A fresh UUID is assigned here, while the sequential id is assigned later by save.
        workingCopy.setItemId(UUID.generate());
        workingCopy.setWorkingCopy(true);
        workingCopy.setCustomField(customField);
        workingCopy.setProjectArea(projectArea);

        return save(workingCopy);
    }

    /*
     * Streams the body of the part into a temporary file up to the boundary, stores it as
     * content and creates or updates the attachment.
     */
    private int uploadPart(IContentService contentService,
    		               HttpServletResponse response,
                           InputStream iStream,
                           byte[] totalBytesRead,
                           int totalIndexOfHeaderEnd,
                           String boundary,
                           String partFileName,
                           String partContentType,
                           String partCharSet,
                           IProjectAreaHandle projectArea,
                           String externalId,
                           IAttachment attachment,
                           String queryString, boolean writeResponse, int lineSeparatorLength,
                           ErrorMessageBuilderFactory embf) throws Exception {

    	// 201 is returned unless the upload fails or replaces an existing attachment.
    	int responseCode = HttpServletResponse.SC_CREATED;	   // CREATION_REQUEST

        // Configure the streams
        String dir = contentService.getTemporaryDirectoryPath();
        File tempDir = new File(dir);
        File tempFile;
        long fileLength = -1;
        try {
        	// The configured temporary directory is tried first. The fallback uses the platform
        	// default temporary directory, with the path folded into the prefix.
        	try
        	{
        		tempFile = File.createTempFile(TEMP_UPLOAD, "", tempDir); //$NON-NLS-1$
        	}
        	catch(IOException e)
        	{
        		try {
        			tempFile = File.createTempFile(TEMP_UPLOAD + tempDir, ""); //$NON-NLS-1$
        		}
        		catch (IOException e1)
        		{
        			writeResult(response, "Could not create temporary file on server.\n" + TEMP_UPLOAD + tempDir + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        			// Rethrows the first failure, not the fallback's, after telling the client.
        			throw e;
        		}

        	}
            tempFile.deleteOnExit();
            // Create a seamless stream for finding the end of the part.
        	FileOutputStream tempFileStream = new FileOutputStream(tempFile);
        	// 24576 is three 8192-byte reads, so one full read plus the retained search tail
        	// always fits without overflowing the buffer.
        	SeamlessStream seamlessStream = new SeamlessStream(24576, tempFileStream, boundary);

        	boolean foundEnd = false;
        	int bufferLengthOfBytesRead = 0;
        	int indexOfSearchString = -1;
        	// maxFileSize is in megabytes. The default of 50 gives 52428800 bytes.
        	long maxFileLength = this.maxFileSize * BYTES_PER_MEGABYTE;
        	long bytesReceived = 0;

        	// Write the first chunk of data
        	if ((totalBytesRead.length - totalIndexOfHeaderEnd) > 0) {
        		byte[] partBuffer = new byte[totalBytesRead.length - totalIndexOfHeaderEnd];
        		System.arraycopy(totalBytesRead, totalIndexOfHeaderEnd, partBuffer, 0, partBuffer.length);
        		indexOfSearchString = seamlessStream.write(partBuffer, partBuffer.length);
        		bytesReceived = partBuffer.length;
        	}

			// Find out if we hit the boundary or if we have additional parts to find
        	byte[] partBuffer = new byte[BUFFER_LENGTH];
        	foundEnd = indexOfSearchString != -1 ;
        	while (!foundEnd && (bufferLengthOfBytesRead = iStream.read(partBuffer)) != -1) {
        		indexOfSearchString = seamlessStream.write(partBuffer, bufferLengthOfBytesRead);
        		foundEnd = indexOfSearchString != -1;
        		bytesReceived += bufferLengthOfBytesRead;
        		// Before the boundary is seen, the stream also carries the boundary and the line
        		// ending ahead of it, so those are allowed on top of the limit. Stopping here
        		// avoids writing an oversized upload fully to disk.
        		if (!foundEnd && bytesReceived > maxFileLength + boundary.length() + lineSeparatorLength) {
        			// The part is already longer than allowed, stop writing the temp file
        			tempFileStream.close();
        			tempFile.delete();
        			ErrorMessageBuilder eb = embf.make(partFileName, bytesReceived, maxFileLength);
        			response.getWriter().write(eb.build());
        			log.warning(this.getClass().getSimpleName(), "uploadPart", "ATTACHMENT_SIZE_ERROR", new Object[] {partFileName, bytesReceived, maxFileLength}); //$NON-NLS-1$ //$NON-NLS-2$
        			return HttpServletResponse.SC_BAD_REQUEST;
        		}
        	}

            // Write the remainder, stripping off the last few CRLF chars
            seamlessStream.flush(lineSeparatorLength);

            // The stream ended without the closing boundary, so the part is incomplete and the
            // temporary file is dropped.
            if (!foundEnd) {
            	tempFile.delete();
            	return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
            }
            else {
                // we are done writing the temp file we can now
                tempFileStream.flush();
                fileLength = tempFile.length();
                tempFileStream.close();

                // Check to see if temp file is too long
                if (tempFile.length() > (this.maxFileSize * BYTES_PER_MEGABYTE)) {
                	ErrorMessageBuilder eb = embf.make(partFileName, tempFile.length(), (this.maxFileSize * BYTES_PER_MEGABYTE));
                	response.getWriter().write(eb.build());
                	log.warning(this.getClass().getSimpleName(), "uploadPart", "ATTACHMENT_SIZE_ERROR", new Object[] {partFileName, tempFile.length(), (this.maxFileSize * BYTES_PER_MEGABYTE)}); //$NON-NLS-1$ //$NON-NLS-2$
                	return HttpServletResponse.SC_BAD_REQUEST;
                }

                // store the temp file as content
                InputStream tempInputStream = new FileInputStream(tempFile);
                IContent content = contentService.storeContent(partContentType, partCharSet, tempInputStream, tempFile.length());
                tempInputStream.close();
                tempFile.delete();

                // look for a Custom Field name
                String customField = null;
                int indexOfEquals;
                // queryString was URL-decoded before the split on "&", so an encoded "&" inside a
                // value also splits here. Any parameter whose text contains "customField" sets the
                // value. The last one wins, and the value is everything after the first "=". For
                // example, "customField=abc" gives "abc".
                if (queryString != null) {
                	StringTokenizer queries = new StringTokenizer(queryString, "&"); //$NON-NLS-1$
                    while (queries.hasMoreElements()) {
                        String query = (String) queries.nextElement();
                        indexOfEquals = query.indexOf('=');
                        if (indexOfEquals > -1) {
                        	if (query.indexOf("customField") > -1) { //$NON-NLS-1$
                        		customField = query.substring(indexOfEquals + 1);
                        	}
                        }
                    }
                }

                // A missing attachment means a new item, answered with 201. An existing one is
                // updated in place and answered with 200.
                if (attachment == null) {
                    // create an attachment for content
                    attachment = createAttachment(externalId, partFileName, DEFAULT_ATTACHMENT_DESCRIPTION, content, projectArea, customField);
                    if (writeResponse) {
						/*
						 * If caller has explicitly asked us to write the response back to the stream,
						 * do so.
						 */
	                    writeResult(response, attachment.getItemId().getUuidValue(), fileLength, attachment.getId());
                    }
                } else {
                    updateAttachment(attachment, partFileName, DEFAULT_ATTACHMENT_DESCRIPTION, content, projectArea, customField);
                    responseCode = HttpServletResponse.SC_OK;	  // UPDATE_REQUEST
                }
            }
        } catch (IOException e) {
        	// Write out error message
            try {
                writeResult(response, "IO Error uploading file." );  //$NON-NLS-1$
            } catch (IOException e1) {
                throw e1;
            }
            throw e;
        } catch(TeamRepositoryException e) {
        	try {
                writeResult(response, e.getLocalizedMessage());
            } catch (IOException e1) {
                throw e1;
            }
            throw e;
        } catch(Exception e) {
            try {
                writeResult(response, "Repository Error uploading file." );  //$NON-NLS-1$
            } catch (IOException e1) {
                throw e1;
            }
            throw e;
        }

        return responseCode;
    }

    // Utility class which writes data except for the last maxLength bytes which
    // is the maxium length of the search string.  A search string is then used
    // to determine if that string exists in the seamless buffer.
    private static final class SeamlessStream {

        private byte[] fSeamlessBuffer;
        int fIndexOfNextWrite = 0;
        FileOutputStream fOutStream;
        byte[] fSearchBytes;
        int fIndexOfSearchString;
        int fSeamlessSearchLength;

        public SeamlessStream(int length, FileOutputStream fileStream, String searchString) throws Exception {
        	fSeamlessBuffer = new byte[length];
        	fOutStream = fileStream;
        	fSearchBytes = searchString.getBytes();

        	// Note: Adding 10 bytes here for safety.  If we are searching
        	// for the same string, we want to make sure we never pass over it without
        	// seeing it.
        	fSeamlessSearchLength = (searchString.length() * 2) + 10;
        	if (fSeamlessSearchLength > fSeamlessBuffer.length) {
        		throw new Exception("Search string length exceeds the buffer length.");  //$NON-NLS-1$
        	}
        }

        /**
         * Also changes which bytes the next write looks for. The window length set in the
         * constructor stays as it was.
         */
        public void setSearchString(String searchString) {
        	fSearchBytes =  searchString.getBytes();
        }

       // Returns the index of the search string within the first length bytes of the buffer, or -1.
       public int indexOfSearchString(int length) {
           int matchCursor = 0;
           int indexOfString = -1;

           for (int i=0;i<length;i++) {
               if (fSeamlessBuffer[i] == fSearchBytes[matchCursor]) {
                   // We have a potential match, bump up the match cursor
                   matchCursor++;
                   if (indexOfString == -1) {
                       // If this is the first matched index then save the index
                       indexOfString = i;
                   }
               }
               else if (fSeamlessBuffer[i] == fSearchBytes[0]) {
                   // We have a potential full match since we matched the first element
                   // in the search array, save the index and reset the match cursor
                   indexOfString = i;
                   matchCursor = 1;
               }
               else {
                   // Not a full or partial match so reset the match cursor
                   // and index potential to not found.
                   indexOfString = -1;
                   matchCursor = 0;
               }
               if (matchCursor == fSearchBytes.length) {
                   // If we made it this far and we have a successful match
                   // then return where it starts
                   return indexOfString;
               }
           }

           // No full match
           return -1;
       }


		/**
		 * Writes the given array buffer to the seamless stream.  The return value is the index of the
		 * boundary in the buffer, or -1 if it has not been read yet.
		 * @param inbuffer
		 * @param length
		 * @return
		 * @throws IOException
		 */
		public int write(byte[] inbuffer, int length) throws IOException {
			// The strict "<" keeps the buffer from ever being filled exactly to the end. The else
			// branch compacts first, which relies on the kept tail plus one incoming chunk fitting
			// the buffer. With 8192-byte reads and a 24576-byte buffer, that holds for any tail.
			if ((fIndexOfNextWrite + length) < fSeamlessBuffer.length) {
				// Since the buffer is big enough, let's just write the data in
				System.arraycopy(inbuffer, 0, fSeamlessBuffer, fIndexOfNextWrite, length);
				fIndexOfNextWrite += length;
			}
			else {
				// We need to write out part of our buffer.
				// The amount that we write is what is currently in the buffer
				// less the search length max bytes (this can be less).
				int lengthToKeep = Math.min(fIndexOfNextWrite, fSeamlessSearchLength);
				int lengthToWrite = fIndexOfNextWrite - lengthToKeep;
				fOutStream.write(fSeamlessBuffer, 0, lengthToWrite);

				// Copy over what hasn't been written to the beginning of the buffer
				System.arraycopy(fSeamlessBuffer, lengthToWrite, fSeamlessBuffer, 0, lengthToKeep);
				fIndexOfNextWrite -= lengthToWrite;

				// Copy over the data to be written and update the next write index
				System.arraycopy(inbuffer, 0, fSeamlessBuffer, fIndexOfNextWrite, length);
				fIndexOfNextWrite += length;
			}

	        // Search the buffer for the search bytes
	        fIndexOfSearchString = indexOfSearchString(fIndexOfNextWrite);

	        // Return where we found the end bytes
	        return fIndexOfSearchString;
		}

        // It's often the case that some of the data will remain in the buffer so we need to call
        // flush to be sure and write out what is in the buffer to the output stream.
        public void flush(int lineSeperatorLength) throws IOException {
            // -1 means the boundary was never seen, so everything still buffered is part of the
            // file.
            if (fIndexOfSearchString == -1) {
                fOutStream.write(fSeamlessBuffer, 0, fIndexOfNextWrite);
            }
            else {
                // Strip off the extra line terminator so that we don't add an extra line to the end
                // of the file.
                fOutStream.write(fSeamlessBuffer, 0, fIndexOfSearchString - lineSeperatorLength);
            }
        }

    }

    // Returns the index of pattern within the first length bytes, or -1.
    private static int searchBytesForString(byte[] bytes, int length, byte[] pattern) {
        int matchCursor = 0;
        int indexOfString = -1;
        for (int i=0;i<length;i++) {
            if (bytes[i]==pattern[matchCursor]) {
                matchCursor++;
                if (indexOfString==-1) {
                    indexOfString = i;
                }
            }
            else if (bytes[i]==pattern[0]) {

                indexOfString = i;
                matchCursor = 1;
            }
            else {
                indexOfString = -1;
                matchCursor = 0;
            }
            if (matchCursor==pattern.length) {
                return indexOfString;
            }
        }
        return -1;
    }

	private static IItemQuery createAttachmentByInternalIdQuery() {
		IItemQuery query;
		BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
		query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.id()._eq(query.newIntegerArg());
		query.filter(predicate);
		return query;
	}

	private static IItemQuery createAttachmentByExternalIdQuery() {
		IItemQuery query;
		BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
		query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.externalId()._eq(query.newStringArg());
		query.filter(predicate);
		return query;
	}

	@Override
	public IAttachment getAttachmentByExternalId(String externalId) throws TeamRepositoryException {
		IItemQuery query = createAttachmentByExternalIdQuery();
	    Object[] params = new Object[] { externalId };

	    IQueryService queryService = getService(IQueryService.class);

		// Every page is fetched and all matches are loaded, but only the first is returned. The
		// result is null when nothing matches.
		IItemQueryPage page = queryService.queryItems(query, params, 1000);
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		while (true) {
			for (IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
				results.add(item);
			}
			if (page.hasNext()) {
				page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}
			else {
				break;
			}
		}

		return results.size() > 0 ? (IAttachment)results.get(0) : null;
	}

	@Override
	public IAttachment getAttachmentByInternalId(String internalId) throws TeamRepositoryException {
		IItemQuery query = createAttachmentByInternalIdQuery();
	    // A non-numeric id throws NumberFormatException here, before any query runs.
	    int nInternalId = Integer.parseInt(internalId);
	    Object[] params = new Object[] { nInternalId };

	    IQueryService queryService = getService(IQueryService.class);

		IItemQueryPage page = queryService.queryItems(query, params, 1000);
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		while (true) {
			for (IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
				results.add(item);
			}
			if (page.hasNext()) {
				page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}
			else {
				break;
			}
		}

		return results.size() > 0 ? (IAttachment)results.get(0) : null;
	}

    /**
     * Handles an attachment upload request for the given integration URI.
     *
     * @return HTTP response code.
     * @throws TeamRepositoryException
     */
    @Override
	public int handle(IIntegrationServiceURI uri,
    		          HttpServletRequest request,
                      HttpServletResponse response,
                      ErrorMessageBuilderFactory embf) throws TeamRepositoryException {
        IProjectArea projectArea = uri.getProjectArea();
        String id = uri.getId();
        boolean bHasInternal = uri.hasInternalId();
        if (bHasInternal) {
			id = uri.getInternalId();
        }
        int responseCode = HttpServletResponse.SC_CREATED;	/* 201 */
        try {
        	// false keeps handleWithParam from writing the UUID and id into the response for newly
        	// created items.
        	responseCode = handleWithParam(projectArea, id, bHasInternal, request, response, false, embf); /* false - Do not write the response back. */
        }
        catch(IOException e) {
            // A client that disconnects early does not fail the request. The 201 set above is
            // returned unchanged.
            if (!e.getMessage().equals(MSG_PREMATURE_EOF)) {
                e.printStackTrace();
                throw new TeamRepositoryException(e.getMessage());
            }
        }
        return responseCode;
    }

    /**
     * Parses a multipart upload request and stores the uploaded file as an attachment.
     *
     * @return HTTP response code.
     */
	@Override
	public int handleWithParam(IProjectAreaHandle projectArea,
			                   String id,
			                   boolean hasInternal,
			                   HttpServletRequest request,
			                   HttpServletResponse response, boolean writeResponse, ErrorMessageBuilderFactory embf) throws IOException {

    	int responseCode = HttpServletResponse.SC_CREATED;	   // CREATION_REQUEST
        boolean foundFirstPart = false;
        int totalIndexOfPartStart = 0;
        int totalIndexOfBoundary = 0;
        int totalIndexOfHeaderEnd = 0;
        String queryString = null;

        try {
        	String contentType = request.getHeader(CONTENT_TYPE);

        	// Parse out boundary and create string array of two separators between headers and body
        	int headerIndexOfBoundary = contentType.lastIndexOf(BOUNDARY_EQUAL);
        	String boundary = ""; //$NON-NLS-1$
        	if (contentType.length() > (headerIndexOfBoundary + BOUNDARY_EQUAL.length())) {
        		boundary = DASH_DASH + contentType.substring(headerIndexOfBoundary + BOUNDARY_EQUAL.length(), contentType.length());
        	}
        	byte[] boundaryBytes = boundary.getBytes(ASCII);

        	// Create a buffer for inputstream
        	int bufferLengthOfBytesRead = 0;
        	byte[] buffer = new byte[BUFFER_LENGTH];
            int totalLengthOfBytesRead = 0;
            byte[] totalBytesRead = new byte[0];

            // save query string to get customfield name and value
            if (request.getQueryString() != null) {
            	queryString = URLDecoder.decode(request.getQueryString(), UTF8);
            }
            else {
            	queryString = null;
            }

            totalIndexOfPartStart = 0;
            InputStream iStream = request.getInputStream();
            byte[] prevBytesRead = totalBytesRead;
            // Read through the multipart header to find a location of the boundary and what multipart data type we are working with
            while (!foundFirstPart && (bufferLengthOfBytesRead = iStream.read(buffer)) != -1) {
            	totalLengthOfBytesRead += bufferLengthOfBytesRead;
        		// Caps how much is buffered while looking for the boundary. More than 16384 bytes
        		// without finding it ends the request with 413.
        		if (totalLengthOfBytesRead > MAXIMUM_HEADER_LENGTH) {
					writeResult(response, "Missing boundary or form header end.");//$NON-NLS-1$
					return HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE;
				}
            	prevBytesRead = totalBytesRead;
        		totalBytesRead = new byte[totalLengthOfBytesRead];
                System.arraycopy(prevBytesRead, 0, totalBytesRead, 0, prevBytesRead.length);
                System.arraycopy(buffer, 0, totalBytesRead, prevBytesRead.length, bufferLengthOfBytesRead);
                // Only the first bufferLengthOfBytesRead bytes of the accumulated array are
                // searched.
                totalIndexOfBoundary = searchBytesForString(totalBytesRead, bufferLengthOfBytesRead, boundaryBytes);
                if (totalIndexOfBoundary != -1) {
                	// Detects whether the client uses CRLF or bare LF by looking at what follows
                	// the boundary. CRLF is the default.
                	byte[] eolBytes = getEolBytesForMultipartHeader(totalBytesRead, boundaryBytes, EOL_BYTES_DOS.getBytes(ASCII));

                	// eolBytes holds two line endings, so half its length is one. With CRLF, a
                	// boundary at index 0 of length 40 puts the part header start at 42.
                	totalIndexOfPartStart = totalIndexOfBoundary + boundary.length() + (eolBytes.length/2);
                	totalIndexOfHeaderEnd = totalIndexOfPartStart;
                	byte[] remainingBytes = new byte[totalLengthOfBytesRead - totalIndexOfPartStart ];
                	System.arraycopy(totalBytesRead, totalIndexOfPartStart, remainingBytes , 0, remainingBytes.length );

					// Look for the CRLF CRLF pattern to mark the end of the part header
					boolean	foundEndOfHeader = false;
					boolean missingEndOfHeader = false;
					int remainingIndexOfHeaderEnd = -1;
					int remainingSubtotalOfBytesRead = 0;
					while (!foundEndOfHeader && !missingEndOfHeader) {
						remainingIndexOfHeaderEnd = searchBytesForString(remainingBytes, remainingBytes.length, eolBytes);
						// A match at index 0 would mean an empty part header, so only a positive
						// index counts as its end.
						foundEndOfHeader = remainingIndexOfHeaderEnd > 0;

						if (!foundEndOfHeader) {
							// Bookkeeping on partStart in case we have to read more header info
							remainingSubtotalOfBytesRead += remainingBytes.length;
							bufferLengthOfBytesRead = iStream.read(buffer);
							if (bufferLengthOfBytesRead != -1) {
								// Copy over the buffer to the end of the remaining bytes buffer
								byte[] newRemainingBytes = new byte[remainingBytes.length + bufferLengthOfBytesRead];
			        			System.arraycopy(remainingBytes, 0, newRemainingBytes, 0, remainingBytes.length);
								System.arraycopy(buffer, 0, newRemainingBytes, remainingBytes.length, bufferLengthOfBytesRead);
								remainingBytes = newRemainingBytes;

								// Save just in case we exceed the maximum header length
								totalLengthOfBytesRead += bufferLengthOfBytesRead;
								// The same 16384-byte limit applies while reading the rest of the
								// part header.
								if (totalLengthOfBytesRead > MAXIMUM_HEADER_LENGTH) {
									writeResult(response, "Missing boundary or form header end.");//$NON-NLS-1$
									return HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE;
								}

			        			// Copy over the buffer to the end of the total bytes buffer
			        			prevBytesRead = totalBytesRead;
								// totalBytesRead must hold the whole header plus any body bytes,
								// because uploadPart copies the body start from it.
								totalBytesRead = new byte[totalLengthOfBytesRead];
								System.arraycopy(prevBytesRead, 0, totalBytesRead, 0, prevBytesRead.length);
								System.arraycopy(buffer, 0, totalBytesRead, prevBytesRead.length, bufferLengthOfBytesRead);
							}
							else {
								missingEndOfHeader = true;
							}
						}
						else {
			                // Index just past the blank line ending the header. remainingBytes
			                // always starts at the part start, so the match is already relative to
			                // it. Example: part start 42, match at 100, CRLF gives 42 + 100 + 4
			                // = 146.
			                totalIndexOfHeaderEnd = totalIndexOfPartStart + remainingIndexOfHeaderEnd + eolBytes.length;
						}
					}

                    if (!missingEndOfHeader) {
                        String partFileName = ""; //$NON-NLS-1$
                        String partContentType = ""; //$NON-NLS-1$
                        String partCharSet = ""; //$NON-NLS-1$

                        // Get the header data
                        byte[] headerBytes = new byte[totalIndexOfHeaderEnd-totalIndexOfPartStart];
                        System.arraycopy(totalBytesRead, totalIndexOfPartStart, headerBytes, 0, headerBytes.length);

                        // Get the file name from the part header data
                        BufferedReader partHeaderReader = new BufferedReader(new StringReader(new String(headerBytes, UTF8)));
        				int x;
        				int indexOfCharSetEqual;
                        boolean foundPartHeaderEnd = false;
                        for (String line = partHeaderReader.readLine(); line != null && !foundPartHeaderEnd; line = partHeaderReader.readLine()) {
                            // Look for the file name on the form-data disposition line of the upload field
                            if (line.indexOf(CONTENT_DISPOSITION_FORM_DATA) != -1 && (line.indexOf(UPLOAD_FILE_INPUT) != -1 || line.indexOf(UPLOAD_FILE_INPUT_FIREFOX) != -1)) {
                                x = line.indexOf(FILENAME_EQUALS);
                                if (x != -1) {
                					String restOfLine = line.substring(x+FILENAME_EQUALS.length(), line.length());
                					x = restOfLine.indexOf('\"');
                					if (x != -1) {
                						partFileName = restOfLine.substring(0, x);
                					}

                					// if file name is empty then let the user know
                					if (partFileName.length() == 0) {
                						writeResult(response, "An invalid or empty file name was provided.");//$NON-NLS-1$
                    					return HttpServletResponse.SC_NOT_FOUND;
                					}
                                    else if (partFileName.indexOf(':') != -1) {
                                        // a full Windows path was sent, keep only the part after the last backslash
                                        int indexOfSlash = partFileName.lastIndexOf('\\');
                                        if (indexOfSlash != -1) {
                                        	partFileName = partFileName.substring(indexOfSlash + 1, partFileName.length());
                                        }
                                    }
                                }
                            }

                            // Get the content type of the file and figure out the default value
                			int indexOfContentTypeColon = line.indexOf(CONTENT_TYPE_COLON);
                			// Everything after "Content-Type: " is taken, including any
                			// parameters, and is passed on as the content type.
                			if (indexOfContentTypeColon != -1) {
                				partContentType = line.substring(indexOfContentTypeColon + CONTENT_TYPE_COLON.length(), line.length());
                				indexOfCharSetEqual = partContentType.indexOf(CHARSET_EQUAL);
                				if (indexOfCharSetEqual != -1) {
                					partCharSet = partContentType.substring(indexOfCharSetEqual + CHARSET_EQUAL.length(), partContentType.length());
                				} else {
                					partCharSet = "application/unknown"; //$NON-NLS-1$
                				}
                			}

                			// Check for end of header for part
                			if (line.length() == 0) {
                				foundPartHeaderEnd = true;
                			}
                		}

                        IAttachment attachment = null;
                		// With no id, a new attachment is always created. With an id that matches
                		// nothing, one is also created, carrying that id as external id.
                		if (id != null) {
                			if (hasInternal) {
                				attachment = getAttachmentByInternalId(id);
                			}
                			else {
                				attachment = getAttachmentByExternalId(id);
                			}
                		}
                        // Get the uploaded part
        				if (partFileName.length() > 0) {
        					IContentService contentService = this.getService(IContentService.class);
        					// Half of eolBytes is one line ending, the length stripped before the
        					// closing boundary.
        					responseCode = uploadPart(contentService, response, iStream, totalBytesRead, totalIndexOfHeaderEnd, boundary, partFileName, partContentType, partCharSet, projectArea, id, attachment, queryString, writeResponse, eolBytes.length/2, embf);
        					foundFirstPart = true;
        				}
        				else if ((partFileName.length() == 0)) {
        					writeResult(response, "An invalid or empty file name was provided.");//$NON-NLS-1$
        					return HttpServletResponse.SC_NOT_FOUND;
        				}
                    }
                    else {
            			// Too long or couldn't find header end or boundary end
                        writeResult(response, "Missing form header end." );  //$NON-NLS-1$
                        return HttpServletResponse.SC_NOT_FOUND;
                    }
                }
                else {
	            	// No boundary was found in this read, so the search continues with the next
	            	// read.
	            	totalIndexOfPartStart += bufferLengthOfBytesRead;
	            }
            }
        }
        catch(IOException e) {
            // A premature end of stream is swallowed, and the response code set so far is
            // returned.
            if (!e.getMessage().equals(MSG_PREMATURE_EOF)) {
                e.printStackTrace();
                throw e;
            }
        }
        catch(Exception e) {
        	// Any other failure, including a missing Content-Type header, is reported as 500
        	// rather than thrown.
        	responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;  // INTERNAL_SERVER_ERROR 500
            e.printStackTrace();
        }
		return responseCode;
	}

    // Structure of MIME Header -- boundary CRLF header CRLF CRLF CONTENT RL CRLF
	private byte[] getEolBytesForMultipartHeader(byte[] headerBytes, byte[] boundaryBytes, byte[] defaultEolBytes) throws UnsupportedEncodingException {
		String header = new String(headerBytes);
		String boundary = new String(boundaryBytes);
		int boundaryIndex = header.indexOf(boundary);
		if (boundaryIndex >= 0) {
			String headerMinusBoundary = header.substring(boundaryIndex + boundary.length());
			if (headerMinusBoundary.startsWith("\r\n")) { //$NON-NLS-1$
				return EOL_BYTES_DOS.getBytes(ASCII);
			}
			else if (headerMinusBoundary.startsWith("\n")) { //$NON-NLS-1$
				return EOL_BYTES_UNIX.getBytes(ASCII);
			}
		}
		return defaultEolBytes;
	}

    public static void writeResult(HttpServletResponse response, String messageOrUuid) throws IOException {
    	writeResult(response, messageOrUuid, -1);
    }

    public static void writeResult(HttpServletResponse response, String messageOrUuid, long length) throws IOException {
    	writeResult(response, messageOrUuid, length, -1);
    }

    public static void writeResult(HttpServletResponse response, String messageOrUuid, long length, int id) throws IOException {
    	response.setContentType(TEXT_HTML);
        response.getWriter().write(HTML_BODY);
        response.getWriter().write(FILE_UPLOAD_RESPONSE_PREFIX);
        // A length of -1 marks a plain message, so only message and id are written. id is -1 when
        // there is no item.
        if (length > -1) {
            // Messages and UUIDs are escaped because the body is returned as text/html.
            response.getWriter().write(escapeHtml(messageOrUuid) + "," + length + "," + id); //$NON-NLS-1$
        } else {
        	response.getWriter().write(escapeHtml(messageOrUuid) + "," + id); //$NON-NLS-1$
        }
        response.getWriter().write(EBODY_EHTML);
    }

    private static String escapeHtml(String text) {
        // A null message gives null, which the string concatenation in writeResult prints as
        // "null".
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break; //$NON-NLS-1$
                case '<': sb.append("&lt;"); break; //$NON-NLS-1$
                case '>': sb.append("&gt;"); break; //$NON-NLS-1$
                case '"': sb.append("&quot;"); break; //$NON-NLS-1$
                case '\'': sb.append("&#39;"); break; //$NON-NLS-1$
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Compare-and-set loop on the shared counter. It retries until this caller's increment wins,
     * so two nodes never receive the same id. An interrupted thread stops with an exception
     * instead of spinning.
     */
    private int getNextId() throws TeamRepositoryException {
		Integer newValue;
		for (;;) {
			boolean updated;
			// The inner loop always runs exactly once. Retrying is done by the outer loop.
			for (;;) {
				if (Thread.currentThread().isInterrupted()) {
					throw new TeamRepositoryException(new InterruptedException());
				}
				Integer oldValue = distributedId.get();
				// An unset counter is seeded from the highest stored id, so numbering continues
				// after the existing attachments.
				if (oldValue == null) {
					newValue = computeNextId();
				} else {
					newValue = oldValue + 1;
				}
				updated = distributedId.compareAndSet(oldValue, newValue);
				break;
			}
			if (updated) {
				break;
			}
		}
		return newValue.intValue();
	}

	private Integer computeNextId() throws TeamRepositoryException {
		// No stored attachments gives 0, so the first id is 1.
		Number next = computeMaxIdInternal();
		int n = next == null ? 0 : next.intValue();
		return Integer.valueOf(n + 1);
	}

	private int computeMaxIdInternal() throws TeamRepositoryException {
		BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));

		IQueryService queryService = getService(IQueryService.class);
		IDataQueryPage page = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, 1);
		// Returns the maximum from the first non-empty page. While paging, it stops early once
		// another caller has seeded the shared counter, and uses that value.
		for (Iterator<Number> iterator = toList(page).iterator();;) {
			if (iterator.hasNext()) {
				Number next = iterator.next();
				return next == null ? 0 : next.intValue();
			}

			page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 1);
			iterator = toList(page).iterator();
			Integer n = distributedId.get();
			if (n != null) {
				return n.intValue();
			}
		}
	}

	/**
	 * Each row holds one value, the selected maximum, in column 0.
	 */
	private static List<Number> toList(IDataQueryPage page) {
		List<Number> list = new ArrayList<Number>();
		for (int i = 0; i < page.getSize(); i++) {
			list.add((Number) page.getRow(i).getObject(0));
		}
		return list;
	}

	private static IItemHandle createItemHandle(IItemType itemType, String uuidValue)
	{
		UUID itemId = UUID.valueOf(uuidValue);
		return itemType.createItemHandle(itemId, null);
	}

	@Override
	public IAttachment getAttachment(String uuid) throws TeamRepositoryException {
		UUID attachmentItemId = UUID.valueOf(uuid);
		IAttachmentHandle attachmentHandle = (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(attachmentItemId, null);
		// A UUID string that is not well-formed fails in UUID.valueOf before the repository is
		// asked.
		IAttachment attachment = (IAttachment) (getService(IRepositoryItemService.class)).fetchItem(attachmentHandle, null);
		return attachment;
	}

	private static final ILogger log = RlmLogger.getLogger("com.ibm.rqm.planning.service"); //$NON-NLS-1$
}

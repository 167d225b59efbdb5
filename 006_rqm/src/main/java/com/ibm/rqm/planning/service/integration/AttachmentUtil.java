package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.Messages;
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
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URLDecoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @class AttachmentUtil A utility class for creating, updating and handling IAttachment instances.
 */
public class AttachmentUtil {
	public final static String MSG_PREMATURE_EOF = "Premature EOF";
	
	private IQueryService queryService;
	private IContentService contentService;
	private IRepositoryItemService repositoryItemService;
	private AbstractService credentialService;
	
	private volatile int fMaxId = -1;
	
	private static AttachmentUtil INSTANCE = null;
	
	private final static int BUFFER_LENGTH = 8192;
	private final static int MAXIMUM_HEADER_LENGTH = 0x4000;
	private final static String ASCII = "ASCII";
	private final static String UTF8 = "UTF-8";
	
	private final static String DEFAULT_ATTACHMENT_DESCRIPTION = "Attachments Section";
	
	private final static String CONTENT_TYPE = "Content-Type";
	private final static String CONTENT_TYPE_COLON = CONTENT_TYPE + ": ";
	private final static String BOUNDARY_EQUAL = "boundary=";
	private final static String DASH_DASH = "--";
	private final static String EOL_BYTES = "\r\n\r\n";
	private final static String CONTENT_DISPOSITION_FORM_DATA = "Content-Disposition: form-data";
	private final static String UPLOAD_FILE_INPUT = "uploadFileInput";
	private final static String NAME_ATTRIBUTE_PREFIX = "name=\"";
	private final static String FILENAME_EQUALS = "filename=\"";
	private final static String TEMP_UPLOAD = "temp-upload-";
	
	private final static String TEXT_HTML = "text/html";
	private final static String HTML_BODY = "<html><body>";
	private final static String FILE_UPLOAD_RESPONSE_PREFIX = "File Upload Response:";
	private final static String END_HTML_BODY = "</body></html>";
	
	private final static String MSG_NO_FILE_NAME_PROVIDED = "An invalid or empty file name was provided.";
	private final static String MSG_MISSING_FORM_HEADER_END = "Missing form header end.";
	private final static String MSG_MISSING_BOUNDARY_OR_FORM_HEADER_END = "Missing boundary or form header end.";
	private final static String MSG_COULD_NOT_CREATE_TEMP_FILE =
		"Could not create temporary file on server.";
	private final static String MSG_IO_ERROR_UPLOADING_FILE = "IO Error uploading file.";
	private final static String MSG_REPOSITORY_ERROR_UPLOADING_FILE =
		"Repository Error uploading file.";
	private final static String MSG_SEARCH_STRING_LENGTH_EXCEEDS_BUFFER_LENGTH =
		"Search string length exceeds the buffer length.";
	
	public static final synchronized AttachmentUtil getInstance () {
		if(INSTANCE == null) {
			INSTANCE = new AttachmentUtil();
		}
		
		return INSTANCE;
	}
	
	private AttachmentUtil () {
	}
	
	/**
	 * Sets the IRepositoryItemService this utility should use for item persistence.
	 * 
	 * @param service
	 * 		A IRepositoryItemService implementation;
	 */
	public void setRepositoryItemService (IRepositoryItemService service) {
		this.repositoryItemService = service;
	}
	
	/**
	 * Sets the IQueryService this utility should use for item queries.
	 * 
	 * @param service
	 * 		A IQueryService implementation;
	 */
	public void setQueryService (IQueryService service) {
		this.queryService = service;
	}
	
	/**
	 * Sets the IContentService this utility should use for content management.
	 * 
	 * @param service
	 * 		A IContentService implementation;
	 */
	public void setContentService (IContentService service) {
		this.contentService = service;
	}
	
	/**
	 * Sets the service this utility should use to look up the authenticated contributor.
	 * 
	 * @param credentialService
	 * 		An AbstractService implementation;
	 */
	public void setCredentialService (AbstractService credentialService) {
		this.credentialService = credentialService;
	}

	/**
	 * Returns a query to compute the max ID of all attachment work items.
	 * 
	 * @return A data query.
	 */
	
	public IDataQuery getMaxIdQuery() {
		
		BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		// This is a single-column query returning the largest id among all attachments, or null
		// when there are none.
		query.select(query.max(model.id()));
		return query;
	}
	

	/**
	 * @method updateAttachment Update the contents of an attachement which already exists in the repository.
	 * 
	 * @param attachmentWorkingCopy
	 * 		The attachment to update. 
	 * @param fileUploadName 
	 * 		The name of the file upload.
	 * @param fileUploadDescription 
	 * 		The description of the file upload.
	 * @param contentPassed
	 * 		The content translated from the file upload.
	 * @param projectAreaParm 
	 * 		The project area the attachment will belong to.
	 * @param customFieldPassed
	 * 		The custom field value.
	 *
	 * @returns IAttachment interface.
	 * @exception TeamRepositoryException 
	 * 		If a TeamRepositoryException has occurred.
	 **/
	public IAttachment updateAttachment(IAttachment attachmentWorkingCopy, 
			String fileUploadName,
			String fileUploadDescription,
			IContent contentPassed,
			IProjectAreaHandle projectAreaParm,
			String customFieldPassed)
		throws TeamRepositoryException{
		
		Attachment work = (Attachment) attachmentWorkingCopy.getWorkingCopy();
		
		// Set the content
		work.setContent(contentPassed);
        
		// Set the creation date to now.
        final long time = System.currentTimeMillis();
		Timestamp creationDate = new Timestamp(time);
		work.setCreationDate(creationDate);
        
        // Set the creator.                             
        work.setCreator(credentialService.getAuthenticatedContributor());
		
	    // Set the name
	    work.setName(fileUploadName);
	    
	    // Set the description
	   	work.setDescription(fileUploadDescription);
	    	
    	// Set that this attachment work item is a working copy.
	    work.setWorkingCopy(true);
	    
	    // Set the custom field
	    work.setCustomField(customFieldPassed);
		
	    //set the project area
	    work.setProjectArea(projectAreaParm);
	    
		return save(work);
	}
	
	/**
	 * @method save Save the attachment work item passed to the repository.
	 * 
	 * @param aWorkingCopy Working copy of work item to persist.
	 * @return IAttachment Saved and persisted attachment work item.
	 * @throws TeamRepositoryException 
	 */
	public IAttachment save(IAttachment aWorkingCopy) 
	throws TeamRepositoryException {
		
		final boolean newItem = aWorkingCopy.isNewItem();
		// An ID is assigned only to new items. Updates keep the ID they already have. The counter
		// advances even if the save below fails, so the ID sequence can have gaps.
		if (newItem) {
			final int id = computeId();
			((Attachment) aWorkingCopy).setId(id);
		}

		final IAttachment savedWorkItem = (IAttachment)repositoryItemService.saveItem(aWorkingCopy);
		return savedWorkItem;
	}

	private IProjectArea getProjectArea(
			String projectAreaItemId)
	{
		// Validate the project area id
		if (RestUtils.isParameterSet(projectAreaItemId) == false)
			throw new IllegalArgumentException(Messages.getClientString("Planning_AttachmentRestService_1"));
		
		// Create the project area handle
		IProjectArea projectAreaHandle = (IProjectArea)createItemHandle(IProjectArea.ITEM_TYPE, projectAreaItemId);
		return projectAreaHandle;
	}

	/**
	 * @method createAttachment Create a new attachment work item.
	 * 
	 * @param fileUploadName 
	 * 		The name of the file upload.
	 * @param fileUploadDescription 
	 * 		The description of the file upload.
	 * @param contentPassed
	 * 		The content translated from the file upload.
	 * @param projectAreaItemId 
	 * 		The item id of the project area to belong to.
	 * @param customFieldPassed
	 * 		The custom field value.
	 * 
	 * @returns IAttachment interface. 
	 * @exception TeamRepositoryException If a TeamRepositoryException occurs.
	 */
	public IAttachment createAttachment(
			String fileUploadName,
			String fileUploadDescription,
			IContent contentPassed,
			String projectAreaItemId,
			String customFieldPassed)
				throws TeamRepositoryException{
		IProjectArea projectAreaHandle = getProjectArea(projectAreaItemId);
		return createAttachment(null, fileUploadName, fileUploadDescription, contentPassed, projectAreaHandle, customFieldPassed);
	}
	
	/**
	 * @param externalIdParam 
	 * 		The external ID of the parent artifact.
	 * @param fileUploadName 
	 * 		The name of the file upload.
	 * @param fileUploadDescription 
	 * 		The description of the file upload.
	 * @param contentPassed 
	 * 		The content translated from the file upload.
	 * @param projectAreaParm 
	 * 		The project area to belong to.
	 * @param customFieldPassed
	 * 		The custom field value.
	 * 
	 * @returns IAttachment interface. 
	 * @exception TeamRepositoryException If a TeamRepositoryException occurs.
	 */
	public IAttachment createAttachment(
			String externalIdParam,
			String fileUploadName,
			String fileUploadDescription,
			IContent contentPassed, 
			IProjectAreaHandle projectAreaParm,
			String customFieldPassed)
				throws TeamRepositoryException{
	
		// Create the new work item.
		Attachment attachmentNew = (Attachment) IAttachment.ITEM_TYPE.createItem();
		
		// All fields are set on the working copy. The item returned by save is the persisted one,
		// not this instance.
		Attachment work = (Attachment) attachmentNew.getWorkingCopy();
		
		// Set the content
		work.setContent(contentPassed);
        
		// Set the creation date to now.
        final long time = System.currentTimeMillis();
		Timestamp creationDate = new Timestamp(time);
		work.setCreationDate(creationDate);
        
		if (externalIdParam != null)
			work.setExternalId(externalIdParam);

        // Set the creator.                             
        work.setCreator(credentialService.getAuthenticatedContributor());
		
	    // Set the name
	    work.setName(fileUploadName);
	    	    
	   	// Set the description
	   	work.setDescription(fileUploadDescription);

        // The item gets a fresh UUID before saving, and that UUID is what the client receives in
        // the upload response.
        work.setItemId(com.ibm.team.repository.common.UUID.generate());

    	// Set that it is a working copy
	    work.setWorkingCopy(true);
	    
	    // Set the custom field
	    work.setCustomField(customFieldPassed);
		
	    //set the project area
	    work.setProjectArea(projectAreaParm);
	    
		return save(work);
	}
	
	private AttachmentResult uploadPart(final String queryString, IContentService contentService, HttpServletResponse response,
			BufferedInputStream iStream, byte[] totalBytesRead, int totalIndexOfHeaderEnd,
			String boundary, String partFileName, String partContentType, 
			IProjectAreaHandle projectArea, final String externalId, IAttachment attachment) 
					throws IOException{
		// write the content to a temp file, write it into the content repository and then
		// delete the temp file
		// Get a temp directory
		String dir = contentService.getTemporaryDirectoryPath();
		File tempDir = new File(dir);

		long fileLength = -1;
		AttachmentResult attachmentResult = new AttachmentResult(HttpServletResponse.SC_CREATED);
		
		try {
			File tempFile;
			try {
				// The temp file is created in the content service's directory first. If that
				// fails, the JVM default temp directory is used, with the first directory's path
				// folded into the prefix.
				tempFile = File.createTempFile(TEMP_UPLOAD, "", tempDir);
			} catch (IOException ioException)
			{
				// fall back to the default temporary directory
				try {
					tempFile = File.createTempFile(TEMP_UPLOAD+tempDir, "");
				} catch (IOException writeException)
				{
					writeResult(response,MSG_COULD_NOT_CREATE_TEMP_FILE + "\n"+TEMP_UPLOAD+tempDir +"\n");
					throw new IOException(ioException.getMessage());
				}
			}

			// deleteOnExit is a backstop. The file is also deleted explicitly on the normal path
			// and on the malformed-part path.
			tempFile.deleteOnExit();
			FileOutputStream tempFileStream = new FileOutputStream(tempFile);

			// write the content to the temp output stream
			// and look for the end of the file using a seamless search
			SeamlessStream seamlessStream= new SeamlessStream(BUFFER_LENGTH*3,tempFileStream,boundary);

			// loop to send the rest of the characters of the current buffer 
			// then send the temp stream to the content manager
			int indexOfEOF = -1;
			// write the next part of the buffer we have read so far in 
			if ((totalBytesRead.length-totalIndexOfHeaderEnd) > 0){
				byte[] partBytesSoFar = new byte[(totalBytesRead.length-totalIndexOfHeaderEnd)];
				System.arraycopy(totalBytesRead, totalIndexOfHeaderEnd, partBytesSoFar, 0, partBytesSoFar.length);
				indexOfEOF = seamlessStream.write(partBytesSoFar,partBytesSoFar.length);
			}
			byte[] partBytes = new byte[BUFFER_LENGTH];
			int bytesRead;
			// Reading stops as soon as the closing boundary is seen. Any bytes after it in the
			// stream are left unread.
			while (indexOfEOF == -1 && (bytesRead = iStream.read(partBytes)) !=-1) {
				indexOfEOF = seamlessStream.write(partBytes,bytesRead);
			}
			seamlessStream.flush();

			// we must have found the end of the part otherwise, we have a malformed file
			if (indexOfEOF != -1){
				tempFileStream.flush();
				fileLength = tempFile.length();
				tempFileStream.close();

				// Store the attachment with the content manager
				InputStream tempInputStream = new FileInputStream(tempFile);
				// The length is taken from the file on disk, which is exactly the trimmed part
				// content.
				IContent content = contentService.storeContent(partContentType, "application/unknown", tempInputStream, tempFile.length());
				tempInputStream.close();
				tempFile.delete();

				// Set custom field to URL passed or empty for default value.
				String  customField = "";
				if (queryString != null) {

					// Get the custom field passed.
					StringTokenizer query = new StringTokenizer(queryString, "&");

					while (query.hasMoreElements()) {
						String currentElement = (String)query.nextElement();
						int	indexForEqualSign = currentElement.indexOf('=');
						if (indexForEqualSign > -1){
							// Is this "customField".
							if (currentElement.indexOf("customField") > -1)
								customField = currentElement.substring(indexForEqualSign+1);
						}
					}
				}
				if (attachment == null) {
					attachment = createAttachment(externalId, 
							partFileName, 
							DEFAULT_ATTACHMENT_DESCRIPTION,
							content, projectArea, customField);
					attachmentResult = new AttachmentResult(attachment, fileLength);
				} else {
					updateAttachment(attachment, partFileName,
							DEFAULT_ATTACHMENT_DESCRIPTION,
							content, projectArea, customField);
					// An update answers 200 and leaves nothing pending. Only a creation returns a
					// result whose response is still to be written with the new ID.
					attachmentResult = new AttachmentResult(HttpServletResponse.SC_OK);
				}
				
				return attachmentResult;
			} else {
				tempFile.delete();
			}

		} catch (IOException e) {
			try {
				writeResult(response,MSG_IO_ERROR_UPLOADING_FILE);
			} catch (IOException writeException)
			{
				// do nothing
			}
			throw new IOException(e.getMessage());
		} catch (TeamRepositoryException e) {
			try {
				writeResult(response,MSG_REPOSITORY_ERROR_UPLOADING_FILE);
			} catch (IOException writeException)
			{
				// do nothing
			}
			throw new IOException(e.getMessage());
		} catch (Exception e) {
			try {
				writeResult(response,MSG_REPOSITORY_ERROR_UPLOADING_FILE);
			} catch (IOException writeException)
			{
				// do nothing
			}
			throw new IOException(e.getMessage());
		}

		return new AttachmentResult(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	}
	
	private class SeamlessStream{

		private byte[] fSeamlessBuffer;
		int fIndexOfNextWrite = 0;
		FileOutputStream fOutStream;
		byte fSearchBytes[];
		int fIndexOfSearchString;
		int fSeamlessSearchLength;
		
		public SeamlessStream(int length, FileOutputStream fileStream, String searchString) throws Exception{
			super();
			fSeamlessBuffer = new byte[length];
			fOutStream = fileStream;
			fSearchBytes = searchString.getBytes();
			// The tail kept between writes is twice the search string plus 10 bytes, which is
			// enough to hold a boundary that starts in one chunk and ends in the next. For
			// example, a 40-byte boundary keeps 90 bytes. The constructor rejects a search string
			// whose tail would not fit in the buffer.
			fSeamlessSearchLength = (searchString.length()*2)+10;
			if (fSeamlessSearchLength > fSeamlessBuffer.length){
				throw new Exception(MSG_SEARCH_STRING_LENGTH_EXCEEDS_BUFFER_LENGTH);
			}
		}
				
		
		public void setSearchString(String searchString){
			fSearchBytes = searchString.getBytes();
		}
		
		/**
		 * This is the same naive matcher as searchBytesForString, applied to the buffered region.
		 * It returns the start index of the first full match in the first length bytes, or -1.
		 */
		public int indexOfSearchString(int length){

			int matchCursor = 0;
			int indexOfString = -1;
			for (int i = 0; i < length; i++)
			{
				if (fSeamlessBuffer[i] == fSearchBytes[matchCursor])
				{
					matchCursor++;
					if (indexOfString == -1)
						indexOfString = i;
				}
				else
				{
					// On a mismatch the scan restarts only if the current byte equals the first
					// search byte. It does not back up over bytes that were already consumed.
					if (fSeamlessBuffer[i] == fSearchBytes[0])
					{
						matchCursor = 1;
						indexOfString = i;
					}
					else
					{
						matchCursor = 0;
						indexOfString = -1;
					}
				}

				if (matchCursor == fSearchBytes.length)
					break;
			}

			if (matchCursor == fSearchBytes.length)
			{
				return indexOfString;
			}
			else
			{
				return -1;
			}
		}
		
		/**
		 * @method write 
		 * @param	inbuffer the incoming data to write to the seamless stream
		 * @param	length Length of the incoming buffer
		 * @return Index of the start of the search string, if found, -1 otherwise
		 * @exception IOException
		 */
		public int write(byte[] inbuffer, int length) throws IOException{
			
			// check if the outgoing buffer will fit
			if ((fIndexOfNextWrite + length) < fSeamlessBuffer.length){
				// the whole string will fit
				System.arraycopy(inbuffer, 0, fSeamlessBuffer, fIndexOfNextWrite, length);
				fIndexOfNextWrite += length;
			}
			else{
				// look back up to the search string
				int lengthToKeep = Math.min(fIndexOfNextWrite,fSeamlessSearchLength);
				// Only the last fSeamlessSearchLength bytes are held back so that a boundary split
				// across two reads can still be matched whole. Everything before them is final
				// file content and goes to disk. For example, with 24576 buffered bytes and a
				// search length of 90, 24486 bytes are written and 90 are shifted to the front.
				int lengthToWrite = fIndexOfNextWrite - lengthToKeep;
				fOutStream.write(fSeamlessBuffer, 0, lengthToWrite);
				System.arraycopy(fSeamlessBuffer, lengthToWrite, fSeamlessBuffer, 0, lengthToKeep);
				fIndexOfNextWrite -= lengthToWrite;
				
				// copy the next part into the buffer
				System.arraycopy(inbuffer, 0, fSeamlessBuffer, fIndexOfNextWrite, length);
				fIndexOfNextWrite += length;
			}
			
			// look for the search string 
			fIndexOfSearchString = indexOfSearchString(fIndexOfNextWrite);
			return fIndexOfSearchString;
		}
		
		public void flush() throws IOException{
			
			
			// When no boundary was seen, the whole remaining buffer is written. This is the path a
			// truncated upload takes before the caller discards the temp file.
			if (fIndexOfSearchString == -1){
				// no index of search string in this buffer
				// copy all of the characters from the buffer to the outgoing string
				fOutStream.write(fSeamlessBuffer, 0, fIndexOfNextWrite);
			} else {
				// the string was found in this buffer, trim the line end (\r\n) from 
				// the end of the file
				fOutStream.write(fSeamlessBuffer, 0, fIndexOfSearchString-2);
			}
		}
	}
	
	/*********************************************************** 
	 * @method searchBytesForString
	 * 
	 * Description - Searches for string in the buffer passed.
	 *
	 *@param  buffer - Buffer to search for string in. 
	 *@param  length - Length of the buffer.
	 *@param  searchBytes - Byte string to find in parameter buffer.
	 *
	 *@return  Index of string found or -1 if not found.
	 **************************************************************/
	public int searchBytesForString(byte[] buffer, int length, byte searchBytes[]){

		int matchCursor = 0;
        int indexOfString = -1;
		for (int i = 0; i < length; i++)
		{
			// Single-pass match. On a mismatch it restarts at the current byte if that byte equals
			// the first search byte, otherwise it resets. Overlapping prefixes are not
			// re-examined, so this is exact only for patterns whose prefix does not recur inside
			// themselves, such as a boundary that starts with "--". An empty searchBytes array
			// would index out of range.
			if (buffer[i] == searchBytes[matchCursor])
			{
				matchCursor++;
				if (indexOfString == -1)
					indexOfString = i;
			}
			else
			{
				if (buffer[i] == searchBytes[0])
				{
					matchCursor = 1;
					indexOfString = i;
				}
				else
				{
					matchCursor = 0;
					indexOfString = -1;
				}
			}

			if (matchCursor == searchBytes.length)
				break;
		}

		if (matchCursor == searchBytes.length)
		{
			return indexOfString;
		}
		else
		{
			return -1;
		}

	}


/**
 * @method createAttachmentByInternalIdQuery This returns an query to find an IAttachment with a particular internal ID.
 *
 *
 * @return An item query.
 */
public IItemQuery createAttachmentByInternalIdQuery() {

	BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
	
    IItemQuery query = IItemQuery.FACTORY.newInstance(model);
    
    IPredicate predicate = model.id()._eq(query.newIntegerArg());
    
    query.filter(predicate);
    
    return query;
}
	/**
 * @method createAttachmentByExternalIdQuery This returns an query to find an IAttachment with a particular external ID.
 *
 *
 * @return An item query.
 */
 public IItemQuery createAttachmentByExternalIdQuery() {

	BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;

	IItemQuery query = IItemQuery.FACTORY.newInstance(model);
    
    IPredicate predicate = model.externalId()._eq(query.newStringArg());
    
    query.filter(predicate);
    
    return query;
}
	 
	/**
	 * @method getAttachmentByExternalId Get the attachment with the matching external id.
	 * 
	 * @param externalId
	 * 		The ID string to match against the external id of the attachments.
	 * @return The matching IAttachment instance. The first one encountered is returned if more than one match.
	 * @throws TeamRepositoryException If a TeamRepositoryException occurs.
	 */
	protected IAttachment getAttachmentByExternalId(String externalId)
		throws TeamRepositoryException {
		
		String filterString = externalId;
		IItemQuery query = createAttachmentByExternalIdQuery();

		// Only the first match is used. All pages are still fetched into memory before it is
		// returned.
		IItemQueryPage page = queryService.queryItems(query, new Object[] {filterString}, 1000);

		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc = repositoryItemService;
			
		// Page through the results
		do {
				
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				results.add(item);
			}
				
			// Page through the result set.
			if (page.hasNext()) {
				page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
			} else {
				break;
			}
		} while (true);
			
		// Return the first match, if any.
		if (results.size() > 0)
			return (IAttachment)results.get(0);
		else
			return null;
	}
	
	/**
	 * @method getAttachmentByInternalId Get the attachment with the matching internal id.
	 * 
	 * @param internalId
	 * 		The numeric ID string to match against the internal id of the attachments.
	 * @return The matching IAttachment instance. The first one encountered is returned if more than one match.
	 * @throws TeamRepositoryException If a TeamRepositoryException occurs.
	 */
	protected IAttachment getAttachmentByInternalId(String internalId)
		throws TeamRepositoryException {
		
		IItemQuery query = createAttachmentByInternalIdQuery();

		// A non-numeric internalId throws NumberFormatException, which is handled by the caller's
		// generic catch.
		int nInternalId = Integer.parseInt(internalId);
		IItemQueryPage page = queryService.queryItems(query, new Object[] {nInternalId}, 1000);

		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc = repositoryItemService;
			
		// Page through the results
		do {
				
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				results.add(item);
			}
				
			// Page through the result set.
			if (page.hasNext()) {
				page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
			} else {
				break;
			}
		} while (true);
			
		// Return the first match, if any.
		if (results.size() > 0)
			return (IAttachment)results.get(0);
		else
			return null;
	}
	
	/**
	 * Handles an incoming multipart file.
	 * @param uri The URI identifying the project area and the artifact to associate the attachment to.
	 * @param request The {@link HttpServletRequest}.
	 * @param response The {@link HttpServletResponse}.
	 */
	public AttachmentResult handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
		IProjectArea projectArea = uri.getProjectArea();
		String id = uri.getId();
		boolean bHasInternal = uri.hasInternalId();
		if (bHasInternal == true)
			id = uri.getInternalId();
		AttachmentResult result = new AttachmentResult(HttpServletResponse.SC_CREATED);
		
        try {
        	result = handle(projectArea, id, bHasInternal, request, response);
        } catch (java.io.IOException e) {
			// A premature EOF is not treated as an error. The result from before the failure, 201
			// with nothing pending, is returned instead.
			if (!e.getMessage().equals(MSG_PREMATURE_EOF)){
				e.printStackTrace();
				throw new TeamRepositoryException(e.getMessage());
			}        	
        }
        
        return result;
	}
	/**
	 * 
	 * @param projectArea
	 * @param id
	 * @param hasInternal
	 * @param request
	 * @param response
	 * @return
	 * @throws IOException
	 */
	public AttachmentResult handle(IProjectAreaHandle projectArea, String id, boolean hasInternal, HttpServletRequest request, HttpServletResponse response)
			throws IOException {
        AttachmentResult result = new AttachmentResult(HttpServletResponse.SC_CREATED);
        try {
        	/**This is the full header.
            [0]  POST /jazz/service/com.ibm.rqm.integration.service.IIntegrationService/attachment HTTP/1.1
            [1]  content-length:18431
            [2]  content-type:multipart/form-data; boundary=---------------------------3908903627129
            [3]  */ 
            /**Now start the header and get the boundary identifier. It is on the 2nd line of the header, within the Content-Type element.**/
           
	        String contentType = request.getHeader(CONTENT_TYPE);
	        // The boundary is whatever follows the last "boundary=" in the Content-Type header,
	        // taken to the end of the header value, with "--" prepended because that is how it
	        // appears in the body. For example, "multipart/form-data; boundary=xyz" gives "--xyz".
	        // If there is no "boundary=", lastIndexOf returns -1 and the substring starts 8
	        // characters into the header.
	        int headerIndexOfBoundary = contentType.lastIndexOf(BOUNDARY_EQUAL);
	        
	        String boundary = "";
	        if (contentType.length() > (headerIndexOfBoundary + BOUNDARY_EQUAL.length())) {
	            boundary = DASH_DASH + contentType.substring(headerIndexOfBoundary + BOUNDARY_EQUAL.length(), contentType.length());
	        }
	        
	        byte[] boundaryBytes = boundary.getBytes(ASCII);
	        
	        int bufferLengthOfBytesRead = 0;
	        
	        byte[] buffer = new byte[BUFFER_LENGTH];
	        byte[] totalBytesRead = new byte[0];
	        
            byte[] eolBytes = EOL_BYTES.getBytes(ASCII);
	        
	        String queryString = null;
	        // check for any query information on the request
	        if (request.getQueryString() != null){
	        	queryString = URLDecoder.decode(request.getQueryString(), UTF8); 
	        }

	        int totalLengthOfBytesRead = 0;
	        int totalIndexOfBoundary = 0;
	        int totalIndexOfPartStart = 0;
	        int totalIndexOfHeaderEnd = 0;
	        
	        BufferedInputStream iStream = new BufferedInputStream(request.getInputStream());
	        // This loop will process each file in the <form> and <select> within the original markup.
	        // stop when the file has finished uploading
	        boolean partFound = false;
	        while (!partFound && ((bufferLengthOfBytesRead = iStream.read(buffer)) != -1)){
	        	totalLengthOfBytesRead += bufferLengthOfBytesRead;
	        	// The whole preamble plus part header must arrive within MAXIMUM_HEADER_LENGTH
	        	// bytes. Otherwise the request is refused with 413, without reading the rest of
	        	// the body.
	        	if (totalLengthOfBytesRead > MAXIMUM_HEADER_LENGTH){
	        		writeResult(response, MSG_MISSING_BOUNDARY_OR_FORM_HEADER_END);
	        		return new AttachmentResult(HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE);
	        	}
	        	byte[] prevBytesRead = totalBytesRead;
	        	totalBytesRead = new byte[totalLengthOfBytesRead];
	        	System.arraycopy(prevBytesRead, 0, totalBytesRead, 0, prevBytesRead.length);
	        	System.arraycopy(buffer, 0, totalBytesRead, prevBytesRead.length, bufferLengthOfBytesRead);

	        	totalIndexOfBoundary = searchBytesForString(totalBytesRead, bufferLengthOfBytesRead, boundaryBytes);
	        	if (totalIndexOfBoundary != -1){

	        		// found the boundary marker.
	        		// Skip past the boundary and the line end that follows it.
	                totalIndexOfPartStart = totalIndexOfBoundary + boundary.length() + 2;
	                totalIndexOfHeaderEnd = totalIndexOfPartStart;

	                // Found the part of the form.
	               
	                // subtract the start of part index from the total bytes read to determine
	                // the length of the bytes to search in for the end of the header
	                byte[] remainingBytes = new byte[totalLengthOfBytesRead - totalIndexOfPartStart];
	                System.arraycopy(totalBytesRead, totalIndexOfPartStart, remainingBytes, 0, remainingBytes.length);
	                
	                boolean found = false;
	                boolean missingEndOfHeader = false;
	                int remainingIndexOfHeaderEnd = -1;
	                int remainingSubtotalOfBytesRead = 0;
	                while (!found && !missingEndOfHeader){
	            		remainingIndexOfHeaderEnd = searchBytesForString(remainingBytes, remainingBytes.length, eolBytes);
	            		// A match at index 0 counts as not found, so a part header that begins
	            		// with a blank line makes the loop read further.
	            		found = remainingIndexOfHeaderEnd > 0;
	                	if (!found){
	                		remainingSubtotalOfBytesRead += remainingBytes.length;
	                		
		                	// we couldnt find the end of the part header 
		                	// read another buffer of bytes and try again
		                    bufferLengthOfBytesRead = iStream.read(buffer);
		                    if (bufferLengthOfBytesRead != -1){

		                		byte[] newRemainingBytes = new byte[remainingBytes.length+bufferLengthOfBytesRead];
		                		System.arraycopy(remainingBytes, 0, newRemainingBytes, 0, remainingBytes.length);
		                		System.arraycopy(buffer, 0, newRemainingBytes, remainingBytes.length, bufferLengthOfBytesRead);
		                		remainingBytes = newRemainingBytes;

		                    	totalLengthOfBytesRead += bufferLengthOfBytesRead;
		    		        	if (totalLengthOfBytesRead > MAXIMUM_HEADER_LENGTH){
		    		        		writeResult(response, MSG_MISSING_BOUNDARY_OR_FORM_HEADER_END);
		    		        		return new AttachmentResult(HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE);
		    		        	}
		                    	prevBytesRead = totalBytesRead;
		                    	totalBytesRead = new byte[totalLengthOfBytesRead];
		                    	System.arraycopy(prevBytesRead, 0, totalBytesRead, 0, prevBytesRead.length);
		                    	System.arraycopy(buffer, 0, totalBytesRead, prevBytesRead.length, bufferLengthOfBytesRead);
		                    } else {
		                    	// The stream ended before a blank line closed the part header.
		                    	// This is reported to the client as 404 below.
		                    	missingEndOfHeader = true;
		                    }
	                	}
	                	else
	                	{
	                		// The +4 moves past the "\r\n\r\n" blank line, so
	                		// totalIndexOfHeaderEnd points at the first content byte of the part.
	                		totalIndexOfHeaderEnd = totalIndexOfPartStart + remainingIndexOfHeaderEnd+4;
	                	}
	                }

	                if (!missingEndOfHeader){

	                	// This is a part of the form. Trim it off. 
	                	String partFileName = "";
	                	String partContentType = "";

	                	// entering into content disposition, parse down through the header
	                	// last thing to do is check the file name
	                	byte[] headerBytes = new byte[totalIndexOfHeaderEnd-totalIndexOfPartStart];
	                	System.arraycopy(totalBytesRead, totalIndexOfPartStart, headerBytes, 0, headerBytes.length);

	                	// The header lines are decoded as UTF-8 so that non-ASCII file names
	                	// survive. Reading stops at the first empty line, which ends the part
	                	// header.
	                	BufferedReader partHeaderReader = new BufferedReader(new StringReader(new String(headerBytes,UTF8)));
	                	String line;
	                	found = false;
	                	// loop through the header, looking for the filename and content type
	                	while ((line = partHeaderReader.readLine()) != null && !found){
	                		// This string should contain the filename. When the filename is found
	                		// look for the html upload file field to validate that this attachment part
	                		// is an attachment and not a hidden form variable. Currently the filename 
	                		// is presented on one line.
	                		if ((line.indexOf(CONTENT_DISPOSITION_FORM_DATA) != -1) &&
	                				((line.indexOf(UPLOAD_FILE_INPUT) != -1) ||
	                				(line.indexOf(NAME_ATTRIBUTE_PREFIX) != -1))){
	                			int x = line.indexOf(FILENAME_EQUALS);
	                			if (x != -1){
	                				// extract the filename part
	                				String restOfLine = line.substring(x+FILENAME_EQUALS.length(), line.length());
	                				x = restOfLine.indexOf('\"');
	                				if (x != -1){
	                					partFileName = restOfLine.substring(0, x);
	                				}

	                				if (partFileName.length() == 0){
	                					writeResult(response, MSG_NO_FILE_NAME_PROVIDED);
	                					return new AttachmentResult(HttpServletResponse.SC_NOT_FOUND);
	                				}
	                				// Trim path name off the front of filename if we are dealing with Internet
	                				// Explorer, driveLetter:\path.
	                				if (partFileName.indexOf(':') != -1)
	                				{
	                					// Internet Explorer
	                					x = partFileName.lastIndexOf('\\');
	                					if (x != -1)
	                					{
	                						partFileName = partFileName.substring(x+1, partFileName.length());
	                					}
	                				}
	                			}
	                		}

	                		int indexOfContentTypeColon = line.indexOf(CONTENT_TYPE_COLON);
	                		if (indexOfContentTypeColon != -1){
	                			partContentType = line.substring(indexOfContentTypeColon+CONTENT_TYPE_COLON.length(), line.length());
	                		}

	                		if (line.length() == 0){
	                			found = true;
	                		}
	                	}

	                	IAttachment attachment = null;
	                	
	                	// With an id, the upload replaces the content of the matching attachment.
	                	// With no id, or when no attachment matches, a new attachment is created.
	                	if (id != null){
	                	    if (hasInternal == true)
	                	    	attachment = getAttachmentByInternalId(id);
	                	    else
	                	    	attachment = getAttachmentByExternalId(id);
	                	}
	                	
						if (partFileName.length() > 0){
							
							// Bytes of the part that were already read past the header end are
							// handed over in totalBytesRead, so that uploadPart writes them before
							// it continues reading the stream.
							result = uploadPart(queryString, contentService, response, iStream, totalBytesRead, 
									totalIndexOfHeaderEnd, boundary, partFileName, partContentType, projectArea, id, attachment);
							partFound = true;
						}
						else{
							
							if (partFileName.length() == 0){
								writeResult(response, MSG_NO_FILE_NAME_PROVIDED);
								return new AttachmentResult(HttpServletResponse.SC_NOT_FOUND);
							}
						}
	                }
	                else
	                {
	                	writeResult(response, MSG_MISSING_FORM_HEADER_END);
	                	return new AttachmentResult(HttpServletResponse.SC_NOT_FOUND);
	                }
	        	}
	            totalIndexOfPartStart = totalIndexOfPartStart + bufferLengthOfBytesRead;
	        }

        } catch (IOException ioe) {
			// An IOException carrying MSG_PREMATURE_EOF is swallowed, and the current result is
			// returned. Any other IOException is rethrown with only its message, so the stack
			// trace shown is the one printed here.
			if (!ioe.getMessage().equals(MSG_PREMATURE_EOF)){
				ioe.printStackTrace();
				throw new IOException(ioe.getMessage());
			}	
			
        } catch (Exception e) {
        	// Any other failure becomes a 500 result. Nothing is written to the response for it on
        	// this path.
        	result = new AttachmentResult(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        	e.printStackTrace();
        }
        
        return result;
	}

	/**
	 * Method overload for {@link AttachmentUtil#writeResult(HttpServletResponse, String, long, int)}.
	 */
	private void writeResult(HttpServletResponse response, String messageOrUuid) throws IOException{
		this.writeResult(response, messageOrUuid, -1, -1);
	}
	/**
	 * @method writeResult This is the HTML output from a file upload.
	 *         This is used as a response to say whether or not the attachment
	 *         upload was successful.
	 * @param response
	 * @param messageOrUuid
	 * @param length
	 * @param id
	 * @throws IOException
	 */
	private void writeResult(HttpServletResponse response, String messageOrUuid, long length, int id) throws IOException{

		response.setContentType(TEXT_HTML);
		response.getWriter().write(HTML_BODY);
		response.getWriter().write(FILE_UPLOAD_RESPONSE_PREFIX);

		// A length is given only for a successful creation, which produces "uuid,length,id".
		// Messages produce "message,-1".
		if(length > -1){
			response.getWriter().write(messageOrUuid+ "," + length+","+id);
		} else {
			response.getWriter().write(messageOrUuid + "," +id);	
		}
		response.getWriter().write(END_HTML_BODY);
	}	
	
	/**
	 * @method computeId Compute the next available ID for the attachment work items.
	 * If required will calculate the max ID from the repository.
	 * 
	 * @return int The next available ID.
	 * @throws TeamRepositoryException
	 */
	 public synchronized int computeId() throws TeamRepositoryException {
		// The maximum is read from the repository only once, on first use. After that, IDs come
		// from the in-memory counter, so IDs are only unique while every new attachment is saved
		// through this instance. The method is synchronized so that concurrent saves never receive
		// the same ID.
		if (fMaxId == -1) {
			int maxId = computeMaxId();
			// This second check is redundant under the method lock, but it is harmless. It keeps
			// an already initialised counter from being overwritten.
			if (fMaxId == -1) {
				fMaxId = maxId + 1;
			}
		}
		
		int id = -1;
		id = fMaxId;
		fMaxId++;
		return id;
	}
 
	 
	 private  int computeMaxId() throws TeamRepositoryException {
		Number next = maxWorkItemId();
		// A null value means there are no attachment rows yet. The counter then starts at 1.
		if (next == null) {
			// Assume first work item
			return 0;
		} else {
			return next.intValue();
		}
	}

	 private Number maxWorkItemId() throws TeamRepositoryException {
		// Query the maximum attachment id.
		IDataQuery maxIdQuery = getMaxIdQuery();
		IDataQueryPage page = queryService.queryData(maxIdQuery, IQueryService.EMPTY_PARAMETERS, 1);
		Iterator<Number> i = toList(page).iterator();

		// The query asks for one row per page. The loop keeps fetching pages until a row arrives.
		// A null max, which happens when no attachments exist, arrives as a row whose value is
		// null, and computeMaxId turns that into 0, so the first ID is 1.
		while (i.hasNext() == false) {
			// No results yet, fetch the next page
			page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 1);
			i = toList(page).iterator();
		}

		return i.next();
	}
	
	private List<Number> toList (IDataQueryPage page) {
		List<Number> list = new ArrayList<Number>();
		for (int i = 0; i < page.getSize(); ++i) {
			list.add((Number) page.getRow(i).getObject(0));
		}
		return list;
	}
	
	private IItemHandle createItemHandle(IItemType itemType, String uuidValue) {
		UUID itemId = UUID.valueOf(uuidValue);
		return itemType.createItemHandle(itemId, null);
	}
	
	/**
	 * A lightweight data structure to collect result data for file upload operations.
	 */
	public class AttachmentResult{
		private IAttachment attachment;
		private long length;
		private boolean writePending;
		private int status;
		
		/**
		 * Creates a new instance where the {@link HttpServletResponse} has already been handled.
		 * @param status The status code.
		 */
		public AttachmentResult(int status){
			this.writePending = false;
			this.status = status;
		}
		/**
		 * @return The response code.
		 */
		public int getResponseCode(){
			return this.status;
		}
		/**
		 * @return true means the {@link HttpServletResponse} has not yet been written.
		 * You should call {@link AttachmentResult#writeResult(HttpServletResponse, AttachmentUtil)} method to write to it.
		 */
		public boolean isWritePending(){
			return this.writePending;
		}
		/**
		 * Writes the contents to the {@link HttpServletResponse}, if it is still pending.
		 * @param response The {@link HttpServletResponse}.
		 * @param attachmentUtil The utility class.
		 * @throws IOException
		 */
		public void writeResult(HttpServletResponse response, AttachmentUtil attachmentUtil) throws IOException{
			// Only results built from a created attachment are pending. Status-only results wrote
			// their message, if any, when they were created.
			if(this.writePending == true){
				attachmentUtil.writeResult(response, this.attachment.getItemId().getUuidValue(), this.length, this.attachment.getId());
			}
		}
		/**
		 * Creates a new instance where the {@link HttpServletResponse} is pending; it is written when
		 * {@link AttachmentResult#writeResult(HttpServletResponse, AttachmentUtil)} is called.
		 * @param attachment The {@link IAttachment}.
		 * @param length The length.
		 */
		public AttachmentResult(IAttachment attachment, long length) {
			this.attachment = attachment;
			this.length = length;
			this.writePending = true;
		}
	}
}

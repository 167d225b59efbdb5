package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.common.service.http.MarshalResponseWrapper;
import com.ibm.rqm.common.service.http.util.HTTPUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.service.IOfflineExecutionRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.service.ExecutionConstants;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;
import com.ibm.team.repository.service.internal.TeamServiceContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;

/**
 * Serves the offline execution export: each requested test case execution record and script
 * becomes an .rqms archive holding the result XML, its inline images, attachments and a properties
 * file.
 */
public class OfflineExecutionRestService  extends TeamRawService implements IOfflineExecutionRestService, ExecutionConstants {

    /**
     * The service references are static so the static helpers can use them; they are set in
     * activate and nulled in deactivate, so requests outside that window fail with a
     * NullPointerException.
     */
    private static IIntegrationService integrationService;
	private static IRepositoryItemService rSvc;
	private static IContentService contentSvc;
	private static ITestcaseExecutionRecordRestService terRestSvc;
	private static IProjectAliasService projectSvc;

	private static final String ERFILENAME = "ExecutionResult.xml"; //$NON-NLS-1$
	private static final String ZIPFILENAMEPREFIX = "OfflineData_"; //$NON-NLS-1$
	private static final String ZIPFILEEXTENSION = ".rqms";  //$NON-NLS-1$
	private static final String PROP_FILENAME = "ter.properties"; //$NON-NLS-1$
	private static final String NEWLINE = "\n";   //$NON-NLS-1$
    private static final String RESULT_URL = "execution.executionresult.url="; //$NON-NLS-1$
    private static final String RESULTN_NAME = "execution.executionresult.name="; //$NON-NLS-1$
    private static final String TESTCASE_NAME = "execution.testcase.name="; //$NON-NLS-1$
    private static final String TESTSCRIPT_NAME = "execution.testscript.name="; //$NON-NLS-1$
    private static final String TESTPLAN_NAME = "execution.testplan.name="; //$NON-NLS-1$
    private static final String TESTPHASE_NAME = "execution.testphase.name="; //$NON-NLS-1$
    private static final String CONF_NAME = "execution.configuration.name="; //$NON-NLS-1$
    private static final String TESTDATA_NAME = "execution.testdata.name="; //$NON-NLS-1$
    private static final String EXECUTION_MODIFIED = "execution.modified="; //$NON-NLS-1$
    private static final String INLINE_IMAGES_FOLDER = "inlineimages/"; //$NON-NLS-1$
    private static final String ATTACHMENTS_FOLDER = "attachments/"; //$NON-NLS-1$
	private static final String MULTI_OFFLINE_ZIPNAME = "OfflineExecution.zip"; //$NON-NLS-1$

	// json constants
	private static final String OFFLINE_DATA = "offlineData";  //$NON-NLS-1$
	private static final String PROJECT_ITEMID = "projectAreaItemId"; //$NON-NLS-1$
	private static final String EXECUTABLES = "executables"; //$NON-NLS-1$
	private static final String TER_ITEMID = "terItemId"; //$NON-NLS-1$
	private static final String SCRIPT_ITEMID = "scriptItemId"; //$NON-NLS-1$


    /**
     * Parsed form of the offlineData request parameter: one project area and the execution pairs
     * to export.
     */
    private class ExecutionParams {
    	UUID projectAreaItemId;
    	ExecutionEntry[] entries;
    }

    /**
     * One record and script pair; terItemId decides whether the pair is exported at all.
     */
    private class ExecutionEntry {
    	UUID terItemId;
    	UUID scriptItemId;
    }

	public void activate() {

		integrationService = getService(IIntegrationService.class);
		rSvc = this.getService(IRepositoryItemService.class);
		contentSvc = this.getService(IContentService.class);
		terRestSvc = this.getService(ITestcaseExecutionRecordRestService.class);
		projectSvc = this.getService(IProjectAliasService.class);
	}

	public void deactivate() {
		rSvc = null;
		contentSvc = null;
		terRestSvc = null;
		projectSvc = null;
		integrationService = null;
	}

	@Override
	public void perform_POST(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {

		try {
			handleOfflineExecution(request, response);
		}
		catch (TeamRepositoryException e) {
			LogUtils.error("com.ibm.rqm.execution.service", e, "OFFLINE_EXEC_REST_SVC_ERROR", new Object[] { e.getMessage() }); //$NON-NLS-1$ //$NON-NLS-2$
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
		}
	}

	/**
	 * Writes the offline data for the requested executions to the response:
	 * a single .rqms file for one entry, or a zip of .rqms files for several.
	 * @param request
	 * @param response
	 * @throws TeamRepositoryException
	 * @throws IOException
	 */
	private void handleOfflineExecution(HttpServletRequest request, HttpServletResponse response)
				throws TeamRepositoryException, IOException {

    	// unmarshall the request parameters
		ExecutionParams allParams = unmarshallExecutionParams(request);
		// An empty or missing executables list writes nothing, so the response goes out with no
		// body and no content headers.
		final ExecutionEntry[] entries = allParams.entries;
		if (entries == null || entries.length == 0) 	 {
			return;
		}

		// to be used if export will be zipped
		ByteArrayOutputStream bytesOut = null;
		ZipOutputStream zipOut = null;
		// names already used inside the outer zip
		final Set<String> usedNames = new HashSet<String>();

		final Log log = getLog();
		// Only a request with more than one entry gets an outer zip; a single entry is sent as a
		// bare .rqms file.
		if (entries.length > 1) {
			bytesOut = new ByteArrayOutputStream();
			zipOut = new ZipOutputStream(bytesOut);
		}

		// project area handle for the result URI
		final IProjectAreaHandle projectAreaH = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(allParams.projectAreaItemId, null);

		// build an export entry for each execution pair
		for (final ExecutionEntry params : entries) {
			// Entries without a record id are skipped. If every entry of a multi-entry request is
			// skipped, the outer zip is still sent, with no files in it.
			if (params.terItemId != null) {
				// Get all data for the execution result from service
				ExecutionDTO executionDto = getResultDTO(terRestSvc, allParams.projectAreaItemId, params);
				ByteArrayOutputStream rqmsEntry = createRqmsEntry(projectAreaH, params, executionDto, log);

		        // The file name comes from the result name, so a result named "Run 1" gives
		        // "OfflineData_Run 1.rqms". Inside the outer zip, a repeated name gets a numeric
		        // suffix so that every entry name is unique.
		        String rqmsFileName = new StringBuilder(ZIPFILENAMEPREFIX)
		        		.append(executionDto.getResult().getName()).append(ZIPFILEEXTENSION).toString();

				// A null zipOut means the request had exactly one entry, so the first exported
				// entry is the whole response.
				if (zipOut == null) {
					// this is the only entry, so do the HTTP response and return.
					constructResponse(rqmsFileName, request, response, rqmsEntry);
					return;
				}
				// add rqms file as next entry of zip
				String entryName = rqmsFileName;
				for (int n = 2; !usedNames.add(entryName); n++) {
					entryName = new StringBuilder(ZIPFILENAMEPREFIX).append(executionDto.getResult().getName())
							.append('_').append(n).append(ZIPFILEEXTENSION).toString();
				}
				zipOut.putNextEntry(new ZipEntry(entryName));
				zipOut.write(rqmsEntry.toByteArray());
				zipOut.closeEntry();
			}
		}

		// multiple execution results zipped into one file
		zipOut.close();
		// The outer zip must be closed first so its central directory is in bytesOut before the
		// bytes are copied to the response.
		constructResponse(MULTI_OFFLINE_ZIPNAME, request, response, bytesOut);
	}

    /**
     * Create the entry for a .rqms file, which is a zip entity containing
     * the exec result, inline images, and attachments.
     * @param projectAreaH
     * @param params
     * @param executionDto
     * @param log
     * @return A byte stream whose content is a zip representation of the entry.
     * @throws TeamRepositoryException
     * @throws IOException
     */
	private static ByteArrayOutputStream createRqmsEntry(IProjectAreaHandle projectAreaH,
			ExecutionEntry params,
			ExecutionDTO executionDto,
			Log log)
					throws TeamRepositoryException, IOException {

		// The whole .rqms archive is built in memory, so its size is bounded by heap, including
		// every attachment.
		ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
		ZipOutputStream rqmsOut = new ZipOutputStream(bytesOut);

        ExecutionResultDTO resultDto = executionDto.getResult();

		// Next, we get the xml version of the execution result.
		@SuppressWarnings("unchecked")
		Map<String, String[]> empty = Collections.emptyMap();
		// The internal id URI is also written to ter.properties as the result URL, so both must
		// come from this one value.
		IIntegrationServiceURI resultUri =
				integrationService.createInternalIdURI(projectAreaH, "executionresult", //$NON-NLS-1$
				                                       resultDto.getId(), empty);
		String resultUrl = resultUri.toString();
		IIntegrationServiceURI iuri = new IntegrationServiceURI(projectSvc, rSvc);
		String xml = getResourceXML(iuri.resolveHref(resultUrl), log);

		// add exec result xml document to zip
		rqmsOut.putNextEntry(new ZipEntry(ERFILENAME));
		// getBytes with no charset uses the platform default encoding, so non-ASCII result text
		// depends on the server locale.
		byte[] theBytes = xml.getBytes();
		rqmsOut.write(theBytes);
		rqmsOut.closeEntry();
		if (log.isDebugEnabled()) {
			String logMessage = MessageFormat.format(Messages.getString("OfflineExecutionRestService.0"), //$NON-NLS-1$
			            	ERFILENAME, theBytes != null ? theBytes.length : 0, resultDto.getName());
			log.debug(logMessage);
		}

		// new empty folder for attachments
		rqmsOut.putNextEntry(new ZipEntry(ATTACHMENTS_FOLDER)); // this is the folder name
		rqmsOut.closeEntry();

		// build up sets of attachment UUIDs
        Set<UUID> inlineImageSet = new HashSet<UUID>();
        Set<UUID> attachmentSet = new HashSet<UUID>();

        // there are attachments for the ER itself
        List<UIItemDTO> resultAttachments = resultDto.getAttachments();
        for (UIItemDTO attachDto : resultAttachments) {
        	attachmentSet.add(UUID.valueOf(attachDto.getItemId()));
        }

        // new empty folder for inline images
		rqmsOut.putNextEntry(new ZipEntry(INLINE_IMAGES_FOLDER));
		rqmsOut.closeEntry();
        // get imagelists and attachment lists
		List<ExecutionElementResultDTO> elements = resultDto.getElementResults();
		for (ExecutionElementResultDTO element : elements) {
			// there are images inlined into a step explanation
			List<UUID> inlineImages = element.getInlineImages();
			// An element with a null inline image list would throw here, as addAll needs a
			// collection.
			inlineImageSet.addAll(inlineImages);
			// and there may be attachments for a result step execution
            List<UIItemDTO> stepAttachments = element.getAttachments();
            for (UIItemDTO stepAttachDto : stepAttachments) {
            	attachmentSet.add(UUID.valueOf(stepAttachDto.getItemId()));
            }
		}

		//now add the images and attachments to the zip
		for (UUID inlineUuid : inlineImageSet) {
            addAttachment(contentSvc, rSvc, rqmsOut, inlineUuid, INLINE_IMAGES_FOLDER);
		}

		// An id found in both sets is written twice, under the two different folders, which is
		// allowed.
		for (UUID inlineUuid : attachmentSet) {
            addAttachment(contentSvc, rSvc, rqmsOut, inlineUuid, ATTACHMENTS_FOLDER);
		}

		inlineImageSet.clear();
		attachmentSet.clear();

        // Add a properties file describing the execution result
        addTERPropertiesFile(rqmsOut, resultDto, resultUrl);

        // now return ZIP stream for a .rqms entry
		rqmsOut.flush();
		rqmsOut.close();
        return bytesOut;
	}

    /**
     * Fetch the execution DTO for a test case execution record and script,
     * with the result and inline images resolved.
     * @param terRestSvc
     * @param projectAreaItemId
     * @param params
     * @return
     * @throws TeamRepositoryException
     */
    private ExecutionDTO getResultDTO(ITestcaseExecutionRecordRestService terRestSvc,
    					UUID projectAreaItemId,
                        ExecutionEntry params)
            throws TeamRepositoryException {

        ITestcaseExecutionRecordRestService.ParametersPostExecute execParam =
        		new ITestcaseExecutionRecordRestService.ParametersPostExecute();
        // Every pair needs both ids; a null script id throws a NullPointerException here.
        execParam.ewiItemId = params.terItemId.getUuidValue() ;
        execParam.scriptItemid = params.scriptItemId.getUuidValue() ;
        execParam.projectAreaItemId = projectAreaItemId.getUuidValue() ;
        // Both flags are set so the returned result carries its element results and inline image
        // ids, which createRqmsEntry reads.
        execParam.resolveInlineImages = true;
        execParam.resolveResult = true;

        return terRestSvc.postExecuteDTO(execParam);
    }

    /**
     * Unmarshall JSON parameters in request
     * @param request
     * @return
     * @throws IOException
     */
    private final ExecutionParams unmarshallExecutionParams(HttpServletRequest request) throws IOException, IllegalArgumentException {
    	ExecutionParams params = new ExecutionParams();

    	// A missing offlineData parameter, bad JSON, a missing key or a malformed UUID throws an
    	// unchecked exception and is not turned into the error response of perform_POST.
    	String jsonString = request.getParameter(OFFLINE_DATA);
    	JSONObject object = JSONObject.parse(new StringReader(jsonString));
    	params.projectAreaItemId = UUID.valueOf(object.get(PROJECT_ITEMID).toString());
    	JSONArray executables = (JSONArray) object.get(EXECUTABLES);
    	params.entries = new ExecutionEntry[executables.size()];
    	int index = 0;
    	// The array is sized from the JSON list, so every slot is filled in order and index stays
    	// within bounds.
    	for (Object execObject : executables) {
    		JSONObject jsonExecObj = (JSONObject) execObject;
    		ExecutionEntry execParam = new ExecutionEntry();
        	execParam.terItemId = UUID.valueOf(jsonExecObj.get(TER_ITEMID).toString());
        	execParam.scriptItemId = UUID.valueOf(jsonExecObj.get(SCRIPT_ITEMID).toString());

        	params.entries[index++] = execParam;
    	}

    	return params;
    }

    /**
     * Marshals the resource at the given URI through the integration service, reusing the current
     * HTTP request, and returns its XML text.
     */
    public static final String getResourceXML(IIntegrationServiceURI uri, Log log) throws TeamRepositoryException {

        // Needs a current TeamServiceContext with an HTTP request, so it only works while serving
        // a request.
        HttpServletRequestWrapper request = new HttpServletRequestWrapper(
            TeamServiceContext.getCurrent().getHttpServletRequest());
        MarshalResponseWrapper response = new MarshalResponseWrapper();

        try {
            integrationService.marshal(uri, request, response);
            // The XML prolog is removed because this text is written as the result document inside
            // the archive and is used without its declaration.
            String xml = response.getResponseContent();

			// Remove the optional XML prolog. The <?xml...?> can only occur once at the start
			// of an xml file, so we strip it off here.
			return xml.replaceAll("<\\?xml.*?\\?>", ""); //$NON-NLS-1$

        } catch (IOException e) {
        	// Only IOExceptions are logged and wrapped here; TeamRepositoryExceptions from marshal
        	// pass through unlogged.
        	LogUtils.error("com.ibm.rqm.execution.service", e, "OFFLINE_EXEC_REST_SVC_ERROR2", new Object[] { uri.getPath() }); //$NON-NLS-1$ //$NON-NLS-2$
            throw new TeamRepositoryException(e);
        }
    }

    private static final void constructResponse(String zipFileName,
            HttpServletRequest request,
            HttpServletResponse response,
            final ByteArrayOutputStream bytesOut)
    throws IOException {
        // URL encoding turns spaces into "+", so "Run 1.rqms" becomes "Run+1.rqms"; the next line
        // turns "+" back into spaces to give "Run 1.rqms".
        zipFileName = URLEncoder.encode(zipFileName, "UTF-8"); //$NON-NLS-1$
        zipFileName = zipFileName.replaceAll("\\+", " "); //$NON-NLS-1$ //$NON-NLS-2$
        response.setContentType("application/zip"); //$NON-NLS-1$
        // Firefox gets the RFC 2231 filename* form with a charset and language prefix; other
        // browsers get the plain quoted filename.
        if (HTTPUtil.isFirefox(request)) {
        	response.setHeader("Content-Disposition", "attachment; filename*=\"us-ascii'en-us'" + zipFileName + "\""); //$NON-NLS-1$//$NON-NLS-2$
        } else {
        	response.setHeader("Content-disposition", "attachment; filename=\"" + zipFileName + "\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        byte[] bytes = bytesOut.toByteArray();
        // The length is set before writing so the client gets an exact Content-Length for the
        // in-memory archive.
        response.setContentLength(bytes.length);
        response.getOutputStream().write(bytes);
        response.getOutputStream().flush();
    }

    private static final void addAttachment(IContentService contentSvc,
                                            IRepositoryItemService rSvc,
                                            ZipOutputStream zipOut,
                                            UUID attachmentItemId,
                                            String parentFolder)
    throws TeamRepositoryException, IOException {

    	// The stored entry name is the attachment item id plus the original extension, so display
    	// names cannot collide inside the folder.
    	IAttachmentHandle attachmentH = (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(attachmentItemId, null);
        IAttachment attachment = (IAttachment)rSvc.fetchItem(attachmentH, null);
        IContent content = attachment.getContent();

        String name = attachment.getName();
        // Only the text after the last dot is kept: "report.final.pdf" gives ".pdf".
        int dotIndex = name.lastIndexOf("."); //$NON-NLS-1$
        // names without a dot get no extension
        String extension = dotIndex >= 0 ? name.substring(dotIndex) : ""; //$NON-NLS-1$

        zipOut.putNextEntry(new ZipEntry(new StringBuilder(parentFolder).append(attachmentItemId.getUuidValue()).append(extension).toString()));
        ByteArrayOutputStream fileStream = new ByteArrayOutputStream();
        // Each attachment is first buffered whole in memory and then copied into the archive
        // entry.
        contentSvc.retrieveContent(content, fileStream);
        zipOut.write(fileStream.toByteArray());

        zipOut.closeEntry();
    }

    // Writes ter.properties with the result URL, the result, test case, script,
    // plan, phase, configuration and test data names, and the modified time.
    private static final void addTERPropertiesFile(ZipOutputStream zipOut,
                                                     ExecutionResultDTO resultDto,
                                                     String resultUrl) throws IOException {
        // Construct the properties as a StringBuilder
        StringBuilder terProp = new StringBuilder(RESULT_URL);
        terProp.append(resultUrl);
        terProp.append(NEWLINE).append(RESULTN_NAME).append(resultDto.getName());
        terProp.append(NEWLINE).append(TESTCASE_NAME).append(resultDto.getTestCase().getName());
        terProp.append(NEWLINE).append(TESTSCRIPT_NAME).append(resultDto.getScriptName());
        terProp.append(NEWLINE).append(TESTPLAN_NAME).append(resultDto.getTestPlanName());
        terProp.append(NEWLINE).append(TESTPHASE_NAME).append(resultDto.getPhaseName());
        terProp.append(NEWLINE).append(CONF_NAME).append(resultDto.getConfigurationName());
        terProp.append(NEWLINE).append(TESTDATA_NAME).append(resultDto.getDatapoolName());
        terProp.append(NEWLINE).append(EXECUTION_MODIFIED).append(resultDto.getModified());

        // Embed the builder in the zip output stream
        zipOut.putNextEntry(new ZipEntry(PROP_FILENAME));
        // Like the result XML, this uses the platform default encoding.
        zipOut.write(terProp.toString().getBytes());
        zipOut.closeEntry();
    }

}

/*
 * Provides REST operations for Cognos reports in the team repository. The upload operation turns
 * request fields into descriptor text and stores it as the design content of a new report
 * descriptor. It then saves a query descriptor that puts the report in a folder with the given
 * parameters. The listing operation fetches an owner's private report descriptors and the
 * project's shared ones. It keeps only those with a design content key ending in .cognos and
 * converts each to a DTO. The descriptor text matches the format CognosReportEngineService parses
 * when rendering.
 */
package com.ibm.rqm.reports.service.cognos.internal;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.internal.dto.DtoFactory;
import com.ibm.team.reports.common.internal.dto.ReportDescriptorDTO;
import com.ibm.team.reports.common.service.IReportService;
import com.ibm.team.reports.common.service.ReportDescriptorConflictException;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CognosReportRestService extends AbstractService implements ICognosReportRestService {

	private IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	private IInternalReportService getReportService() {
		return getService(IInternalReportService.class);
	}

	/**
	 * Returns the outcome as success, ReportDescriptorConflictException or Error; invalid input
	 * throws IllegalArgumentException before anything is saved. The descriptor text uses the
	 * header and keys CognosReportEngineService reads back, and a null field is written as the
	 * text null.
	 */
	public String postUploadCognosReportTemplate(ParamsUploadCognosReportTemplate params) throws TeamRepositoryException {

		// build the report descriptor text from the request parameters
		String descriptor = new StringBuilder()
				.append("#Cognos Report Descriptor\nhostAndPort=")
				.append(params.ip)
				.append("\n")
				.append("userId=")
				.append(params.username)
				.append("\n")
				.append("password=")
				.append(params.password)
				.append("\n")
				.append("namespace=")
				.append(params.namespace)
				.append("\n")
				.append("reportPath=")
				.append(params.reportPath)
				.toString();

		// the uuid is always there
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectArea),
				null);

		// Fetched complete so that its team areas list is available below.
		IProjectArea projectArea = (IProjectArea) getItemService().fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
		
			// use the first team area as the process area, or the project area if there is none
			Object processArea = null;
			if(projectArea.getTeamAreas().isEmpty()) {
				processArea = projectArea;
			} else {
				ITeamAreaHandle teamAreaHandle = projectArea.getTeamAreas().get(0);
				processArea = (ITeamArea) getItemService().fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE);
			}
			// A request without parameters gets one empty-name, empty-value pair, so the query's
			// parameter map later holds a single "" entry.
			if (params.parameterName == null || params.parameterValue == null){
				params.parameterName = new String[] { new String("") };
				params.parameterValue = new String[] { new String("") };
			}
			// Names and values pair by index, so the counts must match; two names with one value
			// are rejected.
			if( params.parameterName.length!=params.parameterValue.length)
				throw new  IllegalArgumentException();
			
			if ( params.id == null || params.id.length() == 0 ) {
				throw new IllegalArgumentException();
			} 
			
			IReportQueryDescriptor queryDescriptor = (IReportQueryDescriptor) IReportQueryDescriptor.ITEM_TYPE.createItem();
			getReportService();
			// create and set up the new report
			IReportDescriptor reportDescriptor = (IReportDescriptor) IReportDescriptor.ITEM_TYPE.createItem();
			
			reportDescriptor.setName(params.name);
			reportDescriptor.setId(params.id);
			reportDescriptor.setDescription(params.description);			
			// Ties the report to the project and the chosen process area, with the authenticated
			// contributor and the request's shared flag.
			reportDescriptor.setup(projectArea, (IProcessAreaHandle)processArea, getAuthenticatedContributor(), params.isShared);
			// If storing fails, getContent returns null and the report is saved without design
			// content.
			IContent reportContent = getContent(descriptor);
			if ( reportContent != null ) { 
				reportDescriptor.setDesignContent("cognos", reportContent); 
			}

			// create and set up the new query
			if ( params.name != null && params.name.length() > 0 )
				queryDescriptor.setName(params.name);
			// As with the name, an empty description leaves the query's value unset.
			if ( params.description != null && params.description.length() > 0 )
				queryDescriptor.setDescription(params.description);
			queryDescriptor.setReport((IReportDescriptorHandle)reportDescriptor.getItemHandle());
			// A given folder UUID is used as is; otherwise the query goes into a fixed default
			// folder.
			if ( params.folderUUID != null && params.folderUUID.length() > 0 ) {
				queryDescriptor.setFolder((IFolderDescriptorHandle)IFolderDescriptor.ITEM_TYPE.createItemHandle(UUID.valueOf(params.folderUUID), null));
			} else {
				queryDescriptor.setFolder((IFolderDescriptorHandle)IFolderDescriptor.ITEM_TYPE.createItemHandle(UUID.valueOf("_rNGi4EDiEd6Sj6L-j-UxYQ"), null));
			}
			// The map is cleared and refilled from the request; a repeated name keeps the value at
			// its last index.
			Map<String,String> map = queryDescriptor.getParameters();
			map.clear();
			for (int i = 0; i< params.parameterName.length ; i++){
				map.put(params.parameterName[i], params.parameterValue[i]);
			}
			
			try {
				// create the actual report in the database
				IInternalReportService internalReportService = getInternalService();
					
				// The report is saved before the query, which refers to the report's handle.
				internalReportService.saveReportDescriptor(reportDescriptor);
					
				// create the new query in the database
				getReportService().saveQueryDescriptor(queryDescriptor, false);
					
				return "success";
			} catch (ReportDescriptorConflictException uuee ) {
				return "ReportDescriptorConflictException";
			} catch (Exception trex) {
				trex.printStackTrace();
				return "Error";
			}
	}

	/**
	 * Stores the descriptor text as repository content, or returns null after printing the error
	 * if storing fails.
	 */
	private IContent getContent(String descriptor) throws TeamRepositoryException {
		// convert the string into an input stream, and store it as content
		InputStream is = null;
		
		is = new ByteArrayInputStream(descriptor.getBytes());
		IContentService contentService = getContentService(); 
		try{
			// For a byte-array stream, available() is the count of unread bytes, here the full
			// encoded length, passed as the content size.
			IContent content = contentService.storeContent("application/xml", "utf-8", is, is.available());
			return content;
		} catch(TeamRepositoryException e){
			e.printStackTrace();
		} catch( IOException e){
			e.printStackTrace();
		}	
		return null;
	}
	
	private IContentService getContentService() {
		return getService(IContentService.class);
	}

	private IInternalReportService getInternalService() {
		return getService(IInternalReportService.class);
	}

	/**
	 * Lists the owner's private Cognos descriptors followed by the project's shared ones, each as
	 * a DTO without engine details.
	 */
	public ReportDescriptorDTO[] getCognosReportDescriptors(ParamsGetCognosReportDescriptors params) throws TeamRepositoryException {
		// parse out the request parameters
		IContributorHandle owner = null;
		
		// A missing owner or the literal text null both mean the authenticated user.
		if(params.ownerUUID != null && !(params.ownerUUID.equals("null"))) {
			// have an owner; parse the uuid
			owner = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(params.ownerUUID), null);
		} else {
			// no owner given, so use the authenticated user
			owner = getAuthenticatedContributor();
		}
		
		IProjectAreaHandle projectArea = null;
		// The project area follows the same rule but stays null when absent, and that null goes to
		// both fetches.
		if(params.projectAreaUUID != null && !(params.projectAreaUUID.equals("null"))) {
			projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaUUID), null);
		}
		
		IReportDescriptor[] privateDescriptors = getReportService().fetchReportDescriptors(owner, projectArea, null,  null, null, IReportService.PRIVATE);
		IReportDescriptor[] sharedDescriptors = getReportService().fetchReportDescriptors(null, projectArea, null,  null, null, IReportService.SHARED);
		
		// Sized for the unfiltered total; descriptors failing isCognosDescriptor are dropped.
		List<ReportDescriptorDTO> dtos = new ArrayList<ReportDescriptorDTO>(privateDescriptors.length + sharedDescriptors.length);
		for(int i = 0; i < privateDescriptors.length; i++) {
			
			if(isCognosDescriptor(privateDescriptors[i])) {
				dtos.add(reportDescriptorToDTO(privateDescriptors[i], false));
			}
		}
		for(int i = 0; i < sharedDescriptors.length; i++) {
			if(isCognosDescriptor(sharedDescriptors[i])) {
				dtos.add(reportDescriptorToDTO(sharedDescriptors[i], false));
			}
		}
		return dtos.toArray(new ReportDescriptorDTO[dtos.size()]);
	}
	
	/**
	 * Returns true once a content key, after removing the design prefix and trimming, is a dot
	 * followed by cognos. For example com.ibm.team.reports.design.cognos gives .cognos, then
	 * cognos, so true. A key equal to the bare prefix prints a message and is skipped.
	 */
	private boolean isCognosDescriptor(IReportDescriptor descriptor) {
		for( String key : descriptor.getContents().keySet() ) {
			// we only worry about report design content, so ignore anything else
			if( key.startsWith("com.ibm.team.reports.design")) {
				key = key.replaceFirst("com.ibm.team.reports.design", "").trim();
				String fileExtension = null;
				// there should be a file extension, otherwise we can't process it (so skip it)
				if( key.length() == 0 ) {
					System.out.println("no key specified");
				} else {
					if( key.startsWith(".") ) {
						fileExtension = key.substring(1);
						if( fileExtension.equals("cognos")) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Copies UUID, name, id, description and shared flag into a new DTO; the engine descriptor is
	 * fetched only when includeEngine is true, which neither caller here passes.
	 */
	private ReportDescriptorDTO reportDescriptorToDTO(IReportDescriptor descriptor, boolean includeEngine) throws TeamRepositoryException {
		ReportDescriptorDTO result = DtoFactory.eINSTANCE.createReportDescriptorDTO();
		result.setReportUUID(descriptor.getItemId().getUuidValue());
		result.setName(descriptor.getName());
		result.setReportId(descriptor.getId());
		result.setDescription(descriptor.getDescription());
		result.setShared(descriptor.isShared());
		if(includeEngine) {
			result.setEngine(getReportService().getReportEngineDescriptor(descriptor));
		}
		return result;
	}
	
}

/*
 * Serves REST requests that store a header or footer image per project area, and requests that
 * search report descriptors. The attachment handlers validate processArea and attachmentType, map
 * the type to a preference key, and then read, set or delete the preference whose value is the
 * attachment's UUID. Setting an image first fetches the attachment and checks that ImageIO
 * recognizes its content as an image. A search gathers query and report descriptors from the
 * internal report service, converts each to a ReportDTO, and appends them to the search result
 * DTO.
 */
package com.ibm.rqm.reports.service.internal.rest;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO;
import com.ibm.rqm.reporting.common.web.rest.dto.RestFactory;
import com.ibm.rqm.reports.common.service.IInternalReportService;
import com.ibm.rqm.reports.common.service.rest.IReportRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.internal.dto.DtoFactory;
import com.ibm.team.reports.common.internal.dto.FolderDescriptorDTO;
import com.ibm.team.reports.common.internal.dto.ReportDescriptorDTO;
import com.ibm.team.reports.common.internal.dto.ReportQueryDescriptorDTO;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class ReportRestService extends TestArtifactRestCommon implements IReportRestService {

	/**
	 * Returns null when the project area has no preference stored for this key.
	 */
	@Override
	public IAttachment getAttachment(ParamsAttachment params) throws TeamRepositoryException {
		validateParams(params);

		IProjectAreaHandle paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);

		String preferenceKey = preferenceFromURI(params.attachmentType);

		IAttachment attachment = null;
		// The entry's value is the attachment UUID string that postSetAttachment saved.
		IPreferenceEntry preference = getPreferenceService().findPreferenceEntry(paHandle, preferenceKey);
		if (preference != null) {
			String val = preference.getValue();
			IAttachmentHandle attachmentHandle = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(val), null);
			attachment = (IAttachment) (getService(IRepositoryItemService.class)).fetchItem(attachmentHandle, null);
		}
		return attachment;
	}

	@Override
	public IAttachment postSetAttachment(ParamsAttachment params) throws TeamRepositoryException {
		validateParams(params);
		// The attachment id is required only when setting, not when reading or resetting.
		if (!RestUtils.isParameterSet(params.attachmentItemId)) {
			throw new TeamRepositoryException(com.ibm.rqm.reports.service.internal.Messages.getClientString("Reports_ReportRestService_1", "attachmentItemId")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		IProjectAreaHandle paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
		IAttachmentHandle attachmentHandle = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(params.attachmentItemId), null);

		// Use the Repository service to fetch the attachment.
		IAttachment attachment = null;
		// The non-image exception is a plain TeamRepositoryException, so the ItemNotFoundException
		// handler below does not replace it; only a missing item gets message 2.
		try {
			attachment = (IAttachment) (getService(IRepositoryItemService.class)).fetchItem(attachmentHandle, null);
			if (!isImageAttachment(attachment)) {
				throw new TeamRepositoryException(com.ibm.rqm.reports.service.internal.Messages.getClientString("Reports_ReportRestService_5", params.attachmentItemId)); //$NON-NLS-1$
			}
		} catch (ItemNotFoundException ex) {
			throw new TeamRepositoryException(com.ibm.rqm.reports.service.internal.Messages.getClientString("Reports_ReportRestService_2", params.attachmentItemId)); //$NON-NLS-1$
		}

		String preferenceKey = preferenceFromURI(params.attachmentType);
		IPreferenceEntry preference = getPreferenceService().findPreferenceEntry(paHandle, preferenceKey);
		// Without an entry, a new one is created for this project area and key; otherwise its
		// working copy is edited, so repeated calls update the same entry.
		if (preference == null) {
			preference = (IPreferenceEntry) IPreferenceEntry.ITEM_TYPE.createItem();
			preference.setProjectArea(paHandle);
			preference.setKey(preferenceKey);
		} else {
			preference = (IPreferenceEntry) preference.getWorkingCopy();
		}
		// Stores only the UUID, which getAttachment later turns back into a handle.
		preference.setValue(attachment.getItemId().getUuidValue());
		getPreferenceService().save(preference);

		return attachment;
	}

	/**
	 * Copies the whole content into memory and asks ImageIO whether any registered reader
	 * recognizes the stream; no image is decoded. A null attachment or content, no matching
	 * reader, or an I/O or repository failure all yield false.
	 */
	private boolean isImageAttachment(IAttachment attachment) {

		IContentService cs = getService(IContentService.class);
		if (attachment == null)
			return false;

		IContent attachmentContent = attachment.getContent();
		if (attachmentContent == null)
			return false;

		OutputStream outStream = null;
		ImageInputStream imageIS = null;
		try {
			outStream = new ByteArrayOutputStream();
			cs.retrieveContent(attachmentContent, outStream);
			imageIS = ImageIO.createImageInputStream(new ByteArrayInputStream(((ByteArrayOutputStream) outStream).toByteArray()));

			Iterator<ImageReader> itr = ImageIO.getImageReaders(imageIS);
			if (!itr.hasNext()) {
				return false;
			}
		} catch (IOException e) {
			return false;
		} catch (TeamRepositoryException e) {
			return false;
		} finally {
			// Errors on close are ignored because the result is already decided by then.
			try {
				if (outStream != null) {
					outStream.close();
				}
				if (imageIS != null) {
					imageIS.close();
				}
			} catch (IOException ex) {
				// ignore
			}
		}
		return true;
	}

	@Override
	public void postResetAttachment(ParamsAttachment params) throws TeamRepositoryException {
		validateParams(params);

		IProjectAreaHandle paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);

		String preferenceKey = preferenceFromURI(params.attachmentType);

		IPreferenceEntry preference = getPreferenceService().findPreferenceEntry(paHandle, preferenceKey);
		if (preference != null) {
			getPreferenceService().delete(preference);
		}
	}

	@Override
	public SearchResultDTO getSearchReport(ParamsSearchReport params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectArea)) {
			throw new TeamRepositoryException(com.ibm.rqm.reports.service.internal.Messages.getClientString("Reports_ReportRestService_1", "projectArea")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);

		String[] folderNames = RestUtils.removeEmptyElements(params.folderNames);
		String reportName = null;
		if (RestUtils.isParameterSet(params.reportName))
			reportName = params.reportName;

		ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
		if (RestUtils.isParameterSet(params.policy)) {
			// The policy name is upper-cased with an English locale, so "enforce" becomes ENFORCE;
			// a name with no matching constant makes valueOf throw IllegalArgumentException.
			policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));
		}
		ISearchResult result = getInternalReportService().searchQueryAndReportDescriptor(paHandle, policy, true, folderNames, reportName, params.isShared);

		List<IReportQueryDescriptor> queryDescList = new ArrayList<IReportQueryDescriptor>();
		List<IReportDescriptor> reportDescList = new ArrayList<IReportDescriptor>();

		// The two checks are independent, so an item that implements both interfaces is added to
		// both lists.
		for (IItemHandle itemHandle : result.getResults()) {

			if (itemHandle instanceof IReportQueryDescriptor) {
				queryDescList.add((IReportQueryDescriptor) itemHandle);
			}

			if (itemHandle instanceof IReportDescriptor) {
				reportDescList.add((IReportDescriptor) itemHandle);
			}
		}

		// Query-based reports come first in the output, followed by plain report descriptors.
		ReportDTO[] reportDTOs = toReportDTOs(queryDescList.toArray(new IReportQueryDescriptor[queryDescList.size()]), reportDescList.toArray(new IReportDescriptor[reportDescList.size()]));
		SearchResultDTO dto = toSearchResultDTO(result);
		dto.getResults().addAll(Arrays.asList(reportDTOs));
		return dto;
	}

	/**
	 * Returns an empty array when both inputs are null or empty. Otherwise it converts each query
	 * descriptor and then each report descriptor, and drops any null DTO.
	 */
	public ReportDTO[] toReportDTOs(IReportQueryDescriptor[] queryDescriptors, IReportDescriptor[] noQueryReportDescriptors) throws TeamRepositoryException {
		if (queryDescriptors == null || queryDescriptors.length == 0) {
			if (noQueryReportDescriptors == null || noQueryReportDescriptors.length == 0) {
				return new ReportDTO[0];
			}
		}
		List<ReportDTO> reportDTOs = new ArrayList<ReportDTO>();
		for (IReportQueryDescriptor descriptor : queryDescriptors) {
			ReportDTO dto = toReportDTO(descriptor);
			if (dto != null) {
				reportDTOs.add(dto);
			}
		}

		for (IReportDescriptor descriptor : noQueryReportDescriptors) {
			ReportDTO dto = toReportDTO(descriptor);
			if (dto != null) {
				reportDTOs.add(dto);
			}
		}
		return reportDTOs.toArray(new ReportDTO[reportDTOs.size()]);
	}

	/**
	 * Builds a DTO that carries the query, its report and, when set, its folder. A null descriptor
	 * yields null, and the engine is not included.
	 */
	public ReportDTO toReportDTO(IReportQueryDescriptor queryDescriptor) throws TeamRepositoryException {
		if (queryDescriptor == null) {
			return null;
		}
		// Passing false skips the extra repository read that engine lookup would cost.
		ReportQueryDescriptorDTO queryDescDTO = queryDescriptorToDTO(queryDescriptor, false);
		IFolderDescriptorHandle folderDescriptorHandle = queryDescriptor.getFolder();
		IReportDescriptorHandle reportDescriptorHandle = queryDescriptor.getReport();
		IRepositoryItemService repoSrv = getItemService();
		// The folder, when set, and the report are both fetched in full, so the DTO needs up to
		// two repository reads per query descriptor.
		IFolderDescriptor folderDesc = folderDescriptorHandle == null ? null : (IFolderDescriptor) repoSrv.fetchItem(folderDescriptorHandle,
				IRepositoryItemService.COMPLETE);
		IReportDescriptor reportDesc = (IReportDescriptor) repoSrv.fetchItem(reportDescriptorHandle,
				IRepositoryItemService.COMPLETE);
		FolderDescriptorDTO folderDescDTO = folderDesc == null ? null : folderDescriptorToDTO(folderDesc);
		ReportDescriptorDTO reportDescDTO = reportDescriptorToDTO(reportDesc, false);
		ReportDTO reportDTO = RestFactory.eINSTANCE.createReportDTO();
		reportDTO.setFolderDescriptor(folderDescDTO);
		reportDTO.setQueryDescriptor(queryDescDTO);
		reportDTO.setReportDescriptor(reportDescDTO);
		return reportDTO;
	}

	/**
	 * A report without a query gets only its report descriptor; the folder and query parts stay
	 * unset.
	 */
	public ReportDTO toReportDTO(IReportDescriptor reportDescriptor) throws TeamRepositoryException {
		if (reportDescriptor == null) {
			return null;
		}
		ReportDescriptorDTO reportDescDTO = reportDescriptorToDTO(reportDescriptor, false);
		ReportDTO reportDTO = RestFactory.eINSTANCE.createReportDTO();
		reportDTO.setReportDescriptor(reportDescDTO);
		return reportDTO;
	}

	/**
	 * Copies the folder's identity, text and flags; the process area and parent UUIDs are set only
	 * when those references are non-null.
	 */
	public FolderDescriptorDTO folderDescriptorToDTO(IFolderDescriptor descriptor) {
		FolderDescriptorDTO result = DtoFactory.eINSTANCE.createFolderDescriptorDTO();
		result.setFolderUUID(descriptor.getItemId().getUuidValue());
		result.setName(descriptor.getName());
		result.setDescription(descriptor.getDescription());
		result.setShared(descriptor.isShared());
		result.setSystem(descriptor.isSystem());
		if (descriptor.getProcessArea() != null) {
			result.setProcessAreaUUID(descriptor.getProcessArea().getItemId().getUuidValue());
		}

		if (descriptor.getParent() != null) {
			result.setParentUUID(descriptor.getParent().getItemId().getUuidValue());
		}
		return result;
	}

	/**
	 * Flattens the descriptor's parameter map into two parallel lists, so each name and its value
	 * share an index. For example, {a=1, b=2} gives names [a, b] and values [1, 2], in the map's
	 * key order.
	 */
	public ReportQueryDescriptorDTO queryDescriptorToDTO(IReportQueryDescriptor descriptor, boolean includeEngine) throws TeamRepositoryException {
		ReportQueryDescriptorDTO result = DtoFactory.eINSTANCE.createReportQueryDescriptorDTO();
		result.setQueryUUID(descriptor.getItemId().getUuidValue());
		result.setName(descriptor.getName());
		result.setDescription(descriptor.getDescription());
		result.setReportUUID(descriptor.getReport().getItemId().getUuidValue());
		if (descriptor.getFolder() != null) {
			result.setFolderUUID(descriptor.getFolder().getItemId().getUuidValue());
		}

		for (String next : descriptor.getParameters().keySet()) {
			result.getParameterNames().add(next);
			result.getParameterValues().add(descriptor.getParameters().get(next));
		}
		
		if(includeEngine) {
			// Engine lookup fetches the full report descriptor first, which adds one repository
			// read.
			result.setEngine(getJazzInternalReportService().getReportEngineDescriptor((IReportDescriptor)getItemService().fetchItem(descriptor.getReport(),  IRepositoryItemService.COMPLETE)));
		}

		return result;
	}

	/**
	 * Copies the report's UUID, name, id, description and shared flag, and adds engine details
	 * only when asked.
	 */
	public ReportDescriptorDTO reportDescriptorToDTO(IReportDescriptor descriptor, boolean includeEngine) throws TeamRepositoryException {
		ReportDescriptorDTO result = DtoFactory.eINSTANCE.createReportDescriptorDTO();
		result.setReportUUID(descriptor.getItemId().getUuidValue());
		result.setName(descriptor.getName());
		result.setReportId(descriptor.getId());
		result.setDescription(descriptor.getDescription());
		result.setShared(descriptor.isShared());
		
		if(includeEngine) {
			result.setEngine(getJazzInternalReportService().getReportEngineDescriptor(descriptor));
		}
		return result;
	}

	/**
	 * Maps the attachment type of the request to its preference key.
	 */
	private String preferenceFromURI(String param) {
		// The match is exact and case-sensitive: "header" and "footer" map to keys, while any
		// other value, such as "Header", returns null.
		if (param.equals("header")) { //$NON-NLS-1$
			return "REPORT_HEADER_PIC_UUID"; //$NON-NLS-1$
		} else if (param.equals("footer")) { //$NON-NLS-1$
			return "REPORT_FOOTER_PIC_UUID"; //$NON-NLS-1$
		} else
			return null;
	}

	/**
	 * Checks only that the two parameters are present; it does not check that attachmentType names
	 * a known type.
	 */
	private void validateParams(ParamsAttachment params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(com.ibm.rqm.reports.service.internal.Messages.getClientString("Reports_ReportRestService_1", "processArea")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (!RestUtils.isParameterSet(params.attachmentType)) {
			throw new TeamRepositoryException(com.ibm.rqm.reports.service.internal.Messages.getClientString("Reports_ReportRestService_1", "attachmentType")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private IPreferenceService getPreferenceService() {
		IPreferenceService preferenceService = getService(IPreferenceService.class);
		return preferenceService;
	}

	private IInternalReportService getInternalReportService() {
		return getService(IInternalReportService.class);
	}
	
	/**
	 * This is the platform's report service, which is distinct from the IInternalReportService
	 * imported for searching.
	 */
	private com.ibm.team.reports.service.IInternalReportService getJazzInternalReportService() {
		return getService(com.ibm.team.reports.service.IInternalReportService.class);
	}
}

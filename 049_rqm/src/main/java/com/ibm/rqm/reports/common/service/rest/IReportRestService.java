package com.ibm.rqm.reports.common.service.rest;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.internal.dto.FolderDescriptorDTO;
import com.ibm.team.reports.common.internal.dto.ReportDescriptorDTO;
import com.ibm.team.reports.common.internal.dto.ReportQueryDescriptorDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Rest base service for operations related to general ALM and RQM Reports
 */
public interface IReportRestService extends ITeamModelledRestService {

    /** Input parameter for getAttachment Method */
    public final static class ParamsAttachment implements
            IParameterWrapper
    {
        /**
         * These three fields arrive as request parameters, so each stays null when the caller
         * omits it.
         */
        public String processArea;
        public String attachmentType;
        public String attachmentItemId;
    }
	
    /**
     * Returns the attachment as computed from the parameters
     * @param params
     * @return
     * @throws TeamRepositoryException
     */
	public IAttachment getAttachment(ParamsAttachment params) throws TeamRepositoryException;
	/**
     * Sets the attachment referenced by the params and returns it
     *
     * @param params
     * @return
     * @throws TeamRepositoryException
     */
	public IAttachment postSetAttachment(ParamsAttachment params) throws TeamRepositoryException;
	/**
     * Resets the attachment link referenced by the params
     *
     * @param params
     * @throws TeamRepositoryException
     */
	public void postResetAttachment(ParamsAttachment params) throws TeamRepositoryException;
	
	/** Input parameter for getSearchReport Method */
    public final static class ParamsSearchReport implements
            IParameterWrapper
    {
        /** The handle to the project within which the report should be searched */
        public String projectArea;
        /**
         * Exact folder names, matched ignoring case; null means no folder scoping.
         */
        public String[] folderNames;
        /**
         * Substring filter on report names, ignoring case; null or blank means no name filtering.
         */
        public String reportName;
        /**
         * Null searches both shared and private reports, TRUE only shared ones, FALSE only private
         * ones.
         */
        public Boolean isShared;
        /** the search result limit policy. */
        public String policy;
    }
	
	/**
     * Searching for the query and report descriptors on their names with the given filters.
     * 
     * @param params
     *            ParamsSearchReport
     * @return the inclusively visible report descriptors in an object packed into SearchResultDTO.
     *         If it is an empty query should be done, an empty result will be returned.
	 * @throws TeamRepositoryException
	 */
	public SearchResultDTO getSearchReport(ParamsSearchReport params) throws TeamRepositoryException;
	
	/**
	 * Creates an array of <code>ReportDTO</code> from arrays of report query and report descriptors
	 *  
	 * @param queryDescriptors The arrray of <code>IReportQueryDescriptor</code>
	 * @param reportDescriptors The array of <code>IReportDescriptor</code>
	 * @return The array of <code>ReportDTO</code>
	 */
	public ReportDTO[] toReportDTOs(IReportQueryDescriptor[] queryDescriptors, IReportDescriptor[] reportDescriptors) throws TeamRepositoryException;
	
	/**
	 * Converting the folder descriptor to DTO representation 
	 * @param folderDescriptor
	 * @return
	 */
    public FolderDescriptorDTO folderDescriptorToDTO(IFolderDescriptor folderDescriptor);
    
    /**
	 * Converting the query descriptor to DTO representation, optionally includes the query text itself
	 *  
	 * @param queryDescriptor The query descriptor to be translated
	 * @param fullState Should the query text be included in the DTO representation
	 * @return DTO representation of the report query descriptor (including the query text when needed)
	 */
    public ReportQueryDescriptorDTO queryDescriptorToDTO(IReportQueryDescriptor queryDescriptor, boolean fullState) throws TeamRepositoryException;
    
    /**
	 * Converting the report descriptor to DTO representation, optionally includes the full state
	 *  
	 * @param reportDescriptor The report descriptor to be translated
	 * @param fullState Should the full state be included in the DTO representation
	 * @return DTO representation of the report descriptor
	 */
    public ReportDescriptorDTO reportDescriptorToDTO(IReportDescriptor reportDescriptor, boolean fullState) throws TeamRepositoryException;
    
    
}

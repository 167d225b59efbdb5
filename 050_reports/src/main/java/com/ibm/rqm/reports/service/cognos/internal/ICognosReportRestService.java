package com.ibm.rqm.reports.service.cognos.internal;

import com.ibm.team.reports.common.internal.dto.ReportDescriptorDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Web Service for handling actions on Cognos reports.
 */
public interface ICognosReportRestService extends ITeamModelledRestService {
  /**
   * Upload the named template to the specified Cognos server.
   */
  public String postUploadCognosReportTemplate(ParamsUploadCognosReportTemplate params) throws TeamRepositoryException;

  /**
   * Get the report descriptors for the specified owner.
   */
  public ReportDescriptorDTO[] getCognosReportDescriptors(ParamsGetCognosReportDescriptors paramsRepresentation) throws TeamRepositoryException;

  /**
   * The parameter wrapper for posting to
   * {@link ICognosReportRestService#postUploadCognosReportTemplate(ParamsUploadCognosReportTemplate)}
   */
  public static final class ParamsUploadCognosReportTemplate implements IParameterWrapper {

    // information on which Cognos Server to use for this report
    public String ip;
    /**
     * Credentials and namespace used to sign in to the Cognos server given by ip.
     */
    public String username;
    public String password;
    public String namespace;
    public String reportPath;

    /**
     * The fields from here on describe the report being uploaded, not the server it is uploaded
     * to.
     */
    public String projectArea;
    public String processId;
    public String name;
    public String fileName;
    /**
     * A primitive boolean, so it is false when the request leaves it unset. The object fields
     * default to null instead.
     */
    public boolean isShared;
    public String  description;
    public String  id;
    public String  folderUUID;
    /**
     * Names and values come in two separate arrays. Nothing in this class makes their lengths
     * match.
     */
    public String[] parameterName;
    public String[] parameterValue;
    public String queryUUID; 
  }

  /**
   * The parameter wrapper for posting to
   * {@link ICognosReportRestService#getCognosReportDescriptors(ParamsGetCognosReportDescriptors)}
   */
  public static final class ParamsGetCognosReportDescriptors implements IParameterWrapper {

    // the owner of the report descriptor
    public String ownerUUID;

    // the project area uuid
    public String projectAreaUUID;
  }
}

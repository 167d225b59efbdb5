/*
 * Declares the REST operations for CALM requirements linked to test cases and test plans. It lists
 * them, posts a requirement or its risk, deletes one link or a test case's links, and sets or
 * resets link status. Each method takes one parameter wrapper whose public string fields carry the
 * request values, with ids and the process area passed as text.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.requirement.common.web.rest.dto.CalmRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.TestCaseItemDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface ICalmRequirementRestService extends ITeamModelledRestService {
    public final static String REQUIREMENT_OPERATION_ID = "com.ibm.rqm.requirement.save";

    /**
     * Holds the same text, import, as ACTION_IMPORT in the batch import service.
     */
    public final static String ACTION_IMPORT = "import";
    public final static String ACTION_ARCHIVE = "archive";
    public final static String ACTION_CHANGE_STATUS = "changestatus";


    public final static class ParametersGetTestCasesByRequirementURI implements IParameterWrapper {
	public String processArea;
	public String internalReqURI;
    }


    /**
     * Carries the new status as text next to the requirement URI and test case id; the reset
     * wrapper below has the same fields minus status.
     */
    public final static class ParametersSetReqLinksStatus implements IParameterWrapper {
	public String processArea;
	public String internalReqURI;
	public String testCaseItemId;
	public String status;
    }


    /**
     * Risk arrives as two strings, community and calculated, matching the two risk arguments of
     * createCalmRequirment in the requirement service.
     */
    public final static class ParametersPostCalmReq implements IParameterWrapper {
	public String testCaseItemId;
	public String internalReqURI;
	public String processArea;
	public String summary;
	public String communityRisk;
	public String caculatedRisk;
    }

    public final static class ParametersGetCalmRequirementsByTestCase implements IParameterWrapper {
	public String processArea;
	public String testCaseItemId;
    }

    public final static class ParametersDeleteCalmReq implements IParameterWrapper {
	public String processArea;
	public String internalReqURI;
    }


    /**
     * Holds only a process area and a test case id, with no requirement URI, since the call is not
     * aimed at one requirement.
     */
    public final static class ParametersdeleteAllCalmReqFromTestCase implements IParameterWrapper {
	public String processArea;
	public String testCaseItemId;
    }

    /**
     * Needs both the requirement URI and the test case id to pick a single link.
     */
    public final static class ParametersDeleteReqFromTestCase implements IParameterWrapper {
	public String processArea;
	public String internalReqURI;
	public String testCaseItemId;
    }

    public final static class ParametersResetReqLinksStatus implements IParameterWrapper {
	public String processArea;
	public String internalReqURI;
	public String testCaseItemId;
    }


    public final static class ParametersGetCalmRequirementsByTestPlan implements IParameterWrapper {
	public String processArea;
	public String testPlanItemId;
    }


    /**
     * Returns DTOs rather than repository items for the requirements tied to one test case.
     */
    public CalmRequirementDTO[] getCalmRequirements(ParametersGetCalmRequirementsByTestCase report)
	    throws TeamRepositoryException;

    public void postCalmRequirement(ParametersPostCalmReq report)
	    throws TeamRepositoryException;

    public void getDeleteRequirementLink(ParametersDeleteCalmReq report)
	    throws TeamRepositoryException;
    public void getDeleteRequirementLinkFromTestCase(ParametersDeleteReqFromTestCase report)
	    throws TeamRepositoryException;
    public void getResetReqLinksStatus(ParametersResetReqLinksStatus report)
	    throws TeamRepositoryException;
    
    public void deleteAllCalmReqFromTestCase(ParametersdeleteAllCalmReqFromTestCase report)
	    throws TeamRepositoryException;
    
    public void getSetReqLinksStatus(ParametersSetReqLinksStatus report)
	    throws TeamRepositoryException;
    
    public TestCaseItemDTO[] getTestCasesByRequirementURI(ParametersGetTestCasesByRequirementURI report)
	    throws TeamRepositoryException;
    
    public CalmRequirementDTO[] getCalmRequirementsByTestPlan(
	    ParametersGetCalmRequirementsByTestPlan report)
	    throws TeamRepositoryException;

    /**
     * Uses the planning module's shared risk parameter type instead of a wrapper declared here.
     */
    public void postCalmRequirementRisk(ParamsPostArtifactRisk params)
	    throws TeamRepositoryException;

}

/*
 * Declares the requirement service, which extends the common test artifact service. It creates
 * external and CALM requirements in a project area, saves and lists requirements, and finds CALM
 * requirements by test case, test plan, internal id, external id or URI. It also deletes CALM
 * requirements or their test case links. It exposes the feed entry limit and the RM proxy user id
 * and password as well.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.IAbstractRequirementHandle;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirementHandle;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.List;

public interface IRequirementService extends ITestArtifactCommon {
    /**
     * Link type id for links from a requirement to a risk.
     */
    public static final String LINKTYPE_REQUIREMENT_RISK = "com.ibm.rqm.risk.linkType.requirementToRisk";

    /**
     * Takes the helper that createRequirementInfo returns, so the requirement information is built
     * first and then passed here with the item id, URL and link type.
     */
    public IExternalRequirement createExternalRequirment(IRequirementHelper requirementHelper, String itemId, String url,
	    String  linkType, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
    
    /**
     * Both risk values, community and calculated, come in as strings alongside the internal
     * requirement URI.
     */
    public ICalmRequirement createCalmRequirment(String internalReqURI, String communityRisk, String calculatedRisk, String artifactId,
	    IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    public IAbstractRequirement save(IAbstractRequirement requirement) throws TeamRepositoryException;
    
    public IAbstractRequirement[] findAllRequirements() throws TeamRepositoryException;

    /**
     * Looks up by test case item UUID with no project area, unlike the test plan lookup, which
     * also takes one.
     */
    public ICalmRequirement[] findCalmRequirementsByTestCaseItemID(UUID testCaseitemID) throws TeamRepositoryException;

    public IExternalRequirement[] findAllExternalRequirements() throws TeamRepositoryException;

    /**
     * Create the requirement information.
     */
    public IRequirementHelper createRequirementInfo(String name, String identifier, String description, String suspectStatus,
	    String weight, String web_url, String category, String creator, IContributorHandle contributorHandle) throws TeamRepositoryException;
    
    /**
     * Update specified workItem 
     */
    public void updateExternalRequirement(IWorkItem workItem) throws TeamRepositoryException;
    
    /**
     * @throws TeamRepositoryException
     *             If any problems occur when updating item version
     */
    public void updateCalmRequirement() throws TeamRepositoryException;
    
    public void deleteCalmRequirement(String internalReqURI, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
    
    /**
     * Takes a URI prefix rather than a full URI, together with the test case item UUID.
     */
    public void deleteCalmRequirementLinkToTestCase(String internalReqPrefix, UUID testCaseItemId, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
    
    /**
     * Removes the test case's CALM requirement links as a group, with no requirement URI given.
     */
    public void deleteCalmRequirementLinksFromTestCase(UUID testCaseItemId, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    public List<IItemHandle> findRequirementsBasedonURI(String serverURI,
	    IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
    
    /**
     * The internal id is an int here, while external ids and URIs are looked up by string.
     */
    public ICalmRequirementHandle findCalmRequirementByInternalId(
	    int intRequirementId, IProjectAreaHandle processHandle)	    
	    throws TeamRepositoryException;
    
    /**
     * Returns an abstract requirement handle, not only a CALM one, for the same int id and project
     * area.
     */
    public IAbstractRequirementHandle findRequriementByInternalId(int intRequirementId,
	    IProjectAreaHandle processHandle)	    
	    throws TeamRepositoryException;
    
    
    public ICalmRequirementHandle findCalmRequirementByExternalId(String externalReqId,
	    IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
    
    public ICalmRequirement[] findCalmRequirementsByTestPlanItemID(UUID testPlanItemId,
	    IProjectAreaHandle testProcessAreaHandle) throws TeamRepositoryException;
    
    public int getRequirementFeedMaxEntries();
    
    /**
     * Returns the proxy user id as plain text; getRmProxyPassword returns the matching password.
     */
    public String getRmProxyUserId();
    
    
    public String getRmProxyPassword();
    
    public ICalmRequirementHandle findCalmRequirementByURI(String url,
	    IProjectAreaHandle projectAreaHandle)
	    throws TeamRepositoryException;
}

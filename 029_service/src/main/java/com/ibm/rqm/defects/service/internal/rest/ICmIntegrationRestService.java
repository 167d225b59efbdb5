/*
 * Declares a modelled REST service for linking test artifacts with work items and defects:
 * creating and deleting links, marking defects as blocking, plan item links, and queries for
 * referenced defects. Each operation takes a single parameter wrapper whose public fields carry
 * the request values. Every wrapper extends ParamsLinkArtifactPost, so each one also carries
 * isPostRequiredForArtifact, which is false unless set.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface ICmIntegrationRestService extends ITeamModelledRestService {

	public void postNewLink(ParamsPostNewLink params) throws TeamRepositoryException;	
	public void postBlockDefect(ParamsPostBlockDefect params) throws TeamRepositoryException;
	public WorkItemReference[] postAssociatedWorkItems(ParamsAssociatedWorkItems params) throws TeamRepositoryException;
	public void postDeleteLink(ParamsPostDeleteLink params) throws TeamRepositoryException;
	public void postNewPlanItemLinks(ParamsNewPlanItemLinks params) throws TeamRepositoryException;	
	public WorkItemReference[] getPlanItemLinks(ParamsGetPlanItemLinks params) throws TeamRepositoryException;
	public void postDeletePlanItemLinks(ParamsDeletePlanItemLinks params) throws TeamRepositoryException;
	public WorkItemReference[] getReferencedDefects(ParamsFindRelatedDefects params) throws TeamRepositoryException;
	public WorkItemReference[] getReferencedDefectsFromMultipleEWIs(ParamsFindRelatedDefects params) throws TeamRepositoryException;
	
	/**
	 * The two boolean getters take no parameter wrapper, unlike every other operation.
	 */
	public boolean getIsOSLCCMV2Default();
	
	public boolean getIsWorkItemEmbedded();
	
	/**
	 * Base class for every parameter class below; its flag is the only field they all share.
	 */
	public static class ParamsLinkArtifactPost implements IParameterWrapper {
		
		// indicate whether checking of post requirement needs to be performed on the server side
		public boolean isPostRequiredForArtifact = false;
		
	}
	
	// 'postNewLink'  method parameters 
	public final static class ParamsPostNewLink extends ParamsLinkArtifactPost {
		
		public String cmUri;
		public String itemId;
		public String linkType;
		public String id;					// link name
		public String summary;				// link summary
		public String providerProjectKey;
		
	}
	
	// 'postBlockDefect' method parameters
	public final static class ParamsPostBlockDefect extends ParamsLinkArtifactPost {
		
		public String ewiItemId;		
		public String resultItemId;
		public String defectURI;
		/**
		 * A primitive boolean, so a value that is never set reads as false.
		 */
		public boolean isBlocked;
		public String rqmProjectAreaItemId;
		
	}
	
	// 'postAssociatedWorkItems' method parameters
	public final static class ParamsAssociatedWorkItems extends ParamsLinkArtifactPost {
		
		public String[] itemIdOrUriArray;
		public String linkType;
		/**
		 * The execution-result flag is spelled isExecutionResultRelated here and
		 * isExecResultRelated in ParamsPostDeleteLink, so each name must be set on its own class.
		 * Both default to false.
		 */
		public boolean isExecutionResultRelated;
		
	}
	
	// 'postDeleteLink' post parameters
	public final static class ParamsPostDeleteLink extends ParamsLinkArtifactPost {
	
		public String[] defectURIArray;
		public String itemIdOrURI;
		public String linkType;
		public boolean isExecResultRelated;
		
	}
	
	// 'postNewPlanItemLinks' post parameters
	public final static class ParamsNewPlanItemLinks extends ParamsLinkArtifactPost {
		
		public String testArtifactItemId;
		public String[] workItemJsonStrings;
		
	}
	
	// 'getPlanItemLinks' post parameters
	public final static class ParamsGetPlanItemLinks extends ParamsLinkArtifactPost {
		
		public String testArtifactItemId;
		
	}
	
	// 'postDeletePlanItemLinks' post parameters
	public final static class ParamsDeletePlanItemLinks extends ParamsLinkArtifactPost {
		
		public String testArtifactItemId;
		public String[] workItemUris;
		
	}
	
	// 'getReferencedDefects' and 'getReferencedDefectsFromMultipleEWIs' post parameters 
	public final static class ParamsFindRelatedDefects extends ParamsLinkArtifactPost {
		
		/**
		 * One wrapper serves both defect queries, carrying both a single ewiItemId and an
		 * ewiItemIdArray alongside the project area id.
		 */
		public String ewiItemId;
		public String[] ewiItemIdArray;
		public String projectAreaItemId;
		
	}
}

/*
 * Creates or updates a requirement in a project area from a JAXB Requirement body sent to an
 * integration service URI, or runs a batch import when the request asks for one. handle wraps the
 * URI, parses its external id, and either streams a batch body to the batch import service inside
 * a transaction or passes the request to the superclass, whose unmarshal hook this class
 * overrides. unmarshal sorts the id into one of four lookup routes: an internal shadow id, a
 * ReqPro id, a DOORS or Caliber id, or a plain external id. It sets 201 or 200 and hands off to
 * one of three helpers, which push the data to a remote RM server, the ReqPro REST service or the
 * work item REST service. isArchived treats an item as archived when its requirement status trace
 * is the archived literal.
 */
package com.ibm.rqm.transactional.handlers;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.RequirementUtils;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.service.IRequirementBatchPutService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.common.service.rest.IReqProProjectRestService;
import com.ibm.rqm.requirement.common.service.rest.IReqProRequirementRestService;
import com.ibm.rqm.requirement.common.service.rest.IReqProServerRestService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.service.integration.Messages;
import com.ibm.rqm.requirement.service.rmproxy.QmRequirementItem;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyConnectionInfo;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyFacade;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyFacadeManager;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyUtils;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.xml.bind.Requirement;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class RequirementPutHandler extends AbstractPostHandler<Requirement>{
    
    /**
     * JSON keys for the single record that unmarshalExternalRequirement posts. The JAXB title and
     * description are sent under the keys held by TITLE and DESCRIPTION, which differ from the
     * JAXB names.
     */
    private static final String EXTERNAL_ID = "externalId"; //$NON-NLS-1$
    private static final String WORKITEM_ID = "workItemId"; //$NON-NLS-1$
    private static final String TITLE = "name"; //$NON-NLS-1$
    private static final String DESCRIPTION = "summary"; //$NON-NLS-1$
    private static final String OWNER = "owner"; //$NON-NLS-1$
    private static final String CREATOR = "creator"; //$NON-NLS-1$
    private static final String SUSPECT_STATUS = "suspectStatus"; //$NON-NLS-1$
    private static final String PRIORITY = "priority"; //$NON-NLS-1$
    private static final String REVIEW_STATUS = "reviewStatus"; //$NON-NLS-1$
    private static final String EXTERNAL_TAG = "externalTag"; //$NON-NLS-1$
    private static final String TAGS = "tags"; //$NON-NLS-1$
 
    /**
     * Finds any existing requirement for the URI id, then picks a helper using two flags.
     * isCalmRequirement starts true and is cleared only for ReqPro, DOORS and Caliber ids.
     * isReqProRequirement is set only for ReqPro ids. A null id skips every lookup, so the calm
     * helper is called with a null handle and creates a new requirement.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void unmarshal(Requirement requirementJaxb,
                             IIntegrationServiceURI uri,
                             UUID stateID,
                             HttpServletResponse response) throws TeamRepositoryException {
        Object existingReq = null;
        boolean isCalmRequirement = true;
        boolean isReqProRequirement = false;
        // Ids that start with this combined prefix carry a numeric internal id rather than an
        // external one.
        String reqTypeUrnPrefix = new StringBuilder(String.valueOf(getIRIPrefix())).append(getURIPrefix()).toString();
        if (uri.getId() != null && uri.getId().startsWith(reqTypeUrnPrefix)) {
        	//this is RM shadow req
        	String internalId = uri.getId().substring(reqTypeUrnPrefix.length() + 1);
            existingReq = getService(IRequirementService.class).findRequriementByInternalId(Integer.parseInt(internalId), uri.getProjectArea());
            // An internal id must already exist. Unlike external ids, it never leads to creation.
            if (existingReq == null) {
                //the id is internal id
                throw new TeamRepositoryException(Messages.getClientString("Update_Req_ID_Not_Found", new Object[] { uri.getId() })); //$NON-NLS-1$
            }
        } else {
            String externalId = uri.getId();
            if (externalId != null) {
                // The checks run in a fixed order: ReqPro, then DOORS or Caliber, then a plain
                // calm external id. An id matching an earlier test never reaches a later one.
                if (RequirementUtils.isGeneralizedReqProExternalId(externalId)) {
                    isCalmRequirement = false;
                    isReqProRequirement = true;
                    IReqProRequirementRestService.ParamtersGetReqsBySrcId params = new IReqProRequirementRestService.ParamtersGetReqsBySrcId();
                    // The lookup uses the escaped form of the id, and the project area's UUID
                    // string scopes the search.
                    params.srcId = RequirementUtils.escapeExternalId(externalId);
                    params.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
                    existingReq = getService(IReqProRequirementRestService.class).getReqProRequriementBySrcId(params);
                } else if (RequirementUtils.isGeneralizedDOORsExternalId(externalId) || RequirementUtils.isGeneralizedCaliberExternalId(externalId)) {
                    isCalmRequirement = false;
                    IRequirementWorkItemRestService.ParamtersGetReqsBySrcId params = new IRequirementWorkItemRestService.ParamtersGetReqsBySrcId();
                    params.srcId = RequirementUtils.escapeExternalId(externalId);
                    params.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
                    existingReq = getService(IRequirementWorkItemRestService.class).getExternalRequirementBySrcId(params);
                } else {
                    existingReq = getService(IRequirementService.class).findCalmRequirementByExternalId(externalId, uri.getProjectArea());
                }
            }
        }
        
    
        // 201 means nothing matched the id and a new requirement will be made. 200 means an
        // existing one will be updated. The status is set before the helper runs.
        if(existingReq == null){
            response.setStatus(HttpServletResponse.SC_CREATED);
        }else{
            response.setStatus(HttpServletResponse.SC_OK);
        }
        
        // The calm branch takes a null handle to mean create. The second branch also catches a
        // DOORS or Caliber lookup that returned a ReqPro handle.
        if (isCalmRequirement) {
            unmarshalCalmRequirement((ICalmRequirementHandle)existingReq, requirementJaxb, uri, reqTypeUrnPrefix);
        } else if (isReqProRequirement
            || (existingReq != null && existingReq instanceof IReqProRequirementHandle)) {
            unmarshalReqProRequirement((IReqProRequirementHandle)existingReq, requirementJaxb, uri, response);
        } else {
            unmarshalExternalRequirement(requirementJaxb, uri, reqTypeUrnPrefix, uri.getId(), response);
        }
        
    }
    
    /**
     * Sends the body as one JSON record to the work item REST service, which does the create or
     * update itself. No existing item is passed in. From unmarshal this is reached only with a
     * non-null id, because a null id keeps the calm path.
     */
    private void unmarshalExternalRequirement(Requirement requirementJaxb,
                                              IIntegrationServiceURI uri,
                                              String reqTypeUrnPrefix,
                                              String id,
                                              HttpServletResponse response) throws TeamRepositoryException {
        JSONObject o = new JSONObject();
        // From unmarshal, ids with the prefix always take the calm path. On that route the id is
        // therefore sent under the externalId key.
        if (uri.getId().startsWith(reqTypeUrnPrefix)) {
            o.put(WORKITEM_ID, uri.getId().substring(reqTypeUrnPrefix.length() + 1));
        } else {
            o.put(EXTERNAL_ID, uri.getId());
        }

        // Each absent field becomes an empty string, so every key is always present in the record.
        if (requirementJaxb.getTitle() != null) {
            o.put(TITLE, requirementJaxb.getTitle());
        } else {
            o.put(TITLE, ""); //$NON-NLS-1$
        }
        if (requirementJaxb.getDescription() != null) {
            o.put(DESCRIPTION, requirementJaxb.getDescription());
        } else {
            o.put(DESCRIPTION, ""); //$NON-NLS-1$
        }
        if (requirementJaxb.getOwner() != null) {
            o.put(OWNER, requirementJaxb.getOwner());
        } else {
            o.put(OWNER, ""); //$NON-NLS-1$
        }
		if (requirementJaxb.getCreator() != null) {
            o.put(CREATOR, requirementJaxb.getCreator());
		} else {
            o.put(CREATOR, ""); //$NON-NLS-1$
		}
        if (requirementJaxb.getPriority() != null) {
            o.put(PRIORITY, requirementJaxb.getPriority());
        } else {
            o.put(PRIORITY, ""); //$NON-NLS-1$
        }
        if (requirementJaxb.getReviewStatus() != null) {
            o.put(REVIEW_STATUS, requirementJaxb.getReviewStatus());
        } else {
            o.put(REVIEW_STATUS, ""); //$NON-NLS-1$
        }

        if (requirementJaxb.getSuspectStatus() != null) {
            o.put(SUSPECT_STATUS, requirementJaxb.getSuspectStatus());
        } else{
            o.put(SUSPECT_STATUS, ""); //$NON-NLS-1$
        }

        if (requirementJaxb.getExternalTag() != null) {
            o.put(EXTERNAL_TAG, requirementJaxb.getExternalTag());
        } else {
            o.put(EXTERNAL_TAG, ""); //$NON-NLS-1$
        }
        if (requirementJaxb.getTags() != null) {
            o.put(TAGS, requirementJaxb.getTags());
        } else {
            o.put(TAGS, ""); //$NON-NLS-1$
        }
        
        // The service reads a JSON array string, so the single record is wrapped in a one-element
        // array. The project area UUID serves as the process area.
        JSONArray array = new JSONArray();
        IRequirementWorkItemRestService.ParametersPostReqWorkItem postParams = new IRequirementWorkItemRestService.ParametersPostReqWorkItem();
        array.add(o);
        postParams.jsonString = array.toString();
        postParams.processArea = uri.getProjectArea().getItemId().getUuidValue();
        
        getService(IRequirementWorkItemRestService.class).postWorkItems(postParams);
    }
    
    /**
     * Keeps an RM-proxied requirement and its local shadow in step. The body is copied into a
     * QmRequirementItem, and a facade for the project area's RM connection is obtained. An
     * existing shadow is then updated on the RM server, or a new RM requirement and shadow are
     * created. Risk and suspect status are applied, and the shadow working copy is saved once at
     * the end.
     */
    private void unmarshalCalmRequirement(ICalmRequirementHandle reqHandle,
                                          Requirement requirementJaxb,
                                          IIntegrationServiceURI uri, String reqTypeUrnPrefix) throws TeamRepositoryException{
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IQueryService querySvc = getService(IQueryService.class);
		IRequirementService reqSvc = getService(IRequirementService.class);
		
		QmRequirementItem rmProxiedReqItem = new QmRequirementItem();
		
		// The title is checked before any remote call, so a missing title writes nothing to the RM
		// server or locally.
		if (!RestUtils.isParameterSet(requirementJaxb.getTitle())) {
			throw new TeamRepositoryException(Messages.getClientString("RmProxiedReq_Name_Is_Required")); //$NON-NLS-1$
		}
		// The name is cut to SHORTSTRING_LENGTH. Description, priority and review status are
		// copied even when null, but tags only when present.
		rmProxiedReqItem.setName(truncateString(requirementJaxb.getTitle(), SHORTSTRING_LENGTH));
		rmProxiedReqItem.setDescription(requirementJaxb.getDescription());
		rmProxiedReqItem.setPriority(requirementJaxb.getPriority());
		rmProxiedReqItem.setReviewStatus(requirementJaxb.getReviewStatus());
		if(requirementJaxb.getTags() != null){
			rmProxiedReqItem.setTags(requirementJaxb.getTags());
		}
        
        // Connection details are resolved per project area. The facade for them comes from the
        // shared manager instance.
        RmProxyConnectionInfo rmProxyConnectInfo = RmProxyUtils.getRmConnectionInfo(uri.getProjectArea(), itemService, querySvc, reqSvc);
    	RmProxyFacade facade = RmProxyFacadeManager.INSTANCE.getRmProxyFacade(rmProxyConnectInfo);
   
    	ICalmRequirement calmRequirement = null;
    	boolean isNewRisk = true;
        if (reqHandle != null) {
        	
        	
        	// The full item is fetched only when the handle lacks its state. A working copy is
        	// then taken, because only a working copy can be changed and saved.
        	if(!reqHandle.hasFullState()){
        		calmRequirement = (ICalmRequirement) itemService.fetchItem(reqHandle, IRepositoryItemService.COMPLETE);
        	}else{
        		calmRequirement = (ICalmRequirement) reqHandle.getFullState();
        	}
        	
        	calmRequirement = (ICalmRequirement)calmRequirement.getWorkingCopy();
        	
        	// This check comes before the RM update, so a shadow that is not REST accessible
        	// leaves the RM requirement untouched.
        	if (!calmRequirement.isRestAccessible()) {
    			throw new TeamRepositoryException(Messages.getClientString("RmProxiedReq_Not_Rest_Accessible")); //$NON-NLS-1$
    		}
        	
    		// The RM server is updated here, before any local change is saved.
    		facade.updateRequirement(rmProxiedReqItem, calmRequirement.getCalmLink());
    		
    		    		
    		//It is update, so we will check if there is need to attach risk
    		
    		if(requirementJaxb.getRisk()!= null && requirementJaxb.getRisk().getCommnunityAssessment() != null 
    			&& requirementJaxb.getRisk().getCommnunityAssessment().getRiskLevel()!=null){
    			//update an existing risk
    			
    			ILinkService linkService = getService(ILinkService.class);
    			IReference reqtRef = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
    			// Finds requirement-to-risk links whose source is this requirement. The first link
    			// whose target is an item of the risk type supplies the risk handle and clears
    			// isNewRisk.
    			Object[] linkObjs = linkService.findAuditableLinksByNamesBySource(new String[]{"com.ibm.rqm.risk.linkType.requirementToRisk"}, reqtRef); //$NON-NLS-1$
       		 	IRiskHandle riskHandle = null;
       		 	
       			for (Object linkObj : linkObjs)
       			{
       				IReference target = ((ILink)linkObj).getTargetRef();
       				 if(target.isItemReference()){
       					 IItemHandle itemHdl = ((IItemReference)target).getReferencedItem();
       					 if (IRisk.ITEM_TYPE.equals(itemHdl.getItemType())){
       						 riskHandle = (IRiskHandle) itemHdl;
       						 isNewRisk = false;
       						 break;
       					 }
       				 }
       			}
       			
       			// When a linked risk exists, the rating is added to it here. When none exists,
       			// isNewRisk stays true and the block further down creates and links one.
       			if(!isNewRisk){//it is not newrisk, create property
       				IRisk risk = getService(IRiskService.class).addCommunityRating(riskHandle, requirementJaxb.getRisk().getCommnunityAssessment().getRiskLevel(),
       																		"", true); //$NON-NLS-1$
       				
       				// The community risk is stored as the decimal string of the level, so a level
       				// of 3 becomes "3". The assessment is copied only when the risk service
       				// returns a calculated risk.
       				calmRequirement.setCommunityRisk(Integer.toString(requirementJaxb.getRisk().getCommnunityAssessment().getRiskLevel()));
       				if(risk.getCalculatedRisk()!=null){
       					calmRequirement.setRiskAssessment(Integer.toString(risk.getCalculatedRisk().getRiskLevel()));
       				}
       			}
    		}
       			
        		
        	
    		// Upper-casing with Locale.ENGLISH matches the enum literal whatever the input's case,
    		// without locale-specific case rules. A value with no matching literal makes get
    		// return null, and the status is left as it is.
    		if (requirementJaxb.getSuspectStatus() != null) {
    			StatusTraceType statusTrace = StatusTraceType.get(
    					(requirementJaxb.getSuspectStatus().toUpperCase(Locale.ENGLISH)));
    			if (statusTrace != null) {
    				calmRequirement.setStatusTrace(statusTrace);
    			}
    		}
    		
        }else{//new RM shadow Req
        	// The RM requirement is created first, and its returned URL becomes the link of the
        	// new local shadow, which starts with the NEW status.
        	String rmReqUrl = facade.createRequirement(rmProxiedReqItem);
        	calmRequirement = (ICalmRequirement) reqSvc.createCalmRequirment(rmReqUrl, "", "", StatusTraceType.NEW_LITERAL.getLiteral(), uri.getProjectArea()).getWorkingCopy(); //$NON-NLS-1$ //$NON-NLS-2$
        	calmRequirement.setRestAccessible(true);
        	
            // Only a real external id is stored on the shadow. Internal-form ids are not kept as
            // external ids.
            if (uri.getId() != null && !uri.getId().startsWith(reqTypeUrnPrefix)) {
                calmRequirement.setExternalId(uri.getId());
            }
        	// A valid suspect status in the body replaces the NEW status set at creation.
        	if (requirementJaxb.getSuspectStatus() != null) {
    			StatusTraceType statusTrace = StatusTraceType.get(
    					(requirementJaxb.getSuspectStatus().toUpperCase(Locale.ENGLISH)));
    			if (statusTrace != null) {
    				calmRequirement.setStatusTrace(statusTrace);
    			}
    		}
        }
        
		
		// Runs for new requirements, and for updates where no linked risk was found. It creates a
		// risk, adds the community rating and saves a requirement-to-risk link from the shadow to
		// the risk before copying the levels onto the shadow.
		if (isNewRisk && requirementJaxb.getRisk()!= null && requirementJaxb.getRisk().getCommnunityAssessment() != null 
				&& requirementJaxb.getRisk().getCommnunityAssessment().getRiskLevel()!=null){
			//create a new risk
			IRiskService riskSvc = getService(IRiskService.class);
			ILinkService linkService = getService(ILinkService.class);
			IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(calmRequirement);
			
			IRiskHandle riskHandle = riskSvc.createRisk(true);
			IRisk risk = getService(IRiskService.class).addCommunityRating(riskHandle, requirementJaxb.getRisk().getCommnunityAssessment().getRiskLevel(),
										"", true); //$NON-NLS-1$
			IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(riskHandle, "Requirement Risk Assessment"); //$NON-NLS-1$

			
			ILink link = ILinkFactory.INSTANCE.createLink("com.ibm.rqm.risk.linkType.requirementToRisk", source, target); //$NON-NLS-1$
			
			linkService.saveAuditableLink(link);
			
			calmRequirement.setCommunityRisk(Integer.toString(requirementJaxb.getRisk().getCommnunityAssessment().getRiskLevel()));
			if(risk.getCalculatedRisk()!=null){
				calmRequirement.setRiskAssessment(Integer.toString(risk.getCalculatedRisk().getRiskLevel()));
			}
		}
    

		// This one save persists the status, risk values and external id changes made on the
		// working copy above.
		reqSvc.save(calmRequirement);
        
    }
    
    /**
     * Updates or creates a ReqPro requirement through its REST service. The source id comes from
     * the stored requirement when a handle exists, and from the URI id otherwise. The key, server
     * address and project name are all parsed from that source id. The server and then the project
     * must exist, or a TeamRepositoryException names what was missing.
     */
    private void unmarshalReqProRequirement(IReqProRequirementHandle reqHandle, Requirement requirementJaxb, IIntegrationServiceURI uri, HttpServletResponse response) throws TeamRepositoryException{
    	IReqProRequirementRestService.ParametersPostReq postParams = new IReqProRequirementRestService.ParametersPostReq();
    	IReqProProjectHandle reqProProjectHandle = null;

    	if (reqHandle != null) {
    		//Use the source id of the stored requirement for the update
			IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
			IReqProRequirement requirement = (IReqProRequirement)itemSvc.fetchItem(reqHandle, IRepositoryItemService.COMPLETE);
			postParams.srcId = requirement.getSrcId();
		} else {
			postParams.srcId = uri.getId();
		}
    	// The check runs after the source id is chosen, so an id read from a stored requirement is
    	// validated too.
    	if (!RequirementUtils.isGeneralizedReqProExternalId(postParams.srcId)) {
    	    throw new TeamRepositoryException(Messages.getClientString("Req_External_ID_Not_Found", new Object[]{postParams.srcId})); //$NON-NLS-1$
    	}
    	postParams.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
        // The key, protocol, host, port and project name below are all taken from the same source
        // id string.
        postParams.key = RequirementUtils.getReqProRequirementKey(postParams.srcId);
    	
    	IReqProServerRestService reqproServerSrc = this.getService(IReqProServerRestService.class);
    	IReqProServerRestService.ParametersGetReqProServer reqProServerParams = new IReqProServerRestService.ParametersGetReqProServer();
    	reqProServerParams.protocol = RequirementUtils.getReqProRequirementProtocal(postParams.srcId);
    	reqProServerParams.hostname = RequirementUtils.getReqProRequirementHost(postParams.srcId);
    	reqProServerParams.port = RequirementUtils.getReqProRequirementPort(postParams.srcId);
    	
    	IReqProProjectRestService reqproPrjRS = this.getService(IReqProProjectRestService.class);
    	IReqProProjectRestService.ParametersGetReqProProjectByNameInReqProServer params = new IReqProProjectRestService.ParametersGetReqProProjectByNameInReqProServer();
    	params.serverHandle = reqproServerSrc.getReqProServerByURI(reqProServerParams);
    	// The project lookup needs the server handle, so a missing server stops processing here.
    	// The message carries the protocol, host and port.
    	if (params.serverHandle == null) {
            throw new TeamRepositoryException(Messages.getClientString("Req_Server_Not_Found", new Object[]{reqProServerParams.protocol, reqProServerParams.hostname, reqProServerParams.port})); //$NON-NLS-1$
        }
    	params.reqproPrjName = RequirementUtils.getReqProProjectName(postParams.srcId);
    	reqProProjectHandle = reqproPrjRS.getReqProProjectByNameInReqproServer(params);
    	if (reqProProjectHandle == null) {
            throw new TeamRepositoryException(Messages.getClientString("Req_Proj_Not_Found", new Object[]{params.reqproPrjName, reqProServerParams.protocol, reqProServerParams.hostname, reqProServerParams.port})); //$NON-NLS-1$
    	}
    	postParams.reqProProjectItemId = reqProProjectHandle.getItemId().getUuidValue();
    	
		// Null name or description becomes an empty string. The same post call serves both update
		// and create.
		if (requirementJaxb.getTitle() != null) {
			postParams.name = requirementJaxb.getTitle();
		} else {
			postParams.name = ""; //$NON-NLS-1$
		}
		if (requirementJaxb.getDescription() != null) {
			postParams.description = requirementJaxb.getDescription();
		} else {
			postParams.description = ""; //$NON-NLS-1$
		}

        getService(IReqProRequirementRestService.class).postUpdateRequirement(postParams);

    
    }
    
	/**
	 * Batch mode is chosen only when the batch parameter is exactly "true". Any other value, or
	 * none, goes to the superclass with the wrapped URI.
	 */
	@Override
	public void handle(IIntegrationServiceURI uri, HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException {
		// The URI is wrapped and its external id parsed before either path runs, so both work with
		// the parsed form.
		uri = new PlanningIntegrationServiceURI(uri);
		((PlanningIntegrationServiceURI)uri).parseExternalId();
		
		
		
		//If it is a import then no need to extend from super handler
		if(request.getParameter("batch")!=null && request.getParameter("batch").equals("true")) { //$NON-NLS-1$ //$NON-NLS-2$
		    try {
                // Made final so the anonymous runnable can read the request body. A null stream
                // yields a 500 with a UTF-8 message and no transaction.
                final InputStream in = request.getInputStream();
                if (in == null) {
                    response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    response.getOutputStream().write("Null inputstream of batch request".getBytes("utf-8")); //$NON-NLS-1$ //$NON-NLS-2$
                    response.getOutputStream().flush();
                    return;
                }
		    
                // The project UUID is read outside the runnable and captured as a final local.
                final String projectAreaUUID = uri.getProjectArea().getItemId().getUuidValue();
		        runInTransaction(false,
		                         new ITransactionRunnable<Object[]>() {

                                     @Override
                                     public Object[] run() throws TeamRepositoryException {
                                         // Parser, SAX and IO failures are logged and wrapped in
                                         // TeamRepositoryException so they leave the transaction
                                         // as its failure.
                                         try {
                                             IRequirementBatchPutService importService = RequirementPutHandler.this.getService(IRequirementBatchPutService.class);
                                             importService.dealBatchImport(projectAreaUUID, in);
                                         } catch (ParserConfigurationException e) {
                                             RequirementPutHandler.this.getLog().warn(new StringBuilder("Can't create parser: ").append(e.getMessage()).toString(), e);
                                             throw new TeamRepositoryException(e);
                                         } catch (SAXException e) {
                                             RequirementPutHandler.this.getLog().warn(new StringBuilder("Can't parse: ").append(e.getMessage()).toString(), e);
                                             throw new TeamRepositoryException(e);
                                         } catch (IOException e) {
                                             RequirementPutHandler.this.getLog().warn(new StringBuilder("Can't parse: ").append(e.getMessage()).toString(), e);
                                             throw new TeamRepositoryException(e);
                                         }
                                         return null;
                                     }
                                     
		                         });
            } catch (Exception e) {
                // Every failure from the transaction reports a 500 with the exception message as a
                // UTF-8 body. Errors while writing that body are ignored, since no other channel
                // is left to report them.
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                try {
                    response.getOutputStream().write(new StringBuilder("Batch process rollback caused by error: ").append(e.getMessage()).toString().getBytes("utf-8")); //$NON-NLS-1$ //$NON-NLS-2$
                    response.getOutputStream().flush();
                } catch (UnsupportedEncodingException e1) {
                    // Ignore this exception
                } catch(IOException e2) {
                 // Ignore this exception
                }
                return;

            }
		    // A 200 is set only when the runnable returned without an exception.
		    response.setStatus(HttpServletResponse.SC_OK);
		    return;
		}
		super.handle(uri, request, response);
	}

	/**
	 * The item is cast to IAbstractRequirement, so any other item type throws ClassCastException.
	 * It counts as archived only when its status trace equals ARCHIVED_LITERAL.
	 */
	@Override
	protected boolean isArchived(IItem item) {
		IAbstractRequirement req = (IAbstractRequirement) item;
		return req.getStatusTrace().equals(StatusTraceType.ARCHIVED_LITERAL);
	}
	
}

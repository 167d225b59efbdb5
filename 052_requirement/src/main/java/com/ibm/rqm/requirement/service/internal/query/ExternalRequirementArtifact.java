/*
 * Turns an external requirement into a full-text information artifact. The constructor brings the
 * item to its complete state, then copies its id, name, description, owner, source tag and project
 * area into the inherited artifact fields. If loading throws, the exception is logged under the
 * bundle id, and the artifact keeps only the fields set before the failure.
 */
package com.ibm.rqm.requirement.service.internal.query;

import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

@SuppressWarnings("nls")
public class ExternalRequirementArtifact extends AbstractInformationArtifact {

	/**
	 * Used as the logger name when loading the requirement fails.
	 */
	protected static final String BUNDLE_ID=  "com.ibm.rqm.requirement.service";
	
	public ExternalRequirementArtifact(IExternalRequirement requirement,
			IRepositoryItemService itemService) {
		super(itemService);
		try{
			// loadFields reads the requirement info and the project area, so the item is made
			// complete before they are read.
			IExternalRequirement externalRequirement=(IExternalRequirement)ensureFullState(requirement);
			loadFields(externalRequirement);
		}catch (Exception e) {
			LogFactory.getLog(BUNDLE_ID).error("",e);
		}
		
	}
	
	private void loadFields(IExternalRequirement externalReq) {
		IRequirementHelper requirementHelper=externalReq.getRequirementInfo();
		// The URI name combines the numeric id with the helper name, and a null short description
		// becomes an empty details string.
		String name=createURIName(externalReq.getId(),requirementHelper.getName());
		String details=(requirementHelper.getShortDescription()!=null) ?(requirementHelper.getShortDescription()):"";
		setId(name,details,externalReq);
		// The searchable name is the id, name and short description, each followed by a space,
		// e.g. 7, Login, Basic gives "7 Login Basic ".
		StringBuilder buffer=new StringBuilder();
		buffer.append(externalReq.getId());
		buffer.append(" ");
		buffer.append(requirementHelper.getName());
		buffer.append(" ");
		buffer.append(requirementHelper.getShortDescription());
		buffer.append(" ");
		setName(buffer.toString());
		
		buffer=new StringBuilder();
		buffer.append(requirementHelper.getOwner());
		buffer.append(" ");
		setMeta(buffer.toString());
		
		buffer=new StringBuilder();
		buffer.append(requirementHelper.getSrcTag());
		buffer.append(" ");
		setTags(buffer.toString());
		// The context is the UUID of the project area that owns the requirement.
		setContext(externalReq.getProjectArea().getItemId());
	}

	public UUID getOwner() {
		return null;
	}
}

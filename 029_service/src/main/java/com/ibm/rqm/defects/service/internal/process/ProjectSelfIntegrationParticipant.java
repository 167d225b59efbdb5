/*
 * When the operation runs, loads the operation's project area and adds four project links that all
 * point back to that same area. Two links carry the QM services document URL and two carry the CM
 * work item services document URL. The area and its new links are saved together in one call. If
 * the handle is null, nothing is done.
 */
package com.ibm.rqm.defects.service.internal.process;

import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Operation participant that creates project links from the project area
 * to itself.
 */
public class ProjectSelfIntegrationParticipant extends AbstractService implements IOperationParticipant {

	public void run(AdvisableOperation operation,
			IProcessConfigurationElement participantConfig,
			IParticipantInfoCollector infoCollector, IProgressMonitor monitor)
			throws TeamRepositoryException {
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle)operation.getProcessArea().getItemHandle();
		if (projectAreaHandle != null) {
	 		// A working copy is needed because links are added to the area and the area is saved
	 		// below.
	 		IProjectArea projectArea = (IProjectArea)(getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			// The list holds the area first and then each new link, so one saveProcessItems call
			// stores them all.
			ArrayList<IProcessItem> itemsToSave = new ArrayList<IProcessItem>();
			itemsToSave.add(projectArea);
			String targetUrl = getPublicRepositoryURL() + "process/project-areas/" + projectArea.getItemId().getUuidValue();
			String qmTargetServicesUrl = getPublicRepositoryURL() + "oslc_qm/contexts/" + projectArea.getItemId().getUuidValue() + "/services.xml";
			String cmTargetServicesUrl = getPublicRepositoryURL() + "oslc/contexts/" + projectArea.getItemId().getUuidValue() + "/workitems/services.xml";
			// All four links share this registry URL and the same target URL.
			String targetConsumerRegistryUrl = targetUrl + "/links";
			IProjectLink newProjectLink = (IProjectLink)IProjectLink.ITEM_TYPE.createItem();
			// "tested-by" and "tracks" use the QM services URL; "tests" and "tracked-by" use the
			// CM services URL. Each label is the project area name.
			newProjectLink.setLinkType("tested-by");
			newProjectLink.setLabel(projectArea.getName());
			newProjectLink.setTargetUrl(targetUrl);
			newProjectLink.setTargetServicesUrl(qmTargetServicesUrl);
			newProjectLink.setTargetConsumerRegistryUrl(targetConsumerRegistryUrl);
			newProjectLink.setProjectArea(projectArea);
			// Each link is both attached to the area and queued for saving.
			projectArea.addProjectLink(newProjectLink);
			itemsToSave.add(newProjectLink);
			newProjectLink = (IProjectLink)IProjectLink.ITEM_TYPE.createItem();
			newProjectLink.setLinkType("tests");
			newProjectLink.setLabel(projectArea.getName());
			newProjectLink.setTargetUrl(targetUrl);
			newProjectLink.setTargetServicesUrl(cmTargetServicesUrl);
			newProjectLink.setTargetConsumerRegistryUrl(targetConsumerRegistryUrl);
			newProjectLink.setProjectArea(projectArea);
			projectArea.addProjectLink(newProjectLink);
			itemsToSave.add(newProjectLink);
			newProjectLink = (IProjectLink)IProjectLink.ITEM_TYPE.createItem();
			newProjectLink.setLinkType("tracks");
			newProjectLink.setLabel(projectArea.getName());
			newProjectLink.setTargetUrl(targetUrl);
			newProjectLink.setTargetServicesUrl(qmTargetServicesUrl);
			newProjectLink.setTargetConsumerRegistryUrl(targetConsumerRegistryUrl);
			newProjectLink.setProjectArea(projectArea);
			projectArea.addProjectLink(newProjectLink);
			itemsToSave.add(newProjectLink);
			newProjectLink = (IProjectLink)IProjectLink.ITEM_TYPE.createItem();
			newProjectLink.setLinkType("tracked-by");
			newProjectLink.setLabel(projectArea.getName());
			newProjectLink.setTargetUrl(targetUrl);
			newProjectLink.setTargetServicesUrl(cmTargetServicesUrl);
			newProjectLink.setTargetConsumerRegistryUrl(targetConsumerRegistryUrl);
			newProjectLink.setProjectArea(projectArea);
			projectArea.addProjectLink(newProjectLink);
			itemsToSave.add(newProjectLink);
			// A TeamRepositoryException from the save propagates out of run.
			getService(IProcessService.class).saveProcessItems(itemsToSave.toArray(new IProcessItem[itemsToSave.size()]));
		}

	}
}

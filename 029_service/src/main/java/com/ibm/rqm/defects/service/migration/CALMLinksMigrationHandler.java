/*
 * Rewrites the stored work item URIs of external defect proxies after an import, so that they
 * point at this server's public repository URL. postImportRQM finds links of two execution link
 * types and keeps only those whose source resolves to an external proxy handle. It then fetches
 * the full proxy and reads its external state map. When the URI entry has text before "/cqrest",
 * that text is taken as the old repository URL and swapped for the current one. updateProxy then
 * saves the state through a working copy, and the superclass post-import step runs last.
 */
package com.ibm.rqm.defects.service.migration;

import com.ibm.rqm.process.migration.IFulltextArtifactService;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;

public class CALMLinksMigrationHandler extends RQMMigrationHandler {

	/**
	 * The text before the first occurrence of this marker is treated as the old repository URL.
	 */
	private static final String CQREST_PREFIX = "/cqrest";

	public CALMLinksMigrationHandler() {
		super();
	}

	public CALMLinksMigrationHandler(Class<? extends IFulltextArtifactService>[] idxServices) {
		super(idxServices);
	}

	protected boolean migratesPre101Data() {
		return false;
	};

	@Override
	protected IStatus postImportRQM() throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
		// Links of any other type are left untouched by this migration.
		ILink[] links = linkService.findAuditableLinksByNames(new String[] {
				"com.ibm.rqm.execution.linktype.eresultrelatedtodefect", // Execution Result <-> Defect link
				"com.ibm.rqm.execution.linktype.ewiblockingdefect" // Execution Work Item <-> Defect link
			});
		
		
		for (ILink link : links) {
			Object wiObject = link.getSourceRef().resolve();
			// Sources that do not resolve to an external proxy handle are skipped.
			if(isExternalLink(wiObject)) {
				IExternalProxy proxyObject = (IExternalProxy) getService(IRepositoryItemService.class).fetchItem((IItemHandle) wiObject, IRepositoryItemService.COMPLETE);
				IExternalState state = getProxyState(proxyObject);
				Map<String, Object> stateMap = state.getState();
				// A missing URI entry gives null here and the proxy is skipped.
				String cmUri = (String) stateMap.get("WORKITEM_URI_COLUMN");
		
				int index = cmUri == null ? -1 : cmUri.indexOf(CQREST_PREFIX);
				// A URI of the form "A/cqrest/x" gives the length of A here and a prefix of A. An
				// index of 0 (no prefix) or -1 (no marker) leaves the URI unchanged.
				if(index > 0) {
					String oldRepoUrl = cmUri.substring(0, index);
					String currentRepoUrl = getPublicRepositoryURL();
					if(!oldRepoUrl.equals(currentRepoUrl)) {
						// String.replace changes every occurrence of the old prefix, not only the
						// leading one.
						String newCmUri = cmUri.replace(oldRepoUrl, currentRepoUrl);
						stateMap.put("WORKITEM_URI_COLUMN", newCmUri);
						updateProxy(proxyObject, stateMap);					
					}
				}
			}
		}
		
		// Runs after all links are processed, whether or not any proxy changed.
		return super.postImportRQM();
	}

	private IExternalState getProxyState(IExternalProxy proxyObject) throws TeamRepositoryException {
		IInteropService interopService = getInteropService();
		IExternalState state = interopService.getExternalState(proxyObject);
		return state;
	}

	private IInteropService getInteropService() {
		IInteropService interopService = getService(IInteropService.class);
		return interopService;
	}

	private boolean isExternalLink(Object wiObject) {
		return (wiObject instanceof IExternalProxyHandle);
	}

	private void updateProxy(IExternalProxy proxy, Map<String, Object> newState) throws TeamRepositoryException {
		IExternalState state = getProxyState(proxy);
		// The state is read again, and the save is skipped when it already equals the new map.
		if( state.getState().equals(newState)) {
			return;
		}
		state = ensureWorkingCopy(state);
		state.setState(newState);
		getInteropService().saveExternalState(state);
	}

	// Returns the item itself if it is already a working copy, otherwise a working copy of it
	@SuppressWarnings("unchecked")
	public static <T extends IItem> T ensureWorkingCopy(T item) {
		if (item.isWorkingCopy()) {
			return item;
		}
		return (T) item.getWorkingCopy();
	}

}

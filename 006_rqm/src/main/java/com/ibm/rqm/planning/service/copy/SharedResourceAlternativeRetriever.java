/*
 * Supplies the shares available in the target project area as correlation alternatives for string
 * paths and picks the alternative that matches the source path. PropertyEntryCopyHandler,
 * RemoteExecutionScriptCopyHandler and SectionCopyHandler each pass a new instance to the copy
 * context's getCorrelatedItem.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.service.util.SharedResourceUtils;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.HashMap;

final class SharedResourceAlternativeRetriever implements ICopyContext.IAlternativeRetriever<String> {

	private final IOptionRestService m_optSvc;

	public HashMap<String, String> getAlternatives(IProjectAreaHandle targetProjectArea, ICopyContext ctx, String sourceHandle)
			throws TeamRepositoryException {
		// Each share maps to itself; when no share list is returned, the map is empty.
		String[] shares = SharedResourceUtils.getAvailableShares(targetProjectArea.getItemId(), m_optSvc);

		HashMap<String, String> resultsHash = new HashMap<String, String>();
		if (shares != null) {
			for (int i = 0; i < shares.length; ++i) {
				String share = shares[i];
				resultsHash.put(share, share);
			}
		} else {
			return resultsHash;
		}

		return resultsHash;
	}

	public String getHintItem(String sourceHandle, HashMap<?, String> alternatives, ICopyContext ctx)
			throws TeamRepositoryException {
		String hintItem = null;
		if (alternatives == null) {
			return null;
		}
		// An exact, case-sensitive match returns at once; otherwise the last case-insensitive
		// match is returned, or null if none matches.
		for (String resource : alternatives.values()) {
			if (resource.equals(sourceHandle)) {
				return resource;
			}
			if (resource.equalsIgnoreCase(sourceHandle)) {
				hintItem = resource;
			}
		}
		return hintItem;
	}

	public SharedResourceAlternativeRetriever(final IOptionRestService optSvc) {
		super();
		this.m_optSvc = optSvc;
	}

}

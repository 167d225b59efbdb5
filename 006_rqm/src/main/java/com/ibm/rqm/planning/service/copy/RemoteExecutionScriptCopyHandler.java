/*
 * Copies remote execution scripts, mapping their share prefix onto a share in the target and
 * rebuilding the nested property entries and execution variables. copyAlways_AfterExecutionScript
 * publishes the source share prefix as the context's current resource location while each property
 * entry is copied, so PropertyEntryCopyHandler can remap paths, and clears it afterward.
 * copyDeep_AfterCategories correlates the prefix itself through
 * SharedResourceAlternativeRetriever.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.model.RemoteExecutionScript;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.StringCorrelationIdentifier;
import com.ibm.rqm.process.deployment.StringKeyValuePair;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public final class RemoteExecutionScriptCopyHandler
		extends ExecutionScriptCopyHandler<RemoteExecutionScript, IRemoteExecutionScript> {

	protected void copyAlways_AfterExecutionScript(final ICopyContext ctx, final RemoteExecutionScript src,
			final RemoteExecutionScript dst) throws TeamRepositoryException {
		final ICopyService cpSvc = ctx.getCopyService();
		final List<IPropertyEntry> dstProps = dst.getProperties();
		// The list is cleared so that it ends up holding only fresh copies of the source entries.
		dstProps.clear();

		// This must come before the property loop, and it is reset to null at the end so that
		// later helper copies do no path remapping.
		ctx.setCurrentResourceLoc(src.getSharePrefix());
		for (final Object elem : src.getProperties()) {
			dstProps.add(cpSvc.copyHelper((IPropertyEntry)elem, ctx));
		}

		// Input parameters are merged, not cleared first, so a destination key absent from the
		// source keeps its value.
		dst.getInputParameters().putAll(src.getInputParameters());

		final List<IArtifactExecutionVariable> dstExecutionVariables = dst.getExecutionVariables();
		dstExecutionVariables.clear();

		// Execution variables are carried over only within the same project area; across areas the
		// list stays empty.
		if (ctx.isSameProjectArea()) {
			for (final Object elem : src.getExecutionVariables()) {
				dstExecutionVariables.add(cpSvc.copyHelper((IArtifactExecutionVariable)elem, ctx));
			}
		}

		// Machine and adapter bindings are cleared on every copy.
		dst.setFavoriteMachine(null);
		dst.setAdapterId(null);

		ctx.setCurrentResourceLoc(null);
	}

	protected void copyDeep_AfterCategories(ICopyContext ctx, RemoteExecutionScript src, RemoteExecutionScript dst)
			throws TeamRepositoryException {
		final String srcPrefix = src.getSharePrefix();
		// Without a source prefix there is nothing to correlate, and the destination prefix is
		// left as it is.
		if (srcPrefix == null) {
			return;
		}
		final IOptionRestService optSvc = getService(IOptionRestService.class);
		String dstPrefix = ctx.getCorrelatedItem(new StringKeyValuePair(srcPrefix),
				new SharedResourceAlternativeRetriever(optSvc), CopyCorrelationAlternatives.CorrelationType.SHARED_RESOURCE,
				new StringCorrelationIdentifier());

		dst.setSharePrefix(dstPrefix);
	}

	public RemoteExecutionScriptCopyHandler() {
		super(IRemoteExecutionScript.ITEM_TYPE);
	}
}

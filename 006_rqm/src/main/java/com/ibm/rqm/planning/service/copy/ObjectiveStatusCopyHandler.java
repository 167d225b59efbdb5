/*
 * Copies objective status helper items so that each copy points at a matching objective in the
 * target and starts over as not started. copyDeep asks the copy context to correlate the source
 * objective and passes this handler as the alternative retriever. getAlternatives offers every
 * objective found in the target project area, keyed by item id. getHintItem proposes the
 * alternative whose name matches the source objective's name. copyNonModelledData then overwrites
 * the copied state, and the constructor registers actual value, comment and state as deferred
 * attributes.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.model.ObjectiveStatus;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCorrelationIdentifier;
import com.ibm.rqm.process.deployment.ManagedItemKeyValuePair;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;

public final class ObjectiveStatusCopyHandler extends HelperCopyHandler<ObjectiveStatus>
	implements ICopyContext.IAlternativeRetriever<IObjectiveHandle> {

	protected void copyDeep(final ICopyContext ctx, final ObjectiveStatus src, final ObjectiveStatus dst)
			throws TeamRepositoryException {
		final IObjectiveHandle srcObjective = src.getObjective();
		// The copy stores the correlated target handle, not the source handle, so the status
		// points at an objective reachable from the target.
		dst.setObjective(ctx.getCorrelatedItem(new ManagedItemKeyValuePair(srcObjective), this,
				CopyCorrelationAlternatives.CorrelationType.OBJECTIVE, new ManagedItemCorrelationIdentifier<IObjective, IObjectiveHandle>() {
					protected String getItemNameHelper(final IObjective objective) {
						return objective.getName();
					}
				}));
	}

	protected void copyNonModelledData(final ICopyContext ctx, final ObjectiveStatus src, final ObjectiveStatus dst)
			throws TeamRepositoryException {
		// The state is reset whatever the source held, so a copy of a finished status still starts
		// as NOT_STARTED.
		dst.setState(IObjectiveEvaluator.ObjectiveState.NOT_STARTED.getId());
	}

	public HashMap<UUID, IObjectiveHandle> getAlternatives(final IProjectAreaHandle targetProjectArea, final ICopyContext ctx,
			final IObjectiveHandle sourceHandle) throws TeamRepositoryException {
		final IObjectiveService objSvc = getService(IObjectiveService.class);
		final IObjective[] results = objSvc.findObjectives(targetProjectArea, false);
		final HashMap<UUID, IObjectiveHandle> resultsHash = new HashMap<UUID, IObjectiveHandle>();
		// Keying by item id means an objective returned twice appears only once in the map.
		for (int i = 0; i < results.length; ++i) {
			resultsHash.put(results[i].getItemId(), results[i]);
		}

		return resultsHash;
	}

	public IObjectiveHandle getHintItem(final IObjectiveHandle sourceHandle, final HashMap<?, IObjectiveHandle> alternatives,
			final ICopyContext ctx) throws TeamRepositoryException {
		// With no alternatives there is nothing to match, so no hint is given.
		if (alternatives == null) {
			return null;
		}
		IObjectiveHandle hintItem = null;
		final IRepositoryItemService rSvc = ctx.getRepoService();
		// The source objective is read through the source configuration, while the alternatives
		// below are fetched complete from the repository service.
		final IObjective sourceObjective = (IObjective) ctx.getConfigurationService().fetchItem(ctx.getSourceConfiguration(),
				sourceHandle);
		final String name = sourceObjective.getName();

		// An exact, case-sensitive name match returns at once; a case-insensitive match is only
		// remembered, and a later one replaces an earlier one. For source "Plan A" with
		// alternatives "plan a" and "Plan A", the result is "Plan A"; with only "PLAN A" and "plan
		// a", it is whichever the map yields last.
		for (IObjectiveHandle objectiveHandle : alternatives.values()) {
			final IObjective objective = (IObjective) rSvc.fetchItem(objectiveHandle, IRepositoryItemService.COMPLETE);
			if (objective.getName().equals(name)) {
				return objectiveHandle;
			}
			if (objective.getName().equalsIgnoreCase(name)) {
				hintItem = objectiveHandle;
			}
		}
		return hintItem;
	}

	public ObjectiveStatusCopyHandler() {
		super(IObjectiveStatus.HELPER_TYPE);
		final PlanningPackage pkg = PlanningPackage.eINSTANCE;
		registerDeferredAttribute(pkg.getObjectiveStatus_ActualValue());
		registerDeferredAttribute(pkg.getObjectiveStatus_Comment());
		registerDeferredAttribute(pkg.getObjectiveStatus_State());
	}
}

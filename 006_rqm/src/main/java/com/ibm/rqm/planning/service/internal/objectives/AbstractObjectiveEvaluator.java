/*
 * Shared helpers for objective evaluators. They drain paged query and link results, turn
 * references and handles into UUIDs or lazy in-list query sources, and work out which test plans
 * an evaluation covers. They also read objective properties and decide an objective's state and
 * whether its stored status is stale. The query, item and link services are looked up on every
 * call rather than kept in fields.
 */
package com.ibm.rqm.planning.service.internal.objectives;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract class for IObjectiveEvaluator implementations. This provides common functionality
 *
 */
public abstract class AbstractObjectiveEvaluator extends AbstractService implements IObjectiveEvaluator {
	/**
	 * Collects every row across all pages, starting with the page passed in. Later pages are
	 * fetched by the page's token and next start position, 512 rows at a time. If there are no
	 * rows and no next page, the result is an empty array.
	 */
	protected IDataRow[] getAllDataRowsForPages(IDataQueryPage dPage) throws TeamRepositoryException {
		List<IDataRow> pValues = new ArrayList<IDataRow>();
		boolean moreRows;
		do {
			for(int i = 0; i < dPage.getSize(); i++) {
				pValues.add(dPage.getRow(i)); 
			}
			moreRows = dPage.hasNext();
			if(moreRows) {
				dPage = (IDataQueryPage) getQueryService().fetchPage(dPage.getToken(),
						dPage.getNextStartPosition(), 512);
			}
		} while(moreRows);
		return pValues.toArray(new IDataRow[pValues.size()]);
	}
	
	/**
	 * Drains item handles in the same way. The list is presized to the reported total result size,
	 * and follow-up pages are requested with Integer.MAX_VALUE as the page size.
	 */
	protected List<IItemHandle> getAllItemHandlesForPages(IItemQueryPage itemQueryPage) throws TeamRepositoryException {
		List<IItemHandle> pagedHandles = new ArrayList<IItemHandle>(itemQueryPage.getResultSize());
		boolean moreRows;
		do{
			IItemHandle[] handleVals = itemQueryPage.getItemHandles().toArray(new IItemHandle[itemQueryPage.getItemHandles().size()]);
			pagedHandles.addAll(Arrays.asList(handleVals));
			moreRows = itemQueryPage.hasNext();
			if(moreRows){
				itemQueryPage = (IItemQueryPage) getQueryService().fetchPage(itemQueryPage.getToken(),
						itemQueryPage.getNextStartPosition(), Integer.MAX_VALUE);
			}
		} while(moreRows);
		return pagedHandles;
	}
	
	protected IReference[] getAllReferencesForPages(ILinkQueryPage linkPage) throws TeamRepositoryException {
		return getAllReferencesForPages(linkPage, true);
	}
	
	/**
	 * When isSource is true the source end of each link is kept; when false, the target end. Pages
	 * are advanced through the page's own next() rather than the query service.
	 */
	protected IReference[] getAllReferencesForPages(ILinkQueryPage linkPage, boolean isSource) throws TeamRepositoryException {
		List<IReference> references = new ArrayList<IReference>();
		boolean moreRows;
		do{
			for(ILink link : linkPage.getLinks()){
				references.add(isSource ? link.getSourceRef() : link.getTargetRef());
			}
			
			moreRows = linkPage.hasNext();
			if(moreRows)
				linkPage = linkPage.next();
		} while(moreRows);
		return references.toArray(new IReference[references.size()]);
	}
	
	/**
	 * Resolves each reference to an item handle and keeps its item id. The output has the same
	 * length and order as the input.
	 */
	protected UUID[] referenceToUUID(IReference[] references) {
		UUID[] pValues = new UUID[references.length];
		for(int i = 0; i < references.length; i++) {
			pValues[i] = ((IItemHandle) references[i].resolve()).getItemId();
		}
		return pValues;
	}
	
	/**
	 * Returns a single-pass source that reads item ids from the list lazily as the query consumes
	 * them. Each call makes a fresh source starting at index 0, and next is only valid after
	 * hasNext returned true.
	 */
	protected IInListValueSource<UUID> getInLargeListArgReference(final List<IItemHandle> itemHandles) {
		return new IInListValueSource<UUID>() {
			/** Represents the current index */
			int counter = 0;
			@Override
			public boolean hasNext() throws TeamRepositoryException {
				if(counter < itemHandles.size()) {
					return true;
				}
				return false;
			}

			@Override
			public UUID next() throws TeamRepositoryException {
				UUID toReturn = itemHandles.get(counter).getItemId();
				counter++;
				return toReturn;
			}
		};
	}
	
	/**
	 * Works like the list version, iterating lazily over the given UUID array.
	 */
	protected IInListValueSource<UUID> getInLargeListArgReference(final UUID[] uuids) {
		return new IInListValueSource<UUID>() {
			/** Represents the current index */
			int counter = 0;
			@Override
			public boolean hasNext() throws TeamRepositoryException {
				if(counter < uuids.length) {
					return true;
				}
				return false;
			}

			@Override
			public UUID next() throws TeamRepositoryException {
				UUID toReturn = uuids[counter];
				counter++;
				return toReturn;
			}
		};
	}
	
	/**
	 * Returns the given plan handle first. Its direct children follow only when the versioned plan
	 * is the master and its test plan rolls up objectives. For example, a rollup master with two
	 * children yields three handles, while a non-master version yields one.
	 */
	protected List<IItemHandle> getEvalScope(IVersionedTestPlanHandle handle) throws TeamRepositoryException {
		List<IItemHandle> planHandles = new ArrayList<IItemHandle>();
		planHandles.add(handle);

		//each plan has an IVersionedTestPlan resource and its children (if any) 
		//are all IVersionedTestPlans as well (so we do not need to constrain children queries)
		IVersionedTestPlan vPlan;
		vPlan = (IVersionedTestPlan) getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
		if(vPlan.isMaster()) {
			ITestPlan plan = (ITestPlan) getItemService().fetchItem(vPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
			if(plan.isRollupObjectives() && vPlan.getChildren().size() > 0) {
				planHandles.addAll(vPlan.getChildren());
			}
		}
		
		return planHandles;
	}
	
	/**
	 * Determines if the objective evaluation has resulted in a status that is different
	 * than the last status on the server.
	 * 
	 * @param lastStatus last status value
	 * @param objective objective
	 * @param currentVal new actual value
	 * @return whether or not a server update needs to be performed
	 */
	protected boolean requiresUpdate(IObjectiveStatus lastStatus, IObjective objective, int currentVal) {
		// The checks run in order: a changed actual value, then a missing or not-started stored
		// state, and only then a recomputed state. For example, last value 5 with state
		// SUCCESSFUL, a GREATER_THAN_OR_EQUAL_TO operator and target 5 gives SUCCESSFUL again, so
		// no update is needed. If the target became 6, the state becomes UNSUCCESSFUL and an
		// update is needed.
		String lastState = lastStatus.getState();
		if(currentVal != lastStatus.getActualValue()){
			return true;
		} else if(lastState == null || ObjectiveState.NOT_STARTED.getId().equals(lastState)) {
			return true;
		} else {
			ObjectiveState newState = determineState(objective.getOperator(), currentVal, objective.getTargetValue());
			if(!newState.getId().equals(lastStatus.getState())){
				return true;	
			}
			return false;
		}
	}
	
	/**
	 * Determines the state to set the given objective based on its current properties
	 * and the value passed in.
	 * 
	 * @param operator operator
	 * @param actualValue calculated value 
	 * @param targetValue target value
	 * @return state
	 */
	protected ObjectiveState determineState(String operator, int actualValue, int targetValue){
		// Compares the actual value against the target, with the actual value on the left. An
		// operator that maps to no comparator yields UNRESOLVED rather than failing. For example,
		// with actual 3 and target 3, LESS_THAN gives UNSUCCESSFUL and LESS_THAN_OR_EQUAL_TO gives
		// SUCCESSFUL.
		ObjectiveState toReturn;
		TestArtifactCommon.NumericComparator comparator = TestArtifactCommon.NumericComparator.fromOperator(operator);
		if(comparator != null){
			switch(comparator){
			case EQUAL:
				toReturn = (actualValue == targetValue) ? ObjectiveState.SUCCESSFUL : ObjectiveState.UNSUCCESSFUL;
				break;
			case GREATER_THAN:
				toReturn = (actualValue > targetValue) ? ObjectiveState.SUCCESSFUL : ObjectiveState.UNSUCCESSFUL;
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				toReturn = (actualValue >= targetValue) ? ObjectiveState.SUCCESSFUL : ObjectiveState.UNSUCCESSFUL;
				break;
			case LESS_THAN:
				toReturn = (actualValue < targetValue) ? ObjectiveState.SUCCESSFUL : ObjectiveState.UNSUCCESSFUL;
				break;
			case LESS_THAN_OR_EQUAL_TO:
				toReturn = (actualValue <= targetValue) ? ObjectiveState.SUCCESSFUL : ObjectiveState.UNSUCCESSFUL;
				break;
			default:
				toReturn = ObjectiveState.UNRESOLVED;
			}
		} else {
			toReturn = ObjectiveState.UNRESOLVED;
		}
		return toReturn;
	}
	
	/**
	 * Gets and returns a given property from the objective, or <tt>defaultValue</tt>
	 * if the property does not exist.
	 * 
	 * @param objective objective
	 * @param propName property key
	 * @param defaultValue default value for the property
	 * @return the property value for <tt>propName</tt> or <tt>defaultValue</tt>
	 */
	protected String getProperty(IObjective objective, String propName, String defaultValue) {
		// The first entry with a matching key wins, even if its value is null.
		for(IPropertyEntry entry : objective.getProperties()) {
			if(propName.equals(entry.getKey())) {
				return entry.getValue();
			}
		}
		return defaultValue;
	}
	
	/**
	 * Splits the property value, or the default when the key is absent, on commas and trims each
	 * part. For example, "a, b ,c" gives [a, b, c], while " x " has no comma and comes back
	 * untrimmed.
	 */
	protected String[] getArrayProperty(IObjective objective, String propName, String defaultValue)
	{
		String result = defaultValue;
		for(IPropertyEntry entry : objective.getProperties()) {
			if(propName.equals(entry.getKey())) {
				result = entry.getValue();
				break;
			}
		}
		
		// A missing key with a null default, or a present key with a null value, returns a
		// one-element array holding defaultValue.
		if(result == null)
			return new String[] { defaultValue };
		else
		{
			if (result.indexOf(",") == -1)
				return new String[] { result };
			else
			{
				// String.split drops trailing empty parts, so "a,b," gives [a, b]. An interior
				// empty part, as in "a,,b", stays as an empty string.
				String[] results = result.split(",");
				for (int i = 0; i < results.length; i++)
					results[i] = results[i].trim();
				
				return results;
			}
		}
	}
	
	protected ILinkServiceLibrary getLinkService() throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
		return linkService.getServiceLibrary(ILinkServiceLibrary.class);
	}
	
	protected IQueryService getQueryService() throws TeamRepositoryException {
		return getService(IQueryService.class);
	}
	
	protected IRepositoryItemService getItemService() throws TeamRepositoryException {
		return getService(IRepositoryItemService.class);
	}

	/** The older form, without the objective: an update when the value changed or the status has not started. */
	protected boolean requiresUpdate(IObjectiveStatus lastStatus, int currentVal) {
		String lastState = lastStatus.getState();
		// Returns false whenever the value is unchanged and a started state is stored, whatever
		// the objective's target or operator.
		return currentVal != lastStatus.getActualValue() || lastState == null || ObjectiveState.NOT_STARTED.getId().equals(lastState);
	}
}

/*
 * Decides whether two sections differ by the base field and content checks and, failing those, by
 * comparing the lists of item handles that a query returns for each side. Subclasses supply the
 * query model and build the filter predicate for an item, filling queryParams with the values its
 * parameters take. getHandles runs that query and collects every result page.
 * getHandlesConfigurationAware wraps it so the query runs under the configuration of the side
 * being read.
 */
package com.ibm.rqm.planning.service.diff.section;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDifference;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Diffs sections by pure query.
 * 
 */
public abstract class AbstractListSectionDiffHandler<T extends IItem, M extends IItemQueryModel> extends
		BaseSectionDiffHandler {

	public AbstractListSectionDiffHandler() {
		super();
	}

	protected abstract M getQueryModel() throws TeamRepositoryException;
	
	protected abstract IPredicate buildPredicate(T item, M queryModel, IItemQuery query, List<Object> queryParams,
			DiffContext context, IConfiguration configuration) throws TeamRepositoryException;

	@Override
	public boolean isDifferent(ISection sfrom, ISection sto, DiffContext context) throws TeamRepositoryException {
		
		boolean different = super.isDifferent(sfrom, sto, context);
		if (different) {
			return true;
		}
		
		// The items come from the context, not from the sections; the cast is unchecked, so T must
		// match the item type the context holds.
		T from = (T) context.getFrom();
		T to = (T) context.getTo();
		
		List<IItemHandle> fromList = getHandlesConfigurationAware(from, context, context.getConfigurationFrom());
		List<IItemHandle> toList = getHandlesConfigurationAware(to, context, context.getConfigurationTo());
		
		// Any difference reported between the two handle lists marks the section as different.
		List<IDifference> diffs = diffObjectList(RepositoryPackage.eINSTANCE.getItemHandle(), fromList, toList, context);
		if (diffs.size() != 0) {
			return true;
		}
		return false;
	}

	private List<IItemHandle> getHandlesConfigurationAware(final T item, final DiffContext context,
			IConfiguration configuration) throws TeamRepositoryException {
		return runWithActiveConfiguration(new Callable<List<IItemHandle>>() {
			
			@Override
			public List<IItemHandle> call() throws Exception {
				return getHandles(item, context, configuration);
			}
		}, configuration);
	}
	
	protected List<IItemHandle> getHandles(T item, DiffContext context, IConfiguration configuration)
			throws TeamRepositoryException {

		M queryModel = getQueryModel();

		IQueryService queryService = getService(IQueryService.class);
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> queryParams = new ArrayList<Object>();
		// The builder adds its parameter values to queryParams, which are then passed as an array
		// to queryItems once the predicate is set as the filter.
		IPredicate predicate = buildPredicate(item, queryModel, query, queryParams, context, configuration);
		query.filter(predicate);
		// The first page asks for up to 512 results; each later fetch passes Integer.MAX_VALUE as
		// its page size.
		IItemQueryPage page = queryService.queryItems(query, queryParams.toArray(), 512);

		List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
		// Each pass appends the current page, then fetches the next one using the page token and
		// next start position until hasNext is false; a single-page result exits after the first
		// pass.
		while (true) {
			List<IItemHandle> handles = page.getItemHandles();
			results.addAll(handles);

			if (page.hasNext()) {
				page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(),
						Integer.MAX_VALUE);
			} else {
				break;
			}
		}
		return results;
	}

}

/*
 * Stores and looks up a hash string for an item state within a project area. getItemHash queries
 * for the record matching a project area, item and state id, and returns its hash column.
 * postItemHash saves a new record holding those four values.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.IItemHash;
import com.ibm.rqm.planning.common.model.query.BaseItemHashQueryModel.ItemHashQueryModel;
import com.ibm.rqm.planning.common.service.IItemHashRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class ItemHashRestService extends AbstractService implements IItemHashRestService{

	@Override
	public String getItemHash(IProjectAreaHandle projectArea,
			IItemHandle itemHandle, UUID stateId)
			throws TeamRepositoryException {
		IQueryService qrySvc = getService(IQueryService.class);
		ItemHashQueryModel model = ItemHashQueryModel.ROOT;
		IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
		List <Object> queryParams = new ArrayList<Object>();	
		// Each predicate argument gets its value appended to queryParams in the same order:
		// project area, item, then state id. Reordering one without the other mismatches the
		// parameters.
		IPredicate predicate = model.projectArea()._eq(dQry.newItemHandleArg());
		queryParams.add(projectArea);
		predicate = predicate._and(model.item()._eq(dQry.newItemHandleArg()));
		queryParams.add(itemHandle);
		predicate = predicate._and(model.itemStateId()._eq(dQry.newUUIDArg()));
		queryParams.add(stateId);
		dQry.filter(predicate);
		dQry.select(model.hash());
		IDataQueryPage dPage = qrySvc.queryData(dQry, queryParams.toArray(), 1);
		// Only one row is requested. When no record matches, the method returns null rather than
		// throwing.
		if (dPage.getSize() == 1) {
			IDataRow row = dPage.getRow(0);
			return row.getString(0);	// there should only be one hash for (projectArea, itemId, stateId) combination
		} else {
			return null;
		}
	}
	
	@Override
	public void postItemHash(IProjectAreaHandle projectArea,
			IItemHandle itemHandle, UUID stateId, String hash) throws TeamRepositoryException {
		// Each call creates and saves a new item. It does not look for an existing record with the
		// same project area, item and state id.
		IItemHash item = (IItemHash)IItemHash.ITEM_TYPE.createItem();
		
		item.setProjectArea(projectArea);
		item.setItem(itemHandle);
		item.setItemStateId(stateId);
		item.setHash(hash);

		IRepositoryItemService rSvc = getService (IRepositoryItemService.class);
		rSvc.saveItem(item);
	}

}

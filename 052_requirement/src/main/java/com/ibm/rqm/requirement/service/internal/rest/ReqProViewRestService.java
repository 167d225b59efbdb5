/*
 * Serves REST calls that create ReqPro views, list them for a versioned test plan, and attach them
 * to or detach them from that plan. String ids from the parameter objects become item handles, and
 * IReqProViewService does the work. Results are turned into DTOs either directly from a returned
 * item or through one bulk fetch in toReqProViewDTOs. As a save participant, save routes a
 * transaction wrapper's added and removed view ids for one test plan to postAddViewsToTestPlan and
 * then to postRemoveViewsFromTestPlan.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.rqm.requirement.common.model.ReqProView;
import com.ibm.rqm.requirement.common.service.IReqProViewService;
import com.ibm.rqm.requirement.common.service.rest.IReqProViewRestService;
import com.ibm.rqm.requirement.common.service.rest.IReqProViewRestService.ParametersPostAddViewsToTestPlanBySaveParticipant;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Status;

/**
 * Serves both as the view REST service and as the save participant for
 * ParametersPostAddViewsToTestPlanBySaveParticipant, so the transaction path reuses the same add
 * and remove methods.
 */
public class ReqProViewRestService extends TestArtifactRestCommon implements
			IReqProViewRestService, ISaveParticipant<ParametersPostAddViewsToTestPlanBySaveParticipant>
{

	@Override
	public ReqProViewDTO[] getViewsForTestPlan(
			ParametersGetViewsForTestPlan params)
			throws TeamRepositoryException
	{
		IReqProViewService viewSvc = getService(IReqProViewService.class);
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		// The service returns only handles, which toReqProViewDTOs then resolves with a bulk
		// fetch.
		IReqProViewHandle[] reqHandles = viewSvc.findViewsForTestPlan(vtpHandle);
		return toReqProViewDTOs(reqHandles);
	}

	@Override
	public ReqProViewDTO postView(ParametersPostView params) throws TeamRepositoryException
	{
		IReqProViewService viewSvc = getService(IReqProViewService.class);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);
		// createView returns the item itself, so it is converted without a fetch.
		IReqProView view = viewSvc.createView(params.name, params.description, params.key, reqProProjectHandle);
		return toReqProViewDTO(view);
	}

	@Override
	public ReqProViewDTO[] postViews(ParametersPostViews params) throws TeamRepositoryException
	{
		IReqProViewService viewSvc = getService(IReqProViewService.class);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);
		// names, descriptions and keys are passed as parallel arrays. The created views are then
		// treated as handles and fetched again in bulk for conversion.
		IReqProView views[] = viewSvc.createViews(params.names, params.descriptions, params.keys, reqProProjectHandle);
		return toReqProViewDTOs((IReqProViewHandle[]) (Object[]) views);
	}

	@Override
	public void postViewsForTestPlan(ParametersPostViewsForTestPlan params)
			throws TeamRepositoryException
	{
		IReqProViewService viewSvc = getService(IReqProViewService.class);
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		int size = params.viewItemIds.length;
		IReqProViewHandle views[] = new IReqProViewHandle[size];
		// One handle per id, in request order, with duplicates kept; the whole array is then
		// passed in a single call.
		for(int i = 0; i < size; i++)
		{
			UUID uuid = UUID.valueOf(params.viewItemIds[i]);
			views[i] = (IReqProViewHandle) ReqProView.ITEM_TYPE.createItemHandle(uuid, null);
		}

		viewSvc.setViewsForTestPlan(views, vtpHandle);
	}

	@Override
	public void postAddViewsToTestPlan(ParametersPostAddViewsToTestPlan params) throws TeamRepositoryException
	{
		IReqProViewService viewSvc = getService(IReqProViewService.class);
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		int size = params.viewItemIds.length;
	
		List<String> viewUUIDList = new ArrayList<String>();
		List<IReqProViewHandle> views = new ArrayList<IReqProViewHandle>();
		for(int i = 0; i < size; i++)
		{
			UUID uuid = UUID.valueOf(params.viewItemIds[i]);
			// Duplicate ids are dropped by comparing UUID string values, keeping first-seen order:
			// ids [a, b, a] give handles for a and b only.
			if(!viewUUIDList.contains(uuid.getUuidValue()))
			{
				viewUUIDList.add(uuid.getUuidValue());
				views.add((IReqProViewHandle) ReqProView.ITEM_TYPE.createItemHandle(uuid, null));
			}
		}

		viewSvc.addViewsToTestPlan(views.toArray(new IReqProViewHandle[views.size()]), vtpHandle);
	}

	@Override
	public void postRemoveViewsFromTestPlan(
			ParametersPostRemoveViewsFromTestPlan params) throws TeamRepositoryException
	{
		IReqProViewService viewSvc = getService(IReqProViewService.class);
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		int size = params.viewItemIds.length;
		IReqProViewHandle views[] = new IReqProViewHandle[size];
		// Handles are built in request order without removing duplicates, unlike the add path.
		for(int i = 0; i < size; i++)
		{
			UUID uuid = UUID.valueOf(params.viewItemIds[i]);
			views[i] = (IReqProViewHandle) ReqProView.ITEM_TYPE.createItemHandle(uuid, null);
		}
		viewSvc.deleteViewsFromTestPlan(views, vtpHandle);
	}

	private ReqProViewDTO[] toReqProViewDTOs(IReqProViewHandle[] viewHandles) throws TeamRepositoryException
	{
		// The output array has the same length and order as the input, since the bulk fetch result
		// is read at the same index as its handle.
		ReqProViewDTO[] dtos = new ReqProViewDTO[viewHandles.length];
		IItem[] views = fetchItemsBulk(viewHandles);
		for (int i = 0; i < viewHandles.length; i++)
		{
			// A handle whose item was not fetched leaves null at that position rather than
			// shortening the array.
			if (views[i] != null)
			{
				dtos[i] = toReqProViewDTO((IReqProView) views[i]);
			}
		}
		return dtos;
	}

	/**
	 * Copies the view's fields into a new DTO; the ReqPro project id is read from the view's
	 * project handle without a fetch.
	 */
	private ReqProViewDTO toReqProViewDTO(IReqProView view)
	{
		ReqProViewDTO viewDTO = RestFactory.eINSTANCE.createReqProViewDTO();
		viewDTO.setDescription(view.getDescription());
		viewDTO.setItemId(view.getItemId().getUuidValue());
		viewDTO.setName(view.getName());
		viewDTO.setReqProKey(view.getReqProKey());
		viewDTO.setReqProProjectItemId(view.getReqProProject().getItemId().getUuidValue());
		return viewDTO;
	}

	@Override
	public void linkAdded(IReference source) throws TeamRepositoryException
	{
	}

	// Implementing ISaveParticipant
	@SuppressWarnings("deprecation")
	@Override
	public ITransactionStatus save(TransactionItem item, ParametersPostAddViewsToTestPlanBySaveParticipant wrapper)
			throws TeamRepositoryException
	{
		// The test plan id is required, and this check runs before any add or remove is made.
		if (wrapper.artifactItemId == null)
		{
			throw new TeamRepositoryException("No artifact item id found in the parameter.");
		}

		// Additions run before removals, and each step is skipped when its id array is null or
		// empty; both target the same test plan.
		if (wrapper.itemIds != null && wrapper.itemIds.length != 0)
		{
			ParametersPostAddViewsToTestPlan params = new ParametersPostAddViewsToTestPlan();

			params.vtestPlanItemId = wrapper.artifactItemId;
			params.viewItemIds = wrapper.itemIds;
			postAddViewsToTestPlan(params);
		}

		if (wrapper.removedItemIds != null && wrapper.removedItemIds.length != 0)
		{
			ParametersPostRemoveViewsFromTestPlan params = new ParametersPostRemoveViewsFromTestPlan();

			params.viewItemIds = wrapper.removedItemIds;
			params.vtestPlanItemId = wrapper.artifactItemId;
			postRemoveViewsFromTestPlan(params);
		}

		// Reports OK whenever no exception was thrown; failures surface only as
		// TeamRepositoryException.
		return new TransactionStatus(Status.OK_STATUS, null, null);
	}

}

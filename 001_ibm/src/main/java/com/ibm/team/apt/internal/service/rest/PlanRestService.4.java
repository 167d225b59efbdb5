/*
 * Handles two REST calls that write plan data: postPutContent replaces the stored text of one plan
 * record, and postPutItems saves a batch of plan modes, plan records and wiki pages sent as JSON.
 * Each call validates the request token with the web service guard, opens a session item store,
 * and dispatches on the handle's ItemType through the lazily built switch table. Existing items
 * are fetched, compared with the client's state id by checkForStaleData, and edited as working
 * copies before saving. Saved items are serialized into the result DTO, and items the serializer
 * referenced are added as referenced DTOs before the result is finished and timed.
 */
package com.ibm.team.apt.internal.service.rest;

import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.ItemType;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.internal.CombinedIdentifier;
import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.internal.common.IStore;
import com.ibm.team.apt.internal.common.PlanConfigurationStore;
import com.ibm.team.apt.internal.common.items.ItemUtil;
import com.ibm.team.apt.internal.common.nucleus.IterationPlanRecordHandle;
import com.ibm.team.apt.internal.common.plantype.IPlanModeDescription;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.rest.dto.AttachedPageDTO;
import com.ibm.team.apt.internal.common.rest.dto.IterationPlanDTO;
import com.ibm.team.apt.internal.common.rest.dto.SharedPlanModeDTO;
import com.ibm.team.apt.internal.common.rest.items.dto.ResultDTO;
import com.ibm.team.apt.internal.common.wiki.IWikiPage;
import com.ibm.team.apt.internal.common.wiki.IWikiService;
import com.ibm.team.apt.internal.common.wiki.WikiCommon;
import com.ibm.team.apt.internal.service.APTServicePlugin;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.rtc.internal.common.service.IWebServiceGuardService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PlanRestService extends AbstractPlanService implements IPlanRestService {

	private static final Log fgLogger = LogFactory.getLog(PlanRestService.class);
	// Maps ItemType ordinals to the case labels used in the switches below.
	private static int[] $SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType;

	/**
	 * The switch table of ItemType: each constant's position in declaration order, counted from 1,
	 * at its ordinal.
	 */
	private static int[] $SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType() {
		// Built on the first call and cached in the static field; later calls return the same
		// array.
		if ($SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType == null) {
			int[] table = new int[ItemType.values().length];
			for (ItemType type : ItemType.values()) {
				// With this mapping a case label is the constant's ordinal plus one, so case 17
				// matches ordinal 16, the seventeenth ItemType constant.
				table[type.ordinal()] = type.ordinal() + 1;
			}
			$SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType = table;
		}
		return $SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType;
	}

	public ResultDTO postPutContent(PutContentParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postPutContent"); //$NON-NLS-1$

		//validate the call against the web service guard
		IWebServiceGuardService guard = (IWebServiceGuardService) getService(IWebServiceGuardService.class);
		// Validation happens before the session store is created or any item is fetched.
		guard.validateCall(IPlanRestService.class, params._t);

		IPlanningItemStore itemStore = createSessionItemStore(perf);

		final ResultDTO resultDTO = ProxyFactory.createResultDTO(params.flags);

		WebUISerializer serializer = new WebUISerializer(this, itemStore);

		// Stays null unless a handler serializes an item, so an unhandled type adds nothing to the
		// item list.
		String h = null;
		IUIItemHandle<IUIItem> handle = UIItemHandle.fromHandle(params.h);
		switch ($SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType()[handle.getType().ordinal()]) {
		// Only the seventeenth ItemType constant has a handler here, and its handle is cast to an
		// iteration plan record handle.
		case 17:
			//Update the plans content
			IterationPlanRecordHandle planHandle = (IterationPlanRecordHandle) RestUtils.createItemHandle(params.h);

			IIterationPlanRecord plan;
			// Fetched as a complete item that is not a working copy, which checkForStaleData's
			// assertion requires; the working copy is taken only after the check.
			IItem tryPlan = itemStore.fetchCompleteItem(planHandle, null);
			//Fail if the client's copy is out of date.
			checkForStaleData(tryPlan, handle);
			plan = (IIterationPlanRecord) tryPlan.getWorkingCopy();
			IContentService cs = (IContentService) getService(IContentService.class);

			//Save the content.
			IContent content = cs.storeText("text/plain", params.c, null); //$NON-NLS-1$
			// The client's text, params.c, stored as plain text, replaces the plan's auxiliary
			// data.
			plan.setAuxiliaryData(content);

			// Saved under the plan's current owner with no wiki pages; the record returned by
			// save, not the working copy, is what gets serialized.
			plan = this.save(plan.getOwner(), plan, null, false, itemStore, new IWikiPage[0]).getIterationPlanRecord();

			//Get the result.
			h = serializer.item(plan, 2);
			break;
		default:
			// An unknown type is logged as a warning instead of failing the call; the result is
			// still built, carrying any referenced items.
			IStatus status = new Status(IStatus.WARNING, "com.ibm.team.apt.service", //$NON-NLS-1$
					NLS.bind("postPutContent - NO HANDLER FOR {0}", handle.getHandleValue(), new Object[0])); //$NON-NLS-1$
			APTServicePlugin.getDefault().log(status);
			break;
		}

		if (h != null) {
			resultDTO.getItems().add(0, h);
		}

		//Convert any dependent objects to DTOs.
		resultDTO.getReferencedItems().addAll(serializer.buildDTOs());
		// finish yields the DTO that is returned, and the timings are appended to that object.
		ResultDTO result = ProxyFactory.finish(resultDTO);

		PerfMeter.appendResults(perf, result);
		return result;
	}

	public ResultDTO postPutItems(PutItemsParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postPutItems"); //$NON-NLS-1$

		//validate the call against the web service guard
		IWebServiceGuardService guard = (IWebServiceGuardService) getService(IWebServiceGuardService.class);
		guard.validateCall(IPlanRestService.class, params._t);

		final ResultDTO resultDTO = ProxyFactory.createResultDTO(params.flags);

		IPlanningItemStore itemStore = createSessionItemStore(perf);

		WebUISerializer serializer = new WebUISerializer(this, itemStore);

		// Process the items in the reverse order.
		for (int i = params.h.length - 1; i >= 0; --i) {

			String h = null;
			// params.h and params.json are parallel arrays: the handle and the JSON at the same
			// index describe one item, so json needs at least as many entries as h.
			IUIItemHandle<IUIItem> handle = UIItemHandle.fromHandle(params.h[i]);

			//All items are passed in JSON encoded form.
			JSONObject json = RestUtils.getObject(params.json[i]);

			switch ($SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType()[handle.getType().ordinal()]) {
			case 7:
				//Save the shared Plan Mode
				//Unpack the parameters.
				SharedPlanModeDTO planModeToCreateDTO = (SharedPlanModeDTO) ProxyFactory.createPutItemsParamWrapper(SharedPlanModeDTO.class, json);
				// The item id holds two parts: first() names the project area and second() the
				// plan mode within it.
				CombinedIdentifier planModeId = new CombinedIdentifier(planModeToCreateDTO.getItemId());

				IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, planModeId.first());
				// The resolved plan mode is appended to the end of the items list, while h for
				// this item is later inserted at the front.
				String resolvedHandle = resolveAndSerialize(serializer, projectAreaHandle, IPlanModeDescription.class, planModeId.second());
				resultDTO.getItems().add(resolvedHandle);

				// Always saved as a new plan mode, unlike case 8, which asks the handle whether
				// the item is new.
				h = savePlanMode(serializer, planModeToCreateDTO, true);
				break;
			case 8:
				//Save the Plan Mode
				//Unpack the parameters.
				SharedPlanModeDTO planModeDTO = (SharedPlanModeDTO) ProxyFactory.createPutItemsParamWrapper(SharedPlanModeDTO.class, json);
				h = savePlanMode(serializer, planModeDTO, ItemUtil.isNewItem(handle));
				break;
			case 17:
				//Save an iteration plan

				//If there is an existing plan, fetch all the data into a Store.
				IIterationPlanRecord plan;
				IStore store;
				// A new plan starts from a blank record and an empty configuration store; an
				// existing one reuses its fetched auxiliary store, so settings the DTO does not
				// set are kept.
				if (ItemUtil.isNewItem(handle)) {
					//This is a new entity.
					plan = (IIterationPlanRecord) IIterationPlanRecord.ITEM_TYPE.createItem();
					store = IStore.FACTORY.createEmptyStore();
				} else {
					//Try to check out this plan.
					IItemHandle itemHandle = RestUtils.createItemHandle(handle);
					//fetch the item
					IItem tryPlan = itemStore.fetchCompleteItem(itemHandle, null);
					//Fail if the client's copy is out of date.
					checkForStaleData(tryPlan, handle);
					plan = (IIterationPlanRecord) tryPlan.getWorkingCopy();
					store = serializer.getContext().getPlanResolver(plan).fetchAuxiliaryStore();
				}
				// The setters on psc write into store, so all of them must run before store is
				// turned into text below.
				PlanConfigurationStore psc = new PlanConfigurationStore(store);

				//Unpack the parameters.
				IterationPlanDTO planDTO = (IterationPlanDTO) ProxyFactory.createPutItemsParamWrapper(IterationPlanDTO.class, json);
				plan.setName(planDTO.getLabel());
				// Only the second part of the combined plan type id is stored on the record.
				plan.setPlanType(new CombinedIdentifier(planDTO.getPlanType()).second());
				plan.setOwner((IProcessAreaHandle) RestUtils.createItemHandle(planDTO.getTeamArea()));
				psc.setDefaultPlanMode(planDTO.getDefaultPlanMode());
				psc.setPlanDashboardUrl(planDTO.getPlanDashboardUrl());
				psc.setRankingMode(planDTO.getRankingMode());
				psc.setMigrated(planDTO.isMigrated());
				plan.setIteration((IIterationHandle) RestUtils.createItemHandle(planDTO.getIteration()));
				psc.setAlwaysLoadExecutionItems(planDTO.isAlwaysLoadAllExecutionItems());

				IContentService cs = (IContentService) getService(IContentService.class);
				// The whole configuration store, as text, becomes the plan's auxiliary data.
				IContent content = cs.storeText("text/plain", store.toString(), null); //$NON-NLS-1$
				plan.setAuxiliaryData(content);

				plan = this.save(plan.getOwner(), plan, null, false, itemStore, new IWikiPage[0]).getIterationPlanRecord();
				// A new plan also gets an empty page with wiki id "overview", owned by the record
				// returned by save.
				if (ItemUtil.isNewItem(handle)) {
					IWikiPage wikiPage = (IWikiPage) IWikiPage.ITEM_TYPE.createItem();
					wikiPage.setName("");//$NON-NLS-1$
					wikiPage.setWikiID("overview");//$NON-NLS-1$
					wikiPage.setCreator(getAuthenticatedContributor());
					wikiPage.setOwner(plan);

					content = cs.storeText("text/plain","", null); //$NON-NLS-1$
					wikiPage.setContent(content);

					itemStore.invalidate(wikiPage);

					IWikiService wikiService = (IWikiService) getService(IWikiService.class);
					wikiService.savePage(wikiPage);
				}
				//Get the result.
				h = serializer.item(plan, 2);
				break;
			case 18:
				//Create/Update a Wiki Page

				IWikiPage wikiPage;
				AttachedPageDTO attachedPageDTO = (AttachedPageDTO) ProxyFactory.createPutItemsParamWrapper(AttachedPageDTO.class, json);

				IWikiService wikiService = (IWikiService) getService(IWikiService.class);

				if (ItemUtil.isNewItem(handle)) {
					wikiPage = (IWikiPage) IWikiPage.ITEM_TYPE.createItem();
					// The owner's existing pages are passed with the label to createUniqueWikiId,
					// which forms the new page's wiki id.
					IWikiPage[] wikiPages = wikiService.findAllPagesUsingOwner(RestUtils.createItemHandle(attachedPageDTO.getOwner()));
					String wikiName = attachedPageDTO.getLabel();
					wikiPage.setWikiID(WikiCommon.createUniqueWikiId(wikiName, wikiPages));
					wikiPage.setName(wikiName);
					wikiPage.setOwner(RestUtils.createItemHandle(attachedPageDTO.getOwner()));
					wikiPage.setCreator(getAuthenticatedContributor());
				} else {
					//Try to check out this page.
					IItemHandle itemHandle = RestUtils.createItemHandle(handle);
					//fetch the item
					IItem page = itemStore.fetchCompleteItem(itemHandle, null);
					// Same order as for plans: check the fetched item, then take its working copy.
					checkForStaleData(page, handle);
					wikiPage = (IWikiPage) page.getWorkingCopy();
				}

				//Update or Set the page content.
				cs = (IContentService) getService(IContentService.class);
				wikiPage.setContent(cs.storeText("text/plain", //$NON-NLS-1$
						attachedPageDTO.getWikiSource(), null));

				// The page is invalidated in the session store before it is saved, as for the
				// overview page above.
				itemStore.invalidate(wikiPage);

				// The page returned by savePage, not the working copy, is serialized.
				wikiPage = wikiService.savePage(wikiPage);

				h = serializer.item(wikiPage, 2);
				break;
			default:
				//Log a warning and skip the item.
				IStatus status = new Status(IStatus.WARNING, "com.ibm.team.apt.service", //$NON-NLS-1$
						NLS.bind("postPutItems - NO SAVE HANDLER FOR {0}", handle.getHandleValue(), new Object[0])); //$NON-NLS-1$
				// The item is skipped, and the loop continues with the remaining handles.
				APTServicePlugin.getDefault().log(status);
				break;
			}
			if (h != null) {
				// Because the loop runs from the last index down and inserts at position 0,
				// results keep the request order: for handles A, B, C it yields [C], then [B, C],
				// then [A, B, C]; any resolved plan modes appended in case 7 stay after them.
				resultDTO.getItems().add(0, h);
			}
		}

		//Convert any dependent objects to DTOs.
		resultDTO.getReferencedItems().addAll(serializer.buildDTOs());

		// finish yields the DTO that is returned, and the timings are appended to that object.
		ResultDTO result = ProxyFactory.finish(resultDTO);
		PerfMeter.appendResults(perf, result);
		return result;
	}

	private static void checkForStaleData(IItem item, IUIItemHandle<? extends IUIItem> handle) throws StaleDataException {
		// Callers must pass the fetched item, not its working copy.
		assert !item.isWorkingCopy();
		//Not all items have a state id.
		if (handle.getStateId() == null) {
			// A handle without a state id skips the check, so the save goes ahead regardless of
			// the stored version.
			return;
		}
		//The item may have no state id.
		if (item.getStateId() == null) {
			return;
		}
		// Compares the UUID string of the item's state id with the handle's; any mismatch throws
		// StaleDataException carrying the handle's text, and the caller stops before the item is
		// changed or saved.
		if (!item.getStateId().getUuidValue().equals(handle.getStateId())) {
			throw new StaleDataException(handle.toString());
		}
	}

}

/*
 * Computes history for keywords. activate registers the name, tags and description as attribute
 * keys and the owner, collections, template, project area and channel-script relation as reference
 * keys in the inherited maps. computeChanges fetches the exact stored states of both versions,
 * fills change entries through calculateSectionHistory and unescapes XML in their values.
 * Channel-script associations are treated as referenced items: their states are gathered in the
 * keyword's relation order, each one's step number goes into the options object taken from
 * _options, and their diffs are handed to the provider the history service selects for them. Added
 * or removed associations become events whose text names the script and channel.
 */
package com.ibm.rqm.keyword.service.history;

import com.ibm.rational.test.lm.common.model.Channel;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.integration.service.history.IHistoryProvider;
import com.ibm.rqm.integration.service.history.IHistoryService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.service.rest.internal.Messages;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.service.history.CommonPlanningHistoryProvider;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.service.internal.rest.TemplateNameResolver;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Provider class for computing changes to a keyword. It returns a ChangeLog object.
 * 
 */
public class KeywordHistoryProvider extends CommonPlanningHistoryProvider<IKeyword> {

	private final static String HISTORY_UNASSIGNED = "History_unassigned";

	/**
	 * Every key is stored with a null value; only the keys are filled in here.
	 */
	protected void activate() {

		// Add your attribute keys here
		attributes.put(KeywordPackage.eINSTANCE.getKeyword_Name(), null);
		attributes.put(KeywordPackage.eINSTANCE.getKeyword_Tags(), null);
		attributes.put(KeywordPackage.eINSTANCE.getKeyword_Description(), null);

		// Add your reference keys here
		references.put(KeywordPackage.eINSTANCE.getKeyword_Owner(), null);
		references.put(KeywordPackage.eINSTANCE.getKeyword_Collections(), null);
		references.put(KeywordPackage.eINSTANCE.getKeyword_Template(), null);
		references.put(KeywordPackage.eINSTANCE.getKeyword_ProjectArea(), null);
		references.put(KeywordPackage.eINSTANCE.getKeyword_ChannelScriptRelation(), null);
	}

	@Override
	public ChangeLog computeChanges(IKeyword predecessor, final IKeyword item, IKeyword next)
			throws TeamRepositoryException {
		final ChangeLog dto = super.computeChanges(predecessor, item, next);
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		final List<ChangeEntry> entries = new ArrayList<ChangeEntry>();
		// Whether this is the first state must be noted before the null predecessor is replaced,
		// because afterwards the null check can no longer tell.
		boolean isFirstState = predecessor == null;
		if (predecessor == null)
			predecessor = createPredecessor(item);

		// For the first state, the empty predecessor's full state is used. Otherwise the stored
		// state named by the predecessor's item id and state id is fetched complete, so the
		// comparison sees exactly that version.
		IKeyword oldKeyword = (IKeyword) predecessor.getFullState();
		if (!isFirstState) {
			IAuditableHandle stateHandle = (IAuditableHandle) IKeyword.ITEM_TYPE.createItemHandle(
					predecessor.getItemId(), predecessor.getStateId());
			oldKeyword = (IKeyword) rSvc.fetchState(stateHandle, IRepositoryItemService.COMPLETE);
		}

		// The new side is also re-fetched by item id and state id, so both sides are complete
		// stored states.
		IAuditableHandle stateHandle = (IAuditableHandle) IKeyword.ITEM_TYPE.createItemHandle(item.getItemId(),
				item.getStateId());
		final IKeyword newKeyword = (IKeyword) rSvc.fetchState(stateHandle, IRepositoryItemService.COMPLETE);

		// Receives the log's change event list and the local entry list, so it can add to both.
		calculateSectionHistory(isFirstState, oldKeyword, newKeyword, dto.getChangeEvents(), entries);

		// Old and new values are each passed through Util.unescapeXML; null values are left as
		// they are.
		for (ChangeEntry entry : entries) {
			final String newValue = entry.getNewValue();
			final String oldValue = entry.getOldValue();

			if (newValue != null)
				entry.setNewValue(Util.unescapeXML(newValue));

			if (oldValue != null)
				entry.setOldValue(Util.unescapeXML(oldValue));
		}

		if ((null != entries) && (entries.size() > 0))
			dto.getChangeEntries().addAll(entries);
		return dto;

	}

	@Override
	protected IKeyword createPredecessor(IKeyword context) {
		return (IKeyword) IKeyword.ITEM_TYPE.createItem();
	}

	/**
	 * Both artifact methods load the keyword through initializeItem; the id is returned as its
	 * decimal string.
	 */
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
		final IKeyword keyword = (IKeyword) initializeItem(itemHandle);
		return keyword.getName();
	}

	public String getArtifactId(IAuditableHandle itemHandle) throws TeamRepositoryException {
		final IKeyword keyword = (IKeyword) initializeItem(itemHandle);
		return String.valueOf(keyword.getId());
	}

	/**
	 * Collects the states of every existing association in the keyword's relation order and
	 * numbers each one from 1 in the options map, by item id. Associations that no longer exist
	 * are skipped and get no number, so a relation [A, B deleted, C] maps A to 1 and C to 2.
	 */
	protected List<IAuditable> GetAllStatesOfReferenceItemOrderedByRefStates(IAuditableHandle itemHandle)
			throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		IKeyword keyword = (IKeyword) rSvc.fetchItem(itemHandle, null);

		List<IAuditable> statesList = new ArrayList<IAuditable>();

		IHistoryProvider.Options options = _options.get();
		// The map is created anew on each call, sized at twice the relation length.
		options.channelScriptAssocMap = new HashMap<>(keyword.getChannelScriptRelation().size() * 2);

		int step = 1;
		for (IKeywordChannelScriptAssociationHandle kcsah : keyword.getChannelScriptRelation()) {
			if (rSvc.itemExists(kcsah)) {
				options.channelScriptAssocMap.put(kcsah.getItemId(), step++);
				List<IAuditable> statesHandles = fetchAllStatesSorted(kcsah);
				statesList.addAll(statesHandles);
			}
		}
		return statesList;
	}

	/**
	 * The keyword argument is not used; the referenced item's own provider, obtained from the
	 * history service, computes the diff across the three states.
	 */
	@Override
	protected ChangeLog computeChangesForReferencedItems(IKeyword keyword, IAuditable refPredecessor,
			IAuditable refItem, IAuditable refNext) throws TeamRepositoryException {
		IHistoryService historyService = getService(IHistoryService.class);

		IHistoryProvider<? extends IAuditable> historyProvider = historyService.getHistoryProvider(refItem);

		ChangeLog computeAuditableChanges = historyProvider.computeAuditableChanges(refPredecessor, refItem, refNext);

		return computeAuditableChanges;
	}

	@Override
	public AbstractHistoryProvider.ResolvedReference resolveItemReference(final IItemHandle itemHandle)
			throws TeamRepositoryException {
		// A null handle goes straight to the superclass.
		if (itemHandle == null)
			return super.resolveItemReference(itemHandle);

		// A category reference is labelled with its category type's name in brackets, so a
		// category of type Priority gets the label "<display name> [Priority]: " with the
		// category's name as the value.
		if (ItemUtil.isSameItemType(ICategory.ITEM_TYPE, itemHandle.getItemType())) {
			ICategory item = (ICategory) getService(IRepositoryItemService.class).fetchItem(itemHandle,
					IRepositoryItemService.COMPLETE);
			ICategoryType type = (ICategoryType) getService(IRepositoryItemService.class).fetchItem(
					item.getCategoryType(), IRepositoryItemService.COMPLETE);
			ResolvedReference reference = new ResolvedReference(new StringBuilder().append(getDisplayName(itemHandle))
					.append(" [").append(type.getName()).append("]: ").toString(), item.getName());
			return reference;
		} else if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, itemHandle.getItemType())) {
			IContributor item = (IContributor) getService(IRepositoryItemService.class).fetchItem(itemHandle,
					IRepositoryItemService.COMPLETE);
			// A contributor is labelled with the owner feature's display name, not with the
			// handle's type name.
			return new ResolvedReference(getDisplayName(KeywordPackage.eINSTANCE.getKeyword_Owner()), item.getName());
		} else if (ItemUtil.isSameItemType(ITemplate.ITEM_TYPE, itemHandle.getItemType())) {
			ITemplate item = (ITemplate) getService(IRepositoryItemService.class).fetchItem(itemHandle,
					IRepositoryItemService.COMPLETE);

			// A template's value text comes from TemplateNameResolver rather than a plain name
			// lookup.
			return new ResolvedReference(getDisplayName(itemHandle), TemplateNameResolver.getDisplayName(item));
		}

		return super.resolveItemReference(itemHandle);
	}

	@Override
	protected List<Object> referenceItemAdded(IItemHandle referenceItemH, IItem item) throws TeamRepositoryException {

		// A null handle is left to the superclass. Any handle that is not an existing
		// channel-script association yields an empty list.
		if (referenceItemH == null)
			return super.referenceItemAdded(referenceItemH, item);

		List<Object> changeEvents = new ArrayList<Object>();

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		if (IKeywordChannelScriptAssociation.ITEM_TYPE.equals(referenceItemH.getItemType())
				&& rSvc.itemExists(referenceItemH)) {

			IKeywordChannelScriptAssociation kwCSA;

			// A handle carrying a state id fetches that exact state; otherwise the current item is
			// fetched.
			if (referenceItemH.hasStateId()) {
				kwCSA = (IKeywordChannelScriptAssociation) rSvc.fetchState(
						(IKeywordChannelScriptAssociationHandle) referenceItemH,
						null);
			} else {
				kwCSA = (IKeywordChannelScriptAssociation) rSvc.fetchItem(referenceItemH,
						null);
			}

			getStepId(kwCSA, (IKeyword) item);

			// A single ADDED event is made, whose detail text names the association's script and
			// channel.
			changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL,
					getStepEventDetail(-1, kwCSA, item)));
		}

		return changeEvents;
	}

	@Override
	protected List<Object> referenceItemRemoved(IItemHandle referenceItemH, IItem item) throws TeamRepositoryException {
		// Mirrors referenceItemAdded: only an existing association produces an event, here a
		// single REMOVED event.
		if (referenceItemH == null)
			return super.referenceItemRemoved(referenceItemH, item);

		List<Object> changeEvents = new ArrayList<Object>();

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		if (IKeywordChannelScriptAssociation.ITEM_TYPE.equals(referenceItemH.getItemType())
				&& rSvc.itemExists(referenceItemH)) {
			IKeywordChannelScriptAssociation kwCSA;

			if (referenceItemH.hasStateId()) {
				kwCSA = (IKeywordChannelScriptAssociation) rSvc.fetchState(
						(IKeywordChannelScriptAssociationHandle) referenceItemH,
						null);
			} else {
				kwCSA = (IKeywordChannelScriptAssociation) rSvc.fetchItem(referenceItemH,
						null);
			}

			changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL,
					getStepEventDetail(-1, kwCSA, item)));
		}

		return changeEvents;
	}

	/**
	 * Returns an empty string when kwCSA is null. When the association has no versioned script,
	 * the script name stays empty.
	 */
	private String getStepEventDetail(int index, IKeywordChannelScriptAssociation kwCSA, IItem item)
			throws TeamRepositoryException {
		String channelScriptDetail = "";
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		if (kwCSA != null) {
			String scriptName = "";

			if (kwCSA.getVScript() != null) {
				IVersionedExecutionScript vScript = null;
				IExecutionScript testScript = null;
				final IVersionedExecutionScriptHandle vScriptH = kwCSA.getVScript();

				vScript = (IVersionedExecutionScript) (vScriptH == null ? null : rSvc.fetchItem(vScriptH,
						IRepositoryItemService.COMPLETE));

				testScript = (IExecutionScript) (vScript == null ? null : rSvc.fetchItem(vScript.getExecutionScript(),
						new String[] { IExecutionScript.NAME_PROPERTY }));
				scriptName = testScript.getName();
			}

			String channelName = "";
			ChannelHandle channelH = kwCSA.getChannel();
			// With a channel, the message takes both the script name and the channel name. Without
			// one, a different message key is used with the script name only.
			if (channelH != null) {
				Channel channel = (Channel) rSvc.fetchItem(channelH, IRepositoryItemService.COMPLETE);
				// If the channel fetch returns null, the unassigned message replaces its name.
				channelName = channel == null ? Messages.getClientString("History_unassigned") : channel.getName();

				channelScriptDetail = Messages.getClientString("History_ChannelScriptAssociation", new Object[] {
						scriptName, channelName });
			} else {
				channelScriptDetail = Messages.getClientString("History_ChannelScriptAssociation_1",
						new Object[] { scriptName });
			}

		}

		return channelScriptDetail;
	}

	@Override
	protected String getValueDisplayName(final String key, final String value, IAuditable item) {
		return super.getValueDisplayName(key, value, item);

	}

	public Class<?> getMessagesClass() {
		return Messages.class;
	}

	/**
	 * With reference comparison turned on, the base class also looks at referenced items.
	 */
	protected boolean supportsReferenceItemComparison() {
		return true;
	}

	protected boolean supportEventForReferencedItem(Object item) {
		// Reference events are supported only for channel-script association handles; any other
		// object returns false.
		if (item instanceof IKeywordChannelScriptAssociationHandle) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean supportsReferenceItemDetailedComparison() {
		return true;
	}

	protected List<Object> referenceItemModified(final IItem oldRefOwner, final Object oldRefItem,
			final IItem newRefOwner, final Object newRefItem) throws TeamRepositoryException {
		// Attribute changes of a modified association are computed by PlanningHistoryUtils, using
		// the repository item service.
		return PlanningHistoryUtils.computeCustomAttributeChanges(getService(IRepositoryItemService.class),
				oldRefOwner, oldRefItem, newRefOwner, newRefItem);
	}

	/**
	 * Matches the association by item id against the keyword's relation list and returns its
	 * 1-based position, or 0 if it is not found; for example, a match at list index 2 returns 3.
	 */
	private int getStepId(IKeywordChannelScriptAssociation helper, IKeyword keyword) throws TeamRepositoryException {
		int indexHit = -1;

		List<IKeywordChannelScriptAssociationHandle> kwCSAList = keyword.getChannelScriptRelation();
		for (int i = 0; i < kwCSAList.size(); i++) {
			IKeywordChannelScriptAssociationHandle kwCSA = kwCSAList.get(i);
			if (kwCSA.getItemId().equals(helper.getItemId())) {
				indexHit = i;
				break;
			}
		}

		indexHit++;
		return indexHit;
	}
}

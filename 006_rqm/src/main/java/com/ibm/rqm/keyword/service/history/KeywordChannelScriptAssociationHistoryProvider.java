/*
 * Builds the history change log for a keyword channel-script association by extending the log
 * returned by the superclass with hand-built entries for the channel name, the default-script flag
 * and the linked execution script. Each side's channel and script are looked up through the
 * repository item service, so displayed values are names rather than handles. activate registers
 * no attribute or reference keys, so the entries built in computeChanges are what this provider
 * adds beyond the superclass result. When no predecessor exists, a newly created empty association
 * is compared against the current one instead.
 */
package com.ibm.rqm.keyword.service.history;

import com.ibm.rational.test.lm.common.model.Channel;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.service.rest.internal.Messages;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.service.history.CommonPlanningHistoryProvider;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider class for computing changes to a keyword channel script association. It returns a
 * ChangeLog object.
 * 
 */
public class KeywordChannelScriptAssociationHistoryProvider extends
		CommonPlanningHistoryProvider<IKeywordChannelScriptAssociation> {

	private static final String COLON_SPACE = ": "; //$NON-NLS-1$
	private static final String UNASSIGNED = "unassigned"; //$NON-NLS-1$

	private static final String CHANNEL = "Channel"; //$NON-NLS-1$
	private static final String ISDEFAULTSCRIPT = "Isdefaultscript"; //$NON-NLS-1$
	private static final String VSCRIPT = "vScript"; //$NON-NLS-1$

	protected void activate() {
		// No attribute or reference keys are registered; changes are computed in computeChanges
	}

	/**
	 * Builds three candidate entries in a fixed order (channel, default flag, script) and keeps
	 * only those HistoryUtils.doCreateEntry returns as non-null, then appends them in one batch to
	 * the superclass log.
	 */
	@Override
	public ChangeLog computeChanges(IKeywordChannelScriptAssociation predecessor,
			final IKeywordChannelScriptAssociation item, IKeywordChannelScriptAssociation next)
			throws TeamRepositoryException {
		final ChangeLog dto = super.computeChanges(predecessor, item, next);
		final List<ChangeEntry> entries = new ArrayList<ChangeEntry>();
		// Check for differences in each attribute
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// The superclass call above still receives the original null, so only the comparisons
		// below see the empty association from createPredecessor.
		if (predecessor == null)
			predecessor = createPredecessor(item);

		IKeywordChannelScriptAssociation oldItem = predecessor;
		IKeywordChannelScriptAssociation newItem = item;

		String name;
		ChangeEntry entry;

		name = Messages.getClientString("History_Channel");
		Channel oldChannel = null;
		Channel newChannel = null;
		final ChannelHandle oldChannelH = oldItem.getChannel();
		final ChannelHandle newChannelH = newItem.getChannel();
		// Each channel is fetched complete to read its name. A null handle on either side shows
		// the unassigned message, so a channel set on an association for the first time compares
		// that message against the channel's name.
		oldChannel = oldChannelH == null ? null : (Channel) rSvc.fetchItem(oldChannelH,
				IRepositoryItemService.COMPLETE);
		newChannel = newChannelH == null ? null : (Channel) rSvc.fetchItem(newChannelH,
				IRepositoryItemService.COMPLETE);
		entry = HistoryUtils.doCreateEntry(name,
				(oldChannel != null) ? oldChannel.getName() : Messages
						.getClientString("History_unassigned"), //$NON-NLS-1$
				(newChannel != null) ? newChannel.getName() : Messages
						.getClientString("History_unassigned")); //$NON-NLS-1$
		if (null != entry)
			entries.add(entry);

		boolean oldIsDefaultScript = oldItem.isDefaultScript();
		boolean newIsDefaultScript = newItem.isDefaultScript();

		name = Messages.getClientString("History_Isdefaultscript");

		// Both flags are compared as the strings "true" and "false".
		entry = HistoryUtils.doCreateEntry(name, String.valueOf(oldIsDefaultScript),
				String.valueOf(newIsDefaultScript));
		if (null != entry)
			entries.add(entry);

		IExecutionScript oldTestScript = null;
		IExecutionScript newTestScript = null;
		final IVersionedExecutionScriptHandle oldVScriptH = oldItem.getVScript();
		final IVersionedExecutionScriptHandle newVScriptH = newItem.getVScript();

		// The script name takes two lookups: the versioned script handle is fetched complete, then
		// its execution script is fetched with the name property requested; a null handle at
		// either step leaves that side null.
		final IVersionedExecutionScript oldVScript = (IVersionedExecutionScript) (oldVScriptH == null ? null
				: rSvc.fetchItem(oldVScriptH, IRepositoryItemService.COMPLETE));
		oldTestScript = (IExecutionScript) (oldVScript == null ? null : rSvc.fetchItem(
				oldVScript.getExecutionScript(), new String[] { IExecutionScript.NAME_PROPERTY }));

		final IVersionedExecutionScript newVScript = (IVersionedExecutionScript) (newVScriptH == null ? null
				: rSvc.fetchItem(newVScriptH, IRepositoryItemService.COMPLETE));
		newTestScript = (IExecutionScript) (newVScript == null ? null : rSvc.fetchItem(
				newVScript.getExecutionScript(), new String[] { IExecutionScript.NAME_PROPERTY }));

		name = Messages.getClientString("History_vScript");
		// Each script side reads as id, colon-space, name, so a script with id 42 named Login
		// shows as "42: Login". A missing script passes null rather than the unassigned message
		// used for channels.
		entry = HistoryUtils.doCreateEntry(
				name,
				oldTestScript == null ? null : new StringBuilder().append(
						Integer.toString(oldTestScript.getId())).append(COLON_SPACE).append(
						oldTestScript.getName()).toString(),
				newTestScript == null ? null : new StringBuilder().append(
						Integer.toString(newTestScript.getId())).append(COLON_SPACE).append(
						newTestScript.getName()).toString());
		if (null != entry)
			entries.add(entry);

		// addAll appends, so these entries follow any entries the superclass log already holds.
		if ((null != entries) && (entries.size() > 0))
			dto.getChangeEntries().addAll(entries);
		return dto;

	}

	@Override
	protected String getDisplayName(IItemHandle itemHandle) {
		// The handle's item type name is used as the message key; a null handle gives the
		// unassigned message.
		return (itemHandle != null) ? getClientString(itemHandle.getItemType().getName()) : Messages
				.getClientString("History_unassigned");
	}

	@Override
	protected IKeywordChannelScriptAssociation createPredecessor(IKeywordChannelScriptAssociation context) {
		// The context argument is ignored; every call returns a new, empty association item.
		return (IKeywordChannelScriptAssociation) IKeywordChannelScriptAssociation.ITEM_TYPE.createItem();
	}

	/**
	 * Returns null for any handle, as does getArtifactId below.
	 */
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
		return null;
	}

	public String getArtifactId(IAuditableHandle itemHandle) throws TeamRepositoryException {
		return null;
	}

	@Override
	public AbstractHistoryProvider.ResolvedReference resolveItemReference(final IItemHandle itemHandle)
			throws TeamRepositoryException {
		return super.resolveItemReference(itemHandle);
	}

	public Class<?> getMessagesClass() {
		return Messages.class;
	}

	protected List<Object> referenceItemModified(final IItem oldRefOwner, final Object oldRefItem,
			final IItem newRefOwner, final Object newRefItem) throws TeamRepositoryException {
		// Attribute changes on a modified referenced item are delegated to PlanningHistoryUtils
		// along with the repository item service.
		return PlanningHistoryUtils.computeCustomAttributeChanges(getService(IRepositoryItemService.class),
				oldRefOwner, oldRefItem, newRefOwner, newRefItem);
	}
}

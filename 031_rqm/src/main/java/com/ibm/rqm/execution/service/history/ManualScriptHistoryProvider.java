/*
 * Builds history change logs for versioned execution scripts by comparing one stored state of the
 * underlying manual or remote script with the next. computeChanges lets the base class report the
 * script fields registered in activate, replaces a missing predecessor with a blank script, and
 * then branches on the script's item type. The remote branch compares adapter attributes and the
 * command and arguments properties, and the manual branch compares steps, their content, comments,
 * compare data and attachments. Both branches fetch full script states through the repository item
 * service, at the version state ids held by the versioned wrappers. The remaining overrides map
 * handles to versioned states and turn values and references into display text.
 */
package com.ibm.rqm.execution.service.history;

import com.ibm.rqm.execution.service.integration.jaxb.util.TestscriptStepUtils;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.integration.service.history.IHistoryProvider;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The reported fields belong to the referenced execution script rather than to the versioned
 * wrapper. For that reason every mapping points through TEST_SCRIPT_REFERENCE and
 * resolveFeatureToOwningItem is overridden.
 */
public class ManualScriptHistoryProvider extends AbstractHistoryProvider<IVersionedExecutionScript> {

	/** The test script */
	private static final EReference TEST_SCRIPT_REFERENCE = PlanningPackage.eINSTANCE.getVersionedExecutionScript_ExecutionScript();

	/**
	 * Registers script features in the inherited attributes and references maps. Each maps to
	 * TEST_SCRIPT_REFERENCE, the feature of the versioned item through which the owning script is
	 * reached, matching the owner parameter of resolveFeatureToOwningItem.
	 */
	protected void activate() {
		attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_Name(), TEST_SCRIPT_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_Description(), TEST_SCRIPT_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_ExternalId(), TEST_SCRIPT_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_Locked(), TEST_SCRIPT_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_ScriptType(), TEST_SCRIPT_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_State(), TEST_SCRIPT_REFERENCE);

		// References are resolved to display text by resolveItemReference. Custom attribute values
		// are compared by referenceItemModified.
		references.put(PlanningPackage.eINSTANCE.getExecutionScript_Owner(), TEST_SCRIPT_REFERENCE);
		references.put(PlanningPackage.eINSTANCE.getExecutionScript_Collections(), TEST_SCRIPT_REFERENCE);
		references.put(PlanningPackage.eINSTANCE.getExecutionScript_CustomAttributes(), TEST_SCRIPT_REFERENCE);
	}

	/**
	 * @see AbstractHistoryProvider#computeChanges(IItem, IItem, IItem)
	 */
	public ChangeLog computeChanges(IVersionedExecutionScript predecessor, IVersionedExecutionScript item,
			IVersionedExecutionScript next) throws TeamRepositoryException {
		// The base class runs before a null predecessor is replaced, so it still sees null. The
		// replacement lets the first version be compared against an empty script of the same type.
		ChangeLog dto = super.computeChanges(predecessor, item, next);
		if (predecessor == null) {
			predecessor = createPredecessor(item);
		}
		// createPredecessor builds the blank script with the same item type as item's script, so
		// the casts inside either branch hold for a substituted predecessor too.
		if (isRemote(item.getExecutionScript())) {
			return computeChangesRemote(dto, predecessor, item, next);
		} else {
			return computeChangesManual(dto, predecessor, item, next);
		}
	}

	/**
	 * Compares the adapter-related attributes and the command and arguments properties of two
	 * remote script revisions, and appends the results to dto.
	 */
	public ChangeLog computeChangesRemote(ChangeLog dto, IVersionedExecutionScript predecessor, IVersionedExecutionScript item,
			IVersionedExecutionScript next) throws TeamRepositoryException {

		// A blank predecessor from createPredecessor is new and has no stored state, so its
		// in-memory script is used as is. Otherwise the revision at the predecessor's version
		// state id is fetched, not the script's current state.
		IRemoteExecutionScript oldScript = (IRemoteExecutionScript) predecessor.getExecutionScript().getFullState();
		if (!predecessor.isNewItem()) {
			IAuditableHandle stateHandle = (IAuditableHandle) IRemoteExecutionScript.ITEM_TYPE.createItemHandle(predecessor
					.getExecutionScript().getItemId(), predecessor.getVersionStateId());
			oldScript = (IRemoteExecutionScript) (getService(IRepositoryItemService.class)).fetchState(
					stateHandle, IRepositoryItemService.COMPLETE);
		}

		// The new side is always fetched at item's version state id, so the comparison is between
		// the two historical revisions.
		IAuditableHandle stateHandle = (IAuditableHandle) IRemoteExecutionScript.ITEM_TYPE.createItemHandle(item.getExecutionScript()
				.getItemId(), item.getVersionStateId());
		IRemoteExecutionScript newScript = (IRemoteExecutionScript) (getService(IRepositoryItemService.class))
				.fetchState(stateHandle, IRepositoryItemService.COMPLETE);

		// Each attribute is compared on its own. The old script's isNewItem flag is passed along
		// so that a blank predecessor is treated as a creation.
		handleRemoteScriptAttribute(PlanningPackage.eINSTANCE.getRemoteExecutionScript_AdapterId(), dto, oldScript, newScript);
		handleRemoteScriptAttribute(PlanningPackage.eINSTANCE.getRemoteExecutionScript_FullPath(), dto, oldScript, newScript);
		handleRemoteScriptAttribute(PlanningPackage.eINSTANCE.getRemoteExecutionScript_ManagedByAdapter(), dto, oldScript, newScript);
		handleRemoteScriptAttribute(PlanningPackage.eINSTANCE.getRemoteExecutionScript_RelativePath(), dto, oldScript, newScript);
		handleRemoteScriptAttribute(PlanningPackage.eINSTANCE.getRemoteExecutionScript_SharePrefix(), dto, oldScript, newScript);

		List<IPropertyEntry> oldProps = oldScript.getProperties();
		List<IPropertyEntry> newProps = newScript.getProperties();

		// compare the "command" and "arguments" properties of both versions
		for (IPropertyEntry newProperty : newProps) {
			// Every new property is paired with every old one, and an entry is made only when both
			// keys match. If each version holds one "command" entry, with values a and b, this
			// yields one entry from a to b. A key present in only one version yields nothing.
			for (IPropertyEntry oldProperty : oldProps) {
				if ("command".equals(oldProperty.getKey()) //$NON-NLS-1$
						&& "command".equals(newProperty.getKey())) { //$NON-NLS-1$

					ChangeEntry entry = HistoryUtils.doCreateEntry(Messages.getClientString("History_commmand"), oldProperty.getValue(), //$NON-NLS-1$
							newProperty.getValue());
					// A null result from doCreateEntry is skipped, so only produced entries are
					// added.
					if (null != entry)
						dto.getChangeEntries().add(entry);
				}
				if ("arguments".equals(oldProperty.getKey()) //$NON-NLS-1$
						&& "arguments".equals(newProperty.getKey())) { //$NON-NLS-1$

					ChangeEntry entry = HistoryUtils.doCreateEntry(Messages.getClientString("History_arguments"), oldProperty.getValue(), //$NON-NLS-1$
							newProperty.getValue());
					if (null != entry)
						dto.getChangeEntries().add(entry);
				}
			}
		}
		return dto;
	}

	/**
	 * Adds the attribute's change entry to dto only when createAttributeChangeEntry returns one.
	 */
	private void handleRemoteScriptAttribute(EAttribute attribute, ChangeLog dto, IRemoteExecutionScript oldScript,
			IRemoteExecutionScript newScript) {
		ChangeEntry entry = createAttributeChangeEntry((EObject) oldScript, (EObject) newScript, attribute, oldScript.isNewItem());
		if (entry != null)
			dto.getChangeEntries().add(entry);
	}

	/**
	 * Compares the steps of two manual script revisions. Step additions, removals and attachment
	 * changes become change events, and field changes become change entries.
	 */
	public ChangeLog computeChangesManual(ChangeLog dto, IVersionedExecutionScript predecessor, IVersionedExecutionScript item,
			IVersionedExecutionScript next) throws TeamRepositoryException {

		IManualExecutionScript oldScript = (IManualExecutionScript) predecessor.getExecutionScript().getFullState();
		if (!predecessor.isNewItem()) {
			IAuditableHandle stateHandle = (IAuditableHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(predecessor
					.getExecutionScript().getItemId(), predecessor.getVersionStateId());
			oldScript = (IManualExecutionScript) (getService(IRepositoryItemService.class)).fetchState(
					stateHandle, IRepositoryItemService.COMPLETE);
		}

		IAuditableHandle stateHandle = (IAuditableHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(item.getExecutionScript()
				.getItemId(), item.getVersionStateId());
		IManualExecutionScript newScript = (IManualExecutionScript) (getService(IRepositoryItemService.class))
				.fetchState(stateHandle, IRepositoryItemService.COMPLETE);

		// Step numbers shown in history come from positions in these lists.
		List<IExecutionElement> oldElements = oldScript.getElements();
		List<IExecutionElement> newElements = newScript.getElements();

		// difference yields the elements of the first list not found in the second. So added steps
		// are those of the new revision not found in the old, and removed steps the reverse.
		List<Object> stepsAdded = Arrays.asList(difference(newElements, oldElements));
		List<Object> stepsRemoved = Arrays.asList(difference(oldElements, newElements));

		// Events and entries are collected separately and appended only at the end, so they follow
		// whatever the base class already put in dto.
		List<ChangeEvent> ce = new ArrayList<ChangeEvent>();
		List<ChangeEntry> ce2 = new ArrayList<ChangeEntry>();

		IRepositoryItemService repoService = getService(IRepositoryItemService.class);

		for (Object step : stepsAdded) {
			// Numbers are 1-based: the element at index 0 of the new list is reported as step 1.
			final int stepIndex = newElements.indexOf(step) + 1;
			IExecutionElement element = (IExecutionElement) step;
			ce.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, getElementStepEventDetail(stepIndex, element)));

			// For an added step, the expected result, comment and compare data are reported
			// against a null old value. The step content itself appears in the event detail
			// instead.
			ChangeEntry entry = createChangeEntryForContent(Messages.getClientString("History_ExpResult", stepIndex), null, //$NON-NLS-1$
					element.getExpectedResult());

			if (entry != null)
				ce2.add(entry);
			ChangeEntry commentEntry = HistoryUtils.doCreateEntry(Messages.getClientString("History_Comment", stepIndex), null, //$NON-NLS-1$
					element.getComment());
			if (commentEntry != null)
				ce2.add(commentEntry);

			ChangeEntry compareEntry = HistoryUtils.doCreateEntry(Messages.getClientString("History_AssistedDataEntry", stepIndex), null, //$NON-NLS-1$
					element.getCompare());
			if (compareEntry != null) {
				ce2.add(compareEntry);
			}
			// Each attachment is fetched in full only to read its name, and produces one ADDED
			// event per attachment.
			for (IAttachmentHandle attachment : element.getAttachments()) {
				IAttachment attachmentItem = (IAttachment) repoService.fetchItem(attachment, IRepositoryItemService.COMPLETE);
				ce.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL,
						Messages.getClientString("History_Attachment", stepIndex, attachmentItem.getName()))); //$NON-NLS-1$
			}

		}

		// A removed step gets one REMOVED event numbered by its old position. Its fields and
		// attachments are not itemized.
		for (Object step : stepsRemoved) {
			final int stepIndex = oldElements.indexOf(step) + 1;
			ce.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL,
					getElementStepEventDetail(stepIndex, (IExecutionElement) step)));
		}

		// Steps present in both revisions are matched by item id UUID, not by position, so a moved
		// step is compared with itself and reported under its new number.
		for (IExecutionElement newElement : newElements) {
			for (IExecutionElement oldElement : oldElements) {
				if (oldElement.getItemId().getUuidValue().equals(newElement.getItemId().getUuidValue())) {

					final int stepIndex = newElements.indexOf(newElement) + 1;

					ChangeEntry entry = createChangeEntryForContent(Messages.getClientString("History_StepDesc", stepIndex), //$NON-NLS-1$
							oldElement.getContent(), newElement.getContent());
					// applyContentOptions is applied to the content and expected result entries
					// only, not to the comment or compare entries.
					if (entry != null) {
						applyContentOptions(entry);
						ce2.add(entry);
					}

					ChangeEntry entry2 = createChangeEntryForContent(Messages.getClientString("History_ExpResult", stepIndex), //$NON-NLS-1$
							oldElement.getExpectedResult(), newElement.getExpectedResult());
					if (entry2 != null) {
						applyContentOptions(entry2);
						ce2.add(entry2);
					}
					ChangeEntry commentEntry = HistoryUtils.doCreateEntry(Messages.getClientString("History_Comment", stepIndex), //$NON-NLS-1$
							oldElement.getComment(), newElement.getComment());
					if (commentEntry != null)
						ce2.add(commentEntry);
					ChangeEntry compareEntry = HistoryUtils.doCreateEntry(Messages.getClientString("History_AssistedDataEntry", stepIndex), //$NON-NLS-1$
							oldElement.getCompare(), newElement.getCompare());
					if (compareEntry != null)
						ce2.add(compareEntry);

					List<IAttachmentHandle> oldAttachments = oldElement.getAttachments();
					List<IAttachmentHandle> newAttachments = newElement.getAttachments();

					// Attachments are diffed per matched step in the same way as the steps, and
					// each one is fetched for its display name.
					List<Object> attachmentsAdded = Arrays.asList(difference(newAttachments, oldAttachments));
					List<Object> attachmentsRemoved = Arrays.asList(difference(oldAttachments, newAttachments));

					for (Object added : attachmentsAdded) {
						IAttachment attachmentItem = (IAttachment) repoService.fetchItem((IAttachmentHandle) added,
								IRepositoryItemService.COMPLETE);
						ce.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL,
								Messages.getClientString("History_Attachment", stepIndex, attachmentItem.getName()))); //$NON-NLS-1$
					}
					for (Object removed : attachmentsRemoved) {
						IAttachment attachmentItem = (IAttachment) repoService.fetchItem((IAttachmentHandle) removed,
								IRepositoryItemService.COMPLETE);
						ce.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL,
								Messages.getClientString("History_Attachment", stepIndex, attachmentItem.getName()))); //$NON-NLS-1$
					}
				}
			}
		}

		// Entries are appended before events; both lists keep the order in which steps were
		// visited.
		dto.getChangeEntries().addAll(ce2);
		dto.getChangeEvents().addAll(ce);
		return dto;
	}

	/**
	 * Builds the step event text from the 1-based number, a keyword marker and the unescaped step
	 * content. keywordDetail stays empty when the step has no keyword.
	 */
	private String getElementStepEventDetail(final int index, IExecutionElement element) throws TeamRepositoryException {
		String keywordDetail = ""; //$NON-NLS-1$
		IContent ic = element.getContent();
		String elementContent = fromIContent(ic);
		if (element.getKeyword() != null) {
			keywordDetail = Messages.getClientString("History_Keyword"); //$NON-NLS-1$
		}
		return Messages.getClientString("History_StepDetail", index, keywordDetail, TestscriptStepUtils.unEscapeAll(elementContent)); //$NON-NLS-1$
	}

	/**
	 * Converts both contents to strings and returns an entry only when the old one is null and the
	 * new one is not, or the old one is non-null and differs. For example, "a" to "a" or null to
	 * null gives null, while null to "x" gives an entry with unescaped text.
	 */
	private ChangeEntry createChangeEntryForContent(String name, IContent oc, IContent nc) throws TeamRepositoryException {
		String oldContent = fromIContent(oc);
		String newContent = fromIContent(nc);
		if ((oldContent == null && newContent != null) || (oldContent != null && !oldContent.equals(newContent))) {

			return HistoryUtils.doCreateEntry(name, TestscriptStepUtils.unEscapeAll(oldContent),
					TestscriptStepUtils.unEscapeAll(newContent));
		}
		return null;
	}

	/**
	 * Creates a new, unsaved versioned wrapper holding a fresh script of the same concrete type as
	 * context, with its creation date set. Because it is new, the compute methods and
	 * resolveFeatureToOwningItem read its in-memory state instead of fetching.
	 */
	protected IVersionedExecutionScript createPredecessor(IVersionedExecutionScript context) {
		IVersionedExecutionScript vts = (IVersionedExecutionScript) IVersionedExecutionScript.ITEM_TYPE.createItem();

		IItemType tsType = isRemote(context.getExecutionScript()) ? IRemoteExecutionScript.ITEM_TYPE
				: IManualExecutionScript.ITEM_TYPE;
		IExecutionScript ts = (IExecutionScript) tsType.createItem();
		setCreationDate(ts);
		vts.setExecutionScript(ts);
		return vts;
	}

	/**
	 * Decides the branch purely from the handle's item type; any type other than remote is treated
	 * as manual.
	 */
	private boolean isRemote(IExecutionScriptHandle handle) {
		return ItemUtil.isSameItemType(IRemoteExecutionScript.ITEM_TYPE, handle.getItemType());
	}

	/**
	 * Need to override due to ManualExecutionScript not being the resolved item
	 * 
	 * {@inheritDoc}
	 */
	protected IItem resolveFeatureToOwningItem(IVersionedExecutionScript item, EStructuralFeature owner) throws TeamRepositoryException {
		// A null owner means the feature belongs to the versioned item itself.
		if (owner == null) {
			return item;
		}
		// A new item, such as a blank predecessor, has no stored state, so its in-memory script is
		// returned.
		if (item.isNewItem()) {
			return item.getExecutionScript().getFullState();
		}
		// Reads the owning handle reflectively through the owner feature and rebuilds it at the
		// versioned item's state id. The fetch then returns that revision rather than the latest
		// one.
		IAuditableHandle handle = (IAuditableHandle) ((EObject) item).eGet(owner);
		handle = (IAuditableHandle) handle.getItemType().createItemHandle(handle.getItemId(), item.getVersionStateId());
		return (getService(IRepositoryItemService.class)).fetchState(handle, IRepositoryItemService.COMPLETE);
	}

	/**
	 * Raw manual or remote script handles are mapped to the current versioned state of their
	 * script. Any other handle is left to the base class.
	 */
	public IAuditableHandle initializeItem(IAuditableHandle itemHandle) throws TeamRepositoryException {
		if (ItemUtil.isSameItemType(itemHandle.getItemType(), IManualExecutionScript.ITEM_TYPE)
				|| ItemUtil.isSameItemType(itemHandle.getItemType(), IRemoteExecutionScript.ITEM_TYPE)) {
			return (getService(IExecutionScriptService.class)).findVersionedTestScriptCurrentState(
					(IManualExecutionScriptHandle) itemHandle, false);
		} else {
			return super.initializeItem(itemHandle);
		}
	}

	/**
	 * Same mapping for raw script handles. A versioned handle is first fetched in full if needed.
	 * For a snapshot, options.maxTime is set to the snapshot's modification time and the current
	 * versioned state of its script is returned, which bounds history at that moment.
	 */
	public IAuditableHandle initializeItem(IAuditableHandle itemHandle, IHistoryProvider.Options options)
			throws TeamRepositoryException {

		if (ItemUtil.isSameItemType(itemHandle.getItemType(), IManualExecutionScript.ITEM_TYPE)
				|| ItemUtil.isSameItemType(itemHandle.getItemType(), IRemoteExecutionScript.ITEM_TYPE)) {
			return (getService(IExecutionScriptService.class)).findVersionedTestScriptCurrentState(
					(IManualExecutionScriptHandle) itemHandle, false);
		} else {
			if (!(itemHandle.hasFullState())) {
				itemHandle = (IAuditableHandle) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
						IRepositoryItemService.COMPLETE);
			}
			IVersionedExecutionScript versionable = (IVersionedExecutionScript) itemHandle;
			if (versionable.isSnapshot()) {
				options.maxTime = versionable.modified().getTime();
				return (getService(IExecutionScriptService.class)).findVersionedTestScriptCurrentState(
						versionable.getExecutionScript(), false);
			} else {
				return super.initializeItem(itemHandle);
			}
		}
	}
	
	/**
	 * Resolves the handle through the one-argument initializeItem, then fetches the referenced
	 * script in full to read its name.
	 */
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
		IVersionedExecutionScript versionedScript = (IVersionedExecutionScript)initializeItem(itemHandle);
		IExecutionScriptHandle scriptHandle = versionedScript.getExecutionScript();
		IExecutionScript script = (IExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(scriptHandle, IRepositoryItemService.COMPLETE);
		return script.getName();
	}

	/**
	 * Names the class whose localized strings supply the history labels used throughout.
	 */
	public Class<?> getMessagesClass() {
		return Messages.class;
	}

	@Override
	protected String getValueDisplayName(String key, String value) {
		// Script type values are looked up under the key "History_" plus the value, and only when
		// the value is non-empty. For example, a value X uses the key History_X.
		if (PlanningPackage.eINSTANCE.getExecutionScript_ScriptType().getName().equals(key) && value != null && value.length() > 0) {
			return Messages.getClientString("History_" + value); //$NON-NLS-1$
		} else if (value != null && PlanningPackage.eINSTANCE.getExecutionScript_State().getName().equals(key)) {
			return Messages.getClientString(value);
		}
		return super.getValueDisplayName(key, value);
	}

	@Override
	public ResolvedReference resolveItemReference(IItemHandle itemHandle) throws TeamRepositoryException {
		// A null handle and unlisted item types go to the base class. Contributors, categories and
		// custom attributes are fetched in full to build their labels.
		if (itemHandle == null) {
			return super.resolveItemReference(itemHandle);
		} else if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, itemHandle.getItemType())) {
			IContributor item = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
					IRepositoryItemService.COMPLETE);
			// A contributor is shown under the display name of the owner feature, with the
			// contributor's name as the value.
			return new ResolvedReference(getDisplayName(PlanningPackage.eINSTANCE.getExecutionScript_Owner()), item.getName());
		} else if (ItemUtil.isSameItemType(ICategory.ITEM_TYPE, itemHandle.getItemType())) {
			ICategory item = (ICategory) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
					IRepositoryItemService.COMPLETE);
			ICategoryType type = (ICategoryType) (getService(IRepositoryItemService.class)).fetchItem(
					item.getCategoryType(), IRepositoryItemService.COMPLETE);
			// A category's label carries its category type name, which requires a second fetch of
			// the category type.
			return new ResolvedReference(getDisplayName(itemHandle) + " [" + type.getName() + "]: ", item.getName()); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (ItemUtil.isSameItemType(ICustomAttribute.ITEM_TYPE, itemHandle.getItemType())) {
			final ICustomAttribute attribute = (ICustomAttribute) (getService(IRepositoryItemService.class))
					.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			// The custom attribute's value starts empty and is filled later from the owning item,
			// because the value lives on the owner rather than on the attribute.
			return new ResolvedReference(getDisplayName(itemHandle) + " [" + attribute.getName() + "]: ", ""){ //$NON-NLS-1$ //$NON-NLS-2$
				public void enhanceWithRefOwnerInfo(IItem refOwner) {
					// Only an owner that is an ICustomAttributeItem supplies a value; otherwise
					// the value stays an empty string.
					if (refOwner instanceof ICustomAttributeItem) {
						value = PlanningHistoryUtils.getAttributeStringValue((ICustomAttributeItem) refOwner, attribute);
					}
				}
			}; 
		} else {
			return super.resolveItemReference(itemHandle);
		}
	}

	/**
	 * Returning true turns on comparison of referenced items, which this class handles in
	 * referenceItemModified.
	 */
	protected boolean supportsReferenceItemComparison() {
		return true;
	}

	protected List<Object> referenceItemModified(IItem oldRefOwner, Object oldRefItem, IItem newRefOwner, Object newRefItem)
			throws TeamRepositoryException {

		// Custom attribute differences between the old and new owners are computed by
		// PlanningHistoryUtils, using the repository item service for any fetches.
		return PlanningHistoryUtils.computeCustomAttributeChanges(getService(IRepositoryItemService.class),
				oldRefOwner, oldRefItem, newRefOwner, newRefItem);
	}

}

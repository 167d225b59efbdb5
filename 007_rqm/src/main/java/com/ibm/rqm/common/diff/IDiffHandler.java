package com.ibm.rqm.common.diff;

import com.ibm.rqm.common.rest.diff.dto.DiffResult;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.sql.Timestamp;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Diffs, and merges between configurations, the items of one item type. The diff service finds
 * the handler of an item type, builds a {@link DiffContext} and calls {@link #diff}; to merge it
 * copies the items a handler names (the item, its modelled and non-modelled references) from one
 * configuration into another and lets the handler save them.
 */
public interface IDiffHandler<T extends IItem> {

	/**
	 * The fields the diff service queries to list the items of the handler's type (see
	 * {@link IDiffHandler#getItemsFromProjectArea}) with what an {@link ItemSummary} shows.
	 */
	interface ItemSummaryQueryModelInfo {

		/**
		 * The query model that the fields below belong to.
		 */
		BaseItemQueryModel getQueryModel();

		/**
		 * The item id gives the summary's handle; the numeric id and name give the rest.
		 */
		IField getItemIdField();

		IField getNumericIdField();

		IField getNameField();

		IBooleanField getArchivedField();

		IBooleanField getPurgedField();

		/** The project (or process) area of the item. */
		BaseProcessAreaQueryModel.ProcessAreaQueryModel getProjectAreaField();
	}

	/** The differences of the two items, section by section where the handler knows sections. */
	DiffResult diff(T from, T to, DiffContext context) throws TeamRepositoryException;

	/**
	 * Whether diff answers one SectionDiff per section rather than only the common attributes.
	 */
	boolean isSectionAware();

	boolean isDeleted(T item, DiffContext context) throws TeamRepositoryException;

	/** Whether the item is locked against changes (then nothing is merged into it). */
	boolean isLocked(T item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException;

	/** The process operation a merge into the item runs as. */
	String getSaveOperationId();

	/**
	 * The process area the save operation named by getSaveOperationId runs under for the item in
	 * that configuration.
	 */
	IProcessAreaHandle getProcessContext(T item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException;

	/** The NLS class naming the handler's sections and attributes. */
	Class<?> getMessagesClass();

	/** The items of the project area modified since the time. */
	List<? extends IItemHandle> getItemsFromProjectArea(IProjectAreaHandle projectArea, Timestamp from) throws TeamRepositoryException;

	/** The items under the scoping item (a test plan, a suite), directly or at any depth. */
	List<? extends IItemHandle> getItemsFromScope(IProjectAreaHandle projectArea, IItemHandle parentScopingItem, boolean directContainmentOnly,
			Timestamp from) throws TeamRepositoryException;

	ItemSummaryQueryModelInfo getItemSummaryQueryInfo();

	/**
	 * Takes a plain IItem, not T, so the handler must accept any item the service passes in.
	 */
	ItemSummary createItemSummary(IItem item, DiffContext context);

	/** The references of the item copied together with it in a merge. */
	List<EReference> getModelledReferencesForMerge();

	/** Items reached otherwise than by a modelled reference that a merge of the item copies too. */
	List<IItemHandle> getNonModelledReferencesForMerge(IItem item, IConfiguration configuration, boolean includeOptional)
			throws TeamRepositoryException;

	/** Saves the merged items, the handler's own items together with the states they point at. */
	void saveItems(List<IItem> items) throws TeamRepositoryException;

	/** Tidies what a merge into the item left unreferenced. */
	void cleanUpRemnants(IItemHandle item, IConfiguration configuration) throws TeamRepositoryException;

	IInformationArtifact getInformationArtifact(IItemHandle item) throws TeamRepositoryException;

	/** The members of a list section to add when merging the from side into the to side. */
	EObject[] mergeListSection(String sectionId, DiffContext context) throws TeamRepositoryException;

	/**
	 * When true, a merge of the section is left to a section handler instead of mergeListSection.
	 */
	boolean isMergeDelegatedToSectionHandler(String sectionId);

	/**
	 * The members of the list section for the given items, in the form mergeListSection answers.
	 */
	EObject[] getMergeListSectionContent(IItemHandle[] handles, String sectionId, DiffContext context) throws TeamRepositoryException;

	/** The value a reference of a diffed object is compared by (e.g. the item it names). */
	Object resolveReference(EObject item, EReference feature, Object value, DiffContext context, IConfiguration configuration)
			throws TeamRepositoryException;

	/**
	 * Whether a from value and a to value stand for the same object, so that they are compared
	 * with each other.
	 */
	boolean isSameIdentity(Object from, Object to, DiffContext context);
}

package com.ibm.rqm.process.deployment;

import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ICopyContext {

	/**
	 * Retrieves whether we're in a copy mode, or restore mode
	 * 
	 * @return
	 */
	public boolean inCopyMode();

	/**
	 * Retrieves the target project area
	 * 
	 * @return
	 */
	public IProjectAreaHandle getTargetProjectArea();

	/**
	 * Retrieves whether we're copy into the same or difference project area
	 * 
	 * @return
	 */
	public boolean isSameProjectArea();

	/**
	 * @return the repository service
	 */
	public IRepositoryItemService getRepoService();

	/**
	 * @return the query service
	 */
	public IQueryService getQueryService();

	/**
	 * @return the content service
	 */
	public IContentService getContentService();

	/**
	 * @return the link service
	 */
	public ILinkServiceLibrary getLinkService();

	/**
	 * @return the copy service
	 */
	public ICopyService getCopyService();

	/**
	 * Fetches or looks up (calculate and store) an alternative for the source
	 * item
	 * 
	 * @param sourceLWDItem
	 * @param lookupRetriever
	 *            a mechanic to enable alternatives to be retrieved when the key
	 *            value is null
	 * @param dtoType
	 * @param identifier
	 * @return
	 * @throws TeamRepositoryException
	 */
	public <T, F> T getCorrelatedItem(IKeyValuePair<T, F> sourceLWDItem,
			IAlternativeRetriever<T> lookupRetriever,
			CopyCorrelationAlternatives.CorrelationType dtoType,
			ICorrelationIdentifier<T> identifier) throws TeamRepositoryException;

	/**
	 * check whether we need to perform correlation lookups. Callers can use
	 * this to make clean up knowledgeable decisions.
	 * 
	 * @return
	 */
	public boolean getCorrelationRequests();

	/**
	 * @param status
	 * @throws TeamRepositoryException
	 */
	public void updateStatusDTOWithCorrelations(CopyStatusDTO status)
			throws TeamRepositoryException;

	/**
	 * Supplies the candidate items for correlating a source item, and optionally a preferred hint
	 * among them.
	 */
	public static interface IAlternativeRetriever<F> {
		public HashMap<?, F> getAlternatives(
				IProjectAreaHandle sourceTeamArea,
				ICopyContext context, F sourceLWDItem)
				throws TeamRepositoryException;

		/**
		 * May return null; CopyCorrelationAlternatives then omits the hint from its DTO.
		 */
		public F getHintItem(F sourceLWDItem,
				HashMap<?, F> alternativesMap, ICopyContext context)
				throws TeamRepositoryException;
	}

	/**
	 * Remove any correlation requests outstanding, cleans up this context
	 */
	public void finishCorrelation();

	/**
	 * correlate an item in the source with an item in target.
	 * 
	 * @param sourceId
	 * @param targetId
	 */
	public void correlateItem(String sourceId, String targetId);

	/**
	 * @param resourceLoc
	 */
	public void setCurrentResourceLoc(String resourceLoc);

	public String getCurrentResourceLoc();

	/**
	 * @param itemId
	 * @return
	 */
	public Object getCopy(UUID itemId);

	public int getItemCount();

	public int getCopiedItemCount();

	/** The project area the items are copied from. */
	public IProjectAreaHandle getSourceProjectArea();

	/** The link library of the copy (as {@link #getLinkService()}). */
	public ILinkServiceLibrary getLinkServiceLibrary();

	/** Whether referenced items are copied as well, not only referred to. */
	public boolean isIncludeReferences();

	/** Whether items of the same project area are copied anew rather than shared. */
	public boolean isDeepCopy();

	/** Whether copies take the place of their sources in the items containing them. */
	public boolean isSwap();

	/**
	 * The source item of the given class that is being copied now (the innermost one, when copies
	 * nest), or null.
	 */
	public Object getCurrentSourceItemCopy(Class<?> type);

	/** The copied categories of the copied items, per item type, one collection per item. */
	public Map<IItemType, Collection<Collection<IItemHandle>>> getCategoryMap();

	/** The category found or made in the target for a category name and category type id, or null. */
	public Object findTargetCategory(String categoryName, String categoryTypeId);

	public void saveTargetCategory(String categoryName, String categoryTypeId, Object targetCategory);

	/** The copied scripts, by a key of the copying handlers. */
	public Map<String, IItemHandle> getScriptMap();

	/** The copied steps of a copied script, in their order. */
	public <T> List<T> getExecutionElement2List(IItemHandle script);

	/** The copied steps per source script id, in the order of the source steps. */
	public Map<UUID, List<? extends IItemHandle>> getManualExecutionScriptToExecutionElement2Map();

	/** The configuration service the copy reads items of a configuration through. */
	public IQualityManagerConfigurationService getConfigurationService();

	/** The configuration the items are copied from (that of the source project area). */
	public IConfiguration getSourceConfiguration() throws TeamRepositoryException;

	/** The configuration the copies are made in (that of the target project area). */
	public IConfiguration getTargetConfiguration() throws TeamRepositoryException;

	/** The enumeration value found or made in the target for a value name and custom attribute id, or null. */
	public Object findTargetEnumeratedCustomAttributeValue(String valueName, String customAttributeId);

	public void saveTargetEnumeratedCustomAttributeValue(String valueName, String customAttributeId, Object targetValue);
}

package com.ibm.rqm.process.migration.configuration;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IDynamicQueryModel;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.AbstractMigrationHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base of the migration handlers of components whose items live in configurations. The
 * configuration (context) of an item is the one of its project area; subclasses tell, per item
 * type, how the items find it ({@link #getContextIdsForType(IItemType)}), with the help of
 * {@link #findContexts}.
 */
public abstract class ConfigurationAwareMigrationHandler extends AbstractMigrationHandler {

	/**
	 * The number of rows read per query page.
	 */
	private static final int PAGE_SIZE = 512;

	/**
	 * Nothing to map: the item data is taken over as it stands.
	 */
	@Override
	protected void initializeMapping() {
	}

	/**
	 * Work after the imported tables are in place. Each project area has the one configuration of
	 * its items here, so the items keep their project area as context and nothing more is to be
	 * recorded.
	 */
	public IStatus postAddTables() throws TeamRepositoryException {
		return createOKStatus();
	}

	/**
	 * The context (project area id) of the items of the type, by the item id of the item that
	 * gives it; null when the type takes no context from other items.
	 */
	protected Map<Object, UUID> getContextIdsForType(IItemType itemType) throws TeamRepositoryException {
		// By default no type takes its context from other items; subclasses override this for the
		// types that do.
		return null;
	}

	/** The project area ids of the items of the type, by item id, read through the project area reference. */
	protected Map<Object, UUID> findContexts(IItemType itemType, EStructuralFeature projectAreaFeature) throws TeamRepositoryException {
		IDynamicQueryModel model = ItemUtil.getQueryModel((ItemType) itemType);
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		// Column order matters: findContexts(IDataQuery) reads the item id from column 0 and the
		// context id from column 1.
		query.select(model.getField(MigrationQueries.ITEM_ID_FIELD));
		// Follows the project area reference to the item id of the project area.
		query.select(model.getReference(projectAreaFeature.getName()).getField(MigrationQueries.ITEM_ID_FIELD));
		return findContexts(query);
	}

	/** Runs a query selecting an item id and a context id, and answers the context ids by item id. */
	protected Map<Object, UUID> findContexts(IDataQuery query) throws TeamRepositoryException {
		// Keeps query order. A later row with the same item id replaces the earlier context.
		Map<Object, UUID> contexts = new LinkedHashMap<Object, UUID>();
		IQueryService queryService = getService(IQueryService.class);
		IDataQueryPage page = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, PAGE_SIZE);
		while (true) {
			for (int i = 0; i < page.getSize(); i++) {
				IDataRow row = page.getRow(i);
				// Rows without a project area are left out, so those items have no entry in the
				// map.
				if (row.getObject(1) != null) {
					contexts.put(row.getUUID(0), row.getUUID(1));
				}
			}
			if (!page.hasNext()) {
				break;
			}
			// Reads on until the last page.
			page = queryService.fetchPage(page.getToken(), page.getNextStartPosition(), PAGE_SIZE);
		}
		return contexts;
	}
}

/*
 * Decides whether a trashed custom attribute value may be restored, and skips search indexing for
 * restored values. A restore is refused when the value's attribute is purged or archived. It is
 * also refused when an unarchived value with the same name already exists in the project area
 * under an attribute with the same name and scope. The handler can be built from a trash service
 * or from a purge handler.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.service.util.UnableToRestoreException;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class CustomAttributeValueRestoreHandler extends RestoreHandler<ICustomAttributeValue> {

	/**
	 * Java runs field initializers after the superclass constructor returns, so either constructor
	 * here relies on the base class having set service by then.
	 */
	protected final IQueryService queryService = service.getService(IQueryService.class);

	public CustomAttributeValueRestoreHandler(ITrashService<ICustomAttributeValue> trashService) {
		super(trashService);
	}

	public CustomAttributeValueRestoreHandler(CustomAttributeValuePurgeHandler purgeHandler) {
		super(purgeHandler);
	}

	@Override
	protected void reindex(ICustomAttributeValue restored) {
		// There is no requirement to index custom attribute values
	}

	@Override
	protected IInformationArtifact getInformationArtifact(ICustomAttributeValue restored) {
		// There is no requirement to index custom attribute values
		return null;
	}

	@Override
	protected void assertRestorable(ICustomAttributeValue item) throws TeamRepositoryException {
		// The base class checks run first, and the checks below only add further reasons to
		// refuse.
		super.assertRestorable(item);

		ICustomAttributeHandle customAttributeHandle = item.getCustomAttribute();

		ICustomAttribute customAttribute = (ICustomAttribute) repoService.fetchItem(customAttributeHandle,
				IRepositoryItemService.COMPLETE);

		if (customAttribute.isPurged()) {
			throw new UnableToRestoreException(Messages
					.getClientString("CUSTOMATTRIBUTEVALUE_RESTORE_FAILED_CUSTOMATTRIBUTE_PURGE", item.getName())); //$NON-NLS-1$
		}

		if (customAttribute.isArchived()) {
			throw new UnableToRestoreException(Messages
					.getClientString("CUSTOMATTRIBUTEVALUE_RESTORE_FAILED_CUSTOMATTRIBUTE_ARCHIVE", //$NON-NLS-1$
							item.getName(), customAttribute.getName()));
		}

		// Name must be unique
		final UUID projectAreaUUID = item.getProjectArea().getItemId();

		Object[] queryParams = IQueryService.EMPTY_PARAMETERS;

		// The order must match the placeholders in the query: project area UUID, value name,
		// attribute name, attribute scope.
		queryParams = new Object[] { projectAreaUUID, item.getName(), customAttribute.getName(),
				customAttribute.getScope() };

		// A page size of 1 is enough, because only whether a match exists matters. For example,
		// restoring "red" fails while an unarchived "RED" exists under an attribute with the same
		// name and scope.
		IItemQueryPage page = queryService.queryItems(createCustomAttributeValueByNameAndTypeNameQuery(), queryParams,
				1);
		if (page.getResultSize() > 0) {
			IItem[] items = repoService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);

			ICustomAttributeValue existingValue = (ICustomAttributeValue) items[0];

			throw new UnableToRestoreException(Messages.getClientString(
					"CUSTOMATTRIBUTEVALUE_RESTORE_FAILED_DUPLICATE_VALUE", existingValue.getName())); //$NON-NLS-1$
		}
	}

	@Override
	protected void assertUniqueExternalId(ICustomAttributeValue item) throws TeamRepositoryException {
		// Not implemented
	}

	/**
	 * Matches by attribute name and scope rather than attribute id, so values under a different
	 * attribute that shares both still count as duplicates. Names are compared upper-cased, and
	 * archived values are excluded.
	 */
	private static IItemQuery createCustomAttributeValueByNameAndTypeNameQuery() {
		BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel queryModel = BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.projectArea().itemId()
				._eq(query.newUUIDArg());
		predicate = predicate._and(queryModel.name()._upper()._eq(query.newStringArg()
				._upper()));
		predicate = predicate
				._and(queryModel.customAttribute().name()._upper()
						._eq(query.newStringArg()._upper()));

		predicate = predicate
				._and(queryModel.customAttribute().scope()._eq(query.newEnumArg()));
		predicate = predicate._and(queryModel.archived()._isFalse());

		query.filter(predicate);

		return query;
	}
}

/*
 * Serves custom attribute definitions of a project area: it finds them with item queries, creates
 * or edits them after validation, saves them under a bucket lock with retries, and turns them into
 * DTOs. getCustomAttributes is the read path that most other methods reuse. It runs one of five
 * queries, then merges in attributes already saved in the current transaction, so the duplicate
 * and identifier checks also see uncommitted work. postCustomAttribute builds or edits a working
 * copy, then saves it inside runInTransactionS. In that same transaction it posts, archives or
 * restores the enumeration values through ICustomAttributeValueRestService. The DTO methods read
 * the attribute, its default value and optionally all of its values.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.item.enhance.impl.EnhancedItemFactory;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel.CustomAttributeQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * REST service for custom attribute items. It relies on inherited helpers (getService,
 * getItemService, getItemHandle, getAllItemsForPages) for repository access and on the static
 * query builders below for lookups. It keeps no per-request state in fields, so every call works
 * only on its parameters and the services it fetches.
 */
public class CustomAttributeRestService extends TestArtifactRestCommon implements ICustomAttributeRestService
{
    /**
     * Keys read from each JSON object in params.enumerationValueJson when an enumeration attribute
     * is saved. A missing itemId marks a new value, and a missing boolean key counts as false.
     */
    private static final String JSON_NAME = "name"; //$NON-NLS-1$
    private static final String JSON_ITEMID = "itemId"; //$NON-NLS-1$
    private static final String JSON_ISARCHIVED = "isArchived"; //$NON-NLS-1$
    private static final String JSON_ISUPDATED = "isUpdated"; //$NON-NLS-1$
    private static final String JSON_ISDEFAULT = "isDefault"; //$NON-NLS-1$

    /**
     * Takes two UUID arguments in this order: the project area id, then the attribute item id.
     * getCustomAttributes passes them in that order. There is no archived filter, so a lookup by
     * id finds an archived attribute even when includeArchived is false.
     */
    private static IItemQuery createCustomAttributeByItemIdQuery()
    {
        CustomAttributeQueryModel queryModel = CustomAttributeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        query.filter(predicate._and(queryModel.itemId()._eq(query.newUUIDArg())));

        return query;
    }

    /**
     * Takes three arguments in order: the project area UUID, an ItemScope enum and the identifier
     * string. Unlike the name query, the identifier is compared exactly, so case matters. With
     * includeArchived true, archived attributes also match, which isIdentifierInUse relies on so
     * that an archived identifier is not reused.
     */
    @SuppressWarnings("deprecation")
    private static IItemQuery createCustomAttributeByScopeAndIdentifierQuery(boolean includeArchived)
    {
        CustomAttributeQueryModel queryModel = CustomAttributeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.scope()._eq(query.newEnumArg()));
        predicate = predicate._and(queryModel.identifier()._eq(query.newStringArg()));

        if (!includeArchived)
        {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }

        query.filter(predicate);

        return query;
    }

    /**
     * The state flags are checked in a fixed order, and only the first one that is set adds a
     * clause: isPurged, then isNotPurged, then isArchived, then !includeArchived. For example,
     * isPurged=true with isArchived=true filters only on purged=true. If all four flags are false
     * and includeArchived is true, no state clause is added and every attribute of the scope is
     * returned. Arguments are the project area UUID and then the scope enum.
     */
    @SuppressWarnings("deprecation")
    private static IItemQuery createAllCustomAttributesByScopeQuery(boolean includeArchived,
            boolean isArchived,
            boolean isPurged,
            boolean isNotPurged)
    {
        CustomAttributeQueryModel queryModel = CustomAttributeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.scope()._eq(query.newEnumArg()));

        if (isPurged)
        {
            predicate = predicate._and(queryModel.purged()._isTrue());
        }
        else if (isNotPurged)
        {
            predicate = predicate._and(queryModel.purged()._isFalse());
        }
        else if (isArchived)
        {
            // Archived-only listing leaves out purged items, even though they may also be
            // archived.
            predicate = predicate._and(queryModel.archived()._isTrue())._and(queryModel.purged()._isFalse());
        }
        else if (!includeArchived)
        {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }

        query.filter(predicate);

        // always sort
        query.orderByAsc(queryModel.name());

        return query;
    }

    /**
     * Arguments are the project area UUID, the scope enum and the name. Both sides are
     * upper-cased, so "priority" matches an attribute named "Priority". The in-transaction merge
     * in getCustomAttributes compares names case-sensitively, though.
     */
    @SuppressWarnings("deprecation")
    private static IItemQuery createCustomAttributeByScopeAndNameQuery(boolean includeArchived)
    {
        CustomAttributeQueryModel queryModel = CustomAttributeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.scope()._eq(query.newEnumArg()));

        if (!includeArchived)
        {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }

        // Case-insensitive match on the name
        query.filter(predicate._and(queryModel.name()._upper()._eq(query.newStringArg()._upper())));

        return query;
    }

    /**
     * Same state-flag order as the by-scope query, but with no scope clause. It takes only the
     * project area UUID as an argument, so attributes of every scope come back, sorted by name.
     */
    @SuppressWarnings("deprecation")
    private static IItemQuery createAllCustomAttributesQuery(boolean includeArchived,
            boolean isArchived,
            boolean isPurged,
            boolean isNotPurged)
    {
        CustomAttributeQueryModel queryModel = CustomAttributeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());

        if (isPurged)
        {
            predicate = predicate._and(queryModel.purged()._isTrue());
        }
        else if (isNotPurged)
        {
            predicate = predicate._and(queryModel.purged()._isFalse());
        }
        else if (isArchived)
        {
            predicate = predicate._and(queryModel.archived()._isTrue())._and(queryModel.purged()._isFalse());
        }
        else if (!includeArchived)
        {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }

        query.filter(predicate);
        query.orderByAsc(queryModel.name());

        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ICustomAttribute[] getCustomAttributes(ParamsGetCustomAttributes params) throws TeamRepositoryException
    {
        // The first branch whose parameters are set picks the query, and every other parameter is
        // ignored. An itemId beats everything else, scope with identifier beats scope with name,
        // and scope alone beats the project-wide query. For example, itemId plus scope runs only
        // the id query. The state flags apply only to the two list queries.
        IItemQuery query = null;
        Object[] queryParams = IQueryService.EMPTY_PARAMETERS;

        if (RestUtils.isParameterSet(params.itemId))
        {
            // By ID
            query = createCustomAttributeByItemIdQuery();
            // UUID.valueOf parses the client-supplied item id string. The project area comes first
            // to match the order of arguments in createCustomAttributeByItemIdQuery.
            queryParams = new Object[] {params.processAreaUUID, UUID.valueOf(params.itemId), };
        }
        else if (RestUtils.isParameterSet(params.scope) && RestUtils.isParameterSet(params.identifier))
        {
            // By Scope / Identifier
            query = createCustomAttributeByScopeAndIdentifierQuery(params.includeArchived);
            queryParams = new Object[] {
                    params.processAreaUUID, ItemScope.getByName(params.scope), params.identifier, };
        }
        else if (RestUtils.isParameterSet(params.scope) && RestUtils.isParameterSet(params.name))
        {
            // By Scope / Name
            query = createCustomAttributeByScopeAndNameQuery(params.includeArchived);
            queryParams = new Object[] {
                    params.processAreaUUID, ItemScope.getByName(params.scope), params.name, };
        }
        else if (RestUtils.isParameterSet(params.scope))
        {
            // Default query by Scope
            query = createAllCustomAttributesByScopeQuery(params.includeArchived,
                    params.isArchived,
                    params.isPurged,
                    params.isNotPurged);
            queryParams = new Object[] {
                    params.processAreaUUID, ItemScope.getByName(params.scope), };
        }
        else
        {
            // Default query
            query = createAllCustomAttributesQuery(
                    params.includeArchived, params.isArchived, params.isPurged, params.isNotPurged);
            queryParams = new Object[] {
                    params.processAreaUUID, };
        }

        IQueryService queryService = getService(IQueryService.class);
        // The query is run with a page size of 512, and the helper turns the first page into the
        // list that the merge below edits in place by index.
        IItemQueryPage page = queryService.queryItems(query, queryParams, 512);
        List<IItem> results = getAllItemsForPages(page);

        // The following merge folds in custom attributes saved earlier in the current transaction,
        // which the query above cannot yet see. A match by name (with scope) or by identifier (with
        // scope, when one is given) replaces the stale queried copy at the same position, or is
        // appended if the query missed it.
        List<IItemHandle> itemsSaved = new ArrayList<IItemHandle>();
        List<IItemHandle> itemsDeleted = new ArrayList<IItemHandle>();
        CustomAttributeQueryModel queryModel = CustomAttributeQueryModel.ROOT;
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        // Fills itemsSaved with handles of the custom attribute items saved so far in the current
        // transaction. Only that list is read by the merge.
        rSvc.itemsModifiedInTxn(IDataQuery.FACTORY.newInstance(queryModel), itemsSaved, itemsDeleted);

        for (IItemHandle handle : itemsSaved)
        {
            // Each saved handle is resolved to its full state so that name, scope, identifier and
            // archived state can be compared.
            IItem item = EnhancedItemFactory.INSTANCE
                                            .enhanceAsSelfFetchingItemHandle(handle, rSvc)
                                            .getFullState();
            boolean found = false;
            int foundIndex = -1;

            ICustomAttribute attribute = (ICustomAttribute) item;
            // The name match is case-sensitive and needs scope to be set as well. The identifier
            // match below accepts any scope when none was given. Archived transaction items are
            // never merged, even with includeArchived true. A plain scope or project-wide listing
            // (no name or identifier) merges nothing.
            if (RestUtils.isParameterSet(params.name) && attribute.getName().equals(params.name)
                    && RestUtils.isParameterSet(params.scope)
                    && attribute.getScope().equals(ItemScope.getByName(params.scope)) && !attribute.isArchived())
            {
                found = true;

                // Linear scan for the position of the queried copy with the same item id. For
                // example, with results [A, B, C] and a newer in-transaction B, foundIndex becomes
                // 1.
                int i = 0;
                for (IItem resultItem : results)
                {
                    if (resultItem.sameItemId(attribute))
                    {
                        foundIndex = i;
                        break;
                    }
                    i++;
                }
            }
            else if (RestUtils.isParameterSet(params.identifier)
                    && attribute.getIdentifier().equals(params.identifier)
                    && (!RestUtils.isParameterSet(params.scope)
                            || attribute.getScope().equals(ItemScope.getByName(params.scope))) && !attribute.isArchived())
            {
                found = true;

                int i = 0;
                for (IItem resultItem : results)
                {
                    if (resultItem.sameItemId(attribute))
                    {
                        foundIndex = i;
                        break;
                    }
                    i++;
                }
            }

            // A replacement keeps its position, so the name order from the query holds. An
            // attribute the query missed is appended at the end, outside that order.
            if (found)
            {
                if (foundIndex != -1)
                {
                    results.remove(foundIndex);
                    results.add(foundIndex, attribute);
                }
                else
                {
                    results.add(attribute);
                }
            }
        }

        // Returns an empty array, never null, when nothing matches.
        return results.toArray(new ICustomAttribute[results.size()]);
    }

    @Override
    public ICustomAttribute getCustomAttribute(ParamsGetCustomAttributes params) throws TeamRepositoryException
    {
        // Expects at most one match. Two or more matches throw with the count in the message, and
        // zero matches return null. Callers should therefore pass parameters that pick a single
        // attribute, such as itemId or scope plus identifier.
        ICustomAttribute[] customAttributes = getCustomAttributes(params);
        if (customAttributes != null && customAttributes.length > 1)
        {
            throw new TeamRepositoryException(Messages.getClientString("CustomAttributeRestService.TooMany", //$NON-NLS-1$
                    Integer.valueOf(customAttributes.length)));
        }
        else if (customAttributes != null && customAttributes.length == 1)
        {
            return customAttributes[0];
        }
        else
        {
            return null;
        }
    }

    @Override
    public CustomAttributeDTO[] getCustomAttributesDTO(ParamsGetCustomAttributes params) throws TeamRepositoryException
    {
        // resolveValues decides whether each DTO also carries its list of enumeration values.
        return toDTO(getCustomAttributes(params), params.resolveValues);
    }

    /**
     * Works in four stages: validate and build a new attribute or edit a fetched working copy, set
     * or clear the default enumeration value, save under a bucket lock with up to ten tries, and
     * then raise project-modified events. Creating needs the "create" action, editing needs
     * "edit", and changing the archived state also needs "archive".
     */
    @Override
    public ICustomAttribute postCustomAttribute(ParamsPostCustomAttribute params) throws TeamRepositoryException
    {
        ICustomAttribute customAttribute = null;
        IPermissionService permissionSvc = getService(IPermissionService.class);
        IRepositoryItemService rSvc = getItemService();
        boolean restoreOfValueRequired = false;

        // newCustomAttribute picks between the create branch and the edit branch. Scope, type and
        // identifier can only be set on creation. An edit never changes them.
        if (params.newCustomAttribute)
        {
            // Both lookups run before their parameters are checked for presence. The
            // missing-parameter checks below come first, and the null results are only checked
            // after that.
            ItemScope scope = ItemScope.getByName(params.scope);
            CustomAttributeType type = CustomAttributeType.getByName(params.type);

            permissionSvc.assertPermissionProcessArea(
                    params.processArea, "com.ibm.rqm.planning.customattribute.save", "create"); //$NON-NLS-1$ //$NON-NLS-2$

            // note: identifier is optional for creation
            if (!RestUtils.isParameterSet(params.scope))
            {
                throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
                        "scope")); //$NON-NLS-1$
            }

            if (scope == null)
            {
                throw new TeamRepositoryException(Messages.getClientString(
                        "Planning_InvalidValueForParameter", params.scope, "scope")); //$NON-NLS-1$ //$NON-NLS-2$
            }

            if (!RestUtils.isParameterSet(params.name))
            {
                throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
                        "name")); //$NON-NLS-1$
            }

            if (!RestUtils.isParameterSet(params.type))
            {
                throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
                        "type")); //$NON-NLS-1$
            }

            // Enumeration attributes are allowed only in the manual step scope. The check compares
            // the raw parameter strings, so it runs even before an unknown type is rejected.
            if (params.type.equals(CustomAttributeType.ENUMERATION_LITERAL.getName()))
            {
                if (!params.scope.equals(ItemScope.MANUAL_STEP_LITERAL.getName()))
                {
                    throw new TeamRepositoryException(Messages.getClientString("ENUMERATIONTYPENOTSUPPORTED")); //$NON-NLS-1$
                }
            }

            if (type == null)
            {
                throw new TeamRepositoryException(Messages.getClientString(
                        "Planning_InvalidValueForParameter", params.type, "type")); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // A given identifier must pass CommonUtils.isElementNameValid and must not be held by
            // any attribute of the same scope, archived ones included.
            if (RestUtils.isParameterSet(params.identifier))
            {
                if (!CommonUtils.isElementNameValid(params.identifier))
                {
                    throw new TeamRepositoryException(Messages.getClientString(
                            "Planning_InvalidValueForParameter", params.identifier, "identifier")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else if (isIdentifierInUse(params.processArea, params.scope, params.identifier))
                {
                    throw new TeamRepositoryException(Messages.getClientString(
                            "CustomAttributeRestService_IdentifierInUse", params.identifier, "identifier")); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            else
            {
                // not given, so derive one from the name
                params.identifier = generateValidIdentifier(params.processArea, params.scope, params.name);
            }

            // Checks that the name is free among non-archived attributes of the same scope,
            // case-insensitively through the query. A name held only by an archived attribute can
            // be reused.
            ParamsGetCustomAttributes getParams = new ParamsGetCustomAttributes();
            getParams.processAreaUUID = UUID.valueOf(params.processArea);
            getParams.scope = params.scope;
            getParams.name = params.name;
            getParams.includeArchived = false;

            if (getCustomAttributes(getParams).length != 0)
            {
                throw new TeamRepositoryException(Messages.getClientString(
                        "CustomAttributeRestService_NameInUse", params.name)); //$NON-NLS-1$
            }

            // The new item points at the project area through a handle made from
            // params.processArea. The same id string is used again later for the lock and the
            // events.
            customAttribute = (ICustomAttribute) ICustomAttribute.ITEM_TYPE.createItem();
            customAttribute.setProjectArea(
                    (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                            UUID.valueOf(params.processArea), null));
            customAttribute.setScope(scope);
            customAttribute.setName(params.name);
            customAttribute.setRequired(params.required);
            customAttribute.setIdentifier(params.identifier);
            customAttribute.setType(type);

            // A null description leaves the field unchanged. Any other value is stored trimmed.
            if (params.description != null)
            {
                customAttribute.setDescription(params.description.trim());
            }

            if (params.externalURI != null)
            {
                if (params.externalURI.trim().length() > 0)
                {
                    URI uriValue = URI.create(params.externalURI);
                    if (!uriValue.isAbsolute())
                    {
                        throw new TeamRepositoryException(Messages.getClientString(
                                "Planning_InvalidValueForParameter", params.externalURI, "externalURI")); //$NON-NLS-1$
                                                                                                          // //$NON-NLS-2$
                    }
                    customAttribute.setExternalURI(uriValue.toString());
                }
                else
                {
                    customAttribute.setExternalURI(null);
                }
            }
        }
        else
        // existing attribute
        {
            // Fetches the complete stored item and edits a working copy of it. The fetch happens
            // before the "edit" permission check.
            IItemHandle itemHandle = getItemHandle(ICustomAttribute.ITEM_TYPE, params.itemId);
            IItem item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
            customAttribute = (ICustomAttribute) item.getWorkingCopy();

            permissionSvc.assertPermissionProcessArea(
                    params.processArea, "com.ibm.rqm.planning.customattribute.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$

            // Same update rules as on creation: a null name keeps the current one, and the
            // description and externalURI follow the same rules as above.
            if (params.name != null)
            {
                customAttribute.setName(params.name);
            }

            if (params.description != null)
            {
                customAttribute.setDescription(params.description.trim());
            }

            if (params.externalURI != null)
            {
                if (params.externalURI.trim().length() > 0)
                {
                    URI uriValue = URI.create(params.externalURI);
                    if (!uriValue.isAbsolute())
                    {
                        throw new TeamRepositoryException(Messages.getClientString(
                                "Planning_InvalidValueForParameter", params.externalURI, "externalURI")); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    customAttribute.setExternalURI(uriValue.toString());
                }
                else
                {
                    customAttribute.setExternalURI(null);
                }
            }

            // The archive flag is compared with the stored state, and only a real change triggers
            // the "archive" permission check and the update.
            if (params.archive != customAttribute.isArchived())
            {
                permissionSvc.assertPermissionProcessArea(
                        params.processArea, "com.ibm.rqm.planning.customattribute.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$

                customAttribute.setArchived(params.archive);

                // Need to restore all previously archived values
                if (!params.archive && customAttribute.getType().getName().equals(
                        CustomAttributeType.ENUMERATION_LITERAL.getName()))
                {
                    restoreOfValueRequired = true;
                }
            }

            // required is always overwritten on edit; it has no "unchanged" setting.
            customAttribute.setRequired(params.required);
        }

        // Switch the enumeration default value as needed
        // If we have a defaultValue it expects the item to exist.
        if (params.removeDefault)
        {
            customAttribute.setDefaultEnumerationValue(null);
        }
        else if (params.defaultEnumerationValueItemId != null)
        {
            ICustomAttributeValueHandle defaultValH =
                    (ICustomAttributeValueHandle) ICustomAttributeValue.ITEM_TYPE.createItemHandle(
                            UUID.valueOf(params.defaultEnumerationValueItemId), null);
            ICustomAttributeValue defaultVal =
                    (ICustomAttributeValue) getService(IRepositoryItemService.class).fetchItem(defaultValH, null);
            if (defaultVal.getCustomAttribute().sameItemId(customAttribute))
            {
                customAttribute.setDefaultEnumerationValue(defaultValH);
            }
        }
        // The scope name, read from the attribute itself, feeds both lock keys, so an edit uses
        // its stored scope.
        String scope = customAttribute.getScope().getName();

        ICustomAttribute custAttrib = null;
        IProjectAreaHandle processArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(params.processArea), null);

        // Lock key is the scope name followed directly by the attribute name. For example, scope S
        // and name Priority give "SPriority", so saves of the same name in the same scope compete
        // for one key.
        String bucketKey = new StringBuilder(scope).append(customAttribute.getName()).toString();

        IBucketLockService bucketLockService = getService(IBucketLockService.class);

        // Copies into final or effectively final locals because the anonymous runnable below can
        // only capture such variables; customAttribute and restoreOfValueRequired are reassigned
        // above.
        boolean restoreValue = restoreOfValueRequired;
        final ICustomAttribute txAttribute = customAttribute;
        // Up to ten tries; only BucketLockCollisionException causes a retry. Any other exception
        // from the transaction, including a duplicate-name failure, leaves the loop and the method
        // at once.
        for (int i = 0; i < 10; i++)
        {
            try
            {
                custAttrib = bucketLockService.runInTransactionS(
                        new ITransactionRunnable<ICustomAttribute>()
                        {
                            @Override
                            public ICustomAttribute run() throws TeamRepositoryException
                            {
                                // Both duplicate checks run inside the transaction right before
                                // the save. assertNoDuplicate goes through getCustomAttributes,
                                // which also merges in items saved earlier in this transaction.
                                // The second check compares names of uncommitted items
                                // case-insensitively.
                                assertNoDuplicate(txAttribute);
                                assertNoDuplicateOnUncommitedItems(txAttribute);
                                ICustomAttribute saved =
                                        TransactionUtils.saveItem(rSvc, txAttribute);

                                // Only enumeration attributes touch values, and three cases are
                                // taken in order. If value JSON is sent, the values are posted.
                                // Otherwise, an archived attribute has its active values archived.
                                // Otherwise, after an unarchive, all its values are restored. When
                                // JSON is sent, archiving does not cascade to the values.
                                if (saved.getType().getName().equals(CustomAttributeType.ENUMERATION_LITERAL.getName()))
                                {
                                    if (RestUtils.isParameterSet(params.enumerationValueJson))
                                    {
                                        JSONArray valuesJSON;
                                        try
                                        {
                                            // A parse failure is rethrown as
                                            // TeamRepositoryException, which ends the transaction
                                            // without a retry.
                                            valuesJSON = JSONArray.parse(new StringReader(
                                                    params.enumerationValueJson));
                                        }
                                        catch (IOException e)
                                        {
                                            throw new TeamRepositoryException(e);
                                        }

                                        ICustomAttributeValueRestService valSvc =
                                                getService(ICustomAttributeValueRestService.class);

                                        boolean hasDefault = false;
                                        // Each array element is cast to JSONObject and read for
                                        // name, itemId and the three flags, with missing flags
                                        // counting as false.
                                        Object[] values = valuesJSON.toArray();

                                        for (Object value : values)
                                        {
                                            ICustomAttributeValue val = null;
                                            ICustomAttributeValueRestService.ParamsPostCustomAttributeValue valueParam =
                                                    new ICustomAttributeValueRestService.ParamsPostCustomAttributeValue();
                                            valueParam.processArea = params.processArea;

                                            JSONObject jsonValue = (JSONObject) value;

                                            boolean isNewValue = false;
                                            valueParam.name = (String) jsonValue.get(CustomAttributeRestService.JSON_NAME);

                                            String itemId = (String) jsonValue.get(CustomAttributeRestService.JSON_ITEMID);
                                            if (itemId == null)
                                            {
                                                isNewValue = true;
                                                valueParam.newCustomAttributeValue = true;
                                            }
                                            else
                                            {
                                                valueParam.itemId = itemId;
                                            }
                                            Boolean isValueArchived =
                                                    (Boolean) jsonValue.get(CustomAttributeRestService.JSON_ISARCHIVED);
                                            valueParam.archive = isValueArchived != null ? isValueArchived.booleanValue()
                                                    : false;

                                            Boolean isValUpdated =
                                                    (Boolean) jsonValue.get(CustomAttributeRestService.JSON_ISUPDATED);
                                            boolean isValueUpdated = isValUpdated != null ? isValUpdated.booleanValue()
                                                    : false;

                                            Boolean isValueDefault =
                                                    (Boolean) jsonValue.get(CustomAttributeRestService.JSON_ISDEFAULT);
                                            boolean isDefault = isValueDefault != null ? isValueDefault.booleanValue()
                                                    : false;
                                            // Every posted value is tied to the attribute just
                                            // saved, so new values of a new attribute reference
                                            // its fresh item id.
                                            valueParam.customAttributeItemId = saved.getItemId().getUuidValue();

                                            // A value is posted only when it is new, flagged as
                                            // updated, or flagged as archived. Otherwise val stays
                                            // null, and a default flag on an unchanged value sets
                                            // the default to that existing value by its item id.
                                            if (isNewValue || isValueUpdated || valueParam.archive)
                                            {
                                                val = valSvc.postCustomAttributeValue(valueParam);
                                            }
                                            // Each element flagged default re-saves the attribute
                                            // with that value as default. If several elements are
                                            // flagged, the last one wins: with elements 1 and 3
                                            // flagged, the default ends as element 3. An unchanged
                                            // value was not posted, so its handle is built from
                                            // its itemId.
                                            if (isDefault)
                                            {
                                                saved = (ICustomAttribute) saved.getWorkingCopy();
                                                saved.setDefaultEnumerationValue(val != null ? val
                                                        : (ICustomAttributeValueHandle) getItemHandle(ICustomAttributeValue.ITEM_TYPE, itemId));
                                                saved =
                                                        (ICustomAttribute) TransactionUtils.saveItem(rSvc,
                                                                (IItem) saved);
                                                hasDefault = true;
                                            }
                                        }
                                        // When no element is flagged default, the default is
                                        // cleared. This also undoes any default set from
                                        // defaultEnumerationValueItemId earlier in this call.
                                        if (!hasDefault)
                                        {
                                            saved = (ICustomAttribute) saved.getWorkingCopy();
                                            saved.setDefaultEnumerationValue(null);
                                            saved =
                                                    (ICustomAttribute) TransactionUtils.saveItem(rSvc,
                                                            (IItem) saved);
                                        }
                                    }
                                    else if (saved.isArchived())
                                    {
                                        // With false, only values that are not yet archived are
                                        // fetched. Each one is archived with a direct saveItem in
                                        // the same transaction.
                                        ICustomAttributeValue[] values =
                                                getValuesForAttribute(saved, false);
                                        for (ICustomAttributeValue value : values)
                                        {
                                            ICustomAttributeValue val = (ICustomAttributeValue) value.getWorkingCopy();
                                            val.setArchived(true);
                                            rSvc.saveItem(val);
                                        }
                                    }
                                    else if (restoreValue)
                                    {
                                        // With true, every value of the attribute is fetched,
                                        // archived or not, and each one is saved unarchived.
                                        ICustomAttributeValue[] values =
                                                getValuesForAttribute(saved, true);
                                        for (ICustomAttributeValue value : values)
                                        {
                                            ICustomAttributeValue val = (ICustomAttributeValue) value.getWorkingCopy();
                                            val.setArchived(false);
                                            rSvc.saveItem(val);
                                        }
                                    }
                                }
                                // Returns the last saved copy, which includes any default-value
                                // changes made after the first save.
                                return saved;
                            }
                        }, processArea,
                        new StringBuilder(scope).append(ICustomAttribute.ITEM_TYPE.getName()).toString(), bucketKey);

            }
            catch (BucketLockCollisionException e)
            {
                // After a collision, the name is checked again outside the transaction. If another
                // request committed the same name meanwhile, this throws instead of retrying.
                assertNoDuplicate(txAttribute);

                // Only the tenth collision (i == 9) fails the call. Its message has "BucketLock"
                // replaced with "Custom Attribute".
                if (9 == i)
                {
                    // We have been retrying 10 times and failed.
                    String message = e.getLocalizedMessage();
                    message = message.replace("BucketLock", "Custom Attribute"); //$NON-NLS-1$//$NON-NLS-2$
                    throw new TeamRepositoryException(message, e);
                }
                continue;
            }
            // A successful transaction leaves the retry loop.
            break;
        }

        ITrsEventService trsEventService = getService(ITrsEventService.class);
        // Events are raised only when the service is available, after the commit, and for the
        // project area stored on the saved attribute.
        if (trsEventService != null)
        {
            trsEventService.createProjectModifiedEvents(custAttrib, custAttrib.getProjectArea());
        }

        return custAttrib;
    }

    /**
     * Values are selected only by owning attribute id, with no project area clause and no
     * ordering. With includeArchive false, archived values are left out. Used for the archive and
     * restore cascades in postCustomAttribute.
     */
    protected ICustomAttributeValue[] getValuesForAttribute(ICustomAttribute attribute, boolean includeArchive)
            throws TeamRepositoryException
    {
        CustomAttributeValueQueryModel queryModel = CustomAttributeValueQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.customAttribute().itemId()._eq(query.newUUIDArg());

        if (!includeArchive)
        {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }
        query.filter(predicate);
        Object[] params = new Object[] { attribute.getItemId(), };

        IQueryService qSvc = getService(IQueryService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IItemQueryPage page = qSvc.queryItems(query, params, 512);
        // CommonUtils.getAllItemsForPages is given the first 512-item page together with both
        // services, and its returned list becomes the result array.
        List<IItem> results = CommonUtils.getAllItemsForPages(page, rSvc, qSvc);

        return results.toArray(new ICustomAttributeValue[results.size()]);
    }

    /**
     * {@inheritDoc}
     */
    public CustomAttributeDTO postCustomAttributeDTO(ParamsPostCustomAttribute params) throws TeamRepositoryException
    {
        // Wraps the single saved attribute in an array so it can reuse toDTO, then takes its only
        // element.
        return toDTO(new ICustomAttribute[] {postCustomAttribute(params),}, params.resolveValues)[0];
    }

    @Override
    public ITransactionStatus save(TransactionItem item, ParamsPostCustomAttribute wrapper)
            throws TeamRepositoryException
    {
        // Transaction save entry point. The TransactionItem argument is not read; the whole save
        // runs through postCustomAttribute and comes back as an OK status with the item id and the
        // attribute as an EObject.
        ICustomAttribute result = postCustomAttribute(wrapper);
        return new TransactionStatus(Status.OK_STATUS, result.getItemId(), (EObject) result);
    }

    /**
     * {@inheritDoc}
     */
    public void linkAdded(IReference link) throws TeamRepositoryException
    {
        // Nothing to do here
    }

    /**
     * Convert a list of Custom Attributes into their DTO objects
     * 
     * @param customAttributes
     *            - the source objects
     * @param resolveValues
     *            - resolve all enumeration values
     */
    public CustomAttributeDTO[] toDTO(ICustomAttribute[] customAttributes, boolean resolveValues)
            throws TeamRepositoryException
    {
        // Keeps the input order and gives an empty array for an empty input.
        List<CustomAttributeDTO> dtoList = new ArrayList<CustomAttributeDTO>();
        for (ICustomAttribute customAttribute : customAttributes)
        {
            dtoList.add(customAttributeToDTO(customAttribute, resolveValues));
        }
        return dtoList.toArray(new CustomAttributeDTO[dtoList.size()]);
    }

    /**
     * Convert a Custom Attribute into its DTO object
     * 
     * @param customAttribute
     *            - the source object
     * @param resolveValues
     *            - resolve all enumeration values
     */
    public CustomAttributeDTO customAttributeToDTO(ICustomAttribute customAttribute, boolean resolveValues)
            throws TeamRepositoryException
    {
        // Name, archived and purged state and the modified time are always filled in. All other
        // fields are skipped for purged attributes.
        CustomAttributeDTO dto = RestFactory.eINSTANCE.createCustomAttributeDTO();

        dto.setItemId(customAttribute.getItemId().getUuidValue());

        dto.setName(customAttribute.getName());
        dto.setArchived(customAttribute.isArchived());
        dto.setPurged(customAttribute.isPurged());

        if (customAttribute.modified() != null)
        {
            // The modified date is written as a string of epoch milliseconds, for example
            // "1700000000000".
            dto.setModified(Long.toString(customAttribute.modified().getTime()));
        }

        IContributorHandle modifiedBy = customAttribute.getModifiedBy();
        if (modifiedBy != null)
        {
            // The contributor who last modified the attribute is fetched and included only for
            // archived or purged attributes.
            if (customAttribute.isArchived() || customAttribute.isPurged())
            {
                IContributor contributor = (IContributor) getItemService().fetchItem(modifiedBy, null);
                dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
            }
        }

        if (customAttribute.isPurged())
        {
            // Purged resources only carry the basic fields set above.
            return dto;
        }

        dto.setIdentifier(customAttribute.getIdentifier());
        dto.setDescription(customAttribute.getDescription());
        dto.setScope(customAttribute.getScope().getName());
        dto.setType(customAttribute.getType().getName());
        dto.setRequired(customAttribute.isRequired());
        // stateId is the UUID of the state this copy was read from.
        dto.setStateId(customAttribute.getStateId().getUuidValue());
        dto.setExternalURI(customAttribute.getExternalURI());

        ItemDTO projectAreaDTO = RestFactory.eINSTANCE.createItemDTO();
        projectAreaDTO.setItemId(customAttribute.getProjectArea().getItemId().getUuidValue());
        dto.setProjectArea(projectAreaDTO);

        // The default value goes through valueToDTO with includeArchived false. If the default
        // value is archived, that returns null and the DTO gets a null default.
        ICustomAttributeValueHandle defaultValH = customAttribute.getDefaultEnumerationValue();
        if (defaultValH != null)
        {
            ICustomAttributeValue defaultVal =
                    (ICustomAttributeValue) getService(IRepositoryItemService.class).fetchItem(defaultValH, null);
            dto.setDefaultValue(valueToDTO(defaultVal, false));
        }
        // Enumeration values come from getValuesForCustomAttribute. valuesToDTO with false then
        // keeps only the non-archived ones, still in the locale-sensitive name order of the query.
        if (resolveValues)
        {
            ICustomAttributeValue[] values = getValuesForCustomAttribute(customAttribute);

            dto.getEnumerationValues().addAll(Arrays.asList(valuesToDTO(values, false)));
        }
        return dto;
    }

    /**
     * Takes two arguments in order, the attribute's project area id and its item id. It returns
     * archived and non-archived values sorted by name using the locale, and leaves filtering to
     * the DTO step.
     */
    protected ICustomAttributeValue[] getValuesForCustomAttribute(ICustomAttribute attribute)
            throws TeamRepositoryException
    {
        CustomAttributeValueQueryModel queryModel = CustomAttributeValueQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        query.orderByAscUsingLocale(queryModel.name());
        query.filter(predicate._and(queryModel.customAttribute().itemId()._eq(query.newUUIDArg())));
        Object[] params = new Object[] {attribute.getProjectArea().getItemId(), attribute.getItemId(),};

        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IQueryService qSvc = getService(IQueryService.class);
        IItemQueryPage page = qSvc.queryItems(query, params, 512);
        List<IItem> results = CommonUtils.getAllItemsForPages(page, rSvc, qSvc);

        return results.toArray(new ICustomAttributeValue[results.size()]);
    }

    /**
     * Values for which valueToDTO returns null are dropped, so the result can be shorter than the
     * input.
     */
    private CustomAttributeEnumerationValueDTO[] valuesToDTO(ICustomAttributeValue[] values, boolean includeArchived)
            throws TeamRepositoryException
    {
        List<CustomAttributeEnumerationValueDTO> dtoList = new ArrayList<CustomAttributeEnumerationValueDTO>();
        for (ICustomAttributeValue value : values)
        {
            CustomAttributeEnumerationValueDTO dto = valueToDTO(value, includeArchived);
            if (dto != null)
            {
                dtoList.add(dto);
            }
        }

        return dtoList.toArray(new CustomAttributeEnumerationValueDTO[dtoList.size()]);
    }

    private CustomAttributeEnumerationValueDTO valueToDTO(ICustomAttributeValue value, boolean includeArchived)
            throws TeamRepositoryException
    {
        ICustomAttributeValueRestService valueSvc = getService(ICustomAttributeValueRestService.class);
        IRepositoryItemService service = getService(IRepositoryItemService.class);

        // The archived state must equal includeArchived exactly. With false, only active values
        // pass, and with true, only archived values pass, never both. For example, an archived
        // value with includeArchived false gives null.
        if (value.isArchived() != includeArchived)
        {
            return null;
        }

        // We do not return attribute data here since we aren't nested.
        CustomAttributeEnumerationValueDTO dto = valueSvc.CustomAttributeValueToDTO(value, false);

        return dto;
    }

    /**
     * Runs the scope-plus-identifier lookup with archived attributes included, so the
     * in-transaction merge can also report an uncommitted attribute that is not archived. Any
     * match at all counts as in use.
     */
    private boolean isIdentifierInUse(String processAreaId, String scope, String identifier)
            throws TeamRepositoryException
    {
        ParamsGetCustomAttributes getParams = new ParamsGetCustomAttributes();
        getParams.processAreaUUID = UUID.valueOf(processAreaId);
        getParams.identifier = identifier;
        getParams.scope = scope;
        getParams.includeArchived = true; // don't allow re-use even if archived

        ICustomAttribute[] attributes = getCustomAttributes(getParams);
        if (attributes.length == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Trims the name and cuts it to 100 characters (a 120-character name keeps its first 100). If
     * the result is valid and unused, it is the identifier. Otherwise each invalid character is
     * replaced with "_". If that is taken too, "_" and a generated UUID with dashes turned into
     * dots are appended.
     */
    private String generateValidIdentifier(String processAreaId, String scope, String name)
            throws TeamRepositoryException
    {
        name = name.trim();

        if (name.length() > 100)
        {
            // This is an identifier and max size is 100
            name = name.substring(0, 100);
        }

        if (CommonUtils.isElementNameValid(name) && !isIdentifierInUse(processAreaId, scope, name))
        {
            return name;
        }

        String identifier = CommonUtils.replaceInvalidElementNameChars(name, "_"); //$NON-NLS-1$
        if (isIdentifierInUse(processAreaId, scope, identifier))
        {
            // add a unique id
            identifier += '_' + UUID.generate().getUuidValue().replace('-', '.');
        }

        return identifier;
    }

    /**
     * Looks up non-archived attributes of the same scope and name, case-insensitively. A new item
     * fails on any match. An existing item fails only when a match has a different item id. For
     * example, renaming A to a name held by B throws, while re-saving A alone passes.
     */
    private void assertNoDuplicate(final ICustomAttribute customAttribute)
            throws TeamRepositoryException, DuplicateResourceException
    {
        String name = customAttribute.getName();
        ParamsGetCustomAttributes getParams = new ParamsGetCustomAttributes();
        getParams.processAreaUUID = customAttribute.getProjectArea().getItemId();
        getParams.scope = customAttribute.getScope().getName();
        getParams.name = name;
        getParams.includeArchived = false;

        ICustomAttribute[] attributes = getCustomAttributes(getParams);
        if (attributes != null && attributes.length > 0)
        {
            // this is a create, we can't have a duplicate name
            if (customAttribute.isNewItem())
            {
                throw new TeamRepositoryException(Messages.getClientString(
                        "CustomAttributeRestService_NameInUse", name)); //$NON-NLS-1$
            }

            String itemId = customAttribute.getItemId().getUuidValue();

            for (ICustomAttribute attrib : attributes)
            {
                if (!attrib.getItemId().getUuidValue().equals(itemId))
                {
                    throw new TeamRepositoryException(Messages.getClientString(
                            "CustomAttributeRestService_NameInUse", name)); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Checks only items saved in this transaction that are not committed yet. Those are the ones
     * for which fetchAllStates throws ItemNotFoundException. Committed items are left to
     * assertNoDuplicate.
     */
    private void assertNoDuplicateOnUncommitedItems(ICustomAttribute newAttribute) throws TeamRepositoryException
    {
        CustomAttributeQueryModel queryModel = CustomAttributeQueryModel.ROOT;
        IRepositoryItemService itemSvc = getItemService();
        List<IItemHandle> itemsSaved = new ArrayList<IItemHandle>();
        List<IItemHandle> itemsDeleted = new ArrayList<IItemHandle>();

        itemSvc.itemsModifiedInTxn(IDataQuery.FACTORY.newInstance(queryModel), itemsSaved, itemsDeleted);

        for (IItemHandle handle : itemsSaved)
        {
            IItem item = EnhancedItemFactory.INSTANCE.enhanceAsSelfFetchingItemHandle(handle, itemSvc).getFullState();

            try
            {
                itemSvc.fetchAllStates((IAuditableHandle) item);
            }
            catch (ItemNotFoundException e)
            {
                // Not committed yet, so this is a new item
                ICustomAttribute attribute = (ICustomAttribute) item;

                // Same scope and same name ignoring case counts as a duplicate, whatever the
                // archived state.
                if (attribute.getName().equalsIgnoreCase(newAttribute.getName())
                        && attribute.getScope().equals(newAttribute.getScope()))
                {
                    throw new TeamRepositoryException(Messages.getClientString(
                            "CustomAttributeRestService_NameInUse", newAttribute.getName())); //$NON-NLS-1$
                }
            }
        }
    }

    public RestoreHandler<ICustomAttribute> getRestoreHandler()
    {
        // A new handler bound to this service is created on every call.
        return new CustomAttributeRestoreHandler(this);
    }

    @Override
    public PurgeHandler<ICustomAttribute> getPurgeHandler()
    {
        // A new purge handler bound to this service is created on every call.
        return new CustomAttributePurgeHandler(this);
    }

    public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException
    {
        // Always throws, so callers must not route custom attributes through this follow-up.
        throw new TeamRepositoryException("archiveFollowUp Not Supported"); //$NON-NLS-1$
    }

}

/*
 * Answers catalog family types of a project area by handle, id, name, integer value or external
 * id, and walks a type's parent chain to find its template or root. Lookups by name, external id
 * or integer value query the project area's families through families. findOne turns an empty
 * result into IllegalArgumentException. Item and handle arguments go through fetch, which uses an
 * already loaded Family directly and otherwise reads the complete item. The list methods derive
 * names and ids from getTypeValue, one fetch per handle.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.query.BaseFamilyQueryModel;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the types of the lab catalog (its family items: a name, an integer value, an id outside the server and a
 * parent type) that test plans name in their platform coverage. A catalog type a plan covers (its "whitch item") is
 * such a type; its template is its parent type and its root the top type of its hierarchy. A name or id the project
 * area's catalog does not know is refused with IllegalArgumentException.
 */
public class CatalogTypeLookupService extends AbstractService implements ICatalogTypeLookupService {

    /**
     * Caps the climb in getWhitchItemRoot: past 100 parents, or on a parent cycle, the type
     * reached at that depth is answered instead of looping on.
     */
    private static final int MAX_DEPTH = 100;

    public String getWhitchItemName(IItemHandle handle) throws TeamRepositoryException {
        return fetch(handle).getName();
    }

    public IItemHandle getWhitchItem(UUID itemId) throws TeamRepositoryException {
        // The handle has no state id, so the fetch reads the type's current state.
        return fetch(ModeledItemTypes.FAMILY_ITEM_TYPE.createItemHandle(itemId, null));
    }

    public IItemHandle getWhitchItemByName(IProjectAreaHandle projectAreaHandle, String name) throws TeamRepositoryException {
        BaseFamilyQueryModel.FamilyQueryModel model = BaseFamilyQueryModel.FamilyQueryModel.ROOT;
        // When several types share the name, the first one the query returns is answered.
        return findOne(projectAreaHandle, model.name(), name, "named"); //$NON-NLS-1$
    }

    public IItem getWhitchItemTemplate(IItem item) throws TeamRepositoryException {
        Family family = fetch(item);
        // A top type has no parent, so its template is null.
        return family.getParent() == null ? null : fetch(family.getParent());
    }

    public IItemHandle getWhitchItemRoot(IItem value) throws TeamRepositoryException {
        Family family = fetch(value);
        // For C whose parent is B whose parent is A, the loop fetches B, then A, stops because A
        // has no parent, and answers A.
        for (int depth = 0; family.getParent() != null && depth < MAX_DEPTH; depth++) {
            family = fetch(family.getParent());
        }
        return family;
    }

    public String getWhitchItemJSON(IItem item) throws TeamRepositoryException {
        Family family = fetch(item);
        JSONObject json = new JSONObject();
        // The id is written as its UUID string.
        json.put("id", family.getItemId().getUuidValue()); //$NON-NLS-1$
        json.put("name", family.getName()); //$NON-NLS-1$
        return json.toString();
    }

    public IItemHandle getType(IProjectAreaHandle projectAreaHandle, int typeId) throws TeamRepositoryException {
        for (Family family : families(projectAreaHandle, null, null)) {
            // Loads every type of the project area and compares the integer value one by one; the
            // first match wins.
            if (family.getId() == typeId) {
                return family;
            }
        }
        throw new IllegalArgumentException("The catalog has no type of id " + typeId); //$NON-NLS-1$
    }

    /** The type of the item id when one is given, else the type of the external id item. */
    public IItemHandle getTypeByHref(IProjectAreaHandle projectAreaHandle, String itemId, String item)
            throws TeamRepositoryException {
        // Both null and empty ids fall back to the external id lookup.
        if (itemId != null && itemId.length() > 0) {
            return getWhitchItem(UUID.valueOf(itemId));
        }
        return getTypeByExternalId(projectAreaHandle, item);
    }

    public IItemHandle getTypeByExternalId(IProjectAreaHandle projectAreaHandle, String externalId)
            throws TeamRepositoryException {
        BaseFamilyQueryModel.FamilyQueryModel model = BaseFamilyQueryModel.FamilyQueryModel.ROOT;
        return findOne(projectAreaHandle, model.externalId(), externalId, "of external id"); //$NON-NLS-1$
    }

    public List<NameValuePair> getTypeValues(List<IItemHandle> helperTypes) throws TeamRepositoryException {
        List<NameValuePair> values = new ArrayList<NameValuePair>(helperTypes.size());
        for (IItemHandle type : helperTypes) {
            values.add(getTypeValue(type));
        }
        return values;
    }

    public NameValuePair getTypeValue(IItemHandle typeHandle) throws TeamRepositoryException {
        Family family = fetch(typeHandle);
        // The pair holds the name, the integer value and the external id.
        return new NameValuePair(family.getName(), family.getId(), family.getExternalId());
    }

    public List<String> getTypeNames(List<IItemHandle> helperTypes) throws TeamRepositoryException {
        List<String> names = new ArrayList<String>(helperTypes.size());
        for (NameValuePair value : getTypeValues(helperTypes)) {
            names.add(value.getName());
        }
        return names;
    }

    public List<Integer> getTypeIds(List<IItemHandle> helperTypes) throws TeamRepositoryException {
        List<Integer> ids = new ArrayList<Integer>(helperTypes.size());
        for (NameValuePair value : getTypeValues(helperTypes)) {
            // Each call of getTypeIds or getTypeNames fetches every type again through
            // getTypeValues.
            ids.add(Integer.valueOf(value.getValue()));
        }
        return ids;
    }

    private Family fetch(IItemHandle handle) throws TeamRepositoryException {
        // An already loaded type skips the server round trip.
        if (handle instanceof Family) {
            return (Family) handle;
        }
        return (Family) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
    }

    private Family findOne(IProjectAreaHandle projectArea, IStringField field,
            String value, String what) throws TeamRepositoryException {
        List<Family> found = families(projectArea, field, value);
        if (found.isEmpty()) {
            // For a missing name the message reads, for example, The catalog has no type named
            // "Linux".
            throw new IllegalArgumentException("The catalog has no type " + what + " \"" + value + "\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return found.get(0);
    }

    /** The types of the project area's catalog, those whose field has the value when a field is given. */
    private List<Family> families(IProjectAreaHandle projectArea, IStringField field,
            String value) throws TeamRepositoryException {
        BaseFamilyQueryModel.FamilyQueryModel model = BaseFamilyQueryModel.FamilyQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        // The project area filter is always applied; the field filter is added with AND only when
        // a field is given, so the parameters line up with the arguments.
        IPredicate predicate = model.projectArea()._eq(query.newItemHandleArg());
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(projectArea);
        if (field != null) {
            predicate = predicate._and(field._eq(query.newStringArg()));
            parameters.add(value);
        }
        query.filter(predicate);
        // A page size of Integer.MAX_VALUE takes every handle in a single page, so no further
        // pages are fetched.
        IItemHandle[] handles = getService(IQueryService.class).queryItems(query, parameters.toArray(), Integer.MAX_VALUE)
                .handlesAsArray();
        List<Family> families = new ArrayList<Family>(handles.length);
        for (IItem item : getService(IRepositoryItemService.class).fetchItems(handles, IRepositoryItemService.COMPLETE)) {
            families.add((Family) item);
        }
        return families;
    }
}

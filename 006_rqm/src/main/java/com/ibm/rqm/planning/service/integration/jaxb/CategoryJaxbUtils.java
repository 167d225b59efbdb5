/*
 * Builds integration-service URIs for categories and category types, either from full items or
 * from the lightweight info records of AbstractGetHandler. Every path picks one identifier and
 * hands it, with the resource type, to context.resolve. That identifier is the stored external id
 * when it is non-empty, or else a prefixed IRI made from the item's UUID. The item overloads share
 * resolveURI, while the info overloads repeat the same rule on the record's fields.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.model.Item;

public class CategoryJaxbUtils {

    public static IIntegrationServiceURI resolveCategory(ICategory category,
            IIntegrationServiceURI context, String iriPrefix) throws IntegrationServiceURIException {
        return resolveURI(category, "category", context, iriPrefix); //$NON-NLS-1$
    }

    public static IIntegrationServiceURI resolveCategoryType(ICategoryType categoryType,
            IIntegrationServiceURI context, String iriPrefix) throws IntegrationServiceURIException {
        return resolveURI(categoryType, "categoryType", context, iriPrefix); //$NON-NLS-1$
    }

    /**
     * Returns null for a null record instead of resolving it. An empty external id counts as
     * absent, so it falls back to the UUID form just as a null one does.
     */
    public static IIntegrationServiceURI resolveCategory(AbstractGetHandler.CatInfo catInfo,
            IIntegrationServiceURI context, String iriPrefix) throws IntegrationServiceURIException {
        if (catInfo == null) {
            return null;
        }

        String uuid;
        if (catInfo.externalId == null || catInfo.externalId.length() == 0)
            uuid = iriPrefix + "category:" + catInfo.itemId.getUuidValue(); //$NON-NLS-1$
        else
            uuid = catInfo.externalId;

        return context.resolve("category", uuid); //$NON-NLS-1$
    }

    public static IIntegrationServiceURI resolveCategoryType(AbstractGetHandler.CatTypeInfo catTypeInfo,
            IIntegrationServiceURI context, String iriPrefix) throws IntegrationServiceURIException {
        if (catTypeInfo == null) {
            return null;
        }

        String uuid;
        // typeUUID is concatenated as it stands, so its string form becomes the tail; for example,
        // prefix "p/" and type id "T1" give "p/categoryType:T1".
        if (catTypeInfo.extTypeId == null || catTypeInfo.extTypeId.length() == 0)
            uuid = iriPrefix + "categoryType:" + catTypeInfo.typeUUID; //$NON-NLS-1$
        else
            uuid = catTypeInfo.extTypeId;

        return context.resolve("categoryType", uuid); //$NON-NLS-1$
    }

    private static IIntegrationServiceURI resolveURI(IItem item, String type,
            IIntegrationServiceURI context, String iriPrefix) throws IntegrationServiceURIException {
        String uuid;

        // The item must be an Item instance, otherwise this cast throws ClassCastException, and
        // the property value must be a String.
        String externalId = (String) ((Item) item).getPropertyValue("externalId"); //$NON-NLS-1$
        if (externalId != null && externalId.length() != 0) {
            uuid = externalId;
        } else {

            // With prefix "p/", type "category" and UUID "U1" this yields "p/category:U1".
            uuid = iriPrefix + type + ":" + item.getItemId().getUuidValue(); //$NON-NLS-1$
        }

        return context.resolve(type, uuid);
    }

}

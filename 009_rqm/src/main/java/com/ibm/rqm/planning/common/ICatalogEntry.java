/*
 * Declares the helper contract for catalog entries: a registered helper type plus a name property
 * that callers can both read and write.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * 
 * A helper for catalog entries.
 *
 */
public interface ICatalogEntry extends IHelper {

    /**
     * Resolved once at interface initialization from the model's catalog-entry class name and the
     * planning namespace.
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
            PlanningPackage.eINSTANCE.getCatalogEntry().getName(),
            "com.ibm.rqm.planning");

    public void setName(String name);

    public String getName();
}

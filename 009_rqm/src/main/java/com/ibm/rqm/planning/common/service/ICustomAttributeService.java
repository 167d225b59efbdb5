package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.team.repository.common.query.ast.IStateExtensions;

/**
 * A helper for building a model of custom attributes.
 */
public interface ICustomAttributeService
{

    /**
     * Given a type, returns the corresponding state extensions query model
     *
     * @param customAttributeType
     *
     * @return
     */
    IStateExtensions getStateExtensionsQueryModel(CustomAttributeType customAttributeType);

    /**
     * @return The item scope used to create StateExtensions.
     */
    ItemScope getItemScope();

    /**
     * The state extensions of custom attributes of the type shared across artifact types of the scope;
     * only services that sort across artifact types answer it.
     */
    default IStateExtensions getCrossArtifactStateExtensions(ItemScope itemScope, CustomAttributeType type) {
        throw new UnsupportedOperationException("getCrossArtifactStateExtensions"); //$NON-NLS-1$
    }

}

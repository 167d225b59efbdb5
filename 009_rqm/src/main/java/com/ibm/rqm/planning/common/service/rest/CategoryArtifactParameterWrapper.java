package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * Common lookup fields. ParamsGetCategories and ParamsGetCategoryTypes both extend this class.
 */
public class CategoryArtifactParameterWrapper implements IParameterWrapper {

    /**
     * Id of item to retrieve.
     */
    public String itemId;

    /**
     * External id for item to search for
     */
    public String externalId;
}

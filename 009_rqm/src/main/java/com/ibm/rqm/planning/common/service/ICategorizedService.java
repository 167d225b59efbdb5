package com.ibm.rqm.planning.common.service;

import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

/**
 * Categorized Service
 */
public interface ICategorizedService {

    /***
     * The ArtifactType for the column handled by this service.
     * @return a valid column type or null if this service does not provide column sortable columns.
     */
    public IColumnMappingService.ArtifactType getCategoryArtifactType();
    
    /***
     * returns a query model wrapping Categories 
     * @return the query model, or null if this service does not provide category columns.
     */
    public ISingleItemQueryModel getCateogryQueryModel();
}

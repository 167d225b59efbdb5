package com.ibm.rqm.common.service;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.ast.IField;

/**
 * The lookups behind the count views of a search service: artifacts counted by one field, or by
 * two (a matrix), where a field is a query field or a category type.
 */
public interface ICountSearchService {

    /** The query field counted for the given count column name in the project area. */
    public IField getCountField(String countColumn, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * The item id of the category type the field names, or null when the field is a plain query
     * field.
     */
    public String getCategoryTypeForField(String field, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /** The item id of the category of the given name and category type, or null. */
    public String getCategory(String name, String typeItemId, IProjectAreaHandle projectArea) throws TeamRepositoryException;
}

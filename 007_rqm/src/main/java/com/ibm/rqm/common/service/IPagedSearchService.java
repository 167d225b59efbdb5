package com.ibm.rqm.common.service;

import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.QueryExpiredException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public interface IPagedSearchService {

    /**
     * Escape character for text predicates built by implementations.
     */
    public static final char ESCAPE_CHAR = '!';
    
    /**
     * Page numbers are zero-based in BasePagedSearchService. The token comes from an earlier query
     * run.
     */
    public IPagedSearchResult getPage(UUID queryToken, int pageNumber, int pageSize, boolean fetchFullStates) throws TeamRepositoryException, QueryExpiredException;

    /**
     * The page of a data query (one run with the paged search as a data query, which keeps rows
     * of values instead of item handles) given by its token: page numbers are zero-based.
     */
    public IDataQueryPage getDataQueryPage(UUID queryToken, int pageNumber, int pageSize) throws TeamRepositoryException,
        QueryExpiredException;

    /**
     * Keys are lower-case sort column names, matching how sortQuery looks them up.
     */
    public HashMap<String, IField> getQueryFieldMap();

    public HashMap<String, IField> getCategoryQueryFieldMap();
    
    /**
     * Columns missing from getQueryFieldMap are ignored, not rejected.
     */
    public IItemQuery sortQuery(LinkedHashMap<String, PagedQueryUtil.SORT_ORDER> sortColumns, IItemQuery query, IProjectAreaHandle contextHandle) throws TeamRepositoryException;

    /**
     * @return true if this service supports querying using versioned item handles.
     */
    public boolean supportsVersionedItemHandles();

    /**
     * Return a non-versioned item handle for the item given.
     * 
     * @param item
     */
    public IItemHandle getNonVersionedItemHandle(IItem item);

    /**
     * The intVal, floatVal and boolVal arguments allow matching non-text values of fieldName.
     */
    public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg string, String fieldName, Integer intVal, Float floatVal,
            Boolean boolVal);

    /**
     * The text filter of a paged search run as a data query: the predicate matching the text
     * argument (a like pattern with '!' as escape character), or null when the search has none.
     * The caller adds the pattern's value to the query parameters.
     */
    public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, IProjectAreaHandle projectArea,
            IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal)
            throws TeamRepositoryException;

    /**
     * The query model that sort fields and predicates are built against.
     */
    public IItemQueryModel getQueryModel();
}

package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.IItemHandle;

import java.util.List;

/**
 * Holds one page of results with counters and a token for continuing the query.
 */
public interface ISearchResult
    extends IHelper
{
    /** provide helperType for each item */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType( PlanningPackage.eINSTANCE.getSearchResult().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

    /** @see {@link PlanningPackage#getSearchResult_Results() Results} */
    public List<IItemHandle> getResults();

    /** @see {@link PlanningPackage#getSearchResult_Size() Size} */
    public int getSize();

    /** @see {@link PlanningPackage#getSearchResult_TotalSize() Total Size} */
    public int getTotalSize();

    /** @see {@link PlanningPackage#getSearchResult_Status() Status} */
    public int getStatus();

    /** @see {@link PlanningPackage#getSearchResult_Message() Message} */
    public String getMessage();

    /** @see {@link PlanningPackage#getSearchResult_CurrentPage() Current Page} */
    public int getCurrentPage();

    /** @see {@link PlanningPackage#getSearchResult_TotalPages() Total Pages} */
    public int getTotalPages();

    /** @see {@link PlanningPackage#getSearchResult_QueryToken() Query Token} */
    public String getQueryToken();

    /** @see {@link PlanningPackage#getSearchResult_Size() Size} */
    public void setSize( int size );

    /** @see {@link PlanningPackage#getSearchResult_TotalSize() Total Size} */
    public void setTotalSize( int totalSize );

    /** @see {@link PlanningPackage#getSearchResult_Status() Status} */
    public void setStatus( int status );

    /** @see {@link PlanningPackage#getSearchResult_Message() Message} */
    public void setMessage( String message );

    /** @see {@link PlanningPackage#getSearchResult_CurrentPage() Current Page} */
    public void setCurrentPage( int currentPage );

    /** @see {@link PlanningPackage#getSearchResult_TotalPages() Total Pages} */
    public void setTotalPages( int totalPages );

    /** @see {@link PlanningPackage#getSearchResult_QueryToken() Query Token} */
    public void setQueryToken( String queryToken );
}

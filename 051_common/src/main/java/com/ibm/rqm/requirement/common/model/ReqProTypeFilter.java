/*
 * Ties an RQM project area to a ReqPro project and holds a list of ReqPro types, with a flag
 * choosing whether the list excludes or includes them, plus an archived flag. Single-valued
 * attributes carry get, set, unset and isSet methods.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProTypeFilter;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface ReqProTypeFilter extends SimpleItem, ReqProTypeFilterHandle, IReqProTypeFilter {
    /**
     * RQM project area of this filter configures
     * 
     * @return
     */
    IProjectAreaHandle getRqmProjectArea();

    void setRqmProjectArea(IProjectAreaHandle newRqmProjectArea);

    void unsetRqmProjectArea();

    boolean isSetRqmProjectArea();

    /*
     * ReqPro project of this filter affect
     */
    IReqProProjectHandle getReqProProject();

    void setReqProProject(IReqProProjectHandle newReqProProject);

    void unsetReqProProject();

    boolean isSetReqProProject();

    /*
     * Exclude or Include
     */
    boolean isIsForExclude();

    /**
     * True makes the types list an exclusion list; false makes it an inclusion list.
     */
    void setIsForExclude(boolean newIsForExclude);

    void unsetIsForExclude();

    boolean isSetIsForExclude();

    /*
     * Filtered IReqProType
     */
    List getTypes();

    /**
     * The types list has no setter; only unset and isSet accompany it.
     */
    void unsetTypes();

    boolean isSetTypes();

    /*
     * The ReqProTypeFilter is archived
     */
    boolean isArchived();

    void setArchived(boolean newArchived);

    void unsetArchived();

    boolean isSetArchived();
}

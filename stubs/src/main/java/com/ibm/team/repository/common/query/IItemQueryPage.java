// Stand-in for the team-server platform's IItemQueryPage: a page of item handles.
package com.ibm.team.repository.common.query;

import com.ibm.team.repository.common.IItemHandle;

import java.util.List;

public interface IItemQueryPage extends IQueryPage {
    List getItemHandles();

    /** The handles of this page as an array. */
    IItemHandle[] handlesAsArray();
}

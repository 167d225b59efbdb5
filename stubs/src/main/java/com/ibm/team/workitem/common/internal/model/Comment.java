// Stand-in for the team-server platform's Comment: EMF model interface of the comments kept in work items.
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.model.IComment;
import java.sql.Timestamp;

public interface Comment extends IComment, Helper {
    void setCreationDate(Timestamp date);
}

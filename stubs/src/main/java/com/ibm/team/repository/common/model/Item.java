// Stand-in for the team-server platform's Item: EMF model interface of items.
package com.ibm.team.repository.common.model;

public interface Item extends ItemHandle, com.ibm.team.repository.common.IItem {
    java.sql.Timestamp getModified();

    void setModified(java.util.Date value);

    void setModifiedBy(com.ibm.team.repository.common.IContributorHandle value);

    void setWorkingCopy(boolean value);
}

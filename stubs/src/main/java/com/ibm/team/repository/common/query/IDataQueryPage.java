// Stand-in for the team-server platform's IDataQueryPage: a page of data rows.
package com.ibm.team.repository.common.query;

public interface IDataQueryPage extends IQueryPage {
    IDataRow getRow(int index);

    /** The selected fields (one per column). */
    java.util.List<?> getDataFields();
}

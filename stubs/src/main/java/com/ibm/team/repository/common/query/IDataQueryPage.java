// Stand-in for the team-server platform's IDataQueryPage: a page of data rows.
package com.ibm.team.repository.common.query;

public interface IDataQueryPage extends IQueryPage {
    IDataRow getRow(int index);

    /** The selected fields (one per column). */
    java.util.List<?> getDataFields();

    /** A row of the page (the form 033 casts rows to). */
    interface Row extends IDataRow {
    }
}

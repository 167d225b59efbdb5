/*
 * Declares one element of a test execution suite. It holds a position index, a host name and an
 * adapter id, plus full objects for the adapter request, the work item summary and the
 * planning-side script summary. It also keeps a list of results. Unlike its flattened summary
 * counterpart, it links whole DTOs rather than copying their fields.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface TestExecutionSuiteElementDTO extends Helper
{
    public String getHostName();

    public void setHostName( String value );

    public void unsetHostName();

    public boolean isSetHostName();

    /**
     * Index and adapter id are primitive ints. Their isSet methods are the only way to tell a
     * supplied 0 from an absent one.
     */
    public int getIndex();

    public void setIndex( int value );

    public void unsetIndex();

    public boolean isSetIndex();

    public int getAdapterId();

    public void setAdapterId( int value );

    public void unsetAdapterId();

    public boolean isSetAdapterId();

    public AdapterRequestDTO getRequest();

    public void setRequest( AdapterRequestDTO value );

    public void unsetRequest();

    public boolean isSetRequest();

    public ExecutionWorkItemSummaryDTO getWorkitem();

    public void setWorkitem( ExecutionWorkItemSummaryDTO value );

    public void unsetWorkitem();

    public boolean isSetWorkitem();

    /**
     * The script type comes from the planning package's DTOs, so this element links the execution
     * and planning models through one property.
     */
    public ExecutionScriptSummaryDTO getScript();

    public void setScript( ExecutionScriptSummaryDTO value );

    public void unsetScript();

    public boolean isSetScript();

    /**
     * Here the result is a raw list, while TestExecutionSuiteElementSummaryDTO holds a single
     * ExecutionResultDTO under the same name. Code moving data between the two must pick an
     * element or wrap one.
     */
    public List getResult();

    public void unsetResult();

    public boolean isSetResult();
}

/*
 * Extends NamedElement with the variables and records of a datapool. These two lists have only a
 * getter, unset and is-set. The data attachment, item id, column count and state id also have
 * setters.
 */
package com.ibm.rqm.datapool.common.web.rest.dto;

import java.util.List;

public interface DatapoolDTO extends NamedElement {
    
    List<VariableDTO> getVariables();

    void unsetVariables();

    boolean isSetVariables();

    List<RecordDTO> getRecords();

    void unsetRecords();

    boolean isSetRecords();

    DataDTO getDataAttachment();

    void setDataAttachment(DataDTO value);

    void unsetDataAttachment();

    boolean isSetDataAttachment();

    String getItemId();

    void setItemId(String value);

    void unsetItemId();

    boolean isSetItemId();

    int getNumOfColumns();

    void setNumOfColumns(int value);

    void unsetNumOfColumns();

    boolean isSetNumOfColumns();

    String getStateId();

    void setStateId(String value);

    void unsetStateId();

    boolean isSetStateId();

}

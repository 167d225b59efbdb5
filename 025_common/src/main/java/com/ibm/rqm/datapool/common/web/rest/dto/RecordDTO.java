/*
 * One data row that holds its cells as a list, with a getter, unset and is-set.
 */
package com.ibm.rqm.datapool.common.web.rest.dto;

import java.util.List;

public interface RecordDTO {
   
    List<CellDTO> getCells();

    void unsetCells();

    boolean isSetCells();

}

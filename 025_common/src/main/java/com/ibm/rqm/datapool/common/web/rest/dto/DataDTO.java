/*
 * Describes an attached data file by an int id, a file name, a long size and a uuid string. Each
 * attribute has get, set, unset and is-set accessors, so callers can ask whether it was set.
 */
package com.ibm.rqm.datapool.common.web.rest.dto;

public interface DataDTO {

    int getId();

    void setId(int count);

    void unsetId();

    boolean isSetId();

    String getFileName();

    void setFileName(String fname);

    void unsetFileName();

    boolean isSetFileName();

    long getSize();

    void setSize(long size);

    void unsetSize();

    boolean isSetSize();

    String getUuid();

    void setUuid(String itemId);

    void unsetUuid();

    boolean isSetUuid();

}

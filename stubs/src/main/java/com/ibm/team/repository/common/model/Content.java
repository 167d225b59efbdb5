// Stand-in for the team-server platform's Content: EMF model interface of content (blob) references.
package com.ibm.team.repository.common.model;

public interface Content extends Helper, com.ibm.team.repository.common.IContent {
    void setContentId(com.ibm.team.repository.common.UUID value);

    void setContentType(String value);

    void setCharacterEncoding(String value);

    void setRawLength(long value);

    void setLineDelimiter(int value);

    /** The content this one is stored as a delta of, or null (contents are stored whole here). */
    com.ibm.team.repository.common.UUID getDeltaPredecessor();
}

// Stand-in for the team-server platform's IContent: a reference to a stored blob with its type, encoding and length.
package com.ibm.team.repository.common;

import com.ibm.team.repository.common.utils.HashCode;

public interface IContent extends IHelper {
    int LINE_DELIMITER_NONE = 0;

    int LINE_DELIMITER_LF = 1;

    int LINE_DELIMITER_CRLF = 2;

    int LINE_DELIMITER_CR = 3;

    int LINE_DELIMITER_PLATFORM = -1;

    UUID getContentId();

    String getContentType();

    String getCharacterEncoding();

    long getRawLength();

    /** The length once converted to the platform's line delimiters (the raw length here). */
    long getEstimatedConvertedLength();

    int getLineDelimiter();

    HashCode getRawHashCode();
}

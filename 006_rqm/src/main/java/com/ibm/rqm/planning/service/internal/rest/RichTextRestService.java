/*
 * Converts posted rich text to tidied XHTML, returning null when no content parameter is set.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.util.XMLCleaner;
import com.ibm.rqm.planning.common.service.rest.IRichTextRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

/**
 * Converts posted rich text content to tidied XHTML.
 */
public class RichTextRestService extends AbstractService implements IRichTextRestService {

    public String postContentToXHTML(ParamsPostContent params) throws TeamRepositoryException {
        // Only content that RestUtils reports as set reaches XMLCleaner.tidyXHTML. Otherwise the
        // caller gets null rather than an empty string.
        if (RestUtils.isParameterSet(params.content)) {
            return XMLCleaner.tidyXHTML(params.content);
        }
        return null;
    }

}

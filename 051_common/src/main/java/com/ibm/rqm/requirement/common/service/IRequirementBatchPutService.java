/*
 * Declares the batch import entry point and the fixed strings that go with it: an operation id, an
 * action name, error message texts and the requirement status words. A caller passes
 * dealBatchImport a process area item id as text and an input stream. The checked exceptions it
 * declares show that the stream is parsed as XML.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public interface IRequirementBatchPutService
{
    public static final String BATCHIMPORT_OPERATION_ID     = "com.ibm.rqm.requirement.batchimport";
    public static final String ACTION_IMPORT                = "import";
    public final static String BATCH_ERR_MSG_NULLINPUTSTREAM = "Null inputstream of batch request";
    /**
     * Ends in a colon and a space, so a cause appended to it reads as one message.
     */
    public final static String BATCH_ERR_MSG_ROLLCAUSEDBY   = "Batch process rollback caused by error: ";
    public final static String BATCH_ERR_MSG_LACKPLANID   = "Lack for identifier of test plan";
    public final static String BATCH_ERR_MSG_LACKPLANNAME = "Lack for title of test plan, can't create";
    /**
     * Ends with "id: " so the missing plan's identifier can follow it directly.
     */
    public final static String BATCH_ERR_MSG_PLANNOTFOUND     = "Test Plan can't be found. id: ";
    public final static String BATCH_ERR_MSG_DUPLICATEPLANNAME   = "Duplicated title of test plan, can't create";

    public final static String BATCH_ERR_MSG_LACKREQUIREMENTID   = "Lack for identifier of requirement";
    public final static String BATCH_ERR_MSG_LACKREQUIREMENTSTATUS = "Lack for suspectStatus of requirement";
    public final static String BATCH_ERR_MSG_INVALIDPROJECTAREA = "Invalid project area";


    public final static String BATCH_ERR_MSG_LACKREQUIREMENTWEBURL = "Lack for web url of requirement";

    // Requirement related datastructures
    public final static String BATCH_MSG_REQUIREMENTSTATUS_DELETE = "delete";
    /**
     * The update status is spelled modify, so status text must be compared against this value, not
     * against the constant's name.
     */
    public final static String BATCH_MSG_REQUIREMENTSTATUS_UPDATE = "modify";
    public final static String BATCH_MSG_REQUIREMENTSTATUS_REMOVE = "remove";
    public final static String BATCH_MSG_REQUIREMENTSTATUS_MIGRATED = "migrate";

    public abstract void dealBatchImport(String processAreaItemIdParam,
            InputStream inputStream) throws ParserConfigurationException, SAXException, IOException, TeamRepositoryException;
}

package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.XMLUtil;

/**
 * Precondition data converter for the formal review edit-of-group configuration. It adds the
 * options and approvalComplete XML terms and reports its own namespace.
 */
public class FormalReviewAllowEditConfigurationDataConverter extends PreconditionDataConverter {
    public static final XMLUtil.XMLTerm OPTIONS = xmlTerms.create("options", false); //$NON-NLS-1$
    public static final XMLUtil.XMLTerm APPROVAL_COMPLETE = xmlTerms.create("approvalComplete"); //$NON-NLS-1$
    
    @Override
    public String getNamespace() {
        return "http://com.ibm.rqm.process/formalReviewEditOfGroup";
    }
}

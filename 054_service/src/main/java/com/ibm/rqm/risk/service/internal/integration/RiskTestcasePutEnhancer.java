/*
 * Enhancer for an incoming test case XML document. Its enhance method takes only the URI and the
 * test case, with no item handle, and changes neither the document nor the repository.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.team.repository.common.TeamRepositoryException;

public class RiskTestcasePutEnhancer extends AbstractURIEnhancer<Testcase> {

    public RiskTestcasePutEnhancer() {

    }

    public void enhance(IIntegrationServiceURI iuri, Testcase jaxbTestcase) throws TeamRepositoryException {
        // The risk element is read but not applied.
        jaxbTestcase.getRisk();

    }

}

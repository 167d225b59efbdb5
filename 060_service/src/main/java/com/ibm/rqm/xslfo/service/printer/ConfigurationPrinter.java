/*
 * Printer for configuration resources; of the four print types, only history yields a document.
 * The artifact-summary and comprehensive methods and the table stylesheet lookup throw
 * PrintTypeNotImplementedException, which printListTable wraps in a PrintException.
 * getResourceName supplies the history filename from the configuration's title.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xml.bind.Configuration;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.common.PrintTypeNotImplementedException;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintParameters;
import com.ibm.rqm.xslfo.service.util.PrintResult;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConfigurationPrinter extends AbstractPrinter {
    
    /**
     * This is an instance field, separate from the base class's private static logger, which this
     * subclass cannot reach.
     */
    final Log logger = LogFactory.getLog(ConfigurationPrinter.class);

	ConfigurationPrinter(PrintParameters params) {
		super(params);
	}

    @Override
    protected String getResourceName(IIntegrationServiceURI uri) {
        com.ibm.rqm.xml.bind.Configuration jaxbConfiguration;
        String name;
        try {
            // The cast assumes the JAXB object for this URI is a Configuration; any other type
            // throws ClassCastException, which is not caught here.
            jaxbConfiguration = (Configuration) PrintUtils.getJaxbObject(uri);
            name = jaxbConfiguration.getTitle();
        } catch (TeamRepositoryException e) {
            logger.warn("Unable to get the name of this Configuration.  Will use id from URI instead."); //$NON-NLS-1$
            logger.debug("", e); //$NON-NLS-1$
            // When the title cannot be read, the URI id is used instead; an id of 42 gives
            // "Configuration 42".
            name = "Configuration " + uri.getId(); //$NON-NLS-1$
        }
        return name;
    }

    @Override
	protected FileCache.FileReference getTableSummaryStylesheet() {
        throw new PrintTypeNotImplementedException();
	}

	@Override
	protected List<PrintResult> printArtifactSummary(List<IIntegrationServiceURI> uriList) throws PrintException {
		throw new PrintTypeNotImplementedException();
	}

	@Override
	protected List<PrintResult> printComprehensiveReport(List<IIntegrationServiceURI> uriList) throws PrintException {
        throw new PrintTypeNotImplementedException();
	}

	@Override
	protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception {
		// The resource XML is returned unchanged, and printListTable fetches it before it asks for
		// the table stylesheet.
		return PrintUtils.getResourceXML(uri);
	}
}

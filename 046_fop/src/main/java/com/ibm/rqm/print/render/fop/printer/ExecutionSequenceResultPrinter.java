/*
 * Provides only the table-summary view for execution sequence results; a request for the artifact
 * summary throws NotImplementedException.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.print.common.exception.NotImplementedException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class ExecutionSequenceResultPrinter extends AbstractPrinter 
{

    /**
     * The only stylesheet this printer uses; there is no artifact-summary counterpart.
     */
    private static final FileReference tableSummary_xsl = FileReference.EXECUTION_SEQUENCE_RESULT_TABLE_SUMMARY;

    @Override
    protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException {
 
        // Throws whatever the target is, so no artifact-summary render can be built for this type.
        throw new NotImplementedException();

    }


    @Override
    protected TransformerHandler getTableSummaryRenderHandler() 
            throws TransformerConfigurationException, IOException, URISyntaxException {
        // The cast requires a SAX-capable factory; the handler is rebuilt from the cached
        // Templates on every call.
        SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
        TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
        return handler;
    }       
}

/*
 * Builds an artifact-summary DOM for one execution result by fetching its XML and pushing it
 * through a three-stage XSLT chain. The stages are an expand transformer, an execution-work-item
 * expand handler, and an artifact-summary handler that writes into a DOMResult. Because the stages
 * pass SAX events to each other, the transformer factory must support both SAXSource and
 * SAXResult. Any failure is logged rather than thrown, and the method still returns the
 * DOMResult's node, which is null if nothing was written to it.
 */
package com.ibm.rqm.xslfo.service.extension;

import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.service.IXSLFOService;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.rqm.xslfo.service.util.StylesheetCache;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.LogFactory;

import java.io.StringReader;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.w3c.dom.Node;

public class PrintExecutionResultExtension {
	
    /**
     * The logger is named after IXSLFOService rather than this class, so these errors appear under
     * the service's log category.
     */
    private static final Log logger = LogFactory.getLog(IXSLFOService.class.getName());
    
    public static Node printArtifactSummary(String locale, String href) {
        // Created outside the try so that the return after the catch can still reach it.
        DOMResult result = new DOMResult();
        try {
            // The href may be relative, so it is made absolute before the resource XML is fetched.
            String xml = PrintUtils.getResourceXML(PrintUtils.resolveAbsoluteHref(href));
            TransformerFactory xsltXFactory = XmlFactory.getTransformerFactory();
            // Both features are needed because each stage feeds the next through a SAXResult
            // instead of writing a finished document.
            if(!xsltXFactory.getFeature(SAXSource.FEATURE) || !xsltXFactory.getFeature(SAXResult.FEATURE)) {
                throw new PrintException("The current XSLT Transformation Engine does not support SAX Chaining.  This feature is required for the type of print you are trying to execute."); //$NON-NLS-1$
            }
            SAXTransformerFactory saxXFactory = (SAXTransformerFactory) xsltXFactory;

            // The cached expand transformer has all five expand flags switched on, so every kind
            // of linked artifact is inlined before the later stages run.
            Transformer executionResultExpandTransformer = StylesheetCache.getTransformer(FileCache.FileReference.EXECUTION_RESULT_EXPAND);
            executionResultExpandTransformer.setParameter("expand-testcase", true); //$NON-NLS-1$
            executionResultExpandTransformer.setParameter("expand-testscript", true); //$NON-NLS-1$
            executionResultExpandTransformer.setParameter("expand-ewi", true); //$NON-NLS-1$
            executionResultExpandTransformer.setParameter("expand-workitem", true); //$NON-NLS-1$
            executionResultExpandTransformer.setParameter("expand-testplan", true); //$NON-NLS-1$
            
            // Handlers are built from cached Templates, and each has its own Transformer, so the
            // parameters set here apply only to this call.
            TransformerHandler ewiExpandHandler = saxXFactory.newTransformerHandler(StylesheetCache.getTemplates(FileCache.FileReference.EXECUTION_WORK_ITEM_EXPAND));
            ewiExpandHandler.getTransformer().setParameter("expand-configuration", true); //$NON-NLS-1$
            
            TransformerHandler executionResultArtifactSummary = saxXFactory.newTransformerHandler(StylesheetCache.getTemplates(FileCache.FileReference.EXECUTION_RESULT_ARTIFACT_SUMMARY));
            executionResultArtifactSummary.getTransformer().setParameter("locale", locale); //$NON-NLS-1$
            
            // The results must be wired before transform starts emitting events; the chain runs
            // expand, then execution-work-item expand, then summary, then the DOM.
            ewiExpandHandler.setResult(new SAXResult(executionResultArtifactSummary));
            executionResultArtifactSummary.setResult(result);
            executionResultExpandTransformer.transform(new StreamSource(new StringReader(xml)), new SAXResult(ewiExpandHandler));
        } catch (Exception e) {
			logger.error("A fatal exception was thrown while trying to print a artifact-summary for the execution result with uri=" + href, e); //$NON-NLS-1$
        }

        return result.getNode();
    }
}

/*
 * Base class for printers that turn artifacts into documents with XSLT and Apache FOP. getInstance
 * chooses a subclass from the first URI's resource type. print then dispatches on the print type
 * to one of four methods, returns a single result as it is, and zips any other number of results.
 * Subclasses supply summary and comprehensive output, resource names, the table stylesheet and
 * per-URI table XML, while the table and history paths are implemented here. The FOP, SAX parser
 * and transformer factories and the date format are static and shared by all printers, and the FOP
 * configuration is reloaded onto the shared factory before each table or history print.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.common.PrintRuntimeException;
import com.ibm.rqm.xslfo.service.XSLFOService;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintParameters;
import com.ibm.rqm.xslfo.service.util.PrintResult;
import com.ibm.rqm.xslfo.service.util.PrintUriResolver;
import com.ibm.rqm.xslfo.service.util.StylesheetCache;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.apache.avalon.framework.configuration.Configuration;
import org.apache.avalon.framework.configuration.DefaultConfigurationBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.xalan.processor.TransformerFactoryImpl;
import org.apache.xerces.jaxp.SAXParserFactoryImpl;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public abstract class AbstractPrinter {
	
	protected PrintParameters params;
    private static final Log logger = LogFactory.getLog(AbstractPrinter.class);
	
    /**
     * SimpleDateFormat is not thread-safe, and this static instance is shared by all printers,
     * so it is used only while holding its lock.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
    
	/**
	 * One FOP factory serves every printer instance, so user configuration set on it affects all
	 * prints.
	 */
	protected static final FopFactory fopFactory = FopFactory.newInstance();
	protected static final SAXParserFactory parserFactory;
	protected static final TransformerFactory xsltXFactory;
	
	static {
        DefaultConfigurationBuilder cfgBuilder;
        try {
            cfgBuilder = new DefaultConfigurationBuilder();
            // A load failure here is ignored because printListTable and printHistory rebuild and
            // apply the configuration themselves.
            Configuration cfg = cfgBuilder.build(FileCache.getFile(FileCache.FileReference.FOP_CONFIGURATION));
            fopFactory.setUserConfig(cfg);
        } catch (Exception e) {
            // The configuration is applied again before each print
        }
        
        // Namespace awareness is needed so the stylesheets can match namespaced elements in the
        // parsed resource XML.
        parserFactory = new SAXParserFactoryImpl();
        parserFactory.setNamespaceAware(true);
		
		xsltXFactory = new TransformerFactoryImpl(); 
        // Stylesheet imports and document() lookups made through this factory are resolved by
        // PrintUriResolver.
        xsltXFactory.setURIResolver(new PrintUriResolver());
	}

	/**
	 * Package-private, so printers are created only by getInstance or other code in this package.
	 */
	AbstractPrinter(PrintParameters params) {
		this.params = params;
	}
	
    /**
     * Only the first URI's type is checked: for example, a list starting with "testsuitelog" gets
     * a TestsuiteResultsPrinter for every URI. An unknown type raises PrintException, and an empty
     * list fails at get(0) before any check.
     */
    public static AbstractPrinter getInstance(final PrintParameters params) throws PrintException {
    	String resourceType = params.getUriList().get(0).getResourceType();
		if(resourceType.equals("testplan")) {
        	return new TestplanPrinter(params);
        }else if(resourceType.equals("testcase")) {
        	return new TestcasePrinter(params);
        }else if(resourceType.equals("testscript")) {
        	return new TestscriptPrinter(params);
		} else if(resourceType.equals("keyword")) {
			return new KeywordPrinter(params);
		}else if(resourceType.equals("testsuite")) {
        	return new TestsuitePrinter(params);
        }else if(resourceType.equals("requirement")) {
        	return new RequirementPrinter(params);	
        }else if(resourceType.equals("workitem")) {
			return new WorkItemPrinter(params);
		}else if(resourceType.equals("executionworkitem")) {
			return new ExecutionWorkItemPrinter(params);
		}else if(resourceType.equals("executionresult")) {
			return new ExecutionResultPrinter(params);
		}else if(resourceType.equals("testsuitelog")) {
			return new TestsuiteResultsPrinter(params);
		}else if(resourceType.equals("executionsequence")) {
			return new ExecutionSequencePrinter(params);
		}else if(resourceType.equals("executionsequenceresult")) {
			return new ExecutionSequenceResultPrinter(params);
		}else if(resourceType.equals("datapool")) {
			return new DatapoolPrinter(params);
		}else if(resourceType.equals("configuration")) {
			return new ConfigurationPrinter(params);
		}else if(resourceType.equals("labresource")) {
			return new LabResourcePrinter(params);
		}else if(resourceType.equals("request")) {
			return new RequestPrinter(params);
		}else if(resourceType.equals("teamarea")) {
			return new TeamAreaPrinter(params);
		}

    	throw new PrintException("Unable to find a printer for the given resource type (" + resourceType + ")");
    }
    
    /**
     * @return true if this parser supports sax chaining during xsl translations.
     */
    protected static final boolean supportsSaxTransformations() {
		// Both features are required, because the table path feeds SAX events from a
		// TransformerHandler straight into FOP.
		if(xsltXFactory.getFeature(SAXSource.FEATURE) && xsltXFactory.getFeature(SAXResult.FEATURE)) {
			return true;
		}else {
			return false;
		}
    }
	
	/**
	 * Builds "date name [tag]" from today's date in yyyy-MM-dd form; for example, base "testcase"
	 * with SUMMARY_TABLE gives "<date> testcase [summary table]". Any print type outside the four
	 * handled ones throws PrintRuntimeException.
	 */
	protected String generateFilename(String baseFileName) {
		Date timestamp = new Date();

		String typeTag;
		switch(params.getPrintType()) {
		case ARTIFACT_SUMMARY:
			typeTag = "[summary]";
			break;
		case COMPREHENSIVE:
			typeTag = "[comprehensive]";
			break;
		case SUMMARY_TABLE:
			typeTag = "[summary table]";
			break;
		case HISTORY:
			typeTag = "[history]";
			break;
		default:
			throw new PrintRuntimeException("Cannot generate a filename for the given print type: " + params.getPrintType());
		}
		
		StringBuffer sb = new StringBuffer();
		synchronized(dateFormat) {
			sb.append(dateFormat.format(timestamp));
		}
		sb.append(" "); //$NON-NLS-1$
		sb.append(baseFileName);
		sb.append(" "); //$NON-NLS-1$
		sb.append(typeTag);
		
		return sb.toString();
	}

	/**
	 * Each branch returns a list of results; all four methods receive the full URI list.
	 */
	public PrintResult print() throws PrintException {
        List<PrintResult> resultList;
        switch(params.getPrintType()) {
        case ARTIFACT_SUMMARY:
        	resultList = printArtifactSummary(params.getUriList());
        	break;
		case COMPREHENSIVE:
			resultList = printComprehensiveReport(params.getUriList());
			break;
		case SUMMARY_TABLE:
			resultList = printListTable(params.getUriList());
			break;
		case HISTORY:
			resultList = printHistory(params.getUriList());
			break;
		default:
			throw new PrintException("The given print type (" + params.getPrintType() + ") is not currently supported");
		}

        // If there's only one result we just return it, otherwise zip all the results up.
        if(resultList.size() == 1) {
        	return resultList.get(0);
        }else {
        	// An empty list also lands here and produces a zip with no entries.
        	return zipResults(resultList);
        }
    }

	/**
	 * Used by printHistory to name each output file.
	 */
	protected abstract String getResourceName(IIntegrationServiceURI uri);

	/**
	 * Chooses the stylesheet that printListTable applies to the combined <list> document.
	 */
	protected abstract FileCache.FileReference getTableSummaryStylesheet();

	/**
	 * Prints an artifact summary for each of the artifact's in the PrintParameters object.
	 */
	protected abstract List<PrintResult> printArtifactSummary(List<IIntegrationServiceURI> uriList) throws PrintException;

	/**
	 * Prints a comprehensive detail report for each of the artifact's in the PrintParameters object.
	 */
	protected abstract List<PrintResult> printComprehensiveReport(List<IIntegrationServiceURI> uriList) throws PrintException;

	/**
	 * Must return an XML fragment; printListTable appends it unchanged inside one <list> element.
	 */
	protected abstract String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception;

	/**
	 * Combines every URI into one document and returns exactly one result.
	 */
	protected List<PrintResult> printListTable(List<IIntegrationServiceURI> uriList) throws PrintException {
		try {
			StringBuffer xmlBuffer = new StringBuffer();
			xmlBuffer.append("<list>"); //$NON-NLS-1$
			for(IIntegrationServiceURI uri : uriList) {
				try {
					// A URI whose XML cannot be fetched is logged and skipped, so the table can
					// have fewer rows than URIs, or none at all, with just "<list></list>".
					xmlBuffer.append(getResourceTableSummaryResourceXML(uri));
				} catch (Exception e) {
					logger.warn("An exception was thrown while trying to get the XML for the artifact with uri=\"" + uri.toString() + "\" This artifact will be skipped.", e);					
				}
			}
			xmlBuffer.append("</list>"); //$NON-NLS-1$
			
			SAXTransformerFactory saxXFactory = (SAXTransformerFactory) xsltXFactory;
            
            SAXParser xmlParser = parserFactory.newSAXParser();
            XMLReader reader = xmlParser.getXMLReader();
            // Falls back to the default XMLReader if the parser does not supply one.
            if(reader == null) {
                reader = XMLReaderFactory.createXMLReader();
            }

            String locale = params.getLocale();
            String font = params.getFont();
            
            TransformerHandler tableSummaryHandler = saxXFactory.newTransformerHandler(StylesheetCache.getTemplates(getTableSummaryStylesheet()));
            tableSummaryHandler.getTransformer().setParameter("locale", locale); //$NON-NLS-1$
            tableSummaryHandler.getTransformer().setParameter("font", font); //$NON-NLS-1$
            tableSummaryHandler.getTransformer().setParameter("hyperlink", params.getHyperlink()); //$NON-NLS-1$
            
            // Create the FOP printer
            DefaultConfigurationBuilder cfgBuilder = new DefaultConfigurationBuilder();
            Configuration cfg = cfgBuilder.build(FileCache.getFile(FileCache.FileReference.FOP_CONFIGURATION));
            // The configuration is rebuilt and applied on every call, and because the factory is
            // shared, this touches every concurrent printer.
            fopFactory.setUserConfig(cfg);

            FOUserAgent userAgent = fopFactory.newFOUserAgent();
            userAgent.setURIResolver(new PrintUriResolver());

            ByteArrayOutputStream resultBytes = new ByteArrayOutputStream(); 
            // Output collects in memory; the buffer must be flushed before toByteArray, or the end
            // of the document stays inside the BufferedOutputStream.
            BufferedOutputStream buffer = new BufferedOutputStream(resultBytes);

            final Fop printer = fopFactory.newFop(params.getMimeType().getName(), userAgent, buffer);

            // Both the reader's handler and the handler's result must be set before parse, because
            // parse pushes events through the list XML, then the table stylesheet, then the FOP
            // handler, then the bytes.
            reader.setContentHandler(tableSummaryHandler);
            tableSummaryHandler.setResult(new SAXResult(printer.getDefaultHandler()));
            
            reader.parse(new InputSource(new StringReader(xmlBuffer.toString())));
            
            buffer.flush();
            buffer.close();

            List<PrintResult> resultList = new ArrayList<PrintResult>(1);
         	// The filename uses the first URI's resource type rather than an artifact name,
         	// because the table covers every URI.
         	resultList.add(new PrintResult(params.getMimeType(), generateFilename(uriList.get(0).getResourceType()), resultBytes.toByteArray()));
         	return resultList;
		} catch (Exception e) {
			// Every failure, including a subclass's unimplemented stylesheet, ends up wrapped in a
			// PrintException.
			throw new PrintException(e);
		}
	}

    /**
     * Produces one document per URI; unlike the table path, any single failure aborts the whole
     * print.
     */
    protected List<PrintResult> printHistory(List<IIntegrationServiceURI> uriList) throws PrintException {
    	try {
			List<PrintResult> resultList = new ArrayList<PrintResult>(uriList.size());
			for(IIntegrationServiceURI uri : uriList) {
			    logger.trace("Printing history for item with uri=\"" + uri.toString() + "\"");
            
			    // The handler registered for the URI's resource type and GET loads the item, and
			    // the history service then needs it as an IAuditableHandle to build an Atom feed
			    // DOM.
			    IItemHandle handle = XSLFOService.integrationService.getHandler(uri.getResourceType(), "GET").getItem(uri);
			    Document historyFeed = XSLFOService.historyFeedService.createAtomFeed((IAuditableHandle) handle, XmlFactory.getDocumentBuilderFactory().newDocumentBuilder());
            
			    // The parameters are set again on each pass, so every URI gets the same locale,
			    // font and hyperlink settings.
			    Transformer transformer = StylesheetCache.getTransformer(FileCache.FileReference.HISTORY);
			    transformer.setParameter("locale", params.getLocale()); //$NON-NLS-1$
			    transformer.setParameter("font", params.getFont()); //$NON-NLS-1$
			    transformer.setParameter("hyperlink", params.getHyperlink()); //$NON-NLS-1$

			    // Create the FOP printer
                DefaultConfigurationBuilder cfgBuilder = new DefaultConfigurationBuilder();
                Configuration cfg = cfgBuilder.build(FileCache.getFile(FileCache.FileReference.FOP_CONFIGURATION));
                fopFactory.setUserConfig(cfg);
                
                FOUserAgent userAgent = fopFactory.newFOUserAgent();
                userAgent.setURIResolver(new PrintUriResolver());
                
                ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
                 
                BufferedOutputStream buffer = new BufferedOutputStream(resultBytes);
                final Fop printer = fopFactory.newFop(params.getMimeType().getName(), userAgent, buffer);

                // The in-memory feed runs through the history stylesheet straight into FOP, with
                // no intermediate text.
                transformer.transform(new DOMSource(historyFeed), new SAXResult(printer.getDefaultHandler()));
                
                buffer.flush();
                buffer.close();
                
		    	resultList.add(new PrintResult(params.getMimeType(), generateFilename(getResourceName(uri)), resultBytes.toByteArray()));
		    }
			return resultList;
		} catch (Exception e) {
			throw new PrintException("An unexpected exception was throw while trying to print history", e);
		}
    }

	
	/**
	 * Packs several results into one ZIP result, renaming duplicate names so that no entry
	 * overwrites another.
	 */
	private final PrintResult zipResults(List<PrintResult> resultList) throws PrintException {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
    	ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(bytesOut));
    	try {
    		Set<String> nameSet = new HashSet<String>(resultList.size());
    		for(PrintResult result : resultList) {
    			String suggestedName = new String(result.getFilename());
    			int i = 1;
    			// Suffixes are built from the original name: three results named "A" become "A",
    			// "A (1)" and "A (2)".
    			while(!nameSet.add(suggestedName)) {
    				suggestedName = result.getFilename() + " (" + i + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    				i++;
    			}
    			
    			// Each entry takes its extension from its own result's MIME type, so the names
    			// within the zip stay unique.
    			zipOut.putNextEntry(new ZipEntry(suggestedName + "." + result.getMimeType().getFileExtension())); //$NON-NLS-1$
    			zipOut.write(result.getDocumentBytes());
    			zipOut.closeEntry();
    		}
        	zipOut.flush();
        	// Closing writes the zip directory and flushes the BufferedOutputStream; toByteArray
        	// below is valid only after this.
        	zipOut.close();
    	} catch (Exception e) {
			throw new PrintException("A fatal error occurred while trying to zip results from multi-resource print.", e);
		}

        return new PrintResult(PrintParameters.MimeType.ZIP, generateFilename("multi-resource"), bytesOut.toByteArray()); //$NON-NLS-1$
	}
}

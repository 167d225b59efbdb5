package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.tidy.Tidy;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implementation of XHTML scrubber
 */
public class XMLCleaner {


	private static final String BODY = "body";

	private static final String BODY_TAG = "<body>";

	private static final String BODY_END_TAG = "</body>";

	private static final ArrayList<String> supportedFonts = new ArrayList<String>();
	// Font faces that are kept; all other font faces are stripped.
	static
	{
		supportedFonts.add("Arial");
		supportedFonts.add("Times New Roman");
		supportedFonts.add("Comic Sans MS");
		supportedFonts.add("Courier New");
	}
    
        private static final String MSO_NAMESPACE = "xmlns:o";
	private static final String MSWORD_DIV = "<div xmlns:v=\"urn://schemas-microsoft-com:vml\" " //$NON-NLS-1$
													+"xmlns:o=\"urn://schemas-microsoft-com:office:office\" " //$NON-NLS-1$
													+"xmlns:w=\"urn://schemas-microsoft-com:office:word\" " //$NON-NLS-1$
													+"xmlns:st1=\"urn://schemas-microsoft-com:office:smarttags\"" //$NON-NLS-1$
													+"xmlns=\"http://www.w3.org/1999/xhtml\">"; //$NON-NLS-1$
	private static final String MSWORD_END_DIV = "</div>";

	private static final Pattern XML_DECLARATION = Pattern.compile("^\\s*<\\?xml[^>]*\\?>"); //$NON-NLS-1$
	
	/**
	 * Tells whether stored rich text needs {@link #tidyXHTML(String)}: true when the content,
	 * read as UTF-8, is not well-formed XML (an XML declaration at its start is allowed). A null
	 * stream needs nothing.
	 *
	 * @param is the content; read to its end but not closed
	 * @return true when the content must be cleaned
	 */
	public static boolean isTidyNeeded(InputStream is) throws IOException {
		if (is == null) { return false; }
		StringBuilder sb = new StringBuilder();
		Reader reader = new InputStreamReader(is, "UTF-8"); //$NON-NLS-1$
		char[] buf = new char[1024];
		int n;
		while ((n = reader.read(buf)) != -1) {
			sb.append(buf, 0, n);
		}
		// The text may hold several top-level elements, so it is parsed inside one wrapper element.
		String content = XML_DECLARATION.matcher(sb).replaceFirst(""); //$NON-NLS-1$
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(new InputSource(new StringReader("<div>" + content + "</div>")), new DefaultHandler()); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (SAXException e) {
			return true;
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		}
		return false;
	}

	
	/**
	 * This method uses Tidy to cleanup input XHTML.  This will 
	 * filter out untrusted attributes and dec the document to 
	 * XHTML specification (before transform)
	 *  
	 * @param String contentStr - text of XHTML doc
	 * @throws TeamRepositoryException
	 * @return String - tidy cleaned up XHTML
	 */
	public static String tidyXHTML(String contentStr) throws TeamRepositoryException {
	    // Empty input is returned unchanged; null input throws a NullPointerException here.
	    if(contentStr.length() == 0) { return contentStr; }
		String contentString = null;
		Log log = LogFactory.getLog(XMLCleaner.class.getName());
		Tidy tidy = new Tidy();
		tidy.setMakeBare(true);
		tidy.setDropProprietaryAttributes(true);
		tidy.setXHTML(true);
		tidy.setPrintBodyOnly(true);
		tidy.setDropEmptyParas(true);
		tidy.setTrimEmptyElements(true);
		tidy.setInputEncoding("utf8");
		tidy.setOutputEncoding("utf8");
		tidy.setHideComments(true);
		tidy.setForceOutput(true);
		tidy.setShowWarnings(false);
		tidy.setQuiet(true);
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		tidy.setErrout(pw);
	    
		try
		{
		    String temp = wrapWithMsOfficeNamespaceIfNeeded(contentStr);

		    //Prepend an empty title element if the content has none.
		    if (!contentStr.contains("<title>") && !contentStr.contains("<TITLE>"))
		        temp = "<title></title>" + temp;	

                    //Strip out st1 tag if any
		    Matcher matcher = Pattern.compile("(<|&lt|%3C)/?+st1(:|%3A).*?(>|&gt;|%3E)", Pattern.CASE_INSENSITIVE).matcher(temp);
		    // Each match is removed everywhere with replace, so matched text is treated as
		    // literal text.
		    while(matcher.find())
		    {
		        temp = temp.replace(matcher.group(), ""); //$NON-NLS-1$
		    }
		    //Strip out incompatible fonts
		    Matcher matcher3 = Pattern.compile("face=.*?[;|>]", Pattern.CASE_INSENSITIVE).matcher(temp);
		    while(matcher3.find())
		    {
		        String font = matcher3.group();
		        boolean fontFound = false;
	                for (String f : supportedFonts)
	                {
	                    if (font.contains(f))
	                    {
	                        fontFound = true;
	                        break;
	                    }
	                }
	                if (!fontFound)
	                    temp = temp.replace(font, font.endsWith(">") ? ">" : "");
		    }
		    matcher3 = Pattern.compile("<\\?xml:.*?>", Pattern.CASE_INSENSITIVE).matcher(temp);
		    while(matcher3.find())
		    {
		        // The '?' characters are escaped so the XML processing instruction is matched
		        // literally when removed.
		        String regexMatcher = matcher3.group().replaceAll("\\?", "\\\\\\?");
		        temp = temp.replaceAll(regexMatcher, ""); //$NON-NLS-1$
		    }
			byte[] byteArray = temp.getBytes("UTF8"); //$NON-NLS-1$
			ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			OutputStream buffer = new BufferedOutputStream(baos);
			Document document = tidy.parseDOM(bais, buffer);
			NodeList nodeList = document.getElementsByTagName(BODY);
			// Anything other than exactly one body element aborts the cleanup with an exception.
			if ((nodeList.getLength() != 1)) {
			    //THROW exception -- not found a single body.
			    log.trace("Failure in Cleaning Rich text XHTML.  Not able to find body."); 
			    throw new TeamRepositoryException("Failure in Cleaning Rich text XHTML.  Not able to find body.");  //$NON-NLS-1$
			}
			Node bodyNode = nodeList.item(0);
			StringWriter writer = new StringWriter();
	
			try
			{
				TransformerFactory transformerfactory = TransformerFactory.newInstance();
				Transformer transformer = transformerfactory.newTransformer();
		        // Only the body fragment is serialized, so the XML declaration is left out.
		        transformer.setOutputProperty("omit-xml-declaration", "yes"); //$NON-NLS-1$
				Source source = new DOMSource(bodyNode);
				writer = new StringWriter();
				StreamResult result = new StreamResult(writer);
				transformer.transform(source, result);
			}
			catch (TransformerConfigurationException tce)
			{
			    log.trace("Failure in Cleaning Rich text XHTML.  Not able to instanciate transformer."); 
			    throw new TeamRepositoryException("Failure in Cleaning Rich text XHTML.  Not able to instanciate transformer.", tce);					
			}
			catch (TransformerException te)
			{
			    log.trace("Failure in Cleaning Rich text XHTML.  Not able to transform content."); 
			    throw new TeamRepositoryException("Failure in Cleaning Rich text XHTML.  Not able to transform content.", te);					
			}
			
			String errorString = sw.toString();
			// Tidy's diagnostics are only traced and never cause a failure.
			if (errorString.length() != 0) {
				log.trace(errorString);
			}
	
			//Pull out body tags
			contentString = writer.toString();

			contentString = contentString.replace(BODY_TAG, ""); //$NON-NLS-1$
			contentString = contentString.replace(BODY_END_TAG, ""); //$NON-NLS-1$
			
			//Add xhtml namespace to any divs that have no namespace set.
			Matcher matcher2 = Pattern.compile("(<div[^>]*?xmlns=\")\"").matcher(contentString); //$NON-NLS-1$
			while(matcher2.find())
			{
			    String divmatch = Pattern.quote(matcher2.group());
			    String replacement = matcher2.group(1) + "http://www.w3.org/1999/xhtml" + "\""; //$NON-NLS-1$ //$NON-NLS-2$
			    contentString = contentString.replaceAll(divmatch, replacement);
			}
			
		}
		catch (UnsupportedEncodingException e)
		{
		    //THROW exception to abort transaction.
		    log.trace("Failure in Cleaning Rich text XHTML.  UTF8 is unsupported encoding"); 
		    throw new TeamRepositoryException("Failure in Cleaning Rich text XHTML.  UTF8 is unsupported encoding", e);
		}		
		return contentString;
	}

    /**
     * Wraps the content in a DIV declaring the MS Office namespaces, unless the office namespace is already declared.
     * @param xml
     * @return
     */
    private final static String wrapWithMsOfficeNamespaceIfNeeded(String xml)
    {
            StringBuffer sb = new StringBuffer(xml);
            //we must wrap with the div if no namespace was declared
            if (!sb.toString().contains(MSO_NAMESPACE))
            {
                    sb.insert(0, MSWORD_DIV).append(MSWORD_END_DIV);
            }
            return sb.toString();
    }
}

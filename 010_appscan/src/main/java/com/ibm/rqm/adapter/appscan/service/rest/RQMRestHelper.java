/*
 * Issues HTTP GET requests to the server whose base URL comes from QMASEAdapter and extracts the
 * payload from the SOAP envelope that comes back. performGET builds the URL, fetches it through
 * RQMConnectionHelper, logs in again and retries once on a temporary redirect, and returns the
 * response body text. performGETXML and performGETJSON then parse that body with getDocument and
 * apply one of two XPath expressions under soapenv:Envelope/soapenv:Body/response/returnValue. One
 * of these returns the returnValue element and the other the trimmed text of its value child. The
 * only shared state is the static namespace context that binds the soapenv prefix for both
 * expressions.
 */
package com.ibm.rqm.adapter.appscan.service.rest;

import com.ibm.rqm.adapter.appscan.ase.Logger;
import com.ibm.rqm.adapter.appscan.ase.Messages;
import com.ibm.rqm.adapter.appscan.ase.QMASEAdapter;
import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;

import java.io.IOException;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RQMRestHelper {
	
	/**
	 * Maps only the "soapenv" prefix to the SOAP 1.1 envelope namespace and returns null for any
	 * other prefix. Because of this, the XPath steps below that name response, returnValue and
	 * value carry no prefix and match elements in no namespace.
	 */
	static private NamespaceContext _nsContext = new NamespaceContext()
	{
		@Override
		public String getNamespaceURI(String prefix) {

			if ( prefix.equals("soapenv") ) {
				return "http://schemas.xmlsoap.org/soap/envelope/";
			}
			return null;
		}
		@Override
		public String getPrefix(String namespaceURI) {
			return null;
		}
		@Override
		public Iterator<?> getPrefixes(String namespaceURI) {
			return null;
		}
	};
	
	/**
	 * Evaluated as a STRING, this gives the content of the first text node under value, or an
	 * empty string when there is none.
	 */
	private static final String SOAP_XPATH_JSON =  "//soapenv:Envelope/soapenv:Body/response/returnValue/value/text()";
	/**
	 * Selects the returnValue element itself, so callers can walk its children.
	 */
	private static final String SOAP_XPATH_XML = "//soapenv:Envelope/soapenv:Body/response/returnValue";
	
	public static Node performGETXML(final String service,final String method,Map<String, String> params) throws Exception {
		String str = performGET(service,method, params);
		return getNodeFromSOAP(str);
	}
	
	public static String performGETJSON(final String service,final String method,Map<String, String> params) throws Exception {
		String str = performGET(service,method, params);
		return getJSONStringFromSOAP(str);
	}
	
	private static String performGET(final String service,final String method,Map<String, String> params) throws Exception {
		String baseUrl = QMASEAdapter.getServer().getUrl();
		StringBuffer urlBuilder = new StringBuffer();
		urlBuilder.append(baseUrl);
		urlBuilder.append(service);
		urlBuilder.append(method);
		
		// Keys and values are URL-encoded as UTF-8; with params {a=1, b=2} the query is
		// "?a=1&b=2" in the map's iteration order.
		if (params != null && params.size() > 0)
		{
			urlBuilder.append("?");
			Set<java.util.Map.Entry<String,String>> entries =  params.entrySet();
			Iterator<Map.Entry<String, String>> it = entries.iterator();
			while( it.hasNext() ) {
				Map.Entry<String,String> item = it.next();
				urlBuilder.append(URLEncoder.encode(item.getKey(), "UTF-8"));
				urlBuilder.append("=");
				urlBuilder.append(URLEncoder.encode(item.getValue(), "UTF-8"));
				if ( it.hasNext() ) {
					urlBuilder.append("&");
				}
			}
		}
		
		try {
			int responseCode;
			String url = urlBuilder.toString();
			Logger.Log.debug(url);
			Map<?, ?> responseMap = RQMConnectionHelper.getFromServer(new URL(url));
			// The connection helper reports the HTTP status under "rqm_responseCode". The cast
			// requires that value to be an Integer.
			responseCode = (Integer)responseMap.get("rqm_responseCode");
			Logger.Log.debug(Messages.getString("httpResponse") + responseCode + " : " + url);
			if ( responseCode != HttpURLConnection.HTTP_OK ) {
				// A redirect means the session expired: log in again and retry once
				if ( responseCode == HttpURLConnection.HTTP_MOVED_TEMP ) {
					QMASEAdapter.getServer().login();
					Logger.Log.debug(url);
					responseMap = RQMConnectionHelper.getFromServer(new URL(url));
					responseCode = (Integer)responseMap.get("rqm_responseCode");
					Logger.Log.debug(Messages.getString("httpResponse") + responseCode + " : " + url);
				}
				// Any status that is not OK after the optional retry, including a second redirect,
				// becomes an exception carrying the code and URL. The error body is only traced.
				if ( responseCode != HttpURLConnection.HTTP_OK ) {
					Object responseObj = responseMap.get("rqm_responseMessage");
					if ( responseObj != null ) {
						Logger.Log.trace(responseObj.toString());
					}
					throw new Exception(Messages.getString("httpResponse") + responseCode +" : " + url);
				}
			}
			// On success the body text is read from the "rqm_responseMessage" entry.
			String response = responseMap.get("rqm_responseMessage").toString();
			Logger.Log.trace(response);
			return response;
		} catch (ProtocolException e) {
			// Network and URL errors are logged and swallowed, so the method returns null in those
			// cases. The status exception thrown above is not caught here and propagates to the
			// caller.
			Logger.Log.error(e.getMessage(),e);
		} catch (MalformedURLException e) {
			Logger.Log.error(e.getMessage(),e);
		} catch (IOException e) {
			Logger.Log.error(e.getMessage(),e);
		} 
		return null;
	}

	public static Document getDocument(final String xml) {
    	DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
    	try {
    		// Namespace awareness is needed so that the soapenv steps in the XPath expressions
    		// match envelope elements by their namespace URI.
    		docBuilderFactory.setNamespaceAware(true);
    		// SOAP messages carry no DTD; refuse one to block external entities
    		docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    		docBuilderFactory.setExpandEntityReferences(false);
    	    DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
    	    StringReader sr = new StringReader(xml);
    	    Document doc = docBuilder.parse(new InputSource(sr));
    	    // normalize merges adjacent text nodes, so the text() step sees the value as a single
    	    // node rather than as fragments.
    	    doc.normalize();
			return doc;
		} catch (ParserConfigurationException e) {
			// Any parse or configuration failure is logged, and the method returns null instead of
			// throwing.
			Logger.Log.error(e.getMessage(),e);
		} catch (SAXException e) {
			Logger.Log.error(e.getMessage(),e);
		} catch (IOException e) {
			Logger.Log.error(e.getMessage(),e);
		}
		return null;
    }
	
	
	public static Node getReturnValueNodeFromDocument(final Document doc) {
        XPath xPath = XPathFactory.newInstance().newXPath();
        xPath.setNamespaceContext(_nsContext);
        Node result =  null;
        try {
			result = (Node) xPath.evaluate(SOAP_XPATH_XML, doc.getDocumentElement(), XPathConstants.NODE);
		} catch (XPathExpressionException e) {
			  // An expression error is logged and yields null, the same result as no matching
			  // element.
			  Logger.Log.error(e.getMessage(),e);
			  result =  null;
		}
        return result;
	}
	
	public static String getJSONStringFromDocument(final Document doc) {
        XPath xPath = XPathFactory.newInstance().newXPath();
        String result;
        xPath.setNamespaceContext(_nsContext);
        try {
        	// Trimming turns a value such as "\n  {\"a\":1}\n\t" into "{\"a\":1}".
        	String str = (String) xPath.evaluate(SOAP_XPATH_JSON, doc.getDocumentElement(), XPathConstants.STRING);
        	//Remove all leading and trailing whitespace, including line 
        	//endings and tabs.
        	result = str.trim();
        } catch (XPathExpressionException e) {
        	// On an XPath failure the caller gets an empty string rather than null.
        	Logger.Log.error(e.getMessage(),e);
        	result = "";
        }
		return result;
	}
	
	public static String getJSONStringFromSOAP(final String xml) {
		return getJSONStringFromDocument(getDocument(xml));
	}
	
	public static Node getNodeFromSOAP(final String xml) {
		return getReturnValueNodeFromDocument(getDocument(xml));
	}
}

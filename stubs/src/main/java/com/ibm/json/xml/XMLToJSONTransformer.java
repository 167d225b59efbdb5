// Stand-in for the JSON4J library's XML-to-JSON transformer: hands on to wink-json4j (its served successor).
package com.ibm.json.xml;

import java.io.IOException;
import java.io.InputStream;

import org.apache.wink.json4j.utils.XML;
import org.xml.sax.SAXException;

public class XMLToJSONTransformer {

	public static String transform(InputStream xmlStream, boolean verbose) throws SAXException, IOException {
		return XML.toJson(xmlStream, verbose);
	}
}

/*
 * Normalizes stored shared-resource content. Content that parses as a JSON array is returned
 * unchanged. Otherwise one pair of surrounding double quotes is stripped and escaped quotes and
 * backslashes are unescaped. The result is then parsed as XML, and the first text node below the
 * document's first child is returned. If XML parsing fails, a warning is logged and the original
 * input is returned; if no text node is found, the original is also returned.
 */
package com.ibm.rqm.planning.service.utils;

import com.ibm.rqm.common.xml.XMLParsers;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;

import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class SharedResourceUtil {

    /**
     * Matches a string that begins and ends with a double quote, with group 1 holding what lies
     * between them. Without DOTALL, content containing line breaks does not match and is parsed as
     * is.
     */
    private static Pattern pattern = Pattern.compile("^\"(.*)\"$"); //$NON-NLS-1$
    
    public static String maybeFixData(String contentStr) throws TeamRepositoryException{

        // Null or empty content is returned as it is.
        if (contentStr == null || contentStr.length() == 0) {
            return contentStr;
        }
        // Keeps the original input, so every path that does not find a text node returns it even
        // though contentStr is rewritten below.
        String returnString = contentStr;
        try {
            JSONArray.parse(new StringReader(contentStr));
        } catch (Exception e) {
            
            Matcher m = pattern.matcher(contentStr);
            if (m.matches()) {
                contentStr = m.group(1);
                // Each backslash followed by a quote or a backslash is replaced by that character.
                // For example, <r>a\"b</r> becomes <r>a"b</r>.
                contentStr = contentStr.replaceAll("\\\\(\"|\\\\)", "$1"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            try {
                DocumentBuilder db = XMLParsers.createDocumentBuilder(false);

                // The XML is parsed from the string's characters, so no byte encoding is
                // involved.
                Document doc = db.parse(new InputSource(new StringReader(contentStr)));
                

                XPath xpath = XPathFactory.newInstance().newXPath();

                // Evaluating to NODE returns only the first text node in document order. For
                // example, <r><s>hi</s>tail</r> yields "hi", not "hitail".
                Node textNode = (Node) xpath.evaluate("descendant::text()", doc.getFirstChild(), //$NON-NLS-1$
                        XPathConstants.NODE);

                if (textNode != null) {
                    returnString = textNode.getTextContent();

                }
            } catch (Exception e1) {
                LogFactory.getLog("com.ibm.rqm.planning").warn("invalid shared resource section", e1); //$NON-NLS-1$
            }
        }
        return returnString;
    }
    
    private SharedResourceUtil() {
    }
}

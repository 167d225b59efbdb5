/*
 * Converts a nested tree of JAXB steps to one rich-text string and back, and turns description and
 * expected-result text into JAXB content. collapse writes each step's description on its own line,
 * indented by its depth, and writes a keyword step as a {{Keyword == href}} marker. expand
 * reverses this by cutting the text at line breaks followed by exactly the next depth's
 * indentation. Text that parses as XML becomes a DOM node, with an optional tidy pass and a
 * plain-string fallback, and anyToString serializes content back to text. Every call shares the
 * static parser and transformer factories.
 */
package com.ibm.rqm.execution.service.integration.jaxb.util;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.XMLCleaner;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.xml.bind.Step;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.repository.common.LogFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Converts nested JAXB steps to and from a flat rich-text form, where each level of depth is one
 * more run of four &nbsp; after a <br/>.
 */
public class TestscriptStepUtils {

	public static final String TYPE_VP = "vp";
	public static final String TYPE_RP = "rp";
	public static final String TYPE_SIMPLE = "simple";
    public static final String TYPE_GROUP = "group";
	public static final String TYPE_KEYWORD = "keyword";
	public static final String TYPE_EXECUTION = "execution";

	/**
	 * One indentation level; expand looks for a line break followed by this run to find where the
	 * first sub-step begins.
	 */
	private static final String tab = "&nbsp;&nbsp;&nbsp;&nbsp;";

	/**
	 * Shared factory; elementToString asks it for a new Transformer on each call.
	 */
	private static TransformerFactory xsltFactory = TransformerFactory.newInstance();
	private static DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
				.newInstance();

	private static Log log = LogFactory.getLog(TestscriptStepUtils.class
			.getName());

	static {
		// Namespace awareness is set before any builder is created, because builders take the
		// factory's settings when they are created.
		docBuilderFactory.setNamespaceAware(true);
		// Rich text comes from users; keep the parser from resolving external entities or DTDs
		setParserFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		setParserFeature("http://xml.org/sax/features/external-general-entities", false);
		setParserFeature("http://xml.org/sax/features/external-parameter-entities", false);
		setParserFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		docBuilderFactory.setXIncludeAware(false);
	}

	/**
	 * A feature the parser does not support is only logged at debug level, so class initialization
	 * goes on with the remaining settings.
	 */
	private static void setParserFeature(String feature, boolean value) {
		try {
			docBuilderFactory.setFeature(feature, value);
		} catch (ParserConfigurationException e) {
			log.debug(e);
		}
	}

	/**
	 * Replaces the step's description with a single string entry holding the whole collapsed tree.
	 * The sub-step list on the step is left as it was.
	 */
	public static void collapse(Step step) {
		Step.Description description = new Step.Description();
		description.getContent().add(collapse(step, 0));
		step.setDescription(description);
	}

	/**
	 * Each builder gets a handler that ignores warnings and errors. Callers therefore learn of
	 * malformed input only from the exception that parse throws, and that exception is what
	 * triggers their tidy and plain-text fallbacks.
	 */
	private static DocumentBuilder newSilentDocumentBuilder()
			throws ParserConfigurationException {
		DocumentBuilder documentBuilder = docBuilderFactory.newDocumentBuilder();
		documentBuilder.setErrorHandler(new ErrorHandler(){
			public void error(SAXParseException exception) throws SAXException {
			}
			public void fatalError(SAXParseException exception) {
			}
			public void warning(SAXParseException exception) throws SAXException {
			}
		});
		return documentBuilder;
	}

	/**
	 * Given a Step class, returns a formatted string representing the nested sub-steps.
	 * @param step a nested series of steps
	 * @param depth of step for recursive indenting
	 * @return formatted string representing the given step and sub-steps
	 */
	private static String collapse(Step step, int depth) {
		// Example: a step A with sub-step B, which has sub-step C, collapses to A, <br/>, four
		// &nbsp;, B, <br/>, eight &nbsp;, C. A keyword step returns early, so its own description
		// and its sub-steps are not written.
		StringBuffer stepBuffer = new StringBuffer();
		// When we have a keyword step we want to ignore the description and just add our keyword tag.
		if (step.getType() != null && step.getType().equals(TYPE_KEYWORD)) {
			String content = "{{Keyword == "+step.getLink().getHref()+"}}";
			return indent(content, depth) + "<br/>";
		}
		String content = descriptionToString(step.getDescription());
		if(content!=null){
			// Only div wrappers are removed; any other markup in the description stays in the
			// collapsed text.
			content = stripDivTags(content);
			stepBuffer.append(indent(content, depth));
		}
		
		for (Step substep : step.getStep()) {
			stepBuffer.append("<br/>").append(
					collapse(substep, depth + 1));
		}
		
		return stepBuffer.toString();
	}

	private static String stripDivTags(String rawString) {
		// Removes opening div tags with any attributes and every closing div tag, keeping what
		// they enclosed.
		return rawString.replaceAll("<div[^>]*>", "").replaceAll("</div>", "");
	}

	/**
	 * Prefixes the text with one run of four &nbsp; per depth level: depth 0 leaves it unchanged
	 * and depth 2 adds eight.
	 */
	private static String indent(String tag, int depth) {
		String tab = "&nbsp;&nbsp;&nbsp;&nbsp;";
		StringBuffer spaceBuffer = new StringBuffer();
		for (int i = 0; i < depth; i++) {
			spaceBuffer.append(tab);
		}
		return spaceBuffer.append(tag).toString();
	}

	/**
	 * Takes a string of steps and builds them into JAXB Steps. 
	 * @param stepString series of nested steps
	 * @return a Step that contains nested object representation of steps
	 */
	public static Step expand(String stepString, boolean stripRichtextTags, long richtextMaxLength) {
		return expand(stepString, 0, stripRichtextTags, richtextMaxLength);
	}

	private static Step expand(String stepString, final int depth, boolean stripRichtextTags, long richtextMaxLength) {
		
		// A null string gives an empty Step with no type.
		if (stepString == null) {
			return new Step();
		}
		
		// The current step ends where the first deeper line begins. A match at index 0 is not
		// counted, so the whole string is then treated as one step.
		int endOfStep = stepString.indexOf("<br/>" + tab);
		String currentStep;
		if (endOfStep > 0) {
			currentStep = stepString.substring(0, endOfStep);

		} else {
			currentStep = stepString;
		}

		currentStep = unEscapeAll(currentStep);
		currentStep = currentStep.trim();
		
		Step step = new Step();
			Pattern pattern = Pattern.compile("\\{\\{Keyword == .*\\}\\}");
			Matcher matcher = pattern.matcher(currentStep);
			// For a keyword marker, the href is the text between == and the first }}, trimmed.
			// Such a step gets no description and no sub-steps.
			if(matcher.find()) {
				Step.Link link = new Step.Link();
				String href = currentStep.substring(currentStep.indexOf("==")+2, currentStep.indexOf("}}")).trim();
				link.setHref(href);
				step.setType(TYPE_KEYWORD);
				step.setLink(link);
			}
		else {
			// The name pattern needs two characters after <, so one-letter tags such as <b> stay
			// in the name, while the title loses every tag.
			step.setName(currentStep.replaceAll("<.[^>]+>",""));
			step.setTitle(currentStep.replaceAll("<[^>]+>",""));
			step.setDescription(extractStepDescription(currentStep,stripRichtextTags, richtextMaxLength));
			step.setType(TYPE_EXECUTION);
			if (endOfStep > 0) {
				// The sub-step text starts at the line break itself, which extractSubSteps needs
				// in order to match the first child.
				step.getStep().addAll(extractSubSteps(stepString.substring(endOfStep), depth + 1, stripRichtextTags, richtextMaxLength));
			}
		}
		return step;
	}

	private static List<Step> extractSubSteps(String stepString, int depth, boolean stripRichtextTags, long richtextMaxLength){
		List<Step> stepList = new ArrayList<Step>();
		// The matched break and indentation are replaced by this marker, and the Scanner below
		// then uses the marker as its delimiter.
		String sentinal = new StringBuilder("%%%sentinal").append(depth).append("%%%").toString();
		// Matches exactly depth*4 &nbsp; followed by a non-'&' character; for example depth 1
		// matches "<br/>" plus four &nbsp; and then "x", which keeps deeper-indented lines in
		// their parent's chunk.
		Pattern indentPatern = Pattern.compile(new StringBuilder("<br/>(&nbsp;){").append(depth*4).append("}").append("[^&]").toString());
		Matcher patternMatcher = indentPatern.matcher(stepString);
		char droppedChar;
		// Each match is replaced one at a time and the matcher is rebuilt on the new text. The
		// last matched character is put back after the marker because the pattern consumed it.
		// Example at depth 1: <br/>, four &nbsp;, B, <br/>, eight &nbsp;, C, <br/>, four &nbsp;, D
		// becomes marker, B, <br/>, eight &nbsp;, C, marker, D. That splits into two sub-steps: B
		// with its child C, and D.
		while(patternMatcher.find()){
			droppedChar = patternMatcher.group().charAt(patternMatcher.group().length()-1);
			stepString = patternMatcher.replaceFirst(Matcher.quoteReplacement(new StringBuilder(sentinal).append(droppedChar).toString()));
			patternMatcher = indentPatern.matcher(stepString);
		}
		// Scanner skips a leading delimiter, so text that starts with the marker yields no empty
		// first sub-step.
		Scanner scanner = new Scanner(stepString);
		scanner.useDelimiter(sentinal);
		while(scanner.hasNext()){
			stepList.add(expand(scanner.next(), depth, stripRichtextTags, richtextMaxLength));
		}
		return stepList;
	}

	
	public static Step.Description extractStepDescription(String descriptionAsString,boolean stripRichtextTags, long richtextMaxLength) {
		Step.Description description = new Step.Description();
		// If the string is too long, don't try and process it.
		if (descriptionAsString != null &&  descriptionAsString.getBytes().length >= richtextMaxLength){
			return description;
		}
		if (stripRichtextTags) {
			// In strip mode the text is not unescaped here, only converted to plain text; a null
			// string adds nothing.
			if (descriptionAsString!=null){
				description.getContent().add(
					XMLString.createFromXMLText(descriptionAsString).getPlainText());
			}
		} else {
			// When unescaping a null string gives null, the reader throws NullPointerException,
			// which the catch below turns into a null content entry.
			String tempString = unEscapeAll(descriptionAsString);
			try{
				Document richtext;
				DocumentBuilder docBuilder = newSilentDocumentBuilder();
				try {
					richtext = docBuilder.parse(new InputSource(new StringReader(tempString)));
					// The document's first child is kept, which may be a comment or processing
					// instruction before the root, while the tidy path below keeps the root
					// element.
					description.getContent().add(richtext.getFirstChild());
				} catch (SAXException ex) {
					// try Tidy and parse it again
					if(AbstractGetHandler.isTidyGet()) {
						// Tidy is tried only when AbstractGetHandler.isTidyGet allows it. If this
						// second parse also fails, the text ends in the plain-text fallback.
						String xml = XMLCleaner.tidyXHTML(tempString);
						Document document = docBuilder.parse(new InputSource(new StringReader(xml)));
						description.getContent().add(document.getDocumentElement());
					} else {
						throw ex;
					}
				}
				
			}catch(Exception ex){
				if (log.isDebugEnabled()) {
					log.debug("An Exception was thrown while trying to parse the content of this Expected Result:\n" + 
							tempString + 
							"\n" + 
							"Because of this, the expected results for this step will be stored as plain text.");
					
					log.debug(ex);
				}
				// Any failure to parse, including a rethrown SAXException, stores the unescaped
				// text as a plain string.
				description.getContent().add(tempString);
			}
			
		}
		return description;
	}

	
	/**
	 * Follows the same parse, tidy and plain-text chain as extractStepDescription. Unlike it, this
	 * method unescapes the text before either branch and applies no length limit.
	 */
	public static Step.ExpectedResult extractStepExpectedResult(
			String expectedResultString, boolean stripRichtextTags) {
		Step.ExpectedResult result = new Step.ExpectedResult();
		String tempString = unEscapeAll(expectedResultString);
		if (stripRichtextTags) {
			if(tempString!=null){
				result.getContent().add(
					XMLString.createFromXMLText(tempString).getPlainText());
			}
		} else {
			
			try{
				Document richtext;
				DocumentBuilder docBuilder = newSilentDocumentBuilder();
				try{
					richtext = docBuilder.parse(new InputSource(new StringReader(tempString)));
					result.getContent().add(richtext.getFirstChild());
				}catch(SAXException ex){
					// try Tidy and parse it again
					if(AbstractGetHandler.isTidyGet()){
						String xml = XMLCleaner.tidyXHTML(tempString);
						Document document = docBuilder.parse(new InputSource(new StringReader(xml)));
						result.getContent().add(document.getDocumentElement());
					}else{
						throw ex;
					}
				}
				
			}catch(Exception ex){
				if (log.isDebugEnabled()) {
					log.debug("An Exception was thrown while trying to parse the content of this Expected Result:\n" + 
							tempString + 
							"\n" + 
							"Because of this, the expected results for this step will be stored as plain text.");
					
					log.debug(ex);
				}
				result.getContent().add(tempString);
			}
		}
		return result;
	}

	/**
	 * Returns null for a null description, which collapse checks to skip the step's own text.
	 */
	public static String descriptionToString(Step.Description description) {
		if (description != null) {
			return anyToString(description.getContent());
		}
		return null;
	}

	public static String expectedResultToString(
			Step.ExpectedResult expectedResult) {
		if (expectedResult != null) {
			return anyToString(expectedResult.getContent());
		}
		return null;
	}

	/**
	 * Strings are passed through Util.encodeUrl and Elements are serialized; any other object,
	 * such as a non-element node, adds nothing. An Element that fails to serialize is logged and
	 * skipped, so the rest of the list is still written.
	 */
	private static String anyToString(List<Object> objectList) {
		StringBuffer buffer = new StringBuffer();

		if (objectList == null) {
			return null;
		}
		
		for (Object object : objectList) {
			if (object instanceof String) {
				String str = (String) object;
				buffer.append(Util.encodeUrl(str));
			} else if (object instanceof Element) {
				try {
					buffer.append(elementToString((Element) object));
				} catch (TransformerException e) {
					LogUtils.error("com.ibm.rqm.execution.service", "EXEC_TESTSCRIPT_STEP_UTILS_ERROR", e);
					log.debug(e);
				}
			}
		}
		return buffer.toString();
	}

	private static String elementToString(Element element)
			throws TransformerException {
		// An identity transform with no stylesheet, which writes the element and its subtree
		// without an XML declaration.
		Transformer transformer = xsltFactory.newTransformer();

		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter sw = new StringWriter();
		StreamResult xmlResult = new StreamResult(sw);

		transformer.transform(new DOMSource(element), xmlResult);
		return sw.toString();
	}

	public static String unEscapeAll(String rawString) {
		// URL escapes are undone before Unicode escapes.
		String newString = Util.unEscapeURL(rawString);
		newString = Util.unEscapeUnicode(newString);
		return newString;
	}
}

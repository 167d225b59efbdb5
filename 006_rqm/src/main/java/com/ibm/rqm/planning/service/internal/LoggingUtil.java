/*
 * Builds indented, XML-shaped execution log fragments as strings, one static method per piece,
 * with no shared state beyond two character constants. The pieces nest by indentation: the
 * ExecutionReslut wrapper has no indent, LogHeader and StepLog sit one tab in, each step/result
 * pair two tabs in, and property entries one tab deeper than their block. Each entry is written as
 * <key>value</key>, with keys in HashMap iteration order. The caller joins the returned strings in
 * the matching open/close order.
 */
package com.ibm.rqm.planning.service.internal;

import java.util.HashMap;
import java.util.Iterator;

public class LoggingUtil {
	
	
	private static final char TAB_CHAR = '\t';
	private static final char NEW_LINE_CHAR = '\n';
	
	/**
	 * Emits a <step> block holding inputProps and a <result> block holding outputProps, both at
	 * two tabs, with entries at three. For example, {action=click} gives
	 * "\t\t<step>\n\t\t\t<action>click</action>\n\t\t</step>\n" before the result block. An empty
	 * map gives an open and a close tag on consecutive lines, and a null value prints as "null".
	 */
	public static String addStepData(HashMap inputProps , HashMap outputProps){
		int indentLevel = 2;
		StringBuffer step = new StringBuffer();
		step.append(	getNCharString(TAB_CHAR, indentLevel));
		step.append("<step>");
		indentLevel ++;
		step.append(NEW_LINE_CHAR);
		Iterator i = inputProps.keySet().iterator();
		while (i.hasNext()) {
			String property = (String) i.next();
			step.append(getNCharString(TAB_CHAR, indentLevel));
			step.append('<').append(property).append('>').append(inputProps.get(property)).append("</").append(property).append('>').append(NEW_LINE_CHAR);
		}
		// Goes back to the block's level so the closing tag lines up with its opening tag.
		indentLevel = indentLevel-1;
		step.append(getNCharString(TAB_CHAR, indentLevel));
		step.append("</step>");
		step.append(NEW_LINE_CHAR);
		step.append(getNCharString(TAB_CHAR, indentLevel));
		step.append("<result>");
		indentLevel ++;
		step.append(NEW_LINE_CHAR);
		Iterator j = outputProps.keySet().iterator();
		while (j.hasNext()) {
			String property = (String) j.next();
			step.append(getNCharString(TAB_CHAR, indentLevel));
			step.append('<').append(property).append('>').append(outputProps.get(property)).append("</").append(property).append('>').append(NEW_LINE_CHAR);
		}
		indentLevel = indentLevel-1;
		step.append(getNCharString(TAB_CHAR, indentLevel));
		step.append("</result>");
		step.append(NEW_LINE_CHAR);
		return step.toString();
	}
	
	public static String addLogEnd(){
		StringBuffer logStart = new StringBuffer();
		logStart.append("</ExecutionReslut>");
		logStart.append(NEW_LINE_CHAR);
		return logStart.toString();
	}
	
	public static String addFooter(HashMap footerProps){
		StringBuffer footer = new StringBuffer();
		return footer.toString();
	}
	
	public static String addBodyEnd(){
		int indentLevel = 1;
		StringBuffer bodyEnd = new StringBuffer();
		bodyEnd.append(getNCharString(TAB_CHAR, indentLevel));
		bodyEnd.append("</StepLog>");
		bodyEnd.append(NEW_LINE_CHAR);
		return bodyEnd.toString();	
		
	}
	
	public static String addBodyStart(){
		int indentLevel = 1;
		StringBuffer bodyStart = new StringBuffer();
		bodyStart.append(getNCharString(TAB_CHAR, indentLevel));
		bodyStart.append("<StepLog>");
		bodyStart.append(NEW_LINE_CHAR);
		return bodyStart.toString();	
	}
	
	/**
	 * Same entry layout as addStepData, but one level shallower: the block sits at one tab and its
	 * entries at two.
	 */
	public static String addHeader(HashMap headerProps){
		int indentLevel = 1;
		StringBuffer header = new StringBuffer();
		header.append(getNCharString(TAB_CHAR, indentLevel));
		header.append("<LogHeader>");
		indentLevel++;
		header.append(NEW_LINE_CHAR);
		Iterator i = headerProps.keySet().iterator();
		while (i.hasNext()) {
			String property = (String) i.next();
			header.append(getNCharString(TAB_CHAR, indentLevel));
			header.append('<').append(property).append('>').append(headerProps.get(property)).append("</").append(property).append('>').append(NEW_LINE_CHAR);
		}
		indentLevel = indentLevel-1;
		header.append(getNCharString(TAB_CHAR, indentLevel));
		header.append("</LogHeader>");
		header.append(NEW_LINE_CHAR);
		return header.toString();
	}
	
	public static String addLogStart(){
		StringBuffer logStart = new StringBuffer();
		logStart.append("<ExecutionReslut>");
		logStart.append(NEW_LINE_CHAR);
		return logStart.toString();
	}
	
	/**
	 * A new StringBuffer(n) has capacity n before anything is appended, so the loop runs exactly n
	 * times: getNCharString('\t', 3) gives three tabs. n of zero gives an empty string, and a
	 * negative n throws NegativeArraySizeException from the constructor.
	 */
	public static String getNCharString(char c, int n) {
		StringBuffer sb = new StringBuffer(n);
		for (int i = 0; i < sb.capacity(); i++)
			sb.append(c);
		return sb.toString();
	}

}

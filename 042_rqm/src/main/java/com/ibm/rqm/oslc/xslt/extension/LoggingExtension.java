/*
 * Wraps one shared Commons Logging logger in static methods: per-level enabled checks,
 * plain-message logging, a trace that appends elapsed milliseconds, and *_xml variants that turn a
 * DOM node into text before logging it. Each *_xml method checks its level first, so the node is
 * only serialized when the message would actually be written. getTime and trace_timed work as a
 * pair: the caller takes a start stamp with getTime and later passes it back to trace_timed.
 */
package com.ibm.rqm.oslc.xslt.extension;

import com.ibm.rqm.oslc.xslt.FactoryCache;

import java.io.StringWriter;
import java.util.Date;
import java.util.Locale;

import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Node;

public class LoggingExtension {

    private static final Log   logger      = LogFactory.getLog(LoggingExtension.class);

    /**
     * Logs the locale's toString at error level; a null locale throws NullPointerException from
     * the toString call.
     */
    public final static void error(Locale locale){
    	  logger.error(locale.toString());
    }
    
    /**
     * Milliseconds since the epoch, read from the same clock trace_timed uses, so this value is
     * the startTime that method expects.
     */
    public final static long getTime (){
     	return new Date().getTime();
    }
    
    public final static boolean isInfoEnabled (){
    	return logger.isInfoEnabled();
    }
    
    public final static void info (String msg){
    	logger.info(msg);
    }
    
    /**
     * The level check comes first because serializing builds a new Transformer and copies the
     * whole node, which is wasted work when info is off.
     */
    public final static void info_xml (Node node){
        if(logger.isInfoEnabled()){
            String msg = serialize(node);
            logger.info(msg);
        }
    }
    
    public final static boolean isWarnEnabled (){
    	return logger.isWarnEnabled();
    }
    
    public final static void warn (String msg){
    	logger.warn(msg);
    }
    
    public final static void warn_xml (Node node){
        if(logger.isWarnEnabled()){
            String msg = serialize(node);
            logger.warn(msg);
        }
    }
    
    public final static boolean isErrorEnabled (){
    	return logger.isErrorEnabled();
    }
    public final static void error (String msg){
    	logger.error(msg);
    }
    
    public final static void error_xml (Node node){
        if(logger.isErrorEnabled()){
            String msg = serialize(node);
            logger.error(msg);
        }
    }
    
    public final static boolean isDebugEnabled (){
    	return logger.isDebugEnabled();
    }
    public final static void debug (String msg){
    	logger.debug(msg);
    }
    
    public final static void debug_xml (Node node){
        if(logger.isDebugEnabled()){
            String msg = serialize(node);
            logger.debug(msg);
        }
    }
    
    public final static boolean isTraceEnabled (){
    	return logger.isTraceEnabled();
    }

    public final static void trace (String msg){
    	logger.trace(msg);
    }
    
    /**
     * Elapsed time is now minus startTime. For example, startTime 1000 with the clock at 1250 logs
     * "msg(250ms)". There is no level check, so the text is always built.
     */
    public final static void trace_timed (String msg, long startTime){
        long currentTime = new Date().getTime();
        long elapsedTime = currentTime-startTime;
    	logger.trace(msg+"("+elapsedTime+"ms)");
    }
    
    public final static void trace_xml (Node node){
        if(logger.isTraceEnabled()){
            String msg = serialize(node);
            logger.trace(msg);
        }
    }
 
    /**
     * Runs the node through a Transformer created with no stylesheet, which copies the source
     * unchanged into a StringWriter. Any exception is logged at error level with an empty message,
     * and null is returned, so the caller then logs null as its message.
     */
    private final static String serialize(Node node){
        try{
            StringWriter writer = new StringWriter();
            
            // Only the factory is reused from FactoryCache; a new Transformer is created on every
            // call.
            Transformer transformer = FactoryCache.INSTANCE.getTransformerFactory().newTransformer();
            
            transformer.transform(new DOMSource(node), new StreamResult(writer));

            return writer.toString();

        }catch (Exception e) {
            logger.error("",e);
            return null;
        }
    }
}

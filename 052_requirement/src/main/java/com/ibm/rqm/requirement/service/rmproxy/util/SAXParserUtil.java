package com.ibm.rqm.requirement.service.rmproxy.util;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class SAXParserUtil
{
    /**
     * Pool of parsers that can be reused. It is unbounded, and it only grows through
     * returnDocumentBuilder.
     */
    static ConcurrentLinkedQueue<SAXParser> saxParsers = new ConcurrentLinkedQueue<SAXParser>();
    
    static SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();

    static
    {
        saxParserFactory.setNamespaceAware( true );
        try
        {
            // Turning off external entities and external DTD loading stops a parsed document from
            // pulling in outside files or URLs.
            saxParserFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            saxParserFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            saxParserFactory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
        }
        catch( ParserConfigurationException | SAXException e )
        {
            // The parser does not support these features; keep its defaults
        }
    }

    /**
     * Returns a parser from the pool after resetting it, or a new one if the pool is empty.
     * Returns null if creation fails, so callers must check for null.
     */
    public static SAXParser getDocumentBuilder()
    {
        SAXParser saxParser = saxParsers.poll();
        if( saxParser == null )
        {
            try
            {
                // The factory is shared, so parser creation is serialized
                synchronized( saxParserFactory )
                {
                    saxParser = saxParserFactory.newSAXParser();
                    return saxParser;
                }
            }
            catch( SAXException e )
            {
                // We want to continue on and let callers handle the exception
            }
            catch( ParserConfigurationException e )
            {
                // We want to continue on and let callers handle the exception
            }
            return null;
        }
        else
        {
            saxParser.reset();
            return saxParser;
        }
    }
    /**
     * Callers should hand parsers back here so they can be reused. A null argument is ignored.
     */
    public static void returnDocumentBuilder( SAXParser saxParser )
    {
        if( saxParser != null )
        {
            saxParsers.add( saxParser );
        }
    }
}

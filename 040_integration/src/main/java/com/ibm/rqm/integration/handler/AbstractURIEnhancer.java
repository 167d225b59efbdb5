package com.ibm.rqm.integration.handler;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.logging.Log;

/**
 * The default implementation for IURIEnhancer interface. Extends from
 * AbstractService and provides functions such as logger, activate.
 * URI Enhancers should extend this class.
 */
public class AbstractURIEnhancer<T>
   extends AbstractService
   implements IURIEnhancer<T>, IntegrationFrameworkConstants
{
   /**
    * Subclasses may replace this logger; it is named after this base class, not the subclass.
    */
   protected Log log = LogFactory.getLog( AbstractURIEnhancer.class.getName() );

   // caching factory since creation is expensive to do it over and over again
   private DatatypeFactory dataTypeFactory;

   @Override
   protected void activate()
   {
      super.activate();
      try
      {
         // Built once per activation and shared by every getGregorianCalendar call; if creation
         // fails it stays null and later conversions of a non-null Date will throw.
         dataTypeFactory = DatatypeFactory.newInstance();
      }
      catch( DatatypeConfigurationException e )
      {
         log.error( "cannot create XMLGregorianCalendar", e );
      }
   }

   /**
    * (non-Javadoc)
    * 
    * @see com.ibm.rqm.integration.common.IURIEnhancer#enhance(com.ibm.rqm.integration.common.IIntegrationServiceURI,
    *      java.lang.Object, com.ibm.team.repository.common.IItemHandle,
    *      com.ibm.rqm.integration.common.IFields)
    */
   public void enhance( IIntegrationServiceURI iuri, T resource,
                        IItemHandle itemHandle, IFields enhancementFields )
      throws TeamRepositoryException
   {
   }

   /**
    * (non-Javadoc)
    * 
    * @see com.ibm.rqm.integration.common.IURIEnhancer#enhance(com.ibm.rqm.integration.common.IIntegrationServiceURI,
    *      java.lang.Object, com.ibm.rqm.integration.common.IFields) Default
    *      implementation does nothing, URIEnhancers should override this to
    *      add extra possible enhancementFields.
    */
   public void enhance( IIntegrationServiceURI iuri, T resource,
                        IFields enhancedFields )
      throws TeamRepositoryException
   {
   }

   /**
    * Get XMLGregorianCalendar from the given Date, returns null if given Date is null
    * 
    * @param date
    * @return XMLGregorianCalendar
    */
   protected XMLGregorianCalendar getGregorianCalendar( Date date )
   {
      // Null in, null out, so callers can pass optional dates straight through.
      XMLGregorianCalendar xmlCalendar = null;
      if( date != null )
      {
         GregorianCalendar calendar = new GregorianCalendar();
         calendar.setTime( date );
         // The zone ID is looked up as written; an ID that TimeZone does not recognise yields GMT,
         // so the calendar is always rendered in GMT here.
         TimeZone zone = TimeZone.getTimeZone("GMT_ID");
         calendar.setTimeZone(zone);
         // The calendar keeps the same instant; only the offset shown in the XML form changes to
         // the zone set above.
         xmlCalendar = dataTypeFactory.newXMLGregorianCalendar( calendar );
      }
      return xmlCalendar;
   }

   /**
    * (non-Javadoc)
    * 
    * @see com.ibm.rqm.integration.common.IURIEnhancer#edit(com.ibm.rqm.integration.common.IIntegrationServiceURI,
    *      java.lang.Object)
    */
   public T edit( IIntegrationServiceURI iuri, T resource )
      throws TeamRepositoryException
   {
      // Default is a no-op that returns the same resource object unchanged.
      return resource;
   }

   /**
    * Returns value of dwaURL parameter. This parameter indicate if dwa url
    * should returned instead of alm specific urls. Returns false by default
    * 
    * @return
    */
   protected boolean isDwaURLParam( IIntegrationServiceURI iuri )
   {
      boolean isDWAURL = false;
      String DWAURLParameterValue = iuri.getParameter( "dwaURL" );
      // Missing or blank parameter keeps the default false; any value other than "true"
      // (case-insensitive) also gives false.
      if( DWAURLParameterValue != null
            && DWAURLParameterValue.trim().length() > 0 )
      {
         isDWAURL = Boolean.parseBoolean( DWAURLParameterValue );
      }
      return isDWAURL;
   }
}

package com.ibm.rdm.fronting.server.rrs.etl.util;

import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;

/**
 * RRS ETL service util methods.
 */
public class RMUtil
{
  public static final String EMPTY_STRING = "";

  /* The full plugin id */
  public static String PLUGIN_ID = "com.ibm.rdm.fronting.server.rrs.etl"; //$NON-NLS-1$

  /* RRC process project classification name */
  public static String RM_PROJECT_CLASSIFICATION = "RRC Project";

  public static String METHODNAME_EXECUTE = "execute";

  public static String METHODNAME_TRANSFORM = "transformRecord";

  public static String METHODNAME_UPDATERECORD = "updateRecord";

  public static String METHODNAME_INSERTRECORD = "insertRecord";

  public static String METHODNAME_PREPARESTATEMENTS = "prepareStatements";

  public static String METHODNAME_LOADRECORDINTODW = "loadRecordIntoDW";

  public static String METHODNAME_UPDATEREQENUMRECORD = "updateReqEnumRecord";

  public static String METHODNAME_INSERTREQENUMRECORD = "insertReqEnumRecord";

  public static String METHODNAME_INSERTREQCOLLRECORD = "insertReqCollRecord";

  public static String METHODNAME_UPDATEREQCOLLRECORD = "updateReqCollRecord";

  // Static convenience methods.
  
  /**
   * Helper to close some JDBC resource, such as a {@link Connection},
   * {@link PreparedStatement}, {@link ResultSet}, without throwing
   * a {@link SQLException}. Logs the exception instead.
   * <p>
   * Note: Acceptable to log a warning on this as no response to the user should be
   * impacted by the inability to close some JDBC resource.
   *  
   * @param jdbcResource JDBC resource to close
   * @param logger logger for the warning, may be null
   * @return true if the JDBC resource was closed
   */
  public static boolean close(Object jdbcResource, Log logger) {
    // Returns true also for null or an object of none of the three types, since nothing is closed
    // then. Statement covers PreparedStatement too. Any Exception, not only SQLException, is
    // caught and turns into false.
    try {
      if(jdbcResource instanceof ResultSet) {
        ((ResultSet)jdbcResource).close();
      } else if(jdbcResource instanceof Statement) {
        ((Statement)jdbcResource).close();
      } else if(jdbcResource instanceof Connection) {
        ((Connection)jdbcResource).close();
      }
      return true;
    } catch (Exception ex) {
      // Could not close JDBC object
      if (null != logger)
        logger.warn("Could not close JDBC resource", ex);
      return false;
    }
  }

  public static boolean isNullOrEmpty(String s) {
    if (s == null) {
      return true;
    }
    
    // Whitespace-only strings count as empty, so "   " gives true.
    return "".equals(s.trim());
  }

  public static boolean isNullOrEmpty(Object[] array) {
    if (array == null) {
      return true;
    }
    if (array.length == 0) {
      return true;
    }      
    return false;
  }
  
  //Support utility methods
  public static boolean versionIsAtLeast405(VersionInfo version) {
    // Missing or non-numeric parts parse to -1, so such versions give false. For example, 40.50
    // and 41.0 give true, while 40.49 and 39.99 give false.
    if (version.getNMajor() == 40) {
      if (version.getNMinor() >= 50) {
        return true;
      }
    } else if (version.getNMajor() > 40) {
      return true;
    }
    
    return false;
  }
  
  /**
   * Clean up the DW for a full load - soft delete the link types, requirements, requirement
   * collections and requirement types of the given source and remove their attribute
   * definition mappings.
   */
  public static void cleanupForFullLoad(Connection dwConn, IInternalDataWarehouseService dwHelperService, String datasourceId, ETLTracer tracer, RMUtil.VersionInfo vInfo) throws SQLException, TeamRepositoryException {
    // Each statement is prepared, run and closed in turn on the caller's connection. This method
    // neither commits nor rolls back.
    StringBuilder delLinkTypes;
    StringBuilder delReqs;
    StringBuilder delColls;
    PreparedStatement cleanupPs;
    StringBuilder delAttrs;
    StringBuilder deleteMapSQL;

    String tracerSource = new StringBuilder(String.valueOf(Class.class.getSimpleName()))
      .append("::cleanupForFullLoad(?,?,").append(datasourceId).append(",?,").append(vInfo.toString()).append(")").toString();
    tracer.record(tracerSource,"CALL");

        // Soft deletes only set ISSOFTDELETED, so the rows stay. The later subqueries that join
        // REQUIREMENT and RQRMENT_TYPE still find this source's projects and types.
        tracer.record(tracerSource,"Soft deleting link types");
        delLinkTypes = new StringBuilder("UPDATE ");
        delLinkTypes.append(dwHelperService.getOdsSchema()).append(".REQUIREMENT_LINK_TYPE SET ISSOFTDELETED = 1 WHERE SOURCE_ID = ?");
        cleanupPs = dwConn.prepareStatement(delLinkTypes.toString()); 
        cleanupPs.setString(1, datasourceId);
        cleanupPs.execute();          
        cleanupPs.close();
        tracer.record(tracerSource,"Soft deleting requirements");
        delReqs = new StringBuilder("UPDATE ");
        delReqs.append(dwHelperService.getOdsSchema()).append(".REQUIREMENT SET ISSOFTDELETED = 1 WHERE SOURCE_ID = ?");
        cleanupPs = dwConn.prepareStatement(delReqs.toString()); 
        cleanupPs.setString(1, datasourceId);
        cleanupPs.execute();
        cleanupPs.close();
        tracer.record(tracerSource,"Soft deleting requirement collections");
        delColls = new StringBuilder("UPDATE ");
        delColls.append(dwHelperService.getOdsSchema()).append(".REQUIREMENT_COLLECTION SET ISSOFTDELETED = 1 WHERE SOURCE_ID = ?");
        cleanupPs = dwConn.prepareStatement(delColls.toString()); 
        cleanupPs.setString(1, datasourceId);
        cleanupPs.execute();
        cleanupPs.close();
        
        tracer.record(tracerSource,"Soft deleting requirement types");
        // Requirement types are chosen through the projects that hold requirements of this source.
        // Every type in such a project is marked, whatever source it came from.
        delAttrs = new StringBuilder("UPDATE ");
        delAttrs.append(dwHelperService.getCalmSchema()).append(".RQRMENT_TYPE SET ISSOFTDELETED = 1 ")
        .append(" WHERE PROJECT_ID IN (SELECT DISTINCT P.PROJECT_ID FROM ")
        .append(dwHelperService.getOdsSchema()).append(".PROJECT P JOIN ")
        .append(dwHelperService.getOdsSchema()).append(".REQUIREMENT R ON P.PROJECT_ID = R.PROJECT_ID WHERE R.SOURCE_ID = ?)");
        cleanupPs  = dwConn.prepareStatement(delAttrs.toString());
        cleanupPs.setString(1, datasourceId);
        cleanupPs.execute();  
        cleanupPs.close();

        // Attribute mappings are deleted outright, not soft deleted. This must run after the type
        // update, because the type subquery still relies on those rows.
        deleteMapSQL = new StringBuilder("DELETE FROM ");
        deleteMapSQL.append(dwHelperService.getCalmSchema());
        deleteMapSQL.append(".RQRMENT_TYPE_ATTRDEF ");
        deleteMapSQL.append(" WHERE REQUIREMENT_TYPE_ID IN (SELECT REQUIREMENT_TYPE_ID FROM ");
        deleteMapSQL.append(dwHelperService.getCalmSchema()).append(".RQRMENT_TYPE WHERE PROJECT_ID IN (SELECT DISTINCT P.PROJECT_ID FROM ")
        .append(dwHelperService.getOdsSchema()).append(".PROJECT P JOIN ")
        .append(dwHelperService.getOdsSchema()).append(".REQUIREMENT R ON P.PROJECT_ID = R.PROJECT_ID WHERE R.SOURCE_ID = ?))");
        cleanupPs  = dwConn.prepareStatement(deleteMapSQL.toString());
        cleanupPs.setString(1, datasourceId);
        cleanupPs.execute();  
        cleanupPs.close();
    
  }

  /**
   * A simple class for holding version info.
   * getNMajor and getNMinor parse vMajor and vMinor, returning -1
   * if the value is missing or not a number.
   */
  public static class VersionInfo {
    private String vMajor, vMinor, appId;

    public String getvMajor() {
      return vMajor;
    }

    public void setvMajor(String vMajor) {
      this.vMajor = vMajor;
    }

    public String getvMinor() {
      return vMinor;
    }

    public void setvMinor(String vMinor) {
      this.vMinor = vMinor;
    }

    public String getAppId() {
      return appId;
    }

    public void setAppId(String appId) {
      this.appId = appId;
    }
    
    public int getNMajor() {
      // The emptiness check trims but parseInt does not. " 40 " passes the check, then fails to
      // parse and gives -1. Values beyond int range also give -1.
      if (RMUtil.isNullOrEmpty(this.vMajor)) return -1; 
      try {
        return Integer.parseInt(this.vMajor);
      } catch (NumberFormatException ex) {
        return -1;
      }
    }
    
    public int getNMinor() {
      if (RMUtil.isNullOrEmpty(this.vMinor)) return -1; 
      try {
        return Integer.parseInt(this.vMinor);
      } catch (NumberFormatException ex) {
        return -1;
      }
    }
      
    public String toString() {
      // The parts are joined with no separator, and a missing part prints as "null". "4" and "05"
      // give "405"; null and "1" give "null1".
      return new StringBuilder(String.valueOf(getvMajor())).append(getvMinor()).toString();
    }

  }

}

package com.ibm.team.datawarehouse.service.rqmmigration.util;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.datawarehouse.service.etl.util.DataWarehouseFunctions;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * general utility functions
 *
 */
public class RQMMigrationUtil {


    /**
     * Status for data migration actions on failure
     */
    public enum ActionOnFailure {
        ABORT,
        CONTINUE,
        DEFAULT,
        NOTSUPPORTED;

        /**
         * Null, unknown or empty values all map to NOTSUPPORTED, since the NullPointerException
         * and IllegalArgumentException are caught. Locale.ENGLISH keeps the upper-casing
         * independent of the default locale, e.g. Turkish dotless i.
         */
        public static ActionOnFailure getActionOnFailure(String value) {
            try {
                return ActionOnFailure.valueOf(value.toUpperCase(Locale.ENGLISH));
            } catch (Exception e) {
                return ActionOnFailure.NOTSUPPORTED;
            }
        }
    }



    //Column Types used in DW
    public static String RESOURCEGROUP = "RQM";
    public static String RQMTYPESTRING = "SMALL_STRING";
    public static String RQMTYPEMSTRING = "MEDIUM_STRING";
    public static String RQMTYPEINT = "INTEGER";
    public static String RQMTYPETIME = "TIMESTAMP";
    
    // Migration Data source url
	public static final String JDBC_URL = "jdbc:rds:/";
	public static final String XDC_PATH = "/C:/Program Files/IBM/Rational Insight/dataconfig/configs/Configurations/rqm.xdc";
	
	public static final String ODS = "RIODS";
	
	public static final String SYSTEM_SCHEMA = "System";
	public static final String RQM_RESOURCE_CATEGORY = "RationalQualityManager";
	public static final String RQM_REQUIREMENT_CLASS = "RQM Requirement";

    // Migration resource and suffix
    public static final String RQMMIGRATION_SUFFIX = "_MIG";
	public static final String NOMIGRATION_RESOURCE_ID = "_000000000000000000"+RQMMIGRATION_SUFFIX;
	public static final String NORQM2XPROJECTS_RESOURCE_ID = "_000000000000000001"+RQMMIGRATION_SUFFIX;

    // Plugin ID
	public static final String PLUGIN_ID = "com.ibm.team.datawarehouse.service.rqmmigration";

    // Execute Etl methods name
    public static String METHODNAME_EXECUTE = "execute";
    public static String METHODNAME_TRANSFORM = "transformRecord";
    public static String METHODNAME_UPDATERECORD = "updateRecord";
    public static String METHODNAME_INSERTRECORD = "insertRecord";
    public static String METHODNAME_PREPARESTATEMENTS = "prepareStatements";
    public static String METHODNAME_LOADRECORDINTODW = "loadRecordIntoDW";
    private static String METHODNAME_CONVERTTOCAMELCASE = "convertToCamelCase";
    private static String METHODNAME_EXTRACTSTRING = "extractStr";
    private static String METHODNAME_GENERATEID = "generateId";
    public static String METHODNAME_UPDATESNAPSHOT = "updateSnapshot";

    //Lookup method name
    public static String LOOKUPMETHODNAME_PROJECTEK2SQL = "lookupProjEK2SQL";
    public static String LOOKUPMETHODNAME_USERBYLOGINNAMESQL = "lookupUserByLoginNameSQL";
    public static String LOOKUPMETHODNAME_EWIUIDSQL = "lookupExecutionWorkItemUIDSQL";
    public static String LOOKUPMETHODNAME_CATEGORYBYTERMSQL = "lookupTestCategoryByTermValueSQL";
    public static String LOOKUPMETHODNAME_TABLEIDBYEIDSQL = "lookupTableIDByEIDSQL";
    public static String LOOKUPMETHODNAME_TESTSUITEBYUIDSQL = "lookupTestSuiteByUIDSQL";
    public static String LOOKUPMETHODNAME_RESOURCEEK2SQL = "lookupResourceEK2SQL";
    public static String LOOKUPMETHODNAME_TABLEIDBYEK2SQL = "lookupTableIdByEK2SQL";

    //Display Names
    public static String DISPLAYNAME_FOR_QMJOBS = "Quality Management Jobs for ";


    



    //Schemas
    public static final String odsSchemaName = "RIODS";
    public static final String calmSchemaName = "RICALM";
    public static final String dwSchemaName = "RIDW";
    public static final String configSchemaName = "CONFIG";

	// INTEGRATION_SERVICE_URL - The url prefix of the integration service resources
    public static final String INTEGRATION_SERVICE_URL = "secure/service/com.ibm.rqm.integration.service.IIntegrationService/resources/";

	//Logger
    private static final Class<RQMMigrationUtil> CLAZZ = RQMMigrationUtil.class;

    /**
     * Fetched once at class load; other methods call getGlogger() each time instead.
     */
    private static final ITracer  g_logger = getGlogger();


    /**
     * @return Return the current time
     */
    public static Timestamp getCurrentTime() {
      long curTime = Calendar.getInstance().getTimeInMillis();
      return new Timestamp(curTime);
    }


    /**
     * Get a connection to a data source using the Rational DB access library
     * @param xdcAbsPath broker absolute path
     * @return the connection if able to connect.
     */
    public static Connection createDataServicesConnection(String xdcAbsPath) throws TeamRepositoryException{
        Connection con = null;
        try {
            // The resulting URL is "jdbc:rds:/" followed by the path, so a path starting with '/'
            // such as XDC_PATH gives a double slash.
            StringBuilder url = new StringBuilder(JDBC_URL).append(xdcAbsPath);

    	    con = DriverManager.getConnection(url.toString());
            
        } catch (SQLException e) {
            // SQLException is wrapped so callers deal only with TeamRepositoryException.
            throw new TeamRepositoryException(e);
        }
        return con;
    }

    /**
     * Function to generate a unique Id number based on the column, table name
     * 
     * @param dw
     * @param colName
     * @param tableName
     * @param ODSSchemaName
     * @return the highest existing value of the column plus one
     */
    public static int generateId(Connection dw, String colName, String tableName, String ODSSchemaName) throws SQLException{
        PreparedStatement s = null;
        ResultSet r = null;
        int id = -1;
        try {
            // Column, schema and table names are concatenated straight into the SQL, so they must
            // be valid identifiers supplied by the caller.
            s = dw.prepareStatement("SELECT MAX(" + colName + " ) FROM " + ODSSchemaName + "." + tableName);
            r = s.executeQuery();
            if(r.next()){
                // An empty table yields one row whose MAX is SQL NULL; getInt returns 0 for it, so
                // the result is 1. The -1 start only matters if no row comes back, giving 0.
                id = r.getInt(1);
            }
        }  finally {
            if(r != null){
                r.close();
            }
            if(s != null){
                s.close();
            }
        }
        // increment to generate unique starting value
        return id + 1;
    }


    /**
     * Obtain end of string for a generic type
     * @param str
     * @return
     */
    public static String extractStr(String str){
        String rtn = str;
        if (str != null){
            int index = str.lastIndexOf('.');
            if (index != -1){
                index += 1;
                // A trailing '.' leaves an empty substring and setCharAt(0) then throws
                // StringIndexOutOfBoundsException. With no '.' the input is returned as is,
                // uncapitalized.
                StringBuilder sb = new StringBuilder(str.substring(index));
                sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
                getGlogger().trace(CLAZZ, METHODNAME_EXTRACTSTRING, sb.toString());
                rtn = sb.toString();
            }
        }
        return rtn;
    }

    /**
     * Lower cases the string and capitalizes the first letter of every part
     * separated by a non-alphanumeric character.
     * @param cn
     * @return the converted string
     */
    public static String convertToCamelCase(String cn) {
        // Null and blank input are returned unchanged, so a whitespace-only string keeps its
        // spaces.
        if (cn == null || cn.trim().equals("")){
            return cn;
        }

        // Lower case all words
        cn = cn.toLowerCase();

        // Tokenize string to break out words at the non-alphanumeric characters.
        Pattern p = Pattern.compile("([^a-zA-Z0-9])");
        Matcher m = p.matcher(cn);
        StringBuffer sb = new StringBuffer();
        StringBuffer temp = new StringBuffer();

        // Loop over the strings in the match and replace them with StringBuffers a with capitalized first letter
        while(m.find()) {
            getGlogger().trace(CLAZZ, METHODNAME_CONVERTTOCAMELCASE,
                    "Found " + m.group(0) + " at position "+m.start(0));
            // appendReplacement copies the text since the previous match plus the separator into
            // temp; temp must be emptied afterward so charAt(0) is the start of the current chunk.
            m.appendReplacement(temp, Matcher.quoteReplacement(m.group(0)));

            //Capitalize first character
            temp.setCharAt(0, Character.toUpperCase(temp.charAt(0)));
            sb.append(temp);
            temp = new StringBuffer();
        }
        //After a the last match add the remainder, capitalize the first char and append.
        m.appendTail(temp);
        // appendTail may add nothing when the string ends with a separator; guard avoids setCharAt
        // on an empty buffer.
        if (temp.length() > 0) {
            temp.setCharAt(0, Character.toUpperCase(temp.charAt(0)));
        }
        sb.append(temp);
        getGlogger().trace(CLAZZ, METHODNAME_CONVERTTOCAMELCASE, sb.toString());
        return sb.toString();
    }


    /**
     * Truncates multi-byte strings according to their database byte size.
     * @param the string
     * @return the truncated string
     */
    public static String truncateMultiByteString(String string ) {
        String truncatedString = string;
        // A null string throws NullPointerException here; there is no null guard, unlike
        // extractStr.
        int size = string.length();
        int bytes = byteSizeOfString(string);
        int diff = bytes - size;
        if (diff > 0) {
            // Drops one trailing char per extra byte, e.g. "aéé" has length 3 and needs 5 bytes,
            // diff 2, giving "a". The result is not guaranteed to fit any column; it only removes
            // as many chars as there were extra bytes. A string of diff >= size gives an empty
            // string.
            truncatedString = string.substring(0, Math.max(0, size-diff));
        }
        return truncatedString;
    }

    /**
     * Returns the database byte size for a string
     * @param the string
     * @return the number of bytes it will take to store the string in a datatbase
     */
    public static int byteSizeOfString(String string) {
        int size = string.length();
        int bytes = 0;
        for( int i = 0; i< size; ++i ){
            char ch = string.charAt(i);
            bytes += byteSizeOfChar(ch);
        }

        return bytes;
    }

    /**
     * Determines the size for the character based on the unicode byte pattern in UTF-8
     */
    public static int byteSizeOfChar(char ch) {
        // The mask 0xFF80 is zero only for U+0000..U+007F, which take one UTF-8 byte; the mask
        // 0xF800 is zero up to U+07FF, which take two. Everything else counts as three, so each
        // half of a surrogate pair counts three (six for the pair) where UTF-8 stores that
        // character in four bytes.
        if ((ch & 0xFF80) == 00000) return 1;
        if ((ch & 0xF800) == 00000) return 2;
        return 3;
    }


    /**
     * @param s
     * @throws SQLException
     */
    public static void closeStatement(PreparedStatement s) throws SQLException {
            if(s != null){
                s.close();
            }
    }

    /**
     * @return the Logger for the current plugin
     */
    public static ITracer getGlogger(){
        return RlmTracer.getTracer(PLUGIN_ID);
    }



    /**
    * This function will produce a single space string if the database vendor is set to oracle and
    * the inputted field value is null or an empty string.
    * @param dbVendor the database vendor.
    * @param fieldValue the field value to test see if it is an Oracle empty string.
    * 
    * @return if the database vendor is set to Oracle and the inputted field value is null or an 
    * empty string, then return a single space; else return the inputted field value.
    */
    public static String handleEmptyString(String dbVendor, String fieldValue){
        if(dbVendor != null)
        {
            DBVendor vendor = DBVendor.getDBEnum(dbVendor);
            if(vendor == DBVendor.ORACLE){
                // Only for Oracle are null and "" replaced with one space, since Oracle treats an
                // empty string as NULL.
                if(fieldValue == null || "".equals(fieldValue)){
                    return " ";
                }
            }
        }
        return fieldValue;
    }


    
    /**
     * @param ts
     * @param schemaName
     * @param dwc
     * @param dbVendor
     * @return the ID for the inputted timestamp from the date it represents
     * @throws SQLException
     */
    public static int getETLDateId( Timestamp ts, String schemaName, Connection dwc, String dbVendor)throws SQLException{
    	// daily granularity, non-ISO calendar
    	return selectETLDate(ts, schemaName, dwc, dbVendor, 1, 1);
    }

    
    /**
     * @param ts
     * @param schemaName
     * @param dwc
     * @param dbVendor
     * @param etlGranularity 1 daily, 2 weekly, 3 monthly
     * @param calType 1 non-ISO weeks, 2 ISO weeks
     * @return the ID for the inputted timestamp from the date it represents
     * @throws SQLException
     */
    public static int selectETLDate( Timestamp ts, String schemaName, Connection dwc, String dbVendor, int etlGranularity, int calType)throws SQLException{
        int rtn = -1;
        
        String truncatedDate = null;
        
        if(ts != null && schemaName != null && dwc != null && dbVendor != null) {
            // Timestamp.toString starts with yyyy-mm-dd, so the first 10 chars are the calendar
            // date used to match PERIOD_START_DATE.
            if(ts.toString().length() >= 10) {
                truncatedDate = ts.toString().substring(0, 10);
            }
            else {
                return rtn;
            }
            
            // Any granularity other than 1, 2 or 3, or 2 with calType other than 1 or 2, leaves
            // the query empty, so only a WHERE clause is run and the database rejects it with an
            // SQLException.
            String query = "";
            if (etlGranularity == 1) {
                query = String.format("SELECT D.DATE_ID FROM %s.D_DATE D ", schemaName);
            }
            else if (etlGranularity == 2 && calType == 1) {
                query = String.format("SELECT W.DATE_ID FROM %s.D_WEEK W JOIN %s.D_DATE D ON W.WEEK_OF_YEAR=D.WEEK_OF_YEAR AND W.YEAR_OF=D.YEAR_OF ", schemaName, schemaName);
            }
            else if (etlGranularity == 2 && calType == 2) {
                query = String.format("SELECT W.DATE_ID FROM %s.D_WEEK_ISO W JOIN %s.D_DATE D ON W.WEEK_OF_YEAR=D.WEEK_OF_YEAR_ISO AND W.YEAR_OF=D.YEAR_OF ", schemaName, schemaName);
            }
            else if (etlGranularity == 3) {
                query = String.format("SELECT M.DATE_ID FROM %s.D_MONTH M JOIN %s.D_DATE D ON M.MONTH_OF_YEAR=D.MONTH_OF_YEAR AND M.YEAR_OF=D.YEAR_OF ", schemaName, schemaName);
            }
            
            Statement s = null;
            ResultSet r = null;
            try{
                String dbmsType = dbVendor;
                // Oracle needs TO_DATE to compare a date column against a string literal; other
                // vendors are given the literal directly.
                if (DBVendor.getDBEnum(dbmsType) == DBVendor.ORACLE){
                    query += String.format( " WHERE D.PERIOD_START_DATE=TO_DATE('%s' ,'yyyy-mm-dd')", truncatedDate);
                }else{
                    query += String.format( " WHERE D.PERIOD_START_DATE='%s'", truncatedDate);
                }
                s = dwc.createStatement();
                r = s.executeQuery(query) ;
                // Returns -1 when any argument is null or no period row matches the date.
                if(r != null && r.next()) {
                    rtn = r.getInt(1);
                }
            } finally{
                if(r != null){
                    r.close();
                }
                if(s != null){
                    s.close();
                }
            }
        }
        
        return rtn;
    }
    
    /**
     * Updates ETL execution date information to ETLINFO table
     * @param dwConnection
     * @param resourceId
     * @param resourceJobStatus
     */
    public static void updateETLINFOTable(Connection dwConnection, String resourceId, boolean resourceJobStatus) {
    	String methodName = "updateETLINFOTable";
    	// The start time is taken when this method runs, not when the job ran.
    	Timestamp startTime = new Timestamp((new Date()).getTime());
    	try {
    		DataWarehouseFunctions.setModifiedSince(dwConnection, resourceJobStatus, startTime, resourceId);
    	} catch(TeamRepositoryException tre) {
    		// Failures are only logged; the caller is never told the ETLINFO update failed.
    		g_logger.error(CLAZZ, methodName, "JAVA_ETL_EXEC_INFO", new Object[]{"exception :" + tre});
    	}
    }  
    
}

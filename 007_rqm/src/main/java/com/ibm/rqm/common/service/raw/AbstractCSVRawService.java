package com.ibm.rqm.common.service.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService.PagedSearchParamWrapper;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.ParameterWrapperHandler;
import com.ibm.team.repository.common.utils.DateUtils;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Serves a paged search as one downloadable CSV: paging is switched off, the search runs once, and
 * every result row becomes one quoted line under a quoted header row.
 */
public abstract class AbstractCSVRawService extends TeamRawService implements ICSVRawService {

    @Override
    public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Get the search parameters from the request
        final PagedSearchParamWrapper searchParams = getPagingParams(request);
        final CSVDisplayParamWrapper displayParams = getDisplayParams(request);

        try {
            // Run the search using the passed parameters
            PagedSearchResultDTO searchResults = runSearch(searchParams);

            // Generate the CSV
            String csv = writeCSV(searchParams, displayParams, searchResults);

            // Set the response headers
            response.setContentType("text/plain; charset=UTF-8"); //$NON-NLS-1$
            // The file name is put inside double quotes unescaped, so getDefaultFileName must not
            // return a double quote.
            response.setHeader("Content-Disposition", "attachment; filename=\"" + getDefaultFileName() + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            // Output the CSV in the response output stream
            response.getOutputStream().write(csv.getBytes("UTF-8")); //$NON-NLS-1$
        } catch (TeamRepositoryException e) {
            // Only IOException may leave perform_GET, so the repository failure is wrapped and
            // kept as the cause.
            IOException ioException = new IOException(e.getLocalizedMessage());
            ioException.initCause(e);
            throw ioException;
        }

    }
    
    protected abstract String getDefaultFileName();
    
    /**
     * Runs the search through whichever service the subclass names, with paging already turned off
     * by getPagingParams.
     */
    protected PagedSearchResultDTO runSearch(PagedSearchParamWrapper params) throws TeamRepositoryException {
        IPagedSearchRestService searchService = getService(getPagedSearchRestServiceClass());
        PagedSearchResultDTO searchResults = searchService.getPagedSearchResult(params);
        
        return searchResults;
    }

    protected String writeCSV(PagedSearchParamWrapper searchParams, CSVDisplayParamWrapper displayParams, PagedSearchResultDTO searchResults) {
        CSVWriter writer = createCSVWriter(searchParams, displayParams, searchResults);
        
        String csv = writer.toCSV();
        
        return csv;
    }
    
    protected CSVWriter createCSVWriter(PagedSearchParamWrapper searchParams, CSVDisplayParamWrapper displayParams, PagedSearchResultDTO searchResults) {
        return new CSVWriter(searchParams, displayParams, searchResults);

    }
    
    /**
     * Gets the CSV Display Parameter Wrapper from the request.
     */
    protected CSVDisplayParamWrapper getDisplayParams(HttpServletRequest request) {
        // Create the wrapper from the request
        Object obj = ParameterWrapperHandler.createParameterWrapperFromRequest(CSVDisplayParamWrapper.class, request);
        // When no columns are requested, or an empty list is, every column the subclass reports is
        // used, in its order.
        CSVDisplayParamWrapper params = (CSVDisplayParamWrapper)obj;

        // Check to see if anything was set for columns
        if (params.columns == null || params.columns.length == 0) {
            // No columns were set, so get the default from the impl class
            List<String> allColumnNames = getAllColumnNames();
            params.columns = allColumnNames.toArray(new String[allColumnNames.size()]);
        }
        
        return params;
    }
    
    /**
     * Gets all of the column names from the implementing class.
     * 
     * @return A list of all of the column names to be added to the CSV by default.
     */
    protected abstract List<String> getAllColumnNames();
    
    /**
     * Gets the paging parameter wrapper from the request. It essentially
     * turns paging off, which means that all of the results should be 
     * encoded into the CSV string. 
     */
    protected PagedSearchParamWrapper getPagingParams(HttpServletRequest request) {
        // Get the paging wrapper from the request
        Object obj = ParameterWrapperHandler.createParameterWrapperFromRequest(PagedSearchParamWrapper.class, request);
        
        // A page size of -1 with page 0 asks for all results in one call, so a large result set is
        // built in memory as one string.
        PagedSearchParamWrapper params = (PagedSearchParamWrapper)obj;

        // Turn off paging
        params.pageSize = -1;
        params.page = 0;
        
        return params;
    }
    
    /**
     * Gets the Class of the impl class that is used to perform the paged search call to get the actual data.
     * 
     * @return The Class for the IPagedSearchRestService.
     */
    protected abstract Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass();
    
    /**
     * Gets the EClass of the data object that this implementation is returning.
     * 
     * @return EClass
     */
    protected abstract EClass getEClass();
    
    /**
     * Writes one CSV document: each header and field is wrapped in double quotes, fields are split
     * by commas, lines by a bare newline, and there is no trailing newline.
     */
    protected class CSVWriter {
        
        protected static final char DELIM_FIELD = ',';
        protected static final char DELIM_LINE = '\n';
        protected static final String QUOTE = "\""; //$NON-NLS-1$
        protected static final String QUOTE_QUOTE = "\"\""; //$NON-NLS-1$
        protected static final String EMPTY_STR = ""; //$NON-NLS-1$
        
        protected IPagedSearchRestService.PagedSearchParamWrapper searchParams;
        protected CSVDisplayParamWrapper displayParams;
        protected List<String> columnsList; 
        protected Map<String, EStructuralFeature> featureMap = new HashMap<String, EStructuralFeature>(); 
        protected Map<String, String> categoryTypeMap = new HashMap<String, String>(); 
        protected EClass eClass = null;
        protected List<?> data = null;
        
        protected StringBuffer strBuff = new StringBuffer();
        
        /** The writer of the given service, for subclasses made outside the service's own code. */
        public CSVWriter(AbstractCSVRawService service, PagedSearchParamWrapper searchParams, CSVDisplayParamWrapper displayParams,
                PagedSearchResultDTO searchResults) {
            this(searchParams, displayParams, searchResults);
        }

        public CSVWriter(PagedSearchParamWrapper searchParams, CSVDisplayParamWrapper displayParams, PagedSearchResultDTO searchResults) {
            this.searchParams = searchParams;
            this.displayParams = displayParams;
            this.data = searchResults.getResults();
        }
        
        /**
         * Must run before writing, and it runs inside toCSV, so the same writer should not have
         * toCSV called twice or columns and features are added again.
         */
        protected void init() {
            this.eClass = getEClass();
            
            this.columnsList = new ArrayList<String>(this.displayParams.columns.length);
            for (String columnName : this.displayParams.columns) {
                initColumn(columnName);
            }
        }

        /**
         * Requested names that are not features of the EClass are dropped silently, so they get
         * neither a header nor a field.
         */
        protected boolean initColumn(String columnName) {
            EStructuralFeature feature = eClass.getEStructuralFeature(columnName);
            if (feature != null) {
                this.columnsList.add(columnName);
                // Save off the feature for future use
                this.featureMap.put(feature.getName(), feature);
                
                return true;
            }
            
            return false;
        }
        
        public String toCSV() {
            init();
            
            writeHeader();
            
            // The newline after the header is written even when there are no results, giving one
            // header line and nothing after it.
            append(DELIM_LINE);
            
            writeData(this.data);
            
            return strBuff.toString();
        }
        
        protected void writeHeader() {            
            Iterator<String> iterator = columnsList.iterator();
            while (iterator.hasNext()) {
                String columnName = iterator.next();
                
                append(QUOTE);
                // Get the header name for the column
                String columnHeaderName = getColumnHeaderName(columnName);
                // Write the header
                append(columnHeaderName);
                append(QUOTE);
                
                if (iterator.hasNext()) {
                    append(DELIM_FIELD);
                }
            }
            
        }
        
        /**
         * Subclasses can override this to show a label instead of the feature name; the header
         * text is not run through fixQuotes, so a quote in it is not doubled.
         */
        protected String getColumnHeaderName(String columnName) {           
            return columnName;
        }
        
        protected void writeData(List<?> data) {
            Iterator<?> iterator = data.iterator();
            while (iterator.hasNext()) {
                Object line = iterator.next();
                
                writeLine(line);
                
                if (iterator.hasNext()) {
                    append(DELIM_LINE);
                }
            }
        }

        protected void writeLine(Object data) {
            // Every result row must be an EObject, or this cast throws.
            EObject eObject = (EObject)data;

            Iterator<String> iterator = columnsList.iterator();
            while (iterator.hasNext()) {
                String columnName = iterator.next();
                
                String columnString = getCSVFieldString(eObject, columnName);
            
                writeField(columnString);
                
                if (iterator.hasNext()) {
                    append(DELIM_FIELD);
                }
            }
        }

        /**
         * Only columns kept by initColumn are in featureMap; any other name yields an empty field.
         */
        protected String getCSVFieldString(EObject eObject, String columnName) {
            EStructuralFeature columnFeature =  this.featureMap.get(columnName);
            
            if (columnFeature != null) {             
                return getCSVFieldString(eObject, columnFeature);
            }

            return EMPTY_STR;
        }
        
        protected String getCSVFieldDateString(EObject eObject, EStructuralFeature feature) {
            Object csvFieldValue = eObject.eGet(feature);

            // The value must be a Long or a numeric String holding epoch milliseconds; a null or
            // other type fails the cast or parse.
            Long l = (csvFieldValue instanceof Long) ? (Long) csvFieldValue : Long.parseLong((String) csvFieldValue);
            Date date = new Date(l.longValue());

            String dateStr = DateUtils.formatTimeRFC822(date);
            return dateStr;
        }
        
        protected String getCSVFieldString(EObject eObject, EStructuralFeature feature) {
            Object csvFieldValue = eObject.eGet(feature);
            
            // A null feature value turns into an empty quoted field once it reaches fixQuotes.
            return csvFieldValue == null ? null : csvFieldValue.toString();
        }

        private void writeField(String str) {
            append(QUOTE);
            
            String fixedQuotes = fixQuotes(str);
            append(fixedQuotes);
            
            append(QUOTE);
        }
        
        private void append(char c) {
            strBuff.append(c);
        }
        
        private void append(String str) {
            strBuff.append(str);
        }

        /**
         * Inner double quotes are doubled so the field stays one CSV value, for example a"b
         * becomes a""b. Commas and newlines need no change because the field is always quoted.
         */
        private String fixQuotes(String str) {
            // The identity test only catches the EMPTY_STR constant, but any other empty string
            // also comes out empty after replace.
            if (str == null || str == EMPTY_STR) {
                return EMPTY_STR;
            }

            String fixedQuotes = str.replace(QUOTE, QUOTE_QUOTE);
            
            return fixedQuotes;
        }
    }
}

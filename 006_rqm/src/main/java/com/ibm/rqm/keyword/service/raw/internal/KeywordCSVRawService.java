/*
 * Exports keyword search results as CSV by supplying keyword-specific pieces to the inherited CSV
 * export: the paged search service and EMF class to read, the default file name, the column list,
 * and a writer that renders each column. Besides the DTO's own features it offers a synthetic
 * "type" column, the script type name of the keyword's default script, which the writer registers
 * and fills itself. All other columns fall back to the base writer. Header labels and the file
 * name come from the client message bundle.
 */
package com.ibm.rqm.keyword.service.raw.internal;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.keyword.common.service.raw.IKeywordCSVRawService;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class KeywordCSVRawService extends AbstractCSVRawService implements IKeywordCSVRawService
{

    /**
     * Names the REST service that the base class queries for the keyword rows to export.
     */
    protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass()
    {
        return IKeywordRestService.class;
    }

    protected EClass getEClass()
    {
        // Keyword DTO class whose features the base writer matches column names against.
        return RestPackage.eINSTANCE.getKeywordDTO();
    }

    protected String getDefaultFileName()
    {
        String key = "KeywordCSVRawService_defaultFileName";
        return Messages.getClientString(key);
    }

    /**
     * Builds one writer per export from the search parameters, display options and results; its
     * overrides handle only the keyword-specific columns.
     */
    protected AbstractCSVRawService.CSVWriter createCSVWriter(IPagedSearchRestService.PagedSearchParamWrapper searchParams,
            ICSVRawService.CSVDisplayParamWrapper displayParams, PagedSearchResultDTO searchResults)
    {
        return new AbstractCSVRawService.CSVWriter(this, searchParams, displayParams, searchResults)
        {
            protected boolean initColumn(String columnName)
            {
                // "type" has no matching DTO feature, so it is added to the column list directly
                // instead of going through the base lookup.
                if (columnName.equals("type"))
                {
                    this.columnsList.add(columnName);
                    return true;
                }
                return super.initColumn(columnName);
            }

            protected String getColumnHeaderName(String columnName)
            {
                // Header labels are looked up by column name, e.g. "type" reads key
                // KeywordCSVRawService_columnName_type; a missing key yields that key wrapped in
                // exclamation marks.
                String key = new StringBuilder("KeywordCSVRawService_columnName_").append(columnName)
                        .toString();
                String value = Messages.getClientString(key);
                return value;
            }

            protected String getCSVFieldString(EObject eObject, String columnName)
            {
                // The type cell is empty when the keyword has no default script or that script has
                // no script type; otherwise it holds the type's name.
                if (columnName.equals("type"))
                {
                    KeywordDTO keywordDTO = (KeywordDTO) eObject;
                    ExecutionScriptDTO executionScriptDTO = keywordDTO.getDefaultScript();
                    if (executionScriptDTO == null)
                    {
                        return ""; // $NON-NLS-1$
                    }

                    SimpleExtensionType simpleExtensionType = executionScriptDTO.getScriptType();
                    if (simpleExtensionType == null)
                    {
                        return ""; //$NON-NLS-1$
                    }
                    return simpleExtensionType.getName();
                }
                else
                {
                    return super.getCSVFieldString(eObject, columnName);
                }

            }

            protected String getCSVFieldString(EObject eObject, EStructuralFeature feature)
            {

                // The default script is written as the script's name, or as an empty cell when
                // none is set.
                if (feature == RestPackage.eINSTANCE.getKeywordDTO_DefaultScript())
                {
                    KeywordDTO keywordDTO = (KeywordDTO) eObject;
                    ExecutionScriptDTO executionScriptDTO = keywordDTO.getDefaultScript();
                    return executionScriptDTO == null ? "" : executionScriptDTO.getName(); //$NON-NLS-1$
                }
                else if (feature == RestPackage.eINSTANCE.getKeywordDTO_Modified())
                {
                    // The modified timestamp goes through the base date formatting.
                    return getCSVFieldDateString(eObject, feature);
                }
                else if (feature == RestPackage.eINSTANCE.getKeywordDTO_Tags())
                {
                    String str = super.getCSVFieldString(eObject, feature);

                    // Drop a leading format character (e.g. a directional mark).
                    if (str.length() > 0 && Character.FORMAT == Character.getType(str.charAt(0)))
                    {
                        return str.substring(1);
                    }
                    return str;
                }
                else
                {
                    return super.getCSVFieldString(eObject, feature);
                }
            }
        };
    }

    protected List<String> getAllColumnNames()
    {
        // Fixed order of every offered column: name, default script, the synthetic type, tags,
        // modified; the four feature names come from the EMF model.
        List<String> allColumnNames = new ArrayList<String>();
        allColumnNames.add(RestPackage.eINSTANCE.getKeywordDTO_Name().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getKeywordDTO_DefaultScript().getName());
        allColumnNames.add("type");
        allColumnNames.add(RestPackage.eINSTANCE.getKeywordDTO_Tags().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getKeywordDTO_Modified().getName());
        return allColumnNames;
    }

}

/*
 * Base class with shared lookup helpers for proxies, each of which wraps one repository item named
 * by an IOslcServiceUri. Every instance keeps that uri and an IRepositoryItemService, both cast
 * from Object in the constructor, and fetches items with only the properties it needs. The name
 * helpers turn handles for project and team areas, phases, test plans, test cases, test scripts,
 * datapools and contributors into display names. On failure they log a warning and return null, or
 * an empty string for area names. A versioned handle takes two fetches: first the versioned item,
 * then the plain item it points to. getCategories builds a DOM element in the extensions
 * namespace. It uses a DocumentBuilder that getDocumentBuilder creates lazily, and that same call
 * is what sets NULL_NODE.
 */
package com.ibm.rqm.oslc.xslt.extension.proxy;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xslt.FactoryCache;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

//this class is not intended to be used directly
//- it is a collection of useful methods for its subclasses

public abstract class AbstractProxy {

    /**
     * The item this proxy stands for. It is also quoted in warning messages, even when the failing
     * fetch was for some other handle.
     */
    protected final IOslcServiceUri uri;
    protected final IRepositoryItemService repoService;

    /**
     * Created on first use by getDocumentBuilder and then reused by this instance.
     */
    private DocumentBuilder builder;

    /**
     * A shared, empty "null" element. It stays null until some instance first calls
     * getDocumentBuilder, and every new instance that builds its own builder assigns it again.
     */
    protected static Node NULL_NODE;
    protected static final String OSLC_QM_NAMESPACE            = "http://open-services.net/ns/qm#";
    /**
     * Namespace for every element built here: categories, category, term, value and null.
     */
    protected static final String EXTENSIONS_NAMESPACE            = "http://galbenia.net/xmlns/alm/qm/v0.1/";

    private static final Log logger = LogFactory.getLog(AbstractProxy.class);
    
    /**
     * Both casts run immediately, so an argument of the wrong type fails here with
     * ClassCastException.
     */
    public AbstractProxy(Object uri, Object repoService) throws TeamRepositoryException {

        this.uri = (IOslcServiceUri)uri;
        this.repoService = (IRepositoryItemService)repoService;
    }

    /**
     * The first call builds the DocumentBuilder from the cached factory and creates NULL_NODE from
     * a new document. Later calls return the same builder.
     */
    protected DocumentBuilder getDocumentBuilder() throws ParserConfigurationException{

        if(builder==null){

            //create a reusable documentbuilder
            builder = FactoryCache.INSTANCE.getDocumentBuilderFactory().newDocumentBuilder();

            //create a reusable empty node
            NULL_NODE = builder.newDocument().createElementNS(EXTENSIONS_NAMESPACE,"null");
        }

        return builder;
    }

    /**
     * Rebuilds a handle from the uri's item type, item id and state id, so the fetch targets that
     * exact state of the item and loads only the named properties.
     */
    protected IItem fetchItem(IOslcServiceUri uri, String...properties) throws TeamRepositoryException{

        IItemHandle handle = uri.getItemType().createItemHandle(uri.getItemId(), uri.getStateId());

        return this.repoService.fetchItem(handle, properties);
    }

    /**
     * Fetches only "name". A TeamRepositoryException is logged and turned into "" rather than
     * null.
     */
    protected String getProjectAreaName (IProjectAreaHandle handle){

        try{

            IProjectArea projectArea = (IProjectArea) this.repoService.fetchItem(handle, new String[]{"name"});

            return projectArea.getName();

        }catch (TeamRepositoryException e) {

            logger.warn("an error occurred while trying to get the project area for the item with uri=\""+uri+"\"",e);
        }

        return "";
    }

    /**
     * Same pattern as getProjectAreaName: the name is fetched, and "" is returned on
     * TeamRepositoryException.
     */
    protected String getTeamAreaName (ITeamAreaHandle handle){

        try{

            ITeamArea teamArea = (ITeamArea) this.repoService.fetchItem(handle, new String[]{"name"});

            return teamArea.getName();

        }catch (TeamRepositoryException e) {

            logger.warn("an error occurred while trying to get the team area for the item with uri=\""+uri+"\"",e);
        }

        return "";
    }

    /**
     * Returns null for null or empty input. Otherwise every dot becomes an underscore to form the
     * message key, so "a.b.c" is looked up as "a_b_c".
     */
    protected String getStateName(String stateId){

        if (stateId == null || stateId.equals("")){
            return null;
        } else {
            return Messages.getClientString(stateId.replace(".", "_"));
        }
    }
    /**
     * A null handle returns null without a fetch. Any exception during the fetch is logged and
     * also gives null.
     */
    protected String getPhaseName(ITestPhaseHandle handle){

        try{
            if (handle == null) {
                return null;
            }            
            ITestPhase phase = (ITestPhase) this.repoService.fetchItem(handle, new String[]{"name"});
            return phase.getName();
        }catch (Exception e) {

            logger.warn("an error occurred while trying to get the phase for the ewi with uri=\""+uri+"\"",e);
        }

        return null;
    }    

    /**
     * Two fetches: first the versioned plan's "testPlan" reference, then that plan's name through
     * the ITestPlanHandle overload. A failure in either step returns null.
     */
    protected String getTestplanName(IVersionedTestPlanHandle handle){

        try{
            if (handle == null) {
                return null;
            }
            IVersionedTestPlan vTestplan = (IVersionedTestPlan) this.repoService.fetchItem(handle, new String[]{"testPlan"});            
            return this.getTestplanName(vTestplan.getTestPlan());
        }catch (Exception e) {

            if(logger.isWarnEnabled()){
                logger.warn("an error occurred while trying to get the name of the testplan with itemId=\""+handle.getItemId()+"\"",e);
            }
        }

        return null;                
    }

    /**
     * Fetches only "name". The early return means the handle is non-null whenever the catch block
     * reads its item id.
     */
    protected String getTestplanName(ITestPlanHandle handle){

        try{
            if (handle == null) {
                return null;
            }          
            ITestPlan testplan = (ITestPlan) this.repoService.fetchItem(handle, new String[]{"name"});            
            return testplan.getName();
        }catch (Exception e) {

            if(logger.isWarnEnabled()){
                logger.warn("an error occurred while trying to get the name of the testplan with itemId=\""+handle.getItemId()+"\"",e);
            }
        }

        return null;                
    }
    
    /**
     * Resolves the versioned test case to its ITestCaseHandle, then reuses the overload below to
     * get the name.
     */
    protected String getTestcaseName(IVersionedTestCaseHandle handle){

        try{
            if (handle == null) {
                return null;
            }          
            IVersionedTestCase vTestcase = (IVersionedTestCase) this.repoService.fetchItem(handle, new String[]{"testCase"});            
            return this.getTestcaseName(vTestcase.getTestCase());
        }catch (Exception e) {

            if(logger.isWarnEnabled()){
                logger.warn("an error occurred while trying to get the name of the testcase with itemId=\""+handle.getItemId()+"\"",e);
            }
        }

        return null;                
    }

    protected String getTestcaseName(ITestCaseHandle handle){

        try{
            if (handle == null) {
                return null;
            }          
            ITestCase testcase = (ITestCase) this.repoService.fetchItem(handle, new String[]{"name"});            
            return testcase.getName();
        }catch (Exception e) {

            if(logger.isWarnEnabled()){
                logger.warn("an error occurred while trying to get the name of the testcase with itemId=\""+handle.getItemId()+"\"",e);
            }
        }

        return null;                
    }

    /**
     * Fetches "executionScript" and then hands that handle to the IExecutionScriptHandle overload
     * for the name.
     */
    protected String getTestscriptName(IVersionedExecutionScriptHandle handle){

        try{
            if (handle == null) {
                return null;
            }          
            IVersionedExecutionScript vTestscript = (IVersionedExecutionScript) this.repoService.fetchItem(handle,new String[]{"executionScript"});            
            return this.getTestscriptName(vTestscript.getExecutionScript());
        }catch (Exception e) {

            if(logger.isWarnEnabled()){
                logger.warn("an error occurred while trying to get the name of the testscript with itemId=\""+handle.getItemId()+"\"",e);
            }
        }

        return null;                
    }

    protected String getTestscriptName(IExecutionScriptHandle handle){

        try{
            if (handle == null) {
                return null;
            }          
            IExecutionScript testscript = (IExecutionScript) this.repoService.fetchItem(handle, new String[]{"name"});            
            return testscript.getName();
        }catch (Exception e) {

            if(logger.isWarnEnabled()){
                logger.warn("an error occurred while trying to get the name of the testscript with itemId=\""+handle.getItemId()+"\"",e);
            }
        }

        return null;                
    }

    /**
     * Same shape as the other name lookups: null for a null handle, otherwise a fetch of "name",
     * with null and a warning on any exception.
     */
    protected String getDatapoolName(IDatapoolHandle handle){

        try{
            if (handle == null) {
                return null;
            }          
            IDatapool datapool = (IDatapool) this.repoService.fetchItem(handle, new String[]{"name"});            
            return datapool.getName();
        }catch (Exception e) {

            if(logger.isWarnEnabled()){
                logger.warn("an error occurred while trying to get the name of the datapool with itemId=\""+handle.getItemId()+"\"",e);
            }
        }

        return null;                
    }

    /**
     * Builds <categories> holding one <category><term>type name</term><value>category
     * name</value></category> for each handle. An empty array returns NULL_NODE. A null array
     * throws at handles.length, and the outer catch turns that into NULL_NODE as well.
     */
    protected Node getCategories(ICategoryHandle[] handles){

        try {

            Document document = getDocumentBuilder().newDocument();

            //create the parent node <ext:categories>
            Element ext_categories = document.createElementNS(EXTENSIONS_NAMESPACE,"categories");

            //if no categories are defined, just return an empty node
            if(handles.length<1){
                return NULL_NODE;
            }
            //fetch the categories
            IItem[] categories = this.repoService.fetchItems(handles, new String[]{"categoryType", "name"});

            //create an <ext:category> for each category
            for (IItem item : categories){

                // Errors are caught per category, so one bad category is left out while the others
                // are still added.
                try {

                    ICategory category = (ICategory) item;

                    //create an <ext:category>
                    Element ext_category = document.createElementNS(EXTENSIONS_NAMESPACE, "category");

                    //create an <ext:term>
                    Element ext_term = document.createElementNS(EXTENSIONS_NAMESPACE, "term");
                    //fetch the categoryType for this category
                    ICategoryType type = (ICategoryType) this.repoService.fetchItem(category.getCategoryType(),new String[]{"name"});
                    //set the term value
                    ext_term.setTextContent(type.getName());
                    //append the <ext:term> to the <ext:category>
                    ext_category.appendChild(ext_term);

                    //create an <ext:value>
                    Element ext_value = document.createElementNS(EXTENSIONS_NAMESPACE, "value");
                    //set the value text
                    ext_value.setTextContent(category.getName());
                    //append the <ext:value> to the <ext:category>
                    ext_category.appendChild(ext_value);

                    //append the <ext:category> to the <ext:category> list
                    ext_categories.appendChild(ext_category);

                }catch (Exception e){

                    logger.warn("an error occurred while trying to create this ext:category node, it will be skipped.", e);
                }
            }

            // The element belongs to a new document and is never attached to it. Under DOM rules,
            // a caller inserting it into another document has to import or adopt it first.
            return ext_categories;

        } catch (Exception e) {

            logger.warn("an error occurred while trying to collect categories for the testcase with uri=\""+this.uri+"\"",e);
        }

        return NULL_NODE;        
    }
    
    /**
     * Only TeamRepositoryException is caught and turned into null; any other exception from the
     * fetch or the cast reaches the caller.
     */
    protected String getContributorName(IContributorHandle handle){

        try {
            IContributor contributor = (IContributor) this.repoService.fetchItem(handle, new String[]{"name"});
            return contributor.getName();
        }catch (TeamRepositoryException e) {
            if(logger.isWarnEnabled()){
                logger.warn("an error occurred while trying to get the name of the contributor with itemId=\""+(handle!=null ? handle.getItemId() : null)+"\"",e);
            }

            return null;
        }
    }
    
    
}

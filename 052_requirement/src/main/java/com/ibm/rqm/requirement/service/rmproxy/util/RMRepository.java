/*
 * Keeps a local cache of one RM project area's type data and uses it to read and write attributes,
 * severity values, tags and the user URL over private RDF/XML REST calls. The constructor loads
 * everything once: buildRRCType reads the project's types document and fills the attribute and tag
 * maps, then setUserUrl reads rootservices. Later lookups check the maps first and call
 * buildRRCType again only when asked to. Attribute creation POSTs a new string attribute and then
 * PUTs the Requirement type with a link to it. Tag changes either go one resource at a time, or
 * are collected with updateTaggedResources and sent later by batchTagAllCurrentResources.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.shared.PrefixMapping;
import com.ibm.rqm.requirement.service.internal.RequirementService;
import com.ibm.rqm.requirement.service.migration.CalmRequirementMigrationService;
import com.ibm.rqm.requirement.service.migration.RmArtifact;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyUtils;
import com.ibm.rqm.requirement.service.rmproxy.tags.PerTagResources;
import com.ibm.rqm.requirement.service.rmproxy.tags.TagServiceClient;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.httpclient.HttpStatus;

/**
 * Stores the instance data from RM server. This includes all the type information like names and URIs of all the attributes and requirement types.
 */
public class RMRepository extends RequirementsRepository {

    /**
     * One logger shared by all instances; missing or unattached attributes are reported on it as
     * warnings, and request bodies as debug output.
     */
    private static final Log log = LogFactory.getLog(RMRepository.class);
   
    /**
     * When true, missing attributes are created on the RM server as string attributes
     */
    private static boolean migrateStringCustomAttributes = false; 
    
    /**
     * The flag is static, so it is shared by every RMRepository in the JVM. Each constructor call
     * overwrites it with RequirementService.isEnabled(), so the last repository built decides the
     * behaviour for all of them.
     */
    public static void setMigrateStringCustomAttributes(boolean migrate) {
        migrateStringCustomAttributes = migrate;
    }
    
    /**
     * Instance accessor for the shared static flag, so callers can ask any repository whether
     * missing attributes will be created on the server.
     */
    public boolean supportMigrateStringCustomAttributes() {
        return migrateStringCustomAttributes;
    }

    /**
     * Filled from the rootservices document by setUserUrl during construction; getUserUrl fetches
     * it again lazily if it is still null.
     */
    private String userUrl = null;

    
    /**
     * Set by buildRRCType from the subject whose owl:sameAs points at the range attribute. When no
     * such subject exists it stays null, and new string attributes are then created without a
     * range property.
     */
    private String rangeAttrDefUrl;
    
    /**
     * Reset to null at the start of each buildRRCType run, and set only when a subject in the type
     * model is owl:sameAs the RM primary-text attribute.
     */
    private String primaryTextAttrDefUrl = null;

    public String getPrimaryTextAttrDefUrl() {
        return primaryTextAttrDefUrl;
    }

    /**
     * Checks the cached severity map first. On a miss with firstTry true, it rebuilds the type
     * data once and checks again; otherwise it returns null. The map itself is filled by
     * initialSeverityEnumMap, so callers that want a hit need that method to have run.
     */
    public String getSeverityEnumUrl(String rmSeverity, boolean firstTry)  throws TeamRepositoryException{
        if(severityEnumUrlMap.containsKey(rmSeverity)) {
            return severityEnumUrlMap.get(rmSeverity);
        }
        if(firstTry){
            buildRRCType();
            if(severityEnumUrlMap.containsKey(rmSeverity)) {
                return severityEnumUrlMap.get(rmSeverity);
            }
        }
        return null;
        
    }
    
    
    /**
     * Resolution order is cache, then create, then refetch. When the shared migrate flag is on, a
     * miss creates a new string attribute on the server, attaches it to the Requirement type and
     * caches it, and canFetch is not consulted. With the flag off and canFetch true, the type data
     * is rebuilt once before giving up with null.
     */
    public String getAttributeDefinitionURL(String attributeName, boolean canFetch) throws TeamRepositoryException {
        if (attrDefinintionUrlMap.containsKey(attributeName)) {
            return attrDefinintionUrlMap.get(attributeName);
        }
        if(migrateStringCustomAttributes){// create the required attribute if it is missing
            String uri = createRmStringTypeAttribute(attributeName);
            addAttrToType(uri, requirementTypeDefUrl);
            attrDefinintionUrlMap.put(attributeName, uri);
            return uri;
        }
        if(canFetch){
            // try again
            buildRRCType();
            if (attrDefinintionUrlMap.containsKey(attributeName)) {
                return attrDefinintionUrlMap.get(attributeName);
            }
            return null;
        }
        return null;
    }

    /**
     * URI of the subject titled "Requirement" in the type model. buildRRCType does not clear it
     * before scanning and throws when it is still null afterwards; it is also the type that new
     * attributes are attached to.
     */
    private String requirementTypeDefUrl;

    /**
     * Maps tag titles to tag URLs. It is replaced wholesale by TagServiceClient.getAllPublicTags
     * in buildRRCType and addTag2Resource, and gets single entries added in updateTaggedResources.
     */
    private Map<String, String> tagsURLMap = new HashMap<String, String>();
    /**
     * Scopes the types request to the project area. For example, with types URL T and project area
     * P, this yields T + "?resourceContext=" + P. The project area URL is appended without
     * encoding.
     */
    private String getTypeRequestUrl() {
        return getTypesUrl().concat("?resourceContext=").concat(getRmProjectAreaUrl());
    }
    /**
     * The service path is appended directly, so rmRepoUrl must end with a separator. A null
     * rmRepoUrl gives the literal text "null" through String.valueOf.
     */
    public String getTagsUrl() {
        return new StringBuilder(String.valueOf(rmRepoUrl)).append("tags").toString();
    }
    
    /**
     * Returns a prefix to which the caller appends the target URI; nothing is appended after
     * "uri=" here.
     */
    public String getProxyUrl(){
        return new StringBuilder(String.valueOf(rmRepoUrl)).append("proxy?uri=").toString();
    }
    
    public String getCommentsUrl(){
        return new StringBuilder(String.valueOf(rmRepoUrl)).append("comments").toString();
    }

    /**
     * a map of RM type attribute names to their RM type URI.
     * Severity's name as "Severity"
     */
    private Map<String, String> attrDefinintionUrlMap = new HashMap<String, String>();
    /**
     * a map of RM severity enum string to severity enum url
     */
    private Map<String, String> severityEnumUrlMap = new HashMap<String, String>();
    
    /**
     * The order matters: the parent sets the URLs and credentials that every request here uses.
     * The migrate flag must be set before buildRRCType, and buildRRCType throws when the project
     * has no Requirement type, so the constructor fails as well. The user URL is then read from
     * rootservices.
     */
    public RMRepository(String name, String rmRepositoryUrl, String rmProjectAreaUrl,
            String userName, String userPassword) throws TeamRepositoryException{
        super(rmRepositoryUrl,rmProjectAreaUrl,userName,userPassword);
        setMigrateStringCustomAttributes(RequirementService.isEnabled());
        buildRRCType();
        setUserUrl();
    }

    public String getTypesUrl() {
        return new StringBuilder(String.valueOf(rmRepoUrl)).append("types").toString();
    }

    /**
     * Rebuilds all cached type data from one GET of the types document. Attribute subjects are
     * matched against RQM_ATTRNAMES case-insensitively after trimming, and stored under the
     * array's own spelling; for example, a title " severity " is stored as the array entry. Every
     * attribute found is then checked to be attached to the Requirement type, and the tag map is
     * reloaded last.
     */
    public void buildRRCType() throws TeamRepositoryException {
        if(getTypesUrl() == null || getRmProjectAreaUrl() == null) {
            return;
        }
        // The maps are cleared before the fetch, so a failing fetch leaves them empty rather than
        // stale.
        attrDefinintionUrlMap.clear();
        tagsURLMap.clear();
        primaryTextAttrDefUrl = null;
        Model model = getTypeModel(getTypeRequestUrl());
        ResIterator resIter = model.listSubjects();
        final int length = RRCConstants.RRCBaseTemplate.RQM_ATTRNAMES.length;
        Property titleP = model.getProperty(RRCConstants.DC_TERMS_TITLE);
        Property owlSameAsP = model.getProperty(RRCConstants.OWL_SAME_AS);
        while (resIter.hasNext()){
            Resource resource = resIter.nextResource();
            String uri = resource.getURI();
            if(resource.getProperty(titleP)!= null){
                String title = resource.getProperty(titleP).getString();
                if(title != null) {
                    title = title.trim();
                    // A subject titled "Requirement" (any case) is taken as the requirement type
                    // and is never treated as an attribute; if several subjects match, the last
                    // one scanned wins.
                    if(!"Requirement".equalsIgnoreCase(title)){
                        for (int i = 0; i <length; i++) {
                            if(RRCConstants.RRCBaseTemplate.RQM_ATTRNAMES[i].equalsIgnoreCase(title)){
                                attrDefinintionUrlMap.put(RRCConstants.RRCBaseTemplate.RQM_ATTRNAMES[i], uri);
                            }
                        }
                    }else {
                        requirementTypeDefUrl = uri;
                    }
                }
            }
            // The owl:sameAs check runs separately from the title check, so one subject can both
            // carry a title and set the primary-text or range URL.
            if (resource.getProperty(owlSameAsP)!= null){
                Statement st = resource.getProperty(owlSameAsP);
                if(st.getResource() != null){
                    String owlSameAsUri = st.getResource().getURI();
                    if(RRCConstants.RM_PRIMARY_TEXT_ATTR.equalsIgnoreCase(owlSameAsUri)){
                        primaryTextAttrDefUrl =  st.getSubject().getURI();
                    }else if(RRCConstants.RANG_OWL_SAMEAS_ATTR.equalsIgnoreCase(owlSameAsUri)){
                        rangeAttrDefUrl = st.getSubject().getURI();
                    }
                }
            }            
        }
       
        // make sure Requirement  RequirementTypes is available if Requirement Type does not exist in the project area provided, throw out TeamRepositoryException()
        //let the caller handling the situation
        if(requirementTypeDefUrl == null){
            // severe
            throw new TeamRepositoryException("Please make sure Requirement Type is provided in the corresponding RM Project Area");
        }else{
            // Validation of the collected attributes. A name that was never found only logs a
            // warning. A name that was found but is not attached to the Requirement type is logged
            // and also removed, so later lookups treat it as missing and may create or refetch it.
            for (int i = 0; i < length; i++) {
                if(!attrDefinintionUrlMap.containsKey(RRCConstants.RRCBaseTemplate.RQM_ATTRNAMES[i])){
                    // not exist, warn
                    log.warn(MessageFormat.format(ClientAPIMessages.Attribute_Not_Found_1, RRCConstants.RRCBaseTemplate.RQM_ATTRNAMES[i]));
                }else if(!isAttributeExistInType(attrDefinintionUrlMap.get(RRCConstants.RRCBaseTemplate.RQM_ATTRNAMES[i]), requirementTypeDefUrl, model)){
                    // exist, but not attach to Requirement
                    // warn the user, when RQM property 'i' is attached to Requirement Type when saving the artifact, this property will be ignored
                    log.warn(MessageFormat.format(ClientAPIMessages.Attribute_Not_Found_2, RRCConstants.RRCBaseTemplate.RQM_ATTRNAMES[i]));
                    // even if the attribute 'i' exist in the project area, since it is not attached to Requirement, remove it from the map, it is not existing attribute for the RM project area
                    attrDefinintionUrlMap.remove(RRCConstants.RRCBaseTemplate.RQM_ATTRNAMES[i]);
                }
            }
        }
        // Runs only after a successful type scan, because the throw above skips it; a failure
        // there leaves the tag map empty after the earlier clear.
        tagsURLMap =TagServiceClient.getAllPublicTags(getTagsUrl(), getRmProjectAreaUrl(), this);
        return;
    }

    /**
     * Fills the severity map in two steps. First it fetches the Severity attribute definition and
     * takes the range of its subject titled exactly "Severity", matched case-sensitively; it stops
     * at the first match. Then it fetches that range and maps each entry's title to its URI,
     * keeping only subjects whose rdf:type is the RM enum entry type. It does nothing when
     * Severity was not found by buildRRCType.
     */
    public void initialSeverityEnumMap() throws TeamRepositoryException {
        severityEnumUrlMap.clear();
        if(attrDefinintionUrlMap.containsKey("Severity")){
            Model model = getTypeModel(attrDefinintionUrlMap.get("Severity"));
            Property rangeP = model.getProperty(RRCConstants.RM_RANG);
            Property titleP = model.getProperty(RRCConstants.DC_TERMS_TITLE);
            ResIterator resIter = model.listSubjects();
            String severityRangeUrl = null;
            while (resIter.hasNext()){
                Resource resource = resIter.nextResource();
                if(resource.getProperty(titleP)==null) {
                    continue;
                }
                String title = resource.getProperty(titleP).getString();
                if("Severity".equals(title)) {
                    // The range object's toString gives its URI, which is used directly as the
                    // next request URL.
                    severityRangeUrl = resource.getProperty(rangeP).getObject().toString();
                    break;
                }
            }
            if(severityRangeUrl != null){
                model = getTypeModel(severityRangeUrl);
                ResIterator resIt = model.listSubjects();
                while(resIt.hasNext()){
                    Resource resource = resIt.nextResource();
                    // Every subject in the range document is expected to have an rdf:type
                    // statement, because stm is dereferenced without a null check.
                    Statement stm = resource.getProperty(model.getProperty(RRCConstants.RDF_TYPE));
                    if(RRCConstants.RM_ENUM_ENTRY.equals(stm.getObject().toString())){
                        String severityName = resource.getProperty(titleP).getObject().toString();
                        String uri = resource.getURI();
                        severityEnumUrlMap.put(severityName, uri);
                    }
                }
            }
        }
    }

    /**
     * The check passes only if the subject with the given type URL has the attribute.
     */
    private boolean isAttributeExistInType(String attDefUrl, String typeDefUrl, Model model) throws TeamRepositoryException {
        // Linear scan of all subjects; only the subject whose URI equals typeDefUrl is examined.
        // An attribute counts as present only if one of that subject's hasAttribute objects has a
        // string form equal to attDefUrl exactly.
        ResIterator resIter = model.listSubjects();
        Property hasAttP = model.getProperty(RRCConstants.RM_HAS_ATTRIBUTE);
        while (resIter.hasNext()){
            Resource resource = resIter.nextResource();
            if(!typeDefUrl.equals(resource.getURI())) {
                continue;
            }
            StmtIterator stIt = resource.listProperties(hasAttP);
            while(stIt.hasNext()){
                Statement stmt = stIt.nextStatement();
                if(stmt.getObject().toString().equals(attDefUrl)){
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Read-modify-write of the type definition: it fetches the current type, adds a hasAttribute
     * link to the attribute, and PUTs the whole model back. Existing links are kept, because they
     * come from the fetched model.
     */
    private void addAttrToType(String attDefUrl, String typeDefUrl) throws TeamRepositoryException {
        Model model = getTypeModel(typeDefUrl); //Requirement type
        Property hasAttP = model.getProperty(RRCConstants.RM_HAS_ATTRIBUTE);
        model.getResource(typeDefUrl).addProperty(hasAttP, model.createResource(attDefUrl));
        putRMPrivateRequest(model, typeDefUrl);
    }
 

    /**
     * Null or empty values are skipped, so no empty literal is sent to the server.
     */
    private static void addPropertyToResource(Resource reqResource, String propertyUrl, String value){
        if(value!=null && value.length() > 0 ){
            Property newProperty = reqResource.getModel().createProperty(propertyUrl);
            reqResource.addProperty(newProperty, value);
        }
    }
    private void addRangePropertyToResource(Resource reqResource){
        if(rangeAttrDefUrl == null){
            return; 
        }
        Model model = reqResource.getModel();
        Property newpro = model.createProperty(RRCConstants.RM_RANG);
        reqResource.addProperty(newpro, model.getProperty(rangeAttrDefUrl) );
    }
    /**
     * Builds a one-resource RDF model with the title, a fixed description and, if known, the
     * range, then POSTs it to the types URL. The server's Location header becomes the attribute
     * URL. That URL is cached and attached to the Requirement type before it is returned, so the
     * caller can use it at once.
     */
    private String createRmStringTypeAttribute(String propertyName) throws TeamRepositoryException{
        Model model = RRCConstants.initialiseModel();
        Resource attrResource = model.createResource("", RRCConstants.attributeDefinType);
        addPropertyToResource(attrResource, RRCConstants.DC_TERMS_TITLE, propertyName);
        addPropertyToResource(attrResource, RRCConstants.DC_TERMS_DESCRIPTION, "RQM Required Property");
        addRangePropertyToResource(attrResource);
        
        String attrDefUrl = postRMPrivateRequest(model, getTypesUrl());
        attrDefinintionUrlMap.put(propertyName, attrDefUrl);
        addAttrToType(attrDefUrl, requirementTypeDefUrl);
        log.info(MessageFormat.format(ClientAPIMessages.Attribute_Created_1, propertyName));
        return attrDefUrl;
        
    }
   
    /**
     * Sends a private create request scoped to the project area. Only 201 Created counts as
     * success, and the new resource URL is read from the response Location. An IOException is
     * rethrown without its cause, and is kept only in the debug log.
     */
    private String postRMPrivateRequest(Model model, String serviceUrl) throws TeamRepositoryException{
        String contentString = RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, "");
        log.debug(contentString);
        try {
            // Bytes are encoded as UTF-8 to match the serialized RDF/XML; getBytes with a charset
            // name is what can throw IOException here.
            InputStream content = new java.io.ByteArrayInputStream(contentString.getBytes("UTF-8"));
            RRCRestClient client = new RRCRestClient();
            String contentType = HttpContentTypes.RdfXml.getMimeType();
            Map <String, String> requestHeaderAttributes = new HashMap<String, String>();
            requestHeaderAttributes.put("net.galbenia.jfs.owning-context", getRmProjectAreaUrl());
            requestHeaderAttributes.put("Content-Type", "application/rdf+xml");
            requestHeaderAttributes.put("OSLC-Core-Version", "2.0");
            requestHeaderAttributes.put("DoorsRP-Request-Type", "private");

            RestResponse restResponse = client.performPost(this, serviceUrl, content, contentType, requestHeaderAttributes);            
            int responseCode = restResponse.getResponseCode();
            if (responseCode != HttpStatus.SC_CREATED) {
                throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Unable_To_Create_Attribute_1,
                        getUrlString(), getRmProjectAreaUrl(), responseCode));
            }
            String defUrl = restResponse.getLocation().toString();
            log.debug(MessageFormat.format(ClientAPIMessages.POST_Success_1, defUrl));
            return defUrl;
        } catch (IOException e) {
            log.debug(ClientAPIMessages.POST_Failed_1, e);
            throw new TeamRepositoryException(ClientAPIMessages.POST_Failed_1);
        }
    }

    /**
     * Same headers as the POST, but sent as an update to serviceUrl; only 200 OK counts as
     * success, and 201 or 204 would throw.
     */
    private void putRMPrivateRequest(Model model, String serviceUrl) throws TeamRepositoryException{
        String contentString = RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, "");
        log.debug(contentString);
        try {
            InputStream content = new java.io.ByteArrayInputStream(contentString.getBytes("UTF-8"));
            RRCRestClient client = new RRCRestClient();
            String contentType = HttpContentTypes.RdfXml.getMimeType();
            Map<String, String> requestHeaderAttributes = new HashMap<String, String>();
            requestHeaderAttributes.put("net.galbenia.jfs.owning-context", getRmProjectAreaUrl());
            requestHeaderAttributes.put("Content-Type", "application/rdf+xml");
            requestHeaderAttributes.put("OSLC-Core-Version", "2.0");
            requestHeaderAttributes.put("DoorsRP-Request-Type", "private");
            
            RestResponse restResponse = client.performPut(this, serviceUrl, content, contentType, requestHeaderAttributes);
            log.debug(MessageFormat.format(ClientAPIMessages.PUT_Success_1, serviceUrl));
            int responseCode = restResponse.getResponseCode();
            if (responseCode != HttpStatus.SC_OK) {
                throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.PUT_Failed_1, responseCode));
            }
            return;
        } catch (IOException e) {
            log.debug(ClientAPIMessages.PUT_Failed_2, e);
            throw new TeamRepositoryException(ClientAPIMessages.PUT_Failed_2);
        }
    }

    /**
     * Returns the titles of the tags on the resource, joined with commas, for example "a,b". It
     * returns null for a null resource and "" when nothing is tagged. A subject with no title is
     * no tag and is skipped.
     */
    public String getTagsForResource(String taggedResource) throws IOException, TeamRepositoryException {
    	
    	// A null input returns null without any request, which updateTagsForResource treats as
    	// having no old tags.
    	if(taggedResource == null)
    		return null;

        Map <String, String> getRequestHeaderAttributes = new HashMap<String, String>();
        getRequestHeaderAttributes.put("Accept", "application/rdf+xml");
        getRequestHeaderAttributes.put("DoorsRP-Request-Type", "private");

        // Prepare the model
        Model model = RRMModel.initialiseRRMModel();

        // Setup and Perform the GET request to read the collection
        RRCRestClient readClient = new RRCRestClient();
        String requirementUrl = getTagsUrl().concat("?taggedResource=").concat(taggedResource);
        RestResponse restResponse = readClient.performGet(this, requirementUrl, getRequestHeaderAttributes);

        // Raise an error if the response code is not 200
        int responseCode = restResponse.getResponseCode();
        if (responseCode != HttpStatus.SC_OK) {
            throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Unable_To_Get_Tag_1, getUrlString(), getRmProjectAreaUrl()));
        }
        // The request URL is used as the base URI, so relative references in the response resolve
        // against it.
        model.read(restResponse.getStream(), requirementUrl);

        
        Property titleP = model.getProperty(RRCConstants.DC_TERMS_TITLE);
        
        ResIterator resIt = model.listSubjects();
        String title = null;
        String tags = "";
        
        while(resIt.hasNext()){
            Resource resource = resIt.nextResource();
          
            if(resource.getProperty(titleP) == null){
                continue;
            }
            // A comma goes before each title but the first, so there is no trailing comma.
            if(title != null) {
                tags = tags.concat(",");
            }
            title = resource.getProperty(titleP).getString();
            tags = tags.concat(title);
        }
        
        return tags;
    }

    /**
     * Computes a difference between the current tags and the wanted list, then sends only the
     * changes, deletes first. For example, old "a,b" and new "b,c" keeps b, deletes a and adds c.
     * Items are compared exactly with no trimming, so "a, b" yields " b". A duplicate new tag only
     * cancels one matching old entry, because ArrayList.remove removes the first occurrence.
     */
    public void updateTagsForResource(String taggedResource, String tags) throws TeamRepositoryException, IOException {
        String oldTags= null;
        try {
            oldTags = getTagsForResource(taggedResource);
        } catch (IOException e) {
            throw new TeamRepositoryException(
                MessageFormat.format(ClientAPIMessages.Unable_To_Get_Tag_1, getUrlString(), getRmProjectAreaUrl()), e);
        }
        ArrayList<String> removeTagL = new ArrayList<String>();
        if(!RmProxyUtils.isEmptyString(oldTags)) {
            String[] oldSegments = oldTags.split(",");
            for (String oldTag : oldSegments) {
                removeTagL.add(oldTag);
            }
        }
        ArrayList<String> addTagL = new ArrayList<String>();
        if(!RmProxyUtils.isEmptyString(tags)) {
            String[] newSegments = tags.split(",");
            for (String newTag: newSegments) {
                if(removeTagL.contains(newTag)) {
                    removeTagL.remove(newTag);
                }else{
                    addTagL.add(newTag);
                }
            }
        }
        for (String tagName : removeTagL) {
            deleteTagFromResource(tagName, taggedResource);            
        }
        for (String tagName : addTagL) {
            addTag2Resource(tagName, taggedResource);            
        }
    }


    /**
     * Looks the tag up only in the cached map, without refreshing it, so a tag created since the
     * last load is silently skipped. The DELETE targets the tag URL with the resource as the
     * taggedResource query parameter, which removes that one association rather than the tag.
     */
    public void deleteTagFromResource(String tagName, String resourceUrl)
            throws TeamRepositoryException {
        String tagUrl = null;
        // find tag URL
        if (tagsURLMap.containsKey(tagName)) {
            tagUrl = tagsURLMap.get(tagName);
        } else {
            return;
        }

        tagUrl = tagUrl.concat("?taggedResource=").concat(resourceUrl);
        Model model = ModelFactory.createDefaultModel();
        @SuppressWarnings("deprecation")
        PrefixMapping RDFPrefixMapping = model.setNsPrefix(XmlNamespaces.Rdf.getPrefix(), XmlNamespaces.Rdf.getURL());
        model.setNsPrefixes(RDFPrefixMapping);

        try {
            RRCRestClient client = new RRCRestClient();

            Map <String, String> requestHeaderAttributes = new HashMap<String, String>();
            requestHeaderAttributes.put("net.galbenia.jfs.owning-context", getRmProjectAreaUrl());
            requestHeaderAttributes.put("Content-Type", "application/rdf+xml");
            requestHeaderAttributes.put("OSLC-Core-Version", "2.0");
            requestHeaderAttributes.put("DoorsRP-Request-Type", "private");


            RestResponse restResponse = client.performDelete(this, tagUrl, requestHeaderAttributes);            
            
            log.debug(MessageFormat.format(ClientAPIMessages.Delete_Tag_Success_1, tagName, resourceUrl));
            int responseCode = restResponse.getResponseCode();
            // Success is 200 or 204. Any other response throws with the create-attribute message.
            if (responseCode != HttpStatus.SC_OK && responseCode != HttpStatus.SC_NO_CONTENT) {
                throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Unable_To_Create_Attribute_1,
                        getUrlString(), getRmProjectAreaUrl(), responseCode));
            }
        } catch (IOException e) {
            // Transport failures are rethrown with the POST failure message, and the cause is kept
            // only in the debug log.
            log.debug(ClientAPIMessages.POST_Failed_1, e);
            throw new TeamRepositoryException(ClientAPIMessages.POST_Failed_1);
        }
    }

    /**
     * Unlike deletion, this reloads the full public tag list on every call, so tags created
     * elsewhere are found instead of being created again. A missing tag is created first; a null
     * URL from either path is an error, before the resource is tagged.
     */
    public void addTag2Resource(String tag, String resourceUrl) throws IOException, TeamRepositoryException {
        String tagUrl = null;
        //change to find every time
        tagsURLMap.clear();
        tagsURLMap =TagServiceClient.getAllPublicTags(getTagsUrl(), getRmProjectAreaUrl(), this);
        //find tag location
        if (tagsURLMap.containsKey(tag)) {
            tagUrl = tagsURLMap.get(tag);
        }else { // can't find the tag, create it at rm server
            tagUrl = TagServiceClient.createTag(tag, this);
        }
        if(tagUrl == null){
            throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Unable_To_Get_Tag_2, tag, getUrlString(), getRmProjectAreaUrl()));
        }
        TagServiceClient.tagAResource(tagUrl, resourceUrl, this);
    }

    /**
     * Reads the rootservices document at the server root given by getUrlString() and takes the
     * object of the jfs users property on the rootservices resource. A non-200 response and an
     * IOException both become the same TeamRepositoryException.
     */
    public void setUserUrl() throws TeamRepositoryException {
        RRCRestClient client = new RRCRestClient();
        String rootservicesUrl = new StringBuilder(String.valueOf(getUrlString())).append("rootservices").toString();

        Map <String, String> requestHeaderAttributes = new HashMap<String, String>();
        requestHeaderAttributes.put("Content-Type", "application/rdf+xml");
        requestHeaderAttributes.put("OSLC-Core-Version", "2.0");

        RestResponse restResponse;
        try {
            restResponse = client.performGet(this, rootservicesUrl, requestHeaderAttributes);
            int responseCode = restResponse.getResponseCode();
            if (responseCode != HttpStatus.SC_OK) {
                throw new TeamRepositoryException("failed to get the user url");
            }
        } catch (IOException e) {
            throw new TeamRepositoryException("failed to get the user url");
        }
        
        Model model = RRMModel.initialiseRRMModel();
        model.read(restResponse.getStream(), rootservicesUrl);
        
        Resource resource = model.getResource(rootservicesUrl);
        Property jfsUserProp = model.getProperty("http://galbenia.net/xmlns/prod/jazz/jfs/1.0/users");
        userUrl = resource.getProperty(jfsUserProp).getObject().toString();
        if(userUrl==null) {
            throw new TeamRepositoryException("Failed to initialize user url");            
        }
        return;
    }

    /**
     * Lazy accessor: when the constructor's call left userUrl null, it retries the rootservices
     * request.
     */
    public String getUserUrl() throws TeamRepositoryException {
        if (userUrl == null) {
            setUserUrl();
        }
        return userUrl;
    }
    
    /**
     * Collects tag-to-resource links across calls, keyed by source tag name. It is filled by
     * updateTaggedResources, read by batchTagAllCurrentResources, and not cleared anywhere in this
     * class.
     */
    private HashMap<String, PerTagResources> existingTaggedResources = new HashMap<String, PerTagResources>();
    
    /**
     * Records links only; no tagging request is sent here. The first time a tag is seen by this
     * instance, its RM URL is looked up or the tag is created, and the listener is notified once
     * with that tag location. Every call then adds rmLocation to that tag's set, to be sent later
     * in batchTagAllCurrentResources.
     */
    public void updateTaggedResources(List<String> tags, CalmRequirementMigrationService.IRmItemListener listener, String rmLocation) throws TeamRepositoryException {
        
        for (String sourceTag : tags) {
            
            PerTagResources taggedResources = existingTaggedResources.get(sourceTag);
            
            if (taggedResources == null) {
                String rmTagLocation = tagsURLMap.get(sourceTag);
                if (rmTagLocation == null) {
                    rmTagLocation = TagServiceClient.createTag(sourceTag, this);
                    // Caching the newly created tag keeps a later tag lookup on this instance from
                    // creating it a second time.
                    tagsURLMap.put(sourceTag, rmTagLocation);
                }
                
                taggedResources = new PerTagResources(rmTagLocation);
                listener.notify(RmArtifact.TAG, rmTagLocation);
                existingTaggedResources.put(sourceTag, taggedResources);
            }
            
            taggedResources.addResource(rmLocation);

        }
        
    }
    
    /**
     * After all the tag->resource relationships have been identified, complete all the tag associations in one batch/PUT update.
     * @throws TeamRepositoryException 
     */
    public void batchTagAllCurrentResources() throws TeamRepositoryException{
        // Must run after all updateTaggedResources calls, because it sends one completion per tag
        // from whatever has been collected. A failure on one tag throws and leaves the remaining
        // tags unsent.
        for (PerTagResources taggedResources:  existingTaggedResources.values()){
            TagServiceClient.completTag(taggedResources, this);
        }

    }
}

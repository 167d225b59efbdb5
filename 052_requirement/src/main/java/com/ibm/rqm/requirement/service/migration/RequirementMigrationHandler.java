/*
 * Performs the requirement step after a process area import. postImportRQM sets a per-thread
 * migration flag that isMigrating exposes; when the exported data is model version "2" it replaces
 * each old requirement-item link with a related-artifact link from the work item to the
 * requirement. It then, for every import, retypes requirement custom attributes and moves each
 * requirement work item's values, and finally prefixes ReqPro connection host names that lack a
 * scheme. Info and warning messages gather in one MultiStatus that is returned. Attributes found
 * or created per project area are kept in a static cache shared by every instance.
 */
package com.ibm.rqm.requirement.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.requirement.common.CustomAttributes;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.service.IRequirementConnectionService;
import com.ibm.rqm.requirement.common.service.IRequirementItemService;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.foundation.common.internal.model.InternalFactory;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.workitem.common.internal.model.WorkItem;
import com.ibm.team.workitem.common.internal.model.query.BaseAttributeQueryModel;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Handles the post import step during import of the process area which consists of the following steps
 * :
 * 
 * <pre>
 *  1. Migration of requirement links
 *  2. Migration of requirement custom attributes
 *  3. Migration of ReqPro connection host names
 * </pre>
 */
@SuppressWarnings("restriction")
public final class RequirementMigrationHandler extends RQMMigrationHandler
{

    /**
     * Version string of exported data that comes from the 1.0 model; compared in
     * migratesPre101Data.
     */
    private static final String MODEL_1_0_VERSION = "2";
    /**
     * Link type that is searched for and deleted during 1.0 link migration.
     */
    private static final String LINKTYPE_REQUIREMENT_ITEM_1_0 = "com.ibm.rqm.requirement.linkType.requirementItem";
    /**
     * Link type given to the replacement links built in createNewLink.
     */
    private static final String LINKTYPE_REQUIREMENT_ITEM_1_0_1 = "com.ibm.team.workitem.linktype.relatedartifact";
    private static final String REQUIREMENT_WORKITEM_TYPE = "requirement";
    private static final String COMPONENT_ID = "com.ibm.rqm.requirement";
    /**
     * Scheme prefixes checked on connection host names; the plain one is also the prefix added
     * when neither is present.
     */
    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";

    /**
     * Collects the summary and truncation messages of one run; it starts OK and, because
     * MultiStatus takes the highest child severity, becomes WARNING once any truncation is
     * reported.
     */
    private final MultiStatus status = new MultiStatus(COMPONENT_ID, IStatus.OK, "Requirement Post-Import", null); //$NON-NLS-1$

    /**
     * Keyed by project area item id, then by attribute identifier; filled by
     * addAttributeIfNecessary, and the only removal is the single entry dropped after a risk
     * attribute is retyped.
     */
    private static final HashMap<UUID,HashMap<String,IAttribute>> ATTRIBUTE_CACHE = new HashMap<UUID,HashMap<String,IAttribute>>();
    
    @Override
    protected IStatus postImportRQM() throws TeamRepositoryException
    {
        try { 
            // Set before any work and reset in finally, so isMigrating answers true on this thread
            // for the whole run, even if a step throws.
            fIsMigrating.set(Boolean.TRUE);
            
            if(migratesPre101Data()) {
                // 1. Migrate requirement links
                ILink[] links = (getService(ILinkService.class)).findAuditableLinksByNames(new String[]{LINKTYPE_REQUIREMENT_ITEM_1_0});
                for(ILink link: links) {
                    // Source end is the requirement item and target end the work item;
                    // createNewLink reverses the two.
                    Object reqItem = link.getSourceRef().resolve();
                    IItemHandle workItem = (IItemHandle)link.getTargetRef().resolve();
                    
                    // a link missing either end does not have to be migrated
                    if(reqItem != null && workItem != null) {
                        createNewLink((IItemHandle)reqItem,workItem);
                    }
                    
                    // The old link is deleted whether or not a new one was made, so a link with a
                    // missing end is simply dropped.
                    getService(ILinkService.class).deleteAuditableLink(link);
                }
            }
            
            // Runs for every import, not only 1.0 data, and blocks until the post-transaction task
            // has run.
            migratePre20CustomAttributes();
            migratePre20ReqProConnections();
        } finally {
            fIsMigrating.set(Boolean.FALSE);
        }
        return status;
    }
    
    /**
     * Per-thread flag starting at FALSE, so other threads see false while one thread migrates.
     */
    private static ThreadLocal<Boolean> fIsMigrating = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return Boolean.FALSE;
        }
    };
    
    /**
     * Whether or not a migration is occurring
     * @return true if RQM is currently migrating
     */
    public static boolean isMigrating() {
        return fIsMigrating.get().booleanValue();
    }

    /**
     * Builds a link from the work item to the requirement with a comment "[RequisitePro] tag:
     * name", using the description when the name is blank; e.g. tag "SR1" and name "Login" give
     * "[RequisitePro] SR1: Login". Nothing is saved when the fetch fails or the item is not an
     * IRequirementItem.
     */
    private void createNewLink(IItemHandle reqItem, IItemHandle workItem) throws TeamRepositoryException
    {
        IRequirementItem item = null;
        
        try {
            // A fetch error is swallowed and leaves item null, which skips link creation instead
            // of failing the import.
            IItem obj = getService(IRepositoryItemService.class).fetchItem(reqItem, null);
            if(obj != null && obj instanceof IRequirementItem) {
                item = (IRequirementItem)obj;
            }
        } catch (TeamRepositoryException e) {
            // item could not be resolved; don't migrate link
        }
        
        if(item != null) {
            String comment ="[RequisitePro] "+item.getTag();
            if(item.getName()!=null && item.getName().trim().length()!=0) {
                comment+=": "+item.getName();
            } else if(item.getDescription()!=null && item.getDescription().trim().length()!=0) {
                comment+=": "+item.getDescription();
            }
            
            // Long comments are cut to 60 characters plus "...", so a 75-character comment becomes
            // 63 characters.
            if(comment.length()>60) {
                //TODO: get this value from extensionInt attr?
                comment =comment.substring(0,60)+"...";
            }
            IItemReference source= IReferenceFactory.INSTANCE.createReferenceToItem(workItem);
            IReference target= IReferenceFactory.INSTANCE.createReferenceToItem(reqItem,comment);
            String linkTypeId= LINKTYPE_REQUIREMENT_ITEM_1_0_1;
            ILink link= ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
            
            ILinkService linkService = getService(ILinkService.class);
            linkService.saveAuditableLink(link);
        }
    }
    
    private void migratePre20ReqProConnections() throws TeamRepositoryException {
        IRequirementConnectionService connSvc = getService(IRequirementConnectionService.class);
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        IRequirementConnection[] connections = connSvc.findAllActiveRequirementConnection(null);
        
        for(IRequirementConnection conn: connections) {
            // Changes go on a working copy, which is what saveItem persists.
            IRequirementConnection workingCopy = (IRequirementConnection)conn.getWorkingCopy();
            String hostname = workingCopy.getHostname();
            
            if(!hostname.startsWith(HTTP_PREFIX) && !hostname.startsWith(HTTPS_PREFIX)) {
                // hostname is missing http[s]:// prefix
                workingCopy.setHostname(HTTP_PREFIX + hostname);
                itemSvc.saveItem(workingCopy);
            }
        }
    }
    
    /**
     * Two paged passes of 512 items: the first retypes each attribute whose id is a 1.0.1 key to
     * its 2.0 type, the second loads every work item of type "requirement" and moves its values.
     * The counts of both go into an INFO status, and the method then schedules
     * JazzMigrationWorkAroundTask after the outermost transaction and blocks until that task sets
     * the shared AsyncParam to TRUE.
     */
    private void migratePre20CustomAttributes() throws TeamRepositoryException {
        long attrUpdateCnt = 0;
        long wiUpdateCnt = 0;
        
        // 1. Update custom attribute types
        IQueryService qrySvc = getService(IQueryService.class);
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        IWorkItemServer wiSvc = getService(IWorkItemServer.class);
        
        BaseAttributeQueryModel.AttributeQueryModel attModel = BaseAttributeQueryModel.AttributeQueryModel.ROOT;
        IItemQuery attQuery = IItemQuery.FACTORY.newInstance(attModel);
        // The five identifiers stored as "string" in 1.0.1 data; only attribute items with these
        // ids are queried.
        String[] ids = Util.REQ_ATTR_TYPES_101x.keySet().toArray(new String[Util.REQ_ATTR_TYPES_101x.keySet().size()]);
        
        attQuery.filter(attModel.identifier()._in(ids));
        
        // The first page holds up to 512 handles; each later page comes from fetchPage with the
        // page token and next start position, and the loop ends when hasNext is false.
        IItemQueryPage attPage = qrySvc.queryItems(attQuery, IQueryService.EMPTY_PARAMETERS, 512);
        while(attPage != null) {
            IItem[] items = itemSvc.fetchItems(attPage.handlesAsArray(),IRepositoryItemService.COMPLETE);
            for(IItem item: items) {
                // Null entries in the fetched array are skipped.
                if(item != null) {
                    IAttribute attribute = (IAttribute)item.getWorkingCopy();
                    // Every 1.0.1 key also has a 2.0 type in Util, so newType is non-null for the
                    // attributes this query returns.
                    String newType = Util.REQ_ATTR_TYPES_20x.get(attribute.getIdentifier());
                    
                    // Only attributes whose type actually changes are saved and counted in
                    // attrUpdateCnt.
                    if(!attribute.getAttributeType().equals(newType)) {
                        attribute.setAttributeType(newType);
                        wiSvc.saveAttribute(attribute, null);
                        ++attrUpdateCnt;
                    }
                }
            }
            
            if(attPage.hasNext()) {
                attPage = (IItemQueryPage)qrySvc.fetchPage(attPage.getToken(), attPage.getNextStartPosition(), 512);
            } else {
                attPage = null;
            }
        }
        
        // 2. Find all requirement work items and update custom attributes
        BaseWorkItemQueryModel.WorkItemQueryModel wiModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
        IItemQuery wiQuery = IItemQuery.FACTORY.newInstance(wiModel);
        // The work item type is a query argument, bound to "requirement" when the query runs.
        IPredicate p = wiModel.workItemType()._eq(wiQuery.newStringArg());
        wiQuery.filter(p);
        
        IItemQueryPage wiPage = qrySvc.queryItems(wiQuery, new Object[]{REQUIREMENT_WORKITEM_TYPE}, 512);
        while(wiPage != null) {
            IItem[] items = itemSvc.fetchItems(wiPage.handlesAsArray(), IRepositoryItemService.COMPLETE);
            for(IItem item: items) {
                if(item != null) {
                    WorkItem workItem = (WorkItem)item.getWorkingCopy();
            
                    boolean modified = modifyAttributes(wiSvc, workItem);
                    if(modified) {
                        // Changed work items are saved and counted; unchanged ones are not saved
                        // and only get their requirement info refreshed.
                        wiSvc.saveWorkItem2(workItem, null, null);
                        ++wiUpdateCnt;
                    } else {
                        // update the requirement info for requirement work items with no custom attributes
                        getService(IRequirementItemService.class).updateRequirementInfo(workItem);
                    }
                }
            }
            
            if(wiPage.hasNext()) {
                wiPage = (IItemQueryPage) qrySvc.fetchPage(wiPage.getToken(), wiPage.getNextStartPosition(), 512);
            } else {
                wiPage = null;
            }
        }
        
        String message = Messages.getServerString("Requirement_MigrationSummary", attrUpdateCnt, wiUpdateCnt);
        status.add(new Status(IStatus.INFO, COMPONENT_ID, message));
        
        // schedule a task after the outermost transaction and wait until it has run
        final AsyncParam asyncParam = InternalFactory.eINSTANCE.createAsyncParam();
        // Starts FALSE so the wait loop below blocks until the scheduled task sets it TRUE.
        asyncParam.setParameter(Boolean.FALSE);
        runInTransaction(true,  new ITransactionRunnable<Object>() {
            public Object run() throws TeamRepositoryException {
                ITransactionService txService = getService(ITransactionService.class);
                // Task id and component id are those that JazzMigrationWorkaroundTask and this
                // class use, and the param rides in the data array the task reads at index 0.
                txService.executeTaskAfterCurrentOutermostTransaction(COMPONENT_ID, "JazzMigrationWorkAroundTask",
                        new EObject[] { asyncParam });
                return null;
            }
        });
        
        // The flag is read and waited on under the same monitor the task locks, so a notify sent
        // before wait begins is not lost: the loop sees TRUE and exits. Interrupts are ignored and
        // the loop keeps waiting.
        synchronized (asyncParam) {
            while (!(Boolean) asyncParam.getParameter()) {
                try {
                    asyncParam.wait();
                } catch (InterruptedException e) {
                    // Ignore
                }
            }
        }
    }
    
    /**
     * For each key in CustomAttributes.ALL_CUSTOM_ATTRIBUTES, keys without a 1.0.1 type go to
     * addAttributeIfNecessary; keys with one have their value moved from the 1.0.1 extension map
     * to the map of the 2.0 type, cut to fit, and removed from the old map. Any key of the second
     * kind marks the item modified even when it held no value.
     */
    private boolean modifyAttributes(IWorkItemServer wiSvc, WorkItem workItem) throws TeamRepositoryException {
        boolean modified = false;
        
        for(String key: CustomAttributes.ALL_CUSTOM_ATTRIBUTES) {
            String type101x = Util.REQ_ATTR_TYPES_101x.get(key);
            if(type101x == null) {
                // this is a new attribute or doesn't exist
                boolean added = addAttributeIfNecessary(wiSvc,workItem,key);
                if(added) {
                    modified = true;
                }
                continue;
            }
            
            String type20x = Util.REQ_ATTR_TYPES_20x.get(key);
            // E.g. for launchUrl the old type "string" selects the large-string map and the new
            // type "mediumString" the medium-string map.
            Map<String,String> extMapOld = getExtensions(workItem,type101x);
            String value = extMapOld.get(key);
            
            Map<String,String> extMapNew = getExtensions(workItem,type20x);
            if(value != null) {
                // Truncate to the new type's size and report any truncation
                String truncated = StringUtils.truncate(value,type20x);
                // A shorter result means data was cut: a WARNING naming the work item id, key, old
                // and new lengths is added and the shortened value stored.
                if(value.length() > truncated.length()) {
                    String message = Messages.getServerString("Requirement_MigrationTruncation", workItem.getId(), key, value.length(), truncated.length());
                    status.add(new Status(IStatus.WARNING, COMPONENT_ID, message));
                    extMapNew.put(key, truncated);
                } else {
                    extMapNew.put(key, value);
                }
            }
            // The old and new types always differ for the five 1.0.1 keys ("string" versus
            // "mediumString" or "smallString"), so the copy lives in another map and survives this
            // removal.
            extMapOld.remove(key);
            modified = true;
        }
        
        return modified;
    }
   
    
    /**
     * Makes sure the work item carries the project area's attribute for attributeId, taken from
     * ATTRIBUTE_CACHE or from getOrCreateAttribute and then cached. A newly added shortDescription
     * is seeded with the plain text of the HTML description, cut to the attribute type. An already
     * present risk attribute holding a String has that value turned into a literal identifier,
     * retyping the attribute to riskLevel first when needed. Returns true only when the work item
     * changed.
     */
    private boolean addAttributeIfNecessary(IWorkItemServer wiSvc, WorkItem workItem, String attributeId) throws TeamRepositoryException {
        boolean modified = false;
        
        // get the project area to cache the attributes
        UUID projectItemId = workItem.getProjectArea().getItemId();
        
        HashMap<String,IAttribute> projectCache = ATTRIBUTE_CACHE.get(projectItemId);
        // The per-project map is created on first use, so attributes of different project areas
        // never mix.
        if(projectCache == null) {
            projectCache = new HashMap<String,IAttribute>();
            ATTRIBUTE_CACHE.put(projectItemId, projectCache);
        }
        
        IAttribute attribute = projectCache.get(attributeId);
        if(attribute == null) {
            // Attribute is not cached so look it up or add it if its not there
            attribute = getOrCreateAttribute(wiSvc,workItem.getProjectArea(),attributeId);
            projectCache.put(attributeId, attribute);
        }
        
        if(!workItem.hasCustomAttribute(attribute)) {
            workItem.addCustomAttribute(attribute);
            
            if(attributeId.equals("com.ibm.team.workitem.workItemType.requirement.shortDescription") && workItem.getHTMLDescription() != null) {
                String strDesc = StringUtils.truncate(workItem.getHTMLDescription().getPlainText(), attribute.getAttributeType());
                if(strDesc != null) {
                    workItem.setValue(attribute, strDesc);
                }
            }
                    
            modified = true;
        } else if(attribute.getIdentifier().equals("com.ibm.team.workitem.workItemType.requirement.communityRisk") || 
                attribute.getIdentifier().equals("com.ibm.team.workitem.workItemType.requirement.riskAssessment")) {
            // Special case: work-around where attribute is an enumerated attribute but originally had a string value for a riskLevel enumerated attribute
            if(workItem.isAttributeSet(attribute)) {
                Object riskAssessement = workItem.getValue(attribute);
                if(riskAssessement instanceof String) {
                    String newType = Util.REQ_ATTR_TYPES_20x.get(attribute.getIdentifier());
                    if(!attribute.getAttributeType().equals(newType)) {
                        // The cached attribute is not edited in place; a working copy is retyped
                        // and saved, and the cache entry is dropped so the next work item looks
                        // the attribute up again.
                        attribute = (IAttribute)attribute.getWorkingCopy();
                        attribute.setAttributeType(newType);
                        wiSvc.saveAttribute(attribute, null);
                        projectCache.remove(attributeId);
                    }
                    
                    // save the riskLevel enumerated value
                    getLog().debug("riskAssessement is String");
                    if(riskAssessement != null) {
                        // The stored string becomes the identifier of an ILiteral, replacing the
                        // String value with an enumeration value of the riskLevel type.
                        Identifier<?> risk = Identifier.create(ILiteral.class, (String)riskAssessement);
                        workItem.setValue(attribute, risk);
                        modified = true;
                    }
                }
            }
        }
        return modified;
    }
    
    /**
     * Maps a type name to the work item's extension map: "string" to large strings, "mediumString"
     * to medium strings, "smallString" to the plain string extensions. Any other name, such as
     * "riskLevel", gives an immutable empty map; modifyAttributes only passes the types of the
     * five 1.0.1 keys, which always resolve to one of the three.
     */
    private Map<String,String> getExtensions(WorkItem workItem, String extType) throws TeamRepositoryException {
        if(extType.equals("string")) {
            return workItem.getLargeStringExtensions();
        } else if(extType.equals("mediumString")) {
            return workItem.getMediumStringExtensions();
        } else if(extType.equals("smallString")) {
            return workItem.getStringExtensions();
        }
        return Collections.emptyMap();
    }
    
    /**
     * Looks the attribute up in the project area and creates it only when absent, with the 2.0
     * name and type taken from Util.
     */
    private IAttribute getOrCreateAttribute(IWorkItemServer wiSvc, IProjectAreaHandle area, String identifier) throws TeamRepositoryException {
        IAttribute attribute = wiSvc.findAttribute(area, identifier, null);
        if(attribute == null) {
            String name = Util.REQ_ATTR_NAMES_20x.get(identifier);
            String type = Util.REQ_ATTR_TYPES_20x.get(identifier);
            attribute = wiSvc.createAttribute(area, identifier, type, name, null);
        }
        return attribute;
    }

    protected String getProjectAreaReferenceName(IItem pa)
    {
        return "projectAreas";
    }
 
    /**
     * True only when the version string is exactly "2"; gates link migration in postImportRQM.
     */
    protected boolean migratesPre101Data() {
        // check which release the process contents are exported from
        return MODEL_1_0_VERSION.equals(getVersionOfExportedData());
    }

}

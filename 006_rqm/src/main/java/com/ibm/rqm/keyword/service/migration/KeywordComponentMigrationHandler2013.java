/*
 * Migrates keyword items when imported data comes from an older export. After tables are added,
 * and depending on the export version, it fills in template sections for keywords without a
 * template and creates channel-script association items for keywords and keyword snapshots. Both
 * passes page through query results 512 handles at a time and fetch each item as a working copy.
 * Each changed item is saved through the keyword service, and only then are the new association
 * items saved. Default templates are looked up per project area and cached in a map for one pass.
 */
package com.ibm.rqm.keyword.service.migration;

import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.IVersionedKeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.keyword.common.model.query.BaseVersionedKeywordQueryModel;
import com.ibm.rqm.keyword.common.service.IKeywordScriptService;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.migration.PlanningMigrationHandler2012;
import com.ibm.rqm.process.migration.configuration.ConfigurationAwareMigrationHandler;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

public class KeywordComponentMigrationHandler2013 extends ConfigurationAwareMigrationHandler {
    /**
     * Logger for the progress and timing messages below.
     */
    protected static final Log LOG = LogFactory.getLog(PlanningMigrationHandler2012.class);

    @Override
    public IStatus postAddTables() throws TeamRepositoryException {
        // The export version must be an integer string; otherwise Integer.parseInt throws
        // NumberFormatException before any migration runs. Version 6 runs both passes, 8 runs only
        // the association pass, and 9 or above runs neither; templates are always applied before
        // associations.
        String versionStr = getVersionOfExportedData();
        int version = Integer.parseInt(versionStr);
        if (version < 7) {
            addDefaultTemplateToKeywords();
        }

        if (version < 9) {
            createScriptAssociations();
        }

        // The inherited post-add work runs after both keyword passes.
        return super.postAddTables();
    }

    // Creates keyword channel-script associations for keywords and for keyword snapshots
    private void createScriptAssociations() throws TeamRepositoryException {

        IQueryService qSvc = getService(IQueryService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IKeywordService kSvc = getService(IKeywordService.class);
        IKeywordScriptService ksSvc = getService(IKeywordScriptService.class);

        LOG.info("Populating Keyword-channel-Script relationship : ");
        IItemQuery keywordQuery = IItemQuery.FACTORY.newInstance(BaseKeywordQueryModel.KeywordQueryModel.ROOT);
        // Page size for both the live pass and the snapshot pass.
        final int batchSize = 512;
        IItemQueryPage keywordPage = qSvc.queryItems(keywordQuery, IQueryService.EMPTY_PARAMETERS, batchSize);
        while (true) {
            for (Object keywordHandle : keywordPage.getItemHandles()) {
                // A working copy is needed because the keyword's channel-script list is changed
                // and saved below.
                IKeyword keyword = (IKeyword) rSvc.fetchItem((IKeywordHandle) keywordHandle,
                    IRepositoryItemService.COMPLETE).getWorkingCopy();

                IVersionedExecutionScriptHandle defaultScriptH = keyword.getVDefaultScript();
                IVersionedExecutionScriptHandle manualScriptH = keyword.getVManualScript();
                List<IKeywordChannelScriptAssociation> associationList = new ArrayList<IKeywordChannelScriptAssociation>();
                // A keyword gets at most two associations, one for the default script and one for
                // the manual script. For example, default A with manual A gives one default
                // association. Default null with manual B gives one association for B, marked
                // default. Default A with manual B gives two, and only A is marked default.
                if (defaultScriptH != null) {
                    IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) IKeywordChannelScriptAssociation.ITEM_TYPE
                        .createItem();
                    association.setVScript(defaultScriptH);
                    association.setProjectArea(keyword.getProjectArea());
                    association.setDefaultScript(true);
                    association.setKeyword(keyword);
                    keyword.getChannelScriptRelation().add(association);
                    associationList.add(association);
                }

                // sameItemId prevents a duplicate association when both handles name the same
                // script.
                if (manualScriptH != null && !manualScriptH.sameItemId(defaultScriptH)) {
                    IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) IKeywordChannelScriptAssociation.ITEM_TYPE
                        .createItem();
                    association.setVScript(manualScriptH);
                    association.setProjectArea(keyword.getProjectArea());
                    if (defaultScriptH == null) {
                        association.setDefaultScript(true);
                    }
                    association.setKeyword(keyword);
                    keyword.getChannelScriptRelation().add(association);
                    associationList.add(association);
                }
                // The keyword is saved first so the associations, saved afterwards, carry the
                // state id returned by that save.
                keyword = kSvc.saveKeyword(keyword);
                for (IKeywordChannelScriptAssociation association : associationList) {
                    association.setKeywordStateId(keyword.getStateId());
                    ksSvc.saveKeywordChannelScriptAssociation(association);
                }

            }
            if (!keywordPage.hasNext()) {
                break;
            }
            // The next page resumes at the position after the current one with the same page size,
            // and the loop ends once hasNext is false.
            keywordPage = (IItemQueryPage) qSvc.fetchPage(keywordPage.getToken(),
                keywordPage.getNextStartPosition(), batchSize);
        }

        // SNAPSHOT MIGRATION
        LOG.info("Populating Keyword-channel-Script relationship for snapshots: ");
        IItemQuery vKeywordQuery = IItemQuery.FACTORY
                .newInstance(BaseVersionedKeywordQueryModel.VersionedKeywordQueryModel.ROOT);

        IItemQueryPage vKeywordPage = qSvc.queryItems(vKeywordQuery, IQueryService.EMPTY_PARAMETERS, batchSize);
        while (true) {
            for (Object vKeywordHandle : vKeywordPage.getItemHandles()) {
                IVersionedKeyword vKeyword = (IVersionedKeyword) rSvc.fetchItem((IVersionedKeywordHandle) vKeywordHandle,
                    IRepositoryItemService.COMPLETE).getWorkingCopy();

                // The live keyword is fetched with no property list; the snapshot's associations
                // record its project area and state id.
                IKeyword keyword = (IKeyword) rSvc.fetchItem(vKeyword.getKeyword(), null);
                // Snapshots hold script item ids instead of handles, so handles are rebuilt from
                // these ids with null as the second argument.
                UUID defaultScript = vKeyword.getDefaultScriptRefSnapshotItemId();
                UUID manualScript = vKeyword.getScriptRefSnapshotItemId();

                List<IKeywordChannelScriptAssociation> associationList = new ArrayList<IKeywordChannelScriptAssociation>();
                if (defaultScript != null) {
                    IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) IKeywordChannelScriptAssociation.ITEM_TYPE
                        .createItem();
                    association.setVScript((IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
                        .createItemHandle(defaultScript, null));
                    association.setProjectArea(keyword.getProjectArea());
                    association.setDefaultScript(true);
                    association.setKeyword(keyword);
                    association.setSnapshot(true);
                    vKeyword.getChannelScriptRelation().add(association);
                    associationList.add(association);
                }

                // UUIDs are compared through their string values. Unlike the live pass, the manual
                // association here is never flagged as default, even when there is no default
                // script. Every snapshot association is flagged as a snapshot.
                if (manualScript != null
                        && (defaultScript == null || !manualScript.getUuidValue().equals(defaultScript.getUuidValue()))) {
                    IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) IKeywordChannelScriptAssociation.ITEM_TYPE
                        .createItem();
                    association.setVScript((IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
                        .createItemHandle(manualScript, null));
                    association.setProjectArea(keyword.getProjectArea());
                    association.setKeyword(keyword);
                    vKeyword.getChannelScriptRelation().add(association);
                    association.setSnapshot(true);
                    associationList.add(association);
                }
                vKeyword = kSvc.saveVersionedKeyword(vKeyword);
                for (IKeywordChannelScriptAssociation association : associationList) {
                    // The recorded state id is the live keyword's, not anything from the saved
                    // snapshot.
                    association.setKeywordStateId(keyword.getStateId());
                    ksSvc.saveKeywordChannelScriptAssociation(association);
                }
            }
            if (!vKeywordPage.hasNext()) {
                break;
            }
            vKeywordPage = (IItemQueryPage) qSvc.fetchPage(vKeywordPage.getToken(),
                vKeywordPage.getNextStartPosition(), batchSize);
        }
        LOG.info("End of Keyword-channel-Script relationship : ");
    }

    // get all keywords associate with default template
    private void addDefaultTemplateToKeywords() throws TeamRepositoryException {
        BaseKeywordQueryModel.KeywordQueryModel keywordQryModel = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
        IItemQuery keywordQuery = IItemQuery.FACTORY.newInstance(BaseKeywordQueryModel.KeywordQueryModel.ROOT);
        // Archived keywords are left without a template.
        keywordQuery.filter(keywordQryModel.archived()._isFalse());

        IQueryService qSvc = getService(IQueryService.class);
        IItemQueryPage keywordPage = qSvc.queryItems(keywordQuery, IQueryService.EMPTY_PARAMETERS, 512);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        String[] ignoreProperties = new String[] { IVersionableItem.ARCHIVE_PROPERTY };

        // Caches the default template per project-area id, so the template service is asked only
        // once per project area that has a template during this pass.
        Map<UUID, TemplateDTO> keywordDefaultTemplateMap = new HashMap<UUID, TemplateDTO>();
        long startTime = System.currentTimeMillis();

        // The logged count is the query's reported result size, taken before paging.
        LOG.info("Processing Keyword artifacts : " + keywordPage.getResultSize());

        while (true) {
            for (Object keywordHandle : keywordPage.getItemHandles()) {
                IKeyword keyword = (IKeyword) rSvc.fetchItem((IKeywordHandle) keywordHandle,
                    IRepositoryItemService.COMPLETE).getWorkingCopy();

                // Only keywords with no template get sections; all other keywords are fetched but
                // not saved.
                if (keyword.getTemplate() == null) {
                    IProjectAreaHandle projectAreaH = keyword.getProjectArea();
                    TemplateDTO keywordDefaultTemplateH = keywordDefaultTemplateMap.get(projectAreaH.getItemId());
                    if (keywordDefaultTemplateH == null) {
                        keywordDefaultTemplateH = getDefaultKeywordTemplate(projectAreaH);
                        keywordDefaultTemplateMap.put(projectAreaH.getItemId(), keywordDefaultTemplateH);
                    }
                    // Sections are added to the working copy, which is then saved.
                    setTemplate(keyword, keywordDefaultTemplateH);
                    ((IKeywordService) getService(IKeywordService.class)).saveKeyword(keyword);
                }

            }
            if (!keywordPage.hasNext()) {
                break;
            }
            keywordPage = (IItemQueryPage) qSvc.fetchPage(keywordPage.getToken(),
                keywordPage.getNextStartPosition(), 512);
        }

        long endTime = System.currentTimeMillis();
        // Elapsed milliseconds are divided by 1000.00 to log seconds; for example, 2500 ms logs as
        // 2.5.
        LOG.info("Keyword Migration Completed in " + ((endTime - startTime) / 1000.00) + " seconds.");
    }

    /**
     * Only the versioned keyword type gets context ids, found through the keyword type's
     * project-area feature; any other type yields null.
     */
    protected Map<Object, UUID> getContextIdsForType(IItemType itemType) throws TeamRepositoryException {

        if (IVersionedKeyword.ITEM_TYPE.equals(itemType))
            return findContexts(IKeyword.ITEM_TYPE, KeywordPackage.eINSTANCE.getKeyword_ProjectArea());
        return null;
    }

    /**
     * Asks the template service for the keyword editor's default template in the given project
     * area, which is identified by its UUID string.
     */
    private TemplateDTO getDefaultKeywordTemplate(IProjectAreaHandle projectArea) throws TeamRepositoryException {
        ITemplateRestService templateRestService = getService(ITemplateRestService.class);
        ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
        parms.editorId = "com.ibm.rqm.keyword.editor.keyword";
        parms.processAreaUUID = projectArea.getItemId().getUuidValue();
        TemplateDTO template = templateRestService.getDefaultTemplate(parms);
        return template;

    }

    /**
     * Appends one new section per template section to the keyword's section list, copying the id,
     * name and description; the keyword is not saved here. A null template only logs a message.
     */
    private void setTemplate(IKeyword keyword, TemplateDTO template) throws TeamRepositoryException {
        List<String> savedSections = new ArrayList<String>();
        if (template != null) {
            List<Section> templateSections = template.getSections();
            for (Section defaultSection : templateSections) {
                String sectionId = defaultSection.getId();
                ISection section = (ISection) ISection.HELPER_TYPE.createHelper();
                section.setId(sectionId);
                section.setName(defaultSection.getName());
                section.setDescription(defaultSection.getDescription());
                List<Attribute> attributes = defaultSection.getAttributes();
                for (Attribute attribute : attributes) {
                    // Attribute types are matched without regard to case, and the property value
                    // keeps the type's own spelling.
                    if (attribute.getAttributeType().toString().equalsIgnoreCase("GRID")) {
                        IPropertyEntry prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
                        prop.setKey("type");
                        prop.setValue(attribute.getAttributeType().toString());
                        prop.setPropertyType("string");
                        section.getProperties().add(prop);
                        String configData = defaultSection.getConfigurationData();
                        // Blank or whitespace-only configuration data adds no content. Otherwise
                        // the data is wrapped as the columnNames value, so ["Step","Result"] is
                        // stored as {"columnNames":["Step","Result"]}.
                        if (configData != null && configData.trim().length() > 0) {
                            //there is configuration data on this section
                            IContent content = createIContent("{\"columnNames\":" + configData + "}", "text/plain");
                            section.setContent(content);
                        }
                    }
                }
                keyword.getSections().add(section);
                savedSections.add(sectionId);
            }
        } else {
            LOG.info("template is null");
        }
    }

    /**
     * Stores the text and returns its content reference. XHTML types go to the mapping content
     * service, and a null type becomes text/plain. Every other type goes to the repository content
     * service, whose storeText takes the type before the text.
     */
    private IContent createIContent(String content, String contentType) throws TeamRepositoryException {
        if (contentType == null) {
            contentType = "text/plain";
        } else if (CommonUtils.isXHTMLContentType(contentType)) {
            return (getService(IMappingContentService.class)).storeText(content,
                contentType);
        }
        return (getService(IContentService.class)).storeText(contentType, content, null);
    }

}

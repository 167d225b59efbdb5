/*
 * Supplies the shared base for component migration handlers that sit between the repository import
 * and the saving of each item. preSave asks two overridable hooks for a verdict, merges them into
 * one PreSaveActionLevel and carries it out: save as is, hold back, defer through the migration
 * data store, or drop. At most one held-back item lives in static state on the enum until
 * maybeProcessDelayedItem stamps it with a creation date and stores it, and preDeferredSave
 * reports and clears the per-type counts of held-back items. postImport runs the post-import
 * hooks, then, unless indexing is disabled, gathers artifacts from the handler's indexing services
 * and indexes them in one call, with all messages gathered in one MultiStatus. Helpers copy and
 * decode content, tidy rich text held in containment references, record old-to-new type and
 * property names, and log progress through one logger shared by all handlers.
 */
package com.ibm.rqm.process.migration;

import com.ibm.rqm.common.service.IOSLCItem;
import com.ibm.rqm.common.service.util.XMLCleaner;
import com.ibm.rqm.process.deployment.IndexingUtil;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.Content;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.migration.AbstractMigrationHandler;
import com.ibm.team.repository.migration.blackboard.IDynamicItem;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.internal.IRepositoryImportService;
import com.ibm.team.repository.service.internal.dataaccess.ItemImportStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Subclasses override the PreCurVrsn and MtoM hook pairs; the final preSave and postImport methods
 * fix the order in which each pair runs.
 */
public abstract class RQMMigrationHandler extends AbstractMigrationHandler {
    
    /**
     * Levels are ordered by their number, and a merge keeps the higher one, except that DELAY and
     * DEFER together give DELAY_DEFER. The held-back item, its flags and the per-type counts are
     * static, so they are shared by every handler in the process.
     */
    protected enum PreSaveActionLevel {
        /**
         * Returning the item unchanged lets the import save it.
         */
        SAVE(0) {
            protected IItem performAction(IItem item, boolean isCurrent, IUnknownProperties unknownProperties, RQMMigrationHandler migrationHandler) {
                // Save the item ...
                return item;
            }
        }
        ,
        /**
         * Holds the item in the static slot and returns null so it is not saved now;
         * maybeProcessDelayedItem later imports it as current.
         */
        DELAY(1) {
            protected IItem performAction(IItem item, boolean isCurrent, IUnknownProperties unknownProperties, RQMMigrationHandler migrationHandler)
            throws TeamRepositoryException {
                // Only one item can be held at a time: a second hold before
                // maybeProcessDelayedItem empties the slot fails the import.
                if (delayedItem != null)
                    throw new TeamRepositoryException("DELAY: NEVER HAPPENS - Already Have delayed Item: " + delayedItem);
                // Save the item later ...
                delayedIsDeferred = false;
                delayedItem = item;
                delayedIsCurrent = isCurrent;
                delayedUnknownProperties = unknownProperties;
                incrementCounter(item);
                // Item not saved ...
                return null;
                }
        }
        ,
        /**
         * Hands the item to the migration data store's deferred items straight away and returns
         * null, so nothing is saved now and the static slot is left alone.
         */
        DEFER(2) {
            protected IItem performAction(IItem item, boolean isCurrent, IUnknownProperties unknownProperties, RQMMigrationHandler migrationHandler)
            throws TeamRepositoryException {
                IMigrationDataStore mdsSvc = migrationHandler.getService(IMigrationDataStore.class);
                mdsSvc.storeDeferredItem(item, isCurrent, unknownProperties);
                return null;
            }
        }
        ,
        /**
         * Like DELAY, but maybeProcessDelayedItem later sends the held item to the deferred store
         * instead of importing it.
         */
        DELAY_DEFER(3) {
            protected IItem performAction(IItem item, boolean isCurrent, IUnknownProperties unknownProperties, RQMMigrationHandler migrationHandler)
            throws TeamRepositoryException {
                if (delayedItem != null)
                    throw new TeamRepositoryException("DELAY+DEFER: NEVER HAPPENS - Already Have delayed Item: " + item);
                // Save the item later ...
                delayedIsDeferred = true;
                delayedItem = item;
                delayedIsCurrent = isCurrent;
                delayedUnknownProperties = unknownProperties;
                incrementCounter(item);
                // Item not saved ...
                return null;
            }
        }
        ,
        /**
         * Returning null keeps the item out of the repository; nothing is recorded about it.
         */
        DELETE(4) {
            protected IItem performAction(IItem item, boolean isCurrent, IUnknownProperties unknownProperties, RQMMigrationHandler migrationHandler) {
                // Don't save the item ...
                return null;
            }
        }
        ;
        
        /**
         * Rank used by compareActionLevel; the numbers 0 to 4 also make DELAY (1) plus DEFER (2)
         * equal DELAY_DEFER (3).
         */
        private final int m_level;
        /**
         * Null when nothing is held; set by DELAY and DELAY_DEFER and emptied by
         * maybeProcessDelayedItem.
         */
        private static IItem delayedItem;
        private static boolean delayedIsCurrent;
        private static IUnknownProperties delayedUnknownProperties;
        private static boolean delayedIsDeferred;
        /**
         * Per item type name, how many items were held back since the last printDelayedItemMap.
         */
        private static Map<String, Counter> delayedItemMap = new HashMap<String, Counter>();
        
        /**
         * Does nothing when no item is held. The held item must implement IOSLCItem to take the
         * creation date, and, when it is not deferred, Auditable to be imported as current.
         */
        public static void maybeProcessDelayedItem(RQMMigrationHandler migrationHandler, Timestamp creationDate)
        throws TeamRepositoryException {
            if (delayedItem != null) {
                ((IOSLCItem)delayedItem).setCreationDate(creationDate);
                // The deferred flag picks the target: DELAY_DEFER holds go to the migration data
                // store, DELAY holds go to the repository import.
                if (delayedIsDeferred) {
                    IMigrationDataStore mdsSvc = migrationHandler.getService(IMigrationDataStore.class);
                    mdsSvc.storeDeferredItem(delayedItem, delayedIsCurrent, delayedUnknownProperties);
                } else {
                    // A held item that is not deferred is imported as the current state with
                    // ITEM_ALREADY_IMPORTED as its status.
                    IRepositoryImportService repositoryImportService = migrationHandler.getService(IRepositoryImportService.class);
                    repositoryImportService.importAuditableCurrent((Auditable)delayedItem, ItemImportStatus.ITEM_ALREADY_IMPORTED);
                }
                // Emptying the slot lets the next DELAY or DELAY_DEFER hold a new item;
                // delayedIsCurrent and delayedIsDeferred keep their values until the next hold
                // sets them again.
                delayedItem = null;
                delayedUnknownProperties = null;
            }
        }

        /**
         * Counts by the item type's name alone, so types of the same name in different namespaces
         * share one counter.
         */
        private static void incrementCounter(IItem item) {
            String n = item.getItemType().getName();
            Counter c = delayedItemMap.get(n);
            if (c == null) {
                c = new Counter();
                delayedItemMap.put(n, c);
            }
            c.increment();
        }

        /**
         * Logs one info line per item type and then clears the map, so each call reports only the
         * holds made since the previous one; an empty map logs nothing.
         */
        public static void printDelayedItemMap()  {
          if (delayedItemMap.size() == 0)
              return;
          Logger log = Logger.getLogger(RQMMigrationHandler.class);
          Set<String> keys = delayedItemMap.keySet();
          for (String key : keys) {
              log.info("Number of delayed items " + key + ": " + delayedItemMap.get(key).get());
          }
          delayedItemMap.clear();
        }

        /**
         * Worked cases: SAVE with DELAY gives DELAY; DELAY with DEFER sums to 3 and gives
         * DELAY_DEFER; SAVE with DELAY_DEFER also sums to 3; DELAY with DELAY sums to 2 and stays
         * DELAY; DELETE with anything gives DELETE, since no sum with 4 equals 3 and 4 is the
         * highest.
         */
        private final PreSaveActionLevel compareActionLevel(PreSaveActionLevel other) {
            if (m_level + other.m_level == DELAY_DEFER.m_level)
                return DELAY_DEFER;
            else 
                return (m_level < other.m_level) ? other : this;
        }
        
        /**
         * Returns the item to save, or null when it is not to be saved now.
         */
        protected abstract IItem performAction(IItem item, boolean isCurrent, IUnknownProperties unknownProperties, RQMMigrationHandler migrationHandler)
                    throws TeamRepositoryException;
        
        PreSaveActionLevel(int level) {
            m_level = level;
        }
    }

    /**
     * Names the component by the model package's namespace URI; no indexing services are set, so
     * postImport indexes nothing.
     */
    protected RQMMigrationHandler(EPackage ePackage, String componentName)
    {
        this(null, ePackage, componentName);
    }

    protected RQMMigrationHandler(Class<? extends IFulltextArtifactService>[] idxServices, EPackage ePackage, String componentName)
    {
        this.idxServices = idxServices;
        // componentId also serves as the plugin id of every status added through addStatusMessage.
        componentId = ePackage.getNsURI();
        this.componentName = componentName;
        // The status starts as OK; its severity follows the children added to it.
        fStatus = new MultiStatus(componentId, IStatus.OK, componentName + " Migration Handler Status", null);
    }

    /**
     * The older handlers' form: no model package of their own (the component is named by the
     * handler's package), their post-import work in postImportRQM.
     */
    protected RQMMigrationHandler()
    {
        this((Class<? extends IFulltextArtifactService>[]) null);
    }

    /**
     * Without a model package the component id is the Java package name of the concrete handler
     * class and its name is the simple class name.
     */
    protected RQMMigrationHandler(Class<? extends IFulltextArtifactService>[] idxServices)
    {
        this.idxServices = idxServices;
        componentId = getClass().getPackage().getName();
        componentName = getClass().getSimpleName();
        fStatus = new MultiStatus(componentId, IStatus.OK, componentName + " Migration Handler Status", null);
    }

    /** Whether the handler rewrites data exported by a version before 1.0.1; the older handlers' hook. */
    protected boolean migratesPre101Data()
    {
        return false;
    }

    /** The older handlers' post-import work, run after each import; its status joins the handler's. */
    protected IStatus postImportRQM() throws TeamRepositoryException
    {
        return Status.OK_STATUS;
    }
    
    /**
     * Read once: the first call loads PackagesReordered and fixes the answer for the rest of the
     * run, so later calls of setVersionOfPackageReorder no longer change it.
     */
    public static final boolean packagesAreReordered() {
            return PackagesReordered.setting;
    }

    /**
     * Static and shared by all handlers; keeps the first non-null version passed to
     * setVersionOfPackageReorder.
     */
    private static String pkgReorderVersion = null;

    @Override
    public void setVersionOfPackageReorder(String packageReorderVersion) {
        super.setVersionOfPackageReorder(packageReorderVersion);
        // Only the first non-null value is kept; a null passed first leaves the field open for a
        // later value.
        if (pkgReorderVersion == null)
            pkgReorderVersion = packageReorderVersion;
    }

    /**
     * Holder class: its static field is computed when the class is first used, which is the first
     * call of packagesAreReordered.
     */
    private static class PackagesReordered {
        public static boolean setting = getValue();
        private static boolean getValue() {
            String s = System.getProperty("com.ibm.rqm.packageReorder"); // enables the command line to override the developers decision
            if (s != null) {
                // Case is ignored, so TRUE or True enable it; any other set value, such as yes,
                // disables it even when a reorder version was recorded.
                if ("true".equals(s.toLowerCase()))
                    return true;
                return false;
            }
            // Without the system property, any reorder version recorded before this class loaded
            // enables the setting.
            if (pkgReorderVersion != null)
                    return true;
            return false;
        }
    }
    
    protected void initializeMapping(){}
    
        /**
         * Runs the subclass hook before logging progress, so an exception from the hook leaves the
         * item uncounted.
         */
        public void handleUnknownItem(IDynamicItem item, boolean isCurrent)
    throws TeamRepositoryException
    {
        handleUnknownItemRQM(item, isCurrent);
        progressLogger.logItemProgress(item);
    }
    
    protected void handleUnknownItemRQM(IDynamicItem item, boolean isCurrent)
    throws TeamRepositoryException{}
    
    /**
     * The PreCurVrsn hook's action is merged with the MtoM hook's, so the stronger of the two
     * wins, e.g. SAVE and DEFER give DEFER, DELAY and DEFER give DELAY_DEFER.
     */
    public final IItem preSave(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
    throws TeamRepositoryException
    {
        PreSaveAction action = preSavePreCurVrsn(item, isCurrent, unknownProperties);
        // Both hooks run for every item, whatever the first returned.
        action.addLevel(preSaveMtoM(item, isCurrent, unknownProperties));
        // Show some progress ...
        progressLogger.logItemProgress(item);
        // Progress is logged before the action runs, so held, deferred and dropped items are
        // counted too; only SAVE returns the item, every other level returns null.
        return action.performAction(item, isCurrent, unknownProperties, this);
    }

    /**
     * Whether the imported data has the model version of this server (a migration between
     * repositories of the same model), so that none of the older versions' rewrites apply.
     */
    protected boolean isMToMMigration()
    {
        // The comparison is exact string equality; a null exported version never counts as a
        // same-model migration.
        String exported = getVersionOfExportedData();
        return exported != null && exported.equals(getCurrentVersion());
    }

    /**
     * Default verdict for data from older model versions: SAVE, which merges with any other level
     * to that other level.
     */
    protected PreSaveAction preSavePreCurVrsn(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
    throws TeamRepositoryException
    {
        return new PreSaveAction(PreSaveActionLevel.SAVE);
    }
    
    /** Items of the current model are saved as they are unless the handler says otherwise. */
    protected PreSaveAction preSaveMtoM(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
    throws TeamRepositoryException
    {
        return new PreSaveAction(PreSaveActionLevel.SAVE);
    }
    
    /**
     * The two post-import hooks always run first, so their messages are in the status even when
     * indexing is disabled.
     */
    public final IStatus postImport()
    throws TeamRepositoryException
    {
        postImportPreCurVrsn();
        postImportMtoM();
        // When indexing is disabled the INFO message is added and the status returned without
        // touching the indexing services.
        if (IndexingUtil.isCreateLuceneIndexEnabled() == false)
        {
            addStatusMessage(IStatus.INFO, "Full text indexing disabled for component");
            return fStatus;
        }
        
        // collect all indexable artifacts and index them ...
        if (idxServices != null && idxServices.length > 0)
        {
            // The visitor only collects, so every artifact from every service is indexed together
            // in one call after the loop.
            final ArrayList<IInformationArtifact> artifacts = new ArrayList<IInformationArtifact>();
            IFulltextArtifactService.IVisitor visitor = new IFulltextArtifactService.IVisitor() {
                @Override
                public void visit(IInformationArtifact artifact) {
                    artifacts.add(artifact);
                }
            };
            for (Class<? extends IFulltextArtifactService> svcClass : idxServices) {
                // Each class names a service obtained through the handler; they are visited in
                // array order.
                IFulltextArtifactService svc = (IFulltextArtifactService)getService(svcClass);
                svc.forEachIndexableArtifact(visitor);
            }
            IFullTextService fts = getService(IFullTextService.class);
            fts.index(artifacts, false);
        }
        return fStatus;
    }
    
    protected void postImportPreCurVrsn()
    throws TeamRepositoryException          
    { }
    
    /**
     * Adds the status of postImportRQM, so older handlers that override only that hook still
     * report through this handler's status.
     */
    protected void postImportMtoM()
    throws TeamRepositoryException
    {
        fStatus.add(postImportRQM());
    }
	
	/**
	 * Returns true if the given content reference is known to be dangling. Does
	 * not return true if it's unsure.
	 * 
	 * @param content the content reference to check
	 * @return true if content is known to be dangling. False if it's not
	 *         dangling or if not sure whether it's dangling.
	 */
	protected final boolean isDanglingContentReference(IContent content) {
		// A null reference is reported as not dangling.
		if(content == null) {
			return false;
		}
		try {
			InputStream stream = fetchContent(content);
			// Only a null stream from fetchContent counts as proof of dangling; an IOException,
			// even from closing, leaves the answer false.
			if(stream == null) {
				return true;
			} else {
				stream.close();
			}
		} catch (IOException e) {
			// not sure but assume it's ok...
		}
		return false;
	}

    /**
     * Prints and clears the held-back counts before the deferred item is judged, then asks both
     * deferred hooks.
     */
    public IItem preDeferredSave(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
    throws TeamRepositoryException
    {
        PreSaveActionLevel.printDelayedItemMap();
        // The && short-circuits: when preDeferredSavePreCurVrsn returns false the MtoM hook is not
        // asked and the item is dropped.
        boolean save = preDeferredSavePreCurVrsn(item, isCurrent, unknownProperties) && preDeferredSaveMtoM(item, isCurrent, unknownProperties);
        
        // Show some progress ...
        progressLogger.logItemProgress(item);
        
        // Null tells the caller not to save the item.
        return save ? item : null;
    }

    protected boolean preDeferredSaveMtoM(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
    throws TeamRepositoryException
    {
        return true;
    }

    protected boolean preDeferredSavePreCurVrsn(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
    throws TeamRepositoryException
    {
        return true;
    } 

    /**
     * Adds a whole MultiStatus as one child of the handler's status.
     */
    protected final void addStatusMessage(MultiStatus status)
    {
        fStatus.add(status);
    }

    /**
     * Single-message statuses carry componentId as their plugin id.
     */
    protected final void addStatusMessage(int level, String message)
    {
        fStatus.add(new Status(level, componentId, message));
    }

    protected final void addStatusMessage(int level, String message, Exception exception)
    {
        fStatus.add(new Status(level, componentId, message, exception));
    }

    /**
     * Reads the whole content into memory and decodes it with the content's own character
     * encoding; an unknown encoding name is rethrown wrapped in TeamRepositoryException.
     */
    protected final String fromIContent(IContentService contentService, IContent content)
    throws TeamRepositoryException
    {
        String contentStr = null;           // stays null if content is null
        if (content != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            contentService.retrieveContent(content, stream);
            try {
                contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
            } catch (UnsupportedEncodingException e) {
                throw new TeamRepositoryException(e);
            }
        }
        return contentStr;
    }
    
    /**
     * Stores the string as new text/plain content; the third argument is passed as null.
     */
    protected final IContent createIContent(IContentService contentService, String contentStr)
    throws TeamRepositoryException
    {
    	return contentService.storeText("text/plain", contentStr, null);
    }

    /**
     * Copies the bytes into a new content entry with the same content type, encoding, line
     * delimiter and raw hash code, and the number of bytes actually read as its length. The whole
     * content is held in memory. Null in gives null out.
     */
    public static final IContent cloneContent(IContentService contentService, IContent content)
            throws TeamRepositoryException {
        if (content == null) {
            return null;
        }

        ByteArrayOutputStream oStream = new ByteArrayOutputStream();
        contentService.retrieveContent(content, oStream);
        ByteArrayInputStream iStream = new ByteArrayInputStream(oStream.toByteArray());
        IContent clonedContent = contentService.storeContent3(content.getContentType(), content.getCharacterEncoding(), 
        													  content.getLineDelimiter(), iStream, oStream.size(), 
        													  null, content.getRawHashCode());

        return clonedContent;
    }

	/**
	 * Mutable wrapper that lets preSave fold several verdicts into one level with addLevel.
	 */
	protected static final class PreSaveAction {
        private PreSaveActionLevel m_level;
        
        public PreSaveAction(PreSaveActionLevel level) {
            m_level = level;
        }

        public PreSaveActionLevel getLevel() {
            return m_level;
        }
        
        public void addLevel(PreSaveAction action) {
            addLevel(action.m_level);
        }
        
        /**
         * Replaces the held level with the merge of it and the given one; merging is symmetric, so
         * the order of calls does not change the result.
         */
        public void addLevel(PreSaveActionLevel level) {
            m_level = m_level.compareActionLevel(level);
        }
        
        /**
         * Private, so only this class's preSave carries out the action.
         */
        private IItem performAction(IItem item, boolean isCurrent, IUnknownProperties unknownProperties, RQMMigrationHandler migrationHandler)
        throws TeamRepositoryException {
            return m_level.performAction(item, isCurrent, unknownProperties, migrationHandler);
        }
    }

    /**
     * Per-type tally behind delayedItemMap.
     */
    private static class Counter {
        private int n = 0;
        public void increment() {
            ++n;
        }
        public int get() {
            return n;
        }
    }
    
    /**
     * Begins a progress bar for a post-import pass of numItems steps; a count of zero makes it do
     * nothing.
     */
    protected static void startPostImportProgressLogger(String operation, int numItems) {
        progressLogger.startPostImportProgress(operation, numItems);
    }
    
    protected static final void incrementPostImportProgressLogger() {
        incrementPostImportProgressLogger(1);
    }
    
    protected static final void incrementPostImportProgressLogger(int amount) {
        progressLogger.incrementPostImportProgress(amount);
    }
    
    /**
     * One logger instance shared by every handler, so item counts run on across handlers of the
     * same run.
     */
    private static final MigrationProgressLogger progressLogger = new MigrationProgressLogger();

    private static final class MigrationProgressLogger {
        
        /**
         * Item progress is logged every this many consecutive items of one type; a system property
         * may replace the default 500 at class load.
         */
        private static int showItemProgressInterval = 500;
        
        public MigrationProgressLogger() {
            log = Logger.getLogger(RQMMigrationHandler.class);
            log.setLevel(Level.DEBUG);
        }

        /**
         * An item type is identified by namespace URI plus name.
         */
        public void logItemProgress(IDynamicItem item) {
            logProgress(item.getNamespaceURI(), item.getTypeName());
        }

        public void logItemProgress(IItem item) {
            IItemType itemType = item.getItemType();
            logProgress(itemType.getNamespaceURI(), itemType.getName());
        }

        /**
         * Counts a run of consecutive items of the same type: a new type restarts the count at 1.
         * With the default interval of 500, a run of 1200 items logs at 500 and 1000, and a run
         * broken after 499 items by another type logs nothing.
         */
        private void logProgress(String itemTypeNsURI, String itemTypeName) {
            String itemType = itemTypeNsURI + "." + itemTypeName;
            if (!itemType.equals(m_itemType)) {
                m_numItems = 1;
                m_itemType = itemType;
            } else {
                m_numItems++;
            }
            if (m_numItems % showItemProgressInterval == 0) {
                log.info(MessageFormat.format("Processed {0} {1} items", m_numItems, itemTypeName));
            }
        }
        
        /**
         * Resets percent tracking, logs the operation name, and switches the layout's pattern to
         * end lines with a carriage return instead of a line break; m_numItems, also the item run
         * counter, now holds the total.
         */
        public void startPostImportProgress(String operation, int numItems) {
            if (numItems == 0) {
                return;
            }

            prevPercentComplete = 0;
            log.info(operation);
            layout.setConversionPattern(PROGRESS_LINE);
            m_numItems = numItems;
            m_progress = 0;
            log.info(generateProgressBar());
        }
        
        public void incrementPostImportProgress(int amount) {
            m_progress += amount;
            // Going past the total set at start throws IllegalStateException after m_progress has
            // already been increased.
            if (m_progress > m_numItems) {
                throw new IllegalStateException("Cannot progress over more items than initially set.");
            }
            // On reaching the total the pattern goes back to a line break, before the last bar is
            // logged.
            if (m_progress == m_numItems) {
                layout.setConversionPattern(NEW_LINE);
            }
            // Integer percent, truncated: 3 of 7 gives 42. A bar is logged only when this value
            // changes, so a pass of 10000 steps logs at most 100 bars.
            int percentComplete = (int) (((float) m_progress / (float) m_numItems) * 100);
            if (percentComplete != prevPercentComplete) {
                log.info(generateProgressBar());
                prevPercentComplete = percentComplete;
            }
        }
        
        /**
         * Bar of 30 cells: full cells for the completed fraction, a > marker in the next cell,
         * spaces after, then the percent. For 3 of 7, floor(0.4286 * 30) = 12 gives twelve #
         * marks, > in cell 13, seventeen spaces and ] 42%; at 100% all 30 cells are # and no
         * marker shows.
         */
        private String generateProgressBar() {
            float percentComplete = (float) m_progress / (float) m_numItems;
            int numBars = (int) Math.floor(percentComplete * BAR_LENGTH);
            
            StringBuilder string = new StringBuilder();
            string.append(LEFT);
            for (int i = 0; i < BAR_LENGTH; i++) {
                char outputChar;
                if (i < numBars) {
                    outputChar = BAR;
                } else if (i == numBars) {
                    outputChar = ICON;
                } else {
                    outputChar = SPACE;
                }
                string.append(outputChar);
            }
            string.append(RIGHT);
            string.append(SPACE);
            string.append((int) (percentComplete * 100));
            string.append(PERCENT);
            
            return string.toString();
        }
        
        /**
         * m_numItems doubles as the run length of logProgress and the total of a post-import pass;
         * m_itemType only tracks the item run.
         */
        private int m_numItems = 0;
        private int m_progress = 0;
        private String m_itemType;
        private static int prevPercentComplete;
        private final Logger log;
        /**
         * Layout whose pattern is switched between the two line endings below.
         */
        private final PatternLayout layout = new PatternLayout(NEW_LINE);
        
        private static final String NEW_LINE = "%m%n";
        private static final String PROGRESS_LINE = "%m\r";
        private static final char LEFT = '[';
        private static final char RIGHT = ']';
        private static final char BAR = '#';
        private static final char ICON = '>';
        private static final char SPACE = ' ';
        private static final char PERCENT = '%';
        private static final int BAR_LENGTH = 30;
        private static final String PROCESS_MESSAGE = "Processed {0} {1} items";
        
        static {
            // A value that is not an integer is ignored and the default stays.
            String x = System.getProperty("com.ibm.rqm.process.migration.showItemProgressInterval");
            if (x != null) {
                try {
                    showItemProgressInterval = Integer.parseInt(x);
                } catch (NumberFormatException e) {
                    // ignore - keep default value
                }
            }
        }
    }

    private final MultiStatus fStatus;
    /**
     * May be null or empty, and then postImport indexes nothing.
     */
    private final Class<? extends IFulltextArtifactService>[] idxServices;
    
    /**
     * Repository Content class, compared against the target class of each reference to tell
     * content references from other containments.
     */
    private static final EClass CONTENT = RepositoryPackage.eINSTANCE.getContent();

    protected final String componentId;
    protected final String componentName;

    /**
     * Walks every containment reference that is set, depth first. Single-valued content references
     * that isContentReferenceRichText accepts are replaced by tidied copies; many-valued content
     * references are passed over, and other containments are searched in turn. With the default
     * isContentReferenceRichText nothing is replaced.
     */
    protected void cleanupRichText(EObject eObject) throws Exception {
        List<EReference> features = eObject.eClass().getEAllReferences();
        List<?> values = null;
        for (int i = 0; i < features.size(); i++) {
            EReference reference = features.get(i);
            if (reference.isContainment() && eObject.eIsSet(reference)) {
                Object value = eObject.eGet(reference);
                boolean isContent = ItemUtil.getTargetClassIfFacade(reference) == CONTENT;
                if (reference.isMany()) {
                    values = (List<?>) value;
                    for (int j = 0; j < values.size(); j++) {
                        if (!isContent) {
                            cleanupRichText((EObject) values.get(j));
                        }
                    }
                } else if (value != null) {
                    if (isContent) {
                        if (isContentReferenceRichText(eObject, reference)) {
                            IContent oldContent = (Content) value;
                            IContent newContent = cleanContent(oldContent);
                            // A null from cleanContent means no tidy was needed, so the old
                            // content stays.
                            if (newContent != null) {
                                eObject.eSet(reference, newContent);
                            }
                        }
                    } else {
                        cleanupRichText((EObject) value);
                    }
                }
            }
        }
    }

    /**
     * Returns new content only when the XML cleaner reports a tidy is needed; null or empty
     * content, or content that needs no tidy, gives null. The content is fetched twice, since the
     * check consumes the first stream.
     */
    private IContent cleanContent(IContent content) throws Exception {
        IContent newContent = null;
        InputStream is = null;
        
        try{
        	if (content != null && content.getRawLength() != 0) {
        		IContentService contentService = this.getService(IContentService.class);
        		is = fetchContent(content);

        		boolean cleanUpNeeded = XMLCleaner.isTidyNeeded(is);
        		if(is != null){
        			is.close();
        			is = null;
        		}

        		if (cleanUpNeeded) {
        			StringBuffer buffer = new StringBuffer();              
        			byte[] byteArray = new byte[1024];
        			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        			is = fetchContent(content);

        			// read content from the source repository into the buffer
        			int numBytes;
        			while((numBytes = is.read(byteArray)) != -1){
        				// The raw bytes are gathered first and decoded as a whole with the
        				// content's own encoding.
        				bytes.write(byteArray, 0, numBytes);
        			}
        			buffer.append(new String(bytes.toByteArray(), content.getCharacterEncoding()));
        			if(is != null){
        				is.close();
        				is = null;
        			}

        			// perform the tidy and store the cleaned content
        			String contentStr = buffer.toString();
        			String cleanedContent = XMLCleaner.tidyXHTML(contentStr);

        			// Tidied text is stored as text/plain through createIContent, not with the
        			// original content type or encoding.
        			newContent = createIContent(contentService, cleanedContent);
        		}
        	}
        	
        }finally{
        	// Closes a stream left open when an exception cut the work short; a failure to close
        	// is ignored so the first exception is not hidden.
        	if(is != null){
        		try{
        			is.close();
        		}catch(IOException o){}
        	}
        }

        return newContent;
    }

    /**
     * The default says no reference holds rich text, so subclasses must override it for
     * cleanupRichText to change anything.
     */
    protected boolean isContentReferenceRichText(EObject eObject, EReference reference) {
        return false;
    }

    /** The older handlers' mappings of the imported model to this one: old type name to new, and per type old property name to new. */
    protected final Map<String, String> typeMappings = new HashMap<String, String>();
    /**
     * Keyed by type name, then by old property name.
     */
    protected final Map<String, Map<String, String>> propertyMappings = new HashMap<String, Map<String, String>>();

    /**
     * A second mapping for the same old name replaces the first.
     */
    protected void addTypeMapping(String oldTypeName, String newTypeName) {
        typeMappings.put(oldTypeName, newTypeName);
    }

    /** Handles of the old type are read as handles of the new type in the given namespace. */
    protected void addTypeMappingForHandle(String oldTypeName, String newTypeName, String newNamespaceURI) {
        // Key and value take a /handle suffix and a namespace prefix, e.g. old A, new B and
        // namespace urn:x give the entry A/handle to urn:x/B, kept apart from the plain A entry.
        typeMappings.put(oldTypeName + "/handle", newNamespaceURI + "/" + newTypeName); //$NON-NLS-1$ //$NON-NLS-2$
    }

    protected void addPropertyMapping(String typeName, String oldPropertyName, String newPropertyName) {
        Map<String, String> properties = propertyMappings.get(typeName);
        // The inner map is created on first use for a type; mapping the same old name again
        // replaces the earlier new name.
        if (properties == null)
            propertyMappings.put(typeName, properties = new HashMap<String, String>());
        properties.put(oldPropertyName, newPropertyName);
    }
}

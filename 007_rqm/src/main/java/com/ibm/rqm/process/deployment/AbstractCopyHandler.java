package com.ibm.rqm.process.deployment;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.IOSLCItem;
import com.ibm.rqm.common.service.IOriginatedItem;
import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.common.service.internal.copy.CopyHandlerRegistryReader;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.HashSet;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * This class is intended to ease the burden on extenders of writing new copy handlers. It 
 * should be sufficient for most copy handlers to extend this class and just perform any
 * required custom copying while leaving this class to do base copying.
 * 
 * Access to copy handlers written by other extenders is provided via the static getHandler
 * methods of this class
 * 
 *
 * @param <T> The IItem type manage by the handler - must match the type passed to the 
 * 			super constructor
 * @param <F> The IHandle type of items managed by the handler - must be the handle type
 * 			associated with the type passed to the super constructor
 * 
 * @see HandlerType
 * @see AbstractCopyHandler#getHandler(HandlerType)
 */
public abstract class AbstractCopyHandler<T,F> extends AbstractService implements ICopyHandler {
	
	/**
	 * The Handler Types for which copy handlers are provided via the AbstractCopyHandler.
	 * This list should not be extended; other parties that wish to write their own
	 * copy handlers should write their own type and supply a handler for it in a plugin.
	 * @see AbstractCopyHandler#getHandler(HandlerType)
	 *
	 */
	protected enum HandlerType {
		/**
		 * Each constant looks up its item type by name and namespace URI when the enum loads; an
		 * unregistered type fails the assertion and the class cannot load.
		 */
		KEYWORD("com.ibm.rqm.keyword","Keyword"), //$NON-NLS-1$ //$NON-NLS-2$
		TEST_PLAN("com.ibm.rqm.planning","VersionedTestPlan"); //$NON-NLS-1$ //$NON-NLS-2$
		
		private HandlerType(String typeNSUri, String typeName) {
			m_itemType = IItemType.IRegistry.INSTANCE.getItemType(typeName, typeNSUri);
			Assert.isTrue(m_itemType != null);
		}
		private final IItemType m_itemType;
	}

	protected static final ITracer logger = RlmTracer.getTracer("com.ibm.process.deployment"); //$NON-NLS-1$
	
	private static final String BASIC_IMPL_MSG = "bad copy handler implementation"; //$NON-NLS-1$
	private static final String COLON = ": "; //$NON-NLS-1$
	private static final String COPY_ERROR_KEY = "CopyError"; //$NON-NLS-1$
	
	/**
	 * Obtains the shared, static copy handler for a given handler type. All handlers provided
	 * by this class must MUST be Thread safe and take care synchronising shared state
	 * @param type The handler type to obtain the handler for
	 * @return The shared, static handler for the type specified
	 * @throws TeamRepositoryException Thrown if there was an error retrieving the copy handler
	 * from the registry.
	 */
	protected static final ICopyHandler getHandler(HandlerType type)
	throws TeamRepositoryException {
		// Returns whichever handler the registry holds for this item type, which may be a
		// different class.
		return CopyHandlerRegistryReader.getHandler(type.m_itemType);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#getHandle(int, com.ibm.team.repository.common.service.IQueryService)
	 */
	public final IItemHandle getHandle(int internalId, IQueryService qSvc)
	throws TeamRepositoryException {
		// Only handlers that called registerIntegerIdQuery in their constructor support id lookup.
		if(m_intIdQuery == null) {
			throw new UnsupportedOperationException();
		}
		// Page size 1 is enough because exactly one match is required; zero or several matches
		// throw IllegalStateException.
		IItemQueryPage page = qSvc.queryItems(m_intIdQuery, new Object[] { internalId }, 1);
		if(page.getResultSize() != 1) {
			throw new IllegalStateException();
		}
		return page.getItemHandles().get(0);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#getInternalId(com.ibm.team.repository.common.IItemHandle, com.ibm.team.repository.service.IRepositoryItemService)
	 */
	public final int getInternalId(IItemHandle handle, IRepositoryItemService r_svc)
	throws TeamRepositoryException {
		// If the handle has no loaded state, only the internal id field is fetched, or the
		// complete item when no id query was registered.
		IItem item = (handle.hasFullState() ? handle.getFullState() : r_svc.fetchItem(handle, m_intIdFieldName));
		return getInternalId((T) item, r_svc);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#getProjectArea(com.ibm.team.repository.common.IItemHandle, com.ibm.team.repository.service.IRepositoryItemService)
	 */
	public final IProjectAreaHandle getProjectArea(IItemHandle item, IRepositoryItemService r_svc)
	throws TeamRepositoryException {
		return getProjectAreaTyped((T) (item.hasFullState() ? item.getFullState() : r_svc.fetchItem(item, IRepositoryItemService.COMPLETE)), r_svc);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#getEditActionId()
	 * returns null
	 */
	public String getEditActionId() {
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#isDeferredFromBasicCopy(org.eclipse.emf.ecore.EStructuralFeature)
	 */
	public final boolean isDeferredFromBasicCopy(EStructuralFeature attribute) {
		// Lookup is by feature name, so features with the same name in different classes count as
		// the same.
		return m_deferredAttrs.contains(attribute.getName());
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#copyCustom(com.ibm.rqm.process.deployment.ICopyContext, java.lang.Object, java.lang.Object)
	 */
	public final void copyCustom(ICopyContext context, Object fromItem, Object toItem)
	throws TeamRepositoryException {
		// Unchecked casts; an item of the wrong type fails only where a subclass uses it as T.
		T from = (T) fromItem;
		T to = (T) toItem;
		
		// The copy gets the current user as owner and the current time as creation date, not the
		// source's values.
		if(fromItem instanceof IOSLCItem){
			IOSLCItem toOslcItem = (IOSLCItem) toItem;
			toOslcItem.setOwner(getAuthenticatedContributor());
			toOslcItem.setCreationDate(new Timestamp(System.currentTimeMillis()));
		}
		
		if(fromItem instanceof IOriginatedItem) {
			((IOriginatedItem) to).setOriginator(getAuthenticatedContributor());
		}
		
		// Fixed order: common copying, then project-area-specific copying, then other data, then
		// the registered state, then resetState. Subclasses may depend on this order.
		copyToAnyProjectArea(context, from , to);
		if(!context.isSameProjectArea()) {
			copyToDifferentProjectArea(context, from, to);
		}
		if(!context.isSameProjectArea() || context.isDeepCopy()) {
			copyDeep(context, from, to);
		}
		copyOtherData(context, from, to);
		// When no state was registered, this sets the state to null.
		if(fromItem instanceof IStatefulItem) {
			((IStatefulItem) to).setState(m_newState);
		}
		resetState(context, to);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#handleError(com.ibm.rqm.process.deployment.ICopyContext, java.lang.Object, java.lang.Exception)
	 */
	final public Exception handleError(ICopyContext context, Object item, Exception e)
	throws TeamRepositoryException {
		// Only top-level handlers wrap the error with the artifact type and item name; contained
		// handlers pass the original exception up so the top-level one reports it once.
		if(m_isTopLevel) {
			TeamRepositoryException exception = new TeamRepositoryException(Messages.getClientString(
					COPY_ERROR_KEY,
					new Object[] {
							m_artifactType,
							getName(context, item),
							e.getLocalizedMessage()
					}));
			
			// Keeps the original stack trace on the wrapper, since the cause is not chained.
			exception.setStackTrace(e.getStackTrace());
			return exception;
		}
		else {
			return e;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#setContainer(com.ibm.rqm.process.deployment.ICopyContext, com.ibm.team.repository.common.IItem, com.ibm.team.repository.common.IItemHandle)
	 */
	public final IItem setContainer(ICopyContext context, IItem item, IItemHandle container)
	throws TeamRepositoryException {
		return setContainer((T) item, context, container);
	}
	
	public final IItem setContainer(ICopyContext context, IItem item, Object sourceItem, IItemHandle container)
	throws TeamRepositoryException {
		return setContainer((T) item, (T) sourceItem, context, container);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#saveItem(java.lang.Object, boolean)
	 * contained items are returned unsaved
	 */
	public final Object saveItem(Object item, boolean isContained)
	throws TeamRepositoryException {
		// Contained items are returned unsaved, so they are stored through their container.
		if (isContained) {
			return item;
		}
		checkAndBuildNameUniqueness((T) item);
		return saveItem((T) item);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#performPostSave(java.lang.Object, java.lang.Object, com.ibm.rqm.process.deployment.ICopyContext)
	 */
	public final void performPostSave(Object toItem, Object fromItem, ICopyContext context)
	throws TeamRepositoryException {
		performPostSave(context, (T) toItem, (T) fromItem);
		performFinalPostSave(context, (T) fromItem, (T) toItem);
	}
	
	/**
	 * Work done last after the copy was saved, once {@link #performPostSave(ICopyContext, Object, Object)}
	 * is done (for example attaching copied steps to their copied script); nothing by default.
	 * @param context The deployment context
	 * @param from The source item
	 * @param to The newly copied item
	 */
	protected void performFinalPostSave(ICopyContext context, T from, T to)
	throws TeamRepositoryException {
	}
	
	/**
	 * Obtains the internal integer ID of the item represented by the typed source item argument
	 * @param item The item to obtain the ID of
	 * @param r_svc The repository item service needed to fetch missing attributes if needed
	 * @return The int ID of the typed item
	 * @throws TeamRepositoryException Thrown if there was an error retrieving the id
	 */
	protected int getInternalId(T item, IRepositoryItemService r_svc)
	throws TeamRepositoryException {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Obtains the project area associated with the source typed item
	 * @param item the source item to obtain the project area for
	 * @param r_svc The repository item service used to retrieve missing attributes if needed
	 * @return The project area associated with the item
	 */
	protected IProjectAreaHandle getProjectAreaTyped(T item, IRepositoryItemService r_svc)
	throws TeamRepositoryException {
		IProjectAreaHandle projectArea = getProjectAreaTyped(item);
		if (projectArea != null) {
			return projectArea;
		}
		// a team area: its project area (handlers naming only a project area have none)
		IProcessAreaHandle processArea;
		try {
			processArea = getProcessAreaTyped(item);
		} catch (UnsupportedOperationException e) {
			return null;
		}
		return processArea == null ? null
				: ((IProcessArea) r_svc.fetchItem(processArea, IRepositoryItemService.COMPLETE)).getProjectArea();
	}
	
	/**
	 * Obtains the project area associated with the source typed item
	 * @param item the source item to obtain the project area for
	 * @return The project area associated with the item
	 */
	protected IProjectAreaHandle getProjectAreaTyped(T item) {
		IProcessAreaHandle processArea = getProcessAreaTyped(item);
		return processArea instanceof IProjectAreaHandle ? (IProjectAreaHandle) processArea : null;
	}
	
	/** The process area (project or team area) of the item; handlers name it here or override getProjectAreaTyped. */
	protected IProcessAreaHandle getProcessAreaTyped(T item) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Performs any required copying to the target item. This method is only ever
	 * called if the item is being copied or saved so there is never a need to guard
	 * against doing work that is not required
	 * @param context The deployment context
	 * @param from The source item
	 * @param to The target item to copy data to
	 */
	protected abstract void copyToAnyProjectArea(ICopyContext context, T from , T to)
	throws TeamRepositoryException;
	
	/**
	 * Optional method to perform any required copying to the target item in the event
	 * that the copy spans a project area change.
	 * @param context The deployment context
	 * @param from The source item
	 * @param to The target item
	 */
	protected void copyToDifferentProjectArea(ICopyContext context, T from, T to)
	throws TeamRepositoryException {
	}
	
	/**
	 * Copies what a copy into another project area (or a deep copy) copies anew rather than
	 * shares; nothing by default.
	 */
	protected void copyDeep(ICopyContext context, T from, T to)
	throws TeamRepositoryException {
	}
	
	/**
	 * Any additional data that should be copied for the handled item for both project area
	 *         change and same project area copies.
	 * @param context The deployment context
	 * @param from The source item
	 * @param to The target item - this is always the same object as the one which was saved
	 * 				if a save was performed
	 */
	protected void copyOtherData(ICopyContext context, T from, T to)
	throws TeamRepositoryException {
	}
	
	/**
	 * Sets the iteration container of the handled item - this MUST return the same object
	 * as was passed to it.
	 * @param item The item to set the container of
	 * @param context The deployment context
	 * @param container The container handle of the new container
	 * @return The item with it's container set - this MUST be the argument of the object
	 * which had it's container set and noting else
	 * @throws TeamRepositoryException 
	 */
	/** Sets the container of the copy, knowing its source; by default as {@link #setContainer(Object, ICopyContext, IItemHandle)}. */
	protected IItem setContainer(T item, T sourceItem, ICopyContext context, IItemHandle container)
	throws TeamRepositoryException {
		return setContainer(item, context, container);
	}
	
	protected IItem setContainer(T item ,ICopyContext context, IItemHandle container)
	throws TeamRepositoryException {
		// The default returns null, while the contract requires the same item back; handlers that
		// set containers must override this.
		return null;
	}
	
	protected void resetState(ICopyContext context, T to) throws TeamRepositoryException {
		setWorkflowState(context.getTargetProjectArea(), to);
	}
	
	/** Sets the copy to the starting state of its workflow in the target project area; nothing by default. */
	protected void setWorkflowState(IProjectAreaHandle projectAreaHandle, T item) throws TeamRepositoryException {
	}
	
	/** Checks (and where needed makes) the copy's name unique before it is saved; nothing by default. */
	protected void checkAndBuildNameUniqueness(T item) throws TeamRepositoryException {
	}	
	/**
	 * Saves the derived copy - this may be performed by the deployment framework if a 
	 * container is not being set allowing some small scale optimisations by optimising away
	 * the intermediate save and direct setting of a new container. If this method is called
	 * there is absolutely no scenario where it should not save the item
	 * @param to The derived copy of the source item
	 */
	protected F saveItem(T to)
	throws TeamRepositoryException {
		return saveItemInTxn(to);
	}
	
	/** Saves the copy (handlers implement this or {@link #saveItem(Object)}). */
	protected F saveItemInTxn(T to)
	throws TeamRepositoryException {
		throw new UnsupportedOperationException();
	}
	
	/** Whether the attribute is left out of the copy in the context (see {@link #isExcludedFromCopy}). */
	public final boolean excludesFromCopy(ICopyContext context, EStructuralFeature attribute) {
		return isExcludedFromCopy(context, attribute);
	}
	
	/** Whether the attribute is left out of the copy in the context; none is by default. */
	protected boolean isExcludedFromCopy(ICopyContext context, EStructuralFeature attribute) {
		return false;
	}
	
	/** The name of the kind of artifact, as users see it. */
	public String getArtifactVisibleName() throws TeamRepositoryException {
		return m_artifactType;
	}
	
	/**
	 * Performs any required operations on the item after it has been saved but before any
	 * return values are returned - either the copy has succeeded from this point
	 * onwards or else nothing that is done in this method can succeed
	 * @param context The deployment context
	 * @param to The newly copied item
	 * @param from The source item
	 */
	protected void performPostSave(ICopyContext context, T to, T from)
	throws TeamRepositoryException {
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#getName(com.ibm.rqm.process.deployment.ICopyContext, java.lang.Object)
	 */
	public final String getName(ICopyContext context, Object item)
	throws TeamRepositoryException {
		return getNameFromTypedItem(context, (T) item);
	}
	
	/**
	 * Defines how the name of copied items is obtained
	 * @param context The deployment context
	 * @param item The source item
	 * @return The name of the source item
	 */
	protected abstract String getNameFromTypedItem(ICopyContext context, T item)
	throws TeamRepositoryException;
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#setName(com.ibm.rqm.process.deployment.ICopyContext, java.lang.Object, java.lang.String)
	 */
	public final void setName(ICopyContext context, Object item, String name)
	throws TeamRepositoryException {
		setNameOfTypedItem(context, (T) item, name);
	}	
	
	/**
	 * Defines how the name of the copied item is set
	 * @param context The deployment context
	 * @param item The item to rename
	 * @param newName The new name of the item
	 */
	protected abstract void setNameOfTypedItem(ICopyContext context, T item, String newName)
	throws TeamRepositoryException;
	
	/**
	 * Obtains the maximum length of the name of any item from this copy handler
	 * @return The maximum length of the name of any item of the type managed by this
	 * copy handler
	 */
	protected abstract int getMaxNameLengthOfTypedItem(ICopyContext context, T item)
	throws TeamRepositoryException;
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#getItemType()
	 */
	public final String getItemType() {
		return m_artifactType;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHandler#getMaxNameLength(com.ibm.rqm.process.deployment.ICopyContext, java.lang.Object)
	 */
	public final int getMaxNameLength(ICopyContext context, Object item)
	throws TeamRepositoryException {
		return getMaxNameLengthOfTypedItem(context, (T) item);
	}
	
	/**
	 * throws an IllegalArgumentException indicating that the copy handler implementation
	 * is bad.
	 * @throws IllegalArgumentException 
	 */
	protected final void throwBadImplementation()
	throws IllegalArgumentException {
		throwBadImplementation(null);
	}
	
	/**
	 * throws an IllegalArgumentException indicating that the copy handler implementation
	 * is bad including the specified additional message (appended to a global prefix)
	 * @param msg The additional message explaining the implementation problem
	 * @throws IllegalArgumentException 
	 */
	protected final void throwBadImplementation(String msg)
	throws IllegalArgumentException {
		// With a null message the text is just the prefix; otherwise it is the prefix, a colon and
		// the message.
		String fullMsg = (msg == null ? BASIC_IMPL_MSG : BASIC_IMPL_MSG + COLON + msg);
		throw new IllegalArgumentException(fullMsg);
	}
	
	/**
	 * Specifies that the given attribute will be copied during the #copyCustom 
	 * method prior to any call to #copyOtherData
	 * 
	 * Note that attributes that are not directly copied will still be copied by the 
	 * basic copy by name framework if they individually match canCopyDirectly criteria
	 * of DefaultCopier. No additional consideration is required.
	 * @param attribute The attribute whose copy will be manually overriden in
	 * #copyCustom
	 */
	protected final void registerDeferredAttribute(EStructuralFeature attribute) {
		m_deferredAttrs.add(attribute.getName());
	}
	
	/**
	 * Lets the basic copy copy the attribute again, after a registration of all attributes of a
	 * class (see {@link #registerAllDeferredAttributesFromClass(EClass)}).
	 */
	protected final void unRegisterDeferredAttribute(EStructuralFeature attribute) {
		m_deferredAttrs.remove(attribute.getName());
	}
	
	/**
	 * Iterates over every attribute in the supplied EClass, including inherited ones,
	 * and registers it as deferred - this is a wrapper for registering every attribute
	 * explicitly. It WILL register every attribute of the artifact and MUST
	 * be called as the last line in the constructor during construction
	 * @param eClass
	 */
	protected final void registerAllDeferredAttributesFromClass(EClass eClass) {
		// getEAllStructuralFeatures includes inherited features and references, so every feature
		// is left out of the basic copy.
		for(EStructuralFeature attr : eClass.getEAllStructuralFeatures()) {
			registerDeferredAttribute(attr);
		}
	}
	
	/**
	 * Registers the query used to determine the handle of an item given it's internal ID
	 * Most queries should registered using either of the 2 derivative methods - 1 for
	 * snapshot capable models and 1 for non-snapshot capable models as in general if
	 * a snapshot capable model is being used one must have one non-snapshot match
	 * @param model The model used in the constructed query
	 * @param intIdField The field used to filter by for item ID
	 * @param intIdFieldName The name of the field used for internal id
	 * @param optSnapshotField The snapshot field used to filter by for snapshots - may
	 * be null if none
	 */
	protected final void registerIntegerIdQuery(IItemQueryModel model, INumericField intIdField, String intIdFieldName, IBooleanField optSnapshotField) {
		m_intIdQuery = IItemQuery.FACTORY.newInstance(model);
		// distinct keeps duplicate rows from making getHandle see more than one result.
		m_intIdQuery.distinct();
		IPredicate idPred = intIdField._eq(m_intIdQuery.newIntegerArg());
		// With a snapshot field, only the non-snapshot item matches, so one id maps to one handle.
		m_intIdQuery.filter(optSnapshotField == null ? idPred : idPred._and(optSnapshotField._isFalse()));
		// The query is stored before the name is checked, so a bad name still leaves the query
		// registered when the exception is thrown.
		if(intIdFieldName == null || intIdFieldName.length() == 0) {
			throwBadImplementation();
		}
		m_intIdFieldName = new String[] { intIdFieldName };
	}
	
	/**
	 * Registers the query used to determine the handle of an item given it's internal ID
	 * Most queries should registered using this method for non-snapshot capable models and 
	 * the one of the same name that takes a snapshot field as well in order to ensure that
	 * only non-snapshot version matches are returned. 
	 * @param model The model used in the constructed query
	 * @param intIdField The field used to filter by for item ID
	 * @param intIdFieldName The name of the field used for internal id
	 */
	protected final void registerIntegerIdQuery(IItemQueryModel model, INumericField intIdField, String intIdFieldName) {
		registerIntegerIdQuery(model, intIdField, intIdFieldName, null);
	}
	
	protected final void registerStringState(String state) {
		m_newState = state;
	}
	
	/**
	 * Duplicates the passed content for inclusion in a new location 
	 * @param context The deployment context holding the cntSvc used for copying
	 * @param original The original content to copy
	 * @param allowMissing If true then this method will return null instead of throwing
	 * a ContentNotFound exception
	 * @return a duplicated copy of the content for inclusion in a new location
	 */
	protected final IContent duplicate(ICopyContext context, IContent original, boolean allowMissing)
	throws TeamRepositoryException {
		// Outside copy mode, or with null content, nothing is copied and null is returned.
		if(original != null && context.inCopyMode()) {
			IContentService cntSvc = context.getContentService();
			ByteArrayOutputStream oStream = new ByteArrayOutputStream();
			try {
				cntSvc.retrieveContent(original, oStream);
			}
			catch(ContentNotFound e) {
				if(allowMissing) {
					return null;
				}
				else {
					throw e;
				}
			}
			// The whole content is buffered in memory; its byte count is passed as the length and
			// its raw hash code is reused.
			ByteArrayInputStream iStream = new ByteArrayInputStream(oStream.toByteArray());
			return cntSvc.storeContent3(original.getContentType(),
										original.getCharacterEncoding(),
										original.getLineDelimiter(),
										iStream,
										oStream.size(),
										null,
										original.getRawHashCode());
		}
		else {
			return null;
		}
	}
	/**
	 * Duplicates the passed content for inclusion in a new location 
	 * @param context The deployment context holding the cntSvc used for copying
	 * @param original The original content to copy
	 * @return a duplicated copy of the content for inclusion in a new location
	 */
	protected final IContent duplicate(ICopyContext context, IContent original)
	throws TeamRepositoryException {
		return duplicate(context, original, false);
	}
	
	/**
	 * Super constructor providing the handled artifact's name
	 * @param artifactType the name of the handled artifact
	 */
	protected AbstractCopyHandler(String artifactType) {
		this(artifactType, false);
	}
	/**
	 * Super constructor providing the handled artifact's name
	 * @param artifactType the name of the handled artifact
	 * @param isTopLevel An indication as to whether this handler manages an artifact that is a
	 * top level item or one that is only contained by other values
	 */
	protected AbstractCopyHandler(String artifactType, boolean isTopLevel) {
		m_artifactType = artifactType;
		m_isTopLevel = isTopLevel;
	}
	
	private final HashSet<String> m_deferredAttrs = new HashSet<>();
	private IItemQuery m_intIdQuery = null;
	/**
	 * Until an id query is registered, getInternalId fetches the complete item.
	 */
	private String[] m_intIdFieldName = IRepositoryItemService.COMPLETE;
	private String m_newState = null;
	private boolean m_isTopLevel;
	private String m_artifactType;
}

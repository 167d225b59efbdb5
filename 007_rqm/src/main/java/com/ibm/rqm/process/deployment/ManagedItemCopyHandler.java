package com.ibm.rqm.process.deployment;

import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.HttpUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;

/**
 * Base copy handler for managed items: tags and re-homes the copy, picks a unique "Copy of" name
 * in copy mode, and copies or relinks registered link types.
 */
public abstract class ManagedItemCopyHandler<T extends ManagedItem, F extends IManagedItem> extends AbstractCopyHandler<T,F>
{
	//
	// Types
	//
	
	abstract private static class LinkHelper
	{
		public final Endpoint getEndpoint()
		{
			return m_endpoint;
		}
		
		public final ILinkQueryPage findLinks(IReference ref) throws TeamRepositoryException
		{
			return findLinks(m_context.getLinkService(), ref);
		}

		public abstract IReference getCopiedItemRef(ILink link);
		
		public abstract IReference getOtherItemRef(ILink link);
		
		public final ILink createLink(String linkTypeId, IReference copiedItemRef, IReference otherItemRef) throws TeamRepositoryException
		{
			return createLink(m_context.getLinkService(), linkTypeId, copiedItemRef, otherItemRef);
		}
		
		protected LinkHelper(ICopyContext context, Endpoint endpoint)
		{
			m_context = context;
			m_endpoint = endpoint;
		}
		
		protected abstract ILinkQueryPage findLinks(ILinkServiceLibrary lnSvc, IReference ref) throws TeamRepositoryException;
		
		protected abstract ILink createLink(ILinkServiceLibrary lnSvc, String linkTypeId, IReference copiedItemRef, IReference otherItemRef) throws TeamRepositoryException;

		private final ICopyContext m_context;
		private final Endpoint m_endpoint;
	}
	
	protected interface ILinkCommentCreator<G extends ManagedItem>
	{
		String createComment(ICopyContext context, G item) throws TeamRepositoryException;
	}
	
	abstract protected void setTargetProjectArea(IProjectAreaHandle projectArea, T item);

	private interface ILinkControl<G extends ManagedItem>
	{
		Endpoint getEndpoint();
		
		Behavior getBehavior();
		
		String getComment(ICopyContext context, G item) throws TeamRepositoryException;
	}
	
	private interface ILinkIteratorAction<G extends ManagedItem>
	{
		IItemHandle performAction(ICopyContext context, G item, IItemHandle otherItem) throws TeamRepositoryException;
	}

	//
	// Private static stuff
	//
	
	private static final Pattern SQL_ESC_PATTERN = Pattern.compile("\\\\|%|_"); //$NON-NLS-1$
	private static final Pattern PARENT_INT_PATTERN = Pattern.compile("^\\((\\d+)\\)\\s*$"); //$NON-NLS-1$
	private static final String EMPTY = ""; //$NON-NLS-1$
	private static final String PERCENT = "%"; //$NON-NLS-1$
	private static final char SQL_ESC_CHAR = '\\';
	private static final String FIRST_COPY_MSG_ID = "FirstCopyOf"; //$NON-NLS-1$
	private static final String LATER_COPY_MSG_ID = "LaterCopyOf"; //$NON-NLS-1$

	//
	// Private stuff
	//
	
	private final IItemType m_itemType;
	private final HashMap<String, ILinkControl<T>> m_linkBehavior = new HashMap<String, ILinkControl<T>>();
	private ISingleItemQueryModel  m_model = null;
	private BaseProjectAreaQueryModel.ProjectAreaQueryModel m_projectModel = null;
	private IStringField m_nameField = null;
	
	//
	// Public stuff
	//
	
	public final Object newItem()
	{
		return m_itemType.createItem().getWorkingCopy();
	}

	@Override
	protected final void copyToAnyProjectArea(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException
	{
		IProjectAreaHandle targetProjectArea = context.getTargetProjectArea();
		
		// tag destination
		toItem.setContextId(getContext());
		
		// set destination project area
		setTargetProjectArea(targetProjectArea, toItem);
		
		// do some stuff that needs to be done after the project area is set
		copyToAnyProjectAfterProjectArea(context, fromItem, toItem);

		// names are only adjusted in copy mode
		if (!context.inCopyMode())
			return;
		
		// compute 'Copy of' prefix for the name
		String originalName = getNameFromTypedItem(context, fromItem);
		String toName = originalName;
		// Name de-duplication only runs when a name query model was registered and the item has a
		// name.
		if (null != m_model && null != toName)
		{
			IItemQuery q = IItemQuery.FACTORY.newInstance(m_model);
			// Matches items in the target project area whose name is LIKE the pattern, with
			// backslash as the escape character.
			IPredicate copyOfNamedPred = m_projectModel._eq(q.newItemHandleArg())._and(m_nameField._like(q.newStringArg(), SQL_ESC_CHAR));
			String copyName = Messages.getClientString(FIRST_COPY_MSG_ID, new String[] {toName});	
		
			// escape the SQL LIKE wildcards in the name and append '%'
			Matcher sqlEscapeMatcher = SQL_ESC_PATTERN.matcher(copyName);
			StringBuffer sqlNamePattern = new StringBuffer();
			int idx = 0;
			for (; sqlEscapeMatcher.find(); idx = sqlEscapeMatcher.end())
			{
				sqlNamePattern.append(copyName.substring(idx, sqlEscapeMatcher.start()));
				sqlNamePattern.append(SQL_ESC_CHAR);
				sqlNamePattern.append(sqlEscapeMatcher.group());
			}
			sqlNamePattern.append(copyName.substring(idx, copyName.length()));
			sqlNamePattern.append(PERCENT);
			
			IPredicate secondaryPred = getSecondaryNamePredicate(q);
			IPredicate pred = (secondaryPred == null) ? copyOfNamedPred :
														copyOfNamedPred._and(secondaryPred);
			
			q.distinct();
			q.filter(pred);
			
			// query for copies
			IQueryService qSvc = context.getQueryService();
			IRepositoryItemService rSvc = context.getRepoService();
			HashSet<Integer> usedIndices = new HashSet<Integer>();
			int maxIdx = 0;
			// Results are fetched 512 handles per page.
			IItemQueryPage page = qSvc.queryItems(q, new Object[] {targetProjectArea, sqlNamePattern.toString()}, 512);
			
			// scan for an unused index.
			while (true)
	        {
	          for (Object handle : page.getItemHandles())
	          {
	        	  T match = (T) rSvc.fetchItem((IItemHandle)handle, IRepositoryItemService.COMPLETE);
	        	  if (itemIsArchived((F)match))
	        		  continue;
	        	  String matchedName = getNameFromTypedItem(context, match);
	        	  // Strips the copy name to leave the suffix: "" counts as index 1, "(N)" as N,
	        	  // anything else is ignored. Archived matches never reserve an index.
	        	  String parenthesizedNum = matchedName.replaceFirst(Pattern.quote(copyName), EMPTY).trim();
	        	  Matcher intMatcher = PARENT_INT_PATTERN.matcher(parenthesizedNum);

	        	  // when the parenthesized number is exactly '(N)', use 'N'.
	        	  // when no parenthesized number is given, use 1.
	        	  // Otherwise, no match.
	        	  int intPostScript;
	        	  if (intMatcher.matches())
	        		  intPostScript = Integer.parseInt(intMatcher.group(1));
	        	  else if (parenthesizedNum.length() == 0)
	        		  intPostScript = 1;
	        	  else
	        		  intPostScript = 0;
	        	  
	        	  if (intPostScript < 1)
	        		  continue;
	        	  
	        	  if (intPostScript > maxIdx)
	        		  maxIdx = intPostScript;
	        	  
	          	  usedIndices.add(intPostScript);
	          }
	          if(!page.hasNext())
	        	  break;
	          page  = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
	        }
			
			// if there are no copies in another project area, try the original name
			boolean useOrigName = false;
			int numUsedIndices = usedIndices.size();
			// When copying across project areas and no "Copy of" names exist, the plain original
			// name is used unless a non-archived item already has it.
			if (!context.isSameProjectArea() && numUsedIndices == 0)
			{
				useOrigName = true;
					
				// search for name _without_ the "Copy of" prefix.
		        IItemQuery sameNameQuery = IItemQuery.FACTORY.newInstance(m_model);

		        IPredicate sameNamePred = m_projectModel._eq(sameNameQuery.newItemHandleArg())._and(m_nameField._eq(sameNameQuery.newStringArg()));
		        IPredicate exactMatchPred = secondaryPred == null ? sameNamePred : sameNamePred._and(secondaryPred);

		        sameNameQuery.distinct();
		        sameNameQuery.filter(exactMatchPred);
		        
		        IItemQueryPage sameNamePage = qSvc.queryItems(sameNameQuery, new Object[] {targetProjectArea, originalName}, 512);
		        while (true)
		        {
		          for (Object sameNameItem : sameNamePage.getItemHandles())
		          {
		        	  T match = (T) rSvc.fetchItem((IItemHandle)sameNameItem, IRepositoryItemService.COMPLETE);
		        	  if (!itemIsArchived((F)match))
		        	  {
		        		// found a name collision, so don't use the original name
		        		useOrigName = false;
		        		break;
		        	  }
		          }
		          if (!useOrigName || !sameNamePage.hasNext())
		        	  break;
		          sameNamePage  = (IItemQueryPage) qSvc.fetchPage(sameNamePage.getToken(), sameNamePage.getNextStartPosition(), 512);
		        }
			}
			
			if (useOrigName)
			{
				toName = originalName;
			}
			else
			{
				// Increment until we find a value that's available.
				int nextIdx = maxIdx + 1;

				// but if some lower value is available, use it.
				if (numUsedIndices < maxIdx)
				{
					// indices start at 1
					for (int i = 1; i < maxIdx; i++)
					{
						if (!usedIndices.contains(i))
						{
							nextIdx = i;
							break;
						}
					}
				}
				
				// Index 1 uses the bare "Copy of" form; higher indices use the numbered form.
				toName = (nextIdx > 1) ?
						Messages.getClientString(LATER_COPY_MSG_ID, new String[] {toName, String.valueOf(nextIdx)}) :
						copyName;
			}
			
		}
			
		// Truncate name to max size.
		int maxNameLength = getMaxNameLengthOfTypedItem(context,toItem);
		setNameOfTypedItem(context,toItem,toName == null ? null : truncateToDesiredSize(toName,maxNameLength));
	}
	
	@Override
	protected final void copyOtherData(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException
	{
		// the implementation of postSave is essentially the same. the only difference
		// is requiring the use of the copy cache. To isolate this difference, iterateOverLinks
		// takes an interface. Here, we invoke context::copyItem. in postSave, we invoke
		// context::getCopy.
		iterateOverLinks(context, fromItem, toItem, false, new ILinkIteratorAction<T>()
		{
			@Override
			public IItemHandle performAction(ICopyContext context, T toItem, IItemHandle otherItem) throws TeamRepositoryException
			{
				return context.getCopyService().copyItem(otherItem, context);
			}
		});
	}
	
	@Override
	protected final void performPostSave(ICopyContext context, T toItem, T fromItem) throws TeamRepositoryException
	{
		// the implementation of copyOtherData is essentially the same. the only difference
		// is requiring the use of the copy cache. To isolate this difference, iterateOverLinks
		// takes an interface. Here, we invoke context::getCopy. in copyOtherData, we invoke
		// context::copyItem.
		iterateOverLinks(context, fromItem, toItem, true, new ILinkIteratorAction<T>()
		{
			@Override
			public IItemHandle performAction(ICopyContext context, T toItem, IItemHandle otherItem) throws TeamRepositoryException
			{
				return (IItemHandle)context.getCopy(otherItem.getItemId());
			}
		});
	}
	
	//
	// Private stuff
	//
    private String truncateToDesiredSize(String string,int desiredStringSize){
 		Charset UTF8 = HttpUtil.CharsetEncoding.UTF8.toCharset();
		ByteBuffer bytes = UTF8.encode(string);
        int bytesRemaining = bytes.remaining();
  
        int copySize;
        if (desiredStringSize >= bytes.remaining())
        	copySize = bytesRemaining;
        else
        {
        	logger.warning(getClass(), "truncateToDesiredSize", "COPY_TRUNCATE", new Object[] {string});
            copySize = desiredStringSize;
        }
        
        bytes.limit(copySize);
        CharBuffer chars = CharBuffer.allocate(bytes.remaining());
        // The last argument marks end of input, so a trailing partial sequence is discarded rather
        // than kept pending.
        UTF8.newDecoder().onMalformedInput(CodingErrorAction.IGNORE).decode(bytes, chars, true);
        int end = chars.position();
        chars.position(0);
        chars.limit(end);
        return chars.toString();  
		}

	private void iterateOverLinks(ICopyContext context, T fromItem, T toItem, boolean createLink, ILinkIteratorAction<T> linkIteratorAction) throws TeamRepositoryException 
	{
		final ILinkServiceLibrary lnSvc = context.getLinkService();
		boolean sameProjectArea = context.isSameProjectArea();

		final IItemReference fromItemRef = IReferenceFactory.INSTANCE.createReferenceToItem(fromItem);
		// Both directions are scanned, but a link type only acts on the endpoint it was registered
		// with.
		LinkHelper helpers[] = { new SourceLinkHelper(context), new TargetLinkHelper(context) };
		final IRepositoryItemService rSvc = context.getRepoService();
		for (LinkHelper helper : helpers)
		{
			final Endpoint helperEndpoint = helper.getEndpoint();
			ILinkQueryPage page = helper.findLinks(fromItemRef);
			while (true)
			{
				final ILinkCollection links = page.getLinks();
				Iterator<ILink> iter = links.iterator();
				while (iter.hasNext())
				{
					ILink link = iter.next();
					
					// retrieve metadata related to the link that we're processing
					final ILinkType linkType = link.getLinkType();
					final String linkTypeId = linkType.getLinkTypeId();
					
					// determine if we know about this link type -- skip it if we don't
					final ILinkControl<T> ctrl = m_linkBehavior.get(linkTypeId);
					if (ctrl == null)
						continue;
					
					// determine if this is the endpoint we care about
					if (ctrl.getEndpoint() != helperEndpoint)
						continue;
					
					// determine whether to use the link
					final Behavior behavior = ctrl.getBehavior();
					if (behavior.skip(sameProjectArea))
						continue;
					
					// in the link, get one ref to the object we're processing,
					// and the other ref to the linked item
					final IReference linkedCopyItemRef = helper.getCopiedItemRef(link);
					final IReference otherRef = helper.getOtherItemRef(link);
					
					// ensure we have the right ref
					Assert.isTrue(linkedCopyItemRef.isItemReference());
					// The copied side must be the item being copied; anything else means the
					// helper returned the wrong end.
					Assert.isTrue(fromItem.sameItemId((IItemHandle)linkedCopyItemRef.resolve()));
					
					// we do interesting things here if the other side is an item, not just a URI
					if (otherRef.isItemReference())
					{
						// keep the other side as is unless it has to be deep copied
						IReference newOtherRef = otherRef;
						if (behavior.doDeepCopy(sameProjectArea))
						{
							final IItemHandle otherItem = (IItemHandle)otherRef.resolve();
							// Deep copy is skipped entirely for links whose other item no longer
							// exists, so no link is made for it.
							if (!rSvc.itemExists(otherItem))
								continue;
							
							// get the copy of the other side of the link, then update our variable
							newOtherRef = IReferenceFactory.INSTANCE.createReferenceToItem(
									linkIteratorAction.performAction(context, toItem, otherItem),
									ctrl.getComment(context, toItem));
						}
						
						// create a new link between the copy and the other endpoint
						if (createLink)
						{
							IReference newCopyRef = IReferenceFactory.INSTANCE.createReferenceToItem(toItem, ctrl.getComment(context, toItem));
							lnSvc.saveLink(helper.createLink(linkTypeId, newCopyRef, newOtherRef));
						}
					}
					else if (otherRef.isURIReference() && createLink)
					{
						// the other side is a URI: link the copy to the same URI
						IReference newCopyRef = IReferenceFactory.INSTANCE.createReferenceToItem(toItem, ctrl.getComment(context, toItem));
						
						// create a new reference to the same URI
						IURIReference targetUriRef = (IURIReference)otherRef;
						IReference newUriRef = IReferenceFactory.INSTANCE.createReferenceFromURI(targetUriRef.getURI(), targetUriRef.getComment());
						
						lnSvc.saveLink(helper.createLink(linkTypeId, newCopyRef, newUriRef));
					}
				}
				
				// we should get the next page
				if (!page.hasNext())
					break;
				
				page = page.next();
			}
		}
	}

	private final class SourceLinkHelper extends LinkHelper
	{
		public SourceLinkHelper(ICopyContext context)
		{
			super(context, Endpoint.SOURCE);
		}

		@Override
		protected ILinkQueryPage findLinks(ILinkServiceLibrary lnSvc, IReference ref) throws TeamRepositoryException
		{
			return lnSvc.findLinksBySource(ref);
		}

		@Override
		public IReference getCopiedItemRef(ILink link)
		{
			return link.getSourceRef();
		}
		
		@Override
		public IReference getOtherItemRef(ILink link)
		{
			return link.getTargetRef();
		}

		@Override
		protected ILink createLink(ILinkServiceLibrary lnSvc, String linkTypeId, IReference copiedItemRef, IReference otherItemRef) throws TeamRepositoryException
		{
			return lnSvc.createLink(linkTypeId, copiedItemRef, otherItemRef);
		}
	}
	
	private final class TargetLinkHelper extends LinkHelper
	{
		public TargetLinkHelper(ICopyContext context)
		{
			super(context, Endpoint.TARGET);
		}

		@Override
		protected ILinkQueryPage findLinks(ILinkServiceLibrary lnSvc, IReference ref) throws TeamRepositoryException
		{
			return lnSvc.findLinksByTarget(ref);
		}
		
		@Override
		public IReference getCopiedItemRef(ILink link)
		{
			return link.getTargetRef();
		}
		
		@Override
		public IReference getOtherItemRef(ILink link)
		{
			return link.getSourceRef();
		}

		@Override
		protected ILink createLink(ILinkServiceLibrary lnSvc, String linkTypeId, IReference copiedItemRef, IReference otherItemRef) throws TeamRepositoryException
		{
			// swap source and target
			return lnSvc.createLink(linkTypeId, otherItemRef, copiedItemRef);
		}
	}
	
	protected enum Endpoint
	{
		SOURCE,
		TARGET
	}

	protected enum Behavior
	{
		/**
		 * Deep copy the item always
		 */
		ALWAYS(true)
		{
			@Override
			public boolean skip(boolean sameProjectArea)
			{
				return false;
			}
		},
		
		/**
		 * Deep copy the item always, as ALWAYS; the copied link to a resource of another server
		 * also stands for that server's back link to the copy
		 */
		ALWAYS_WITH_BACKLINK(true)
		{
			@Override
			public boolean skip(boolean sameProjectArea)
			{
				return false;
			}
		},
		
		/**
		 * Deep copy the item iff it's in a different project area
		 */
		CONDITIONAL(false)
		{
			@Override
			public boolean skip(boolean sameProjectArea)
			{
				return false;
			}
		},
		
		/**
		 * Keep the link without a deep copy when the copy stays in the same
		 * project area as its original; skip the link otherwise.
		 */
		SHALLOW_IFF_SAME_PROJECT(false)
		{
			@Override
			public boolean skip(boolean sameProjectArea)
			{
				return !sameProjectArea;
			}
		};
		
		public abstract boolean skip(boolean sameProjectArea);
		
		/**
		 * Must not be called for a behavior that skips in this case; that throws
		 * IllegalStateException. ALWAYS deep copies everywhere, the others only across project
		 * areas.
		 */
		public final boolean doDeepCopy(boolean sameProjectArea)
		{
			if (skip(sameProjectArea))
				throw new IllegalStateException();
			if (!m_always && sameProjectArea)
				return false;
			return true;
		}
		
		Behavior(boolean always)
		{
			m_always = always;
		}
		
		private final boolean m_always;
	}

	protected UUID getContext() {
	  // Managed items default to the public context.
	  return IContext.PUBLIC;   // Default to the default context.  Override if you store managed items in a non managed item context -- worry about security issues. 
    }

	protected void copyToAnyProjectAfterProjectArea(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException {
		copyAlways_AfterProjectAreaSet(context, fromItem, toItem);
	}

	/** Copies what every copy copies once the copy has its project area; nothing by default. */
	protected void copyAlways_AfterProjectAreaSet(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException {
	}

	//
	// Overridables. If you're using names, override this one to return a string from the type of T.
	//

	@Override
	protected String getNameFromTypedItem(ICopyContext context, T item) throws TeamRepositoryException {
		// The empty default makes the name de-duplication produce just the bare "Copy of" name;
		// subclasses using names must override both this and the setter.
		return ""; //$NON-NLS-1$
	}
	
	@Override
	protected void setNameOfTypedItem(ICopyContext context, T item, String name) throws TeamRepositoryException {
		// do nothing. must be overridden if getNameFromTypedItem returns non-empty
	}

	@Override
	protected int getMaxNameLengthOfTypedItem(ICopyContext context, T item) throws TeamRepositoryException {
		// Byte length in UTF-8, as applied by truncateToDesiredSize.
		return 250; 
	}

	protected IPredicate getSecondaryNamePredicate(IItemQuery query) {	
		return null;	// by default unused.
	}
	
	/*
	 * Does the item exist, but is archived.
	 */
	protected boolean itemIsArchived(F item) throws TeamRepositoryException {
		return false;
	}

    //
	// Registration. Only needed if you're using names or links
	//

	protected final void registerNameQueryModel(ISingleItemQueryModel model, BaseProjectAreaQueryModel.ProjectAreaQueryModel projectModel, IStringField nameField) {
		// All three are needed together by the name query; any null is rejected.
		if (model == null || projectModel == null || nameField == null)
			throwBadImplementation();
		
		m_model = model;
		m_projectModel = projectModel;
		m_nameField = nameField;
	}
	
	protected final void registerLinkType(String linkTypeId, Endpoint endpoint, Behavior behavior) {
		registerLinkType(linkTypeId, endpoint, behavior, null);
	}
	
	protected final void registerLinkType(String linkTypeId, Endpoint endpoint, Behavior behavior, ILinkCommentCreator<T> optCommentCreator) {
		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
		if (linkType == null || endpoint == null || behavior == null)
			throwBadImplementation();

		// Keyed by link type id, so registering the same id again replaces the earlier behavior.
		m_linkBehavior.put(linkType.getLinkTypeId(), new ILinkControl<T>()
		{
			@Override public Behavior getBehavior() { return behavior; }
			@Override public Endpoint getEndpoint() { return endpoint; }
			@Override      
			public String getComment(ICopyContext context, T item) throws TeamRepositoryException {
				// Comments are capped at 250 UTF-8 bytes; without a creator the comment is null.
				return optCommentCreator == null ? null : truncateToDesiredSize(optCommentCreator.createComment(context, item), 250);
			}
		});
		
	}

	//
	// Constructor / destructor
	//

	protected ManagedItemCopyHandler(IItemType itemType) {
		this(itemType, false);
	}

	protected ManagedItemCopyHandler(IItemType itemType, boolean isTopLevel) {
		// itemType is dereferenced here before the null check below, so a null itemType fails with
		// NullPointerException first.
		super(itemType.getName(), isTopLevel);
		
		if (itemType == null || itemType.isUnmanaged() || itemType.isAbstract())
			throwBadImplementation();
		
		m_itemType = itemType;

		// register the deferred attributes of the repository base classes as defaults
		RepositoryPackage pkg = RepositoryPackage.eINSTANCE;
		// Deferred attributes of the repository base classes are registered for every managed item
		// type.
		registerAllDeferredAttributesFromClass(pkg.getItemHandle());
		registerAllDeferredAttributesFromClass(pkg.getItem());
		registerAllDeferredAttributesFromClass(pkg.getAuditable());
		registerAllDeferredAttributesFromClass(pkg.getManagedItem());
	}
}

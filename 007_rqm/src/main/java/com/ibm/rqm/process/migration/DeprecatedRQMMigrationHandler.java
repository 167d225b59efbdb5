package com.ibm.rqm.process.migration;

import com.ibm.rqm.process.deployment.IQMRepoInitializerService;
import com.ibm.rqm.process.deployment.IndexingUtil;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.migration.AbstractMigrationHandler;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * The migration handler base class provides some facility to aid in keeping 
 * referential integrity constraints met.
 * 
 * If the {@link #migratesPre101Data} method returns {@code true}, this handler will 
 * initialize a null project area reference to the default project 
 * area. This allows systems to migrate from older repositories.
 */
public abstract class DeprecatedRQMMigrationHandler extends AbstractMigrationHandler
{
  private static final String PROJECT_AREA_REFERENCE_NAME = "projectArea";
  /**
   * Shared by all handler instances and created lazily under the class-level lock in
   * getDefaultProjectArea.
   */
  private static IProjectAreaHandle defaultProjectArea = null;
  private final Class<? extends IFulltextArtifactService>[] idxServices;

  
  protected DeprecatedRQMMigrationHandler()
  {
    // A null service array turns off fulltext indexing in postImport.
    this(null);
  }
  
  protected DeprecatedRQMMigrationHandler(Class<? extends IFulltextArtifactService>[] idxServices)
  {
    super();
    
    this.idxServices = idxServices;    
  }
  
  @Override
  protected void initializeMapping()
  {
  }

  /**
   * Subclasses implement this method to enable migration from older repositories.
   * 
   * @return {@code true} if this implementation migrates older data; {@code false} otherwise
   */
  protected abstract boolean migratesPre101Data();

  /**
   * This pre save implementation initializes a null project area reference to the
   * default project area s.t. referential integrity constraints are met. It allows data to be migrated
   * from an older schema. Furthermore, it sets the context ID of the migrated item (using a call to 
   * {@link #getContextId(IItem)}).
   * <p>
   * Subclasses should override {@link #preSaveRQM(IItem, boolean, IUnknownProperties)} to perform any special migration 
   * tasks in addition to those performed here.
   * </p>
   * <p>
   * {@inheritDoc}
   * </p>
   */
  @Override
  public final IItem preSave(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException 
  {
    if (migratesPre101Data()) 
    {
      String projectAreaRefName = getProjectAreaReferenceName(item);
      
      if (null != projectAreaRefName) 
      {
        EObject eObject = (EObject) item;
        EClass eClass = eObject.eClass();

        for (EReference eReference : eClass.getEAllReferences()) 
        {
          // Only a reference with the configured name whose type is IProjectAreaHandle is filled
          // in, and only when it is unset; an existing value is never overwritten.
          if (eReference.getName().equals(projectAreaRefName)) 
          {
            if (eReference.getEType().getInstanceClass().equals(IProjectAreaHandle.class)) 
            {
              Object projectArea = eObject.eGet(eReference);
              if (null == projectArea) 
              {
                eObject.eSet(eReference, getDefaultProjectArea());
                // Stops after the first matching null reference, so at most one reference is set
                // per item.
                break;
              }               
            }
          }
        }
      }
    }       
    
    // The context ID is always set, even when migratesPre101Data returns false.
    item.setContextId(getContextId(item));
    
    return preSaveRQM(item, isCurrent, unknownProperties);
  }

  /**
   * This pre save implementation does nothing. Subclasses are encouraged to override 
   * this method to perform special migration tasks that should be executed after the 
   * actual migration (handled by {@link #preSave(IItem, boolean, IUnknownProperties)}). This is intended 
   * to supplement the actual migration process.
   */
  protected IItem preSaveRQM(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException
  {
    return item;
  }  
  
  /**
   * This {@code postImport} implementation performs standard post import actions for imports that 
   * are migrated from a previous schema (using this implementation as the migration handler). 
   * It builds fulltext indices for any information artifacts provided by the idx services array
   * and then calls {@link #postImportRQM()}.
   * <p>
   * Subclasses are encouraged to override {@link #postImportRQM()} to perform any special tasks 
   * needed.
   * </p>
   */
  @Override
  public final IStatus postImport() throws TeamRepositoryException 
  {
    // With Lucene indexing disabled, indexing is skipped but postImportRQM still runs.
    if (!IndexingUtil.isCreateLuceneIndexEnabled()) {
      return postImportRQM();
    }
    
    if (null != idxServices && idxServices.length > 0) 
    {
      // Artifacts from all services are collected first and indexed in one call.
      final List<IInformationArtifact> artifacts = new ArrayList<IInformationArtifact>();
      
      IFulltextArtifactService.IVisitor visitor = new IFulltextArtifactService.IVisitor() 
      {      
        public void visit(IInformationArtifact artifact) 
        {
          artifacts.add(artifact);
        }
      };
      
      for (Class<? extends IFulltextArtifactService> svcClass : idxServices) 
      {
        IFulltextArtifactService svc = (IFulltextArtifactService) getService(svcClass);
        
        svc.forEachIndexableArtifact(visitor);
      }
      
      IFullTextService fulltextService = getService(IFullTextService.class);
      
      fulltextService.index(artifacts, false);
    }
    
    return postImportRQM();
  }
  
  /**
   * This implementation does nothing and simply returns an OK status.
   * 
   * @return The {@link IStatus#OK} status
   * 
   * @throws TeamRepositoryException
   */
  protected IStatus postImportRQM() throws TeamRepositoryException
  {
    return createOKStatus();
  }
  
  /**
   * This method returns the name of a reference to the respective project area of an item to be 
   * migrated. If a reference with this name does not exist in the item's EClass, no such reference 
   * will be initialized. 
   * <p>
   * This implementation returns {@value #PROJECT_AREA_REFERENCE_NAME}.
   * </p>
   * 
   * @param item
   *            The item to be migrated
   *            
   * @return The name of the project area reference or {@code null} if no reference exists 
   *         for the respective item
   */
  protected String getProjectAreaReferenceName(IItem item) 
  {
    return PROJECT_AREA_REFERENCE_NAME;
  }
  
  /**
   * This method defines the default context ID to be set during a migration. Subclasses are 
   * encouraged to override this method to provide more specific context ids. 
   * <p> 
   * This implementation returns {@link IContext#PUBLIC}.
   * </p>
   * @param item
   *            The item being migrated
   * 
   * @return The context ID for the migrated item
   */
  protected UUID getContextId(IItem item) 
  {
    return IContext.PUBLIC;
  }
  
  /**
   * @return whether the packages are imported in the reordered sequence; the same switch as
   *         {@link RQMMigrationHandler#packagesAreReordered()}
   */
  protected static boolean packagesAreReordered()
  {
    return RQMMigrationHandler.packagesAreReordered();
  }

  /**
   * Whether the imported data has the model version of this server (a migration between
   * repositories of the same model), as {@link RQMMigrationHandler} decides it.
   */
  protected boolean isMToMMigration()
  {
    String exported = getVersionOfExportedData();
    return exported != null && exported.equals(getCurrentVersion());
  }

  /**
   * @return the default project area
   */
  protected final synchronized IProjectAreaHandle getDefaultProjectArea() 
  {
    // The handle is built once from a fixed UUID and reused for every migrated item.
    if (null == defaultProjectArea) 
    {
      defaultProjectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(IQMRepoInitializerService.DEFAULT_PROJECT_AREA_UUID, null);
    }
    
    return defaultProjectArea;
  }
  
  /**
   * <p>
   * Determines whether the provided content handle refers to a dangling content reference.
   * </p>
   * <p>
   * As a consequence, the method calls {@link #fetchContent(IContent)} which may throw
   * an {@link IOException}, in which case this method catches the exception and returns 
   * {@code false}.
   * </p>
   * 
   * @param content
   *            The content handle to check
   * 
   * @return {@code true} if the content referenced by this handle does not exist; {@code false} 
   *         otherwise
   */
  protected final boolean isDanglingContentReference(IContent content)
  {
    // A null handle counts as not dangling.
    if (null == content) {
      return false;
    }
    
    try 
    {
      InputStream stream = fetchContent(content);

      if (null == stream)
      {
        //No stream means the referenced content does not exist.
        return true;
      }

      // The stream is opened only to test existence, so it is closed at once.
      stream.close();
      
      return false;
    }
    catch(IOException e) 
    {
      /*
       * assuming content can't be read
       */
      return false;
    }
  }

  /**
   * Returns null for null content; the bytes are decoded with the content's own character
   * encoding.
   */
  protected final String fromIContent(IContentService contentService, IContent content) throws TeamRepositoryException
  {
    String contentStr = null;

    if (content != null)
    {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      contentService.retrieveContent(content, stream);

      try
      {  
        // An encoding name the JVM does not know is rethrown as TeamRepositoryException.
        contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
      }
      catch (UnsupportedEncodingException ex)
      {
        throw new TeamRepositoryException(ex);
      } 
    }

    return contentStr;
  }

  
  protected final IContent createIContent(IContentService contentService,
	      								    String contentStr) throws TeamRepositoryException
  {
	  // Always stored as plain text, whatever the source content type was.
	  return contentService.storeText("text/plain", contentStr, null);    
  }
  
  /**
   * Copies the bytes into new content carrying the original type, encoding, line delimiter and raw
   * hash code.
   */
  protected final IContent cloneContent(IContentService contentService, IContent content) throws TeamRepositoryException
  {
    if (content == null) return null;
    
    ByteArrayOutputStream oStream = new ByteArrayOutputStream();
    contentService.retrieveContent(content, oStream);

    ByteArrayInputStream iStream = new ByteArrayInputStream(oStream.toByteArray());

    // The size passed is the number of bytes read, so it matches the input stream exactly.
    IContent clonedContent = contentService.storeContent3(content.getContentType(),
          content.getCharacterEncoding(), content.getLineDelimiter(),
          iStream, oStream.size(), null, content.getRawHashCode());
    return clonedContent;
  }  
}

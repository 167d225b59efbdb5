package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.model.Editor;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Editor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.EditorImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 */
public class EditorImpl extends HelperImpl implements Editor
{
   /**
    * Bit flags recording which features have been explicitly set.
    */
   protected int ALL_FLAGS = 0;

   /**
    * The default value of the '{@link #getId() <em>Id</em>}' attribute.
    * @see #getId()
    */
   protected static final String ID_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
    * @see #getId()
    */
   protected String id = ID_EDEFAULT;

   /**
    * Flag bit 2 marks Id as explicitly set, so a null Id set on purpose still reports isSetId
    * true.
    */
   protected static final int ID_ESETFLAG = 2;

   protected EditorImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return TemplatePackage.Literals.EDITOR;
   }


   public String getId()
   {
      return id;
   }

   public void setId(String newId)
   {
      String oldId = id;
      id = newId;
      // Read before the flag is raised, so the notification tells listeners whether this is the
      // first set.
      boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
      ALL_FLAGS |= ID_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.EDITOR__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
   }

   public void unsetId()
   {
      String oldId = id;
      boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
      id = ID_EDEFAULT;
      ALL_FLAGS &= ~ID_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.EDITOR__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
   }

   public boolean isSetId()
   {
      if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
      return false;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      // Local number 1 is the Id feature; other IDs fall through to HelperImpl.
      switch (featureID - EOFFSET_CORRECTION)
      {
         case TemplatePackage.EDITOR__ID:
            return getId();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case TemplatePackage.EDITOR__ID:
            // A non-String value throws ClassCastException; null is accepted and counts as set.
            setId((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case TemplatePackage.EDITOR__ID:
            unsetId();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case TemplatePackage.EDITOR__ID:
            return isSetId();
      }
      return super.eIsSet(featureID);
   }


   /**
    * Offset between the local feature numbers used here and the runtime feature IDs.
    */
   private static final int EOFFSET_CORRECTION = TemplatePackage.Literals.EDITOR.getFeatureID(TemplatePackage.Literals.EDITOR__ID) - TemplatePackage.EDITOR__ID;


   /**
    * This implementation will only work if the source feature is either a model feature on Editor or is a non-model feature on an unrelated class
    */
   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
   {
      // No features are exposed through the IEditor interface mapping, so -1 is returned.
      if(baseClass == IEditor.class)
      {
         return -1;
      }
      if(baseClass == Editor.class)
      {
         switch(baseFeatureID - EOFFSET_CORRECTION)
         {
            case TemplatePackage.EDITOR__ID:
               return TemplatePackage.EDITOR__ID + EOFFSET_CORRECTION;
            default:
               return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public String toString()
   {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (id: ");
      // Shows "<unset>" for an Id never set or since unset, and the value otherwise, even when
      // that value is null.
      if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
      result.append(')');
      return result.toString();
   }

} //EditorImpl

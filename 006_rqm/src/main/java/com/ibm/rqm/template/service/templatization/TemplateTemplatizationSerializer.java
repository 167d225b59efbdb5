/*
 * Turns stored bytes back into a holder of template, section and attribute serializables, from
 * either XML or Java object serialization. The XML path uses the inherited deserializer,
 * configured by initXMLObjectSerializer. It accepts either the full holder or a holder of only
 * templates and sections, whose two arrays are copied into a fresh holder. The binary path reads
 * through an ObjectInputStream that replaces the stream's serialVersionUID for SectionSerializable
 * with the local one. It then accepts either a templates-and-sections holder, or a section array
 * followed by a template array, in which case each section's registry flag is recomputed.
 */
package com.ibm.rqm.template.service.templatization;

import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.common.service.util.TemplatizationSerializer;
import com.ibm.rqm.common.service.util.XMLObjectSerializer;
import com.ibm.rqm.keyword.service.templatization.CustomAttributeSerializable;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;

public class TemplateTemplatizationSerializer
         extends TemplatizationSerializer<TemplateTemplatization.TemplatesNSectionsNAttributesSerializables> {

   /**
    * Handed to the superclass constructor as the XML format version for this serializer.
    */
   private static final int XML_SERIALIZED_VERSION = 1;

   public TemplateTemplatizationSerializer() {
      super(XML_SERIALIZED_VERSION);
   }

   /**
    * Registers aliases for the three serializable classes and marks the fields sectionsJsonString
    * and attributesJSON as CDATA, using this class's own class loader.
    */
   protected XMLObjectSerializer initXMLObjectSerializer() {
      XMLObjectSerializer objectSerializer = new XMLObjectSerializer(getClass().getClassLoader());
      objectSerializer.alias(TemplateSerializable.class);
      objectSerializer.alias(SectionSerializable.class);
      objectSerializer.alias(CustomAttributeSerializable.class);
      objectSerializer.setFieldAsCDATA("sectionsJsonString");
      objectSerializer.setFieldAsCDATA("attributesJSON");
      return objectSerializer;
   }

   @Override
   protected TemplateTemplatization.TemplatesNSectionsNAttributesSerializables deserializeXML(byte[] data) throws TeamRepositoryException {
      // Starts from an empty holder, so an unrecognised loaded object yields this empty instance
      // rather than null. When only templates and sections were stored, the attribute field keeps
      // its default.
      TemplateTemplatization.TemplatesNSectionsNAttributesSerializables serializables = new TemplateTemplatization.TemplatesNSectionsNAttributesSerializables();
      /* let's load it */
      Object obj = super.deserializeXML(data);
      if (obj instanceof TemplateTemplatization.TemplatesNSectionsNAttributesSerializables) {
         serializables = (TemplateTemplatization.TemplatesNSectionsNAttributesSerializables) obj;
      } else {
         if (obj instanceof TemplateTemplatization.TemplatesAndSectionSerializables) {
            serializables.sectionSerializables = ((TemplateTemplatization.TemplatesAndSectionSerializables) obj).sectionSerializables;
            serializables.templateSerializables = ((TemplateTemplatization.TemplatesAndSectionSerializables) obj).templateSerializables;
         }
      }
      return serializables;
   }

   @Override
   public TemplateTemplatization.TemplatesNSectionsNAttributesSerializables deserializeClass(byte[] data) throws TeamRepositoryException {
      // Same empty default as the XML path; any exception while reading is rethrown as
      // TeamRepositoryException.
      TemplateTemplatization.TemplatesNSectionsNAttributesSerializables serializables = new TemplateTemplatization.TemplatesNSectionsNAttributesSerializables();
      /* let's load it */
      ByteArrayInputStream byteIn = null;
      try {
         byteIn = new ByteArrayInputStream(data);
         ObjectInputStream in = null;
         try {
            in = new ObjectInputStream(byteIn) {

               // Descriptor of the local SectionSerializable class; its serialVersionUID replaces
               // whatever UID the stream recorded for that class.
               ObjectStreamClass sectionDescriptor = ObjectStreamClass.lookup(SectionSerializable.class);

               @Override
               protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
                  ObjectStreamClass streamDescriptor = super.readClassDescriptor();
                  // For section
                  if (streamDescriptor.getName().equals(SectionSerializable.class.getName())) {
                     // Serialization tolerance: adopt the local serialVersionUID
                     if (sectionDescriptor.getSerialVersionUID() != streamDescriptor.getSerialVersionUID()) {
                        // Writing the descriptor's private suid field by reflection makes the
                        // stream and local UIDs equal. Without this, ObjectInputStream rejects a
                        // differing UID with InvalidClassException. The field's accessibility is
                        // put back in the finally block.
                        try {
                           Field suid = streamDescriptor.getClass().getDeclaredField("suid");
                           boolean accessible = suid.isAccessible();
                           try {
                              if (!accessible) {
                                 suid.setAccessible(true);
                              }
                              suid.set(streamDescriptor, sectionDescriptor.getSerialVersionUID());
                           } finally {
                              if (!accessible) {
                                 suid.setAccessible(false);
                              }
                           }
                        } catch (SecurityException e) {
                           // Each reflection failure is wrapped in IOException, because
                           // readClassDescriptor may only throw IOException or
                           // ClassNotFoundException.
                           throw new IOException(e);
                        } catch (NoSuchFieldException e) {
                           throw new IOException(e);
                        } catch (IllegalArgumentException e) {
                           throw new IOException(e);
                        } catch (IllegalAccessException e) {
                           throw new IOException(e);
                        }
                     }
                  }
                  return streamDescriptor;
               }

            };
            // The type of the first object decides which layout the rest of the stream has.
            Object obj = in.readObject();
            if (obj instanceof TemplateTemplatization.TemplatesAndSectionSerializables) {
               serializables.sectionSerializables = ((TemplateTemplatization.TemplatesAndSectionSerializables)obj).sectionSerializables;
               serializables.templateSerializables = ((TemplateTemplatization.TemplatesAndSectionSerializables)obj).templateSerializables;
            } else {
               // In this layout the section array is written first and the template array second,
               // so the two readObject calls must stay in this order. If either cast fails, the
               // ClassCastException is wrapped by the catch below.
               serializables.sectionSerializables = (SectionSerializable[]) obj;
               // The registry flag is recomputed from each section's jsClass before the template
               // array is read.
               fixParametersFromPrevious403(serializables.sectionSerializables);
               serializables.templateSerializables = (TemplateSerializable[]) in.readObject();
            }
         } finally {
            if (in != null) {
               in.close();
            }
         }
      } catch (Exception e) {
         throw new TeamRepositoryException(e);
      } finally {
         // byteIn is closed after the object stream; a failure to close is also wrapped in
         // TeamRepositoryException.
         if (byteIn != null) {
            try {
               byteIn.close();
            } catch (IOException e) {
               throw new TeamRepositoryException(e);
            }
         }
      }
      return serializables;
   }

   private void fixParametersFromPrevious403(SectionSerializable[] sectionSerializables) {
      for (SectionSerializable section : sectionSerializables) {
         // Each section is marked as a registry section exactly when RestUtils.isParameterSet
         // reports its jsClass as set, overwriting any value read from the stream.
         section.isRegistrySection = RestUtils.isParameterSet(section.jsClass);
      }
   }

}

package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "files",
    "folders"
})
@XmlRootElement(name = "foldercontent")
public class Foldercontent
{

    // With field access JAXB reads and writes these fields directly and never calls the accessors.
    // Each field name is also its element name, so renaming a field means updating propOrder too,
    // or building the JAXB context fails. A null field is left out of the output, so files and
    // folders are both optional.
    protected Foldercontent.Files files;
    protected Foldercontent.Folders folders;

    /**
     * Gets the value of the files property.
     * 
     * @return
     *     possible object is
     *     {@link Foldercontent.Files }
     *     
     */
    public Foldercontent.Files getFiles() {
        return files;
    }

    /**
     * Sets the value of the files property.
     * 
     * @param value
     *     allowed object is
     *     {@link Foldercontent.Files }
     *     
     */
    public void setFiles(Foldercontent.Files value) {
        this.files = value;
    }

    /**
     * Gets the value of the folders property.
     * 
     * @return
     *     possible object is
     *     {@link Foldercontent.Folders }
     *     
     */
    public Foldercontent.Folders getFolders() {
        return folders;
    }

    /**
     * Sets the value of the folders property.
     * 
     * @param value
     *     allowed object is
     *     {@link Foldercontent.Folders }
     *     
     */
    public void setFolders(Foldercontent.Folders value) {
        this.folders = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "file"
    })
    public static class Files
    {

        // There is no setter for this list, so callers fill it through getFile(). Each entry
        // becomes one repeated file element, written in list order.
        protected List<Foldercontent.Files.File> file;

        /**
         * Gets the value of the file property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Foldercontent.Files.File> getFile() {
            // Lazy creation means getFile() never returns null. An empty list writes no file
            // elements, but the enclosing files element is still written while this object is set
            // on its parent.
            if (file == null) {
                file = new ArrayList<Foldercontent.Files.File>();
            }
            return this.file;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "name",
            "urn"
        })
        public static class File
        {

            // propOrder, not field order, fixes name before urn in the output. A null value omits
            // that element, so both getters may return null after reading a document that lacked
            // it.
            protected String name;
            protected String urn;

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the urn property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUrn() {
                return urn;
            }

            /**
             * Sets the value of the urn property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUrn(String value) {
                this.urn = value;
            }

        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "folder"
    })
    public static class Folders
    {

        // Same shape as Files: one folder element per entry, and the list is filled only through
        // getFolder().
        protected List<Foldercontent.Folders.Folder> folder;

        /**
         * Gets the value of the folder property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Foldercontent.Folders.Folder> getFolder() {
            // Never returns null. On an unmarshalled object with no folder elements, the first
            // call creates an empty list and keeps it.
            if (folder == null) {
                folder = new ArrayList<Foldercontent.Folders.Folder>();
            }
            return this.folder;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "name",
            "urn"
        })
        public static class Folder
        {

            // The name then urn order is set by propOrder. A null field omits its element on
            // output.
            protected String name;
            protected String urn;

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the urn property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUrn() {
                return urn;
            }

            /**
             * Sets the value of the urn property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUrn(String value) {
                this.urn = value;
            }

        }

    }

}

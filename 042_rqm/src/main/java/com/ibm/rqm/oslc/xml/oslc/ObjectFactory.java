package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry for this package: JAXB uses these factory methods and element declarations to map
 * element names to classes.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified names for the global element declarations below; all share the OSLC core
     * namespace.
     */
    private final static QName _ResourceShape_QNAME = new QName("http://open-services.net/ns/core#", "ResourceShape");
    private final static QName _Label_QNAME = new QName("http://open-services.net/ns/core#", "label");
    private final static QName _Compact_QNAME = new QName("http://open-services.net/ns/core#", "Compact");
    private final static QName _Error_QNAME = new QName("http://open-services.net/ns/core#", "Error");
    private final static QName _ServiceProviderCatalog_QNAME = new QName("http://open-services.net/ns/core#", "ServiceProviderCatalog");
    private final static QName _ServiceProvider_QNAME = new QName("http://open-services.net/ns/core#", "ServiceProvider");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.rqm.oslc.xml.oslc
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OauthRequestTokenURI }
     * 
     */
    public OauthRequestTokenURI createOauthRequestTokenURI() {
        // Plain factory methods just construct empty instances; list getters on them create their
        // lists lazily.
        return new OauthRequestTokenURI();
    }

    /**
     * Create an instance of {@link ExtendedError }
     * 
     */
    public ExtendedError createExtendedError() {
        return new ExtendedError();
    }

    /**
     * Create an instance of {@link DialogLC }
     * 
     */
    public DialogLC createDialogLC() {
        return new DialogLC();
    }

    /**
     * Create an instance of {@link QueryCapability }
     * 
     */
    public QueryCapability createQueryCapability() {
        return new QueryCapability();
    }

    /**
     * Create an instance of {@link Error }
     * 
     */
    public Error createError() {
        return new Error();
    }

    /**
     * Create an instance of {@link QueryBase }
     * 
     */
    public QueryBase createQueryBase() {
        return new QueryBase();
    }

    /**
     * Create an instance of {@link AuthorizationURI }
     * 
     */
    public AuthorizationURI createAuthorizationURI() {
        return new AuthorizationURI();
    }

    /**
     * Create an instance of {@link OAuthConfiguration }
     * 
     */
    public OAuthConfiguration createOAuthConfiguration() {
        return new OAuthConfiguration();
    }

    /**
     * Create an instance of {@link ResourceShapeLC }
     * 
     */
    public ResourceShapeLC createResourceShapeLC() {
        return new ResourceShapeLC();
    }

    /**
     * Create an instance of {@link Describes }
     * 
     */
    public Describes createDescribes() {
        return new Describes();
    }

    /**
     * Create an instance of {@link Compact }
     * 
     */
    public Compact createCompact() {
        return new Compact();
    }

    /**
     * Create an instance of {@link SmallPreview }
     * 
     */
    public SmallPreview createSmallPreview() {
        return new SmallPreview();
    }

    /**
     * Create an instance of {@link ResourceShape }
     * 
     */
    public ResourceShape createResourceShape() {
        return new ResourceShape();
    }

    /**
     * Create an instance of {@link Service }
     * 
     */
    public Service createService() {
        return new Service();
    }

    /**
     * Create an instance of {@link ResourceType }
     * 
     */
    public ResourceType createResourceType() {
        return new ResourceType();
    }

    /**
     * Create an instance of {@link ServiceLC }
     * 
     */
    public ServiceLC createServiceLC() {
        return new ServiceLC();
    }

    /**
     * Create an instance of {@link Property }
     * 
     */
    public Property createProperty() {
        return new Property();
    }

    /**
     * Create an instance of {@link Details }
     * 
     */
    public Details createDetails() {
        return new Details();
    }

    /**
     * Create an instance of {@link ServiceProvider }
     * 
     */
    public ServiceProvider createServiceProvider() {
        return new ServiceProvider();
    }

    /**
     * Create an instance of {@link ServiceProviderCatalogLC }
     * 
     */
    public ServiceProviderCatalogLC createServiceProviderCatalogLC() {
        return new ServiceProviderCatalogLC();
    }

    /**
     * Create an instance of {@link ExtendedErrorLC }
     * 
     */
    public ExtendedErrorLC createExtendedErrorLC() {
        return new ExtendedErrorLC();
    }

    /**
     * Create an instance of {@link Preview }
     * 
     */
    public Preview createPreview() {
        return new Preview();
    }

    /**
     * Create an instance of {@link Document }
     * 
     */
    public Document createDocument() {
        return new Document();
    }

    /**
     * Create an instance of {@link CreationFactoryLC }
     * 
     */
    public CreationFactoryLC createCreationFactoryLC() {
        return new CreationFactoryLC();
    }

    /**
     * Create an instance of {@link OauthAccessTokenURI }
     * 
     */
    public OauthAccessTokenURI createOauthAccessTokenURI() {
        return new OauthAccessTokenURI();
    }

    /**
     * Create an instance of {@link Usage }
     * 
     */
    public Usage createUsage() {
        return new Usage();
    }

    /**
     * Create an instance of {@link ServiceProviderLC }
     * 
     */
    public ServiceProviderLC createServiceProviderLC() {
        return new ServiceProviderLC();
    }

    /**
     * Create an instance of {@link AllowedValuesLC }
     * 
     */
    public AllowedValuesLC createAllowedValuesLC() {
        return new AllowedValuesLC();
    }

    /**
     * Create an instance of {@link Dialog }
     * 
     */
    public Dialog createDialog() {
        return new Dialog();
    }

    /**
     * Create an instance of {@link NamespaceURI }
     * 
     */
    public NamespaceURI createNamespaceURI() {
        return new NamespaceURI();
    }

    /**
     * Create an instance of {@link Creation }
     * 
     */
    public Creation createCreation() {
        return new Creation();
    }

    /**
     * Create an instance of {@link Publisher }
     * 
     */
    public Publisher createPublisher() {
        return new Publisher();
    }

    /**
     * Create an instance of {@link Icon }
     * 
     */
    public Icon createIcon() {
        return new Icon();
    }

    /**
     * Create an instance of {@link ServiceProviderCatalog }
     * 
     */
    public ServiceProviderCatalog createServiceProviderCatalog() {
        return new ServiceProviderCatalog();
    }

    /**
     * Create an instance of {@link QueryCapabilityLC }
     * 
     */
    public QueryCapabilityLC createQueryCapabilityLC() {
        return new QueryCapabilityLC();
    }

    /**
     * Create an instance of {@link PrefixDefinition }
     * 
     */
    public PrefixDefinition createPrefixDefinition() {
        return new PrefixDefinition();
    }

    /**
     * Create an instance of {@link SelectionDialog }
     * 
     */
    public SelectionDialog createSelectionDialog() {
        return new SelectionDialog();
    }

    /**
     * Create an instance of {@link CreationFactory }
     * 
     */
    public CreationFactory createCreationFactory() {
        return new CreationFactory();
    }

    /**
     * Create an instance of {@link PrefixDefinitionLC }
     * 
     */
    public PrefixDefinitionLC createPrefixDefinitionLC() {
        return new PrefixDefinitionLC();
    }

    /**
     * Create an instance of {@link PropertyLC }
     * 
     */
    public PropertyLC createPropertyLC() {
        return new PropertyLC();
    }

    /**
     * Create an instance of {@link CreationDialog }
     * 
     */
    public CreationDialog createCreationDialog() {
        return new CreationDialog();
    }

    /**
     * Create an instance of {@link MoreInfo }
     * 
     */
    public MoreInfo createMoreInfo() {
        return new MoreInfo();
    }

    /**
     * Create an instance of {@link OAuthConfigurationLC }
     * 
     */
    public OAuthConfigurationLC createOAuthConfigurationLC() {
        return new OAuthConfigurationLC();
    }

    /**
     * Create an instance of {@link LargePreview }
     * 
     */
    public LargePreview createLargePreview() {
        return new LargePreview();
    }

    /**
     * Create an instance of {@link Domain }
     * 
     */
    public Domain createDomain() {
        return new Domain();
    }

    /**
     * Create an instance of {@link PrefixBase }
     * 
     */
    public PrefixBase createPrefixBase() {
        return new PrefixBase();
    }

    /**
     * Create an instance of {@link AllowedValues }
     * 
     */
    public AllowedValues createAllowedValues() {
        // The QName-bearing methods below are the global element declarations; the plain create
        // methods above only serve JAXB's instance creation.
        return new AllowedValues();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/core#", name = "ResourceShape", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TypedNodeType> createResourceShape(TypedNodeType value) {
        // Declared as a substitute for rdf:typedNode, so a ResourceShape element may appear
        // wherever a typed node is allowed; the value is typed broadly as TypedNodeType.
        return new JAXBElement<TypedNodeType>(_ResourceShape_QNAME, TypedNodeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/core#", name = "label")
    public JAXBElement<String> createLabel(String value) {
        // The label element is a global String element, distinct from the label fields in other
        // classes, which use their own names.
        return new JAXBElement<String>(_Label_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/core#", name = "Compact", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TypedNodeType> createCompact(TypedNodeType value) {
        // Compact substitutes for rdf:typedNode; the declared type is TypedNodeType, so any
        // subclass can be passed as the value.
        return new JAXBElement<TypedNodeType>(_Compact_QNAME, TypedNodeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/core#", name = "Error", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TypedNodeType> createError(TypedNodeType value) {
        // Error likewise substitutes for rdf:typedNode; null scope means the declaration is global
        // rather than local to one class.
        return new JAXBElement<TypedNodeType>(_Error_QNAME, TypedNodeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/core#", name = "ServiceProviderCatalog", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TypedNodeType> createServiceProviderCatalog(TypedNodeType value) {
        // The catalog element substitutes for rdf:typedNode, so it can be unmarshalled where only
        // a generic typed node is expected.
        return new JAXBElement<TypedNodeType>(_ServiceProviderCatalog_QNAME, TypedNodeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/core#", name = "ServiceProvider", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TypedNodeType> createServiceProvider(TypedNodeType value) {
        // ServiceProvider also substitutes for rdf:typedNode; adding another substitute requires a
        // matching QName constant and declaration here.
        return new JAXBElement<TypedNodeType>(_ServiceProvider_QNAME, TypedNodeType.class, null, value);
    }

}
